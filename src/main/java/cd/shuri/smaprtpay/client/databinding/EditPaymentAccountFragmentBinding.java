/*
 * Gives a fragment typed access to the edit_payment_account_fragment layout: a FrameLayout root
 * plus thirty child views held in final public fields. Both inflate overloads end in bind. It
 * looks the thirty views up one by one in a fixed order and stops at the first id that returns
 * null, reporting that id's resource name. Otherwise it passes every view to the private
 * constructor. Because all thirty lookups must succeed, any layout this class binds has to contain
 * every one of these ids, including both the card and mobile money sections.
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

public final class EditPaymentAccountFragmentBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it receives to FrameLayout, so the layout's top
   * element must be a FrameLayout or binding throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is non-null once construction finishes, because bind only calls the
   * constructor after all thirty lookups return a view.
   */
  @NonNull
  public final TextView addAccountMessageTv;

  @NonNull
  public final ConstraintLayout card;

  /**
   * Paired by name with cardNameTil, as each Tet field is with its Til field; bind looks each
   * member of a pair up separately by its own id, so removing either one from the layout makes
   * binding fail.
   */
  @NonNull
  public final TextInputEditText cardNameTet;

  @NonNull
  public final TextInputLayout cardNameTil;

  @NonNull
  public final TextInputEditText cardNumberTet;

  @NonNull
  public final TextInputLayout cardNumberTil;

  /**
   * The four AutoCompleteTextView fields only show suggestions once an adapter is set on them;
   * binding finds the views but attaches none.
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

  /**
   * Held as a LinearLayout, unlike the card and mobileMoney sections, so changing its element type
   * in the layout to another container breaks the typed lookup.
   */
  @NonNull
  public final LinearLayout expirationDateContent;

  @NonNull
  public final TextView expirationDateTv;

  /**
   * Required alongside card: bind looks up both sections under one root, so the layout has to
   * contain both at once.
   */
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

  /**
   * Typed as MaterialButton, so the view at validate_button must be that class or a subclass for
   * the lookup to succeed.
   */
  @NonNull
  public final MaterialButton validateButton;

  @NonNull
  public final TextInputEditText validationCodeTet;

  @NonNull
  public final TextInputLayout validationCodeTil;

  @NonNull
  public final AutoCompleteTextView yearAuto;

  @NonNull
  public final TextInputLayout yearTil;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument unchanged and
   * does no checks of its own.
   */
  private EditPaymentAccountFragmentBinding(@NonNull FrameLayout rootView,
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
      @NonNull TextInputEditText validationCodeTet, @NonNull TextInputLayout validationCodeTil,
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
    this.validationCodeTet = validationCodeTet;
    this.validationCodeTil = validationCodeTil;
    this.yearAuto = yearAuto;
    this.yearTil = yearTil;
  }

  /**
   * Returns the same FrameLayout given to bind; every field was found by searching from this view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPaymentAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root inflates without layout parameters from any
    // parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPaymentAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not forwarded to inflate: the parent only supplies layout parameters here, and
    // attachment happens through addView below, before bind runs.
    View root = inflater.inflate(R.layout.edit_payment_account_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPaymentAccountFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The checks run in a fixed order and only the first null lookup is reported; for example,
      // if both card_tv and year_til were absent, the message would name card_tv and say nothing
      // of year_til.
      id = R.id.add_account_message_tv;
      TextView addAccountMessageTv = rootView.findViewById(id);
      if (addAccountMessageTv == null) {
        break missingId;
      }

      id = R.id.card;
      // findViewById is generic, so the assignment carries a cast: a view with this id of another
      // class throws ClassCastException here instead of taking the break.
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
      // Type checks also apply to the auto-complete fields: a view at card_operator_auto that is
      // not an AutoCompleteTextView fails the cast rather than being reported as missing.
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

      id = R.id.validate_button;
      MaterialButton validateButton = rootView.findViewById(id);
      if (validateButton == null) {
        break missingId;
      }

      id = R.id.validation_code_tet;
      TextInputEditText validationCodeTet = rootView.findViewById(id);
      if (validationCodeTet == null) {
        break missingId;
      }

      id = R.id.validation_code_til;
      TextInputLayout validationCodeTil = rootView.findViewById(id);
      if (validationCodeTil == null) {
        break missingId;
      }

      id = R.id.year_auto;
      AutoCompleteTextView yearAuto = rootView.findViewById(id);
      if (yearAuto == null) {
        break missingId;
      }

      id = R.id.year_til;
      // Last lookup; getting past it means all thirty views were found and the constructor can
      // run.
      TextInputLayout yearTil = rootView.findViewById(id);
      if (yearTil == null) {
        break missingId;
      }

      // Arguments are positional, and neighbours often share a type (each TextInputEditText beside
      // its TextInputLayout, the four AutoCompleteTextViews). Swapping two of them would still
      // compile but would wire the wrong views. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new EditPaymentAccountFragmentBinding((FrameLayout) rootView, addAccountMessageTv,
          card, cardNameTet, cardNameTil, cardNumberTet, cardNumberTil, cardOperatorAuto,
          cardOperatorTil, cardTv, countryCodeTet, countryCodeTil, cvvTet, cvvTil, emailTet,
          emailTil, expirationDateContent, expirationDateTv, mobileMoney, mobileMoneyAuto,
          mobileMoneyTil, mobileMoneyTv, monthAuto, monthTil, phoneNumberTet, phoneNumberTil,
          validateButton, validationCodeTet, validationCodeTil, yearAuto, yearTil);
    }
    // Reached only by a break, so id still holds the identifier that failed; getResourceName turns
    // it into package:type/entry form, and itself throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout was already inflated, and if attachToParent was true it was added to the parent
    // before bind ran, so this throw leaves that view attached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
