/*
 * Declares the typed view holder for the transfer list item: eleven view references, one bindable
 * transfer object, and static factories that inflate or bind the transfert_items layout. The
 * setter is abstract, so the concrete binding controls how the transfer reaches the views, and
 * getTransfert just returns the stored field.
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
import cd.shuri.smaprtpay.client.network.Transfers;

public abstract class TransfertItemsBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView amountValueTv;

  @NonNull
  public final TextView cardTv;

  @NonNull
  public final TextView cardValueTv;

  @NonNull
  public final TextView currencyTv;

  @NonNull
  public final TextView currencyValueTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView dateValueTv;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final TextView mobileValueTv;

  @NonNull
  public final ImageView paymentStatusImg;

  /**
   * Written by the subclass setter and read during its rebind pass; null is allowed.
   */
  @Bindable
  protected Transfers mTransfert;

  /**
   * This parameter order is the contract the subclass's casts follow. The fields are final, so the
   * view references cannot be swapped after construction.
   */
  protected TransfertItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTv, TextView amountValueTv, TextView cardTv, TextView cardValueTv,
      TextView currencyTv, TextView currencyValueTv, TextView dateTv, TextView dateValueTv,
      TextView mobileTv, TextView mobileValueTv, ImageView paymentStatusImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.amountValueTv = amountValueTv;
    this.cardTv = cardTv;
    this.cardValueTv = cardValueTv;
    this.currencyTv = currencyTv;
    this.currencyValueTv = currencyValueTv;
    this.dateTv = dateTv;
    this.dateValueTv = dateValueTv;
    this.mobileTv = mobileTv;
    this.mobileValueTv = mobileValueTv;
    this.paymentStatusImg = paymentStatusImg;
  }

  /**
   * The implementation stores the value, sets its dirty bit and schedules a rebind.
   */
  public abstract void setTransfert(@Nullable Transfers transfert);

  @Nullable
  public Transfers getTransfert() {
    return mTransfert;
  }

  /**
   * Inflates with the default component. When attachToRoot is true, the new view is added to root.
   */
  @NonNull
  public static TransfertItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.transfert_items through inflateInternal with the given parent, attach choice
   * and component.
   */
  @NonNull
  @Deprecated
  public static TransfertItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransfertItemsBinding>inflateInternal(inflater, R.layout.transfert_items, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view to a
   * container.
   */
  @NonNull
  public static TransfertItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransfertItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TransfertItemsBinding>inflateInternal(inflater, R.layout.transfert_items, null, false, component);
  }

  /**
   * Looks up the binding for an existing view against the transfert_items layout id, using the
   * default component.
   */
  public static TransfertItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransfertItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (TransfertItemsBinding)bind(component, view, R.layout.transfert_items);
  }
}
