/*
 * Holds typed references to the views of the fragment_payment layout, so callers use fields
 * instead of repeated lookups. Callers get an instance from an inflate method, which inflates the
 * layout and passes its root to bind, or they call bind directly on a root that is already
 * inflated. bind looks up each required view by id in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find, so an instance exists only when all
 * twenty looked-up views are present. The fields are assigned once in the private constructor and
 * never replaced, and getRoot returns the FrameLayout the binding was built from.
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

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPaymentBinding implements ViewBinding {
  /**
   * The layout root. bind casts the view it is given to FrameLayout, so a root of any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoCompleteTextView accountAutoCompleteTv;

  @NonNull
  public final TextInputLayout accountTil;

  @NonNull
  public final TextView amountMessageTv;

  @NonNull
  public final TextInputEditText amountTet;

  @NonNull
  public final TextInputLayout amountTil;

  @NonNull
  public final AutoCompleteTextView currencyAutoCompleteTv;

  @NonNull
  public final TextInputLayout currencyTil;

  @NonNull
  public final TextInputEditText cvvTet;

  @NonNull
  public final TextInputLayout cvvTil;

  @NonNull
  public final TextInputEditText merchantPhoneNumberTet;

  @NonNull
  public final TextInputLayout merchantPhoneNumberTil;

  @NonNull
  public final TextView paymentMessageTv;

  @NonNull
  public final TextInputLayout refTil;

  /**
   * refTv is a TextInputEditText and referenceTv is an AutoCompleteTextView. The ref and reference
   * pairs each have their own TextInputLayout, so the two are not interchangeable.
   */
  @NonNull
  public final TextInputEditText refTv;

  @NonNull
  public final TextInputLayout referenceTil;

  @NonNull
  public final AutoCompleteTextView referenceTv;

  @NonNull
  public final MaterialButton scanButton;

  /**
   * The binding only holds this CodeScannerView; starting and stopping scanning is up to the code
   * that uses these fields.
   */
  @NonNull
  public final CodeScannerView scanner;

  @NonNull
  public final MaterialButton stopScanButton;

  @NonNull
  public final MaterialButton validateButton;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling.
   */
  private FragmentPaymentBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView accountAutoCompleteTv, @NonNull TextInputLayout accountTil,
      @NonNull TextView amountMessageTv, @NonNull TextInputEditText amountTet,
      @NonNull TextInputLayout amountTil, @NonNull AutoCompleteTextView currencyAutoCompleteTv,
      @NonNull TextInputLayout currencyTil, @NonNull TextInputEditText cvvTet,
      @NonNull TextInputLayout cvvTil, @NonNull TextInputEditText merchantPhoneNumberTet,
      @NonNull TextInputLayout merchantPhoneNumberTil, @NonNull TextView paymentMessageTv,
      @NonNull TextInputLayout refTil, @NonNull TextInputEditText refTv,
      @NonNull TextInputLayout referenceTil, @NonNull AutoCompleteTextView referenceTv,
      @NonNull MaterialButton scanButton, @NonNull CodeScannerView scanner,
      @NonNull MaterialButton stopScanButton, @NonNull MaterialButton validateButton) {
    this.rootView = rootView;
    this.accountAutoCompleteTv = accountAutoCompleteTv;
    this.accountTil = accountTil;
    this.amountMessageTv = amountMessageTv;
    this.amountTet = amountTet;
    this.amountTil = amountTil;
    this.currencyAutoCompleteTv = currencyAutoCompleteTv;
    this.currencyTil = currencyTil;
    this.cvvTet = cvvTet;
    this.cvvTil = cvvTil;
    this.merchantPhoneNumberTet = merchantPhoneNumberTet;
    this.merchantPhoneNumberTil = merchantPhoneNumberTil;
    this.paymentMessageTv = paymentMessageTv;
    this.refTil = refTil;
    this.refTv = refTv;
    this.referenceTil = referenceTil;
    this.referenceTv = referenceTv;
    this.scanButton = scanButton;
    this.scanner = scanner;
    this.stopScanButton = stopScanButton;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout passed to bind, the top of the tree that every field points into.
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With a non-null parent it still uses that parent
    // to build the root's layout params, and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was not found.
    int id;
    // Each lookup that returns null breaks out of this labeled block to the throw below and skips
    // the remaining lookups; reaching the return means all twenty were found. Java keeps labels
    // and variables in separate namespaces, so the label can share the name missingId with the
    // String declared after the block.
    missingId: {
      id = R.id.account_auto_complete_tv;
      AutoCompleteTextView accountAutoCompleteTv = rootView.findViewById(id);
      if (accountAutoCompleteTv == null) {
        break missingId;
      }

      id = R.id.account_til;
      TextInputLayout accountTil = rootView.findViewById(id);
      if (accountTil == null) {
        break missingId;
      }

      id = R.id.amount_message_tv;
      TextView amountMessageTv = rootView.findViewById(id);
      if (amountMessageTv == null) {
        break missingId;
      }

      id = R.id.amount_tet;
      TextInputEditText amountTet = rootView.findViewById(id);
      if (amountTet == null) {
        break missingId;
      }

      id = R.id.amount_til;
      TextInputLayout amountTil = rootView.findViewById(id);
      if (amountTil == null) {
        break missingId;
      }

      id = R.id.currency_auto_complete_tv;
      AutoCompleteTextView currencyAutoCompleteTv = rootView.findViewById(id);
      if (currencyAutoCompleteTv == null) {
        break missingId;
      }

      id = R.id.currency_til;
      TextInputLayout currencyTil = rootView.findViewById(id);
      if (currencyTil == null) {
        break missingId;
      }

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

      id = R.id.merchant_phone_number_tet;
      TextInputEditText merchantPhoneNumberTet = rootView.findViewById(id);
      if (merchantPhoneNumberTet == null) {
        break missingId;
      }

      id = R.id.merchant_phone_number_til;
      TextInputLayout merchantPhoneNumberTil = rootView.findViewById(id);
      if (merchantPhoneNumberTil == null) {
        break missingId;
      }

      id = R.id.payment_message_tv;
      TextView paymentMessageTv = rootView.findViewById(id);
      if (paymentMessageTv == null) {
        break missingId;
      }

      id = R.id.ref_til;
      TextInputLayout refTil = rootView.findViewById(id);
      if (refTil == null) {
        break missingId;
      }

      id = R.id.ref_tv;
      TextInputEditText refTv = rootView.findViewById(id);
      if (refTv == null) {
        break missingId;
      }

      id = R.id.reference_til;
      TextInputLayout referenceTil = rootView.findViewById(id);
      if (referenceTil == null) {
        break missingId;
      }

      id = R.id.reference_tv;
      AutoCompleteTextView referenceTv = rootView.findViewById(id);
      if (referenceTv == null) {
        break missingId;
      }

      // Example: if the layout lacks scan_button, the sixteen lookups before it succeed, id is
      // left as R.id.scan_button, and the exception message ends with that id's resource name.
      id = R.id.scan_button;
      MaterialButton scanButton = rootView.findViewById(id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.scanner;
      CodeScannerView scanner = rootView.findViewById(id);
      if (scanner == null) {
        break missingId;
      }

      id = R.id.stop_scan_button;
      MaterialButton stopScanButton = rootView.findViewById(id);
      if (stopScanButton == null) {
        break missingId;
      }

      id = R.id.validate_button;
      MaterialButton validateButton = rootView.findViewById(id);
      if (validateButton == null) {
        break missingId;
      }

      // Every lookup above has succeeded at this point; the cast requires the root to be a
      // FrameLayout.
      return new FragmentPaymentBinding((FrameLayout) rootView, accountAutoCompleteTv, accountTil,
          amountMessageTv, amountTet, amountTil, currencyAutoCompleteTv, currencyTil, cvvTet, cvvTil,
          merchantPhoneNumberTet, merchantPhoneNumberTil, paymentMessageTv, refTil, refTv,
          referenceTil, referenceTv, scanButton, scanner, stopScanButton, validateButton);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable, using the resources of the view being bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
