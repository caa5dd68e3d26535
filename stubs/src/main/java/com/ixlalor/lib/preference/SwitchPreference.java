// Stands in for the device maker's com.ixlalor.lib.preference.SwitchPreference (see Preference):
// the platform switch, reporting its changes to the framework's listener.
package com.ixlalor.lib.preference;

import android.content.Context;
import android.util.AttributeSet;

public class SwitchPreference extends android.preference.SwitchPreference implements Preference {

    public SwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreferenceChangeListener(Preference.OnPreferenceChangeListener listener) {
        super.setOnPreferenceChangeListener((preference, newValue) -> listener.onPreferenceChange(this, newValue));
    }
}
