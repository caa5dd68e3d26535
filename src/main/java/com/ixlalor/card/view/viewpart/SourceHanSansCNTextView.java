/*
 * TextView that records the raw android:textStyle attribute and offers setTextStyle, which
 * switches between two text appearance styles. Text made entirely of ideographs gets the regular
 * style with the given vertical padding. Any other text gets the light style with zero padding.
 */
package com.ixlalor.card.view.viewpart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SourceHanSansCNTextView extends TextView {

	protected int mTypeface = 0;

	public SourceHanSansCNTextView(Context context) {
		this(context, null);
	}

	public SourceHanSansCNTextView(Context context, AttributeSet attrs) {
		// The two-argument constructor delegates with the platform textViewStyle as the default
		// style, so both shorter constructors end in the three-argument one.
		this(context, attrs, android.R.attr.textViewStyle);
	}

	public SourceHanSansCNTextView(Context context, AttributeSet attrs,
	                               int defStyle) {
		super(context, attrs, defStyle);
		if (null != attrs) {
			// The attribute is read as a raw integer from the Android namespace. It stays 0 when
			// absent or when attrs is null.
			mTypeface = attrs.getAttributeIntValue(
					"http://schemas.android.com/apk/res/android", "textStyle",
					0);
		}

	}

	public void setTextStyle(CharSequence text, int light, int regular, int paddingtop, int paddingbottom) {
		// matches() needs the whole text to be ideographs. Mixed text with digits or Latin
		// letters, and empty text, take the light branch.
		if (PartViewUtil.CHINESE_PATTERN.matcher(text).matches()) {
			super.setTextAppearance(getContext(), regular);
			super.setPadding(0, paddingtop, 0, paddingbottom);
		} else {
			super.setTextAppearance(getContext(), light);
			super.setPadding(0,0, 0, 0);
		}
	}

}
