/*
 * Holds what is known about one phone number: names, markers, menus, deals, shop data and cache
 * timestamps. The main way in is fromCursor, which rebuilds an item from a database row. It
 * decrypts the row's JSON column and hands it to NumItemParser. It then layers the local marker,
 * USSD marker and corrected name from the other columns on top, and stores the row's two
 * timestamps last. Readers resolve what to show through getName, which prefers the corrected name,
 * and getMarkerData, which prefers the local marker over the net and USSD ones. The stored
 * timestamps drive isValid, hasExpired and isFromNumDic.
 */
package com.calrorix.android.contacts.netparser.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.calrorix.android.contacts.netparser.NetEnv;
import com.calrorix.android.contacts.netparser.NumManager;
import com.calrorix.ParcelConstructorTag;
import com.calrorix.RelevantNumberCreator;
import com.calrorix.OppoSmsMenuItem;
import com.calrorix.NumItemParser;
import com.calrorix.StringCipher;
import com.calrorix.MarkerUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NumItem {
    private static final String tag = NumItem.class.getSimpleName();
    /**
     * Copied from NetEnv.DEBUG once, when the class loads; it gates the verbose logging in
     * fromCursor.
     */
    private static final boolean debug = NetEnv.DEBUG;

    
    /**
     * One named entry for the number, built only through parseFromJson, which fills the private
     * fields directly.
     */
    public static class NumItemName{
        //个人名称
        private String name;
        //商家签名
        private String sign;
        //商家对应logo
        private String logo;
        //电话的关联商家id
        private String shopId;
        /**
         * Null rather than empty when the JSON carries no non-empty "keys" array.
         */
        private List<String> keys;
        public String getName2() {
            return name;
        }
        public String getSign() {
            return sign;
        }
        public String getShopId2() {
            return shopId;
        }
        public List<String> getKeys() {
            return keys;
        }

        /**
         * Reads the optional "name", "sign", "logo", "shop_id" and "keys" members, each left null
         * when absent. Returns null when the object is null, when parsing throws JSONException, or
         * when every field came out empty. For example {"keys":[]} yields no keys and no strings,
         * so the result is null, while {"sign":"x"} yields an entry with only sign set.
         */
        public static NumItemName parseFromJson(JSONObject obj) {
            if (obj == null) {
                return null;
            }

            try {
                String name = obj.has("name") ? obj.getString("name") : null;
                String sign = obj.has("sign") ? obj.getString("sign") : null;
                String logo = obj.has("logo") ? obj.getString("logo") : null;
                String shopId = obj.has("shop_id") ? obj.getString("shop_id") : null;
                List<String> keys = null;
                JSONArray jsonArray = null;
                // The instanceof check means a "keys" value that is not an array is skipped
                // instead of making getJSONArray throw.
                if (obj.has("keys") && obj.get("keys") instanceof JSONArray) {
                    jsonArray = obj.getJSONArray("keys");
                    // An empty array leaves keys null, so an empty array alone does not make the
                    // entry count as present.
                    if (jsonArray != null && jsonArray.length() > 0) {
                        keys = new ArrayList<String>(jsonArray.length());
                        for (int i = 0; i < jsonArray.length(); i++)
                            keys.add(jsonArray.getString(i));
                    }
                }

                NumItemName numName = null;
                // The entry is created when at least one field carries data; logo counts here too.
                if (!TextUtils.isEmpty(name) || !TextUtils.isEmpty(sign)
                        || !TextUtils.isEmpty(shopId) || !TextUtils.isEmpty(logo) || keys != null) {
                    numName = new NumItemName();
                    numName.name = name;
                    numName.logo = logo;
                    numName.sign = sign;
                    numName.keys = keys;
                    numName.shopId = shopId;
                }

                return numName;
            } catch (JSONException e) {
                if (NetEnv.DEBUG) {
                    Log.e(tag, "JSONException", e);
                }
                return null;
            }
        }
    }
    
    /**
     * Another number linked to this one, with its type and name, that can be carried in a Parcel.
     */
    public static class RelevantNumber implements Parcelable {
        public String number;
        public String type;
        public String name;

        /**
         * Public route into the private Parcel constructor; the tag parameter only selects this
         * overload, which lets code outside the class build an instance from a Parcel.
         */
        public RelevantNumber(Parcel in, ParcelConstructorTag constructorTag) {
            this(in);
        }
        
        public RelevantNumber(String number, String type, String name) {
            this.number = number;
            this.type = type;
            this.name = name;
        }
        
        /**
         * Reads the three strings in the same order writeToParcel writes them; changing one order
         * without the other would swap the fields.
         */
        private RelevantNumber(Parcel in) {
            number = in.readString();
            type = in.readString();
            name = in.readString();
        }
        
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(number);
            dest.writeString(type);
            dest.writeString(name);
        }
        
        /**
         * Unparceling goes through RelevantNumberCreator, which must read number, type and name in
         * the order written above.
         */
        public static final Parcelable.Creator<RelevantNumber> CREATOR = new RelevantNumberCreator();
    }
    
    
    /**
     * 号码分类标记
     *
     */
    public static class MarkerData {
        /**
         * The constructors never set the isLocal, isNet, isNoMark and isUssd flags; whoever builds
         * the marker sets them, and fromCursor sets isLocal, isUssd and isNoMark.
         */
        public boolean isLocal;
        public boolean isNet;
        public boolean isNoMark;
        
        /**
         * fromCursor always passes 0 here.
         */
        public int type;
        public String text;
        /** 置信度*/
        public int level;
        
        /**
         * The three-argument constructor derives this from the text; fromCursor overwrites it with
         * -1 for manually marked rows.
         */
        public int category;

        /** 是否取自ussd短信的数据*/
        public boolean isUssd = false;
        
        public MarkerData(int type, String text, int category, int level) {
            this.type = type;
            this.text = text;
            this.level = level;
            this.category = category;
        }

        /**
         * Leaves the category to MarkerUtil.getMarkerCategory(text), so a caller that already
         * knows the category should use the four-argument form.
         */
        public MarkerData(int type, String text, int level) {
            this(type, text, MarkerUtil.getMarkerCategory(text), level);
        }
    }

    /**
     * A marker that also carries a suspicious flag and its own level; it is kept in susMarkerData,
     * apart from the local, net and USSD markers.
     */
    public static class SuspiciousMarkerData extends MarkerData{
        public boolean suspicious;
        public int susLevel;

        public SuspiciousMarkerData(int type, String text, int category, int level, boolean suspicious, int susLevel){
            super(type, text, category, level);
            this.suspicious = suspicious;
            this.susLevel = susLevel;
        }

    }

    /**
     * Holder for an icon's id, url and name; the empty constructor leaves all three null.
     */
    public static class IconData {
        public String id;
        public String url;
        public String name;

        public IconData(String id, String url, String name) {
            this.id = id;
            this.url = url;
            this.name = name;
        }

        public IconData() {
        }
    }


    private String phone;

    /** 号码对应本地标记内容，此为准确内容*/
    private String correctedName;
    
    /**
     * Built from the row's local marker column; getMarkerData returns it ahead of the net and USSD
     * markers, and it counts toward hasLocalData.
     */
    private MarkerData localMarkerData;
    
    /**
     * Written through setMarkerData; second in getMarkerData's order of precedence.
     */
    private MarkerData netMarkerData;
    
    /**
     * Set by fromCursor only when USSD is enabled; last in getMarkerData's order of precedence and
     * counted by hasLocalData.
     */
    private MarkerData ussdMarkerData;

    /** 可疑号码标记**/
    private SuspiciousMarkerData susMarkerData;
    
    /** 号码对应名称列表*/
    private List<NumItemName> names;

    /** 号码对应名称 */
    private String name;

    /** 号码对应名称描述 */
    private String desc;

    /** 号码对应名称图标 */
    private String logo;

    /** 名称详情URL */
    private String url;

    /** 背景图*/
    public String bgimg;

    /** 微信 */
    public String weiXin;

    /** 微博*/
    public String weiBo;

    /** 号码所属城市 */
    private String city;

    /** 位置地址O(可选) */
	private String addr;

    /** 一句话说明O(可选) */
	private String slogan;

    /** 类型标签O(可选) */
	private String[] category;

    /** 合作方 */
	private String partner;

    /** 经纬度，用于在地图上找到点O(可选)*/
	private float[] location;

    /**各类型对应的弹窗menu*/
    /**呼叫时弹出*/
    private ArrayList<MenuItem> phoneMenuList;
    /**详情显示*/
    private ArrayList<MenuItem> detailMenuList;
    /**短信窗口*/
    private ArrayList<MenuItem> smsMenuList;


    // 来电弹窗菜单
    private LinkedList<MenuItem> bubbleMenuList;
    
    /**
     * SMS menu list kept apart from smsMenuList, with its own expiry, update and receive times
     * held in the three long fields below.
     */
    private ArrayList<OppoSmsMenuItem> oppoSmsMenuList;
    
    private long oppoMenuExpireTime;

    private long oppoMenuUpdateTime;
    private long oppoMenuLocalReceivedTime;

    


    /** 强制过期时间*/
    private long expires = -1;

    /** 服务器响应时间戳 */
    private int srvTimestamp;

    /** 客户端收到时间 */
    private int localReceivedTime;

    /** 电话类型标签 */
    private LinkedList<String> tagList;

    /** selected number distance */
    private float distance;
    
    private float star;
    private String shopId;
    private String shopName;
    private String primaryPhone;
    private IconData iconData;
    private String source;

    private List<RelevantNumber> relevantNumbers;

    private boolean visible = true;

   
   /**
    * Only getDealList(false) prunes ended deals from this list; the no-argument getter returns it
    * unchanged.
    */
   private ArrayList<DealItem> dealList;
   private float avgPrice;
   private int commercial;

    private String telsName;
    private String telsDesc;
    private String telsLogo;
    private int business;

    public int getBusiness() {
        return business;
    }

    public void setBusiness(int business) {
        this.business = business;
    }

    public String getTelsDesc() {
        return telsDesc;
    }

    public void setTelsDesc(String telsDesc) {
        this.telsDesc = telsDesc;
    }

    public String getTelsLogo() {
        return telsLogo;
    }

    public void setTelsLogo(String telsLogo) {
        this.telsLogo = telsLogo;
    }

    /**
     * Prints the raw name field rather than getName's corrected name, along with the huPush flag.
     */
    @Override
    public String toString(){
        return "phone:"+phone+
                "|name:"+name+
                "|logo:"+logo+
                "|isHuPush:"+huPush;
    }

    public String getBgimg() {
        return bgimg;
    }

    public void setBgimg(String bgimg) {
        this.bgimg = bgimg;
    }

    public String getWeiXin() {
        return weiXin;
    }

    public void setWeiXin(String weiXin) {
        this.weiXin = weiXin;
    }

    public String getWeiBo() {
        return weiBo;
    }

    public void setWeiBo(String weiBo) {
        this.weiBo = weiBo;
    }


    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * A non-empty correctedName wins; otherwise the name from the server data is returned, so a
     * local correction hides that name without erasing it.
     */
    public String getName() {
        return TextUtils.isEmpty(correctedName)? name : correctedName;
    }
    
    public String getCorrectedName(){
        return correctedName;
    }
    
    public void setCorrectedName(String correctedName) {
        this.correctedName = correctedName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<NumItemName> getNames() {
        return names;
    }

    public void setNames(List<NumItemName> names) {
        this.names = names;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
    
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String[] getCategory() {
        return category;
    }

    public void setCategory(String[] category) {
        this.category = category;
    }

    public String getPartner() {
        return partner;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public float[] getLocation() {
        return location;
    }

    public void setLocation(float[] location) {
        this.location = location;
    }

    public long getExpires() {
        return expires;
    }

    public void setExpires(long expires) {
        this.expires = expires;
    }

    public int getSrvTimestamp() {
        return srvTimestamp;
    }

    public void setSrvTimestamp(int timestamp) {
        this.srvTimestamp = timestamp;
    }
    
    public int getLocalReceivedTime() {
        return localReceivedTime;
    }

    public void setLocalReceivedTime(int localReceivedTime) {
        this.localReceivedTime = localReceivedTime;
    }

    public String getTelsName() {
        return telsName;
    }

    public void setTelsName(String telsName) {
        this.telsName = telsName;
    }

    /**
     * Only -1 marks the item invalid; fromCursor turns a -1 into 0 when the row has a local or
     * USSD marker, so such items count as valid.
     */
    public boolean isValid() {
       return srvTimestamp != -1 ;
    }

    /**
     * Compares the seconds elapsed since localReceivedTime with expires, or with
     * NetEnv.MAX_CACHE_TIME when expires is still -1. For example, with expires at 3600 and
     * localReceivedTime 4000 seconds ago, elapsed is 4000 > 3600, so the item has expired. A
     * localReceivedTime of 0 counts from the epoch, which gives a very large elapsed value.
     */
    public boolean hasExpired() {
        // Converted to seconds because localReceivedTime is compared in seconds.
        long now = System.currentTimeMillis() / 1000;
        long elapsed = now - localReceivedTime;
        return expires != -1 ? elapsed > expires : elapsed > NetEnv.MAX_CACHE_TIME;
    }

    public ArrayList<MenuItem> getPhoneMenuList() {
        return phoneMenuList;
    }

    public void setPhoneMenuList(ArrayList<MenuItem> phoneMenuList) {
        this.phoneMenuList = phoneMenuList;
    }

    public ArrayList<MenuItem> getDetailMenuList() {
        return detailMenuList;
    }

    public void setDetailMenuList(ArrayList<MenuItem> detailMenuList) {
        this.detailMenuList = detailMenuList;
    }

    public ArrayList<MenuItem> getSmsMenuList() {
        return smsMenuList;
    }

    public void setSmsMenuList(ArrayList<MenuItem> smsMenuList) {
        this.smsMenuList = smsMenuList;
    }

    public ArrayList<OppoSmsMenuItem> getOppoSmsMenuList() {
        return oppoSmsMenuList;
    }

    public void setOppoSmsMenuList(ArrayList<OppoSmsMenuItem> list) {
        this.oppoSmsMenuList = list;
    }

    public long getOppoMenuExpireTime() {
        return oppoMenuExpireTime;
    }

    public void setOppoMenuExpireTime(long oppoLocalExpireTime) {
        this.oppoMenuExpireTime = oppoLocalExpireTime;
    }
    
    public long getOppoMenuUpdateTime() {
        return oppoMenuUpdateTime;
    }

    public void setOppoMenuUpdateTime(long oppoMenuUpdateTime) {
        this.oppoMenuUpdateTime = oppoMenuUpdateTime;
    }
    
    public long getOppoMenuLocalReceivedTime() {
        return oppoMenuLocalReceivedTime;
    }

    public void setOppoMenuLocalReceivedTime(long oppoMenuLocalReceivedTime) {
        this.oppoMenuLocalReceivedTime = oppoMenuLocalReceivedTime;
    }
    
    public LinkedList<MenuItem> getBubbleMenuList() {
        return bubbleMenuList;
    }
    
    public void setBubbleMenuList(LinkedList<MenuItem> bubbleMenuList) {
        this.bubbleMenuList = bubbleMenuList;
    }

    public LinkedList<String> getTagList() {
        return tagList;
    }

    public void setTagList(LinkedList<String> tagList) {
        this.tagList = tagList;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopId() {
        return shopId;
    }
    
    public void setShopName(String shopName){
        this.shopName = shopName;
    }

    public String getShopName(){
        return shopName;
    }
    
    public void setPrimaryPhone(String primaryPhone) {
        this.primaryPhone = primaryPhone;
    }

    public String getPrimaryPhone() {
        return primaryPhone;
    }
    
    public void setIconData(IconData iconData){
        this.iconData = iconData;
    }
    
    public IconData getIconData(){
        return iconData;
    }

    public void setSource(String source){
        this.source = source;
    }

    public String getSource(){
        return source;
    }

    /**
     * Returns the local marker first, then the net marker, then the USSD marker, and null only
     * when none is set; susMarkerData is never returned here.
     */
    public MarkerData getMarkerData(){
        if (localMarkerData != null){
            return localMarkerData;
        }

        if (netMarkerData != null){
            return netMarkerData;
        }

        if (ussdMarkerData != null){
            return ussdMarkerData;
        }
        return null;
    }

    public MarkerData getNetMarkerData(){
        return netMarkerData;
    }
    
    /**
     * 获取本地标记数据
     */
    public MarkerData getLocalMarkerData(){
        return localMarkerData;
    }
    
    /**
     * 设置本地标记
     * @param localMarkerData
     */
    public void setLocalMarkerData(MarkerData localMarkerData) {
        this.localMarkerData = localMarkerData;
    }
    
    /**
     * Sets only the net marker; the local and USSD markers have their own setters.
     */
    public void setMarkerData(MarkerData markerData){
        this.netMarkerData = markerData;
    }

    public MarkerData getUssdMarkerData() {
        return ussdMarkerData;
    }

    public void setUssdMarkerData(MarkerData ussdMarkerData){
        this.ussdMarkerData = ussdMarkerData;
    }

    public SuspiciousMarkerData getSusMarkerData() {
        return susMarkerData;
    }

    public void setSusMarkerData(SuspiciousMarkerData susMarkerData) {
        this.susMarkerData = susMarkerData;
    }

    public void setRelevantNumber(List<RelevantNumber> relevantNumbers){
        this.relevantNumbers = relevantNumbers;
    }

    public List<RelevantNumber> getRelevantNumbers(){
        return relevantNumbers;
    }


    public ArrayList<DealItem> getDealList(){
        return getDealList(true);
    }

    /**
     * With init true the stored list comes back as is, possibly null; with false, ended deals are
     * removed from the stored list in place and that same list is returned.
     */
    public ArrayList<DealItem> getDealList(boolean init){
        if (init){
            return dealList;
        }

        Iterator<DealItem> iterator = dealList.iterator();
        while(iterator.hasNext()){
            DealItem item = iterator.next();
            // A deal stays until one day after its end. getEndTime is taken as seconds and
            // converted to milliseconds, then 86,400,000 ms is added. For example, an end time of
            // 1,000 s gives a cut-off of 1,000,000 + 86,400,000 = 87,400,000 ms.
            long endTime = item.getEndTime() * 1000 + 1000*60*60*24;
            long currentTime = System.currentTimeMillis();
            if (currentTime >= endTime){
                // Removing through the iterator avoids a ConcurrentModificationException while the
                // list is being walked.
                iterator.remove();
            }
        }

        return dealList;
    }

    public void setDealList(ArrayList<DealItem> dealList){
        this.dealList = dealList;
    }

    public void setAvgPrice(float avgPrice){
        this.avgPrice = avgPrice;
    }

    public float getAvgPrice(){
        return avgPrice;
    }

    /**
     * True when any locally sourced piece exists: a non-empty corrected name, a local marker or a
     * USSD marker; net data does not count.
     */
    public boolean hasLocalData(){
        if (!TextUtils.isEmpty(correctedName) || localMarkerData != null || ussdMarkerData != null){
            return true;
        }
        return false;
    }

    /**
     * 判断此信息是否来自本地数据
     */
    public boolean isFromNumDic() {
    	// Both are 0 in three cases: the row held 0, or the row held -1 and fromCursor zeroed it
    	// because a local or USSD marker was present, or the timestamps were never set.
    	if (srvTimestamp == 0 && localReceivedTime == 0) {
    		return true;
    	}
    	return false;
    }
    
    /**
     * Expects the columns in fixed positions: 0 encrypted JSON, 1 server timestamp, 2 local
     * received time, 3 phone, 4 local marker text, 5 corrected name, and optionally 6 USSD message
     * and 7 manual flag. Returns null only when the JSON column is non-empty and NumItemParser
     * fails. An empty JSON column still yields an item that holds just the phone.
     */
    public static NumItem fromCursor(Cursor cursor) {
        String jsonText = cursor.getString(0);
        int timeTemp = cursor.getInt(1);
        int localReceivedTemp = cursor.getInt(2);
        String phone = cursor.getString(3);
        int srvTimestamp = timeTemp;
        int localReceivedTime = localReceivedTemp;

        String localMarkerData = cursor.getString(4);
        String correctedName = cursor.getString(5);
        
        String ussdMarkerData = null;
        // The "msg" column is found by name but read from index 6, so a projection that includes
        // it must place it there; "is_manual" likewise must sit at index 7.
        if (cursor.getColumnIndex("msg") != -1) {
            ussdMarkerData = cursor.getString(6);
        }
        
        int isManual = 0;
        if (cursor.getColumnIndex("is_manual") != -1) {//手动标记
            isManual  = cursor.getInt(7);
        }
        
        NumItem numItem;
        if (!TextUtils.isEmpty(jsonText)) {
            // NetEnv.ENABLE_SAME_ENCRYPT_KEY decides which StringCipher decryption is applied to
            // the stored text before parsing.
            if (NetEnv.ENABLE_SAME_ENCRYPT_KEY) {
                jsonText = StringCipher.decryptWithSameKey(jsonText);
            } else {
                jsonText = StringCipher.decrypt(jsonText);
            }
            if (debug) {
                Log.i(tag, "numItem from cursor=" + jsonText);
            }
            numItem = NumItemParser.parse(jsonText);
            if (numItem == null) {
                Log.e("json", "parse error, number: "+phone+", json : "+jsonText);
            } else if (TextUtils.isEmpty(numItem.getPhone())) {
                numItem.setPhone(phone);
            }
        } else {
            numItem = new NumItem();
            numItem.setPhone(phone);
        }
        
        if (numItem != null) {
            if (!TextUtils.isEmpty(localMarkerData)) {
                // Both the level (through MarkerUtil.getMarkerLevel) and the category (through the
                // constructor) are computed from the marker text.
                MarkerData data = new MarkerData(0, localMarkerData, MarkerUtil.getMarkerLevel(localMarkerData));
                data.isUssd = false;
                data.isLocal = true;
                // isNoMark is true only when the text equals one fixed marker string.
                data.isNoMark = "\u65e0\u6807\u8bb0".equals(localMarkerData);
                // Manually marked rows get category -1 in place of the category derived from the
                // text.
                if (isManual == 1) {
                    data.category = -1;
                }
                numItem.setLocalMarkerData(data);
                
                //有本地标记时，值为-1的时间戳置为0
                if(timeTemp == -1) {
                    // A -1 server timestamp would make isValid false; with a local marker present
                    // it becomes 0. For example, a row holding -1 and -1 plus a local marker ends
                    // with both timestamps at 0, so isValid and isFromNumDic both return true.
                    srvTimestamp = 0;
                }
                if(localReceivedTemp == -1) {
                    localReceivedTime = 0;
                }
            }
            
            // USSD data is taken only when NumManager reports USSD as enabled; otherwise the msg
            // column is ignored.
            if(!TextUtils.isEmpty(ussdMarkerData) 
                    && NumManager.getInstnace().isUssdEnabled() ) {
                if (debug) {
                    Log.d(tag, "ussd enable & type = true + "+NumManager.getInstnace().getUssdType());
                }
                
                MarkerData data = new MarkerData(0, ussdMarkerData, MarkerUtil.getMarkerLevel(ussdMarkerData));
                data.isUssd = true;
                data.isLocal = false;
                data.isNoMark = "\u65e0\u6807\u8bb0".equals(ussdMarkerData);
                numItem.setUssdMarkerData(data);
                
                //有ussd标记时，值为-1的时间戳置为0
                if(timeTemp == -1) {
                    // The same -1 to 0 rewrite as for the local marker, so a row with only a USSD
                    // marker also counts as valid.
                    srvTimestamp = 0;
                }
                if(localReceivedTemp == -1) {
                    localReceivedTime = 0;
                }
             }
            // An empty corrected-name column leaves correctedName untouched.
            if (!TextUtils.isEmpty(correctedName)) {
                numItem.setCorrectedName(correctedName);
            }
            // The timestamps are written last so they override any values the parser set and carry
            // the -1 rewrites made above.
            numItem.setSrvTimestamp(srvTimestamp);
            numItem.setLocalReceivedTime(localReceivedTime);
        }
        
        return numItem;
    }
    
    public void setCommercial(int commercial){
        this.commercial = commercial;
    }

    public int getComercial(){
        return commercial;
    }

    //************************************hupush************************************** //

    private boolean huPush = false;

    /**
     * Once set, huPush stays true for this object; the flag also appears in toString.
     */
    public void enableHuPush(){
        huPush = true;
    }

    public boolean isHuPush(){
        return huPush;
    }


}
