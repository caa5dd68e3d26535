package com.ixlalor.card.view;

import android.support.v4.app.Fragment;
import android.view.View;

import com.ixlalor.card.domain.CardItem;
import com.ixlalor.card.swipe.SwipeLayout;

/**
 * 定义 自定义view卡片 接口，让卡片框架与具体实现，分开，提高框架通用性
 */
public interface ICardView {
	/**
	 * 获取卡片类型  <br/>    <br/>
	 */
	int getCardType();
	
	
	/**
	 * 获取卡片默认视图 <br/>   <br/>
	 */
	View getCardDefaultView();
	/**
	 * 获取卡片扩展视图 用于show和hidden<br/>  <br/>
	 * 
	 * 当前的例子是两个视图用卡片的正面和背面来表现，扩展视图就没用到
	 */
	View getCardExtendView();

	/**
	 * 
	 * 获取卡片背面视图 用于转身 <br/>   <br/>
	 * 
	 * 当前的例子是两个视图用卡片的正面和背面来表现，只要正面可见即可
	 */
	View getCardBackView();


	/**
	 * 可以通过fragment getActivity 获得上下文，另外还需要fragment跳转功能
	 * 通过该set方法统一设置 到每一个卡片实例中
      <br/>    <br/>
	 * @param fragment
	 */
	void setFragment(Fragment fragment);
	
	
	/**
	 * 事件监听器类，主要用于 卡片点击<br/> 
	 * 
	 * 卡片和fragment进行交互<br/> <br/>
	 * 
	 * 事件消费 <br/>    <br/>
	 * fragment消费事件，做某某处理，比如跳转<br/>  <br/>
	 * @param
	 *    card_action 跟cardItem对应实现每个卡片个性化
	 *    object 传递给fragment处理的参数
	 */
	static interface ICardListener  {
		/**
		 * These are byte constants, but onEventListener takes a short. They widen implicitly, so
		 * new action codes must fit in a short.
		 */
		byte CARD_ACTION_CHANGE_TO_BACK = 2;
		byte CARD_ACTION_CHANGE_TO_FACE = 3;
		/**
		 * abandonCardView is the card view handed back to the fragment along with the action. The
		 * object argument may be anything the card and the fragment agree on for that action.
		 */
		void onEventListener(short card_action , Object object , View abandonCardView);
	}


	/**
	 * 设置事件监听器  <br/>    <br/>
	 * 传递给卡片视图一个监听器，实现卡片滑动点击事件<br/>
	 *		<br/>
	 * @param listener
	 */
	void setCardEventListener(ICardListener listener);


	/**
	 * 设置滑动卡片监听器 <br/>  <br/>
	 * 本例子中通过必要的逻辑 判断rotateCardView3d 是否转面
	 */
	void setSwipeEventListener(CardItem cardItem, SwipeLayout.SwipeListener listener);

	/**
	 * 获取当前是否在转面状态 <br/>
	 */
	boolean isRotating();
	

	/**
	 * 为自定义卡片的 java-bean 设置属性 <br/>   <br/>
	 * 卡片组识别后，传入该具体java-bean,为之赋值<br/>
	 * @param cardItem : java-bean主类要求实现普通 java-bean的功能
	 */
	void cardBindJavaBean(CardItem cardItem);

	
	/**
	 * ICardView 接口里get方法 表明的是卡片视图结构的划分
	 * rotating 是个卡片状态 也标志着卡片的是否让handler执行了postDelay
	 */
	void setRotating(boolean rotating);

}
