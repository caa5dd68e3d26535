/*
 * Defines constants for a card content provider: its authority and MIME types, plus, in
 * CardColumns, the table name, content URI, sort orders and column names.
 */
package com.ixlalor.card.provider;

import android.net.Uri;
import android.provider.BaseColumns;

public class Provider {
	public static final String AUTHORITY="com.oneplsu.card.pojos.card";
	public static final String CONTENT_TYPE="vnd.android.cursor.dir/vnd.com.oneplsu.card";
	public static final String CONTENT_ITEM_TYPE="vnd.android.cursor.item/vnd.com.oneplsu.card";
	
	
	/**
	 * Inherits _ID and _COUNT from BaseColumns, so _id can be used as a column name alongside the
	 * names declared here.
	 */
	public static final class CardColumns implements BaseColumns{
		public static final String TABLE_NAME="card";
		public static final Uri CONTENT_URI=Uri.parse("content://"+AUTHORITY+"/"+TABLE_NAME);
		/**
		 * Orders rows by the inherited _id column, highest value first.
		 */
		public static final String DEFAULT_SORT_ORDER="_id desc";
		public static final String TIME_ORDER="time_order";
		public final static String CARD_TYPE="card_type";
		public final static String WHETHER_USE="whether_use";
		public final static String RECOGNIZE_RESULT="recognize_result";
		public final static String MESSAGE_NUMBER="message_number";
		public final static String MESSAGE_CONTENT="message_content";
		public final static String MESSAGE_ID="message_id";
		public final static String DISTANCE="distance";	
		public final static String SMSDATE="smsdate";	
		public final static String SCENE_CONTENT="scene_content";	
		
	}
	
}
