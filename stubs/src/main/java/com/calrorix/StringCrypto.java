// Stands in for the SMS SDK's string cipher com.calrorix.StringCrypto, which is not in the project.
// The real one decodes strings the SDK hides, with a key set from outside and never in this code.
// This stand-in decodes nothing: every text decodes to an empty string, which lets its caller
// (CommonParams, whose three hidden texts are empty) load.
package com.calrorix;

public class StringCrypto {

    public static String decode(String text) {
        return "";
    }
}
