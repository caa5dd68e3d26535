/*
 * Builds the train card view on top of a single swipeable layout that is inflated on first use and
 * shared by the front, back and extended views. The first getter call inflates it and sets the
 * LayDown show mode; later calls reuse it and only look up the child views. Card data reaches the
 * view through cardBindJavaBean, which forwards it to every part in partList.
 * setSwipeEventListener attaches the card data and the swipe listener to the same shared layout.
 */
package com.ixlalor.card.train;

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
import com.ixlalor.card.viewpart.OPHYDTrainFront;

public class OPCardTrainView extends BaseRelativeLayout {
    Context    context;
    View       defaultView;
    View       back;
    View       front;
    TextView   trashTv;

    boolean    mIsRotating;
    DateTimeNormalizer tn    = new DateTimeNormalizer();

    SwipeLayout.SwipeListener mSwipeListener;

    public OPCardTrainView(Context context){
        super(context);
        this.context = context;
        afterInitView(context);
    }

    @Override
    public View getCardDefaultView() {
        if(defaultView==null){
            defaultView = getViewByResId(R.layout.op_card_train_default_hyd);
            ((SwipeLayout) defaultView).setShowMode(SwipeLayout.ShowMode.LayDown);
        }
        front = defaultView.findViewById(R.id.front);
        trashTv = (TextView) defaultView.findViewById(R.id.trash_tv);
        return front;
    }

    @Override
    public View getCardExtendView() {
        if(defaultView==null){
            defaultView = getViewByResId(R.layout.op_card_train_default_hyd);
            ((SwipeLayout) defaultView).setShowMode(SwipeLayout.ShowMode.LayDown);
        }
        return defaultView;
    }


    @Override
    public View getCardBackView() {
        if(defaultView==null){
            defaultView = getViewByResId(R.layout.op_card_train_default_hyd);
            ((SwipeLayout) defaultView).setShowMode(SwipeLayout.ShowMode.LayDown);
        }
        back = defaultView.findViewById(R.id.back);
        trashTv = (TextView) defaultView.findViewById(R.id.trash_tv);
        return back;
    }

    @Override
    public void afterInitView(Context context) {
        // On later calls the existing parts look up their child views again from their own stored
        // base views. No extra front part is added, so this method adds at most one
        // OPHYDTrainFront.
        if(partList.size()>0){
            for(BasePart part : partList){
                part.initPartViews(part.baseView);
            }
        }
        else{
            partList.add(new OPHYDTrainFront(context,this,defaultView));
        }

    }

    @Override
    public int getCardType() {
        // train card
        return 2;
    }

    @Override
    public void setSwipeEventListener(CardItem data, SwipeLayout.SwipeListener listener) {
        mSwipeListener = listener;
        // If no getter has inflated the layout yet, the listener is only stored and nothing is
        // attached.
        if(defaultView!=null){
            ((SwipeLayout) defaultView).setmData(data);
            ((SwipeLayout) defaultView).addSwipeListener(mSwipeListener);
            // Expired cards label the trash action with to_delete and its colour; all other cards
            // show to_expired.
            trashTv.setText(data.isExpried() ? R.string.to_delete : R.string.to_expired);
            trashTv.setTextColor(MyApplication.getContext().getColor(data.isExpried() ? R.color.to_delete_color : R.color.to_expired_color));
        }
    }

    @Override
    public void cardBindJavaBean(CardItem bean) {
        mData = bean;
        // The card's view status is applied first, then each part copies its fields from the same
        // bean.
        showStatuView(mData.getViewStatus());
        if(partList!=null){
            for(BasePart part : partList){
                part.partBindJavaBean(bean);
            }
        }
    }



    @Override
    public void setRotating(boolean onRotate) {
        // Only stores the flag; within this class it is read back by isRotating alone.
        mIsRotating = onRotate;
    }

    @Override
    public boolean isRotating() {
        return mIsRotating;
    }

}
