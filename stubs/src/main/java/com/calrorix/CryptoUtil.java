// Stands in for the SMS SDK's cipher helper com.calrorix.CryptoUtil, which is not in the project.
// The real one decodes the SDK's hidden strings with a key the host sets from outside
// (DataBus.FILE_MASK) and never in this code. This stand-in decodes nothing: its decrypt caller,
// CardTrain, compiles what decrypt returns as a seat pattern, so decrypt returns a pattern that
// matches no text, which lets CardTrain load while its seat patterns find nothing. toMd5 (AppUtil's
// signature hash) is a plain MD5.
package com.calrorix;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CryptoUtil {

    /** An empty negative lookahead: it fails at every position, so the pattern never matches. */
    private static final String MATCHES_NOTHING = "(?!)";

    public static String decrypt(String hex, String key) {
        return MATCHES_NOTHING;
    }

    /** The MD5 of the bytes as 32 lowercase hex digits. */
    public static String toMd5(byte[] bytes) throws NoSuchAlgorithmException {
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            md5.append(String.format("%02x", b));
        }
        return md5.toString();
    }
}
