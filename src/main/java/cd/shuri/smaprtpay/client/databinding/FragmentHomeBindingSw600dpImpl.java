/*
 * Keeps three text views of the home screen layout in step with a name string and a home view
 * model. The views are located once from the layout's tree and held in fields. Each input has its
 * own bit in mDirtyFlags: setName, setViewModel and changes to the observed DashboardData LiveData
 * set that bit and request a rebind. executeBindings reads and clears the bits, then updates the
 * payment and transfer count views from the DashboardData transaction and transfert counts, and
 * the user name view from the name, each only when its inputs are dirty.
 */
package cd.shuri.smaprtpay.client.databinding;

import android.view.View;

import cd.shuri.smaprtpay.client.BR;
import cd.shuri.smaprtpay.client.R;

public class FragmentHomeBindingSw600dpImpl extends FragmentHomeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each layout id is assigned a slot from 4 to 24. Slots 0 to 3 are filled by the root and the
     * three text views with bound values, which are located without an id entry.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.user_card, 4);
        sViewsWithIds.put(R.id.profile_image, 5);
        sViewsWithIds.put(R.id.account_tv, 6);
        sViewsWithIds.put(R.id.payment_and_transfer, 7);
        sViewsWithIds.put(R.id.my_payments_button, 8);
        sViewsWithIds.put(R.id.payment_list_image, 9);
        sViewsWithIds.put(R.id.my_transfers_button, 10);
        sViewsWithIds.put(R.id.transfer_list_image, 11);
        sViewsWithIds.put(R.id.transfer_number, 12);
        sViewsWithIds.put(R.id.quick_action_tv, 13);
        sViewsWithIds.put(R.id.account_and_pin, 14);
        sViewsWithIds.put(R.id.new_payments_button, 15);
        sViewsWithIds.put(R.id.new_transfer_button, 16);
        sViewsWithIds.put(R.id.method, 17);
        sViewsWithIds.put(R.id.notifications, 18);
        sViewsWithIds.put(R.id.last_line, 19);
        sViewsWithIds.put(R.id.add_method, 20);
        sViewsWithIds.put(R.id.reinit_pin, 21);
        sViewsWithIds.put(R.id.profile_button, 22);
        sViewsWithIds.put(R.id.note, 23);
        sViewsWithIds.put(R.id.help_button, 24);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 25-slot array from one walk over the root's views, and the private
        // constructor just casts those entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, the single LiveData slot that onFieldChange
        // handles under id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (android.widget.Button) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberOfPayment.setTag(null);
        this.numberOfTransfer.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // This drops the all-ones start value in favour of 0x8 and asks for the first rebind,
        // which fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to no variable. It is set on purpose because it is part of both
                // masks 0xd and 0xa, so the next executeBindings updates all three text views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cd.shuri.smaprtpay.client.screens.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // 0x2 & 0xd is 0 and 0x2 & 0xa is 2, so setting the name redraws only the user name
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    public void setViewModel(cd.shuri.smaprtpay.client.screens.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 & 0xd is 4 and 0x4 & 0xa is 0. A new view model causes its LiveData to be
            // fetched, observed again and its counts redrawn, while the name stays untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only observed field, registered through updateLiveDataRegistration below.
        // Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTransactionsList((androidx.lifecycle.LiveData<cd.shuri.smaprtpay.client.network.DashboardData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTransactionsList(androidx.lifecycle.LiveData<cd.shuri.smaprtpay.client.network.DashboardData> ViewModelTransactionsList, int fieldId) {
        // BR._all means the LiveData value changed. Returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // This bit lies only in mask 0xd, so a new DashboardData value redraws the two
                    // counts without rewriting the name.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset atomically under the lock. If a setter runs while views
        // are being updated, its bit survives into a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelTransactionsListTransferts = null;
        androidx.lifecycle.LiveData<cd.shuri.smaprtpay.client.network.DashboardData> viewModelTransactionsList = null;
        java.lang.Integer viewModelTransactionsListTransactions = null;
        java.lang.String name = mName;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTransactionsListTransferts = 0;
        cd.shuri.smaprtpay.client.screens.home.HomeViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTransactionsListTransactions = 0;
        cd.shuri.smaprtpay.client.network.DashboardData viewModelTransactionsListGetValue = null;

        // This is taken when the LiveData changed (0x1), the view model changed (0x4) or
        // everything was invalidated (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.transactionsList
                    viewModelTransactionsList = viewModel.getTransactionsList();
                }
                // Registering with null when there is no view model detaches any LiveData observed
                // before, so it can no longer mark this binding dirty.
                updateLiveDataRegistration(0, viewModelTransactionsList);


                if (viewModelTransactionsList != null) {
                    // read viewModel.transactionsList.getValue()
                    viewModelTransactionsListGetValue = viewModelTransactionsList.getValue();
                }


                // If the view model, its LiveData or the LiveData's value is missing, both counts
                // are still null here.
                if (viewModelTransactionsListGetValue != null) {
                    // read viewModel.transactionsList.getValue().getTransferts()
                    viewModelTransactionsListTransferts = viewModelTransactionsListGetValue.getTransferts();
                    // read viewModel.transactionsList.getValue().getTransactions()
                    viewModelTransactionsListTransactions = viewModelTransactionsListGetValue.getTransactions();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.transactionsList.getValue().getTransferts())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTransactionsListTransferts = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTransactionsListTransferts);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.transactionsList.getValue().getTransactions())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTransactionsListTransactions = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTransactionsListTransactions);
        }
        // safeUnbox has already replaced null counts with 0. For example, a missing value shows 0
        // in both count views, and 4 transactions with 0 transferts shows 4 and 0.
        if ((dirtyFlags & 0xdL) != 0) {

            cd.shuri.smaprtpay.client.utilities.BindingAdapterKt.bindNumberOfTransaction(this.numberOfPayment, androidxDatabindingViewDataBindingSafeUnboxViewModelTransactionsListTransactions);
            cd.shuri.smaprtpay.client.utilities.BindingAdapterKt.bindNumberOfTransaction(this.numberOfTransfer, androidxDatabindingViewDataBindingSafeUnboxViewModelTransactionsListTransferts);
        }
        // The 0xa mask is bits 0x2 and 0x8, so the name reaches the user name view only after
        // setName or invalidateAll.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.transactionsList
        flag 1 (0x2L): name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
