/*
 * Declares the binding for one notification item layout. It carries a single Notification variable
 * and no typed view fields. setNotification is abstract, and getNotification returns whatever
 * mNotification holds. The static inflate and bind methods resolve the notification_items layout
 * through ViewDataBinding, using the default component unless one is passed.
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

import cd.shuri.smaprtpay.client.R;
import cd.shuri.smaprtpay.client.network.Notification;

public abstract class NotificationItemsBinding extends ViewDataBinding {

  /**
   * Null until the subclass's setNotification stores a value.
   */
  @Bindable
  protected Notification mNotification;

  /**
   * No view references are passed up, so this class exposes only the root and the variable.
   */
  protected NotificationItemsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNotification(@Nullable Notification notification);

  @Nullable
  public Notification getNotification() {
    return mNotification;
  }

  @NonNull
  public static NotificationItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed on unchanged to inflateInternal.
    return ViewDataBinding.<NotificationItemsBinding>inflateInternal(inflater, R.layout.notification_items, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<NotificationItemsBinding>inflateInternal(inflater, R.layout.notification_items, null, false, component);
  }

  @NonNull
  public static NotificationItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or retrieves the binding for an existing item view, then casts it to this type.
    return (NotificationItemsBinding)bind(component, view, R.layout.notification_items);
  }
}
