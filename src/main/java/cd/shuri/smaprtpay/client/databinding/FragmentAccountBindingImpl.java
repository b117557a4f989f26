/*
 * Implements the account screen binding. It maps the layout's views into array slots, tracks what
 * changed in a bit set of dirty flags, and on each rebind pushes the view model's phone-number
 * validity into the text input layout. setViewModel, or a change in the observed
 * isPhoneNumberCorrect LiveData, sets a flag and requests a rebind. executeBindings then snapshots
 * and clears the flags, re-reads the LiveData, registers it as local field 0, and calls
 * setPhoneNumberError with the unboxed value. After construction, every read and write of the
 * flags happens inside synchronized(this).
 */
package cd.shuri.smaprtpay.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cd.shuri.smaprtpay.client.BR;
import cd.shuri.smaprtpay.client.R;
import cd.shuri.smaprtpay.client.screens.account.AccountViewModel;

public class FragmentAccountBindingImpl extends FragmentAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 holds the root and slot 1 holds
        // textInputLayout, which is not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phone_number_message_tv, 2);
        sViewsWithIds.put(R.id.phone_number_tet, 3);
        sViewsWithIds.put(R.id.country_code_til, 4);
        sViewsWithIds.put(R.id.country_code_tet, 5);
        sViewsWithIds.put(R.id.validate_button, 6);
        sViewsWithIds.put(R.id.warn_tv, 7);
        sViewsWithIds.put(R.id.checkBox, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, matching the single LiveData registered as local field 0;
        // each bindings slot is cast to the type of the super parameter in that position.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags of the two views held in slots 0 and 1, the ones absent from
        // sViewsWithIds.
        this.mboundView0.setTag(null);
        this.textInputLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit. invalidateAll replaces that
        // with 0x4, so the first pass still falls inside the 0x7 mask checked by executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other pending bits, which changes nothing here
                // because any bit in 0x7 triggers the same full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if variable is not an AccountViewModel; null is
            // accepted.
            setViewModel((AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 marks the view model itself as changed, so the next executeBindings reads the
            // LiveData from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the isPhoneNumberCorrect LiveData registered in executeBindings,
            // and no other local id is observed.
            case 0 :
                return onChangeViewModelIsPhoneNumberCorrect((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPhoneNumberCorrect(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPhoneNumberCorrect, int fieldId) {
        // Only BR._all is handled; it sets flag 0 and returns true to report the change as
        // relevant, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPhoneNumberCorrect = null;
        java.lang.Boolean viewModelIsPhoneNumberCorrectGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneNumberCorrectGetValue = false;
        cd.shuri.smaprtpay.client.screens.account.AccountViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model the LiveData stays null.
                if (viewModel != null) {
                    // read viewModel.isPhoneNumberCorrect()
                    viewModelIsPhoneNumberCorrect = viewModel.isPhoneNumberCorrect();
                }
                // Runs even when the LiveData is null, so replacing the view model with null or
                // another model stops observing the old LiveData and observes the new one at local
                // field 0.
                updateLiveDataRegistration(0, viewModelIsPhoneNumberCorrect);


                // safeUnbox maps a null Boolean to false, so a missing view model, a missing
                // LiveData or an unset value all pass false, while a LiveData holding true passes
                // true.
                if (viewModelIsPhoneNumberCorrect != null) {
                    // read viewModel.isPhoneNumberCorrect().getValue()
                    viewModelIsPhoneNumberCorrectGetValue = viewModelIsPhoneNumberCorrect.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPhoneNumberCorrect().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneNumberCorrectGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPhoneNumberCorrectGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Called on every pass where any of the three flags was set, including the first pass
            // after construction.
            cd.shuri.smaprtpay.client.utilities.BindingAdapterKt.setPhoneNumberError(this.textInputLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelIsPhoneNumberCorrectGetValue);
        }
    }
    /**
     * Starts with every bit set, so a binding is pending from the start; the bits are cleared only
     * in executeBindings, and invalidateAll replaces them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPhoneNumberCorrect()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
