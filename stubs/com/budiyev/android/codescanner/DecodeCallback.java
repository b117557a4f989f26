// Stand-in for the code-scanner library's DecodeCallback (the library is not served here; the
// decoded Result is ZXing's real class).
package com.budiyev.android.codescanner;

import androidx.annotation.NonNull;

import com.google.zxing.Result;

public interface DecodeCallback {
  void onDecoded(@NonNull Result result);
}
