/*
 * Movie card view whose default, extend and back views all come from one shared swipe layout,
 * created by whichever getter runs first and set to lay-down show mode. The default and back
 * getters return the front and back children of that layout, while the extend getter returns the
 * whole layout. Binding a CardItem stores it, shows its view status and passes it to every part in
 * partList. Setting the swipe listener attaches the item and listener to the layout and labels its
 * trash text, but only once a getter has created the layout.
 */
package com.ixlalor.card.movie;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixlalor.card.BaseRelativeLayout;
import com.ixlalor.card.R;
import com.ixlalor.card.MyApplication;
import com.ixlalor.card.domain.CardItem;
import com.ixlalor.card.swipe.SwipeLayout;
import com.ixlalor.card.viewpart.BasePart;
import com.ixlalor.card.viewpart.OPHYDMovieFront;

public class OPCardMovieView extends BaseRelativeLayout {

    Context context;
    boolean mIsRotating;
    View back;
    View front;
    View defaultView;
    SwipeLayout.SwipeListener mSwipeListener;
    TextView trashTv;

    public OPCardMovieView(Context context) {
        super(context);
        this.context = context;
        // Runs part setup as soon as the base class is built; with an empty partList this adds one
        // movie front part.
        afterInitView(context);
    }

    @Override
    public View getCardDefaultView() {
        // The same null check in all three getters builds the layout once and shares it, so front,
        // back and trashTv all come from one instance.
        if (defaultView == null) {
            defaultView = getViewByResId(R.layout.op_card_movie_default_hyt);
            ((SwipeLayout) defaultView).setShowMode(SwipeLayout.ShowMode.LayDown);
        }
        // Looked up on every call, so front and trashTv point into the current defaultView.
        front = defaultView.findViewById(R.id.front);
        trashTv = (TextView) defaultView.findViewById(R.id.trash_tv);
        return front;
    }

    @Override
    public View getCardExtendView() {
        if (defaultView == null) {
            defaultView = getViewByResId(R.layout.op_card_movie_default_hyt);
            ((SwipeLayout) defaultView).setShowMode(SwipeLayout.ShowMode.LayDown);
        }
        return defaultView;
    }

    @Override
    public View getCardBackView() {
        if (defaultView == null) {
            defaultView = getViewByResId(R.layout.op_card_movie_default_hyt);
            ((SwipeLayout) defaultView).setShowMode(SwipeLayout.ShowMode.LayDown);
        }
        back = defaultView.findViewById(R.id.back);
        trashTv = (TextView) defaultView.findViewById(R.id.trash_tv);
        return back;
    }

    @Override
    public void afterInitView(Context context) {
        // Existing parts only rerun their view setup, and a part is added only when the list is
        // empty, so repeated calls never add duplicates.
        if (partList.size() > 0) {
            for (BasePart part : partList) {
                part.initPartViews(part.baseView);
            }
        } else  {
            partList.add(new OPHYDMovieFront(this, defaultView));
        }
    }

    @Override
    public int getCardType() {
        return 3;
    }

    @Override
    public void setSwipeEventListener(CardItem data, SwipeLayout.SwipeListener listener) {
        mSwipeListener = listener;
        // Before any getter has built the layout, the listener is only kept in mSwipeListener and
        // is not attached.
        if (defaultView != null) {
            ((SwipeLayout) defaultView).setmData(data);
            ((SwipeLayout) defaultView).addSwipeListener(mSwipeListener);
            // Looks up trashTv from the layout; an expired card offers delete, otherwise expire.
            trashTv = (TextView) defaultView.findViewById(R.id.trash_tv);
            trashTv.setText(data.isExpried() ? R.string.to_delete : R.string.to_expired);
            trashTv.setTextColor(MyApplication.getContext()
                    .getColor(data.isExpried()?R.color.to_delete_color:R.color.to_expired_color));
        }
    }

    @Override
    public void cardBindJavaBean(CardItem bean) {
        mData = bean;
        showStatuView(bean.getViewStatus());
        // Every part receives the same bean after the status view is shown.
        if (partList != null) {
            for (BasePart part : partList) {
                part.partBindJavaBean(bean);
            }
        }
    }

    @Override
    public void setRotating(boolean flag) {
        mIsRotating = flag;
    }

    @Override
    public boolean isRotating() {
        return mIsRotating;
    }
}
