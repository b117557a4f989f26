/*
 * Data binding class for the fragment_profile layout. It holds the layout's text views and image
 * container as final fields, and it carries the ProfileViewModel the layout reads through the
 * @Bindable mViewModel, which getViewModel returns. The inflate methods create the views from the
 * layout and bind them, while bind attaches to a view that is already inflated. The overloads
 * without a component pass the default one from DataBindingUtil, and the deprecated ones take it
 * explicitly.
 */
package cd.shuri.smaprtpay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cd.shuri.smaprtpay.client.R;
import cd.shuri.smaprtpay.client.screens.profile.ProfileViewModel;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView creationDate;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView lastName;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout profileImage;

  @NonNull
  public final TextView userCode;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Receives the views already found in the root, so each field is set once and never changes;
   * _localFieldCount goes on to ViewDataBinding.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView creationDate, TextView emailTv, TextView firstName,
      TextView lastName, TextView phone, LinearLayout profileImage, TextView userCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.creationDate = creationDate;
    this.emailTv = emailTv;
    this.firstName = firstName;
    this.lastName = lastName;
    this.phone = phone;
    this.profileImage = profileImage;
    this.userCode = userCode;
  }

  /**
   * Left abstract here; mViewModel has no initializer, so getViewModel returns null until a model
   * is stored.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view with the fragment_profile layout id; the cast narrows the
    // ViewDataBinding result to this type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
