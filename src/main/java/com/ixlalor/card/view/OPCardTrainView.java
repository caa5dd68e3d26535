/*
 * Train card view built on one lazily inflated SwipeLayout from op_card_train_default_hyd. Swiping
 * is disabled on that layout when it is inflated. The constructor calls afterInitView, which
 * registers the single front part while the list is empty. The front and back getters return
 * children of the layout and record the trash label. setSwipeEventListener then attaches the item
 * and listener and picks the label text and colour from the item's expiry flag. cardBindJavaBean
 * updates the status view before forwarding the bean to each part.
 */
package com.ixlalor.card.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixlalor.card.R;
import com.ixlalor.card.domain.CardItem;
import com.ixlalor.card.swipe.SwipeLayout;
import com.ixlalor.card.view.viewpart.BasePart;
import com.ixlalor.card.view.viewpart.OPHYDTrainFront;

/**
 * Card view for one train entry, of card type 2; one OPHYDTrainFront part binds the data.
 */
public class OPCardTrainView extends BaseRelativeLayout {
    Context context;
    /**
     * Remains null until one of the three getters inflates the layout; setSwipeEventListener skips
     * its work while it is null.
     */
    View defaultView;
    View front, back;
    TextView trashTv;
    SwipeLayout.SwipeListener mSwipeListener;
    /**
     * Only stored and returned here; nothing in this class reads it to change drawing.
     */
    boolean mIsRotating;

    public OPCardTrainView(Context context) {
        super(context);
        this.context = context;
        // Part setup runs at construction, so the part exists before any bean is bound.
        afterInitView(context);
    }

    @Override
    public View getCardDefaultView() {
        if (defaultView == null) {
            defaultView = getViewByResId(R.layout.op_card_train_default_hyd);
            ((SwipeLayout) defaultView).setSwipeEnabled(false);
        }
        // Looked up again after every call, so repeated calls return the same child of the single
        // inflated root.
        front = defaultView.findViewById(R.id.front);
        trashTv = (TextView) defaultView.findViewById(R.id.trash_tv);
        return front;
    }

    @Override
    public View getCardExtendView() {
        if (defaultView == null) {
            defaultView = getViewByResId(R.layout.op_card_train_default_hyd);
            ((SwipeLayout) defaultView).setSwipeEnabled(false);
        }
        return defaultView;
    }


    @Override
    public View getCardBackView() {
        if (defaultView == null) {
            defaultView = getViewByResId(R.layout.op_card_train_default_hyd);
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
            partList.add(new OPHYDTrainFront(context, this, defaultView));
        }
    }

    @Override
    public void setSwipeEventListener(CardItem data
            , SwipeLayout.SwipeListener mSwipeListener) {
        this.mSwipeListener = mSwipeListener;
        if (defaultView != null) {
            ((SwipeLayout) defaultView).setmData(data);
            ((SwipeLayout) defaultView).addSwipeListener(this.mSwipeListener);
            // to_delete and its colour mark an expired item, to_expired and its colour mark any
            // other; trashTv must already be set by the front or back getter.
            trashTv.setText(data.isExpried() ? R.string.to_delete : R.string.to_expired);
            trashTv.setTextColor(context.getResources()
                    .getColor(data.isExpried() ? R.color.to_delete_color : R.color.to_expired_color,
                            context.getTheme()));
        }
    }

    @Override
    public void cardBindJavaBean(CardItem bean) {
        this.mData = bean;
        // bean must be non-null, since getViewStatus is called on it directly.
        showStatuView(bean.getViewStatus());
        if (partList != null) {
            for (BasePart mActionListener : partList) {
                // Receives the argument directly; it is the same object just stored in mData.
                mActionListener.partBindJavaBean(bean);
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

    @Override
    public int getCardType() {
        return 2;
    }
}
