// Stand-in for the maker's QR scanner module, which cannot be had here: the view the camera
// preview would show in; here a plain frame.
package org.quararo.qrscanner.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ScannerView extends FrameLayout {
    public ScannerView(Context context) {
        super(context);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
