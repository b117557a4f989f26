/*
 * Holds typed references to the views of the fragment_sing_up layout so callers can reach its text
 * fields, drop-downs and button without looking them up themselves. The one-argument inflate
 * delegates to the three-argument one, which inflates the layout and hands the root to bind. bind
 * resolves the 24 child IDs and calls the private constructor only when every lookup succeeds; the
 * constructor stores the references in final fields. Callers get the whole tree back through
 * getRoot.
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
 * Final, with a private constructor, so instances come only from the static inflate and bind
 * factories, and each instance holds a fully resolved set of views.
 */
public final class FragmentSingUpBinding implements ViewBinding {
  /**
   * The layout's outermost view; bind casts it to FrameLayout, so a layout whose root is another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is final and set once in the constructor; bind passes only non-null
   * lookups, so none of them is null on a built instance.
   */
  @NonNull
  public final TextView accountTv;

  @NonNull
  public final TextView addAccountMessageTv;

  @NonNull
  public final TextInputEditText checkPasswordTet;

  @NonNull
  public final TextInputLayout checkPasswordTil;

  /**
   * One of two AutoCompleteTextView fields, with sexAuto; the view in the layout must have a
   * compatible type, or the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView communeAuto;

  @NonNull
  public final TextInputLayout communeTil;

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
  public final TextInputEditText passwordTet;

  @NonNull
  public final TextInputLayout passwordTil;

  @NonNull
  public final AutoCompleteTextView sexAuto;

  @NonNull
  public final TextInputLayout sexTil;

  @NonNull
  public final TextInputEditText streetTet;

  @NonNull
  public final TextInputLayout streetTil;

  @NonNull
  public final TextInputEditText userNameTet;

  @NonNull
  public final TextInputLayout userNameTil;

  /**
   * Last lookup bind makes; its absence is only reported once all earlier IDs resolved, since bind
   * stops at the first missing one.
   */
  @NonNull
  public final MaterialButton validateButton;

  /**
   * Does no checks of its own; bind is responsible for passing non-null views in exactly this
   * parameter order, and several parameters share a type, so a swap would compile but mislabel
   * views.
   */
  private FragmentSingUpBinding(@NonNull FrameLayout rootView, @NonNull TextView accountTv,
      @NonNull TextView addAccountMessageTv, @NonNull TextInputEditText checkPasswordTet,
      @NonNull TextInputLayout checkPasswordTil, @NonNull AutoCompleteTextView communeAuto,
      @NonNull TextInputLayout communeTil, @NonNull TextInputEditText firstNameTet,
      @NonNull TextInputLayout firstNameTil, @NonNull TextView identityMailTv,
      @NonNull TextInputEditText lastNameTet, @NonNull TextInputLayout lastNameTil,
      @NonNull TextInputEditText mailTet, @NonNull TextInputLayout mailTil,
      @NonNull TextInputEditText numberTet, @NonNull TextInputLayout numberTil,
      @NonNull TextInputEditText passwordTet, @NonNull TextInputLayout passwordTil,
      @NonNull AutoCompleteTextView sexAuto, @NonNull TextInputLayout sexTil,
      @NonNull TextInputEditText streetTet, @NonNull TextInputLayout streetTil,
      @NonNull TextInputEditText userNameTet, @NonNull TextInputLayout userNameTil,
      @NonNull MaterialButton validateButton) {
    this.rootView = rootView;
    this.accountTv = accountTv;
    this.addAccountMessageTv = addAccountMessageTv;
    this.checkPasswordTet = checkPasswordTet;
    this.checkPasswordTil = checkPasswordTil;
    this.communeAuto = communeAuto;
    this.communeTil = communeTil;
    this.firstNameTet = firstNameTet;
    this.firstNameTil = firstNameTil;
    this.identityMailTv = identityMailTv;
    this.lastNameTet = lastNameTet;
    this.lastNameTil = lastNameTil;
    this.mailTet = mailTet;
    this.mailTil = mailTil;
    this.numberTet = numberTet;
    this.numberTil = numberTil;
    this.passwordTet = passwordTet;
    this.passwordTil = passwordTil;
    this.sexAuto = sexAuto;
    this.sexTil = sexTil;
    this.streetTet = streetTet;
    this.streetTil = streetTil;
    this.userNameTet = userNameTet;
    this.userNameTil = userNameTil;
    this.validateButton = validateButton;
  }

  /**
   * Returns the FrameLayout itself rather than a plain View, narrowing the ViewBinding return
   * type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentSingUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given: the parent still
    // supplies layout params, and attaching is done separately so bind receives the layout root
    // instead of the parent, which inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_sing_up, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the 24 IDs in a fixed order inside the labelled block missingId; each null result
   * breaks out with id still holding the ID that failed. Example: if sex_auto is absent, the
   * lookups from account_tv through password_til succeed, id is R.id.sex_auto, and the exception
   * names that resource.
   */
  @NonNull
  public static FragmentSingUpBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break and can name the
    // missing view.
    int id;
    missingId: {
      id = R.id.account_tv;
      TextView accountTv = rootView.findViewById(id);
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.add_account_message_tv;
      TextView addAccountMessageTv = rootView.findViewById(id);
      if (addAccountMessageTv == null) {
        break missingId;
      }

      id = R.id.check_password_tet;
      TextInputEditText checkPasswordTet = rootView.findViewById(id);
      if (checkPasswordTet == null) {
        break missingId;
      }

      id = R.id.check_password_til;
      TextInputLayout checkPasswordTil = rootView.findViewById(id);
      if (checkPasswordTil == null) {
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

      id = R.id.password_tet;
      TextInputEditText passwordTet = rootView.findViewById(id);
      if (passwordTet == null) {
        break missingId;
      }

      id = R.id.password_til;
      TextInputLayout passwordTil = rootView.findViewById(id);
      if (passwordTil == null) {
        break missingId;
      }

      id = R.id.sex_auto;
      AutoCompleteTextView sexAuto = rootView.findViewById(id);
      if (sexAuto == null) {
        break missingId;
      }

      id = R.id.sex_til;
      TextInputLayout sexTil = rootView.findViewById(id);
      if (sexTil == null) {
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

      id = R.id.user_name_tet;
      TextInputEditText userNameTet = rootView.findViewById(id);
      if (userNameTet == null) {
        break missingId;
      }

      id = R.id.user_name_til;
      TextInputLayout userNameTil = rootView.findViewById(id);
      if (userNameTil == null) {
        break missingId;
      }

      id = R.id.validate_button;
      MaterialButton validateButton = rootView.findViewById(id);
      if (validateButton == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast still requires the root view to be a
      // FrameLayout.
      return new FragmentSingUpBinding((FrameLayout) rootView, accountTv, addAccountMessageTv,
          checkPasswordTet, checkPasswordTil, communeAuto, communeTil, firstNameTet, firstNameTil,
          identityMailTv, lastNameTet, lastNameTil, mailTet, mailTil, numberTet, numberTil,
          passwordTet, passwordTil, sexAuto, sexTil, streetTet, streetTil, userNameTet, userNameTil,
          validateButton);
    }
    // getResourceName turns the numeric ID into its resource name so the message is readable; it
    // throws Resources.NotFoundException if the ID is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces at bind time as an exception instead of a null field found later
    // during use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
