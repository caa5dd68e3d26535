/*
 * A Preference made unselectable in its constructor, so a tap on it does nothing and it gets no
 * pressed state.
 */
package com.ixlalor.card.view.preference;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

/**
 * The space between two groups of settings: an entry that cannot be selected.
 */
public class PreferenceDivider extends Preference {

    public PreferenceDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSelectable(false);
    }
}
