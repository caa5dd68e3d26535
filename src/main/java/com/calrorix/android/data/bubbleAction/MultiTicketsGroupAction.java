/*
 * Groups several transport tickets under one bubble action, with the ticket type choosing the
 * button label at construction. The travel list is set and read through the accessors and written
 * to JSON under the tickets key; clicking falls back to the base action's behaviour.
 */
package com.calrorix.android.data.bubbleAction;

import android.content.Context;

import com.calrorix.android.data.BubbleEntity;
import com.calrorix.TravelItem;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 这是多个交通票据的合集action
 */
public class MultiTicketsGroupAction extends CommonAction {
    private final static String TAG = MultiTicketsGroupAction.class.getSimpleName();
    public final static int TICKET_TYPE_TRAIN = 1;
    public final static int TICKET_TYPE_PLANE = 2;
    private int mTicketType = -1;
    private final static String KEY_TICKETS = "tickets";
    private List<TravelItem> mTravelList;

    public MultiTicketsGroupAction(BubbleEntity bei, int type) {
        super(bei);

        this.action = 24;

        mTicketType = type;
        // A type other than 1 or 2 leaves the button text as the base constructor set it.
        if (mTicketType == TICKET_TYPE_TRAIN) {
            this.buttonText = "列车时刻表";
        } else if (mTicketType == TICKET_TYPE_PLANE) {
            this.buttonText = "航班动态";
        }
    }

    @Override
    public boolean doAction(Context context) {
        return super.doAction(context);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Only the ticket list is added on top of the base fields.
        json.put(KEY_TICKETS, TravelItem.toJsonArray(mTravelList));
        return json;
    }

    public List<TravelItem> getTravelInfoList() {
        // The stored list itself is returned, so callers share it with this action.
        return mTravelList;
    }

    public void setTravelInfoItems(List<TravelItem> items) {
        mTravelList = items;
    }
}
