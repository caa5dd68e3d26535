/*
 * Abstract FrameLayout base for card views: construction and every showStatuView call run
 * initView, which replaces this layout's children with the subclass's extended view and then calls
 * the hook afterInitView. Subclasses supply the default, extended and back views. The extended
 * view must be non-null, because initView uses it at once, even from this constructor before the
 * subclass constructor body runs. onEventListener passes events to the registered listener with
 * mData and this layout.
 */
package com.ixlalor.card;

import android.app.Fragment;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixlalor.card.MyApplication;
import com.ixlalor.card.domain.CardItem;
import com.ixlalor.card.listener.ICardListener;
import com.ixlalor.card.viewpart.BasePart;

import java.util.ArrayList;

public abstract class BaseRelativeLayout extends FrameLayout implements ICardView {


    public LayoutInflater layoutInflater = null;
    protected ArrayList<BasePart> partList = new ArrayList<BasePart>();
    ICardListener cardListener = null;
    Context mCtx;
    public CardItem mData;
    public Fragment mFragment;

    public BaseRelativeLayout(Context context) {
        super(context);
        mCtx = context;
        initView(context);
        setPersistentDrawingCache(PERSISTENT_ANIMATION_CACHE);
    }


    @Override
    public View getCardDefaultView() {
        return null;
    }

    @Override
    public View getCardExtendView() {
        return null;
    }

    @Override
    public View getCardBackView() {
        return null;
    }

    @Override
    public int getCardType() {
        return 0;
    }

    @Override
    protected void onAttachedToWindow(){
        super.onAttachedToWindow();
    }

    /**
     * Re-attaches the extended view first, then shows the default view for status 1 or the back
     * view for status 3; any other status leaves visibility as initView set it.
     */
    public void showStatuView(int statu) {
        initView(mCtx);
        switch (statu) {
            case 1:
                getCardBackView().setVisibility(View.GONE);
                getCardDefaultView().setVisibility(View.VISIBLE);
                break;
            case 3:
                getCardDefaultView().setVisibility(View.GONE);
                getCardBackView().setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 清空并重新添加展开视图
     */
    public void initView(Context context) {
        removeAllViews();
        View view = getCardExtendView();
        // A view may have only one parent, so it is detached before addView; this empties that
        // whole parent, not only this view.
        if (view.getParent() != null) {
            ViewGroup parentLayout = (ViewGroup) view.getParent();
            parentLayout.removeAllViews();
        }
        addView(view);
        view.setVisibility(View.VISIBLE);
        clearAnimation();
        afterInitView(context);
    }

    public abstract void afterInitView(Context context);


    /**
     * 初始化View
     */
    public View getViewByResId(int id){
        // The inflater is created lazily from the application context, and the null root returns
        // an unattached view.
        if(layoutInflater == null) {
            layoutInflater = LayoutInflater.from(MyApplication.getContext());
        }
        View view = layoutInflater.inflate(id, null);
        return view;
    }

    @Override
    public void setCardEventListener(ICardListener listener) {
        cardListener = listener;
    }

    /**
     * Does nothing until a listener has been set.
     */
    public void onEventListener(short eventType){
        if(cardListener!=null){
            cardListener.onEventListener(eventType,mData,this);
        }
    }

    @Override
    public void setFragment(Fragment fragment){
        mFragment = fragment;
    }

    @Override
    public void cardBindJavaBean(CardItem bean) {

    }


}
