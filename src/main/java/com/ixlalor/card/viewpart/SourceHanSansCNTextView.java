package com.ixlalor.card.viewpart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SourceHanSansCNTextView extends TextView {

    /**
     * Holds android:textStyle from XML; 0 is the normal style when the attribute is absent or no
     * attrs are given.
     */
    protected int mTypeface = 0;

    /**
     * Instantiates a new type face text view.
     *
     * @param context the context
     */
    public SourceHanSansCNTextView(Context context) {
        this(context, null);
    }

    /**
     * Instantiates a new type face text view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public SourceHanSansCNTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the platform's default TextView styling, which a 0 default
        // style would drop.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    /**
     * Instantiates a new type face text view.
     *
     * @param context   the context
     * @param attrs     the attrs
     * @param defStyles the def styles
     */
    public SourceHanSansCNTextView(Context context, AttributeSet attrs,
                                         int defStyles) {
        super(context, attrs, defStyles);

        if (attrs != null) {
            mTypeface = attrs.getAttributeIntValue(
                    "http://schemas.android.com/apk/res/android", "textStyle",
                    0);
        }
    }


    /**
     * Sets the text style; Chinese-only text is treated as the no-data text.
     *
     * @param text
     * @param defaultStyle
     * @param noDataStyle
     * @param padding_top
     * @param padding_bottom
     */
    public void setTextStyle(CharSequence text, int defaultStyle, int noDataStyle, int padding_top, int padding_bottom) {
        // Text consisting only of these ideographs is treated as the no-data text, which gets its
        // own appearance and padding; any digit or ASCII character selects the default style with
        // padding cleared.
        if (PartViewUtil.CHINESE_PATTERN.matcher(text).matches()) {
            super.setTextAppearance(getContext(), noDataStyle);
            super.setPadding(0,padding_top,0,padding_bottom);
        } else {
            super.setTextAppearance(getContext(), defaultStyle);
            super.setPadding(0,0,0,0);
        }
    }

}
