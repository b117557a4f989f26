/*
 * Binds one transaction card. It keeps a transaction and a click listener and records changes in a
 * bit mask. During the rebind pass it copies the transaction's amount, date, merchant and
 * reference into text views and maps its paid flag onto the status image. The whole card is
 * clickable, and a click forwards the current transaction to the current listener. Setters only
 * store, flag and request a rebind, and executeBindings applies the flagged steps after clearing
 * the mask under the object lock.
 */
package cd.shuri.smaprtpay.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cd.shuri.smaprtpay.client.BR;
import cd.shuri.smaprtpay.client.R;

public class TransactionItemsBindingImpl extends TransactionItemsBinding implements cd.shuri.smaprtpay.client.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. The four label views are located by id into slots 6 to 9 of a
     * 10-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_tv, 6);
        sViewsWithIds.put(R.id.amount_tv, 7);
        sViewsWithIds.put(R.id.reference_tv, 8);
        sViewsWithIds.put(R.id.merchant_tv, 9);
    }
    /**
     * The root card from slot 0, which receives the click forwarder.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * The forwarder with source id 1, which routes root-card clicks into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public TransactionItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TransactionItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: labels come from id slots 6–9, and the
        // value views and status image come from slots 1–5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used to locate the value views and the root card, now that they are
        // mapped.
        this.amountValueTv.setTag(null);
        this.dateValueTv.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.merchantValueTv.setTag(null);
        this.paymentStatusImg.setTag(null);
        this.referenceValueTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cd.shuri.smaprtpay.client.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so that the first pass both binds the data and attaches the
        // card listener.
        invalidateAll();
    }

    /**
     * 0x4 is the full-rebind bit and lies inside both the 0x6 data mask and the 0x4 listener mask,
     * so a single pass redoes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is left from a setter or invalidateAll since the last
     * executeBindings.
     */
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
        // Accepts clicklistener and transaction; any other id returns false.
        if (BR.clicklistener == variableId) {
            setClicklistener((cd.shuri.smaprtpay.client.utilities.TransactionsClickListener) variable);
        }
        else if (BR.transaction == variableId) {
            setTransaction((cd.shuri.smaprtpay.client.network.Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No step in executeBindings tests bit 0x1, so a new listener triggers no view work; the click
     * handler reads the field when the card is clicked.
     */
    @Override
    public void setClicklistener(@Nullable cd.shuri.smaprtpay.client.utilities.TransactionsClickListener Clicklistener) {
        this.mClicklistener = Clicklistener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clicklistener);
        super.requestRebind();
    }
    /**
     * Bit 0x2 marks the transaction. Since 0x2 & 0x6 is non-zero, the next pass rereads every
     * transaction field.
     */
    @Override
    public void setTransaction(@Nullable cd.shuri.smaprtpay.client.network.Transaction Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    /**
     * Always returns false because no observable fields are registered, so changes inside a
     * Transaction object reach the views only after setTransaction or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the mask under the lock, so bits set by a concurrent setter land in the
     * next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults when the transaction is null: the text views receive null and
        // bindTransactionStatus receives false.
        java.lang.String transactionAmount = null;
        java.lang.String transactionDate = null;
        java.lang.String transactionMerchant = null;
        java.lang.String transactionReference = null;
        boolean transactionPaid = false;
        cd.shuri.smaprtpay.client.utilities.TransactionsClickListener clicklistener = mClicklistener;
        cd.shuri.smaprtpay.client.network.Transaction transaction = mTransaction;

        // For example, after setTransaction the mask is 0x2: 0x2 & 0x6 = 2, so the fields are
        // read, while 0x2 & 0x4 = 0, so the listener is not reattached.
        if ((dirtyFlags & 0x6L) != 0) {



                if (transaction != null) {
                    // read transaction.amount
                    transactionAmount = transaction.getAmount();
                    // read transaction.date
                    transactionDate = transaction.getDate();
                    // read transaction.merchant
                    transactionMerchant = transaction.getMerchant();
                    // read transaction.reference
                    transactionReference = transaction.getReference();
                    // read transaction.paid
                    transactionPaid = transaction.getPaid();
                }
        }
        // Pushes the values read above, and TextViewBindingAdapter.setText skips the update when
        // the text is unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountValueTv, transactionAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateValueTv, transactionDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merchantValueTv, transactionMerchant);
            cd.shuri.smaprtpay.client.utilities.BindingAdapterKt.bindTransactionStatus(this.paymentStatusImg, transactionPaid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceValueTv, transactionReference);
        }
        // Only a full rebind attaches the forwarder, because it never changes after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    /**
     * Reads the current listener and transaction and calls onClick with the transaction, which may
     * be null. A null listener makes the click do nothing. sourceId is not checked because there
     * is only one forwarder.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clicklistener != null
        boolean clicklistenerJavaLangObjectNull = false;
        // clicklistener
        cd.shuri.smaprtpay.client.utilities.TransactionsClickListener clicklistener = mClicklistener;
        // transaction
        cd.shuri.smaprtpay.client.network.Transaction transaction = mTransaction;



        // clicklistener != null
        clicklistenerJavaLangObjectNull = (clicklistener) != (null);
        if (clicklistenerJavaLangObjectNull) {




            clicklistener.onClick(transaction);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
