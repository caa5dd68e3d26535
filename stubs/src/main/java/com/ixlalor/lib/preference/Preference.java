// Stands in for the device maker's preference framework (com.ixlalor.lib.preference), which is not
// in the project; its classes here are the platform's android.preference ones. The platform's
// SwitchPreference and ListPreference share no base class that could be swapped, so the common type
// of the ones a change listener compares is this interface, with the listener they take.
package com.ixlalor.lib.preference;

public interface Preference {

    interface OnPreferenceChangeListener {
        boolean onPreferenceChange(Preference preference, Object newValue);
    }
}
