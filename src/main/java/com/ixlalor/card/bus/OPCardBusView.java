/*
 * Bus card whose faces all come from one inflated SwipeLayout: the extended view is the whole
 * layout, and the default and back views are its front and back children. The base constructor
 * inflates it and the first afterInitView adds one OPHYDBusFront part. This constructor's own
 * afterInitView call and each later showStatuView then re-run initPartViews on that part. Binding
 * stores the item, applies its view status and passes it to every part.
 */
package com.ixlalor.card.bus;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixlalor.card.BaseRelativeLayout;
import com.ixlalor.card.R;
import com.ixlalor.card.MyApplication;
import com.ixlalor.card.domain.CardItem;
import com.ixlalor.card.swipe.SwipeLayout;
import com.ixlalor.card.viewpart.BasePart;
import com.ixlalor.card.viewpart.OPHYDBusFront;

public class OPCardBusView extends BaseRelativeLayout {

    /**
     * Has no initializer, so the value assigned while the base constructor runs survives it.
     */
    View defaultView;
    View front;
    View back;
    TextView trashTv;
    Context context;

    SwipeLayout.SwipeListener mSwipeListener;
    public OPCardBusView(Context ctx) {
        super(ctx);
        context = ctx;
        afterInitView(ctx);
    }

    /**
     * Each of the three getters inflates the shared layout if needed, so whichever runs first
     * creates it in LayDown mode.
     */
    @Override
    public View getCardDefaultView() {
        if (defaultView == null) {
            defaultView = getViewByResId(R.layout.op_card_bus_default_hyt);
            ((SwipeLayout)defaultView).setShowMode(SwipeLayout.ShowMode.LayDown);
        }
        front = defaultView.findViewById(R.id.front);
        trashTv = (TextView) defaultView.findViewById(R.id.trash_tv);
        return front;
    }

    @Override
    public View getCardExtendView() {
        if (defaultView == null) {
            defaultView = getViewByResId(R.layout.op_card_bus_default_hyt);
            ((SwipeLayout)defaultView).setShowMode(SwipeLayout.ShowMode.LayDown);
        }
        return defaultView;
    }

    @Override
    public View getCardBackView() {
        if (defaultView == null) {
            defaultView = getViewByResId(R.layout.op_card_bus_default_hyt);
            ((SwipeLayout)defaultView).setShowMode(SwipeLayout.ShowMode.LayDown);
        }
        back = defaultView.findViewById(R.id.back);
        trashTv = (TextView) defaultView.findViewById(R.id.trash_tv);
        return back;
    }

    @Override
    public void setSwipeEventListener(CardItem data,SwipeLayout.SwipeListener listener) {
        mSwipeListener = listener;
        // When inflated, the trash label shows to_delete for an expired item and to_expired
        // otherwise, with matching colors.
        if(defaultView != null) {
            ((SwipeLayout) defaultView).setmData(data);
            ((SwipeLayout) defaultView).addSwipeListener(mSwipeListener);
            trashTv.setText(data.isExpried()?R.string.to_delete:R.string.to_expired);
            trashTv.setTextColor(MyApplication.getContext().getColor(data.isExpried()?R.color.to_delete_color:R.color.to_expired_color));
        }
    }

    @Override
    public void cardBindJavaBean(CardItem data) {
        mData = data;
        showStatuView(data.getViewStatus());
        if (partList != null && partList.size() > 0) {
            for (BasePart part : partList) {
                part.partBindJavaBean(data);
            }
        }
    }

    boolean mIsRotating;
    @Override
    public void setRotating(boolean rotating){
        mIsRotating = rotating;
    }
    @Override
    public boolean isRotating(){
        return mIsRotating;
    }

    @Override
    public void afterInitView(Context context) {
        // partList is empty only on the first call, made from the base constructor, so the part is
        // built with the freshly inflated layout.
        if(partList.size()>0) {
            for (BasePart basePart : partList) {
                basePart.initPartViews(basePart.baseView);
            }
        }else{
            partList.add(new OPHYDBusFront(this,defaultView));
        }
    }
}
