/*
 * Declares the data-binding class for the payment_method_items layout: eight ImageView and
 * TextView references plus three bindable variables, an AccountResponseData and two click
 * listeners. The variable setters are abstract, so a concrete subclass decides how a new value
 * reaches the views, while the getters here just return the stored fields. The inflate overloads
 * load the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing
 * view. The overloads without a component parameter pass the default DataBindingComponent.
 */
package cd.shuri.smaprtpay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cd.shuri.smaprtpay.client.R;
import cd.shuri.smaprtpay.client.network.AccountResponseData;
import cd.shuri.smaprtpay.client.screens.paymentmethod.DeleteAccountClickListener;
import cd.shuri.smaprtpay.client.screens.paymentmethod.EditAccountClickListener;

public abstract class PaymentMethodItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView phoneValueTv;

  @NonNull
  public final TextView providerTv;

  @NonNull
  public final TextView providerValueTv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView typeValueTv;

  @Bindable
  protected DeleteAccountClickListener mDeleteClickListener;

  @Bindable
  protected EditAccountClickListener mEditClickListener;

  @Bindable
  protected AccountResponseData mPaymentMethod;

  /**
   * The base class is given the local field count, the number of observable fields the subclass
   * tracks; the views arrive already located, so this constructor only stores them.
   */
  protected PaymentMethodItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteButton, ImageView editButton, TextView phoneTv, TextView phoneValueTv,
      TextView providerTv, TextView providerValueTv, TextView typeTv, TextView typeValueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.phoneTv = phoneTv;
    this.phoneValueTv = phoneValueTv;
    this.providerTv = providerTv;
    this.providerValueTv = providerValueTv;
    this.typeTv = typeTv;
    this.typeValueTv = typeValueTv;
  }

  /**
   * Abstract, so storing the listener and scheduling a rebind is left to the subclass; the
   * matching getter returns whatever was last stored, possibly null.
   */
  public abstract void setDeleteClickListener(@Nullable DeleteAccountClickListener deleteClickListener);

  @Nullable
  public DeleteAccountClickListener getDeleteClickListener() {
    return mDeleteClickListener;
  }

  public abstract void setEditClickListener(@Nullable EditAccountClickListener editClickListener);

  @Nullable
  public EditAccountClickListener getEditClickListener() {
    return mEditClickListener;
  }

  /**
   * Setting this to null is allowed by the annotation; how the views then show an empty item is up
   * to the subclass.
   */
  public abstract void setPaymentMethod(@Nullable AccountResponseData paymentMethod);

  @Nullable
  public AccountResponseData getPaymentMethod() {
    return mPaymentMethod;
  }

  @NonNull
  public static PaymentMethodItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set in DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentMethodItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates payment_method_items and builds the binding for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<PaymentMethodItemsBinding>inflateInternal(inflater, R.layout.payment_method_items, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentMethodItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentMethodItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The no-parent form always inflates detached, with null root and false attach.
    return ViewDataBinding.<PaymentMethodItemsBinding>inflateInternal(inflater, R.layout.payment_method_items, null, false, component);
  }

  public static PaymentMethodItemsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentMethodItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id; the cast narrows it
    // to this type.
    return (PaymentMethodItemsBinding)bind(component, view, R.layout.payment_method_items);
  }
}
