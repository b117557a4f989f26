/*
 * Declares the data-binding contract for the fragment_transferts layout: a RecyclerView reference
 * plus a bindable TransfertsViewModel variable. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.fragment_transferts, using DataBindingUtil's default component
 * unless one is passed, and casts the result to this type. Setting the view model is abstract, so
 * a concrete subclass decides how a new value marks the views for rebinding.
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
import cd.shuri.smaprtpay.client.screens.transferts.TransfertsViewModel;

public abstract class FragmentTransfertsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView transferRecyclerView;

  /**
   * Written by the subclass's setViewModel; getViewModel only reads it and triggers no binding.
   */
  @Bindable
  protected TransfertsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed to
   * ViewDataBinding unchanged.
   */
  protected FragmentTransfertsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView transferRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transferRecyclerView = transferRecyclerView;
  }

  public abstract void setViewModel(@Nullable TransfertsViewModel viewModel);

  @Nullable
  public TransfertsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTransfertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set with DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransfertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed as is, so a null component flows through to
    // inflateInternal.
    return ViewDataBinding.<FragmentTransfertsBinding>inflateInternal(inflater, R.layout.fragment_transferts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransfertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransfertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<FragmentTransfertsBinding>inflateInternal(inflater, R.layout.fragment_transferts, null, false, component);
  }

  public static FragmentTransfertsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransfertsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTransfertsBinding)bind(component, view, R.layout.fragment_transferts);
  }
}
