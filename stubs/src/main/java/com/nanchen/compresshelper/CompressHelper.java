// Stands in for the CompressHelper library's com.nanchen.compresshelper.CompressHelper (no registry
// serves the library): decodes an image file into a smaller bitmap, halving it on decoding as long
// as the half still covers 720 x 960.
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public class CompressHelper {

    private static final int MAX_WIDTH = 720;
    private static final int MAX_HEIGHT = 960;

    private static CompressHelper sDefault;

    private CompressHelper() {
    }

    public static synchronized CompressHelper getDefault(Context context) {
        if (sDefault == null) {
            sDefault = new CompressHelper();
        }
        return sDefault;
    }

    /** Returns null when the file is missing or is not an image. */
    public Bitmap compressToBitmap(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sampleSize = 1;
        // Halving only, so 4000x3000 gives 2000x1500; CompressHelper itself scales to fit 720x960.
        while (options.outWidth / (sampleSize * 2) >= MAX_WIDTH
                && options.outHeight / (sampleSize * 2) >= MAX_HEIGHT) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }
}
