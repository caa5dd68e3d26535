/*
 * A ViewPager whose swiping is turned off: mNotScroll starts true and nothing here changes it.
 * Both touch methods therefore return false, and pages change only through code such as
 * setCurrentItem.
 */
package com.ixlalor.card.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends ViewPager{
    private boolean mNotScroll = true;
    public NoScrollViewPager(Context context) {
    super(context);
}

    public NoScrollViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
}

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        //如果是禁止滑动的话，是绝对不会执行父类的滑动方法的，所以只需在加一层判断
        if (mNotScroll) {
            // Returning false leaves the event unconsumed, so it goes back to the parent view.
            return false;
        }
        return super.onTouchEvent(ev);
    }

    //只需要告诉viewpager不拦截触摸事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //如果是禁止滑动的话，直接返回false，表示不拦截触摸事件;否则，调用父类的拦截触摸事件的方法.
        if (mNotScroll) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
