/*
 * A ListView subclass that adds no behaviour: all three constructors pass straight to ListView, so
 * it acts exactly like one and can be named in XML layouts.
 */
package com.ixlalor.card.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of the settings screen (layouts spring_preference_list*).
 */
public class SpringListView2 extends ListView {

    public SpringListView2(Context context) {
        super(context);
    }

    public SpringListView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpringListView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
