/*
 * Gives typed, non-null references to the views of the payment_account_fragment layout. The
 * references are found once, in bind, and handed to a private constructor, so callers get them
 * only through inflate or bind. Both inflate overloads inflate the layout and then call bind. bind
 * looks up each id in a fixed order and throws as soon as one is not found, naming that id. The
 * root is cast to FrameLayout, and getRoot returns it.
 */
package cd.shuri.smaprtpay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cd.shuri.smaprtpay.client.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding, so getRoot is the view a caller would install as the screen's content.
 */
public final class PaymentAccountFragmentBinding implements ViewBinding {
  /**
   * Kept private; callers reach the whole view tree through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below is final, set once in the constructor, and non-null because bind
   * rejects any missing view before building the object.
   */
  @NonNull
  public final TextView addAccountMessageTv;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final TextInputEditText cardNameTet;

  @NonNull
  public final TextInputLayout cardNameTil;

  @NonNull
  public final TextInputEditText cardNumberTet;

  @NonNull
  public final TextInputLayout cardNumberTil;

  /**
   * The Auto fields are typed AutoCompleteTextView and the Tet fields TextInputEditText, so
   * callers can use those widget APIs without casting.
   */
  @NonNull
  public final AutoCompleteTextView cardOperatorAuto;

  @NonNull
  public final TextInputLayout cardOperatorTil;

  @NonNull
  public final TextView cardTv;

  @NonNull
  public final TextInputEditText countryCodeTet;

  @NonNull
  public final TextInputLayout countryCodeTil;

  @NonNull
  public final TextInputEditText cvvTet;

  @NonNull
  public final TextInputLayout cvvTil;

  @NonNull
  public final TextInputEditText emailTet;

  @NonNull
  public final TextInputLayout emailTil;

  @NonNull
  public final LinearLayout expirationDateContent;

  @NonNull
  public final TextView expirationDateTv;

  /**
   * A MaterialCheckBox, so its checked state can be read or observed directly through this field.
   */
  @NonNull
  public final MaterialCheckBox isMobileAccount;

  @NonNull
  public final ConstraintLayout mobileMoney;

  @NonNull
  public final AutoCompleteTextView mobileMoneyAuto;

  @NonNull
  public final TextView mobileMoneyTv;

  @NonNull
  public final TextInputLayout mobileProviderTil;

  @NonNull
  public final AutoCompleteTextView monthAuto;

  @NonNull
  public final TextInputLayout monthTil;

  @NonNull
  public final TextInputEditText phoneNumberTet;

  @NonNull
  public final TextInputLayout phoneNumberTil;

  /**
   * The one MaterialButton in the binding.
   */
  @NonNull
  public final MaterialButton validateButton;

  @NonNull
  public final AutoCompleteTextView yearAuto;

  @NonNull
  public final TextInputLayout yearTil;

