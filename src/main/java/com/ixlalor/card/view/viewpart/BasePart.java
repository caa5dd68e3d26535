/*
 * Base for the pieces of a card view. Each part keeps its owning layout and root view, finds its
 * child views in initPartViews, and fills them from a CardItem in partBindJavaBean.
 */
package com.ixlalor.card.view.viewpart;

import android.view.View;

import com.ixlalor.card.view.BaseRelativeLayout;
import com.ixlalor.card.domain.CardItem;

public abstract class BasePart {
	 public BaseRelativeLayout baseLayout = null;
	 public View baseView = null;
	 /*
	    * 此抽象类为每一张卡片的各个部件的逻辑处理,包括绑定JavaBean
	    * 和加载View
	    * */
	 public BasePart(BaseRelativeLayout layout,View view){
	     baseLayout = layout;
	     baseView   = view;
	 }
	 
	 public abstract void initPartViews(View view);
	 public abstract void partBindJavaBean(CardItem  cardData);
	 public abstract void setViewStatu(int status);
}
