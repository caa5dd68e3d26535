/*
 * Base plane card view built on a single SwipeLayout that is inflated on first use by any of the
 * three view getters. The default and back getters return the layout's front and back children and
 * record the trash label. After the getters have run, setSwipeEventListener attaches the card data
 * and listener and picks the label text and colour, and cardBindJavaBean pushes the data to every
 * part in partList. The part list is filled from the constructor through afterInitView, which
 * subclasses override.
 */
package com.ixlalor.card.plane;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.com.xy.sms.sdk.Iservice.DateTimeNormalizer;

import com.ixlalor.card.BaseRelativeLayout;
import com.ixlalor.card.R;
import com.ixlalor.card.MyApplication;
import com.ixlalor.card.domain.CardItem;
import com.ixlalor.card.swipe.SwipeLayout;
import com.ixlalor.card.viewpart.BasePart;
import com.ixlalor.card.viewpart.OPHYDPlaneFront;

public class OPCardPlaneView extends BaseRelativeLayout {

    Context context;

    DateTimeNormalizer tn = new DateTimeNormalizer ();

    View defaultView;
    View front;
    View back;
    boolean mIsRotating;

    TextView trashTv;
    SwipeLayout.SwipeListener mSwipeListener;

    /**
     * afterInitView runs here, so a subclass override runs before the subclass's own constructor
     * body.
     */
    public OPCardPlaneView(Context context) {
        super(context);
        this.context = context;
        afterInitView(context);
    }

    @Override
    public View getCardDefaultView() {
        if (defaultView == null) {
            defaultView = getViewByResId(R.layout.op_card_plane_default_hyt);
            ((SwipeLayout) defaultView).setShowMode(SwipeLayout.ShowMode.LayDown);
        }

        // Looked up on every call rather than cached with defaultView, so front and trashTv are
        // refreshed each time.
        front = defaultView.findViewById(R.id.front);
        trashTv = (TextView) defaultView.findViewById(R.id.trash_tv);

        return (View) front;
    }

    /**
     * Returns the whole SwipeLayout and, unlike the other two getters, does not set trashTv.
     */
    @Override
    public View getCardExtendView() {
        if (defaultView == null) {
            defaultView = getViewByResId(R.layout.op_card_plane_default_hyt);
            ((SwipeLayout) defaultView).setShowMode(SwipeLayout.ShowMode.LayDown);
        }
        return (View) defaultView;
    }

    @Override
    public View getCardBackView() {
        if (defaultView == null) {
            defaultView = getViewByResId(R.layout.op_card_plane_default_hyt);
            ((SwipeLayout) defaultView).setShowMode(SwipeLayout.ShowMode.LayDown);
        }

        back = defaultView.findViewById(R.id.back);
        trashTv = (TextView) defaultView.findViewById(R.id.trash_tv);

        return (View) back;
    }

    @Override
    public void afterInitView(Context context) {
        if (partList.size() > 0) {
            for (BasePart part : partList) {
                part.initPartViews(part.baseView);
            }
        } else {
            partList.add(new OPHYDPlaneFront(this,defaultView));
        }
    }

    @Override
    public int getCardType() {
        return 1;
    }

    @Override
    public void setSwipeEventListener(CardItem mData, SwipeLayout.SwipeListener swipeListener) {
        mSwipeListener = swipeListener;
        if (defaultView != null) {
            ((SwipeLayout) defaultView).setmData(mData);
            ((SwipeLayout) defaultView).addSwipeListener(mSwipeListener);
            trashTv.setText((mData.isExpried() ? R.string.to_delete : R.string.to_expired));
            trashTv.setTextColor(MyApplication.getContext().getColor(mData.isExpried() ? R.color.to_delete_color : R.color.to_expired_color));
        }
    }

    @Override
    public void cardBindJavaBean(CardItem mData) {
        this.mData = mData;
        this.showStatuView(mData.getViewStatus());
        if (partList != null) {
            for (BasePart part : partList) {
                part.partBindJavaBean(mData);
            }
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
}
