/*
 * Header card built on BaseRelativeLayout that shows one inflated header_layout, a SwipeLayout
 * with swiping turned off. Binding re-attaches that view and sets its welcome and description text
 * to theme colors. setSwipeEventListener attaches the card item and a swipe listener, then sets
 * the trash label text and color according to whether the item has expired.
 */
package com.ixlalor.card.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixlalor.card.MyApplication;
import com.ixlalor.card.R;
import com.ixlalor.card.domain.CardItem;
import com.ixlalor.card.utils.Utils;
import com.ixlalor.card.swipe.SwipeLayout;

public class CardHeaderView extends BaseRelativeLayout {
    View front;
    View back;
    View defaultView;
    TextView trashTv;
    View text_layout;
    Context context;
    SwipeLayout.SwipeListener mSwipeListener;
    private TextView welcome_msg;
    private TextView description;
    boolean mIsRotating;

    public CardHeaderView(Context context) {
        // The super constructor has already inflated defaultView through getCardExtendView; the
        // context field is assigned only after that run.
        super(context);
        this.context = context;
        afterInitView(context);
    }

    @Override
    public void afterInitView(Context context) {

    }

    @Override
    public int getCardType() {
        return 0;
    }

    @Override
    public boolean isRotating() {
        return false;
    }

    @Override
    public void setRotating(boolean isRotating) {
    }

    /**
     * All three getters lazily share one inflated header_layout with swiping disabled, so default,
     * extended and back views are the same instance; showStatuView hides the back before it shows
     * the default, so status 1 leaves it visible.
     */
    @Override
    public View getCardDefaultView(){
        if(defaultView == null){
            defaultView = getViewByResId(R.layout.header_layout);
            ((SwipeLayout)defaultView).setSwipeEnabled(false);
        }
        // The lookups repeat on every call, so trashTv and text_layout always refer to children of
        // the shared view.
        trashTv = defaultView.findViewById(R.id.trash_tv);
        text_layout = defaultView.findViewById(R.id.text_layout);
        return defaultView;
    }

    @Override
    public View getCardExtendView(){
        if(defaultView == null){
            defaultView = getViewByResId(R.layout.header_layout);
            ((SwipeLayout)defaultView).setSwipeEnabled(false);
        }
        trashTv = defaultView.findViewById(R.id.trash_tv);
        text_layout = defaultView.findViewById(R.id.text_layout);
        return defaultView;
    }

    @Override
    public View getCardBackView(){
        if(defaultView == null){
            defaultView = getViewByResId(R.layout.header_layout);
            ((SwipeLayout)defaultView).setSwipeEnabled(false);
        }
        trashTv = defaultView.findViewById(R.id.trash_tv);
        text_layout = defaultView.findViewById(R.id.text_layout);
        return defaultView;
    }

    @Override
    public void setSwipeEventListener(CardItem cardItem, SwipeLayout.SwipeListener swipeListener) {
        mSwipeListener = swipeListener;
        // Does nothing until a getter has inflated the shared view; trashTv comes from that same
        // getter's lookup.
        if(defaultView != null) {
            ((SwipeLayout) defaultView).setmData(cardItem);
            ((SwipeLayout) defaultView).addSwipeListener(mSwipeListener);
            // Expired items show to_delete in to_delete_color; all others show to_expired in
            // to_expired_color.
            trashTv.setText(cardItem.isExpried()? R.string.to_delete:R.string.to_expired);
            trashTv.setTextColor(MyApplication.getContext().getColor(cardItem.isExpried()? R.color.to_delete_color:R.color.to_expired_color));
        }
    }

    @Override
    public void cardBindJavaBean(CardItem cardItem){
        // initView re-attaches the shared view before initStatus, which needs defaultView already
        // inflated.
        initView(getContext());
        initStatus();
    }

    public void initStatus() {
        // Relies on defaultView being non-null, which construction ensures; colors resolve against
        // the context stored in the constructor.
        welcome_msg = defaultView.findViewById(R.id.welcome_msg);
        description = defaultView.findViewById(R.id.description);
        welcome_msg.setTextColor(Utils.getColor(context, R.color.op_text_color_primary));
        description.setTextColor(Utils.getColor(context, R.color.op_text_color_secondary));

    }
}
