/*
 * Binds one transfer card. It holds a single transfer object and records changes in a bit mask.
 * During the rebind pass it writes the amount, card, currency, date and mobile into text views and
 * maps the transfer's step onto the status image. The setter stores, flags and requests a rebind,
 * and executeBindings clears the mask under the object lock and runs the data step when either the
 * transfer bit or the full-rebind bit is set. Unlike the other item bindings, this one attaches no
 * click listener.
 */
package cd.shuri.smaprtpay.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cd.shuri.smaprtpay.client.BR;
import cd.shuri.smaprtpay.client.R;

public class TransfertItemsBindingImpl extends TransfertItemsBinding {

    /**
     * There are no included layouts. The five label views are located by id into slots 7 to 11 of
     * a 12-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_tv, 7);
        sViewsWithIds.put(R.id.card_tv, 8);
        sViewsWithIds.put(R.id.mobile_tv, 9);
        sViewsWithIds.put(R.id.amount_tv, 10);
        sViewsWithIds.put(R.id.currency_tv, 11);
    }
    /**
     * The root card from slot 0; only its tag is cleared.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public TransfertItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TransfertItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: labels come from id slots 7–11, value
        // views from slots 1–5, and the status image from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        this.amountValueTv.setTag(null);
        this.cardValueTv.setTag(null);
        this.currencyValueTv.setTag(null);
        this.dateValueTv.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileValueTv.setTag(null);
        this.paymentStatusImg.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass bind the views even if setTransfert is never
        // called, in which case they start with null texts and step 0.
        invalidateAll();
    }

    /**
     * 0x2 is the full-rebind bit. Together with 0x1 for the transfer, the 0x3 mask in
     * executeBindings covers both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only transfert is accepted; others return false.
        if (BR.transfert == variableId) {
            setTransfert((cd.shuri.smaprtpay.client.network.Transfers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * For example, the mask becomes 0x1, and since 0x1 & 0x3 = 1, the next pass rereads all six
     * transfer fields.
     */
    @Override
    public void setTransfert(@Nullable cd.shuri.smaprtpay.client.network.Transfers Transfert) {
        this.mTransfert = Transfert;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transfert);
        super.requestRebind();
    }

    /**
     * Always returns false because no observable fields are registered, so edits made inside a
     * Transfers object show only after setTransfert or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the mask under the lock, so bits set meanwhile are kept for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cd.shuri.smaprtpay.client.network.Transfers transfert = mTransfert;
        // These are the defaults when the transfer is null. The texts stay null, and safeUnbox
        // turns a null step into 0.
        int androidxDatabindingViewDataBindingSafeUnboxTransfertStep = 0;
        java.lang.String transfertAmount = null;
        java.lang.String transfertCard = null;
        java.lang.String transfertCurrency = null;
        java.lang.String transfertDate = null;
        java.lang.String transfertMobile = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // read transfert.step
            java.lang.Integer transfertStep = null;
                // When transfert is null, none of the getters run and every value keeps its
                // default.
                if (transfert != null) {
                    // read transfert.date
                    transfertDate = transfert.getDate();
                    // read transfert.mobile
                    transfertMobile = transfert.getMobile();
                    // read transfert.step
                    transfertStep = transfert.getStep();
                    // read transfert.currency
                    transfertCurrency = transfert.getCurrency();
                    // read transfert.amount
                    transfertAmount = transfert.getAmount();
                    // read transfert.card
                    transfertCard = transfert.getCard();
                }


            // read androidx.databinding.ViewDataBinding.safeUnbox(transfert.step)

            androidxDatabindingViewDataBindingSafeUnboxTransfertStep = androidx.databinding.ViewDataBinding.safeUnbox(transfertStep);
        }
        // Pushes the values, and bindTransfersStatus always receives a primitive int, which is 0
        // when the transfer or its step is null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountValueTv, transfertAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardValueTv, transfertCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencyValueTv, transfertCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateValueTv, transfertDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileValueTv, transfertMobile);
            cd.shuri.smaprtpay.client.utilities.BindingAdapterKt.bindTransfersStatus(this.paymentStatusImg, androidxDatabindingViewDataBindingSafeUnboxTransfertStep);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
