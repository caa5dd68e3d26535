// Stands in for the device maker's com.ixlalor.lib.preference.ListPreference (see Preference): the
// platform list, reporting its changes to the framework's listener.
package com.ixlalor.lib.preference;

import android.content.Context;
import android.util.AttributeSet;

public class ListPreference extends android.preference.ListPreference implements Preference {

    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreferenceChangeListener(Preference.OnPreferenceChangeListener listener) {
        super.setOnPreferenceChangeListener((preference, newValue) -> listener.onPreferenceChange(this, newValue));
    }
}
