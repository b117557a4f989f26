/*
 * Declares the data-binding class for the fragment_payment_story layout. It exposes the layout's
 * RecyclerView and a bindable PaymentStoryViewModel slot, and leaves setting that variable to a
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
import cd.shuri.smaprtpay.client.screens.story.PaymentStoryViewModel;

public abstract class FragmentPaymentStoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView transactionRecyclerView;

  @Bindable
  protected PaymentStoryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the superclass tracks; the subclass passes
   * two.
   */
  protected FragmentPaymentStoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView transactionRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transactionRecyclerView = transactionRecyclerView;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable PaymentStoryViewModel viewModel);

  @Nullable
  public PaymentStoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPaymentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so the inflater itself does any attaching.
    return ViewDataBinding.<FragmentPaymentStoryBinding>inflateInternal(inflater, R.layout.fragment_payment_story, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentPaymentStoryBinding>inflateInternal(inflater, R.layout.fragment_payment_story, null, false, component);
  }

  @NonNull
  public static FragmentPaymentStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_payment_story, since the superclass
    // resolves the binding by that layout id.
    return (FragmentPaymentStoryBinding)bind(component, view, R.layout.fragment_payment_story);
  }
}
