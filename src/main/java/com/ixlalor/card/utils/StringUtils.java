/*
 * Holds only isNull, which trims before it checks, so "  NULL " also counts as null.
 */
package com.ixlalor.card.utils;

/**
 * Text checks shared by the card code.
 */
public class StringUtils {

    /**
     * True for null, blank text and the text "null" (what "" + a null field gives).
     */
    public static boolean isNull(String str) {
        if (str == null) {
            return true;
        }
        String trimmed = str.trim();
        return trimmed.length() == 0 || "null".equalsIgnoreCase(trimmed);
    }
}
