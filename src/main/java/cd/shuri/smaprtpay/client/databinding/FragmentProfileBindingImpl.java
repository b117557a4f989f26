/*
 * Binds a profile view model's response, a LiveData holding a Profile, onto the text views of the
 * profile layout. A call to setViewModel, a change in the observed LiveData, or invalidateAll sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits
 * under the lock, reads viewModel.getResponse(), registers that LiveData as observed field 0, and
 * copies each Profile field into its view. The address view gets the whole Profile through the
 * app's bindAddressData adapter. All three flags share the mask 0x7, so any change refreshes every
 * view at once.
 */
package cd.shuri.smaprtpay.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cd.shuri.smaprtpay.client.BR;
import cd.shuri.smaprtpay.client.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts the profile_image view into slot 9 of the bindings array, which the
        // constructor passes to the base class as a LinearLayout.
        sViewsWithIds.put(R.id.profile_image, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into 10 slots: slot 0 is the root FrameLayout,
        // slot 9 comes from sViewsWithIds, and slots 1 to 8 are the bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves id 0 for the response LiveData. Slot order differs
        // from parameter order; for example, address is slot 7 and userCode is slot 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that marked each bound view during mapping, for the root and for
        // mboundView0 and mboundView4 as well.
        this.address.setTag(null);
        this.creationDate.setTag(null);
        this.emailTv.setTag(null);
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.phone.setTag(null);
        this.userCode.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the views are set once even before any view model arrives;
        // with none, every setter receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 stands for invalidate-all. It overwrites the bits rather than OR-ing
                // them, and it falls inside the 0x7 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((cd.shuri.smaprtpay.client.screens.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cd.shuri.smaprtpay.client.screens.profile.ProfileViewModel ViewModel) {
        // The field is stored before the flag is set, so the pass triggered by requestRebind reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is only ever the response LiveData registered in executeBindings,
                // which is why the cast holds.
                return onChangeViewModelResponse((androidx.lifecycle.LiveData<cd.shuri.smaprtpay.client.network.Profile>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResponse(androidx.lifecycle.LiveData<cd.shuri.smaprtpay.client.network.Profile> ViewModelResponse, int fieldId) {
        switch (fieldId) {
            // BR._all means the LiveData value changed. Setting flag 0 and returning true
            // schedules a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other field ids mark nothing dirty and return false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<cd.shuri.smaprtpay.client.network.Profile> viewModelResponse = null;
        cd.shuri.smaprtpay.client.network.Profile viewModelResponseGetValue = null;
        java.lang.String viewModelResponsePhone = null;
        java.lang.String viewModelResponseTokenPhone = null;
        java.lang.String viewModelResponseUsername = null;
        cd.shuri.smaprtpay.client.screens.profile.ProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelResponseEmail = null;
        java.lang.String viewModelResponseFirstname = null;
        java.lang.String viewModelResponseLastname = null;
        java.lang.String viewModelResponseCreated = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.response
                    viewModelResponse = viewModel.getResponse();
                }
                // This runs on every pass. A new view model's LiveData replaces the old
                // registration, and passing null when there is no view model leaves nothing
                // observed.
                updateLiveDataRegistration(0, viewModelResponse);


                if (viewModelResponse != null) {
                    // read viewModel.response.getValue()
                    viewModelResponseGetValue = viewModelResponse.getValue();
                }


                // With no Profile value, every string stays null and bindAddressData receives
                // null.
                if (viewModelResponseGetValue != null) {
                    // read viewModel.response.value.phone
                    viewModelResponsePhone = viewModelResponseGetValue.getPhone();
                    // read viewModel.response.value.tokenPhone
                    viewModelResponseTokenPhone = viewModelResponseGetValue.getTokenPhone();
                    // read viewModel.response.value.username
                    viewModelResponseUsername = viewModelResponseGetValue.getUsername();
                    // read viewModel.response.value.email
                    viewModelResponseEmail = viewModelResponseGetValue.getEmail();
                    // read viewModel.response.value.firstname
                    viewModelResponseFirstname = viewModelResponseGetValue.getFirstname();
                    // read viewModel.response.value.lastname
                    viewModelResponseLastname = viewModelResponseGetValue.getLastname();
                    // read viewModel.response.value.created
                    viewModelResponseCreated = viewModelResponseGetValue.getCreated();
                }
        }
        // For example, setViewModel sets 0x2, and 0x2 & 0x7 is nonzero, so all eight views are
        // written.
        if ((dirtyFlags & 0x7L) != 0) {

            cd.shuri.smaprtpay.client.utilities.BindingAdapterKt.bindAddressData(this.address, viewModelResponseGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creationDate, viewModelResponseCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailTv, viewModelResponseEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, viewModelResponseFirstname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, viewModelResponseLastname);
            // mboundView4 shows tokenPhone. It has no public field in the base class, so only this
            // class reaches it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelResponseTokenPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, viewModelResponsePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCode, viewModelResponseUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.response
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
