/*
 * Declares the binding type for the renew-password layout: public references to its nine views
 * plus two bindable strings used as input hints. The static inflate and bind factories all resolve
 * to ViewDataBinding's inflateInternal or bind with R.layout.fragment_renew_password. The concrete
 * subclass supplies the setters and the logic that pushes the strings into the views. Callers hold
 * this type and set the strings through setFieldOneText and setFieldTwoText.
 */
package cd.shuri.smaprtpay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cd.shuri.smaprtpay.client.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentRenewPasswordBinding extends ViewDataBinding {
    @NonNull
    public final TextView addAccountMessageTv;

    @NonNull
    public final TextInputEditText confirmPasswordTet;

    @NonNull
    public final TextInputLayout confirmPasswordTil;

    @NonNull
    public final TextView identityMailTv;

    @NonNull
    public final TextInputEditText newPasswordTet;

    @NonNull
    public final TextInputLayout newPasswordTil;

    @NonNull
    public final TextInputEditText oldPasswordTet;

    @NonNull
    public final TextInputLayout oldPasswordTil;

    @NonNull
    public final MaterialButton validateButton;

    /**
     * Read by getFieldOneText. Only the subclass setter writes it, and the setter also marks the
     * binding dirty.
     */
    @Bindable
    protected String mFieldOneText;

    @Bindable
    protected String mFieldTwoText;

    /**
     * Only stores the views. The local field count goes to ViewDataBinding, which sizes its
     * observer table with it.
     */
    protected FragmentRenewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addAccountMessageTv, TextInputEditText confirmPasswordTet, TextInputLayout confirmPasswordTil,
        TextView identityMailTv, TextInputEditText newPasswordTet, TextInputLayout newPasswordTil,
        TextInputEditText oldPasswordTet, TextInputLayout oldPasswordTil, MaterialButton validateButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addAccountMessageTv = addAccountMessageTv;
        this.confirmPasswordTet = confirmPasswordTet;
        this.confirmPasswordTil = confirmPasswordTil;
        this.identityMailTv = identityMailTv;
        this.newPasswordTet = newPasswordTet;
        this.newPasswordTil = newPasswordTil;
        this.oldPasswordTet = oldPasswordTet;
        this.oldPasswordTil = oldPasswordTil;
        this.validateButton = validateButton;
    }

    /**
     * Implementations must store the value and schedule a rebind; the getter below only returns
     * the stored field.
     */
    public abstract void setFieldOneText(@Nullable String fieldOneText);

    @Nullable
    public String getFieldOneText() {
        return mFieldOneText;
    }

    public abstract void setFieldTwoText(@Nullable String fieldTwoText);

    @Nullable
    public String getFieldTwoText() {
        return mFieldTwoText;
    }

    @NonNull
    public static FragmentRenewPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRenewPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the matching binding object, attached
        // to root when attachToRoot is true.
        return ViewDataBinding.<FragmentRenewPasswordBinding>inflateInternal(inflater, R.layout.fragment_renew_password, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRenewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRenewPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<FragmentRenewPasswordBinding>inflateInternal(inflater, R.layout.fragment_renew_password, null, false, component);
    }

    public static FragmentRenewPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRenewPasswordBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of an inflated fragment_renew_password layout, since the
        // lookup goes by that layout id.
        return (FragmentRenewPasswordBinding)bind(component, view, R.layout.fragment_renew_password);
    }
}
