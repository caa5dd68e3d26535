/*
 * Turns drawables into bitmaps, paints plain rounded rectangles, and builds and reads paths under
 * the app's external cache for user logos. Every bitmap created here is ARGB_8888 with each side
 * at least 1 pixel, because createBitmap rejects a zero size.
 */
package com.ixlalor.card.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * Bitmaps for the VIP card widget: drawables drawn into bitmaps, plain rounded card backgrounds
 * and the user's own logo pictures.
 */
public class ImageUtils {

    /**
     * Folder of the logos the user picked or took for a VIP card; EditPhotoController saves them
     * here (external cache, ".VipCardLogo").
     */
    private static final String VIPCARD_PHOTO_DIR = ".VipCardLogo";

    public static Bitmap drawableToBitmap(Context context, int resId) {
        return drawableToBitmap(context.getDrawable(resId));
    }

    /**
     * Draws the drawable at its own size (1 x 1 when it has none).
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Colour drawables report -1 as their intrinsic size; clamping gives a 1 x 1 bitmap
        // instead of an exception.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds have to be set before draw, or the drawable draws into its old or empty bounds.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * A width x height bitmap filled with color, corners rounded by radius pixels.
     */
    public static Bitmap getRoundedCornerBitmap(int width, int height, int color, int radius) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        // Uses the clamped bitmap size, so a width of 0 still draws a 1 x 1 rectangle.
        canvas.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radius, radius, paint);
        return bitmap;
    }

    public static String getUserVipcardPhotoPath(Context context) {
        // The path ends with a separator so callers can append a file name; the folder is not
        // created here.
        return context.getExternalCacheDir().getAbsolutePath() + File.separator + VIPCARD_PHOTO_DIR + File.separator;
    }

    /**
     * Returns null when the file is missing or is not a picture.
     */
    public static Bitmap readBitmapFromFile(String dir, String fileName) {
        File file = new File(dir, fileName);
        if (!file.exists()) {
            return null;
        }
        // decodeFile returns null for content it cannot decode.
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }
}
