/*
 * Contract for a card view: default, extended and back faces, data and listener binding, a
 * fragment, a type code, and a rotating flag.
 */
package com.ixlalor.card;

import android.app.Fragment;
import android.view.View;

import com.ixlalor.card.domain.CardItem;
import com.ixlalor.card.listener.ICardListener;
import com.ixlalor.card.swipe.SwipeLayout;

public interface ICardView {

	View getCardDefaultView();
	/**
	 * 展开视图
	 */
	View getCardExtendView();
	
	/**
	 * 卡片反面
	 */
	View getCardBackView();
	
	
	/**
	 * 设置JavaData
	 */
	void cardBindJavaBean(CardItem data);

	
	void setSwipeEventListener(CardItem data,SwipeLayout.SwipeListener listener);

	/**
	 * 设置事件监听
	 */
	void setCardEventListener(ICardListener listener);
	
	void setFragment(Fragment fragment);
	
	int getCardType();
	
	
	void setRotating(boolean rotating);
	boolean isRotating();
}
