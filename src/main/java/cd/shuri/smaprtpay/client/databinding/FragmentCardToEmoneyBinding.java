/*
 * Holds typed references to the 12 views of the fragment_card_to_emoney layout under a FrameLayout
 * root. The inflate overloads inflate the layout and call bind. bind resolves each id in turn and
 * either builds the instance through the private constructor or throws, naming the first id that
 * has no view. All view fields are final and set once.
 */
package cd.shuri.smaprtpay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cd.shuri.smaprtpay.client.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCardToEmoneyBinding implements ViewBinding {
  /**
   * Private root, returned as a FrameLayout by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText amountTet;

  @NonNull
  public final TextInputLayout amountTil;

  @NonNull
  public final AutoCompleteTextView cardAuto;

  @NonNull
  public final TextInputLayout cardTil;

  @NonNull
  public final AutoCompleteTextView currencyAuto;

  @NonNull
  public final TextInputLayout currencyTil;

  @NonNull
  public final TextInputEditText cvvTet;

  @NonNull
  public final TextInputLayout cvvTil;

  @NonNull
  public final AutoCompleteTextView mobileAuto;

  @NonNull
  public final TextInputLayout mobileTil;

  @NonNull
  public final TextView transferMessageTv;

  @NonNull
  public final MaterialButton validateButton;

  /**
   * Only bind calls this, passing the views in the same order as the parameter list.
   */
  private FragmentCardToEmoneyBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText amountTet, @NonNull TextInputLayout amountTil,
      @NonNull AutoCompleteTextView cardAuto, @NonNull TextInputLayout cardTil,
      @NonNull AutoCompleteTextView currencyAuto, @NonNull TextInputLayout currencyTil,
      @NonNull TextInputEditText cvvTet, @NonNull TextInputLayout cvvTil,
      @NonNull AutoCompleteTextView mobileAuto, @NonNull TextInputLayout mobileTil,
      @NonNull TextView transferMessageTv, @NonNull MaterialButton validateButton) {
    this.rootView = rootView;
    this.amountTet = amountTet;
    this.amountTil = amountTil;
    this.cardAuto = cardAuto;
    this.cardTil = cardTil;
    this.currencyAuto = currencyAuto;
    this.currencyTil = currencyTil;
    this.cvvTet = cvvTet;
    this.cvvTil = cvvTil;
    this.mobileAuto = mobileAuto;
    this.mobileTil = mobileTil;
    this.transferMessageTv = transferMessageTv;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardToEmoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the layout file are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardToEmoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, even though attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_card_to_emoney, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout for the final cast, and must contain every listed id somewhere
   * in its subtree.
   */
  @NonNull
  public static FragmentCardToEmoneyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.amount_tet;
      // The declared type sets the cast, so a view with this id but another class throws
      // ClassCastException.
      TextInputEditText amountTet = rootView.findViewById(id);
      if (amountTet == null) {
        break missingId;
      }

      id = R.id.amount_til;
      TextInputLayout amountTil = rootView.findViewById(id);
      if (amountTil == null) {
        break missingId;
      }

      id = R.id.card_auto;
      AutoCompleteTextView cardAuto = rootView.findViewById(id);
      if (cardAuto == null) {
        break missingId;
      }

      id = R.id.card_til;
      TextInputLayout cardTil = rootView.findViewById(id);
      if (cardTil == null) {
        break missingId;
      }

      id = R.id.currency_auto;
      AutoCompleteTextView currencyAuto = rootView.findViewById(id);
      if (currencyAuto == null) {
        break missingId;
      }

      id = R.id.currency_til;
      TextInputLayout currencyTil = rootView.findViewById(id);
      if (currencyTil == null) {
        break missingId;
      }

      // cvv_tet and validate_button also appear in the add-payment-account binding. R.id values
      // are shared app-wide, so both bindings look up the same ints, each in its own tree.
      id = R.id.cvv_tet;
      TextInputEditText cvvTet = rootView.findViewById(id);
      if (cvvTet == null) {
        break missingId;
      }

      id = R.id.cvv_til;
      TextInputLayout cvvTil = rootView.findViewById(id);
      if (cvvTil == null) {
        break missingId;
      }

      id = R.id.mobile_auto;
      AutoCompleteTextView mobileAuto = rootView.findViewById(id);
      if (mobileAuto == null) {
        break missingId;
      }

      id = R.id.mobile_til;
      TextInputLayout mobileTil = rootView.findViewById(id);
      if (mobileTil == null) {
        break missingId;
      }

      id = R.id.transfer_message_tv;
      TextView transferMessageTv = rootView.findViewById(id);
      if (transferMessageTv == null) {
        break missingId;
      }

      id = R.id.validate_button;
      MaterialButton validateButton = rootView.findViewById(id);
      if (validateButton == null) {
        break missingId;
      }

      // Reached only when all 12 lookups returned a view, so no argument is null.
      return new FragmentCardToEmoneyBinding((FrameLayout) rootView, amountTet, amountTil, cardAuto,
          cardTil, currencyAuto, currencyTil, cvvTet, cvvTil, mobileAuto, mobileTil,
          transferMessageTv, validateButton);
    }
    // id holds the last id tried. For example, if only cvv_til were absent, the lookups for
    // amount_tet through cvv_tet would pass and id would be R.id.cvv_til here.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, e.g. ending in id/cvv_til.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
