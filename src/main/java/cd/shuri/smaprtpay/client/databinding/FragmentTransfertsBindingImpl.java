/*
 * Implements the transfers screen binding by tracking what changed in a 64-bit dirty-flag word and
 * redrawing only the affected views. setViewModel, invalidateAll and the LiveData callbacks routed
 * through onFieldChange set bits under the object's lock and request a rebind. executeBindings
 * later takes and clears the flags, re-reads the view model's transfers and isTransferDone
 * LiveData, re-registers observers on them and passes their values to the two binding adapters.
 * The flag mapping at the end lists which bit stands for which source.
 */
package cd.shuri.smaprtpay.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cd.shuri.smaprtpay.client.BR;

public class FragmentTransfertsBindingImpl extends FragmentTransfertsBinding {

    /**
     * Both null: the layout has no included layouts and no extra ID-only views to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentTransfertsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views, the root, a TextView and the RecyclerView, into an array
        // indexed by their binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTransfertsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData fields observed, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags drops the binding markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.transferRecyclerView.setTag(null);
        setRootTag(root);
        // Schedules an initial full binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone already matches both masks 0xd and 0xe in
                // executeBindings, so every expression is re-evaluated.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not been pushed to the views yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other ID returns false, telling the caller nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((cd.shuri.smaprtpay.client.screens.transferts.TransfertsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x4, which lies in both 0xd and 0xe, so a new view model refreshes the list and
     * the empty-state text and re-registers both LiveData observers.
     */
    public void setViewModel(@Nullable cd.shuri.smaprtpay.client.screens.transferts.TransfertsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged reaches listeners of the bindable viewModel property;
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for transfers, 1 for
        // isTransferDone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTransfers((androidx.lifecycle.LiveData<java.util.List<cd.shuri.smaprtpay.client.network.Transfers>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsTransferDone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTransfers(androidx.lifecycle.LiveData<java.util.List<cd.shuri.smaprtpay.client.network.Transfers>> ViewModelTransfers, int fieldId) {
        // BR._all means the LiveData value itself changed. Other IDs leave the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for transfers, but it sets flag 0x2, which only mask 0xe tests, so only the
     * empty-state text is redrawn.
     */
    private boolean onChangeViewModelIsTransferDone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsTransferDone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<cd.shuri.smaprtpay.client.network.Transfers>> viewModelTransfers = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsTransferDone = null;
        java.util.List<cd.shuri.smaprtpay.client.network.Transfers> viewModelTransfersGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsTransferDoneGetValue = false;
        java.lang.Boolean viewModelIsTransferDoneGetValue = null;
        cd.shuri.smaprtpay.client.screens.transferts.TransfertsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines transfers 0x1, viewModel 0x4 and full refresh 0x8; an
            // isTransferDone-only change, 0x2, skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transfers
                        viewModelTransfers = viewModel.getTransfers();
                    }
                    // Called even with null: it moves the observer in slot 0 to the current
                    // LiveData and drops the old one when the view model or its LiveData changed.
                    updateLiveDataRegistration(0, viewModelTransfers);


                    if (viewModelTransfers != null) {
                        // read viewModel.transfers.getValue()
                        viewModelTransfersGetValue = viewModelTransfers.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTransferDone
                        viewModelIsTransferDone = viewModel.isTransferDone();
                    }
                    updateLiveDataRegistration(1, viewModelIsTransferDone);


                    // A null view model, LiveData or value leaves the Boolean null, and safeUnbox
                    // below turns that into false.
                    if (viewModelIsTransferDone != null) {
                        // read viewModel.isTransferDone.getValue()
                        viewModelIsTransferDoneGetValue = viewModelIsTransferDone.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTransferDone.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsTransferDoneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTransferDoneGetValue);
            }
        }
        // The adapters run outside the read blocks but under the same masks, so each view is
        // touched only when its own source or a full refresh is flagged.
        if ((dirtyFlags & 0xeL) != 0) {

            cd.shuri.smaprtpay.client.utilities.BindingAdapterKt.hideNoTransactionTextView(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelIsTransferDoneGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Gets a null list whenever the view model or its transfers LiveData is null or holds
            // no value.
            cd.shuri.smaprtpay.client.utilities.BindingAdapterKt.bindTransferRecyclerView(this.transferRecyclerView, viewModelTransfersGetValue);
        }
    }
    /**
     * All bits set initially; the constructor's invalidateAll then replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.transfers
        flag 1 (0x2L): viewModel.isTransferDone
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
