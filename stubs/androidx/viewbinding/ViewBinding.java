// Stand-in for androidx.viewbinding:viewbinding (not served by any registry here): the one member
// the project's view-binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
