/*
 * Wraps a layout whose root is itself a TextView. There are no child views to look up, so binding
 * only checks for null and casts the given view.
 */
package cd.shuri.smaprtpay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cd.shuri.smaprtpay.client.R;

/**
 * A view binding object class that holds the specified layout file.
 * <p>
 * {@link #getRoot()} returns a reference to the outermost view of the linked layout.
 */
public final class ListItemsBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ListItemsBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand when asked, so bind always receives the TextView
        // itself, never the parent.
        View root = inflater.inflate(R.layout.list_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemsBinding bind(@NonNull View rootView) {
        // A null view fails here with the message "rootView". A non-null view that is not a
        // TextView fails on the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ListItemsBinding((TextView) rootView);
    }
}
