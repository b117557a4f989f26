/*
 * Inflates the sign-in layout and holds direct references to its twelve views, with no variables
 * or rebinding. inflate always inflates without attaching and then calls bind. bind looks up each
 * view by id in a fixed order and builds the instance only if all are found. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package cd.shuri.smaprtpay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cd.shuri.smaprtpay.client.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSignInBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton forgetPasseWordButton;

    @NonNull
    public final Button helpButton;

    @NonNull
    public final TextView infosetTv;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextInputEditText passwordTet;

    @NonNull
    public final TextInputLayout passwordTil;

    @NonNull
    public final MaterialButton signInButton;

    @NonNull
    public final MaterialButton signUpButton;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextInputEditText userNameTet;

    @NonNull
    public final TextInputLayout userNameTil;

    @NonNull
    public final TextView versionName;

    /**
     * Private, so instances come only from bind, after every view has been checked as non-null.
     */
    private FragmentSignInBinding(@NonNull FrameLayout rootView,
        @NonNull MaterialButton forgetPasseWordButton, @NonNull Button helpButton,
        @NonNull TextView infosetTv, @NonNull ImageView logo,
        @NonNull TextInputEditText passwordTet, @NonNull TextInputLayout passwordTil,
        @NonNull MaterialButton signInButton, @NonNull MaterialButton signUpButton,
        @NonNull TextView tv, @NonNull TextInputEditText userNameTet,
        @NonNull TextInputLayout userNameTil, @NonNull TextView versionName) {
        this.rootView = rootView;
        this.forgetPasseWordButton = forgetPasseWordButton;
        this.helpButton = helpButton;
        this.infosetTv = infosetTv;
        this.logo = logo;
        this.passwordTet = passwordTet;
        this.passwordTil = passwordTil;
        this.signInButton = signInButton;
        this.signUpButton = signUpButton;
        this.tv = tv;
        this.userNameTet = userNameTet;
        this.userNameTil = userNameTil;
        this.versionName = versionName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is not attached, so the caller must add getRoot() to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attachToRoot false so bind receives the layout root itself.
        // When attachToParent is true, parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignInBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with its id still in "id".
        int id;
        missingId: {
            // The lookups run in a fixed order, so when several views are missing, the one
            // reported is the earliest in this sequence.
            id = R.id.forget_passe_word_button;
            MaterialButton forgetPasseWordButton = rootView.findViewById(id);
            if (forgetPasseWordButton == null) {
                break missingId;
            }

            id = R.id.help_button;
            Button helpButton = rootView.findViewById(id);
            if (helpButton == null) {
                break missingId;
            }

            id = R.id.infoset_tv;
            TextView infosetTv = rootView.findViewById(id);
            if (infosetTv == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = rootView.findViewById(id);
            if (logo == null) {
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

            id = R.id.sign_in_button;
            MaterialButton signInButton = rootView.findViewById(id);
            if (signInButton == null) {
                break missingId;
            }

            id = R.id.sign_up_button;
            MaterialButton signUpButton = rootView.findViewById(id);
            if (signUpButton == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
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

            id = R.id.versionName;
            TextView versionName = rootView.findViewById(id);
            if (versionName == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other root type fails this cast with a
            // ClassCastException.
            return new FragmentSignInBinding((FrameLayout) rootView, forgetPasseWordButton,
                helpButton, infosetTv, logo, passwordTet, passwordTil, signInButton, signUpButton,
                tv, userNameTet, userNameTil, versionName);
        }
        // getResourceName gives the id in the package:type/entry form, so the message names the
        // layout view that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
