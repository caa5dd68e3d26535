// Stands in for the device maker's toolbar com.ixlalor.lib.widget.actionbar.Toolbar, which is not
// in the project: the platform Toolbar, which the activities hand to setActionBar.
package com.ixlalor.lib.widget.actionbar;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
