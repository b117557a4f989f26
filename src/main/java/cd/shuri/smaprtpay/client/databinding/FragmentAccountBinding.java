/*
 * Declares the view references and the AccountViewModel variable for the fragment_account layout,
 * and leaves setViewModel and the binding logic to a subclass. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_account. The overloads
 * without a component argument pass DataBindingUtil's default component. The view model is read
 * back through getViewModel and is null until it is set.
 */
package cd.shuri.smaprtpay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cd.shuri.smaprtpay.client.R;
import cd.shuri.smaprtpay.client.screens.account.AccountViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextInputEditText countryCodeTet;

  @NonNull
  public final TextInputLayout countryCodeTil;

  @NonNull
  public final TextView phoneNumberMessageTv;

  @NonNull
  public final TextInputEditText phoneNumberTet;

  /**
   * This is the one view the subclass updates from the view model's phone-number check.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialButton validateButton;

  @NonNull
  public final TextView warnTv;

  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass watches, and it is passed
   * straight to ViewDataBinding.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextInputEditText countryCodeTet, TextInputLayout countryCodeTil,
      TextView phoneNumberMessageTv, TextInputEditText phoneNumberTet,
      TextInputLayout textInputLayout, MaterialButton validateButton, TextView warnTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.countryCodeTet = countryCodeTet;
    this.countryCodeTil = countryCodeTil;
    this.phoneNumberMessageTv = phoneNumberMessageTv;
    this.phoneNumberTet = phoneNumberTet;
    this.textInputLayout = textInputLayout;
    this.validateButton = validateButton;
    this.warnTv = warnTv;
  }

  /**
   * Abstract so the subclass can mark its bindings dirty and schedule a refresh whenever the model
   * is replaced.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflation path produces a binding for
    // fragment_account.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view gets no container layout parameters and is not
    // attached.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_account, the layout id handed to the base
    // bind.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
