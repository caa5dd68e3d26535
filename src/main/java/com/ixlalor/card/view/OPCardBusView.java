/*
 * Card view for a bus entry. It inflates one swipeable layout on first use and returns its front
 * child, its back child or the whole root. The constructor runs afterInitView, which adds an
 * OPHYDBusFront part while the part list is empty; cardBindJavaBean later hands the CardItem to
 * every part. The trash label is found by the front and back getters and styled by
 * setSwipeEventListener, so one of those getters must run before it. getCardType is not
 * overridden, so the base class value applies.
 */
package com.ixlalor.card.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixlalor.card.R;
import com.ixlalor.card.domain.CardItem;
import com.ixlalor.card.swipe.SwipeLayout;
import com.ixlalor.card.view.viewpart.BasePart;
import com.ixlalor.card.view.viewpart.OPHYDBusFront;

public class OPCardBusView extends BaseRelativeLayout {
    Context context;
    /**
     * Root of the inflated layout, shared by all three getters and null until one of them runs.
     * The cast to SwipeLayout only works if the layout's root element is one.
     */
    View defaultView;
    View front, back;
    TextView trashTv;
    SwipeLayout.SwipeListener mSwipeListener;
    boolean mIsRotating;

    public OPCardBusView(Context context) {
        super(context);
        this.context = context;
        afterInitView(context);
    }

    @Override
    public View getCardDefaultView() {
        if (defaultView == null) {
            defaultView = getViewByResId(R.layout.op_card_bus_default_hyt);
            ((SwipeLayout) defaultView).setSwipeEnabled(false);
        }
        // This lookup runs on every call, not only right after inflation, so front and trashTv are
        // refreshed from the current root each time.
        front = defaultView.findViewById(R.id.front);
        trashTv = (TextView) defaultView.findViewById(R.id.trash_tv);
        return front;
    }

    @Override
    public View getCardExtendView() {
        if (defaultView == null) {
            defaultView = getViewByResId(R.layout.op_card_bus_default_hyt);
            ((SwipeLayout) defaultView).setSwipeEnabled(false);
        }
        return defaultView;
    }

    @Override
    public View getCardBackView() {
        if (defaultView == null) {
            defaultView = getViewByResId(R.layout.op_card_bus_default_hyt);
            ((SwipeLayout) defaultView).setSwipeEnabled(false);
        }
        back = defaultView.findViewById(R.id.back);
        trashTv = (TextView) defaultView.findViewById(R.id.trash_tv);
        return back;
    }

    @Override
    public void setSwipeEventListener(CardItem data, SwipeLayout.SwipeListener mSwipeListener) {
        this.mSwipeListener = mSwipeListener;
        if (defaultView != null) {
            ((SwipeLayout) defaultView).setmData(data);
            ((SwipeLayout) defaultView).addSwipeListener(this.mSwipeListener);
            // An expired item gets the to_delete text and colour, and any other item gets the
            // to_expired pair. trashTv is still null here if only getCardExtendView has run.
            trashTv.setText(data.isExpried() ? R.string.to_delete : R.string.to_expired);
            trashTv.setTextColor(context.getResources()
                    .getColor(data.isExpried() ? R.color.to_delete_color : R.color.to_expired_color
                            , context.getTheme()));
        }
    }

    @Override
    public void cardBindJavaBean(final CardItem mData) {
        this.mData = mData;
        showStatuView(mData.getViewStatus());
        if (partList != null)
            for (BasePart mActionListener : partList) {
                mActionListener.partBindJavaBean(mData);
            }
    }

    @Override
    public void setRotating(boolean rotating) {
        mIsRotating = rotating;
    }

    @Override
    public boolean isRotating() {
        return mIsRotating;
    }


    @Override
    public void afterInitView(Context context) {
        if (partList.size() > 0) {
            for (final BasePart mActionListener : partList) {
                mActionListener.initPartViews(mActionListener.baseView);
            }
        } else {
            // Receives defaultView as it stands during construction, which is null unless a getter
            // has already inflated the layout.
            partList.add(new OPHYDBusFront(context, this, defaultView));
        }
    }
}
