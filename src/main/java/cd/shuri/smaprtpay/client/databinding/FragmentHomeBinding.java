/*
 * Declares the abstract data binding for the fragment_home layout: 24 view references plus two
 * bindable variables, a name string and a HomeViewModel. The static inflate and bind methods
 * create instances through ViewDataBinding's inflateInternal and bind helpers, not through a
 * constructor here. Each overload without a component argument passes DataBindingUtil's default
 * component on. The setters for the variables are abstract, while the getters read the protected
 * fields directly.
 */
package cd.shuri.smaprtpay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cd.shuri.smaprtpay.client.R;
import cd.shuri.smaprtpay.client.screens.home.HomeViewModel;

import com.google.android.material.card.MaterialCardView;

/**
 * Abstract, so the inflate and bind methods below hand back a concrete subclass; the constructor
 * exists only for that subclass.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The view fields are final and are set once in the constructor from the arguments the subclass
   * passes.
   */
  @NonNull
  public final LinearLayout accountAndPin;

  @NonNull
  public final LinearLayout accountTv;

  @NonNull
  public final MaterialCardView addMethod;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final LinearLayout lastLine;

  @NonNull
  public final MaterialCardView method;

  @NonNull
  public final MaterialCardView myPaymentsButton;

  @NonNull
  public final MaterialCardView myTransfersButton;

  @NonNull
  public final MaterialCardView newPaymentsButton;

  @NonNull
  public final MaterialCardView newTransferButton;

  @NonNull
  public final TextView note;

  @NonNull
  public final MaterialCardView notifications;

  @NonNull
  public final TextView numberOfPayment;

  @NonNull
  public final TextView numberOfTransfer;

  @NonNull
  public final ConstraintLayout paymentAndTransfer;

  @NonNull
  public final ImageView paymentListImage;

  @NonNull
  public final MaterialCardView profileButton;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView quickActionTv;

  @NonNull
  public final MaterialCardView reinitPin;

  @NonNull
  public final ImageView transferListImage;

  @NonNull
  public final TextView transferNumber;

  @NonNull
  public final MaterialCardView userCard;

  @NonNull
  public final TextView userName;

  /**
   * Bindable backing fields; both start null and are what the getters below return.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding; _root is the inflated
   * layout root.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountAndPin, LinearLayout accountTv, MaterialCardView addMethod,
      Button helpButton, LinearLayout lastLine, MaterialCardView method,
      MaterialCardView myPaymentsButton, MaterialCardView myTransfersButton,
      MaterialCardView newPaymentsButton, MaterialCardView newTransferButton, TextView note,
      MaterialCardView notifications, TextView numberOfPayment, TextView numberOfTransfer,
      ConstraintLayout paymentAndTransfer, ImageView paymentListImage,
      MaterialCardView profileButton, ImageView profileImage, TextView quickActionTv,
      MaterialCardView reinitPin, ImageView transferListImage, TextView transferNumber,
      MaterialCardView userCard, TextView userName) {
    // Calls the ViewDataBinding constructor, which receives the component, root and field count
    // before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountAndPin = accountAndPin;
    this.accountTv = accountTv;
    this.addMethod = addMethod;
    this.helpButton = helpButton;
    this.lastLine = lastLine;
    this.method = method;
    this.myPaymentsButton = myPaymentsButton;
    this.myTransfersButton = myTransfersButton;
    this.newPaymentsButton = newPaymentsButton;
    this.newTransferButton = newTransferButton;
    this.note = note;
    this.notifications = notifications;
    this.numberOfPayment = numberOfPayment;
    this.numberOfTransfer = numberOfTransfer;
    this.paymentAndTransfer = paymentAndTransfer;
    this.paymentListImage = paymentListImage;
    this.profileButton = profileButton;
    this.profileImage = profileImage;
    this.quickActionTv = quickActionTv;
    this.reinitPin = reinitPin;
    this.transferListImage = transferListImage;
    this.transferNumber = transferNumber;
    this.userCard = userCard;
    this.userName = userName;
  }

  /**
   * Abstract: storing the value in mName and any view updates are left to the subclass, and null
   * is an allowed argument.
   */
  public abstract void setName(@Nullable String name);

  /**
   * Returns mName as stored, which is null until a value has been set.
   */
  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * Follows the same pattern as setName, for the HomeViewModel variable.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, which can be null if none was set.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home into root, attaching it when attachToRoot is
    // true, and returns the binding for it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds an existing view with the default component; the view must be the root of a
    // fragment_home layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a ViewDataBinding, cast here to this type. The layout id
    // tells it which layout the view belongs to.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
