/*
 * Base entry that reports TYPE_DIVIDER and carries only a count. Its id and view status are 0,
 * setViewStatus ignores its argument, it is never expired and its content is null. It still sorts
 * among other entries by smsTimeMills.
 */
package com.ixlalor.card.domain;

public class Divider extends Base {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int getDataType() {
        return Base.TYPE_DIVIDER;
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public int getViewStatus() {
        return 0;
    }

    @Override
    public void setViewStatus(int viewStatus) {
    }

    @Override
    public boolean getIsExpried() {
        return false;
    }

    @Override
    public String getContent() {
        return null;
    }
}
