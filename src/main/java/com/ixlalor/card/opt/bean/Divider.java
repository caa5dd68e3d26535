/*
 * Divider entry that carries only a count. Its other overrides return fixed values: id 0, status
 * 0, null content and never expired. setViewStatus ignores its argument.
 */
package com.ixlalor.card.opt.bean;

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
        return TYPE_DIVIDER;
    }

    @Override
    public boolean getIsExpried() {
        return false;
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
    public String getContent() {
        return null;
    }

    @Override
    public void setViewStatus(int status) {

    }
}
