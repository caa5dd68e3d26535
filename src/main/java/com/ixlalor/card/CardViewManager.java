/*
 * Reuses card views per card type. getCardView reads "cardtype" from the JSON and searches that
 * type's cached list for a view not currently shown in the AdapterView. Created views get id
 * Integer.MAX_VALUE and are appended to their type's list, so indexOfChild can find them inside
 * list rows. The static cache is shared until clearViewData empties it.
 */
package com.ixlalor.card;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.ixlalor.card.utils.JsonUtil;
import com.ixlalor.card.view.BaseRelativeLayout;
import com.ixlalor.card.view.ICardView;

import java.util.LinkedList;

import org.json.JSONObject;

public class CardViewManager {

	final static int CACHE_ITEM_VIEW_MAX_SIZE = 200;
	static LruCache<Integer,LinkedList<View>> formatItemViewCacheMap = new LruCache<Integer, LinkedList<View>>(CACHE_ITEM_VIEW_MAX_SIZE);

	public static View getCardView(Context ctx ,JSONObject resultData, AdapterView apView){
		int cardType = -1;
		LinkedList<View> formatItemViewCacheList = null;
		BaseRelativeLayout cardView = null;
		View view = null;
		try {
			// Any exception from the lookup or the Integer cast leaves cardType at -1, so null is
			// returned.
			cardType = (Integer)JsonUtil.getValueFromJsonObject(resultData, "cardtype");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		if(cardType!=-1) {
			formatItemViewCacheList = formatItemViewCacheMap.get(cardType);
			if(formatItemViewCacheList!=null) {
				int size = formatItemViewCacheList.size();
					int cnt =0;
				// Tries each cached view at most once while rotating the list: for [A, B] with A
				// shown, A moves to the tail and is rejected, then B is returned. An empty list
				// yields null and breaks at once.
				do {
					view = getCacheItemView(formatItemViewCacheList);
					int index = indexOfChild(view, apView);
						++cnt;
					if(index!=-1){
						view = null;
					} else {
						break;
					}
				} while(cnt<size);
			}

			if(view != null) {
				ICardView iCardView = (ICardView) view;
			}
			
			if(view == null){
				boolean newView = false;
					switch(cardType) {
						default:
							if(newView) {
								cardView.setId(Integer.MAX_VALUE);
								view = cardView;

								if(formatItemViewCacheList==null) {
									formatItemViewCacheList = new LinkedList<View>();
									formatItemViewCacheMap.put(cardType, formatItemViewCacheList);
								}
								addCacheItemView(view, formatItemViewCacheList);
							}
							break;
					}
			}
		}
		
		return view;
	}
	
	/**
	 * Matches a row that is the view or whose first descendant with id Integer.MAX_VALUE is the
	 * view; -1 for null arguments or no match.
	 */
	static int indexOfChild(View view,ViewGroup apView) {
		if(view == null || apView==null) {
			return -1;
		}
		int childCount = apView.getChildCount();
		for( int i = 0 ; i < childCount ; i++ ) {
			View child = apView.getChildAt(i);
			if(child == view) {
				return i;
			}
			
			View tempChild = child.findViewById(Integer.MAX_VALUE);
			if(tempChild!=null && tempChild == view) {
				return i;
			}
		}
		
		return -1;
	}
	
	@SuppressLint("NewApi")
	public static void addCacheItemView(View itewView,	LinkedList<View> listView) {
		listView.offerLast(itewView);
	}
	
	/**
	 * Moves the head to the tail, so the size is unchanged and calls cycle through the list; null
	 * for a null or empty list.
	 */
	@SuppressLint("NewApi")
	public static View getCacheItemView(	LinkedList<View> listView) {
		View itemView = null;
		if(listView!=null) {
			itemView = listView.pollFirst();
			if(itemView!=null){
				addCacheItemView(itemView, listView);
			}
		}
		return itemView;
	}
	
	public static void clearViewData(){
		formatItemViewCacheMap.evictAll();
	}
}
