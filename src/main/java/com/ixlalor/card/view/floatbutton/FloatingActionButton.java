/*
 * A subclass of the library button that adds nothing; its three constructors forward unchanged, so
 * layouts can refer to it under this package's name.
 */
package com.ixlalor.card.view.floatbutton;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A floating action button of the main screen: the floating action button library's button.
 */
public class FloatingActionButton extends com.getbase.floatingactionbutton.FloatingActionButton {

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
