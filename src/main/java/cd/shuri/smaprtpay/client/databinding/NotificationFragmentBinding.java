/*
 * Declares the typed view fields and the NotificationsViewModel variable of the notification
 * screen layout, plus static factories that produce the binding. setViewModel is abstract, so the
 * rebinding logic lives in a subclass. Each factory ends in ViewDataBinding.inflateInternal or
 * bind with the notification_fragment layout id, and uses the default DataBindingComponent when
 * none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import cd.shuri.smaprtpay.client.R;
import cd.shuri.smaprtpay.client.screens.notification.NotificationsViewModel;

public abstract class NotificationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView noNotification;

  @NonNull
  public final RecyclerView notificationRecyclerView;

  /**
   * Written by the subclass's setViewModel. getViewModel returns it unchanged, and it stays null
   * until it is set.
   */
  @Bindable
  protected NotificationsViewModel mViewModel;

  protected NotificationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noNotification, RecyclerView notificationRecyclerView) {
    // _localFieldCount sets the number of observer slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.noNotification = noNotification;
    this.notificationRecyclerView = notificationRecyclerView;
  }

  public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

  @Nullable
  public NotificationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form passes the default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed on unchanged. The library chooses the concrete binding from the
    // layout id.
    return ViewDataBinding.<NotificationFragmentBinding>inflateInternal(inflater, R.layout.notification_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<NotificationFragmentBinding>inflateInternal(inflater, R.layout.notification_fragment, null, false, component);
  }

  @NonNull
  public static NotificationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the matching binding for an existing view. The result
    // is cast to this type.
    return (NotificationFragmentBinding)bind(component, view, R.layout.notification_fragment);
  }
}
