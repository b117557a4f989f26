/*
 * Pushes two strings into the hints of the renew-password layout's three TextInputLayouts:
 * fieldOneText goes to the old-password field and fieldTwoText to both the new and confirm fields.
 * Each setter stores its value, sets its own dirty bit and requests a rebind. executeBindings
 * takes the bits and updates only the layouts whose inputs changed. There are no observed objects,
 * so onFieldChange has nothing to handle.
 */
package cd.shuri.smaprtpay.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cd.shuri.smaprtpay.client.BR;
import cd.shuri.smaprtpay.client.R;

public class FragmentRenewPasswordBindingImpl extends FragmentRenewPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Places these unbound views in fixed slots 4 to 9 of the bindings array; slots 1 to 3
        // hold the tagged TextInputLayouts.
        sViewsWithIds.put(R.id.add_account_message_tv, 4);
        sViewsWithIds.put(R.id.identity_mail_tv, 5);
        sViewsWithIds.put(R.id.old_password_tet, 6);
        sViewsWithIds.put(R.id.new_password_tet, 7);
        sViewsWithIds.put(R.id.confirm_password_tet, 8);
        sViewsWithIds.put(R.id.validate_button, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentRenewPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRenewPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is bound. The TextInputLayouts
        // come from slots 3, 2 and 1, in confirm, new and old order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            );
        // Only the tagged views and the root have their tags cleared; the views in sViewsWithIds
        // are found by id.
        this.confirmPasswordTil.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPasswordTil.setTag(null);
        this.oldPasswordTil.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 falls inside both masks in executeBindings, so every hint is written.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id falls through and returns false.
        if (BR.fieldOneText == variableId) {
            setFieldOneText((java.lang.String) variable);
        }
        else if (BR.fieldTwoText == variableId) {
            setFieldTwoText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFieldOneText(@Nullable java.lang.String FieldOneText) {
        this.mFieldOneText = FieldOneText;
        synchronized(this) {
            // Flag 0 falls inside mask 0x5 only, so only the old-password hint is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fieldOneText);
        super.requestRebind();
    }
    public void setFieldTwoText(@Nullable java.lang.String FieldTwoText) {
        this.mFieldTwoText = FieldTwoText;
        synchronized(this) {
            // Flag 1 falls inside mask 0x6, which covers both the new and confirm hints.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fieldTwoText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                // With no local fields registered, there is never a change to act on.
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read after the bits are cleared, so the latest strings are applied even
        // if a setter ran after the flags were set.
        java.lang.String fieldOneText = mFieldOneText;
        java.lang.String fieldTwoText = mFieldTwoText;
        // For example, after setFieldOneText only, the flags are 0x1: 0x1 & 0x6 is 0, so this
        // block is skipped, and 0x1 & 0x5 is 1, so the next block runs.
        if ((dirtyFlags & 0x6L) != 0) {

            this.confirmPasswordTil.setHint(fieldTwoText);
            this.newPasswordTil.setHint(fieldTwoText);
        }
        // 0x5 is flag 0 together with the invalidate-all flag 2.
        if ((dirtyFlags & 0x5L) != 0) {

            this.oldPasswordTil.setHint(fieldOneText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fieldOneText
        flag 1 (0x2L): fieldTwoText
        flag 2 (0x4L): null
    flag mapping end*/
}
