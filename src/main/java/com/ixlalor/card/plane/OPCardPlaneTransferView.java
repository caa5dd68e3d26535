/*
 * Plane transfer card view with the same lazily inflated SwipeLayout structure as OPCardPlaneView,
 * but inflated from the transfer layout, with an OPHYDPlaneTransferFront part and card type 9.
 * Whichever of the three view getters runs first inflates the shared defaultView and sets LayDown
 * mode. The default and back getters then look up their child view and the trash label.
 */
package com.ixlalor.card.plane;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixlalor.card.R;
import com.ixlalor.card.swipe.SwipeLayout;
import com.ixlalor.card.viewpart.BasePart;
import com.ixlalor.card.viewpart.OPHYDPlaneTransferFront;

public class OPCardPlaneTransferView extends OPCardPlaneView {
    public OPCardPlaneTransferView(Context context) {
        super(context);
    }

    @Override
    public View getCardDefaultView() {
        if (defaultView == null) {
            defaultView = getViewByResId(R.layout.op_card_plane_transfer_default_hyt);
            ((SwipeLayout) defaultView).setShowMode(SwipeLayout.ShowMode.LayDown);
        }

        front = defaultView.findViewById(R.id.front);
        trashTv = (TextView) defaultView.findViewById(R.id.trash_tv);

        return (View) front;
    }

    @Override
    public View getCardExtendView() {
        if (defaultView == null) {
            defaultView = getViewByResId(R.layout.op_card_plane_transfer_default_hyt);
            ((SwipeLayout) defaultView).setShowMode(SwipeLayout.ShowMode.LayDown);
        }
        return (View) defaultView;
    }

    @Override
    public View getCardBackView() {
        if (defaultView == null) {
            defaultView = getViewByResId(R.layout.op_card_plane_transfer_default_hyt);
            ((SwipeLayout) defaultView).setShowMode(SwipeLayout.ShowMode.LayDown);
        }

        back = defaultView.findViewById(R.id.back);
        trashTv = (TextView) defaultView.findViewById(R.id.trash_tv);

        return (View) back;
    }

    /**
     * Called from the OPCardPlaneView constructor through virtual dispatch, so this override adds
     * the transfer front part in place of the plane front part. Existing parts are only
     * re-initialized against their own baseView, and a new part is added only when the list is
     * empty.
     */
    @Override
    public void afterInitView(Context context) {
        if (partList.size() > 0) {
            for (BasePart part : partList) {
                part.initPartViews(part.baseView);
            }
        } else {
            partList.add(new OPHYDPlaneTransferFront(this, defaultView));
        }
    }

    /**
     * 9 is the type OnePlusCardReminder treats as a transfer card, scheduling its extra alarms
     * from data8.
     */
    @Override
    public int getCardType() {
        return 9;
    }
}
