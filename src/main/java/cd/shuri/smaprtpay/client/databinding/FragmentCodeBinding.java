/*
 * Binds the fragment_code layout: a FrameLayout root plus four views, found by id in bind and held
 * in final fields. Both inflate overloads inflate the layout and delegate to bind, which throws on
 * the first id it cannot find.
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

public final class FragmentCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView pinMessageTv;

  @NonNull
  public final TextInputEditText userCodeTet;

  @NonNull
  public final TextInputLayout userCodeTil;

  /**
   * Private; bind is the only caller and checks every argument for null first.
   */
  private FragmentCodeBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton nextButton,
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
    // Returns the root with its concrete FrameLayout type.
    return rootView;
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never lets LayoutInflater attach. Attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, or the cast at construction throws ClassCastException even
   * after all four lookups have passed.
   */
  @NonNull
  public static FragmentCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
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

      // Every argument is non-null here, since any null lookup breaks out of the block.
      return new FragmentCodeBinding((FrameLayout) rootView, nextButton, pinMessageTv, userCodeTet,
          userCodeTil);
    }
    // id is the last one tried. For example, with only user_code_til absent, three lookups pass
    // and the message names user_code_til.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
