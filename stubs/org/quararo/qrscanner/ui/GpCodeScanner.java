// Stand-in for the maker's QR scanner module, which cannot be had here. There is no camera: the
// picture file named by the system property "qrscanner.picture" stands in for what the camera
// sees. startPreview() decodes it with zxing core on a background thread and hands the Result to
// the DecodeCallback there, as a camera scanner does; a picture with no QR code gives no callback.
package org.quararo.qrscanner.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.quararo.qrscanner.util.DecodeCallback;

public class GpCodeScanner {
    public static final String PICTURE_SETTING = "qrscanner.picture";
    private DecodeCallback decodeCallback;
    private Thread preview;

    public GpCodeScanner(Context context, ScannerView scannerView) {
    }

    public void setDecodeCallback(DecodeCallback callback) {
        decodeCallback = callback;
    }

    public synchronized void startPreview() {
        final String picture = System.getProperty(PICTURE_SETTING);
        if (picture == null || (preview != null && preview.isAlive())) {
            return;
        }
        preview = new Thread(new Runnable() {
            @Override
            public void run() {
                Result result = decode(picture);
                DecodeCallback callback = decodeCallback;
                if (result != null && callback != null) {
                    callback.onDecoded(result);
                }
            }
        }, "qr-preview");
        preview.start();
    }

    public synchronized void releaseResources() {
        preview = null;
    }

    private static Result decode(String picture) {
        Bitmap bitmap = BitmapFactory.decodeFile(picture);
        if (bitmap == null) {
            return null;
        }
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException | com.google.zxing.ChecksumException | com.google.zxing.FormatException e) {
            return null;
        }
    }
}
