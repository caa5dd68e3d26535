// Stands in for the device maker's tab bar com.ixlalor.lib.widget.OPTabLayout, which is not in the
// project: a row of text tabs of equal width, one of them selected.
package com.ixlalor.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class OPTabLayout extends LinearLayout {

    public OPTabLayout(Context context) {
        super(context);
    }

    public OPTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Tab newTab() {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        return new Tab(view);
    }

    public void addTab(Tab tab) {
        addView(tab.getView(), new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    public void removeAllTabs() {
        removeAllViews();
    }

    public void selectTab(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    public static class Tab {

        private final TextView mView;

        Tab(TextView view) {
            mView = view;
        }

        public Tab setText(CharSequence text) {
            mView.setText(text);
            return this;
        }

        public TextView getView() {
            return mView;
        }
    }
}