  /**
   * Private, so an instance only exists after bind has found every view; the argument order must
   * match the call in bind exactly, and swapping two same-typed arguments would compile but wire
   * the wrong views.
   */
  private PaymentAccountFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addAccountMessageTv, @NonNull ConstraintLayout card,
      @NonNull TextInputEditText cardNameTet, @NonNull TextInputLayout cardNameTil,
      @NonNull TextInputEditText cardNumberTet, @NonNull TextInputLayout cardNumberTil,
      @NonNull AutoCompleteTextView cardOperatorAuto, @NonNull TextInputLayout cardOperatorTil,
      @NonNull TextView cardTv, @NonNull TextInputEditText countryCodeTet,
      @NonNull TextInputLayout countryCodeTil, @NonNull TextInputEditText cvvTet,
      @NonNull TextInputLayout cvvTil, @NonNull TextInputEditText emailTet,
      @NonNull TextInputLayout emailTil, @NonNull LinearLayout expirationDateContent,
      @NonNull TextView expirationDateTv, @NonNull MaterialCheckBox isMobileAccount,
      @NonNull ConstraintLayout mobileMoney, @NonNull AutoCompleteTextView mobileMoneyAuto,
      @NonNull TextView mobileMoneyTv, @NonNull TextInputLayout mobileProviderTil,
      @NonNull AutoCompleteTextView monthAuto, @NonNull TextInputLayout monthTil,
      @NonNull TextInputEditText phoneNumberTet, @NonNull TextInputLayout phoneNumberTil,
      @NonNull MaterialButton validateButton, @NonNull AutoCompleteTextView yearAuto,
      @NonNull TextInputLayout yearTil) {
    this.rootView = rootView;
    this.addAccountMessageTv = addAccountMessageTv;
    this.card = card;
    this.cardNameTet = cardNameTet;
    this.cardNameTil = cardNameTil;
    this.cardNumberTet = cardNumberTet;
    this.cardNumberTil = cardNumberTil;
    this.cardOperatorAuto = cardOperatorAuto;
    this.cardOperatorTil = cardOperatorTil;
    this.cardTv = cardTv;
    this.countryCodeTet = countryCodeTet;
    this.countryCodeTil = countryCodeTil;
    this.cvvTet = cvvTet;
    this.cvvTil = cvvTil;
    this.emailTet = emailTet;
    this.emailTil = emailTil;
    this.expirationDateContent = expirationDateContent;
    this.expirationDateTv = expirationDateTv;
    this.isMobileAccount = isMobileAccount;
    this.mobileMoney = mobileMoney;
    this.mobileMoneyAuto = mobileMoneyAuto;
    this.mobileMoneyTv = mobileMoneyTv;
    this.mobileProviderTil = mobileProviderTil;
    this.monthAuto = monthAuto;
    this.monthTil = monthTil;
    this.phoneNumberTet = phoneNumberTet;
    this.phoneNumberTil = phoneNumberTil;
    this.validateButton = validateButton;
    this.yearAuto = yearAuto;
    this.yearTil = yearTil;
  }

  /**
   * Returns the FrameLayout that bind cast the inflated root to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so its layout parameters apply to the root, but always with false.
    // Attaching here would make inflate return the parent, and bind would then search from the
    // parent rather than from the layout's own root.
    View root = inflater.inflate(R.layout.payment_account_fragment, parent, false);
    // Attaching is done by hand after inflating, so the returned binding still wraps the layout
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout, such as a fragment's view; a root that is
   * not a FrameLayout fails at the cast before the constructor runs.
   */
  @NonNull
  public static PaymentAccountFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call to the
    // error code, with id still holding the id that failed.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was missing.
      id = R.id.add_account_message_tv;
      TextView addAccountMessageTv = rootView.findViewById(id);
      if (addAccountMessageTv == null) {
        // Lookups run in a fixed order and stop at the first gap; if both card and cvv_til were
        // missing, only card would be reported.
        break missingId;
      }

      id = R.id.card;
      ConstraintLayout card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_name_tet;
      TextInputEditText cardNameTet = rootView.findViewById(id);
      if (cardNameTet == null) {
        break missingId;
      }

      id = R.id.card_name_til;
      TextInputLayout cardNameTil = rootView.findViewById(id);
      if (cardNameTil == null) {
        break missingId;
      }

      id = R.id.card_number_tet;
      TextInputEditText cardNumberTet = rootView.findViewById(id);
      if (cardNumberTet == null) {
        break missingId;
      }

      id = R.id.card_number_til;
      TextInputLayout cardNumberTil = rootView.findViewById(id);
      if (cardNumberTil == null) {
        break missingId;
      }

      id = R.id.card_operator_auto;
      AutoCompleteTextView cardOperatorAuto = rootView.findViewById(id);
      if (cardOperatorAuto == null) {
        break missingId;
      }

      id = R.id.card_operator_til;
      TextInputLayout cardOperatorTil = rootView.findViewById(id);
      if (cardOperatorTil == null) {
        break missingId;
      }

      id = R.id.card_tv;
      TextView cardTv = rootView.findViewById(id);
      if (cardTv == null) {
        break missingId;
      }

      id = R.id.country_code_tet;
      TextInputEditText countryCodeTet = rootView.findViewById(id);
      if (countryCodeTet == null) {
        break missingId;
      }

      id = R.id.country_code_til;
      TextInputLayout countryCodeTil = rootView.findViewById(id);
      if (countryCodeTil == null) {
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

      id = R.id.email_tet;
      TextInputEditText emailTet = rootView.findViewById(id);
      if (emailTet == null) {
        break missingId;
      }

      id = R.id.email_til;
      TextInputLayout emailTil = rootView.findViewById(id);
      if (emailTil == null) {
        break missingId;
      }

      id = R.id.expiration_date_content;
      LinearLayout expirationDateContent = rootView.findViewById(id);
      if (expirationDateContent == null) {
        break missingId;
      }

      id = R.id.expiration_date_tv;
      TextView expirationDateTv = rootView.findViewById(id);
      if (expirationDateTv == null) {
        break missingId;
      }

      // findViewById is generic, so the cast to MaterialCheckBox happens on assignment; a view
      // with this id of another type fails here with a ClassCastException, not with the
      // missing-view error.
      id = R.id.is_mobile_account;
      MaterialCheckBox isMobileAccount = rootView.findViewById(id);
      if (isMobileAccount == null) {
        break missingId;
      }

      id = R.id.mobile_money;
      ConstraintLayout mobileMoney = rootView.findViewById(id);
      if (mobileMoney == null) {
        break missingId;
      }

      id = R.id.mobile_money_auto;
      AutoCompleteTextView mobileMoneyAuto = rootView.findViewById(id);
      if (mobileMoneyAuto == null) {
        break missingId;
      }

      id = R.id.mobile_money_tv;
      TextView mobileMoneyTv = rootView.findViewById(id);
      if (mobileMoneyTv == null) {
        break missingId;
      }

      id = R.id.mobile_provider_til;
      TextInputLayout mobileProviderTil = rootView.findViewById(id);
      if (mobileProviderTil == null) {
        break missingId;
      }

      id = R.id.month_auto;
      AutoCompleteTextView monthAuto = rootView.findViewById(id);
      if (monthAuto == null) {
        break missingId;
      }

      id = R.id.month_til;
      TextInputLayout monthTil = rootView.findViewById(id);
      if (monthTil == null) {
        break missingId;
      }

      id = R.id.phone_number_tet;
      TextInputEditText phoneNumberTet = rootView.findViewById(id);
      if (phoneNumberTet == null) {
        break missingId;
      }

      id = R.id.phone_number_til;
      TextInputLayout phoneNumberTil = rootView.findViewById(id);
      if (phoneNumberTil == null) {
        break missingId;
      }

      id = R.id.validate_button;
      MaterialButton validateButton = rootView.findViewById(id);
      if (validateButton == null) {
        break missingId;
      }

      id = R.id.year_auto;
      AutoCompleteTextView yearAuto = rootView.findViewById(id);
      if (yearAuto == null) {
        break missingId;
      }

      id = R.id.year_til;
      TextInputLayout yearTil = rootView.findViewById(id);
      if (yearTil == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast of rootView to FrameLayout is the one
      // type check on the root itself.
      return new PaymentAccountFragmentBinding((FrameLayout) rootView, addAccountMessageTv, card,
          cardNameTet, cardNameTil, cardNumberTet, cardNumberTil, cardOperatorAuto, cardOperatorTil,
          cardTv, countryCodeTet, countryCodeTil, cvvTet, cvvTil, emailTet, emailTil,
          expirationDateContent, expirationDateTv, isMobileAccount, mobileMoney, mobileMoneyAuto,
          mobileMoneyTv, mobileProviderTil, monthAuto, monthTil, phoneNumberTet, phoneNumberTil,
          validateButton, yearAuto, yearTil);
    }
    // Turns the saved id into a readable resource name. For example, if cvv_til were absent, id
    // would hold R.id.cvv_til and the name would end in id/cvv_til.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch that type also catch a binding built
    // from the wrong layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
