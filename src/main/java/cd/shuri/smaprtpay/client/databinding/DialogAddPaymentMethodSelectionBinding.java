/*
 * Wraps the dialog_add_payment_method_selection layout, whose FrameLayout root must contain a
 * TextView with id confirm_dialog_first_tv. The one-argument inflate passes a null parent, so the
 * view gets no parent layout parameters and stays detached. The three-argument form inflates,
 * attaches when asked, then hands the root to bind, which finds the required view or throws.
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

public final class DialogAddPaymentMethodSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView confirmDialogFirstTv;

  private DialogAddPaymentMethodSelectionBinding(@NonNull FrameLayout rootView,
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
  public static DialogAddPaymentMethodSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPaymentMethodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_payment_method_selection, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPaymentMethodSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.confirm_dialog_first_tv;
      TextView confirmDialogFirstTv = rootView.findViewById(id);
      if (confirmDialogFirstTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a FrameLayout.
      return new DialogAddPaymentMethodSelectionBinding((FrameLayout) rootView, confirmDialogFirstTv);
    }
    // Reached only through the break, so id still holds the identifier whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
