/*
 * TextView that switches its text appearance and vertical padding depending on whether its text
 * matches a pattern.
 */
package com.ixlalor.card.view.viewpart;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class MontserratTextView extends TextView {
	protected int mTypeface = Typeface.NORMAL;

	public MontserratTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if (attrs != null) {
			// Remembers the textStyle given in XML, falling back to NORMAL when the attribute is
			// absent.
			mTypeface = attrs.getAttributeIntValue(
					"http://schemas.android.com/apk/res/android",
					"textStyle", Typeface.NORMAL);
		}
	}

	public MontserratTextView(Context context) {
		this(context, null);
	}

	public MontserratTextView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.textViewStyle);
	}

	public void setTextStyle(CharSequence cs, int id, int bigId,
			int paddingTop, int paddingBottom) {
		// Whole-string match: text that fully matches CHINESE_PATTERN gets the bigId appearance
		// and the given top and bottom padding. Any other text gets the id appearance and zero
		// padding. Left and right padding are zeroed in both cases.
		if (PartViewUtil.CHINESE_PATTERN.matcher(cs).matches()) {
			super.setTextAppearance(getContext(), bigId);
			super.setPadding(0, paddingTop, 0, paddingBottom);
		} else {
			super.setTextAppearance(getContext(), id);
			super.setPadding(0, 0, 0, 0);
		}
	}

}
