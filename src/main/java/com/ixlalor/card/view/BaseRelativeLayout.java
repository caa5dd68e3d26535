/*
 * Base FrameLayout for card views. In its constructor, and on every initView call, it removes its
 * children, adds the view from getCardExtendView, and calls afterInitView so subclasses can finish
 * setup. Subclasses supply the extended, default and back views. showStatuView re-runs initView
 * and then switches default and back visibility by status. Events leave through onEventListener to
 * the ICardListener set by setCardEventListener, tagged with mData and this card.
 */
package com.ixlalor.card.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixlalor.card.domain.CardItem;
import com.ixlalor.card.view.viewpart.BasePart;

import java.util.ArrayList;

public abstract class BaseRelativeLayout extends FrameLayout implements ICardView {

    public Fragment mFragment;
    public CardItem mData;
    Context mCtx;
    public LayoutInflater layoutInflater = null;
    protected ArrayList<BasePart> partList = null;
    ICardListener cardListener = null;


    public BaseRelativeLayout(Context context) {
        super(context);
        partList = new ArrayList<>();
        mCtx = context;
        // initView runs here, inside the subclass's super() call. Subclass overrides of
        // getCardExtendView and afterInitView therefore run before the subclass constructor body,
        // while fields it assigns there are still unset.
        initView(context);
        setPersistentDrawingCache(PERSISTENT_ANIMATION_CACHE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Status 1 shows the default view over the back, and 3 the reverse; any other value only
     * re-runs initView.
     */
    public void showStatuView(int status) {
        initView(mCtx);
        switch (status) {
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

    @Override
    public void cardBindJavaBean(CardItem cardItem){

    }

    public void initView(Context context){
        this.removeAllViews();
        // The base getCardExtendView returns null, so a subclass must override it with a non-null
        // view or the next line throws NullPointerException.
        View view = getCardExtendView();
        // A view can have only one parent. Clearing the old parent's children detaches it, and its
        // siblings too, so that addView does not throw IllegalStateException.
        if(view.getParent() != null){
            ((ViewGroup)view.getParent()).removeAllViews();
        }
        this.addView(view);
        view.setVisibility(VISIBLE);
        this.clearAnimation();
        afterInitView(context);
    }

    public View getViewByResId(int layoutResID) {
        if(layoutInflater == null) {
            layoutInflater = LayoutInflater.from(getContext());
        }
        // With a null root the layout is inflated without a parent, so the root's layout_
        // attributes are not applied until the view is added.
        return layoutInflater.inflate(layoutResID, null);
    }

    @Override
    public void setCardEventListener(ICardListener listener){
        this.cardListener = listener;
    }

    public abstract void afterInitView(Context context);

    public void onEventListener(short command) {
        if(cardListener != null){
            // Forwards the command with the bound mData and this view; it is dropped when no
            // listener has been set.
            cardListener.onEventListener(command, mData, this);
        }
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
    public void setFragment(Fragment ft){
        this.mFragment = ft;
    }

    @Override
    public int getCardType() {
        return 0;
    }
}
