/*
 * Declares the data-binding class for the fragment_payment_method layout. It exposes the layout's
 * RecyclerView and a bindable PaymentMethodViewModel slot, and leaves setting that variable to a
 * generated subclass. Every static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind with this layout id, using the default binding component when none is
 * given.
 */
package cd.shuri.smaprtpay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cd.shuri.smaprtpay.client.R;
import cd.shuri.smaprtpay.client.screens.paymentmethod.PaymentMethodViewModel;

public abstract class FragmentPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView paymentMethodRecyclerView;

  @Bindable
  protected PaymentMethodViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the superclass tracks for this binding; the
   * subclass passes one.
   */
  protected FragmentPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView paymentMethodRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentMethodRecyclerView = paymentMethodRecyclerView;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable PaymentMethodViewModel viewModel);

  @Nullable
  public PaymentMethodViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so the inflater itself does any attaching.
    return ViewDataBinding.<FragmentPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_payment_method, null, false, component);
  }

  @NonNull
  public static FragmentPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_payment_method, since the superclass
    // resolves the binding by that layout id.
    return (FragmentPaymentMethodBinding)bind(component, view, R.layout.fragment_payment_method);
  }
}
