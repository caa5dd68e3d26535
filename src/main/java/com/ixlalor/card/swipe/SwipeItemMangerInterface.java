package com.ixlalor.card.swipe;

import java.util.List;

/**
 *  The swipe item mange interface.
 */
public interface SwipeItemMangerInterface {
    /**
     * open item.
     *
     * @param position
     */
    void openItem(int position);

    /**
     * close item.
     *
     * @param position
     */
    void closeItem(int position);

    /**
     * close all swipelayouts except the given one.
     *
     * @param exception
     */
    void closeAllExcept(SwipeLayout exception);

    /**
     * close all items.
     */
    void closeAllItems();

    /**
     * remove a swipelayout
     */
    void removeShownLayouts(SwipeLayout layout);

    /**
     * get opened item position.
     */
    List<Integer> getOpenItems();

    /**
     * get opened layout of swipe.
     */
    List<SwipeLayout> getOpenLayouts();

    /**
     * get swipe mode.
     */
    Attributes.Mode getMode();

    /**
     * set swipe mode.
     */
    void setMode(Attributes.Mode mode);

    /**
     * judge the item is open or not.
     *
     * @param position
     *
     * @return true if the item is open
     */
    public boolean isOpen(int position);
}
