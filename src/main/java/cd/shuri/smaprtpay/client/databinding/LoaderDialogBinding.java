/*
 * Wraps the loader dialog layout, holding its root FrameLayout, a TextView and a ProgressBar found
 * by id. Both inflate paths inflate detached, add the view to the parent when asked, and finish in
 * bind. bind throws with the resource name of the first missing view.
 */
package cd.shuri.smaprtpay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cd.shuri.smaprtpay.client.R;

/**
 * A view binding object class that holds the specified layout file.
 * <p>
 * {@link #getRoot()} returns a reference to the outermost view of the linked layout.
 * The binding class contains a field for every view that has an ID within the inflated layout.
 */
public final class LoaderDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView confirmDialogFirstTv;

    @NonNull
    public final ProgressBar progressCircular;

    private LoaderDialogBinding(@NonNull FrameLayout rootView,
            @NonNull TextView confirmDialogFirstTv, @NonNull ProgressBar progressCircular) {
        this.rootView = rootView;
        this.confirmDialogFirstTv = confirmDialogFirstTv;
        this.progressCircular = progressCircular;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoaderDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoaderDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to inflate keeps the returned view as the layout root; the optional
        // addView then attaches it.
        View root = inflater.inflate(R.layout.loader_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoaderDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the view that was missing.
        missingId: {
            id = R.id.confirm_dialog_first_tv;
            TextView confirmDialogFirstTv = rootView.findViewById(id);
            if (confirmDialogFirstTv == null) {
                break missingId;
            }

            id = R.id.progress_circular;
            ProgressBar progressCircular = rootView.findViewById(id);
            if (progressCircular == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout.
            return new LoaderDialogBinding((FrameLayout) rootView, confirmDialogFirstTv,
                    progressCircular);
        }
        // For example, a missing progress_circular gives a message ending in that id's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
