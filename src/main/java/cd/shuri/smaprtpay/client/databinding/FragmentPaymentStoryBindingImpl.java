/*
 * Implements the payment-story binding with two observed LiveData values from
 * PaymentStoryViewModel. isTransactionDone drives hideNoTransactionTextView on a private TextView,
 * and transactionsList drives bindTransactionRecyclerView on the RecyclerView. Four dirty bits
 * track changes: 0x1 isTransactionDone, 0x2 transactionsList, 0x4 a new view model, and 0x8 a full
 * invalidation. executeBindings takes and clears the bits under the lock and refreshes each view
 * only when its own bit, the view-model bit or the invalidation bit is set. A change in one
 * LiveData therefore leaves the other view untouched.
 */
package cd.shuri.smaprtpay.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cd.shuri.smaprtpay.client.BR;

public class FragmentPaymentStoryBindingImpl extends FragmentPaymentStoryBinding {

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
    @NonNull
    private final android.widget.TextView noTransactionTextView;

    public FragmentPaymentStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: index 0 is the root FrameLayout, index 1 the TextView
        // and index 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for isTransactionDone and 1 for transactionsList.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The TextView has no public field; only executeBindings updates it.
        this.noTransactionTextView = (android.widget.TextView) bindings[1];
        this.noTransactionTextView.setTag(null);
        this.transactionRecyclerView.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x8, which both masks in executeBindings include, so the first pass
        // fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            setViewModel((cd.shuri.smaprtpay.client.screens.story.PaymentStoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cd.shuri.smaprtpay.client.screens.story.PaymentStoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model refreshes both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the indices passed to updateLiveDataRegistration in
        // executeBindings; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTransactionDone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTransactionsList((androidx.lifecycle.LiveData<java.util.List<cd.shuri.smaprtpay.client.network.Transaction>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsTransactionDone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsTransactionDone, int fieldId) {
        // Only a whole-value change (BR._all) sets 0x1 and asks the superclass for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransactionsList(androidx.lifecycle.LiveData<java.util.List<cd.shuri.smaprtpay.client.network.Transaction>> ViewModelTransactionsList, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock keeps bits set during this pass for the next one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsTransactionDone = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsTransactionDoneGetValue = false;
        java.lang.Boolean viewModelIsTransactionDoneGetValue = null;
        cd.shuri.smaprtpay.client.screens.story.PaymentStoryViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<cd.shuri.smaprtpay.client.network.Transaction>> viewModelTransactionsList = null;
        java.util.List<cd.shuri.smaprtpay.client.network.Transaction> viewModelTransactionsListGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, meaning the isTransactionDone LiveData changed, the view
            // model changed, or the binding was invalidated. Example: flags of 0x2 alone give 0x2
            // & 0xd = 0, so this read and the TextView update are both skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTransactionDone
                        viewModelIsTransactionDone = viewModel.isTransactionDone();
                    }
                    // Points slot 0 at the current LiveData, or drops the previous observer when
                    // it is null.
                    updateLiveDataRegistration(0, viewModelIsTransactionDone);


                    if (viewModelIsTransactionDone != null) {
                        // read viewModel.isTransactionDone.getValue()
                        viewModelIsTransactionDoneGetValue = viewModelIsTransactionDone.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTransactionDone.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsTransactionDoneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTransactionDoneGetValue);
            }
            // 0xe is 0x2 | 0x4 | 0x8. With only 0x1 set this branch is skipped and the list is not
            // re-read.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transactionsList
                        viewModelTransactionsList = viewModel.getTransactionsList();
                    }
                    updateLiveDataRegistration(1, viewModelTransactionsList);


                    if (viewModelTransactionsList != null) {
                        // read viewModel.transactionsList.getValue()
                        viewModelTransactionsListGetValue = viewModelTransactionsList.getValue();
                    }
            }
        }
        // safeUnbox turned a null Boolean into false, so a missing view model, LiveData or value
        // passes false to the adapter.
        if ((dirtyFlags & 0xdL) != 0) {

            cd.shuri.smaprtpay.client.utilities.BindingAdapterKt.hideNoTransactionTextView(this.noTransactionTextView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsTransactionDoneGetValue);
        }
        // Uses the same mask as the read branch above, so the adapter only gets a list this pass
        // actually read.
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter receives null when the view model, its LiveData or the LiveData's value
            // is null.
            cd.shuri.smaprtpay.client.utilities.BindingAdapterKt.bindTransactionRecyclerView(this.transactionRecyclerView, viewModelTransactionsListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isTransactionDone
        flag 1 (0x2L): viewModel.transactionsList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
