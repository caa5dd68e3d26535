/*
 * A subclass of the library menu that adds nothing; its three constructors forward unchanged, so
 * layouts can name it from this package.
 */
package com.ixlalor.card.view.floatbutton;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The main screen's floating action menu: the floating action button library's menu.
 */
public class FloatingActionsMenu extends com.getbase.floatingactionbutton.FloatingActionsMenu {

    public FloatingActionsMenu(Context context) {
        super(context);
    }

    public FloatingActionsMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingActionsMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
