/*
 * Color helpers on packed ARGB ints: source-over compositing, picking a color from a bitmap,
 * similarity tests by summed RGB channel distance, random HSV colors, and an HSV-to-hex
 * conversion. The methods share no state, and each random helper creates a new Random per call.
 */
package com.ixlalor.card.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import java.util.Random;

public class ColorUtils {

    private static final String TAG = "ColorUtils";

    /**
     * Weights each layer's channel by its alpha, then divides by the combined alpha. For example,
     * bottom 255 at alpha 255 under top 0 at alpha 128, with ao 255, gives (0 +
     * 255*255*127)/255/255 = 127. The combined alpha is 0 only when both inputs are fully
     * transparent, and returning 0 then avoids a division by zero.
     */
    private static int compositeColorComponent(int bottomComponent, int bottomAlpha,
            int topComponent, int topAlpha, int composedAlpha) {
        if (composedAlpha == 0) {
            return 0;
        }

        return (255 * topComponent * topAlpha + bottomComponent * bottomAlpha
                * (255 - topAlpha))
                / composedAlpha / 255;
    }

    /**
     * @param bottomColor The color on the bottom (aka background)
     * @param topColor The color on the top.
     * @return The composite color.
     */
    public static int compositeColor(int bottomColor, int topColor) {
        final int bottomAlpha = Color.alpha(bottomColor);
        final int topAlpha = Color.alpha(topColor);

        // Calculate the opacity and normalize it back to 0..255
        final int ao = 255 - (255 - topAlpha)
                * (255 - bottomAlpha) / 255;
        // The combined opacity is 255 minus the product of the two transparencies scaled back to
        // 0..255. Two alphas of 128 give 255 - 127*127/255 = 255 - 63 = 192.
        return Color.argb(ao,
                compositeColorComponent(Color.red(bottomColor), bottomAlpha,
                        Color.red(topColor), topAlpha, ao),
                compositeColorComponent(Color.green(bottomColor), bottomAlpha,
                        Color.green(topColor), topAlpha, ao),
                compositeColorComponent(Color.blue(bottomColor), bottomAlpha,
                        Color.blue(topColor), topAlpha, ao));
    }

    public static ColorDrawable getBitmapPopularColorDrawable(Bitmap bitmap, int overlayColor) {
        return new ColorDrawable(
                getBitmapPopularColor(bitmap, overlayColor));
    }

    /**
     * Only the top-left pixel is sampled. If its alpha is 50 or less, the result is opaque white;
     * otherwise that pixel is returned as it is.
     */
    public static int getBitmapPopularColor(Bitmap bitmap, int overlayColor) {
        int popularColor = bitmap.getPixel(0, 0);
        if (Color.alpha(popularColor) <= 50) {
            return Color.WHITE;
        } else {
            return popularColor;
        }
    }

    /**
     * Alpha is ignored. Two colors count as similar when their absolute red, green and blue
     * differences sum below 50: (100,100,100) and (120,110,100) give 30, so true.
     */
    public static boolean isColorSimilar(int colorOne, int colorTwo) {
        boolean isSimilar = false;
        int red1 = Color.red(colorOne);
        int green1 = Color.green(colorOne);
        int blue1 = Color.blue(colorOne);
        int red2 = Color.red(colorTwo);
        int green2 = Color.green(colorTwo);
        int blue2 = Color.blue(colorTwo);
        int btw_red = Math.abs(red1 - red2);
        int btw_green = Math.abs(green1 - green2);
        int btw_blue = Math.abs(blue1 - blue2);
        LogUtils.d(TAG, "btw_red:" + btw_red + ", btw_green:" + btw_green + ", btw_blue:" + btw_blue);
        if (btw_red + btw_green + btw_blue < 50) {
            return true;
        }
        return isSimilar;
    }

    public static boolean isColorMoreSimilarWithe(int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // -16777216 is 0xFF000000 (opaque black) and -1 is 0xFFFFFFFF (opaque white), so btwBlack
        // is r+g+b and btwWithe is 765 minus that sum.
        int red1 = Color.red(-16777216);
        int green1 = Color.green(-16777216);
        int blue1 = Color.blue(-16777216);
        int red2 = Color.red(-1);
        int green2 = Color.green(-1);
        int blue2 = Color.blue(-1);
        int  btwBlack = Math.abs(red - red1) + Math.abs(green - green1) + Math.abs(blue - blue1);
        int  btwWithe = Math.abs(red - red2) + Math.abs(green - green2) + Math.abs(blue - blue2);
        LogUtils.d(TAG, "btwBlack:" + btwBlack + ",   btwWithe:" + btwWithe);
        // True exactly when r+g+b is at least 383. Gray (128,128,128) sums to 384, with distance
        // 384 to black against 381 to white, so it counts as nearer white.
        if (btwBlack > btwWithe) {
            return true;
        } else {
            return false;
        }

    }

    public static int createRendomColor() {
        // Hue runs 0 to 359, saturation lies in [0, 1) and brightness in [0, 0.8), so the color is
        // always opaque and never at full brightness.
        int H = getRandomInt(0, 360);      // Hue
        float S = (float) getRandomDouble(0, 1); // Saturation
        float B = (float) getRandomDouble(0, 0.8); // Brightness
        LogUtils.d(TAG, "HSB color model H:" + H + ", S:" + S + ", B:" + B + ", alpha:" + 255);
        int color = Color.HSVToColor(255, new float[]{H, S, B});
        return  color;
    }

    /**
     * 生成随机数
     */
    private static int getRandomInt(int start, int end) {
        Random random = new Random();
        // nextInt(end) needs end above 0. With start 0 the result runs 0 to end-1. With a positive
        // start the modulo gives start to end inclusive: for (5, 10), nextInt(10) % 6 + 5 lies
        // between 5 and 10.
        int index = random.nextInt(end) % (end - start + 1) + start;
        return index;
    }

    /**
     * 生成随机数
     */
    private static double getRandomDouble(double start, double end) {
        double index = 0;
        if (end < start) {
            return (double) 0;
        }
        if (start == end) {
            return start;
        }

        Random random = new Random();

        index = start + (end - start) * random.nextDouble();

        return index;
    }

    /**
     * 十六进度色值
     * @param hue      0-1
     * @param saturation 0-1
     * @param value      0-1
     */
    private static String hsvToRgb(float hue, float saturation, float value) {
        // h picks one of six sectors and f is the position inside that sector. A hue of 1.0 gives
        // h 6, which lands in the default branch and throws.
        int h = (int)(hue * 6);
        float f = hue * 6 - h;
        float p = value * (1 - saturation);
        float q = value * (1 - f * saturation);
        float t = value * (1 - (1 - f) * saturation);

        switch (h) {
            case 0:
                return rgbToString(value, t, p);
            case 1:
                return rgbToString(q, value, p);
            case 2:
                return rgbToString(p, value, t);
            case 3:
                return rgbToString(p, q, value);
            case 4:
                return rgbToString(t, p, value);
            case 5:
                return rgbToString(value, p, q);
            default:
                throw new RuntimeException("Something went wrong when converting from HSV to RGB. Input was " + hue + ", " + saturation + ", " + value);
        }
    }

    private static String rgbToString(float r, float g, float b) {
        // Each channel is scaled by 256, truncated, written in hex without padding, and the three
        // parts are joined. For example, 0.5 becomes "80".
        return Integer.toHexString((int) (r * 256))+Integer.toHexString((int) (g * 256))+Integer.toHexString((int) (b * 256));
    }

}
