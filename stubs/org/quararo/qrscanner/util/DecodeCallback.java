// Stand-in for the maker's QR scanner module, which cannot be had here: only the members the app uses.
package org.quararo.qrscanner.util;

import com.google.zxing.Result;

public interface DecodeCallback {
    /** Called off the main thread with each code the scanner reads. */
    void onDecoded(Result result);
}
