package org.quararo.upfditmisapp;

import android.graphics.Bitmap;

public class ImageResizer {
    /** Scales the bitmap down, keeping its shape, until it holds at most maxSize pixels. */
    public static Bitmap reduceBitmapSize(Bitmap bitmap, int maxSize) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if ((long) width * height <= maxSize) {
            return bitmap;
        }
        double ratio = (double) width / height;
        int newHeight = (int) Math.sqrt(maxSize / ratio);
        int newWidth = (int) (newHeight * ratio);
        return Bitmap.createScaledBitmap(bitmap, Math.max(newWidth, 1), Math.max(newHeight, 1), true);
    }
}
