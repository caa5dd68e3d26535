/*
 * A Preference with no added behaviour; only the XML inflation constructor is declared, so it
 * cannot be built in code from a context alone.
 */
package com.ixlalor.card.view.preference;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

/**
 * A plain entry of the settings screen: a title, opening what its intent names.
 */
public class MPreference extends Preference {

    public MPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
