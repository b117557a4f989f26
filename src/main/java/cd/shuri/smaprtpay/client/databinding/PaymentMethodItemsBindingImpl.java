/*
 * Binds one payment-method card. It holds an account object plus separate edit and delete
 * listeners, and records which of them changed in a bit mask. During the rebind pass it pushes the
 * account into the card's buttons and text views through the project's binding adapters. Each
 * setter stores its value, sets its bit and asks for a rebind; executeBindings then takes and
 * clears the mask under the object lock and runs only the steps whose bits are set. Edit and
 * delete clicks come back through _internalCallbackOnClick with a source id, and the listener and
 * account are read at click time, not at bind time.
 */
package cd.shuri.smaprtpay.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cd.shuri.smaprtpay.client.BR;
import cd.shuri.smaprtpay.client.R;

public class PaymentMethodItemsBindingImpl extends PaymentMethodItemsBinding implements cd.shuri.smaprtpay.client.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. sViewsWithIds registers the two label views by id into slots
     * 7 and 8 of a bindings array that has 9 slots in all.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.type_tv, 7);
        sViewsWithIds.put(R.id.phone_tv, 8);
    }
    /**
     * The root card, taken from slot 0. It gets no binding of its own beyond having its tag
     * cleared.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * These click forwarders carry source id 2 (delete button) and source id 1 (edit button), and
     * each routes back into _internalCallbackOnClick on this object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public PaymentMethodItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PaymentMethodItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the superclass constructor's parameter order, so moving a
        // view to another slot means changing its index here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags the layout used to locate these views, now that mapBindings has placed
        // them in their slots.
        this.deleteButton.setTag(null);
        this.editButton.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneValueTv.setTag(null);
        this.providerTv.setTag(null);
        this.providerValueTv.setTag(null);
        this.typeValueTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cd.shuri.smaprtpay.client.generated.callback.OnClickListener(this, 2);
        mCallback1 = new cd.shuri.smaprtpay.client.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so that the first executeBindings attaches the click listeners
        // and binds the account, even before any setter is called.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x8, the full-rebind bit. Because 0x8 is also inside the 0x9
     * mask, one pass both reattaches the listeners and reruns every adapter.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit remains, that is, when a setter or invalidateAll has run since
     * the last executeBindings.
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

    /**
     * Dispatches on the variable id to the typed setter. A value of the wrong type for a matched
     * id fails the cast with a ClassCastException, and an unknown id sets nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.paymentMethod == variableId) {
            setPaymentMethod((cd.shuri.smaprtpay.client.network.AccountResponseData) variable);
        }
        else if (BR.editClickListener == variableId) {
            setEditClickListener((cd.shuri.smaprtpay.client.screens.paymentmethod.EditAccountClickListener) variable);
        }
        else if (BR.deleteClickListener == variableId) {
            setDeleteClickListener((cd.shuri.smaprtpay.client.screens.paymentmethod.DeleteAccountClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the account, and it is the only setter bit that feeds the adapter step in
     * executeBindings.
     */
    @Override
    public void setPaymentMethod(@Nullable cd.shuri.smaprtpay.client.network.AccountResponseData PaymentMethod) {
        this.mPaymentMethod = PaymentMethod;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paymentMethod);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is set, but no step in executeBindings tests it, so a new edit listener causes no
     * view work. The new listener still takes effect because the click handler reads the field at
     * click time.
     */
    @Override
    public void setEditClickListener(@Nullable cd.shuri.smaprtpay.client.screens.paymentmethod.EditAccountClickListener EditClickListener) {
        this.mEditClickListener = EditClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editClickListener);
        super.requestRebind();
    }
    /**
     * As with the edit listener, bit 0x4 only triggers a rebind pass, and the new listener is
     * picked up on the next delete click.
     */
    @Override
    public void setDeleteClickListener(@Nullable cd.shuri.smaprtpay.client.screens.paymentmethod.DeleteAccountClickListener DeleteClickListener) {
        this.mDeleteClickListener = DeleteClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.deleteClickListener);
        super.requestRebind();
    }

    /**
     * Returns false because the local field count is 0, so no observable field is registered that
     * could mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the mask inside the lock, so a setter running meanwhile sets its bits for
     * the next pass instead of losing them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cd.shuri.smaprtpay.client.network.AccountResponseData paymentMethod = mPaymentMethod;
        cd.shuri.smaprtpay.client.screens.paymentmethod.EditAccountClickListener editClickListener = mEditClickListener;
        cd.shuri.smaprtpay.client.screens.paymentmethod.DeleteAccountClickListener deleteClickListener = mDeleteClickListener;

        // Listeners are attached only on a full rebind (0x8), because the forwarders never change
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.deleteButton.setOnClickListener(mCallback2);
            this.editButton.setOnClickListener(mCallback1);
        }
        // The 0x9 mask covers an account change or a full rebind. For example, after
        // setPaymentMethod the mask is 0x1: 0x1 & 0x9 = 1, so all six adapters run, while 0x1 &
        // 0x8 = 0, so the listeners are not reattached. A null account is passed to the adapters
        // as is.
        if ((dirtyFlags & 0x9L) != 0) {
            cd.shuri.smaprtpay.client.utilities.BindingAdapterKt.makeAccountEditable(this.deleteButton, paymentMethod);
            cd.shuri.smaprtpay.client.utilities.BindingAdapterKt.makeAccountEditable(this.editButton, paymentMethod);
            cd.shuri.smaprtpay.client.utilities.BindingAdapterKt.setCardNumberOrPhone(this.phoneValueTv, paymentMethod);
            cd.shuri.smaprtpay.client.utilities.BindingAdapterKt.hideCardName(this.providerTv, paymentMethod);
            cd.shuri.smaprtpay.client.utilities.BindingAdapterKt.setCardName(this.providerValueTv, paymentMethod);
            cd.shuri.smaprtpay.client.utilities.BindingAdapterKt.setCardOrMobileMoney(this.typeValueTv, paymentMethod);
        }
    }
    /**
     * Source id 1 (edit button) calls the edit listener and source id 2 (delete button) calls the
     * delete listener, each with the current account, which may be null. A null listener makes the
     * click do nothing, and any other id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // editClickListener
        cd.shuri.smaprtpay.client.screens.paymentmethod.EditAccountClickListener editClickListener = mEditClickListener;
        // paymentMethod
        cd.shuri.smaprtpay.client.network.AccountResponseData paymentMethod = mPaymentMethod;
        // editClickListener != null
        boolean editClickListenerJavaLangObjectNull = false;
        // deleteClickListener != null
        boolean deleteClickListenerJavaLangObjectNull = false;
        // deleteClickListener
        cd.shuri.smaprtpay.client.screens.paymentmethod.DeleteAccountClickListener deleteClickListener = mDeleteClickListener;



        switch(sourceId) {
            case 1: {
                // editClickListener != null
                editClickListenerJavaLangObjectNull = (editClickListener) != (null);
                if (editClickListenerJavaLangObjectNull) {
                    editClickListener.onClick(paymentMethod);
                }
                break;
            }
            case 2: {
                // deleteClickListener != null
                deleteClickListenerJavaLangObjectNull = (deleteClickListener) != (null);
                if (deleteClickListenerJavaLangObjectNull) {
                    deleteClickListener.onClick(paymentMethod);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
