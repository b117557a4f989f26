/*
 * Wraps the help layout. It inflates the layout or takes an existing view, looks up the mail,
 * phone and text TextViews by id, and holds them with the root FrameLayout. Both inflate overloads
 * end in bind, the one place that checks these views exist.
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

/**
 * A view binding object class that holds the specified layout file.
 * <p>
 * The binding class contains a field for every view that has an ID within the inflated layout.
 */
public final class HelpFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView helpMail;

    @NonNull
    public final TextView helpPhone;

    @NonNull
    public final TextView helpText;

    private HelpFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView helpMail,
            @NonNull TextView helpPhone, @NonNull TextView helpText) {
        this.rootView = rootView;
        this.helpMail = helpMail;
        this.helpPhone = helpPhone;
        this.helpText = helpText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view by hand afterwards, so bind receives the
        // inflated layout root rather than the parent.
        View root = inflater.inflate(R.layout.help_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HelpFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so breaking out of the block leaves id naming the
        // first view not found.
        missingId: {
            id = R.id.help_mail;
            TextView helpMail = rootView.findViewById(id);
            if (helpMail == null) {
                break missingId;
            }

            id = R.id.help_phone;
            TextView helpPhone = rootView.findViewById(id);
            if (helpPhone == null) {
                break missingId;
            }

            id = R.id.help_text;
            TextView helpText = rootView.findViewById(id);
            if (helpText == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other root type fails this cast.
            return new HelpFragmentBinding((FrameLayout) rootView, helpMail, helpPhone, helpText);
        }
        // For example, if help_phone is absent, id still holds R.id.help_phone, and its full
        // resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
