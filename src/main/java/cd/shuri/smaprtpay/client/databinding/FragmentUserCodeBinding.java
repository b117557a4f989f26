/*
 * Binds the fragment_user_code layout: a button, a message TextView and a text input with its
 * layout container, all under a FrameLayout root. inflate creates the view tree and hands it to
 * bind, which looks up the four child IDs in order. bind builds the instance only if all four are
 * found; otherwise it throws, naming the first missing ID.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentUserCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null on every instance, since bind returns only after all four lookups succeed.
   */
  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView pinMessageTv;

  @NonNull
  public final TextInputEditText userCodeTet;

  @NonNull
  public final TextInputLayout userCodeTil;

  private FragmentUserCodeBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton nextButton,
      @NonNull TextView pinMessageTv, @NonNull TextInputEditText userCodeTet,
      @NonNull TextInputLayout userCodeTil) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.pinMessageTv = pinMessageTv;
    this.userCodeTet = userCodeTet;
    this.userCodeTil = userCodeTil;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root, not the parent, is returned; with attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_user_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCodeBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the failed ID is still known after the break; for
    // example, if pin_message_tv is absent, next_button resolves and id stays R.id.pin_message_tv.
    int id;
    missingId: {
      id = R.id.next_button;
      MaterialButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pin_message_tv;
      TextView pinMessageTv = rootView.findViewById(id);
      if (pinMessageTv == null) {
        break missingId;
      }

      id = R.id.user_code_tet;
      TextInputEditText userCodeTet = rootView.findViewById(id);
      if (userCodeTet == null) {
        break missingId;
      }

      id = R.id.user_code_til;
      TextInputLayout userCodeTil = rootView.findViewById(id);
      if (userCodeTil == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new FragmentUserCodeBinding((FrameLayout) rootView, nextButton, pinMessageTv,
          userCodeTet, userCodeTil);
    }
    // Converts the numeric ID into its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
