/*
 * Implements the payment-method binding by observing the view model's paymentMethods LiveData and
 * pushing its current list into the RecyclerView through bindPaymentMethodRecyclerView. Three
 * dirty bits record what changed: 0x1 the LiveData's value, 0x2 a new view model, and 0x4 a full
 * invalidation. setViewModel and the LiveData change callback set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock, re-reads the view model,
 * re-registers the observer and calls the adapter. Whichever bit is set, the result is the same
 * full refresh, since both tests use the mask 0x7.
 */
package cd.shuri.smaprtpay.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cd.shuri.smaprtpay.client.BR;

public class FragmentPaymentMethodBindingImpl extends FragmentPaymentMethodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: index 0 is the root FrameLayout and index 1 is the
        // RecyclerView. There are no includes or extra id map, so both are found by their binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, used for the paymentMethods LiveData observed in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that mapBindings relied on, now that the views are held in fields.
        this.rootLayout.setTag(null);
        this.paymentMethodRecyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag value with 0x4, so the first executeBindings reads
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already passes the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted. Any other ID returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((cd.shuri.smaprtpay.client.screens.paymentmethod.PaymentMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cd.shuri.smaprtpay.client.screens.paymentmethod.PaymentMethodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Example: after setViewModel(vm) the flags are 0x2. On the rebind, 0x2 & 0x7 is non-zero,
        // so vm.getPaymentMethods() is read, observed, and its value is sent to the adapter.
        // Passing null sends a null list instead.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaymentMethods((androidx.lifecycle.LiveData<java.util.List<cd.shuri.smaprtpay.client.network.AccountResponseData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPaymentMethods(androidx.lifecycle.LiveData<java.util.List<cd.shuri.smaprtpay.client.network.AccountResponseData>> ViewModelPaymentMethods, int fieldId) {
        // Only a whole-value change (BR._all) sets 0x1. Returning true tells the superclass to
        // schedule a rebind.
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
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means changes made while bindings
            // run set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<cd.shuri.smaprtpay.client.network.AccountResponseData>> viewModelPaymentMethods = null;
        cd.shuri.smaprtpay.client.screens.paymentmethod.PaymentMethodViewModel viewModel = mViewModel;
        java.util.List<cd.shuri.smaprtpay.client.network.AccountResponseData> viewModelPaymentMethodsGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.paymentMethods
                    viewModelPaymentMethods = viewModel.getPaymentMethods();
                }
                // A new LiveData replaces the one observed in slot 0; a null drops the previous
                // observer.
                updateLiveDataRegistration(0, viewModelPaymentMethods);


                if (viewModelPaymentMethods != null) {
                    // read viewModel.paymentMethods.getValue()
                    viewModelPaymentMethodsGetValue = viewModelPaymentMethods.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter receives null when the view model, its LiveData or the LiveData's value
            // is null.
            cd.shuri.smaprtpay.client.utilities.BindingAdapterKt.bindPaymentMethodRecyclerView(this.paymentMethodRecyclerView, viewModelPaymentMethodsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.paymentMethods
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
