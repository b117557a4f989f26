/*
 * Declares the data-binding contract for the fragment_validation layout: references to eight views
 * plus two bindable variables, a phone number string and a ValidationViewModel. Every inflate and
 * bind overload ends in ViewDataBinding with R.layout.fragment_validation, passing the default
 * DataBindingComponent when none is given, and casts the result to this type. The two setters are
 * abstract, so the concrete subclass decides how a new value is stored and when the views are
 * rebound. The getters only return the stored fields.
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
import cd.shuri.smaprtpay.client.screens.validation.ValidationViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentValidationBinding extends ViewDataBinding {
  @NonNull
  public final TextView clientPhoneNumber;

  @NonNull
  public final TextInputEditText codeTet;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextInputLayout codeTil;

  @NonNull
  public final MaterialButton resendButton;

  @NonNull
  public final TextView timer;

  @NonNull
  public final MaterialButton validateButton;

  @NonNull
  public final TextView validationMessageTv;

  /**
   * Both variables are protected so the subclass's setters can write them; either may be null.
   */
  @Bindable
  protected String mPhoneNumber;

  @Bindable
  protected ValidationViewModel mViewModel;

  /**
   * The subclass must pass the views in exactly this order; four are TextViews and two are
   * MaterialButtons, so swapping arguments of the same type compiles but mislabels views.
   */
  protected FragmentValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clientPhoneNumber, TextInputEditText codeTet, TextView codeText,
      TextInputLayout codeTil, MaterialButton resendButton, TextView timer,
      MaterialButton validateButton, TextView validationMessageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientPhoneNumber = clientPhoneNumber;
    this.codeTet = codeTet;
    this.codeText = codeText;
    this.codeTil = codeTil;
    this.resendButton = resendButton;
    this.timer = timer;
    this.validateButton = validateButton;
    this.validationMessageTv = validationMessageTv;
  }

  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  @Nullable
  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  public abstract void setViewModel(@Nullable ValidationViewModel viewModel);

  @Nullable
  public ValidationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set with DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentValidationBinding>inflateInternal(inflater, R.layout.fragment_validation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<FragmentValidationBinding>inflateInternal(inflater, R.layout.fragment_validation, null, false, component);
  }

  public static FragmentValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValidationBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind takes the component first and the view second, the reverse of this
    // method's parameters.
    return (FragmentValidationBinding)bind(component, view, R.layout.fragment_validation);
  }
}
