// Stands in for the device maker's com.ixlalor.lib.preference.PreferenceCategory (see Preference):
// the platform category.
package com.ixlalor.lib.preference;

import android.content.Context;
import android.util.AttributeSet;

public class PreferenceCategory extends android.preference.PreferenceCategory {

    public PreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
