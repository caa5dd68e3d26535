/*
 * TextView whose three constructors all end by forcing a vertical padding of 10 pixels at the top
 * and bottom with zero horizontal padding, which replaces any padding given in XML.
 */
package com.ixlalor.card.view.viewpart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class OPSourceHanSansCnRegularTv extends TextView {
    public OPSourceHanSansCnRegularTv(Context context) {
        super(context);
        init();
    }

    public OPSourceHanSansCnRegularTv(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OPSourceHanSansCnRegularTv(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The values are raw pixels, not dp, so the visual gap changes with screen density.
        setPadding(0, 10, 0, 10);
    }

}
