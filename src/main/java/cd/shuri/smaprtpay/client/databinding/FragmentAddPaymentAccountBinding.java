/*
 * Holds typed references to the views of the fragment_add_payment_account layout under a
 * FrameLayout root. Both inflate overloads inflate that layout and hand the result to bind. bind
 * looks up 28 views by id in a fixed order, then either passes them all to the private constructor
 * or throws on the first id it cannot find. Every reference is final, so an instance never
 * switches to a different view tree after it is built.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddPaymentAccountBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot, which returns it as a
   * FrameLayout rather than a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is assigned once in the constructor. Because bind checks every lookup
   * for null before constructing, none of them is null on an instance built through bind or
   * inflate.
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

  @NonNull
  public final ConstraintLayout mobileMoney;

  @NonNull
  public final AutoCompleteTextView mobileMoneyAuto;

  @NonNull
  public final TextInputLayout mobileMoneyTil;

  @NonNull
  public final TextView mobileMoneyTv;

  @NonNull
  public final AutoCompleteTextView monthAuto;

  @NonNull
  public final TextInputLayout monthTil;

  @NonNull
  public final TextInputEditText phoneNumberTet;

  @NonNull
  public final TextInputLayout phoneNumberTil;

  @NonNull
  public final MaterialButton validateButton;

  @NonNull
  public final AutoCompleteTextView yearAuto;

  @NonNull
  public final TextInputLayout yearTil;

  /**
   * Private, so bind is the only caller. The arguments come in the same alphabetical-by-id order
   * that bind looks them up in. Swapping two arguments of the same type would still compile but
   * would wire the wrong view to a field.
   */
  private FragmentAddPaymentAccountBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addAccountMessageTv, @NonNull ConstraintLayout card,
      @NonNull TextInputEditText cardNameTet, @NonNull TextInputLayout cardNameTil,
      @NonNull TextInputEditText cardNumberTet, @NonNull TextInputLayout cardNumberTil,
      @NonNull AutoCompleteTextView cardOperatorAuto, @NonNull TextInputLayout cardOperatorTil,
      @NonNull TextView cardTv, @NonNull TextInputEditText countryCodeTet,
      @NonNull TextInputLayout countryCodeTil, @NonNull TextInputEditText cvvTet,
      @NonNull TextInputLayout cvvTil, @NonNull TextInputEditText emailTet,
      @NonNull TextInputLayout emailTil, @NonNull LinearLayout expirationDateContent,
      @NonNull TextView expirationDateTv, @NonNull ConstraintLayout mobileMoney,
      @NonNull AutoCompleteTextView mobileMoneyAuto, @NonNull TextInputLayout mobileMoneyTil,
      @NonNull TextView mobileMoneyTv, @NonNull AutoCompleteTextView monthAuto,
      @NonNull TextInputLayout monthTil, @NonNull TextInputEditText phoneNumberTet,
      @NonNull TextInputLayout phoneNumberTil, @NonNull MaterialButton validateButton,
      @NonNull AutoCompleteTextView yearAuto, @NonNull TextInputLayout yearTil) {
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
    this.mobileMoney = mobileMoney;
    this.mobileMoneyAuto = mobileMoneyAuto;
    this.mobileMoneyTil = mobileMoneyTil;
    this.mobileMoneyTv = mobileMoneyTv;
    this.monthAuto = monthAuto;
    this.monthTil = monthTil;
    this.phoneNumberTet = phoneNumberTet;
    this.phoneNumberTil = phoneNumberTil;
    this.validateButton = validateButton;
    this.yearAuto = yearAuto;
    this.yearTil = yearTil;
  }

  /**
   * Satisfies ViewBinding with a covariant FrameLayout return, so callers that need the concrete
   * type avoid a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, LayoutInflater does not turn the
   * root's layout_ attributes into layout params, so the caller must supply params when adding the
   * root somewhere.
   */
  @NonNull
  public static FragmentAddPaymentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPaymentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent, while leaving the attach decision to the step below.
    View root = inflater.inflate(R.layout.fragment_add_payment_account, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths rely on bind for the view lookups and for building the instance.
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, not only one from inflate. rootView must
   * itself be a FrameLayout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static FragmentAddPaymentAccountBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.add_account_message_tv;
      // findViewById searches rootView and its descendants and casts the match to the declared
      // local type. A view with this id but a different class therefore fails with
      // ClassCastException instead of the missing-view error.
      TextView addAccountMessageTv = rootView.findViewById(id);
      if (addAccountMessageTv == null) {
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

      // Unlike the other containers, this one is looked up as a LinearLayout, so the element with
      // this id must be a LinearLayout or a subclass of it.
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

      id = R.id.mobile_money_til;
      TextInputLayout mobileMoneyTil = rootView.findViewById(id);
      if (mobileMoneyTil == null) {
        break missingId;
      }

      id = R.id.mobile_money_tv;
      TextView mobileMoneyTv = rootView.findViewById(id);
      if (mobileMoneyTv == null) {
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

      // If the layout holds more than one view with this id, findViewById returns only the first
      // one its search meets, and only that one is bound.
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

      // Last lookup: reaching the return below means all 28 ids resolved to views.
      id = R.id.year_til;
      TextInputLayout yearTil = rootView.findViewById(id);
      if (yearTil == null) {
        break missingId;
      }

      // Only reached when no lookup broke out, so every argument is non-null. For example, if just
      // year_til were absent, the 27 earlier lookups would succeed and control would skip this
      // return with id equal to R.id.year_til.
      return new FragmentAddPaymentAccountBinding((FrameLayout) rootView, addAccountMessageTv,
          card, cardNameTet, cardNameTil, cardNumberTet, cardNumberTil, cardOperatorAuto,
          cardOperatorTil, cardTv, countryCodeTet, countryCodeTil, cvvTet, cvvTil, emailTet,
          emailTil, expirationDateContent, expirationDateTv, mobileMoney, mobileMoneyAuto,
          mobileMoneyTil, mobileMoneyTv, monthAuto, monthTil, phoneNumberTet, phoneNumberTil,
          validateButton, yearAuto, yearTil);
    }
    // id still holds the last id tried, which is the missing one. The name has the form
    // "<package>:id/<name>", e.g. "<package>:id/year_til".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the full resource name, and no partial
    // binding is returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
