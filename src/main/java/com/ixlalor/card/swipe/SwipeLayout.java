/*
 * Lets a row be dragged sideways. onInterceptTouchEvent takes the gesture from the children once
 * the finger moves past the touch slop more sideways than vertically, and onTouchEvent then moves
 * the surface by the finger's offset through moveSurface. On release, open or moveSurface(0)
 * settles it. Listeners get onUpdate for every non-zero position and onOpen when the row opens,
 * each with the bound CardItem; positions are set through translationX directly, with no
 * animation.
 */
package com.ixlalor.card.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.ixlalor.card.domain.CardItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A card row that slides sideways. The last child is the card (the surface), the first child is
 * what a swipe uncovers. A horizontal drag moves the card; let go past a third of the width and
 * the layout opens, which tells the listeners; short of that the card goes back.
 */
public class SwipeLayout extends FrameLayout {

    public enum ShowMode {
        LayDown
    }

    public interface SwipeListener {
        void onOpen(SwipeLayout layout, CardItem bean);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset, CardItem bean);
    }

    private final List<SwipeListener> mSwipeListeners = new ArrayList<>();
    private ShowMode mShowMode = ShowMode.LayDown;
    private boolean mSwipeEnabled = true;
    private CardItem mData;
    /**
     * Distance in pixels that a finger must move before the gesture counts as a drag.
     */
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    /**
     * Set once a move passes the slop; both touch methods share it, and it is cleared on down and
     * on up or cancel.
     */
    private boolean mDragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
        mShowMode = mode;
    }

    public void setSwipeEnabled(boolean enabled) {
        mSwipeEnabled = enabled;
    }

    /**
     * Binds the card this row shows; a newly bound row starts closed.
     */
    public void setmData(CardItem data) {
        mData = data;
        // moveSurface(0) resets the surface without calling onUpdate, since listeners only hear
        // about non-zero offsets.
        moveSurface(0);
    }

    /**
     * A listener already added is not added twice, so a rebound row tells it once.
     */
    public void addSwipeListener(SwipeListener listener) {
        if (listener != null && !mSwipeListeners.contains(listener)) {
            mSwipeListeners.add(listener);
        }
    }

    private View getSurfaceView() {
        // FrameLayout draws its children in order, so the last one lies on top. This returns null
        // for an empty layout, which makes moveSurface do nothing.
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mSwipeEnabled) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                // Horizontal movement must dominate: a move of dx 30 and dy 50 stays with the
                // parent for scrolling, even past the slop.
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mDragging = true;
                    // Keeps the parent list from taking the rest of the gesture as a scroll.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        // Returning true sends this and later events to onTouchEvent, and the child that held the
        // gesture gets a cancel.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mSwipeEnabled) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                // Consuming the down is what makes later move and up events arrive here when no
                // child took them.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                // Unlike the intercept path, this has no vertical check: any sideways move past
                // the slop starts a drag.
                if (!mDragging && Math.abs(dx) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    moveSurface((int) dx);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = mDragging;
                mDragging = false;
                View surface = getSurfaceView();
                if (wasDragging && surface != null
                        && Math.abs(surface.getTranslationX()) > getWidth() / 3f) {
                    open(surface.getTranslationX() < 0);
                } else {
                    moveSurface(0);
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Slides the card fully off to the left (or right) and tells the listeners the row is open.
     */
    public void open(boolean toLeft) {
        // A negative full width slides the surface left; onUpdate fires with that offset before
        // onOpen.
        moveSurface(toLeft ? -getWidth() : getWidth());
        // Iterating a copy lets a listener add another listener during its callback without a
        // ConcurrentModificationException.
        for (SwipeListener listener : new ArrayList<>(mSwipeListeners)) {
            listener.onOpen(this, mData);
        }
    }

    private void moveSurface(int left) {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        surface.setTranslationX(left);
        if (left != 0) {
            for (SwipeListener listener : new ArrayList<>(mSwipeListeners)) {
                // topOffset is the surface's layout top, not a drag value, since the surface only
                // ever moves horizontally.
                listener.onUpdate(this, left, surface.getTop(), mData);
            }
        }
    }
}
