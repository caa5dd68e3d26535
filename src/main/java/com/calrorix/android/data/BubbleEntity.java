/*
 * Groups the actions offered for one recognised part of a message, in the order they were added.
 * getActions returns the live list itself.
 */
package com.calrorix.android.data;

import com.calrorix.android.data.bubbleAction.ActionBase;

import java.util.ArrayList;
import java.util.List;

/**
 * One bubble of a parsed message (a part of the text the parser recognised) with its actions.
 */
public class BubbleEntity {

    private List<ActionBase> actions = new ArrayList<ActionBase>();

    public List<ActionBase> getActions() {
        return actions;
    }

    public void addAction(ActionBase action) {
        actions.add(action);
    }
}
