/*
 * Holds the menu data attached to one address and shop id: top-level menus, their sub-menus, and
 * per-operator SMS items. Menus and SP items implement Parcelable, so they can be passed in a
 * Parcel or Bundle, and each menu keeps loose extra settings as a JSON string. The static cleaner
 * edits a menu list in place, removing operator-bound SMS menus that do not match the current
 * operator.
 */
package com.calrorix.sdk.yellow.entry;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.calrorix.android.contacts.netparser.NetEnv;
import com.calrorix.android.log.Logger;
import com.calrorix.sdk.yellow.util.ProvinceUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageItem extends BaseItem {
    private static final String TAG = MessageItem.class.getSimpleName();
    /**
     * Only level-1 menus reach this list, because addMenu filters them; sub-menus live inside each
     * menu instead.
     */
    private final List<MessageMenu> mMenuList = new ArrayList<MessageMenu>(3);
    private String mShopId;
    private boolean isCommercial;

    public MessageItem(String address, String shopId) {
        super(address);
        this.mShopId = shopId;
    }

    /**
     * A null menu or one of any other level is dropped silently, with no error.
     */
    public void addMenu(MessageMenu menu) {
        if (menu != null && menu.getLevel() == MessageMenu.MENU_LEVEL_1) {
            mMenuList.add(menu);
        }
    }

    public String getShopId() {
        return mShopId;
    }

    /**
     * Returns the live list, not a copy, so it can be handed to cleanMenuListByOperator and
     * trimmed in place.
     */
    public List<MessageMenu> getMenuList() {
        return mMenuList;
    }

    /**
     * Keeps a cmdType-2 menu only when the operator string contains the name that matches one of
     * the supported SP types. Any other cmdType is never touched. A null or empty list is a no-op.
     */
    public static void cleanMenuListByOperator(String operator, List<MessageMenu> menuList,
                                               HashSet<SpItem.SpType> supportSpTypeList) {
        if (menuList != null && menuList.size() > 0) {
            // With no supported types at all, every cmdType-2 menu is removed.
            boolean isDeleteAllSpMenu = supportSpTypeList == null
                    || supportSpTypeList.size() <= 0;

            Iterator<MessageMenu> iterator = menuList.iterator();
            while (iterator.hasNext()) {
                MessageMenu menu = iterator.next();
                // command type 2: SMS menu tied to an operator
                if (2 == menu.getCmdType()) {
                    boolean isDelete = true;
                    if (!isDeleteAllSpMenu) {
                        Iterator<SpItem.SpType> spTypeIterator = supportSpTypeList.iterator();
                        // count ends below the set size only if the loop broke on a match.
                        // Example: supported {CM, CU}, operator matching CU gives count 1 < 2, so
                        // the menu is kept. A null operator gives count 2, which is not below 2,
                        // so it is removed.
                        int count = 0;
                        while (spTypeIterator.hasNext()) {
                            SpItem.SpType needSpType = spTypeIterator.next();
                            if ((SpItem.SpType.CM == needSpType && operator != null && operator.contains("中国移动"))
                                    || (SpItem.SpType.CU == needSpType && operator != null && operator.contains("中国联通"))
                                    || (SpItem.SpType.CE == needSpType && operator != null && operator.contains("中国电信"))) {
                                break;
                            }
                            count += 1;
                        }

                        if (count < supportSpTypeList.size()) {
                            // 不用移除此menu;
                            isDelete = false;
                        }

                    }
                    if (isDelete) {
                        // Removing through the iterator avoids a ConcurrentModificationException
                        // on the list being walked.
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Level-1 menus carry a sub-menu list and level-2 menus carry an SP list. Menus of any other
     * level get neither, so those getters return null.
     */
    public static class MessageMenu implements Parcelable {
        public static final int MENU_LEVEL_1 = 1;
        public static final int MENU_LEVEL_2 = 2;

        private final int mLevel;
        private final String mTitle;
        private final int mCmdType;
        private final String mCommand;
        private List<SpItem> mSpList;
        private List<MessageMenu> mSubMenuList;
        private String mAlert;
        private String mExtendData;

        /**
         * mExtendData is first set to the raw text and then replaced at the end with the
         * re-serialized JSON. That JSON always contains browser_type.
         */
        public MessageMenu(int level, String title, int cmdType,
                           String command, String extendData, int browerType) {
            this.mLevel = level;
            this.mTitle = title;
            this.mCmdType = cmdType;
            this.mCommand = command;
            this.mExtendData = extendData;

            if (level == MENU_LEVEL_1) {
                if (mSubMenuList == null) {
                    mSubMenuList = new ArrayList<MessageMenu>();
                }
            }

            if (level == MENU_LEVEL_2) {
                if (mSpList == null) {
                    mSpList = new ArrayList<SpItem>();
                }
            }

            // add browerType;
            JSONObject jsonObject = null;
            // Empty or malformed extendData is not an error. Parsing falls back to a fresh object,
            // and the bad text is discarded rather than kept.
            if (!TextUtils.isEmpty(extendData)) {
                try {
                    jsonObject = new JSONObject(extendData);
                } catch (JSONException e) {
                    if (NetEnv.DEBUG) Logger.e(TAG, "new JSONObject:", e);
                }
            }
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
            try {
                jsonObject.put("browser_type", browerType);
            } catch (JSONException e) {
                if (NetEnv.DEBUG) Logger.e(TAG, "put browser_type:", e);
            }
            this.mExtendData = jsonObject.toString();
        }


        /**
         * Reads fields in exactly the order writeToParcel writes them. Adding or reordering a
         * field means changing both methods together.
         */
        protected MessageMenu(Parcel in) {
            mLevel = in.readInt();
            mTitle = in.readString();
            mCmdType = in.readInt();
            mCommand = in.readString();
            mAlert = in.readString();
            // Nested lists are rebuilt through the CREATORs, so sub-menus and their SP items
            // round-trip recursively.
            mSpList = in.createTypedArrayList(SpItem.CREATOR);
            mSubMenuList = in.createTypedArrayList(MessageMenu.CREATOR);
            mExtendData = in.readString();
        }

        public static final Creator<MessageMenu> CREATOR = new Creator<MessageMenu>() {
            @Override
            public MessageMenu createFromParcel(Parcel in) {
                return new MessageMenu(in);
            }

            @Override
            public MessageMenu[] newArray(int size) {
                return new MessageMenu[size];
            }
        };

        public int getLevel() {
            return mLevel;
        }

        public String getTitle() {
            return mTitle;
        }

        public int getCmdType() {
            return mCmdType;
        }

        public String getCommand() {
            return mCommand;
        }

        public String getExtendData() {
            return mExtendData;
        }

        public List<SpItem> getSpList() {
            return mSpList;
        }

        /**
         * False both when there is no list (non-level-1 menus) and when the list is empty.
         */
        public boolean hasSubMenu() {
            return mSubMenuList != null && mSubMenuList.size() > 0;
        }

        public List<MessageMenu> getSubMenuList() {
            return mSubMenuList;
        }

        /**
         * Stored inside the extend-data JSON rather than a field, so it survives parceling as part
         * of that string.
         */
        public void setSort(int sort) {
            addExtendData("cmcc_sort", sort);
        }

        /**
         * Returns -1 when there is no data, the key is absent, the text is not valid JSON, or the
         * value cannot be read as an int.
         */
        public int getSort() {
            int retSort = -1;
            if (!TextUtils.isEmpty(mExtendData)) {
                try {
                    JSONObject jsonObject = new JSONObject(mExtendData);
                    if (jsonObject.has("cmcc_sort")) {
                        retSort = jsonObject.getInt("cmcc_sort");
                    }
                } catch (JSONException e) {
                    if (NetEnv.DEBUG) Logger.e(TAG, "new extendData JSONObject: ", e);
                }
            }

            return retSort;
        }

        public void setMenuCode(String menuCode) {
            addExtendData("cmcc_menucode", menuCode);
        }

        /**
         * Returns null when there is no data, the key is missing, or parsing fails.
         */
        public String getMenuCode() {
            String menuCode = null;
            if (!TextUtils.isEmpty(mExtendData)) {
                try {
                    JSONObject jsonObject = new JSONObject(mExtendData);
                    if (jsonObject.has("cmcc_menucode")) {
                        menuCode = jsonObject.getString("cmcc_menucode");
                    }
                } catch (JSONException e) {
                    if (NetEnv.DEBUG) Logger.e(TAG, "new extendData JSONObject: ", e);
                }
            }

            return menuCode;
        }

        public void setOpenType(String openType) {
            addExtendData("cmcc_opentype", openType);
        }

        /**
         * Same lookup as getMenuCode, but for the open-type key. Null means unset or unreadable.
         */
        public String getOpenType() {
            String openType = null;
            if (!TextUtils.isEmpty(mExtendData)) {
                try {
                    JSONObject jsonObject = new JSONObject(mExtendData);
                    if (jsonObject.has("cmcc_opentype")) {
                        openType = jsonObject.getString("cmcc_opentype");
                    }
                } catch (JSONException e) {
                    if (NetEnv.DEBUG) Logger.e(TAG, "new extendData JSONObject: ", e);
                }
            }

            return openType;
        }

        /**
         * Re-parses the current JSON each time, puts or overwrites the key, and re-serializes. If
         * the existing text cannot be parsed, every earlier key is lost and only this key remains.
         */
        private void addExtendData(String key, Object value) {
            JSONObject jsonObject = null;
            if (!TextUtils.isEmpty(mExtendData)) {
                try {
                    jsonObject = new JSONObject(mExtendData);
                } catch (JSONException e) {
                    if (NetEnv.DEBUG) Logger.e(TAG, "new JSONObject:", e);
                }
            }
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
            try {
                jsonObject.put(key, value);
            } catch (JSONException e) {
                if (NetEnv.DEBUG) Logger.e(TAG, "put " + key + ":", e);
            }
            this.mExtendData = jsonObject.toString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(mLevel);
            dest.writeString(mTitle);
            dest.writeInt(mCmdType);
            dest.writeString(mCommand);
            dest.writeString(mAlert);
            dest.writeTypedList(mSpList);
            dest.writeTypedList(mSubMenuList);
            dest.writeString(mExtendData);
        }
    }

    /**
     * The fields are package-private so SpItem(SpBuilder) can read them directly. Unset fields
     * stay null.
     */
    public static class SpBuilder {
        SpItem.SpType mSpType;
        String mSendTo;
        String mSmsContent;

        public SpBuilder setSpType(SpItem.SpType type) {
            mSpType = type;
            return this;
        }

        public SpBuilder setSendTo(String sendTo) {
            mSendTo = sendTo;
            return this;
        }

        public SpBuilder setSmsContent(String smsContent) {
            mSmsContent = smsContent;
            return this;
        }

        public SpItem build() {
            return new SpItem(this);
        }
    }

    public static class SpItem implements Parcelable {
        public enum SpType {
            NONE, CM, CU, CE,
        }

        private SpType mSpType;
        private String mSendTo;
        private String mSmsContent;

        /**
         * Maps a location key to the SMS content for that location. getSpCodeByLocation falls back
         * to mSmsContent when a key is missing.
         */
        private Bundle mSpCodeMap = new Bundle();

        private SpItem(Parcel in) {
            mSendTo = in.readString();
            mSmsContent = in.readString();
            mSpCodeMap = in.readBundle();
            // Rebuilds the type from its ordinal, so the enum's declaration order is part of the
            // Parcel format.
            mSpType = SpType.values()[in.readInt()];
        }

        /**
         * netSpType and provinceMap must be non-null: the switch and the loop dereference them.
         * Any type other than CM, CU or CE maps to CM.
         */
        SpItem(com.calrorix.android.contacts.netparser.model.SpItem.SpType netSpType, String sendTo, String smsContent,
               Map<String, String> provinceMap) {
            SpType localSpType = SpType.CM;
            switch (netSpType) {
                case CM:
                    localSpType = SpType.CM;
                    break;
                case CU:
                    localSpType = SpType.CU;
                    break;
                case CE:
                    localSpType = SpType.CE;
                    break;
                default:
                    break;
            }
            this.mSpType = localSpType;
            this.mSendTo = sendTo;
            this.mSmsContent = smsContent;

            // The default content goes in first under a fixed key. A provinceMap entry with the
            // same key is added afterward and overrides it.
            mSpCodeMap.putString("全国", smsContent);
            for (Map.Entry<String, String> entry : provinceMap.entrySet()) {
                mSpCodeMap.putString(entry.getKey(), entry.getValue());
            }
        }

        /**
         * A builder-made item keeps an empty code map, so every lookup falls back to mSmsContent.
         */
        SpItem(SpBuilder builder) {
            mSpType = builder.mSpType;
            mSendTo = builder.mSendTo;
            mSmsContent = builder.mSmsContent;
        }

        public SpType getSpType() {
            return mSpType;
        }

        public String getSendTo() {
            return mSendTo;
        }

        public String getSmsContent() {
            return mSmsContent;
        }

        /**
         * Returns null when the normalized province is empty. Otherwise it uses the
         * province-specific content if that province is a key, and mSmsContent if not. For
         * example, a province absent from the map yields mSmsContent.
         */
        public String getSpCodeByLocation(String location) {
            String province = ProvinceUtils.formatProvince(location);
            if (TextUtils.isEmpty(province)) {
                return null;
            }

            String spcode = mSmsContent;
            if (mSpCodeMap.containsKey(province)) {
                spcode = mSpCodeMap.getString(province);
            }

            return spcode;
        }

        public final static Creator<SpItem> CREATOR = new Creator<SpItem>() {
            @Override
            public SpItem createFromParcel(Parcel in) {
                return new SpItem(in);
            }

            @Override
            public SpItem[] newArray(int size) {
                return new SpItem[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mSendTo);
            dest.writeString(mSmsContent);
            dest.writeBundle(mSpCodeMap);
            dest.writeInt(mSpType.ordinal());
        }
    }

    /**
     * Any nonzero value means commercial. For example, 0 gives false, while both 1 and -1 give
     * true.
     */
    public void setCommercial(int i) {
        isCommercial = i != 0;
    }

    public boolean isCommercial() {
        return isCommercial;
    }
}
