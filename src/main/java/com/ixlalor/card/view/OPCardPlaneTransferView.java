/*
 * Plane card variant that swaps in a different layout and front part, returns card type 9, and
 * inherits the swipe, binding and rotation logic from OPCardPlaneView. Because the parent
 * constructor calls afterInitView, Java dispatches that call to the override here, so the transfer
 * front part is added instead of OPHYDPlaneFront.
 */
package com.ixlalor.card.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixlalor.card.R;
import com.ixlalor.card.swipe.SwipeLayout;
import com.ixlalor.card.view.viewpart.BasePart;
import com.ixlalor.card.view.viewpart.OPHYDPlaneTransferFront;

public class OPCardPlaneTransferView extends OPCardPlaneView {

    public OPCardPlaneTransferView(Context context) {
        super(context);
    }

    @Override
    public View getCardDefaultView() {
        if (defaultView == null) {
            // Inflates the transfer layout into the inherited defaultView, so the inherited
            // setSwipeEventListener acts on this layout.
            defaultView = getViewByResId(R.layout.op_card_plane_transfer_default_hyt);
            ((SwipeLayout) defaultView).setSwipeEnabled(false);
        }
        front = defaultView.findViewById(R.id.front);
        trashTv = (TextView) defaultView.findViewById(R.id.trash_tv);
        return front;
    }

    @Override
    public View getCardExtendView() {
        if (defaultView == null) {
            defaultView = getViewByResId(R.layout.op_card_plane_transfer_default_hyt);
            ((SwipeLayout) defaultView).setSwipeEnabled(false);
        }
        return defaultView;
    }

    @Override
    public View getCardBackView() {
        if (defaultView == null) {
            defaultView = getViewByResId(R.layout.op_card_plane_transfer_default_hyt);
            ((SwipeLayout) defaultView).setSwipeEnabled(false);
        }
        back = defaultView.findViewById(R.id.back);
        trashTv = (TextView) defaultView.findViewById(R.id.trash_tv);
        return back;
    }

    @Override
    public void afterInitView(Context context) {
        if (partList.size() > 0) {
            for (final BasePart mActionListener : partList) {
                mActionListener.initPartViews(mActionListener.baseView);
            }
        } else {
            // Runs from the parent constructor, before this constructor's body, with defaultView
            // as it is at that moment.
            partList.add(new OPHYDPlaneTransferFront(context, this, defaultView));
        }
    }

    @Override
    public int getCardType() {
        // Overrides the parent's type 1, so cards of this class report 9.
        return 9;
    }
}
