package com.ixlalor.card.swipe;

/**
 * The interface for an swipe adapter.
 */
public interface SwipeAdapterInterface {

    /**
     * Returns the swipe resource.
     *
     * @param position
     *           the index of the swipe layout to be reviewed.
     * @return the resource id of the swipe layout.
     */
    public int getSwipeLayoutResourceId(int position);

    /**
     * notify a dataset changed.
     */
    public void notifyDatasetChanged();
}
