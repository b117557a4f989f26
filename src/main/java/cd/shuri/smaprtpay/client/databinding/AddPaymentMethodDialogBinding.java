/*
 * Exposes the add_payment_method_dialog layout as typed fields: its FrameLayout root and one
 * required TextView. Both inflate overloads funnel into bind, which looks up that view under the
 * given root and builds the instance; bind can also be called directly on a view inflated
 * elsewhere. Every field is final and set once by the private constructor.
 */
package cd.shuri.smaprtpay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cd.shuri.smaprtpay.client.R;

public final class AddPaymentMethodDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView confirmDialogFirstTv;

  private AddPaymentMethodDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView confirmDialogFirstTv) {
    this.rootView = rootView;
    this.confirmDialogFirstTv = confirmDialogFirstTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPaymentMethodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPaymentMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but passing false lets the parent supply layout parameters, while
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.add_payment_method_dialog, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPaymentMethodDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.confirm_dialog_first_tv;
      TextView confirmDialogFirstTv = rootView.findViewById(id);
      if (confirmDialogFirstTv == null) {
        break missingId;
      }

      return new AddPaymentMethodDialogBinding((FrameLayout) rootView, confirmDialogFirstTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
