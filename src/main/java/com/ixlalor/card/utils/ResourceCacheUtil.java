/*
 * Stores the results of Color.parseColor, failures included, in a static map guarded by its own
 * lock.
 */
package com.ixlalor.card.utils;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

/**
 * Parses colour strings of the card JSON ("#RRGGBB", "#AARRGGBB" or a colour name) once and keeps
 * the result.
 */
public class ResourceCacheUtil {

    /**
     * Keyed by the raw text before trimming, so " #FF0000" and "#FF0000" are cached separately;
     * entries are never removed.
     */
    private static final Map<String, Integer> sColorCache = new HashMap<>();

    /**
     * Returns -1 when the text is not a colour (callers read -1 as "no colour").
     */
    public static int parseColor(String color) {
        if (color == null) {
            return -1;
        }
        synchronized (sColorCache) {
            Integer cached = sColorCache.get(color);
            if (cached != null) {
                return cached;
            }
            int value;
            try {
                value = Color.parseColor(color.trim());
            } catch (IllegalArgumentException e) {
                value = -1;
            }
            // Failures are stored as well, so a bad string is only parsed once.
            sColorCache.put(color, value);
            return value;
        }
    }
}
