package com.ixlalor.card.swipe;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.ixlalor.card.domain.CardItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwipeLayoutTest {

    /**
     * Filled by the listener in row(); JUnit makes a new test instance per test method, so it
     * starts empty in each test.
     */
    private final List<CardItem> opened = new ArrayList<>();

    private SwipeLayout row(Context context) {
        SwipeLayout layout = new SwipeLayout(context);
        layout.addView(new View(context));
        layout.addView(new View(context));
        // The row sits in a parent measured and laid out at 600 by 200, so it has a real width for
        // the swipe threshold.
        FrameLayout list = new FrameLayout(context);
        list.addView(layout);
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 200);
        layout.addSwipeListener(new SimpleSwipeListener() {
            @Override
            public void onOpen(SwipeLayout l, CardItem bean) {
                opened.add(bean);
            }
        });
        return layout;
    }

    /**
     * Down, two moves and up, all at y 100 (the row's vertical middle), so the motion is purely
     * horizontal.
     */
    private static void drag(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, toX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void aDragPastAThirdOfTheWidthOpensTheRowAndAShortOneSlidesBack() {
        SwipeLayout layout = row(RuntimeEnvironment.getApplication());
        CardItem card = new CardItem();
        layout.setmData(card);
        // Child 1 is the surface the drag moves; child 0 stays beneath it.
        View surface = layout.getChildAt(1);

        // 100 px left is under a third of 600 (200), so the surface slides back to 0; 300 px is
        // over it, and the surface ends a full width left, at -600.
        drag(layout, 500, 400);
        assertEquals(0, opened.size());
        assertEquals(0f, surface.getTranslationX(), 0f);

        drag(layout, 500, 200);
        assertEquals(1, opened.size());
        assertEquals(card, opened.get(0));
        assertEquals(-600f, surface.getTranslationX(), 0f);
    }
}
