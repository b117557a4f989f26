/*
 * Declares the typed view holder for the transaction list item. It keeps references to the
 * layout's nine views, stores the bindable transaction and click listener, and offers static
 * factories that inflate or bind the transaction_items layout. The setters are abstract, so the
 * concrete binding decides how a new value reaches the views, while the getters just return the
 * stored fields.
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
import cd.shuri.smaprtpay.client.network.Transaction;
import cd.shuri.smaprtpay.client.utilities.TransactionsClickListener;

public abstract class TransactionItemsBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView amountValueTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView dateValueTv;

  @NonNull
  public final TextView merchantTv;

  @NonNull
  public final TextView merchantValueTv;

  @NonNull
  public final ImageView paymentStatusImg;

  @NonNull
  public final TextView referenceTv;

  @NonNull
  public final TextView referenceValueTv;

  /**
   * Written by the subclass setter, then read back by getTransaction, by the rebind pass and by
   * the click handler.
   */
  @Bindable
  protected Transaction mTransaction;

  @Bindable
  protected TransactionsClickListener mClicklistener;

  /**
   * Receives views that the subclass has already cast and ordered, so this parameter order is the
   * contract those casts must follow. _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected TransactionItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTv, TextView amountValueTv, TextView dateTv, TextView dateValueTv,
      TextView merchantTv, TextView merchantValueTv, ImageView paymentStatusImg, TextView referenceTv,
      TextView referenceValueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.amountValueTv = amountValueTv;
    this.dateTv = dateTv;
    this.dateValueTv = dateValueTv;
    this.merchantTv = merchantTv;
    this.merchantValueTv = merchantValueTv;
    this.paymentStatusImg = paymentStatusImg;
    this.referenceTv = referenceTv;
    this.referenceValueTv = referenceValueTv;
  }

  /**
   * The implementation stores the value, sets its dirty bit and schedules a rebind; null is
   * accepted.
   */
  public abstract void setTransaction(@Nullable Transaction transaction);

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }

  public abstract void setClicklistener(@Nullable TransactionsClickListener clicklistener);

  @Nullable
  public TransactionsClickListener getClicklistener() {
    return mClicklistener;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true, the new view is added
   * to root.
   */
  @NonNull
  public static TransactionItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.transaction_items through inflateInternal with the given parent, attach
   * choice and component.
   */
  @NonNull
  @Deprecated
  public static TransactionItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TransactionItemsBinding>inflateInternal(inflater, R.layout.transaction_items, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static TransactionItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TransactionItemsBinding>inflateInternal(inflater, R.layout.transaction_items, null, false, component);
  }

  /**
   * Looks up the binding for an already inflated view against the transaction_items layout id,
   * using the default component.
   */
  public static TransactionItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (TransactionItemsBinding)bind(component, view, R.layout.transaction_items);
  }
}
