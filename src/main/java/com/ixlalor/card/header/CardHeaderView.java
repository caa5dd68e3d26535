/*
 * Header card view that lazily inflates header_layout as a SwipeLayout in LayDown mode and returns
 * that same whole layout from all three view getters. Each getter refreshes trashTv, which
 * setSwipeEventListener uses to show expiry-dependent text and colour. Binding ignores the card
 * data and only re-initialises the view and colours the welcome and description texts. Rotation is
 * not supported, so isRotating always reports false.
 */
package com.ixlalor.card.header;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixlalor.card.BaseRelativeLayout;
import com.ixlalor.card.R;
import com.ixlalor.card.utils.Utils;
import com.ixlalor.card.MyApplication;
import com.ixlalor.card.domain.CardItem;
import com.ixlalor.card.swipe.SwipeLayout;

public class CardHeaderView extends BaseRelativeLayout{
	Context context;
	SwipeLayout.SwipeListener mSwipeListener;
	View defaultView;
	View front, back,text_layout;
	TextView trashTv;
	boolean mIsRotating;
	private TextView welcome_msg,description;


	public CardHeaderView(Context context) {
		super(context);
		this.context = context;
		afterInitView(context);
	}

	@Override
	public View getCardDefaultView() {
		if (defaultView == null) {
			defaultView = getViewByResId(R.layout.header_layout);
			((SwipeLayout) defaultView).setShowMode(SwipeLayout.ShowMode.LayDown);
		}
		// trashTv is refreshed here so that swipe setup works even when this is the only getter
		// called.
		trashTv = (TextView) defaultView.findViewById(R.id.trash_tv);
	    text_layout = defaultView.findViewById(R.id.text_layout);
		return defaultView;
	}

	@Override
	public View getCardExtendView() {
		if (defaultView == null) {
			defaultView = getViewByResId(R.layout.header_layout);
			((SwipeLayout) defaultView).setShowMode(SwipeLayout.ShowMode.LayDown);
		}
		trashTv = (TextView) defaultView.findViewById(R.id.trash_tv);
		text_layout = defaultView.findViewById(R.id.text_layout);
		return defaultView;
	}

	@Override
	public View getCardBackView() {
		if (defaultView == null) {
			defaultView = getViewByResId(R.layout.header_layout);
			((SwipeLayout) defaultView).setShowMode(SwipeLayout.ShowMode.LayDown);
		}
		trashTv = (TextView) defaultView.findViewById(R.id.trash_tv);
		text_layout = defaultView.findViewById(R.id.text_layout);
		return defaultView;
	}

	@Override
	public void afterInitView(Context context) {

	}

	@Override
	public int getCardType() {
		// A fixed type of 0 for the header card.
		return 0;
	}

	@Override
	public void setSwipeEventListener(CardItem data, SwipeLayout.SwipeListener listener) {
		mSwipeListener = listener;
		// Nothing is wired until a getter has inflated defaultView.
		if (defaultView != null) {
			((SwipeLayout) defaultView).setmData(data);
			((SwipeLayout) defaultView).addSwipeListener(mSwipeListener);
			trashTv.setText(data.isExpried() ? R.string.to_delete : R.string.to_expired);
			trashTv.setTextColor(MyApplication.getContext().getColor(data.isExpried() ?
					R.color.to_delete_color : R.color.to_expired_color));
		}
	}

	@Override
	public void cardBindJavaBean(CardItem bean) {
		// The bean is not used, and the header content is the same for every card.
		initView(getContext());
		initStatus();
	}

	@Override
	public void setRotating(boolean flag) {

	}

	@Override
	public boolean isRotating() {
		return false;
	}

	/**
	 * Needs defaultView to be inflated by a getter first, or the lookups fail with a
	 * NullPointerException.
	 */
	public void initStatus() {
		welcome_msg = (TextView) defaultView.findViewById((R.id.welcome_msg));
		description = (TextView) defaultView.findViewById((R.id.description));
		welcome_msg.setTextColor(Utils.getColor(R.color.op_text_color_primary));
		description.setTextColor(Utils.getColor(R.color.op_text_color_secondary));
	}

}
