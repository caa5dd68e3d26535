/*
 * Group-buy card view that lazily inflates one SwipeLayout from op_card_groupbuy_default_hyt in
 * LayDown mode. The three getters share this single inflated view and return its front child, its
 * back child or the whole layout. Each getter also refreshes trashTv, so setSwipeEventListener can
 * label the trash action whichever getter ran first. Binding forwards the card data to the parts
 * in partList.
 */
package com.ixlalor.card.groupbuy;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixlalor.card.BaseRelativeLayout;
import com.ixlalor.card.R;
import com.ixlalor.card.MyApplication;
import com.ixlalor.card.domain.CardItem;
import com.ixlalor.card.swipe.SwipeLayout;
import com.ixlalor.card.viewpart.BasePart;
import com.ixlalor.card.viewpart.OPHYDGroupBuyFront;

public class OPCardGroupBuyView extends BaseRelativeLayout{
	Context context;
	View defaultView;
	boolean mIsRotating;
	SwipeLayout.SwipeListener mSwipeListener;
	View front, back;
	TextView trashTv;
	public OPCardGroupBuyView(Context context) {
		super(context);
		this.context = context;
		afterInitView(context);
	}

	@Override
	public View getCardDefaultView() {
		if (defaultView == null) {
			defaultView = getViewByResId(R.layout.op_card_groupbuy_default_hyt);
			((SwipeLayout) defaultView).setShowMode(SwipeLayout.ShowMode.LayDown);
		}
		// Front and back are looked up on every call, even when the layout was already inflated.
		front = defaultView.findViewById(R.id.front);
		trashTv = (TextView) defaultView.findViewById(R.id.trash_tv);
		return front;
	}

	@Override
	public View getCardBackView() {
		if (defaultView == null) {
			defaultView = getViewByResId(R.layout.op_card_groupbuy_default_hyt);
			((SwipeLayout) defaultView).setShowMode(SwipeLayout.ShowMode.LayDown);
		}
		back = defaultView.findViewById(R.id.back);
		trashTv = (TextView) defaultView.findViewById(R.id.trash_tv);
		return back;
	}

	@Override
	public View getCardExtendView() {
		if (defaultView == null) {
			defaultView = getViewByResId(R.layout.op_card_groupbuy_default_hyt);
			((SwipeLayout) defaultView).setShowMode(SwipeLayout.ShowMode.LayDown);
		}
		// The extend view is the whole swipe layout, with front and back inside it.
		trashTv = (TextView) defaultView.findViewById(R.id.trash_tv);
		return defaultView;
	}

	@Override
	public void setSwipeEventListener(CardItem data, SwipeLayout.SwipeListener listener) {
		mSwipeListener = listener;
		// Does nothing until one of the view getters has inflated defaultView. trashTv is set by
		// each of the view getters.
		if (defaultView != null) {
			((SwipeLayout) defaultView).setmData(data);
			((SwipeLayout) defaultView).addSwipeListener(mSwipeListener);
			// Expired cards show to_delete text and colour, and other cards show to_expired.
			trashTv.setText(data.isExpried() ? R.string.to_delete : R.string.to_expired);
			trashTv.setTextColor(MyApplication.getContext().getColor(data.isExpried() ?
					R.color.to_delete_color : R.color.to_expired_color));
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

	@Override
	public void afterInitView(Context context) {
		// Parts that already exist are re-initialised on their own baseView. Otherwise one
		// OPHYDGroupBuyFront is created with whatever defaultView holds at this point.
		if (partList.size() > 0) {
			for (BasePart part : partList) {
				part.initPartViews(part.baseView);
			}
		}else{
			partList.add(new OPHYDGroupBuyFront(this, defaultView));
		}
	}

	@Override
	public void cardBindJavaBean(CardItem bean) {
		// Bean must be non-null, since its view status is read straight away.
		this.mData = bean;
		showStatuView(bean.getViewStatus());
		if (partList != null) {
			for (BasePart part : partList){
				part.partBindJavaBean(bean);
			}
		}
	}
}
