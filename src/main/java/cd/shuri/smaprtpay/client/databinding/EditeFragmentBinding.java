/*
 * Holds direct references to the views of the edite_fragment layout, so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each required view by id in a fixed order and calls the private constructor only
 * after every lookup succeeds. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource id, so a built instance never holds a null field. The
 * layout's root must be a FrameLayout, because bind casts it and getRoot returns it as one.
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

/**
 * Instances come only from bind, because the constructor is private, and every field is final and
 * assigned once.
 */
public final class EditeFragmentBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field below matches one id looked up in bind, and all are non-null because
   * bind refuses to construct when a view is missing.
   */
  @NonNull
  public final TextView accountTv;

  @NonNull
  public final TextView addAccountMessageTv;

  @NonNull
  public final AutoCompleteTextView communeAuto;

  @NonNull
  public final TextInputLayout communeTil;

  @NonNull
  public final TextInputEditText countryCodeTet;

  @NonNull
  public final TextInputLayout countryCodeTil;

  @NonNull
  public final TextInputEditText firstNameTet;

  @NonNull
  public final TextInputLayout firstNameTil;

  @NonNull
  public final TextView identityMailTv;

  @NonNull
  public final TextInputEditText lastNameTet;

  @NonNull
  public final TextInputLayout lastNameTil;

  @NonNull
  public final TextInputEditText mailTet;

  @NonNull
  public final TextInputLayout mailTil;

  @NonNull
  public final TextInputEditText numberTet;

  @NonNull
  public final TextInputLayout numberTil;

  @NonNull
  public final TextInputEditText phoneNumberTet;

  @NonNull
  public final TextInputLayout phoneNumberTil;

  @NonNull
  public final TextInputEditText streetTet;

  @NonNull
  public final TextInputLayout streetTil;

  @NonNull
  public final TextInputEditText tokenCountryCodeTet;

  @NonNull
  public final TextInputLayout tokenCountryCodeTil;

  @NonNull
  public final TextInputEditText tokenPhoneTet;

  @NonNull
  public final TextInputLayout tokenPhoneTil;

  @NonNull
  public final MaterialButton validateButton;

  /**
   * Parameter order must match the call in bind: accountTv and addAccountMessageTv, for example,
   * are both TextView, so swapping them would compile and silently swap the fields.
   */
  private EditeFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView accountTv,
      @NonNull TextView addAccountMessageTv, @NonNull AutoCompleteTextView communeAuto,
      @NonNull TextInputLayout communeTil, @NonNull TextInputEditText countryCodeTet,
      @NonNull TextInputLayout countryCodeTil, @NonNull TextInputEditText firstNameTet,
      @NonNull TextInputLayout firstNameTil, @NonNull TextView identityMailTv,
      @NonNull TextInputEditText lastNameTet, @NonNull TextInputLayout lastNameTil,
      @NonNull TextInputEditText mailTet, @NonNull TextInputLayout mailTil,
      @NonNull TextInputEditText numberTet, @NonNull TextInputLayout numberTil,
      @NonNull TextInputEditText phoneNumberTet, @NonNull TextInputLayout phoneNumberTil,
      @NonNull TextInputEditText streetTet, @NonNull TextInputLayout streetTil,
      @NonNull TextInputEditText tokenCountryCodeTet,
      @NonNull TextInputLayout tokenCountryCodeTil, @NonNull TextInputEditText tokenPhoneTet,
      @NonNull TextInputLayout tokenPhoneTil, @NonNull MaterialButton validateButton) {
    this.rootView = rootView;
    this.accountTv = accountTv;
    this.addAccountMessageTv = addAccountMessageTv;
    this.communeAuto = communeAuto;
    this.communeTil = communeTil;
    this.countryCodeTet = countryCodeTet;
    this.countryCodeTil = countryCodeTil;
    this.firstNameTet = firstNameTet;
    this.firstNameTil = firstNameTil;
    this.identityMailTv = identityMailTv;
    this.lastNameTet = lastNameTet;
    this.lastNameTil = lastNameTil;
    this.mailTet = mailTet;
    this.mailTil = mailTil;
    this.numberTet = numberTet;
    this.numberTil = numberTil;
    this.phoneNumberTet = phoneNumberTet;
    this.phoneNumberTil = phoneNumberTil;
    this.streetTet = streetTet;
    this.streetTil = streetTil;
    this.tokenCountryCodeTet = tokenCountryCodeTet;
    this.tokenCountryCodeTil = tokenCountryCodeTil;
    this.tokenPhoneTet = tokenPhoneTet;
    this.tokenPhoneTil = tokenPhoneTil;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows the ViewBinding return type to FrameLayout, so callers get the concrete root without
    // a cast.
    return rootView;
  }

  @NonNull
  public static EditeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, while
    // a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.edite_fragment, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root pointing at the layout's root, which is what
      // bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw with id still holding the view that was not found.
    missingId: {
      id = R.id.account_tv;
      // findViewById searches rootView and all its descendants, so a view may sit at any depth
      // under the root.
      TextView accountTv = rootView.findViewById(id);
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.add_account_message_tv;
      TextView addAccountMessageTv = rootView.findViewById(id);
      if (addAccountMessageTv == null) {
        break missingId;
      }

      id = R.id.commune_auto;
      AutoCompleteTextView communeAuto = rootView.findViewById(id);
      if (communeAuto == null) {
        break missingId;
      }

      id = R.id.commune_til;
      TextInputLayout communeTil = rootView.findViewById(id);
      if (communeTil == null) {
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

      id = R.id.first_name_tet;
      TextInputEditText firstNameTet = rootView.findViewById(id);
      if (firstNameTet == null) {
        break missingId;
      }

      id = R.id.first_name_til;
      TextInputLayout firstNameTil = rootView.findViewById(id);
      if (firstNameTil == null) {
        break missingId;
      }

      id = R.id.identity_mail_tv;
      TextView identityMailTv = rootView.findViewById(id);
      if (identityMailTv == null) {
        break missingId;
      }

      id = R.id.last_name_tet;
      TextInputEditText lastNameTet = rootView.findViewById(id);
      if (lastNameTet == null) {
        break missingId;
      }

      id = R.id.last_name_til;
      TextInputLayout lastNameTil = rootView.findViewById(id);
      if (lastNameTil == null) {
        break missingId;
      }

      id = R.id.mail_tet;
      TextInputEditText mailTet = rootView.findViewById(id);
      if (mailTet == null) {
        break missingId;
      }

      id = R.id.mail_til;
      TextInputLayout mailTil = rootView.findViewById(id);
      if (mailTil == null) {
        break missingId;
      }

      id = R.id.number_tet;
      TextInputEditText numberTet = rootView.findViewById(id);
      if (numberTet == null) {
        break missingId;
      }

      id = R.id.number_til;
      TextInputLayout numberTil = rootView.findViewById(id);
      if (numberTil == null) {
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

      id = R.id.street_tet;
      TextInputEditText streetTet = rootView.findViewById(id);
      if (streetTet == null) {
        break missingId;
      }

      id = R.id.street_til;
      TextInputLayout streetTil = rootView.findViewById(id);
      if (streetTil == null) {
        break missingId;
      }

      id = R.id.token_country_code_tet;
      TextInputEditText tokenCountryCodeTet = rootView.findViewById(id);
      if (tokenCountryCodeTet == null) {
        break missingId;
      }

      id = R.id.token_country_code_til;
      TextInputLayout tokenCountryCodeTil = rootView.findViewById(id);
      if (tokenCountryCodeTil == null) {
        break missingId;
      }

      id = R.id.token_phone_tet;
      TextInputEditText tokenPhoneTet = rootView.findViewById(id);
      if (tokenPhoneTet == null) {
        break missingId;
      }

      id = R.id.token_phone_til;
      TextInputLayout tokenPhoneTil = rootView.findViewById(id);
      if (tokenPhoneTil == null) {
        break missingId;
      }

      id = R.id.validate_button;
      MaterialButton validateButton = rootView.findViewById(id);
      if (validateButton == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new EditeFragmentBinding((FrameLayout) rootView, accountTv, addAccountMessageTv,
          communeAuto, communeTil, countryCodeTet, countryCodeTil, firstNameTet, firstNameTil,
          identityMailTv, lastNameTet, lastNameTil, mailTet, mailTil, numberTet, numberTil,
          phoneNumberTet, phoneNumberTil, streetTet, streetTil, tokenCountryCodeTet,
          tokenCountryCodeTil, tokenPhoneTet, tokenPhoneTil, validateButton);
    }
    // getResourceName turns the integer id into a readable package:type/entry name. For example,
    // if commune_til is absent, id still holds R.id.commune_til and the message ends with
    // id/commune_til.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
