/*
 * Holds the names shared by the card storage code: the content provider authority and table URI,
 * the column list that queries read back, and the table schema. VipCardDatabaseHelper runs
 * CREATE_SQL to build the table, and VipcardManager queries URI_USER_CARD with
 * USER_CARD_PROJECTIONS, so a column renamed here changes both the schema and every cursor lookup
 * together.
 */
package com.ixlalor.card.database.vip;

import android.net.Uri;
import android.provider.BaseColumns;

public class DbConsts {

    public static final String AUTHORITY_VIPCARD = "com.ixlalor.vipcard.database.VipCardProvider";

    public static final int CODE_USER_CARD = 200;
    public static final int CODE_USER_CARD_ID = 201;

    private final static Uri AUTHORITY_URI_VIPCARD = Uri.parse("content://" + AUTHORITY_VIPCARD);
    public static Uri URI_USER_CARD = Uri.withAppendedPath(AUTHORITY_URI_VIPCARD, UserVipCard.TABLE_NAME);

    /**
     * Lists every column except user_id; the manager reads each of these by name, so dropping one
     * here makes getColumnIndex return -1 for it during row mapping.
     */
    public static String[] USER_CARD_PROJECTIONS = {
            UserVipCard._ID, UserVipCard.COLUMN_LOGO_DEFAULT, UserVipCard.COLUMN_NAME,
            UserVipCard.COLUMN_NUMBER, UserVipCard.COLUMN_NAME_PINYIN,
            UserVipCard.COLUMN_SORTLETTER, UserVipCard.COLUMN_BG_COLOR,
            UserVipCard.COLUMN_CREATE_TIME, UserVipCard.COLUMN_UPDATE_TIME,
            UserVipCard.COLUMN_LOGO_CUSTOM
    };


    /**
     * Implementing BaseColumns supplies _ID ("_id") as the primary key column; this nested class
     * differs from the domain class of the same name that VipcardManager imports, so it is always
     * written as DbConsts.UserVipCard there.
     */
    public static final class UserVipCard implements BaseColumns {
        public static final String TABLE_NAME = "user_vipcard";

        public static final String COLUMN_USER_ID = "user_id";               //user id
        public static final String COLUMN_NAME = "card_name";                //card name
        public static final String COLUMN_LOGO_DEFAULT = "logo_default";     //card logo名字
        public static final String COLUMN_LOGO_CUSTOM = "logo_custom";       //自定义card logo地址
        public static final String COLUMN_NUMBER = "card_number";            //card 卡号
        public static final String COLUMN_NAME_PINYIN = "name_pinyin";       //卡名全拼
        public static final String COLUMN_SORTLETTER = "sortletter";         //卡名全拼首字母
        public static final String COLUMN_BG_COLOR = "background_color";     //卡纯色底色
        public static final String COLUMN_UPDATE_TIME = "update_time";       //时间
        public static final String COLUMN_CREATE_TIME = "create_time";       //创建时间

        /**
         * "if not exists" lets the statement run again on an existing database without error;
         * card_name is NOT NULL, so an insert without a name fails. Both time columns are TEXT but
         * hold millisecond strings, which sort like numbers while they all have the same number of
         * digits.
         */
        public static final String CREATE_SQL = "create table if not exists " + TABLE_NAME + " ("
                + UserVipCard._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + COLUMN_USER_ID + " TEXT,"
                + COLUMN_LOGO_DEFAULT + " TEXT,"
                + COLUMN_LOGO_CUSTOM + " TEXT,"
                + COLUMN_NAME + " TEXT NOT NULL,"
                + COLUMN_NUMBER + " TEXT,"
                + COLUMN_NAME_PINYIN + " TEXT,"
                + COLUMN_SORTLETTER + " varchar(2),"
                + COLUMN_BG_COLOR + " INTEGER ,"
                + COLUMN_UPDATE_TIME + " TEXT,"
                + COLUMN_CREATE_TIME + " TEXT"
                + ");";

    }
}
