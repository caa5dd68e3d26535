/*
 * An empty SwipeListener: a subclass overrides only onOpen or onUpdate, and the callback it leaves
 * alone does nothing.
 */
package com.ixlalor.card.swipe;

import com.ixlalor.card.domain.CardItem;

/**
 * A SwipeListener that does nothing; callers override the callbacks they need.
 */
public class SimpleSwipeListener implements SwipeLayout.SwipeListener {

    @Override
    public void onOpen(SwipeLayout layout, CardItem bean) {
    }

    @Override
    public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset, CardItem bean) {
    }
}
