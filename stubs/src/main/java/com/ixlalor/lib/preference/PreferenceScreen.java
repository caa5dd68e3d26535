// Stands in for the device maker's com.ixlalor.lib.preference.PreferenceScreen (see Preference):
// the root of the screen, over the platform's PreferenceScreen (a final class, so held, not
// extended).
package com.ixlalor.lib.preference;

public class PreferenceScreen {

    final android.preference.PreferenceScreen mScreen;

    PreferenceScreen(android.preference.PreferenceScreen screen) {
        mScreen = screen;
    }

    /** Finds the preference with this key anywhere on the screen, categories included. */
    public android.preference.Preference findPreference(CharSequence key) {
        return mScreen.findPreference(key);
    }

    public boolean removePreference(android.preference.Preference preference) {
        return mScreen.removePreference(preference);
    }
}
