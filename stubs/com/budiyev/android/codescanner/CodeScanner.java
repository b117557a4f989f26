// Stand-in for the code-scanner library's CodeScanner, that is for the device's camera (neither is
// available here). While the preview runs, present(text) stands for a QR code held before the
// camera: the decode callback gets it on a worker thread, as the library delivers it.
package com.budiyev.android.codescanner;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

public final class CodeScanner {
  private static CodeScanner sPreviewing;

  private DecodeCallback mDecodeCallback;

  public CodeScanner(@NonNull Context context, @NonNull CodeScannerView view) {
  }

  @Nullable
  public DecodeCallback getDecodeCallback() {
    return mDecodeCallback;
  }

  public void setDecodeCallback(@Nullable DecodeCallback decodeCallback) {
    mDecodeCallback = decodeCallback;
  }

  public void startPreview() {
    synchronized (CodeScanner.class) {
      sPreviewing = this;
    }
  }

  public void stopPreview() {
    synchronized (CodeScanner.class) {
      if (sPreviewing == this) {
        sPreviewing = null;
      }
    }
  }

  public void releaseResources() {
    stopPreview();
  }

  /** Presents a code to the running preview; false when no preview runs. */
  public static boolean present(@NonNull String text) {
    CodeScanner scanner;
    synchronized (CodeScanner.class) {
      scanner = sPreviewing;
    }
    if (scanner == null || scanner.mDecodeCallback == null) {
      return false;
    }
    Result result = new Result(text, null, null, BarcodeFormat.QR_CODE);
    Thread decoder = new Thread(() -> scanner.mDecodeCallback.onDecoded(result));
    decoder.start();
    return true;
  }
}
