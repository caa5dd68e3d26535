/*
 * Turns values extracted from an SMS into action and bubble JSON objects. executeActionService
 * reads a JSON array of action rules, drops rules outside the SDK/UI version ranges or WeLink
 * setting, and expands each rule into one object per grouped item counted by getMaxCount. Each
 * field spec then flows through getParseFiledKey, getParseFiledKeyDiGui, getParseFiledValue,
 * getParseSimpleValue and getValueToMoreRuleGroup into getValueToGroupByKey, which runs named
 * operations such as money, date, flight and airport formatting. Multi-value fields are strings
 * joined by __ARR__ with NULL marking empty slots, and several operations write results back into
 * the shared value map. Static initializers set the version numbers and the regex and airline
 * tables before any call.
 */
package cn.com.xy.sms.sdk.Iservice;

import cn.com.xy.sms.sdk.dex.DexUtil;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;
import java.util.Date;
import java.util.LinkedHashMap;
import org.json.JSONException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.util.Iterator;
import java.lang.reflect.Method;
import android.util.Base64;
import java.net.URLEncoder;

public class ParseSimpleBubbleUtil {
	/**
	 * Comma-joined phrases; the flowType operation in getValueToGroupByKey tests by substring
	 * against the same text whether a flow value is one of them, and if so emits that value
	 * without its label.
	 */
	public final static String FLOW_TYPE = "已用完,已用尽,已经使用完,已使用完毕,已使用完,已经消费完毕,即将用完,即将使用完毕,已用完毕,已使用尽,已全部使用完,已经全部使用完,已经用完,已经用尽,已消费完毕";

	public final static int TYPE_ACTION = 0;
	public final static int TYPE_MAP = 1;
	// 服务器端版本给SDK划的范围
	private static final String CFG_START_SDK_VERSION = "start_sdk_version";
	
	/**
	 * With the start key above, names the version bounds read from every action rule in
	 * executeActionService; both are in ignoreObjSet, so putValueToActionObj never copies them
	 * into the output objects.
	 */
	private static final String CFG_END_SDK_VERSION = "end_sdk_version";

	// 服务器端版本给UI划的范围
	private static final String CFG_START_UI_VERSION = "start_ui_version";
	
	/**
	 * UI counterpart of the SDK bounds, checked against uiVersion with the same checkVersion rule
	 * and likewise listed in ignoreObjSet.
	 */
	private static final String CFG_END_UI_VERSION = "end_ui_version";

	/**
	 * Charset used by encode to turn text into bytes before the hex output.
	 */
	private static final String CHARSETNAME = "UTF-8";

	// 特殊控制
	private static final String CFG_COUNTRY_TO_CODE = "countryToCode";
	private static final String CFG_CITY_TO_COUNTRY = "cityToCountry";
	private static final String CFG_AIRPORT_TO_COUNTRY = "airportToCountry";
	private static final String CFG_AIRPORT_TO_CITY = "airportToCity";
	private static final String CFG_AIRPORT_ENCODE = "encode";
	// 航班的特殊规则
	private static final String CFG_FLIGHT_SPECIAL = "flightSpecial";
	/**
	 * Rule key compared in executeActionService with the supportWeLink entry of doubleParseMap;
	 * because it starts with ig_, putValueToActionObj drops it instead of copying it into the
	 * outputs.
	 */
	private static final String CFG_WELINK_CHECK = "ig_supportWeLink";
	private static final String CFG_EX_WELINK_CHECK = "supportWeLink";
	/**
	 * Rule key removed from every per-item copy of a rule; when it is non-empty and doubleParseMap
	 * carries hwParseTime, the first deduplicated time range is copied into startTime and endTime.
	 */
	private static final String KEY_RULE_HW_PARSE_TIME = "hwPT";
	
	/**
	 * Read once by the static initializer through reflection; stays 0 if the lookup or the number
	 * parse fails, and checkVersion then rejects every rule that sets a positive SDK bound.
	 */
	private static long sdkVersion = 0;
	/**
	 * Same as sdkVersion, for the UI range checked against start_ui_version and end_ui_version.
	 */
	private static long uiVersion = 0;
	
	//提供自定义正则的接口
	public static String regex = "^~(.+)~";
	/**
	 * When true, getParseFiledKey replaces the hex-encoded action_data string with the plain JSON
	 * object, so the output stays readable.
	 */
	public static boolean isTest = false;
	/**
	 * Named patterns filled by initRegexMap; looked up by the ':' rule in isMatch, by the isMatch,
	 * noChins and noEach handling and by timeQuantum. It is filled in the static block, so it is
	 * complete before any public call.
	 */
	public static final Map<String, String> regexMap = new HashMap<String, String>();
	/**
	 * Maps a two-character flight code, or the code followed by an option suffix such as 6, to an
	 * airline name; only the addAirline operation reads it.
	 */
	public final static Map<String, String> airlineMap = new HashMap<String, String>();

	static {
		// Static initializers run in textual order, so regexMap and airlineMap declared above
		// already exist here. The dex class loader preloads the date normalizer and a missing
		// class is ignored; the version numbers and tables are then set once for the process.
		ClassLoader loader = DexUtil.getDexClassLoader();
		try {
			//预先加载DateTimeNormalizer
			loader.loadClass("cn.com.xy.sms.sdk.Iservice.DateTimeNormalizer");
		} catch (ClassNotFoundException e) {
		}
		getSdkVersion();
		getUIVersion();
		initRegexMap();
		initAirLineMap();
	}
	
	/**
	 * Separator between the values of one multi-valued field; a split on it yields the per-item
	 * list that arrToJsonArray, calcularLen and the group code index by position.
	 */
	public static final String SPLIT = "__ARR__";

	/**
	 * Pattern that pulls the field name out of one 【...】 alternative; the same literal is applied
	 * in getParseFiledValue after alternatives are split on groupSplit.
	 */
	public final static String group = "^【(.+)】";
	public final static String groupSplit = "或";
	
	private static final String KEY_RULE_MATCH_INCLUDE = "include";
	private static final String KEY_RULE_MATCH_EQUALS = "equals";
	/**
	 * The hasVal and hasFirstVal names match the keys getMaxCount removes from a rule and checks:
	 * hasFirstVal needs the first value of each listed field non-empty, hasVal needs at least one
	 * value.
	 */
	private static final String KEY_RULE_HAS_VALUE = "hasVal";
	private static final String KEY_RULE_HAS_FIRST_VALUE = "hasFirstVal";
	
	/**
	 * Date and time key pairs that replaceDataTimeGroup rewrites from 'a&b' to 'a-b', so the pair
	 * is read as one combined field by getSmsResult instead of being split as an '&' condition in
	 * getParseFiledValue.
	 */
	private static List<String> dateAndTimeGroup = new ArrayList<String>();

	static {
		dateAndTimeGroup.add("date&time");
		dateAndTimeGroup.add("departuredate_arr&departuretime_arr");
		dateAndTimeGroup.add("bookdate&booktime");
		dateAndTimeGroup.add("expdateend&exptime");
		dateAndTimeGroup.add("date&starttime");
		dateAndTimeGroup.add("expdate&exptime");
	}
	/**
	 * Each currency alias list is delimited by dashes at both ends, so a lookup of '-' + unit +
	 * '-' only matches a whole alias: searching '-RM-' does not hit '-RMB-' in this list and lands
	 * in the ringgit list instead.
	 */
	private final static String RMB_STRING = "-人民币-rmb-RMB-￥-cny-CNY-¥-";
	private final static String DOLLAR_STRING = "-美元-美金-usd-USD-$-＄-";
	private final static String HK_STRING = "-港币-港元-HK$-HKD-hkd-";
	private final static String TW_STRING = "-台币-新台币-TWD-twd-NT$-NTD-ntd-";
	private final static String MO_STRING = "-澳门币-澳门元-葡币-MOP$-MOP-mop-";
	private final static String GB_STRING = "-英镑-Pound-pound-POUND-£-GBP-gbp-";
	private final static String EU_STRING = "-欧元-Euro-euro-EURO-€-EUR-eur-";
	private final static String CH_STRING = "-瑞士法郎-CHF-chf-";
	private final static String SE_STRING = "-瑞典克朗-Kr-SEK-sek-";
	private final static String RU_STRING = "-卢布-Rbs.Rbl-₽-RUB-rub-";
	private final static String CA_STRING = "-加拿大元-加元-C$-CAD-cad-";
	private final static String BR_STRING = "-巴西雷亚尔-BRL-brl-";
	private final static String AR_STRING = "-阿根廷比索-Arg.P.-ARS-";
	private final static String JP_STRING = "-日元-JPY¥-JPY-jpy-";
	private final static String KR_STRING = "-韩币-WON-won-￦-KRW-krw-";
	private final static String VN_STRING = "-越南盾-₫-VND-vnd-";
	private final static String TH_STRING = "-泰国铢-泰铢-฿-THB-thb-";
	private final static String SG_STRING = "-新加坡币-新元-新币-S$-SGD-sgd-";
	private final static String MY_STRING = "-马来西亚林吉特-林吉特-RM-rm-M.$-Mal.$-MYR-myr-";
	private final static String MV_STRING = "-马尔代夫卢比-卢非亚-M.R.R-RF-rf-MVR-mvr-";
	private final static String AU_STRING = "-澳大利亚元-澳元-A$-AUD-aud-";
	private final static String NZ_STRING = "-新西兰元-纽元-NZ$-NZD-nzd-";
	/**
	 * Currency symbols; getMoney tests the same text with contains so that a symbol unit is
	 * written before the amount rather than after it.
	 */
	private final static String MONEY_UNIT = "￥.¥.＄.$.￡.€";
	/**
	 * Known currency codes with dots on both sides; the formateType operation looks up '.' + code
	 * + '.', and any value not found there sets money_type_sign to -1 in the value map.
	 */
	private final static String MONEY_TYPE = ".CN.US.HK.TW.MO.GB.EU.CH.SE.RU.CA.BR.AR.JP.KR.VN.TH.SG.MY.MV.AU.NZ.";
	
	/**
	 * Words that mark a money value as descriptive text; getMoney drops the unit from such a value
	 * when it has no digit, already contains 元 or matches hasSpecialChinese.
	 */
	private final static String[] MONEY_TEXT_ARRAY = { "/", "已用完", "尚未还清", "不足", "套餐", "已经缴清", "成功还清", "低于", "小于", "约", "已透支" };

	/**
	 * Keys that putValueToActionObj writes into the action object only, not into the bubble data
	 * object.
	 */
	private static Set<String> actionObjSet = new HashSet<String>();
	/**
	 * Keys that putValueToActionObj drops entirely, together with every key that starts with ig_;
	 * these are control settings read from the rule elsewhere.
	 */
	private static Set<String> ignoreObjSet = new HashSet<String>();
	/**
	 * Digit table for encode, indexed by a four-bit nibble value from 0 to 15.
	 */
	private static final String hexString = "0123456789ABCDEF";
	public static final String version = "2016-08-31 17:14:30";
	static {
		// Both sets are private and only read after this block fills them.
		actionObjSet.add("btn_name");
		actionObjSet.add("btn_short_name");
		actionObjSet.add("ftName");
		actionObjSet.add("short_ftName");
		actionObjSet.add("short_egName");
		actionObjSet.add("twName");
		actionObjSet.add("krName");
		actionObjSet.add("egName");
		actionObjSet.add("priority");
		actionObjSet.add("groupKey");
		actionObjSet.add("groupValue");
		actionObjSet.add("icon");
		actionObjSet.add("index");
		actionObjSet.add("sTime");
		actionObjSet.add("eTime");
		actionObjSet.add("packageName");
		actionObjSet.add("hwParseTime");
		actionObjSet.add("title_text");
		actionObjSet.add("main_text");
		actionObjSet.add("sec_text");
		actionObjSet.add("group_type");
		actionObjSet.add("tmp_sort");
		actionObjSet.add("sceneName");
		
		ignoreObjSet.add("trafficRegex");
		ignoreObjSet.add("isGroup");
		ignoreObjSet.add("code_type");
		ignoreObjSet.add(CFG_START_SDK_VERSION);
		ignoreObjSet.add(CFG_END_SDK_VERSION);
		ignoreObjSet.add(CFG_START_UI_VERSION);
		ignoreObjSet.add(CFG_END_UI_VERSION);
		ignoreObjSet.add("flightSpecial");
	}

	/**
	 * Encodes text as uppercase hex of its UTF-8 bytes, two characters per byte, so an ASCII 'A'
	 * (0x41) becomes '41'. src must not be null; the only caught failure is an unsupported
	 * charset, which is logged and yields null.
	 */
	public static String encode(String src) {
		try {
			byte[] bytes;
			bytes = src.getBytes(CHARSETNAME);
			StringBuilder pinyin = new StringBuilder(bytes.length * 2);
			for (int i = 0; i < bytes.length; i++) {
				// Masking with 0xf0 before the shift keeps negative bytes from sign-extending:
				// byte 0xE4 gives high nibble 14 ('E') and low nibble 4 ('4').
				pinyin.append(hexString.charAt((bytes[i] & 0xf0) >> 4)).append(hexString.charAt((bytes[i] & 0xf) >> 0));
			}
			return pinyin.toString();
		} catch (UnsupportedEncodingException e) {
			processLog(e);
		}
		return null;
	}

	// 把String[] 分割符split数组转成jsonarray
	private static JSONArray arrToJsonArray(String[] strs) {
		return arrToJsonArray(strs,null,null,null);
	}
	
	// 把String 按分割符split转成jsonarray
	private static JSONArray arrToJsonArray(String str) {
		return arrToJsonArray(str,null,null,null);
	}
	
	/**
	 * Turns an array of values into a JSON array with trailing empty entries dropped and inner
	 * empty entries written as NULL, so positions stay aligned with other fields. For copy-code
	 * buttons and two meeting scenes more than one value is not allowed and an empty array is
	 * returned.
	 */
	private static JSONArray arrToJsonArray(String[] strs,String sysType,String key,String scene) {

		JSONArray jsonarray = new JSONArray();
		boolean enNull = false;
		for (int i = (strs.length - 1); i >= 0; i--) {
			// Walks from the end: entries are skipped only while no non-empty one has been seen.
			// With a, '', b, '', '' the backward pass keeps b, '', a and the reverse pass below
			// yields a, NULL, b.
			if (!(!enNull && isNull(strs[i]))) {
				enNull = true;
				jsonarray.put(strs[i]);
			}
		}
		JSONArray jsonarray_n = new JSONArray();
		int llen = jsonarray.length();
		for (int i = llen - 1; i >= 0; i--) {
			if (isNull(jsonarray.optString(i))) {
				jsonarray_n.put("NULL");
			} else {
				jsonarray_n.put(jsonarray.optString(i));
			}

		}
		// Applies after trimming: two or more surviving values for a COPY_CODE code field or a
		// company_meetingreminder_/company_meetinginvitation_ scene give an empty array, so
		// callers see no value at all.
		if((("COPY_CODE".equalsIgnoreCase(sysType) && "code".equalsIgnoreCase(key)) 
				|| "company_meetingreminder_".equalsIgnoreCase(scene)
				|| "company_meetinginvitation_".equalsIgnoreCase(scene)) && jsonarray_n.length() > 1) {
			return new JSONArray();
		}
		return jsonarray_n;

	}

	/**
	 * Empty or null-like text gives an empty array; otherwise the text is split on __ARR__, where
	 * Java's split also discards trailing empty pieces.
	 */
	private static JSONArray arrToJsonArray(String str,String sysType,String key,String scene) {
		if(isNull(str)) {
			return new JSONArray();
		}
		String[] strs = str.split(SPLIT);
		return arrToJsonArray(strs,sysType,key,scene);
	}

	// 根据| 和 ， 分割的多组arr合并
	private static StringBuffer combineKeysToString(String split1, String split2, String split3, String... strs) {
		// Zips several lists item by item: every input is split with split1 (a regex), the i-th
		// non-empty pieces of all inputs are joined with split2, and the rows are joined with
		// split3. With 'a,b' and 'x,y', split1 ',', split2 ' ' and split3 __ARR__ the result is 'a
		// x__ARR__b y'. Empty inputs are skipped; no inputs give null.
		if (strs == null || strs.length == 0) {
			return null;
		}
		StringBuffer sb = new StringBuffer();
		List<String[]> arrs = new ArrayList<String[]>();
		int maxLen = 0;
		for (String str : strs) {
			if (!isNull(str)) {
				String[] arr = str.split(split1);
				maxLen = (maxLen < arr.length) ? arr.length : maxLen;
				arrs.add(arr);
			}
		}
		for (int i = 0; i < maxLen; i++) {
			StringBuffer sb_tmp = new StringBuffer();
			for (int j = 0; j < arrs.size(); j++) {
				String[] cArr = arrs.get(j);
				if (cArr.length > i && !isNull(cArr[i])) {
					if (split2 != null && sb_tmp.length() > 0) {
						sb_tmp.append(split2);
					}
					sb_tmp.append(cArr[i]);
				}
			}
			// split3 is only added between non-empty rows, so a row where every input is empty
			// leaves no gap behind.
			if (split3 != null && sb.length() > 0 && sb_tmp.length() > 0) {
				sb.append(split3);
			}
			sb.append(sb_tmp);
		}

		return sb;
	}

	/**
	 * Counts values the same way arrToJsonArray keeps them: entries up to the last non-empty one,
	 * inner empties included. 'a__ARR____ARR__b' gives 3, 'a__ARR__' gives 1, empty text 0.
	 */
	private static int calcularLen(String str) {
		if (isNull(str)) {
			return 0;
		}
		String[] strs = str.split(SPLIT);
		boolean enNull = false;
		int len = 0;
		for (int i = (strs.length - 1); i >= 0; i--) {
			if (!(!enNull && isNull(strs[i]))) {
				enNull = true;
				len++;
			}
		}
		return len;
	}

	/**
	 * True when any __ARR__ item of sourceValue equals, untrimmed, one comma-separated item of
	 * targetValue; used by the noMinus check of the isMatch operation.
	 */
	private static boolean containsKeyValue(String sourceValue, String targetValue) {
		if (isNull(sourceValue) || isNull(targetValue)) {
			return false;
		}
		String[] sValArr = sourceValue.split(SPLIT);
		String[] sTagArr = targetValue.split(",");
		List<String> tagList = Arrays.asList(sTagArr);
		for (String key : sValArr) {
			int i = tagList.indexOf(key);
			if (i != -1) {
				return true;
			}
		}
		return false;
	}

	// 当前版本是否在给定范围内，起止版本都不大于0时不限制
	private static boolean checkVersion(long curVersion, long startVersion, long endVersion) {
		// A bound of 0 or less is open. Start 100 with end 0 accepts 100 and above; once any bound
		// is set, a current version of 0, meaning it was not read, is rejected.
		if (startVersion > 0 || endVersion > 0) {
			if (curVersion <= 0) {
				return false;
			}
			if (startVersion > 0 && curVersion < startVersion) {
				return false;
			}
			if (endVersion > 0 && curVersion > endVersion) {
				return false;
			}
		}
		return true;
	}

	// 按开始时间和结束时间去重，无有效数据时返回null
	private static JSONArray distinctDateTime(JSONArray dateTimeArray) {
		// Entries are kept only when startTime has exactly 13 characters, the length of a
		// millisecond timestamp, and endTime is empty or also 13 characters; malformed entries are
		// skipped rather than failing the call.
		if (dateTimeArray == null || dateTimeArray.length() == 0) {
			return null;
		}
		int len = dateTimeArray.length();
		JSONArray result = new JSONArray();
		List<String> keyList = new ArrayList<String>();
		for (int i = 0; i < len; i++) {
			JSONObject dateTimeObj;
			try {
				dateTimeObj = dateTimeArray.getJSONObject(i);
				if (dateTimeObj.length() == 0) {
					continue;
				}
				String startTime = dateTimeObj.optString("startTime");
				if (startTime.length() != 13) {
					continue;
				}
				String endTime = dateTimeObj.optString("endTime");
				if (!ParseUtilCommon.isNull(endTime) && endTime.length() != 13) {
					continue;
				}
				// Dropping the last five digits compares times at 100-second granularity:
				// '1234567812345' and '1234567899999' both become '12345678', so with equal end
				// keys the second entry is treated as a duplicate.
				if (startTime.length() > 5) {
					startTime = startTime.substring(0, startTime.length() - 5);
				}
				if (endTime.length() > 5) {
					endTime = endTime.substring(0, endTime.length() - 5);
				}
				String key = startTime + "_" + endTime;
				// Only the first object for each start/end key is kept, in input order; the
				// objects themselves go into the result, not copies.
				if (keyList.contains(key)) {
					continue;
				}
				keyList.add(key);
			} catch (Exception e) {
				continue;
			}
			result.put(dateTimeObj);
		}
		if (result.length() == 0) {
			return null;
		}
		return result;
	}

	/**
	 * Stores into longArr[index] the millisecond time of time[index] on the calendar's date, where
	 * df2 gives the date text and df3 the clock text. When the time compares earlier than the
	 * calendar's current clock via DateTimeNormalizer.convertDateLong, the calendar first moves a
	 * day forward; that move persists in the shared calendar for later indices.
	 */
	public static void buildDefaultTimeLong(Calendar calendar, int index, String[] time, String[] longArr, SimpleDateFormat df2, SimpleDateFormat df3) {
		if (!isNull(time[index])) {
			long epochLong = DateTimeNormalizer.convertDateLong(time[index]);
			long epochLong2 = DateTimeNormalizer.convertDateLong(df3.format(calendar.getTime()));
			if (epochLong < epochLong2) {
				calendar.add(Calendar.DAY_OF_MONTH, 1);
			}
		}
		String date1 = df2.format(calendar.getTime()) + " " + time[index];
		long epochLong2 = DateTimeNormalizer.convertDate(date1).getTime();
		// A fill over the range index..index+1 writes only that single slot.
		Arrays.fill(longArr, index, index + 1, String.valueOf(epochLong2));
	}

	/**
	 * Walks the source buttons by index against the target's button at the same index; the first
	 * source button whose name differs, ignoring case, or whose groupKey is '1' is appended to the
	 * target, which is returned. Any exception, such as a target with fewer entries, ends the walk
	 * and returns the target as it stands. The target is modified in place.
	 */
	public static JSONArray checkJsonArray(JSONArray sourceArray, JSONArray targetArray) {
		try {
			if (sourceArray != null && sourceArray.length() > 0) {
				for (int i = 0; i < sourceArray.length(); i++) {
					String sourceBtn_name = sourceArray.getJSONObject(i).optString("btn_name");
					String groupKey = sourceArray.getJSONObject(i).optString("groupKey");
					String targetBtn_name = targetArray.getJSONObject(i).optString("btn_name");
					if (!sourceBtn_name.equalsIgnoreCase(targetBtn_name) || "1".equals(groupKey)) {
						targetArray.put(sourceArray.getJSONObject(i));
						return targetArray;
					}
				}
			}
		} catch (Exception localException) {
		}
		return targetArray;
	}

	/**
	 * Puts track_url followed by a comma right after the first character of btn_name: 'Go' with
	 * 'u' gives 'Gu,o'. An empty btn_name gives an empty string.
	 */
	public static String addADACTION(String btn_name,String track_url){
		try{
			StringBuffer str = new StringBuffer();
			if (!ParseUtilCommon.isNull(btn_name)) {
				str.append(btn_name);
				str.insert(1, track_url+",");
			}
			return str.toString();
		}catch(Exception e){
			processLog(e);
		}
		return "";
	}
	
	/**
	 * Collects money entries under one key in targetMap: an existing value, which must be a
	 * JSONArray, gets the new entries appended; otherwise moneyArray itself is stored and later
	 * calls append to it.
	 */
	public static void combineMoneyArray(String key, JSONArray moneyArray, Map<String, Object> targetMap) throws Exception {	
		if(targetMap.containsKey(key)){
			JSONArray targetArr = (JSONArray)targetMap.get(key);
			for(int j=0;j<moneyArray.length();j++){
				targetArr.put(moneyArray.get(j));
			}
		}else{
			targetMap.put(key, moneyArray);
		}
	}

	/**
	 * 开始 解析命中的action表达式
	 */
	public static Map<String, Object> executeActionService(String context, String resultActionStr, Map<String, Object> keyMap,
														   String prefix, Map<String, String> doubleParseMap) {
		// A malformed rule string makes getJsonArray return null and keyMap comes back unchanged;
		// an empty rule array does the same.
		JSONArray actionJsonArray = getJsonArray(resultActionStr);
		if (actionJsonArray == null) {
			return keyMap;
		}

		int length = actionJsonArray.length();
		if (length <= 0) {
			return keyMap;
		}
		JSONArray adActionArr = new JSONArray();
		JSONArray newAdActionArr = new JSONArray();
		for (int i = 0; i < length; i++) {
			// 存放每组 action 类型
			JSONObject actionObject = null;
			try {
				actionObject = actionJsonArray.getJSONObject(i);
			} catch (JSONException localJSONException) {
				processLog(localJSONException);
			}

			if (actionObject == null) {
				continue;
			}
			long startVersion = actionObject.optLong("start_sdk_version", 0L);
			long endVersion = actionObject.optLong("end_sdk_version", 0L);
			// Version filters: a rule is skipped unless both the SDK and UI versions read at class
			// load fall within its bounds, each bound of 0 being open.
			if (!ParseSimpleBubbleUtil.checkVersion(sdkVersion, startVersion, endVersion)) {
				continue;
			}
			long startUiVersion = actionObject.optLong("start_ui_version", 0L);
			long endUiVersion = actionObject.optLong("end_ui_version", 0L);
			if (!ParseSimpleBubbleUtil.checkVersion(uiVersion, startUiVersion, endUiVersion)) {
				continue;
			}
			// A rule that sets ig_supportWeLink only runs when doubleParseMap's supportWeLink
			// equals it exactly; an absent map value counts as 'false'. doubleParseMap must
			// therefore be non-null by this point.
			String ig_supportWeLink = actionObject.optString("ig_supportWeLink", "");
			String supportWeLink = doubleParseMap.get("supportWeLink");
			if (!isNull(ig_supportWeLink)){
				if (isNull(supportWeLink)){
					supportWeLink = "false";
				}
				if (!ig_supportWeLink.equals(supportWeLink)) {
					continue;
				}
			}

			// One count per ';'-separated isGroup slot. getMaxCount also removes hasFirstVal and
			// hasVal from actionObject, so the JSON copies made below no longer carry them.
			List<Integer> maxCount = getMaxCount(keyMap, prefix, actionObject); //取动作block中最大的群组值
			List<JSONObject> maxAd = new ArrayList<>();

			for (int q = 0; q < maxCount.size(); q++) {
				int max = maxCount.get(q);
				for (int y = 0; y < max; y++) {
					JSONObject actionObj = new JSONObject();
					try {
						// Every item starts from a fresh deep copy of the rule via a JSON round
						// trip, because the steps below remove and rewrite keys on the object.
						actionObj = new JSONObject(actionObject.toString());
					} catch (JSONException e) {
						processLog(e);
					}
					// Provisional order key q*2+y; with more than two items per slot keys collide,
					// e.g. q=0,y=2 and q=1,y=0 both give 2.
					int tmp_sort = q * 2 + y;
					putValue(actionObj, "tmp_sort", tmp_sort + ""); //设置临时排序值
					String hwPT = (String) actionObj.remove("hwPT");
					// Only a rule that declared hwPT pulls in hwParseTime; distinctDateTime
					// returns null when no well-formed range survives, and then nothing is added.
					if(doubleParseMap!=null && doubleParseMap.containsKey("hwParseTime") && isNotNull(hwPT)) {
						String hwParseTime = doubleParseMap.get("hwParseTime");
						if(isNotNull(hwParseTime)) {
							JSONArray array = getJsonArray(hwParseTime);
							array = distinctDateTime(array);
							if(array!=null && array.length()>0) {
								JSONObject objVal = array.optJSONObject(0);
								String startTime = objVal.optString("startTime", "");
								String endTime = objVal.optString("endTime", "");
								putValue(actionObj, "startTime", startTime);
								putValue(actionObj, "endTime", endTime);
								putValue(actionObj, "hwParseTime", array.toString());
							}
						}
					}
					
					// Runs before field parsing because it may strip text out of the rule's field
					// specs when the flight flag value for this item is empty.
					processFlightSpecial(actionObj, keyMap, prefix, q, y);
					try {
						// Arguments shift meaning across this call: prefix travels as smsContent,
						// q as type (the group slot), y as flag (the item index), and context
						// reaches forMatSpecial, where it is stored as conversation_num.
						actionObj = getParseFiledKey(actionObj, keyMap, prefix, doubleParseMap, 0, q, y, context);
					} catch (Exception e) {
						processLog(e);
					}
					// A null result means a required field could not be filled, and the item is
					// dropped.
					if (actionObj != null) {
						putValue(actionObj, "group", String.valueOf(1));
						maxAd.add(actionObj);
					}
				}
			}
		
			// 按临时排序值排序
			for (int m = 0; m < maxAd.size() - 1; m++) {
				// Sorts maxAd ascending by tmp_sort: whenever a later item has a smaller key it is
				// removed and inserted at position m, shifting the items in between one step
				// right.
				for (int n = m + 1; n < maxAd.size(); n++) {
					
					JSONObject mJsonObj =(JSONObject) maxAd.get(m);
					JSONObject nJsonObj = (JSONObject)maxAd.get(n);
					int v = mJsonObj.optInt("tmp_sort", 0);
					int v1 = nJsonObj.optInt("tmp_sort", 0);
					if (v1 < v) {
						maxAd.add(m, maxAd.remove(n));
					}
				}
			}
			// 去掉临时排序值, 第一个同时放入 ADACTION
			for (int m = 0; m < maxAd.size(); m++) {
				// tmp_sort is removed before output. The first item of each rule also goes into
				// adActionArr and every item into newAdActionArr; both arrays hold the same object
				// instances.
				JSONObject jsonObject = maxAd.get(m);
				jsonObject.remove("tmp_sort");
				if(m == 0) {
					adActionArr.put(jsonObject);
				}
				newAdActionArr.put(jsonObject);
			}
		}
		// Keys are only written when something was produced, so earlier ADACTION values in keyMap
		// survive a run that yields no items.
		if (adActionArr.length() > 0 || newAdActionArr.length() > 0) {
			keyMap.put("ADACTION", adActionArr.toString());
			keyMap.put("NEW_ADACTION", newAdActionArr.toString());
		}
		return keyMap;
	}

	/**
	 * Writes the fixed parts of action_data (paramJsonObject2) and the action object
	 * (paramJSONObject3) before the rule's own fields are parsed: title number, conversation
	 * number, scene number, the group value of the current item and extras tied to the action
	 * type. Returns the rule object itself, which is non-null here.
	 */
	private static JSONObject forMatSpecial(JSONObject paramJsonObject1, JSONObject paramJsonObject2,
			Map<String, Object> paramMap, String paramString,
			JSONObject paramJSONObject3, int paramInt1, int paramInt2, String paramString2) {

		String str1 = (String) paramMap.get("title_num");
		putValue(paramJsonObject2, "titleNo", str1);
		putValue(paramJsonObject2, "conversation_num", paramString2);

		putValue(paramJsonObject2, "sceneNum", str1);
		putValue(paramJSONObject3, "sceneNum", str1);

		String str2 = paramJsonObject1.optString("isGroup");
		if (!isNull(str2)) {
			// isGroup lists field names separated by ';'; slot paramInt1 names the field read with
			// the prefix, and item paramInt2 of that field becomes groupValue with the characters
			// 次 and spaces removed. Maps give their keys in insertion order, arrays index
			// directly, and __ARR__ strings go through arrToJsonArray.
			String[] strArr = str2.split(";");
			Object localObject2 = "";
			if (strArr.length > paramInt1) {
				localObject2 = paramMap.get(paramString + strArr[paramInt1]);
			}
			if ((localObject2 instanceof LinkedHashMap)) {
				Object localObject1 = (LinkedHashMap) localObject2;
				int i = 0;
				for (Map.Entry<String, String> localEntry : ((LinkedHashMap<String, String>) localObject1).entrySet()) {
					if (i == paramInt2) {
						putValueToActionObj(paramJsonObject2, paramJSONObject3, "groupValue", ((String) localEntry.getKey()).replaceAll("[次 ]", ""));
					}
					i++;
				}
			} else if ((localObject2 instanceof String[])) {
				String[] localObject1 = (String[]) localObject2;
				if (localObject1.length > paramInt2) {
					putValueToActionObj(paramJsonObject2, paramJSONObject3, "groupValue", localObject1[paramInt2].replaceAll("[次 ]", ""));
				}
			} else if ((localObject2 instanceof String)) {
				String str = (String) localObject2;
				if(!isNull(str)) {
					JSONArray localJsonArray = arrToJsonArray(str);
					String localObj = localJsonArray.optString(paramInt2,"");
					if(!isNull(localObj)) {
						putValueToActionObj(paramJsonObject2, paramJSONObject3, "groupValue", localObj.replaceAll("[次 ]", ""));
					}
				}
			}
		}

		String str3 = paramJsonObject1.optString("action_type_key");
		// RECHARGE and REPAYMENT actions get a fixed app package name; REPAYMENT also gets a bank
		// code from the prefixed bankname field, or an empty string for an unknown bank.
		if (("RECHARGE".equalsIgnoreCase(str3)) || ("REPAYMENT".equalsIgnoreCase(str3))) {
			putValue(paramJsonObject2, "appName", "com.eg.android.AlipayGphone");
		}
		if ("REPAYMENT".equalsIgnoreCase(str3)) {
			putValue(paramJsonObject2, "bankCode", getCodeByBankName((String) paramMap.get(paramString + "bankname")));
		}

		// Time-reminder actions take their sceneName from the title_name value.
		if ("SDK_TIME_REMIND".equalsIgnoreCase(str3)) {
			putValue(paramJSONObject3, "sceneName", (String) paramMap.get("title_name"));
		}

		return paramJsonObject1;
	}

	/**
	 * Reduces a value to its first item: a map's first key, an array's first element up to its
	 * first ';', or the string itself; other types and null give ''. The type argument is not
	 * consulted.
	 */
	private static String formateValue(String type, Object paramObject) {
		String str = "";
		if (paramObject != null) {
			if ((paramObject instanceof LinkedHashMap)) {
				str = (String) ((LinkedHashMap) paramObject).keySet().iterator().next();
			} else if ((paramObject instanceof String[])) {
				String[] arrayOfString = ((String[]) paramObject);
				if ((arrayOfString.length > 0) && (arrayOfString[0] != null)) {
					str = arrayOfString[0].split(";")[0];
				}
			} else if ((paramObject instanceof String)) {
				str = (String) paramObject;
			}
		}
		return str;
	}

	/**
	 * For time-reminder startTime and endTime, a millisecond value that falls exactly on 00:00:00
	 * is moved to 08:00 the same day; the sum of hour, minute and second is zero only when all
	 * three are zero. A non-numeric rightKey is logged and returned unchanged.
	 */
	private static String formateValueAfter(JSONObject leftJson, String leftKey, String leftValue, String rightKey, JSONObject paramJSONObject, JSONObject paramJSONObject2, Object paramObject, Map<String, String> paramMap) {
		try {
			String actionType = leftJson.optString("action_type_key");
			if (("SDK_TIME_REMIND".equalsIgnoreCase(actionType)) && (("startTime".equalsIgnoreCase(leftKey)) || ("endTime".equalsIgnoreCase(leftKey)))) {
				Calendar localCalendar = Calendar.getInstance();
				localCalendar.setTimeInMillis(Long.valueOf(rightKey).longValue());
				int hourMinuteSecond = localCalendar.get(Calendar.HOUR_OF_DAY) + localCalendar.get(Calendar.MINUTE) + localCalendar.get(Calendar.SECOND);
				// 只有日期没有时间时默认为 8 点
				if (hourMinuteSecond == 0) {
					localCalendar.set(Calendar.HOUR_OF_DAY, 8);
					rightKey = localCalendar.getTimeInMillis() + "";
				}
			}
		} catch (Throwable e) {
			processLog(e);
		}
		return rightKey;
	}

	/**
	 * Flattens a raw extracted value into an __ARR__-joined string, applying per-item conversions
	 * that depend on the action type and field key. A null value yields matchMap's 'default'
	 * option or ''. Maps contribute their keys, arrays and lists recurse per element, strings are
	 * split into items where empties become NULL, and any other type gives ''.
	 */
	@SuppressWarnings("unchecked")
	private static String formateValueBefore(JSONObject leftJson, String leftKey, String leftValue, Object rightKey,
											 JSONObject businessJson, JSONObject sceneJson,
											 Map<String, String> matchMap, Map<String, String> doubleParseMap, int global) {
		String actionType = leftJson.optString("action_type_key");
		long currentTime = getCuttentTime();
		String resValue;
		if (rightKey == null) {
			String tmp = (String) matchMap.get("default");
			resValue = tmp == null ? "" : tmp;
		} else {
			// A non-zero msgTime in doubleParseMap replaces the clock as the base for relative
			// dates, so results follow the message's own time.
			if (doubleParseMap != null) {
				String msgTimeStr = (String) doubleParseMap.get("msgTime");
				if ((!isNull(msgTimeStr)) && (!"0".equals(msgTimeStr))) {
					currentTime = Long.valueOf(msgTimeStr);
				}
			}
			if ((rightKey instanceof LinkedHashMap)) {
				resValue = "";
				for (Map.Entry<String, String> i : ((LinkedHashMap<String, String>) rightKey).entrySet()) {
					String value = (String) i.getKey();
					resValue = resValue.length() == 0 ? resValue + value : resValue + "__ARR__" + value;
				}
			} else if ((rightKey instanceof String[])) {
				resValue = "";
				for (int i = 0; i < ((String[]) rightKey).length; i++) {
					String value = formateValueBefore(leftJson, leftKey, leftValue, ((String[]) rightKey)[i], businessJson, sceneJson, matchMap, doubleParseMap, global);
					resValue = i == 0 ? resValue + value : resValue + "__ARR__" + value;
				}
			} else if ((rightKey instanceof ArrayList)) {
				resValue = "";
				for (int i = 0; i < ((ArrayList) rightKey).size(); i++) {
					String value = formateValueBefore(leftJson, leftKey, leftValue, (String) ((ArrayList) rightKey).get(i), businessJson, sceneJson, matchMap, doubleParseMap, global);
					resValue = i == 0 ? resValue + value : resValue + "__ARR__" + value;
				}
			} else if ((rightKey instanceof String)) {
				// Titles and event locations keep only the text before the first ';'.
				if (("title".equals(leftKey)) || ("eventLocation".equals(leftKey))) {
					String tmp = ((String) rightKey).split(";")[0];
					rightKey = tmp;
				}
				JSONArray ja = arrToJsonArray((String) rightKey);
				resValue = "";
				String value = "";
				for (int i = 0; i < ja.length(); i++) {
					value = ja.optString(i);
					// For time reminders, startTime and endTime become millisecond strings unless
					// already a 13-digit timestamp, and the title goes through getTitleValue,
					// which only formats when a format option is set.
					if ("SDK_TIME_REMIND".equalsIgnoreCase(actionType)) {
						if (("startTime".equalsIgnoreCase(leftKey)) || ("endTime".equalsIgnoreCase(leftKey))) {
							if (!isTimestamp(value)) {
								value = getDataTimeLong(value, currentTime, matchMap);
							}
						} else if (("title".equalsIgnoreCase(leftKey)) && (matchMap != null)) {
							value = getTitleValue(value, leftValue, currentTime, matchMap);
						}
					}
					// sTime and eTime are converted for every action type.
					if (("sTime".equals(leftKey)) || ("eTime".equals(leftKey))) {
						value = getDataTimeLong(value, currentTime, matchMap);
					}
					// Card numbers lose surrounding whitespace and one trailing '*'. Exactly 16
					// characters are kept whole as CARDNO; any other length of 4 or more keeps the
					// last four as TAIL, so '6222****1234' gives '1234'; fewer than four are kept
					// with no type written.
					if ((("SDK_TIME_REMIND".equalsIgnoreCase(actionType)) || ("REPAYMENT"
							.equalsIgnoreCase(actionType)))
							&& ("cardNumber".equalsIgnoreCase(leftKey))) {
						value = value.trim().replaceAll("\\*$", "");
						int cardNoLen = value.length();
						String cardNumberType = null;
						if (cardNoLen == 16) {
							cardNumberType = "CARDNO";
						} else if (cardNoLen >= 4) {
							cardNumberType = "TAIL";
							value = value.substring(cardNoLen - 4);
						}
						if (!isNull(cardNumberType)) {
							putValue(sceneJson, "cardNumberType", cardNumberType);
						}
					}
					resValue = i == 0 ? resValue + value : resValue + "__ARR__" + value;
				}
			} else {
				resValue = "";
			}
		}
		return resValue;
	}

	// 复制一份 JSONArray, 失败时返回 null
	private static JSONArray genJsonArray(JSONArray array) {
		if (array != null) {
			try {
				return new JSONArray(array.toString());
			} catch (Throwable e) {
			}
		}
		return null;
	}

	private static String getCityByAirport(String airport) {
		// Strips a trailing airport suffix, with or without the international prefix word, before
		// the name is looked up; null input gives ''.
		String name = airport != null ? airport.replaceAll("((国际)?机场)?$", "") : airport;
		return getMapValue(ParseSimpleBubbleUtilData.getAirportCityMap(), name);
	}

	// 银行名称转银行代码, 未知时返回空串
	private static String getCodeByBankName(String bankName) {
		// The first matching entry in the chain wins. Most entries require the exact name, while a
		// few match when the name merely contains their text, so names with extra text only
		// resolve through those few.
		return isNull(bankName) ? ""
				: bankName.equals("\u62db\u5546\u94f6\u884c") ? "CMB"
				: bankName.indexOf("\u5de5\u5546\u94f6\u884c") != -1 ? "ICBC"
				: bankName.indexOf("\u5efa\u8bbe\u94f6\u884c") != -1 ? "CCB"
				: bankName.equals("\u4e2d\u56fd\u94f6\u884c") ? "BOC"
				: bankName.equals("\u4e2d\u56fd\u519c\u4e1a\u94f6\u884c") ? "ABC"
				: bankName.equals("\u4ea4\u901a\u94f6\u884c") ? "COMM"
				: bankName.equals("\u5e7f\u53d1\u94f6\u884c") ? "GDB"
				: bankName.equals("\u4e2d\u4fe1\u94f6\u884c") ? "CITIC"
				: bankName.equals("\u5174\u4e1a\u94f6\u884c") ? "CIB"
				: bankName.indexOf("\u6c11\u751f\u94f6\u884c") != -1 ? "CMBC"
				: bankName.equals("\u5e73\u5b89\u94f6\u884c") ? "SPABANK"
				: bankName.equals("\u6d66\u53d1\u94f6\u884c") ? "SPDB"
				: bankName.indexOf("\u5149\u5927\u94f6\u884c") != -1 ? "CEBBANK"
				: bankName.equals("\u534e\u590f\u94f6\u884c") ? "HXBANK"
				: bankName.equals("\u5b81\u6ce2\u94f6\u884c") ? "NBBANK"
				: bankName.equals("\u5317\u4eac\u94f6\u884c") ? "BJBANK"
				: bankName.equals("\u6c5f\u82cf\u94f6\u884c") ? "JSBANK"
				: bankName.equals("\u4e0a\u6d77\u519c\u5546\u94f6\u884c") ? "SHRCB"
				: bankName.equals("\u5305\u5546\u94f6\u884c") ? "BSB"
				: bankName.equals("\u676d\u5dde\u94f6\u884c") ? "HZCB"
				: bankName.equals("\u5357\u4eac\u94f6\u884c") ? "NJCB"
				: bankName.equals("\u6cb3\u5317\u94f6\u884c") ? "BHB"
				: bankName.equals("\u91cd\u5e86\u519c\u6751\u5546\u4e1a\u94f6\u884c") ? "CQRCB"
				: bankName.equals("\u76db\u4eac\u94f6\u884c") ? "SJBANK"
				: bankName.equals("\u6210\u90fd\u519c\u5546\u94f6\u884c") ? "CDRCB"
				: bankName.equals("\u4e0a\u9976\u94f6\u884c") ? "SRBANK"
				: bankName.equals("\u5c27\u90fd\u519c\u6751\u5546\u4e1a\u94f6\u884c") ? "YDRCB"
				: bankName.equals("\u5546\u4e18\u5e02\u5546\u4e1a\u94f6\u884c") ? "SCBBANK"
				: bankName.equals("\u5e7f\u5dde\u94f6\u884c") ? "GZCB"
				: bankName.equals("\u6e29\u5dde\u94f6\u884c") ? "WZCB"
				: bankName.equals("\u5929\u6d25\u94f6\u884c") ? "TCCB"
				: bankName.equals("\u4e4c\u9c81\u6728\u9f50\u5e02\u5546\u4e1a\u94f6\u884c") ? "WCCB"
				: bankName.equals("\u5a01\u6d77\u5e02\u5546\u4e1a\u94f6\u884c") ? "WHCCB"
				: bankName.equals("\u54c8\u5c14\u6ee8\u94f6\u884c") ? "HRBANK"
				: bankName.equals("\u91cd\u5e86\u94f6\u884c") ? "CQBANK"
				: bankName.equals("\u6c49\u53e3\u94f6\u884c") ? "HKB"
				: bankName.equals("\u5357\u660c\u94f6\u884c") ? "NCCB"
				: bankName.equals("\u5fbd\u5546\u94f6\u884c") ? "HSBANK"
				: bankName.equals("\u4e0a\u6d77\u94f6\u884c") ? "SHBANK" : "";
	}

	/**
	 * Looks up a code by country text; the countryOf operation passes country and city
	 * concatenated, so the table is keyed on that combined text.
	 */
	private static String getCodeByCountry(String country) {
		return getMapValue(ParseSimpleBubbleUtilData.getCountryByCode(), country);
	}

	// 条件表达式: "key?>10" 或 "key1,key2?>10:<5"
	public static String getCondition(String expression, String result, String[] parts, List values, String value,
			String prefix, Map keyMap, Map<String, String> conditionMap) {
		// Two forms. Without a ':' the expression 'key?>10' compares one field with one threshold,
		// using a single-character operator followed by a number that must parse. With both '?'
		// and ':', 'k1,k2?>10:<5' pairs each key's value with the condition at the same position.
		if (expression.indexOf("?") != -1 && expression.indexOf(":") != -1) {
			parts = expression.split("\\?");
		} else {
			String[] singleParts = expression.split("\\?");
			String operator = singleParts[1].substring(0, 1);
			double threshold = Double.parseDouble(singleParts[1].substring(1, singleParts[1].length()));
			// The field's values are concatenated after removing __ARR__ and NULL and parsed as a
			// double; opinion gets the threshold first, so 'amount?>10' with amount '25' calls
			// opinion('>', 10, 25) and yields 'true'. A missing field leaves the null passed by
			// getValueToGroupByKey, and the result is 'false'.
			Object keyValue = keyMap.get(prefix + singleParts[0]);
			if (keyValue != null && keyValue != "") {
				value = keyValue.toString().replace("__ARR__", "").replace("NULL", "");
			}
			if (value != null) {
				result = opinion(operator, threshold, Double.parseDouble(value.toString().trim()), null);
				return result;
			}
			return "false";
		}
		// Values are collected into the caller's list, which must start empty, with 'null'
		// standing for a missing field; conditions are then keyed by value in conditionMap, so two
		// keys with the same value share one entry and the last condition for it wins.
		if (parts[1].indexOf(":") > 0) {
			String[] conditions = parts[1].split(":");
			if (parts[0].indexOf(",") != -1) {
				String[] keys = parts[0].split(",");
				for (int i = 0; i < keys.length; i++) {
					Object keyValue = keyMap.get(prefix + keys[i]);
					values.add(keyValue != null && keyValue != ""
							? keyValue.toString().replace("__ARR__", "").replace("NULL", "") : "null");
				}
			} else {
				Object keyValue = keyMap.get(prefix + parts[0]);
				values.add(keyValue != null && keyValue != ""
						? keyValue.toString().replace("__ARR__", "").replace("NULL", "") : "null");
			}
			for (int i = 0; i < conditions.length; i++) {
				conditionMap.put(values.get(i).toString(), conditions[i].toString());
			}
			// The first non-null value whose condition holds, in the map's iteration order, makes
			// the result 'true'; anything else ends as 'false'.
			for (String key : conditionMap.keySet()) {
				if (!"null".equals(key)) {
					double threshold = Double.parseDouble(conditionMap.get(key).substring(1, conditionMap.get(key).length()));
					String matched = opinion(conditionMap.get(key).substring(0, 1), threshold, Double.parseDouble(key), null);
					if ("true".equals(matched)) {
						result = matched;
						break;
					}
				}
			}
		}
		if (!"true".equals(result)) {
			result = "false";
		}
		return result;
	}

	private static String getCountryByAirport(String airport) {
		return getCountryByCity(getCityByAirport(airport));
	}

	private static String getCountryByCity(String city) {
		return getMapValue(ParseSimpleBubbleUtilData.getCityCountryMap(), city);
	}

	/**
	 * Wall-clock time in milliseconds; the fallback base for date parsing when no message time is
	 * available.
	 */
	private static long getCuttentTime() {
		return System.currentTimeMillis();
	}

	public static String getDataTimeLong(String text, long baseTime, Map<String, String> paramMap) {
		return getDataTimeLong(text, baseTime, paramMap, true);
	}

	/**
	 * Converts date text into a millisecond string relative to baseTime; failure gives ''. Flags
	 * in paramMap steer it: validDate normalizes first, baseTime skips parsing, dateIndex=first
	 * picks the first found time instead of the last, noEach rejects text matched by the noEach
	 * pattern, timeQuantum moves a bare date to a part of day, defaultTime fills a missing clock
	 * time.
	 */
	public static String getDataTimeLong(String text, long baseTime, Map<String, String> paramMap, boolean preferFuture) {
		String result = null;
		try {
			// paramMap may be null here: the call then throws inside this try, the error is
			// ignored, and a fresh map is made below.
			if (paramMap.containsKey("validDate")) {
				result = ServiceMappingUtils.parseTimeToStr(text, baseTime, "yyyy-MM-dd");
			}
		} catch (Throwable e) {
		}
		if (isNull(result)) {
			result = text;
		}
		if (paramMap == null) {
			paramMap = new HashMap<>();
		}
		if (!paramMap.containsKey("baseTime")) {
			// preferFuture is passed through to the normalizer; the three-argument overload passes
			// true.
			TimeUnit[] units = DateTimeNormalizer.parse(result, new Date(baseTime), true, false, preferFuture);
			if (units.length < 1) {
				result = "";
			} else {
				TimeUnit unit;
				if (paramMap.containsKey("dateIndex") && "first".equals(paramMap.get("dateIndex"))) {
					unit = units[0];
				} else {
					unit = units[units.length - 1];
				}
				if (unit == null) {
					result = "";
				} else {
					String unitText = unit.toString();
					long time = unit.getTime().getTime();
					if (time <= 0L) {
						result = "";
					} else {
						// Removing the flag makes it one-shot, so a map reused for another field
						// does not carry it over.
						if (paramMap.keySet().contains("noEach")) {
							paramMap.remove("noEach");
							if (!isMatchStringData(result, regexMap.get("noEach"))) {
								return "";
							}
						}
						long resultTime;
						if (paramMap.keySet().contains("timeQuantum")) {
							paramMap.remove("timeQuantum");
							resultTime = Long.valueOf(timeQuantum(result, "" + time));
						} else {
							resultTime = time;
						}
						try {
							// defaultTime, as HH:mm:ss, only applies when the recognized text has
							// no hour, minute or second marker, timeQuantum did not move the time
							// and the time sits exactly at midnight. With defaultTime '10:30:00' a
							// bare day becomes that day at 10:30.
							if (paramMap.keySet().contains("defaultTime")) {
								String defaultTime = paramMap.remove("defaultTime");
								// 文本中没有时分秒时, 用默认时间补上
								if (unitText.indexOf("时") == -1 && unitText.indexOf("分") == -1
										&& unitText.indexOf("秒") == -1 && resultTime == time) {
									Calendar calendar = Calendar.getInstance();
									calendar.setTimeInMillis(resultTime);
									if (calendar.get(Calendar.HOUR_OF_DAY) + calendar.get(Calendar.MINUTE)
											+ calendar.get(Calendar.SECOND) == 0) {
										SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
										Calendar defaultCalendar = Calendar.getInstance();
										defaultCalendar.setTime(format.parse(defaultTime));
										calendar.set(Calendar.HOUR_OF_DAY, defaultCalendar.get(Calendar.HOUR_OF_DAY));
										calendar.set(Calendar.MINUTE, defaultCalendar.get(Calendar.MINUTE));
										calendar.set(Calendar.SECOND, defaultCalendar.get(Calendar.SECOND));
										return "" + calendar.getTimeInMillis();
									}
								}
							}
						} catch (Throwable e) {
							processLog(e);
						}
						result = "" + resultTime;
					}
				}
			}
		}
		return result;
	}

	/**
	 * Stricter variant: the text must yield exactly one recognized time whose text contains month,
	 * day, hour and minute markers, or year, month and day when templateKey is meetConFormate.
	 * Zero times give ''; several times or missing markers return the possibly
	 * validDate-normalized input unchanged; otherwise the same noEach, timeQuantum and defaultTime
	 * flags apply. exactTag is not read.
	 */
	public static String getDataTimeLong(String string, long fileNameTime, Map<String, String> getMap, boolean longTime,
			boolean exactTag, String templateKey) {
		
		String fTime = null;
		try {
			if(getMap.containsKey("validDate")){
				fTime = ServiceMappingUtils.parseTimeToStr(string, fileNameTime, "yyyy-MM-dd");
			}
		} catch (Throwable e) {
		}
		if(!isNull(fTime)){
			string = fTime;
		}
		// Parsed with longTime as the normalizer's last flag while the two flags before it are
		// false, unlike the four-argument variant.
		TimeUnit[] times = DateTimeNormalizer.parse(string, new Date(fileNameTime), false, false, longTime);
		if(getMap == null){
			getMap = new HashMap<String, String>();
		}
		if (times.length < 1) {
			return "";
		} else if (times.length <= 1) {
			// times holds exactly one entry here, so index 0 is taken whether or not dateIndex is
			// set.
			TimeUnit unit = times[times.length - 1];
			if(getMap.containsKey("dateIndex") && "first".equals(getMap.get("dateIndex"))){
				unit = times[0];
			}
			if (unit == null) {
				return "";
			}
			String timestr = unit.toString();
			boolean returnResult=timestr.contains("日") && timestr.contains("月")
			&& timestr.contains("时") && timestr.contains("分");
			if(templateKey.equals("meetConFormate")){
				returnResult=timestr.contains("年") && timestr.contains("日") && timestr.contains("月");
			}
			if (returnResult) {
				long ltime = unit.getTime().getTime();
				if(ltime <= 0) return "";
				if (getMap.keySet().contains("noEach")) {
					getMap.remove("noEach");
					if (!isMatchStringData(string, ParseSimpleBubbleUtil.regexMap.get("noEach"))) {
						return "";
					}
				}
				long resultTime = ltime;
				if(getMap.keySet().contains("timeQuantum")){
					getMap.remove("timeQuantum");
					resultTime=Long.valueOf(timeQuantum(string, ltime+""));
				}
				try {
					if(getMap.keySet().contains("defaultTime")){
						String defaultTime = getMap.remove("defaultTime");
						// only apply the default time when the text gave no time and no quantum shifted it
						if(timestr.indexOf("时") == -1 
								&& timestr.indexOf("分") == -1 
								&& timestr.indexOf("秒") == -1
								&& resultTime == ltime){
							Calendar c1 = Calendar.getInstance();
							c1.setTimeInMillis(Long.valueOf(resultTime));
							if(c1.get(Calendar.HOUR_OF_DAY)+c1.get(Calendar.MINUTE)+c1.get(Calendar.SECOND) == 0){
								SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
								Calendar c2 = Calendar.getInstance();
								c2.setTime(sdf.parse(defaultTime));
								c1.set(Calendar.HOUR_OF_DAY, c2.get(Calendar.HOUR_OF_DAY));
								c1.set(Calendar.MINUTE, c2.get(Calendar.MINUTE));
								c1.set(Calendar.SECOND, c2.get(Calendar.SECOND));
								
								return c1.getTimeInMillis()+"";
							}
						}
					}
				} catch (Throwable e) {
					processLog(e);
				}
				return resultTime + "";
			}
		}
		return string;
	}

	/**
	 * Returns null instead of throwing when the text is not a JSON array, after logging.
	 */
	private static JSONArray getJsonArray(String keyValue) {
		JSONArray jsonArr = null;
		try {
			jsonArr = new JSONArray(keyValue);
		} catch (JSONException e) {
			processLog(e);
		}
		return jsonArr;
	}

	/**
	 * fmt gives the currency per value and keyValue the amounts; the output has one unit per
	 * amount, in the same order. Example: fmt 'RMB__ARR__HKD' with two amounts gives
	 * '￥__ARR__HKD'. Any exception, such as fewer units than amounts or a null fmt, is logged and
	 * yields ''. formatType and eParams are not read.
	 */
	private static String getMoneyToFormateType(String fmt, String keyValue, String formatType, Map<String, Object> eParams) {
		String currentUnit;
		// replaces known currency names by their symbols, joined by __ARR__
		try {
			if (isNull(keyValue)) {
				return "";
			}

			String[] unitArr = splitString(fmt, "__ARR__");
			String[] keyValueArr = splitString(keyValue, "__ARR__");
			String stringValue = "";
			for (int i = 0; i < keyValueArr.length; i++) {
				String unit = unitArr[i];
				if (isNotNull(unit)) {
					// Yuan aliases become '￥' and dollar aliases '$', matched as whole
					// dash-delimited aliases; other currencies pass through unchanged.
					if (("-人民币-rmb-RMB-￥-cny-CNY-¥-".indexOf("-" + unit + "-")) != -1) {
						currentUnit = "￥";
						unitArr[i] = currentUnit;
					} else if (("-美元-美金-usd-USD-$-＄-".indexOf("-" + unit + "-")) != -1) {
						currentUnit = "$";
						unitArr[i] = currentUnit;
					}
				}
				if(!isNull(stringValue)) {
					stringValue += "__ARR__";
				}
				stringValue += unitArr[i];
			}
			return stringValue;
		} catch (Exception e) {
			processLog(e);
			return "";
		}
	}

	/**
	 * Parses the date text and formats it with the given pattern; the normalized text
	 * is returned when no time can be parsed from it.
	 * */
	public static String getFormateDate(String dateStr, String formateStr, long filenametime, boolean longTime,
			boolean exactTag, String templateKey) {
		// Empty input gives ''. exactTag chooses the lenient four-argument parser, where longTime
		// means prefer-future, over the strict variant tied to templateKey.
		String formatTime = "";
		if (isNull(dateStr)) {
			return formatTime;
		}
		// Normalizes a double dash to '-' and the full-width colon to ':' so the normalizer sees
		// the usual separators; this normalized text is also what comes back when no timestamp
		// results.
		dateStr = dateStr.replaceAll("——", "-").replaceAll("：", ":");
		String timeStr;
		if (exactTag) {
			timeStr = getDataTimeLong(dateStr, filenametime,new HashMap(), longTime);
		} else {
			timeStr = getDataTimeLong(dateStr, filenametime, new HashMap(), longTime, exactTag, templateKey);
		}

		// Any non-numeric parse result, including '', leaves tm at -1 and the text is returned
		// instead of a formatted date.
		long tm = -1;
		try {
			tm = Long.parseLong(timeStr);
		} catch (Throwable e) {
		}
		formatTime = dateStr;
		if (tm != -1) {
			Calendar.getInstance().setTimeInMillis(tm);
			Calendar.getInstance().setTime(new Date(tm));
			SimpleDateFormat format = new SimpleDateFormat(formateStr);
			formatTime = format.format(tm);
		}
		return formatTime;
	}

    /**
     * Turns a date text into milliseconds, with a reference day read from eParams under key (no
     * prefix); eParams must hold that key, and its value minus __ARR__NULL must parse as a long,
     * while an empty value falls back to filenametime. Month-day and year-month-day texts are
     * parsed against filenametime, day-only texts get a month from the reference day, and anything
     * else is returned unchanged.
     */
    public static String getLongTimeDate(String dataStr, long filenametime, Map dataMap, Map eParams,String name, String key) {
        Object oTime=eParams.get(key);
        if(isNull(oTime.toString())){
            oTime=filenametime;
        }
        oTime=oTime.toString().replace("__ARR__NULL","");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        Long time = new Long(oTime.toString());
        String timeStr = simpleDateFormat.format(time);
        if ((dataStr.matches("\\d\\d*[月|\\-|/]\\d\\d*[日|号]*")||dataStr.matches("\\d\\d\\d\\d[年|\\-|/]\\d\\d*[月|\\-|/]\\d\\d*[日|号]*"))) {
            dataStr=getDataTimeLong(dataStr.toString(), filenametime,dataMap);
        } else if (dataStr.matches("\\d\\d*[日|号]")) {
            //（1）[thisDate]日>当前日期日;当前月；
            //（2）[thisDate]日<=当前日期日；当前月；其他逻辑
            String formatsString = dataStr.substring(0, dataStr.length() - 1);
            // Day-only text picks a month: a day after the reference day stays in the reference
            // month, otherwise it moves to the next month, wrapping 13 to 1. With a reference of
            // month 03, day 10, '15日' is parsed as '03月15日' and '5日' as '4月5日', both against the
            // reference time.
            Pattern regex1 = Pattern.compile("\\d\\d*[月|\\-|/]");
            Pattern regexDay = Pattern.compile("\\d\\d*[日|号]");
            Matcher mc = regex1.matcher(timeStr);
            Matcher dayMc = regexDay.matcher(timeStr);
            Matcher now = regexDay.matcher(dataStr);
            if (dayMc.find() && now.find() && mc.find()) {

                int today = Integer.parseInt(dayMc.group()
                        .substring(0, dayMc.group().length() - 1));
                int thisDate = Integer.parseInt(formatsString);
                if(today<thisDate){
                    //（1）[thisDate]日>当前日期日;当前月
                    dataStr = getDataTimeLong(mc.group() + dataStr, time.longValue(), dataMap);
                }else{
                    //（2）[thisDate]日<=当前日期日；当前月+1
                    int mouth = Integer.parseInt(mc.group()
                            .substring(0, mc.group().length() - 1)) + 1;
                    if (mouth == 13) {
                        dataStr = getDataTimeLong("1月" + dataStr, time.longValue(), dataMap);
                    } else {
                        dataStr = getDataTimeLong(mouth + "月" + dataStr, time.longValue(), dataMap);
                    }
                }

            } else {
                dataStr = getDataTimeLong(dataStr.toString(), time.longValue(), dataMap);
            }
        }
        return dataStr;
    }

	/**
	 * Text-only form of getLongTimeDate's day rule: a day-only value gets the month chosen from
	 * the reference day in dataMap[varlableName] prefixed, without parsing; every other value is
	 * returned as is. dataMap must hold varlableName with a long value or an empty one.
	 */
	public static String getLongTimeDateText(String dataStr, long filenametime, Map baseEntityMap, Map dataMap,
			String templateKey, String varlableName) {
		Object oTime=dataMap.get(varlableName);
        if(isNull(oTime.toString())){
            oTime=filenametime;
        }
        oTime=oTime.toString().replace("__ARR__NULL","");
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
		String timeStr = simpleDateFormat.format(new Long(oTime.toString()));
		if (!dataStr.matches("\\d\\d*[月|\\-|/]\\d\\d*[日|号]*") && dataStr.matches("\\d\\d*[日|号]")) {
			//（1）[thisDate]日>当前日期日;当前月；
			//（2）[thisDate]日<=当前日期日；当前月；其他逻辑
			String formatsString = dataStr.substring(0, dataStr.length() - 1);
			Pattern regex1 = Pattern.compile("\\d\\d*[月|\\-|/]");
			Pattern regexDay = Pattern.compile("\\d\\d*[日|号]");
			Matcher mc = regex1.matcher(timeStr);
			Matcher dayMc = regexDay.matcher(timeStr);
			Matcher now = regexDay.matcher(dataStr);
			if (dayMc.find() && now.find() && mc.find()) {

				int today = Integer.parseInt(dayMc.group()
						.substring(0, dayMc.group().length() - 1));
				int thisDate = Integer.parseInt(formatsString);
				if(today<thisDate){
					//（1）[thisDate]日>当前日期日;当前月
					dataStr = mc.group() + dataStr;
				}else{
					//（2）[thisDate]日<=当前日期日；当前月+1
					int mouth = Integer.parseInt(mc.group()
							.substring(0, mc.group().length() - 1)) + 1;
					if (mouth == 13) {
                        dataStr = "1月" + dataStr;
                    } else {
                        dataStr = mouth + "月" + dataStr;
                    }
				}
				
			}
		}
		return dataStr;
	}

	/**
	 * 得到第一个有效值
	 * */
	public static String getFirstValue(String valiableValue) {
		// Returns the first non-empty __ARR__ item; input without __ARR__ comes back whole when
		// non-empty.
		return getFirstValue(valiableValue, null, null, null);
	}

	/**
	 * For a COPY_CODE code field or the two meeting scenes only a single non-empty item is
	 * accepted: 'NULL__ARR__123' gives '123', while '1__ARR__2' gives ''. Other fields return the
	 * first non-empty item.
	 */
	public static String getFirstValue(String valiableValue, String attachType, String attachValue, String tn) {
		int meetingN = 0;
		String firstValue = "";
		if (!isNull(valiableValue)) {
			if (valiableValue.contains("__ARR__")) {
				String[] valueArr = valiableValue.split("__ARR__");
				for (int i = 0; i < valueArr.length; i++) {
					if (!isNull(valueArr[i])) {
						if ((!"COPY_CODE".equalsIgnoreCase(attachType) || !"code".equalsIgnoreCase(attachValue))
								&& (!"company_meetingreminder_".equalsIgnoreCase(tn)
								&& !"company_meetinginvitation_".equalsIgnoreCase(tn))) {
						    firstValue = valueArr[i];
						    break;
						} else {
							// only a single value is accepted here; more than one yields an empty result
							if (meetingN == 0) {
								firstValue = valueArr[i];
							}
							meetingN++;

							if (meetingN > 1) {
								return "";
							}
						}
					}
				}
			} else{
				firstValue =  valiableValue;
			}

		}
		return firstValue;
	}

    /**
     * splitSign names two fields as 'a-b'; their i-th items are joined with a space, the shorter
     * list padded with ''. Items 'x__ARR__y' and '1' give 'x 1' and 'y '; empty inner items appear
     * as NULL.
     */
    private static JSONArray getLongTimeValidValue(String splitSign, Map<String, Object> eParams,String varValue) {
        String[] timeKey=splitSign.split("-");
        JSONArray jsonArray=new JSONArray();
        JSONArray jsonArray1 = arrToJsonArray((String)eParams.get(varValue + timeKey[0]));
        JSONArray jsonArray2 = arrToJsonArray((String)eParams.get(varValue + timeKey[1]));
        for (int i=0;i<jsonArray1.length()||i<jsonArray2.length();i++){
            jsonArray.put(jsonArray1.optString(i,"")+" "+jsonArray2.optString(i,""));
        }
        return jsonArray;
    }

	/**
	 * Collects every match of regex in content into an ordered map. Each match, group 1 for the
	 * option pattern and the whole match otherwise, is split at its first '=' into key and value;
	 * text without '=' or containing MinVal maps to itself. '(formateMoney=def)(ifEmpty=continue)'
	 * gives formateMoney→def then ifEmpty→continue. A repeated key keeps its first position but
	 * takes the last value.
	 */
	private static Map<String, String> getMatchStringGroupArr(String content, String regex) {

		int group = 0;

		Map<String, String> groups = new LinkedHashMap<String, String>();
		try {
			if (regex.equals(".*?\\((.+?)\\)")) {
				group = 1;
			}
			Pattern pattern = Pattern.compile(regex);
			Matcher matcher = pattern.matcher(content);
			while (matcher.find()) {
				String _tmp = matcher.group(group);
				int pos = _tmp.indexOf("=");
				if (pos != -1 && !_tmp.contains("MinVal")) {
					groups.put(_tmp.substring(0, pos), _tmp.substring(pos + 1, _tmp.length()));
				} else {
					groups.put(_tmp, _tmp);
				}
			}
		} catch (Exception ex) {
			processLog(ex);
		}
		return groups;
	}

	/**
	 * 获取当前模版最大数据数量
	 *
	 * @param eParams
	 * @param variabletName
	 * @param map
	 */
	private static List<Integer> getMaxCount(Map<String, Object> eParams, String variabletName, JSONObject map) {
		// Each requirement below that fails returns a single count of 1, so a rule with missing
		// data still yields one item, not none.
		List<Integer> maxNums = new ArrayList<>();
		int vi = 0;
		// 必须有这个值
		String hasFirstVal = trim((String) map.remove("hasFirstVal"));
		// Every comma-listed field must have a non-empty first value, read from slot 0 of its ';'
		// list.
		if (isNotNull(hasFirstVal)) {
			String[] vaArr = hasFirstVal.split(",");
			for (String vname : vaArr) {
				Object vo = getSmsResult(eParams, variabletName, vname, vi);
				String _v = null;
				if (vo instanceof LinkedHashMap) {
					LinkedHashMap<String, String> _temp = (LinkedHashMap<String, String>) vo;
					for (Map.Entry<String, String> en : _temp.entrySet()) {
						_v = en.getKey();
						break;
					}
				} else if (vo instanceof String[]) {
					_v = arrToJsonArray((String[])vo).optString(0);
				} else if (vo instanceof String) {
					_v = arrToJsonArray((String)vo).optString(0);
				}
				if (isNull(_v)) {
					maxNums.clear();
					maxNums.add(1);
					return maxNums;
				}
			}
		}
		// 必须有这个值 hasVal
		String hasVal = trim((String) map.remove("hasVal"));
		// Every comma-listed field must have at least one non-empty value.
		if (isNotNull(hasVal)) {
			String[] vaArr = hasVal.split(",");
			for (String vname : vaArr) {
				Object vo = getSmsResult(eParams, variabletName, vname, vi);
				JSONArray _v = new JSONArray();
				if (vo instanceof LinkedHashMap) {
					LinkedHashMap<String, String> _temp = (LinkedHashMap<String, String>) vo;
					for (Map.Entry<String, String> en : _temp.entrySet()) {
						String _k = (String) en.getKey();
						if (isNotNull(_k)) {
							_v.put(_k);
						}
					}
				} else if (vo instanceof String[]) {
					_v = arrToJsonArray((String[])vo);
				} else if (vo instanceof String) {
					_v = arrToJsonArray((String)vo);
				}
				if (_v.length() == 0) {
					maxNums.clear();
					maxNums.add(1);
					return maxNums;
				}
			}
		}
		// 获取max
		String vae = map.optString("isGroup", "");
		// One count per ';' slot of isGroup, read from slot i. Slot 0 is at least 1, later slots
		// may stay 0: with isGroup 'a;b', a holding 'x__ARR__y' and b missing, the result is [2,
		// 0], and executeActionService makes two items for slot 0 and none for slot 1.
		List<String> vas = Arrays.asList(vae.split(";"));
		for (int i = 0; i < vas.size(); i++) {
			Object vo = getSmsResult(eParams, variabletName, vae, i);
			if (i == 0) {
				// Slot 0 starts at 1 so a template always shows at least one item; later slots
				// start at 0 and stay 0 when no data was found.
				maxNums.add(1);
			} else {
				// Every later slot is added so indices stay aligned with get(i).
				maxNums.add(0);
			}
			if (vo != null) {
				int vl = 0;
				if (vo instanceof LinkedHashMap) {
					vl = ((LinkedHashMap) vo).size();
				} else if (vo instanceof String[]) {
					vl = arrToJsonArray((String[])vo).length();
				} else if (vo instanceof String) {
					vl = arrToJsonArray((String)vo).length();
				}

				// 取得最大值
				if (vl > maxNums.get(i)) {
					maxNums.set(i, vl);
				}
			}
		}
		return maxNums;
	}

	/**
	 * Returns the trimmed mapped value for the trimmed key, or '' for a null or blank key, a
	 * missing or empty map, or a missing or blank value.
	 */
	private static String getMapValue(Map<String, String> baseEntityMap, String saneKey) {
		if (saneKey == null) {
			return "";
		}
		saneKey = saneKey.trim();
		if (saneKey.length() == 0) {
			return "";
		}
		if (baseEntityMap != null && baseEntityMap.size() != 0) {
			String ckStringValue = (String) baseEntityMap.get(saneKey);
			if (ckStringValue != null) {
				ckStringValue = ckStringValue.trim();
				if (ckStringValue.length() != 0) {
					return ckStringValue;
				}
				return "";
			}
			return "";
		}
		return "";
	}

	/**
	 * Returns group 1 of the first match, or '' when nothing matches; a bad pattern or null
	 * content is logged and also gives ''.
	 */
	private static String getMatchStringData(String content, String regex) {
		try {
			Pattern pattern = Pattern.compile(regex);
			Matcher matcher = pattern.matcher(content);
			if (matcher.find()) {
				return matcher.group(1);
			}
		} catch (Exception ex) {
			processLog(ex);
		}

		return "";
	}

	/**
	 * Returns groups 1 to 3 of the first match, each '' when absent or unmatched. A third group of
	 * exactly 'n' becomes a newline, so a suffix written as #n# adds a line break.
	 */
	private static String[] getMatchStringDataArr(String content, String regex) {

		String[] groups = new String[] { "", "", "" };
		try {
			Pattern pattern = Pattern.compile(regex);
			Matcher matcher = pattern.matcher(content);
			if (matcher.find()) {
				groups[0] = matcher.group(1) == null ? "" : matcher.group(1);
				groups[1] = matcher.group(2) == null ? "" : matcher.group(2);
				groups[2] = matcher.group(3) == null ? "" : matcher.group(3);
				if ("n".equals(groups[2])) {
					groups[2] = "\n";
				}
			}
		} catch (Exception ex) {
			processLog(ex);
		}

		return groups;

	}

	/**
	 * Builds display text for one or more amounts and, when formatKey is set, a matching list of
	 * {money_type, money, unit} objects merged into eParams. val, unit and unit2 are parallel
	 * __ARR__ lists and items are joined by flg. Empty amounts are skipped; any exception is
	 * logged and '' returned.
	 */
	private static String getMoney(String flg, String unit, String val, String unit2, String formatKey,
			Map<String, Object> eParams) {
		final String YUANUNIT = "元";
		final String USUNIT = "美元";

		String retVal = "";

		try {
			if (isNull(val)) {
				return "";
			}
			if (isNull(unit)) {
				unit = "";
			}

			if (isNull(unit2)) {
				unit2 = "";
			}

			StringBuffer hkStringBuilder = new StringBuffer();
			String[] vArr = splitString(unit, "__ARR__");
			String[] nArr = splitString(val, "__ARR__");
			String[] unit2Arr = splitString(unit2, "__ARR__");

			String _unit = "";
			String currentUnit = "";
			JSONArray moneyArr = new JSONArray();
			for (int i = 0; i < nArr.length; i++) {
				JSONObject _temp = new JSONObject();
				String _val = nArr[i];
				if (isNull(_val)) {
					continue;
				}
				StringBuffer _sb = new StringBuffer();
				// Unit choice: with no currency text at this index, unit2's entry or 元; otherwise
				// yuan aliases map to 元 and dollar aliases to 美元, while other currency text leaves
				// the previous unit in place.
				if (vArr == null || vArr.length <= i || isNull(vArr[i])) {
					if (unit2Arr != null && unit2Arr.length > i && !isNull(unit2Arr[i])) {
						_unit = unit2Arr[i];
					} else {
						_unit = YUANUNIT;
					}
				} else {
					// currentUnit is not reset per item, so an item without currency text still
					// follows the currency branch below when an earlier item set one.
					currentUnit = vArr[i].trim();
					if (("-人民币-rmb-RMB-￥-cny-CNY-¥-".indexOf("-" + currentUnit + "-")) != -1) {
						_unit = YUANUNIT;
					} else if (("-美元-美金-usd-USD-$-＄-".indexOf("-" + currentUnit + "-")) != -1) {
						_unit = USUNIT;
					}
				}

				// Descriptive values lose their unit: with a MONEY_TEXT_ARRAY word, when there is
				// no digit, a 元 or an hasSpecialChinese marker; without one, whenever the value
				// already contains 元.
				boolean hasMoneyText = false;
				for (final String itt : MONEY_TEXT_ARRAY) {
					if (_val.contains(itt)) {
						hasMoneyText = true;
						break;
					}
				}
				if (hasMoneyText) {
					if (!hasDigit(_val) || _val.indexOf("元") != -1 ||
							hasSpecialChinese(_val)
							) {
						_unit = "";
					}
				} else {
					if (_val.indexOf("元") != -1) {
						_unit = "";
					}
				}
				// Without currency text the unit follows the amount, so '30' gives '30元'. Currency
				// text containing a letter, or found among the symbols, precedes the amount, so
				// 'USD' and '12' give 'USD12'; other currency words follow the amount.
				if (isNull(_val) || isNull(currentUnit)) {
					if (isNull(_val) || isNull(_unit)) {
						_sb.append(_val.trim());
						_temp.put("money", _val.trim());
					} else {
						_sb.append(_val.trim()).append(_unit.trim());
						_temp.put("money_type", "");
						_temp.put("money", _val.trim());
						_temp.put("unit", _unit.trim());
					}
				} else {
					Pattern p = Pattern.compile("^.*[A-Za-z]+.*$");
					Matcher matcher = p.matcher(currentUnit);
					if (matcher.find()||"￥.¥.＄.$.￡.€".contains(currentUnit)) {
						_sb.append(currentUnit.trim()).append(_val.trim());
						_temp.put("money_type", currentUnit.trim());
						_temp.put("money", _val.trim());
						_temp.put("unit", "");
					} else {
						_sb.append(_val.trim()).append(currentUnit.trim());
						_temp.put("money_type", "");
						_temp.put("money", _val.trim());
						_temp.put("unit", currentUnit.trim());
					}
				}

				// flg separates items only between non-empty parts; a null flg joins them
				// directly.
				if (flg != null && hkStringBuilder.length() > 0 && _sb.length() > 0) {
					hkStringBuilder.append(flg);
				}
				hkStringBuilder.append(_sb);
				moneyArr.put(_temp);
			}
			if (isNotNull(formatKey)) {
				combineMoneyArray(formatKey, moneyArr, eParams);
			}
			retVal = hkStringBuilder.toString();
		} catch (Exception e) {
			processLog(e);
		}
		return retVal;
	}

	/**
	 * 获取币种简码
	 * 
	 * @param params
	 * @param moneyType
	 * @return 识别出的币种简码，未识别时返回原值
	 */
	private static String getMoneyTypeFormate(Map<String, Object> params, String moneyType) {

		// Maps a currency alias to its two-letter code by whole dash-delimited alias, so 'HKD'
		// gives 'HK'; unknown or empty text is returned unchanged. params is not read.
		if (!isNotNull(moneyType)) {
			return moneyType;
		}
		if ("-人民币-rmb-RMB-￥-cny-CNY-¥-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "CN";
		} else if ("-美元-美金-usd-USD-$-＄-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "US";
		} else if ("-港币-港元-HK$-HKD-hkd-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "HK";
		} else if ("-台币-新台币-TWD-twd-NT$-NTD-ntd-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "TW";
		} else if ("-澳门币-澳门元-葡币-MOP$-MOP-mop-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "MO";
		} else if ("-英镑-Pound-pound-POUND-£-GBP-gbp-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "GB";
		} else if ("-欧元-Euro-euro-EURO-€-EUR-eur-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "EU";
		} else if ("-瑞士法郎-CHF-chf-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "CH";
		} else if ("-瑞典克朗-Kr-SEK-sek-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "SE";
		} else if ("-卢布-Rbs.Rbl-₽-RUB-rub-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "RU";
		} else if ("-加拿大元-加元-C$-CAD-cad-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "CA";
		} else if ("-巴西雷亚尔-BRL-brl-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "BR";
		} else if ("-阿根廷比索-Arg.P.-ARS-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "AR";
		} else if ("-日元-JPY¥-JPY-jpy-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "JP";
		} else if ("-韩币-WON-won-￦-KRW-krw-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "KR";
		} else if ("-越南盾-₫-VND-vnd-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "VN";
		} else if ("-泰国铢-泰铢-฿-THB-thb-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "TH";
		} else if ("-新加坡币-新元-新币-S$-SGD-sgd-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "SG";
		} else if ("-马来西亚林吉特-林吉特-RM-rm-M.$-Mal.$-MYR-myr-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "MY";
		} else if ("-马尔代夫卢比-卢非亚-M.R.R-RF-rf-MVR-mvr-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "MV";
		} else if ("-澳大利亚元-澳元-A$-AUD-aud-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "AU";
		} else if ("-新西兰元-纽元-NZ$-NZD-nzd-".indexOf("-" + moneyType + "-") != -1) {
			moneyType = "NZ";
		}
		return moneyType;
	}

	/**
	 * 获取短信发送时间
	 * 
	 * @param params
	 * @param variableMap
	 * @return 未取到有效时间时返回当前时间
	 */
	public static long getMsgTime(Map<String, Object> params, Map<String, String> variableMap) {
		// params wins over variableMap; a value of '0', empty or unparseable text gives the
		// current time. A params value must be a String.
		String timeStr = null;

		if (params != null && params.containsKey("msgTime")) {
			timeStr = (String) params.get("msgTime");

		} else if (variableMap != null && variableMap.containsKey("msgTime")) {
			timeStr = variableMap.get("msgTime");
		}
		long send_time = 0;
		try {
			if (!isNull(timeStr)) {
				send_time = !"0".equals(timeStr) ? Long.valueOf(timeStr) : 0;
			}
		} catch (Exception e) {
			processLog(e);
		}

		return send_time > 0 ? send_time : getCuttentTime();

	}

	/**
	 * 获取短信发送时间
	 * 
	 * @param msgTime
	 * @param variableMap
	 * @return
	 */
	public static Long getMsgTime(Long msgTime, HashMap<String, Integer> variableMap) {
		// Overlays the fields from parseTimeStr on the message time. Missing year, month and day
		// come from the message, a missing hour is 12 and a missing minute 0; a month or day of 0
		// returns the message time untouched. Seconds and milliseconds stay from the message time
		// because Calendar.set with five fields leaves them.
		try {
			long send_time = msgTime;
			int minutes = 0;
			int hour = 12; // 未指定时默认12点

			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(send_time);
			HashMap<String, Integer> defValueMap = new HashMap<String, Integer>(); // 以短信时间各字段为默认值
			defValueMap.put("year", calendar.get(Calendar.YEAR));
			defValueMap.put("mon", calendar.get(Calendar.MONTH) + 1);
			defValueMap.put("day", calendar.get(Calendar.DAY_OF_MONTH));
			defValueMap.put("hour", calendar.get(Calendar.HOUR));
			defValueMap.put("min", calendar.get(Calendar.MINUTE));
			if (variableMap != null) {

				int year = variableMap.get("year") == null ? defValueMap.get("year") : variableMap.get("year");
				int mon = variableMap.get("mon") == null ? defValueMap.get("mon") : variableMap.get("mon");
				int day = variableMap.get("day") == null ? defValueMap.get("day") : variableMap.get("day");
				int hour_ = variableMap.get("hour") == null ? hour : variableMap.get("hour");
				int min_ = variableMap.get("min") == null ? minutes : variableMap.get("min");
				if (mon == 0) // 月不为0才认为生效 否则 用原时间
					return send_time;

				if (day == 0) // 天不为0才认为生效 否则 用原时间
					return send_time;

				// Calendar months count from 0, hence mon - 1; {mon:3, day:5} with no time gives
				// day 5 of the third month at 12:00 in the message's year.
				calendar.set(year, mon - 1, day, hour_, min_);
				send_time = calendar.getTimeInMillis();
			}
			return send_time;
		} catch (Exception e1) {
			processLog(e1);
		}
		return msgTime;
	}

	/**
	 * 按规则解析各字段，生成动作对象
	 * 
	 * @param rule
	 *            规则
	 * @param variableMap
	 * @param smsContent
	 * @param strMap
	 * @param index
	 * @param type
	 * @param flag
	 * @param isGroup
	 * @return 预处理或字段取值失败时返回 null
	 */
	private static JSONObject getParseFiledKey(JSONObject rule, Map<String, Object> variableMap, String smsContent,
			Map<String, String> strMap, int index, int type, int flag, String isGroup) {
		// action_data collects the bubble fields and actionObj the action fields;
		// putValueToActionObj routes each parsed key to one, both or neither.
		JSONObject action_data = new JSONObject();
		JSONObject actionObj = new JSONObject();
		if (forMatSpecial(rule, action_data, variableMap, smsContent, actionObj, type, flag, isGroup) == null) { // 特殊规则预处理
			return null;
		}
		// Fills every rule key; a single required field that cannot be filled discards the whole
		// action.
		if (getParseFiledKeyDiGui(rule, variableMap, smsContent, strMap, actionObj, action_data, index, type,
				flag, rule.optString("isGroup", "")) == null) {
			return null;
		}

		// An action object with no keys counts as failure. For sdk_time_remind, every key present
		// in action_data is also copied into the action object with the rule's raw text.
		if (actionObj.length() > 0) {
			if ("sdk_time_remind".equalsIgnoreCase(action_data.optString("action_type_key"))) {
				Iterator<String> keys = action_data.keys();
				while (keys.hasNext()) {
					String key = keys.next();
					putValue(actionObj, key, rule.optString(key));
				}
			}
			// action_data is stored as hex of its JSON text, via encode.
			putValue(actionObj, "action_data", encode(action_data.toString()));
		} else {
			return null;
		}
		if (isTest)
			try {
				actionObj.put("action_data", action_data);
			} catch (JSONException e) {

			}
		putValue(actionObj, "action_type", "1");
		return actionObj;
	}

	/***
	 * 
	 * @param rule
	 *            规则
	 * @param variableMap
	 * @param smsContent
	 * @param strMap
	 * @param actionObj
	 * @param action_data
	 * @param index
	 * @param type
	 * @param flag
	 * @param isGroup
	 * @return 任一字段取值失败时返回 null，否则返回空串
	 */
	private static String getParseFiledKeyDiGui(JSONObject rule, Map<String, Object> variableMap, String smsContent,
			Map<String, String> strMap, JSONObject actionObj, JSONObject action_data, int index, int type, int flag,
			String isGroup) {

		// Fills action_data and actionObj from every key of rule. A nested object is processed
		// recursively into a fresh object, used as both targets, which is then stored in
		// action_data under its key. Returns '' when every key succeeded and null at the first
		// failure, leaving earlier keys already written.
		Iterator<String> keys = rule.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			JSONObject nextRule = null;
			try {
				// getJSONObject throws for non-object values; the catch marks the key as a leaf
				// field.
				nextRule = rule.getJSONObject(key);
			} catch (Throwable e) {
			}
			Object obj;
			if (nextRule == null) {
				obj = getParseFiledValue(rule, key, variableMap, smsContent, strMap, actionObj, action_data, index, type,
						flag, isGroup);
			} else { // 嵌套规则递归处理
				JSONObject action = new JSONObject();
				obj = getParseFiledKeyDiGui(nextRule, variableMap, smsContent, strMap, action, action, index, type,
						flag, isGroup);
				try {
					action_data.put(key, action);
				} catch (JSONException e) {
				}
			}
			if (obj == null) {
				return null;
			}
		}
		return "";
	}

	/**
	 * 获取filed字段值
	 * 
	 * @param rule
	 * @param key
	 * @param variableMap
	 * @param smsContent
	 * @param strMap
	 * @param actionObj
	 * @param action_data
	 * @param index
	 * @param type
	 * @param flag
	 * @param isGroup
	 * @return 取值失败时返回 null
	 */
	private static Object getParseFiledValue(JSONObject rule, String key, Map<String, Object> variableMap,
			String smsContent, Map<String, String> strMap, JSONObject actionObj, JSONObject action_data, int index,
			int type, int flag, String isGroup) {
		// Evaluates one field spec. A spec wrapped in tildes, matched by the regex field as ~...~,
		// refers to extracted fields; anything else is a literal stored as written. Inside,
		// alternatives separated by 或 are tried in order and the first non-empty result wins.
		// Returns the value, or null when a required field could not be filled.
		Object obj = rule.opt(key);

		if (obj != null && obj instanceof String) {
			obj = obj.toString().trim();
		}

		Boolean showFlag = null;
		Boolean continueFlag = false;
		Boolean isSmsContain = false; // 任一取值字段在短信结果中存在时为 true
		Boolean breakFlag = false;

		String filed = obj.toString();
		boolean filedNullShow = true;
		// A trailing '*' makes the field optional: an empty result is then stored instead of
		// failing.
		if (filed.endsWith("*")) {
			filedNullShow = false;
		}
		// A '(verTime)' suffix turns off the leniency for startTime and endTime in the failure
		// check below.
		boolean verTime = filed.endsWith("(verTime)");

		filed = getMatchStringData(filed, regex);

		if (!isNull(filed)) { // 内容从其他字段获取
			String[] paramArr = filed.split("或");

			StringBuffer filedbBuffer = new StringBuffer();

			String fiedlsepa = "";

			for (String pres : paramArr) {

				// An alternative wrapped in '#' is a literal fallback: '~【a】或#none#~' gives 'none'
				// when a is empty.
				if (pres.startsWith("#") && pres.endsWith("#")) {

					fiedlsepa = pres.replace("#", "");

					filedbBuffer.append(fiedlsepa);

					break;
				}
				String param = pres;
				// Takes the text inside 【】, drops '(^)' and '^', and rewrites a known date&time
				// pair to date-time before the operator split.
				param = getMatchStringData(param, "^【(.+)】");

				param = param.replace("(^)", "").replace("^", "");
				param = replaceDataTimeGroup(param);
				int pattin = 0;
				String[] valStrings = null;
				// '&' needs every part and concatenates them, '|' takes the first part that yields
				// a value, '+' sums the parts as decimals; the checks run in that order, so a spec
				// with both & and | splits on &.
				if (param.indexOf("&") != -1) { // 多字段必须同时满足
					pattin = 1;
					valStrings = param.split("&");
				} else if (param.indexOf("|") != -1) { // 多字段只需满足其中一个
					pattin = 2;
					valStrings = param.split("\\|");
				} else if (param.indexOf("+") != -1) { // 多字段实数相加
					pattin = 3;
					valStrings = param.split("\\+");
				} else {
					valStrings = new String[] { param };
				}

				BigDecimal bigDecimaladd = new BigDecimal(0);

				int paramarrslen = valStrings.length;

				// The ThreadLocal is local to this call and only carries the flag array back from
				// getParseSimpleValue.
				ThreadLocal<Boolean[]> showFlagArrTHLocal = new ThreadLocal<Boolean[]>();
				String value = null;
				for (int i = 0; i < paramarrslen; i++) {
					String filedkey = valStrings[i];
					value = getParseSimpleValue(rule, key, filedkey, variableMap, smsContent, strMap, actionObj,
							action_data, index, type, flag, showFlagArrTHLocal, isGroup);

					// Summing: '10' and '2.5' give '12.5'; a non-numeric part is logged and left
					// out, and an empty part is skipped.
					if (pattin == 3) { // 当是字段实数相加
						if (isNotNull(value)) {
							try {
								bigDecimaladd = bigDecimaladd.add(new BigDecimal(value));
								filedbBuffer = new StringBuffer(bigDecimaladd.toString());
							} catch (Exception e) {
								processLog(e);
							}
						}
					} else {
						filedbBuffer.append(value);
					}

					// Flags: comparison result (null when there is none), ifEmpty=continue, field
					// present in the extracted map, ifM=break. isSmsContain stays true once any
					// part found its field.
					Boolean[] showFlagArr = showFlagArrTHLocal.get();
					showFlag = showFlagArr[0];
					continueFlag = showFlagArr[1];
					if (!isSmsContain) {
						isSmsContain = showFlagArr[2];
					}
					breakFlag = showFlagArr[3];

					// A part fails when its comparison is false, or when there is no comparison
					// and it is empty. For '|' the buffer is cleared and the next part tried; for
					// '+' the part is skipped; for '&' and single parts the whole alternative is
					// abandoned, unless an empty value with ifEmpty=continue or ifM=break lets the
					// loop go on.
					if ((showFlag != null && !showFlag) || (showFlag == null && isNull(value))) { // 正则判断不匹配 || 非空判断不成功
						if (pattin == 2) {

							filedbBuffer.delete(0, filedbBuffer.length());

						} else if (pattin == 3) {
							continue; // 多字段相加 跳过空值

						} else {
							if (showFlag == null) {
								if (!continueFlag && !breakFlag) {
									filedbBuffer.delete(0, filedbBuffer.length());
									break;
								}
							} else {
								filedbBuffer.delete(0, filedbBuffer.length());
								break;
							}
						}

					} else { // 正则匹配或非空判断成功
						// ifM=break stops at the first success; the markers nomatch and noMinus
						// from earlier operations clear the value instead.
						if (breakFlag) { // 若为结束查询
							if (value.equalsIgnoreCase("nomatch") || value.equalsIgnoreCase("noMinus")) {
								value = "";
								filedbBuffer.delete(0, filedbBuffer.length());
							}
							break; // 结束查找标记nomatch
							// 不管之前是多字段并还是或 都直接跳出查询
						} else if (value.equalsIgnoreCase("noMinus")) { // 标记nominus 不取负值
							filedbBuffer.delete(0, filedbBuffer.length());
							break;
						} else {
							if (filedbBuffer.length() > 0 && pattin == 2) {
								break;
							}
						}
					}

				}

				// A noMinus marker on the last part ends the search across all alternatives with
				// an empty value.
				if (value.equalsIgnoreCase("noMinus")) {
					filedbBuffer.delete(0, filedbBuffer.length());
					break;
				}

				if (filedbBuffer.length() > 0) {
					break;
				}

			}

			// 取值失败时返回 null；非 verTime 的 startTime/endTime 字段在短信结果中存在时仍保留
			if (((filedbBuffer.length() == 0 && filedNullShow && showFlag == null)
					|| (showFlag != null && !showFlag))
					&& (verTime || (!"startTime".equalsIgnoreCase(key) && !"endTime".equalsIgnoreCase(key))
							|| !isSmsContain)) {
				// Fails when nothing was collected for a required field without a comparison, or
				// when a comparison failed. startTime and endTime without (verTime) still pass
				// when their field exists in the extracted map, and are stored empty.
				return null;
			}
			// Stored first, with putValueToActionObj joining combineArr values itself; the same
			// join is then applied to the returned copy.
			putValueToActionObj(action_data, actionObj, key, filedbBuffer.toString());
			if (filedbBuffer != null && filedbBuffer.toString().contains("combineArr")) {
				String separator = "";
				if (filedbBuffer.toString().contains("space")) {
					separator = " ";
					filedbBuffer = new StringBuffer(filedbBuffer.toString().replaceAll("space", ""));
				}
				filedbBuffer = combineKeysToString(",", separator, "__ARR__",
						filedbBuffer.toString().split("combineArr"));
			}
			return filedbBuffer.toString();

		}

		// Literal specs are stored and returned unchanged.
		putValueToActionObj(action_data, actionObj, key, obj);

		return obj;
	}

	/**
	 * 获取多字段单值逻辑对比单值处理
	 * 
	 * @param rule
	 * @param key
	 * @param filedkey
	 * @param variableMap
	 * @param smsContent
	 * @param strMap
	 * @param actionObj
	 * @param action_data
	 * @param index
	 * @param type
	 * @param flag
	 * @param showFlagArrTHLocal
	 *            存放 {匹配结果, ifEmpty 为 continue, 短信结果中存在该字段, ifM 为 break}
	 * @param isGroup
	 * @return
	 */
	private static String getParseSimpleValue(JSONObject rule, String key, String filedkey,
			Map<String, Object> variableMap, String smsContent, Map<String, String> strMap, JSONObject actionObj,
			JSONObject action_data, int index, int type, int flag, ThreadLocal<Boolean[]> showFlagArrTHLocal,
			String isGroup) {

		// A parenthesized option list is cut off first: 'amount(formateMoney=def)' leaves key
		// 'amount' and options '(formateMoney=def)', which getMatchStringGroupArr parses into
		// groupMap.
		String paramsObtain = getMatchStringData(filedkey, "(\\(.+\\))"); // 配置的变量转换方法 拆分出来进行替换操作
		if (!isNull(paramsObtain)) {
			filedkey = filedkey.replace(paramsObtain, "");
		}

		Map<String, String> groupMap = getMatchStringGroupArr(paramsObtain, ".*?\\((.+?)\\)");

		// '#pre#name#post#' wraps a non-empty result with literal text on both sides.
		String[] filedArr = getMatchStringDataArr(filedkey, "^(?:#(.+?)#)?(.+?)(?:#(.+)#)?$");
		if (!isNull(filedArr[1])) {
			filedkey = filedArr[1];
		}

		// 'name=text' outputs text when name has a value and '' otherwise; the lookbehind keeps
		// ==, >=, <= and != out of this form.
		String[] filedEqual = getMatchStringDataArr(filedkey, "^(.*?)(?<!=|>|<|!)(=(?!=))(.+)$");

		if (!isNull(filedEqual[0])) {
			filedkey = filedEqual[0];
		}
		boolean equalBack = "=".equals(filedEqual[1]);

		// 'name>10', '<=', '==' or '!=' forms give [name, operator, operand] for isMatch.
		String[] regexFiled = getMatchStringDataArr(filedkey, "^(.+?)([<>]=?|[!=]=)(.*?)$");
		if (!isNull(regexFiled[0])) {
			filedkey = regexFiled[0];
		}

		// 'name:pattern' gives [name, ':', pattern], tested by isMatch against a regexMap entry.
		String[] reGarr = getMatchStringDataArr(filedkey, "^(.+?)(:)(.+)$");

		String formatedKey = reGarr[0];
		if (isNull(reGarr[0])) {
			formatedKey = filedkey;
		}

		// type selects the ';' slot of a multi-field name through getSmsResult; isSmsContain
		// records whether the field exists at all.
		Object filedValue = getSmsResult(variableMap, smsContent, formatedKey, type);
		boolean isSmsContain = filedValue != null;
		// 未格式化前
		String filedValueBefore = formateValueBefore(rule, key, formatedKey, filedValue, actionObj, action_data,
				groupMap, strMap, flag);
		// The prefix is passed as the scene, so the meeting prefixes trigger the single-value rule
		// of arrToJsonArray.
		JSONArray beforeArr = arrToJsonArray(filedValueBefore, rule.optString("action_type_key"), key, smsContent);

		// With fillAirport or ifNull an empty field gets a NULL placeholder and the map entry is
		// set to NULL, so the option still runs on one item.
		if ((groupMap.containsKey("fillAirport") || groupMap.containsKey("ifNull")) && isNull(filedValueBefore)) {
			beforeArr.put("NULL");
			variableMap.put(smsContent + formatedKey, "NULL");
		}

		if (groupMap.containsKey("formateMoney") && groupMap.containsKey("replaceAll") && isNull(filedValueBefore)) { // 处理多字段时
			// 参数替换空值
			beforeArr.put("NULL");
		}
		// longTimeValid joins two fields 'a-b' item by item. With no value the list is padded from
		// the two fields: NULLs matching b's count when a is empty, a's items when b is empty, a
		// single NULL when both are.
		if (groupMap.containsValue("longTimeValid")) {
			if (isNull(filedValueBefore)) {
				String userNumberKey = formatedKey.split("-")[0];
				String refundDate = (String) (variableMap.get(smsContent + formatedKey.split("-")[1]));
				String userNumber = (String) (variableMap.get(smsContent + userNumberKey));
				int refundLen = calcularLen(refundDate);
				int userLen = calcularLen(userNumber);
				if (isNull(userNumber)) {
					for (int i = 0; i < refundLen; i++) {
						beforeArr.put("NULL");
					}
				}

				if (isNull(refundDate) && !isNull(userNumber)) {
					String userArr[] = userNumber.split("__ARR__");
					for (int i = 0; i < userLen; i++) {
						beforeArr.put(userArr[i]);
					}
				}

				if (isNull(refundDate) && isNull(userNumber)) {
					beforeArr.put("NULL");
				}

			} else {
				beforeArr = getLongTimeValidValue(formatedKey, variableMap, smsContent);// 长期有效处理
			}
		}

		// Runs the options in groupMap over the items; whole-list options collapse the array to
		// one element.
		JSONArray filedValueArr = getValueToMoreRuleGroup(key, formatedKey, beforeArr, groupMap, index, strMap,
				filedValueBefore, variableMap, smsContent, type);

		// 非分组或 noArr 为 1、2 时 按单值处理
		boolean noArrValue = true;

		// Outside a group every field is single-valued; inside one, noArr=1 or 2 makes it
		// single-valued too.
		if (!isNull(isGroup)) {
			noArrValue = "1".equals(groupMap.get("noArr")) || "2".equals(groupMap.get("noArr"));
		}
		// flag picks this item's value. A single-valued field falls back to item 0 when its own
		// slot is empty, and noArr=2 always uses item 0.
		String newFiledValue = filedValueArr.optString(flag, ""); // 按 flag 取值
		if (noArrValue && (isNull(newFiledValue) || "2".equals(groupMap.get("noArr")))) { // 取值为空或 noArr 为 2 时 取第0个值
			newFiledValue = filedValueArr.optString(0, "");
		}

		// flight_to over a ';' list of field names: the other slot (1 when type is 0, 0 when type
		// is 1) is evaluated the same way, and a non-empty result from it replaces the value.
		if (type == 0 && !noArrValue && "flight_to".equals(key) && formatedKey.contains(";")) { // 航班多个目的地时

			String filedValueBeforeSecond = formateValueBefore(rule, key, formatedKey,
					getSmsResult(variableMap, smsContent, formatedKey, 1), actionObj, action_data, groupMap, strMap,
					flag);

			JSONArray finalValue = getValueToMoreRuleGroup(key, formatedKey,
					arrToJsonArray(filedValueBeforeSecond, rule.optString("action_type_key"), key, smsContent),
					groupMap, index, strMap, filedValueBeforeSecond, variableMap, smsContent, type);

			String newHtml = finalValue.optString(flag, "");
			if (noArrValue && isNull(newHtml)) { // 非数组提交 取第0个字段
				newHtml = finalValue.optString(0, "");
			}
			newFiledValue = isNull(newHtml) ? newFiledValue : newHtml;

		} else if (type == 1 && !noArrValue && "flight_to".equals(key) && formatedKey.contains(";")) { // 航班多个目的地时
			String filedValueBeforeSecond = formateValueBefore(rule, key, formatedKey,
					getSmsResult(variableMap, smsContent, formatedKey, 0), actionObj, action_data, groupMap, strMap,
					flag);

			JSONArray finalValue = getValueToMoreRuleGroup(key, formatedKey,
					arrToJsonArray(filedValueBeforeSecond, rule.optString("action_type_key"), key, smsContent),
					groupMap, index, strMap, filedValueBeforeSecond, variableMap, smsContent, type);

			String newHtml = finalValue.optString(flag, "");
			newFiledValue = noArrValue && isNull(newHtml) ? finalValue.optString(0, "") : newHtml;

		}

		// The comparison rule is tried first; only when there is none does the ':' pattern rule
		// apply. null means no rule applied.
		Boolean showFlag = isMatch(newFiledValue, regexFiled, groupMap);// 正则匹配
		showFlag = showFlag == null ? isMatch(newFiledValue, reGarr, groupMap) : showFlag;
		// ifEmpty=continue lets an empty part pass to the next part; ifM=break ends the search at
		// the first success.
		Boolean emptyShow = "continue".equals(groupMap.get("ifEmpty")); // 前置判断返回空时 继续查找
		Boolean breakFlag = "break".equals(groupMap.get("ifM")); // 取值成功 直接跳出查询

		Boolean[] showFlagArr = new Boolean[] { showFlag, emptyShow, isSmsContain, breakFlag };
		showFlagArrTHLocal.set(showFlagArr);

		// flightSpecial 'keys;flagKey;pattern': when the whole keys part equals this field, the
		// ';' pieces are rejoined with a space after the first, so 'A;B;C' gives 'A BC'.
		String flightSpecial = rule.optString("flightSpecial");

		// 航班类型，同时多个，需要处理
		if (isNotNull(flightSpecial)) {
			String flightArr[] = flightSpecial.split(";");
			if (flightArr.length == 3) {
				if (key.equals(flightArr[0])) {

					String[] valueArr = newFiledValue.split(";");
					StringBuilder builder = new StringBuilder();

					for (int i = 0; i < valueArr.length; i++) {
						String item = valueArr[i];

						if (isNotNull(item)) {
							builder.append(item);

							if (i == 0) {
								builder.append(" ");
							}
						}
					}

					newFiledValue = builder.toString().trim();
				}
			}
		}

		// equalBack output replaces the value, but only when a value was found.
		if (equalBack) {
			newFiledValue = isNull(newFiledValue) ? "" : filedEqual[2];
		}
		if (!isNull(newFiledValue)) { // 字段值非空时 加上字段前后缀
			// apdDecode=1 URL-decodes the prefix and suffix, and the option is removed from
			// groupMap when read.
			if ("1".equals(groupMap.remove("apdDecode"))) {
				try {
					filedArr[0] = URLDecoder.decode(filedArr[0], "UTF-8");
					filedArr[2] = URLDecoder.decode(filedArr[2], "UTF-8");
				} catch (Throwable e) {
					processLog(e);
				}
			}
			// Prefix and suffix are only added around a non-empty value, so an empty result stays
			// empty.
			newFiledValue = filedArr[0] + newFiledValue + filedArr[2];
		}

		return newFiledValue;
	}

	/**
	 * Runs a named public function to get a data0 rules array and a data1 text, evaluates them
	 * through ParseSimpleBubblePublicUtil and returns the resulting NEW_ADACTION buttons. Any
	 * failure yields null.
	 */
	private static JSONArray getPublicBtnArray(Map<String, Object> paserElementsMap,String optR,String funcName, String requiredFields, Map<String, String> tempBusiness) {
		JSONArray businessArray = null;
		try {
			businessArray = null;
			Map<String, Object> calculationResults = ParseSimpleBubblePublicUtilData.callAction(funcName, paserElementsMap, tempBusiness);
			// 第一个返回值
			JSONArray smsDatas = (JSONArray)calculationResults.get("data0");
			String arr = (String) calculationResults.get("data1");
			if (calculationResults != null && smsDatas != null && arr != null) {
				Object businessObject = ParseSimpleBubblePublicUtil.executeActionService(requiredFields,smsDatas, paserElementsMap, arr, tempBusiness, optR).get("NEW_ADACTION");
				businessArray = businessObject != null ? new JSONArray(businessObject.toString()) : null;
			}
		}catch (Throwable e){}
		return businessArray;
	}
    /**
     * Evaluates one field spec rex against smsContentInfoMap with mapKey as the field prefix,
     * using slot 0 and item 0 outside any group; returns null when the spec is blank, the map is
     * null or a required field fails. myflage is not read.
     */
    public static String getRexValueByMap(String mapKey, String rex,Map<String, Object> smsContentInfoMap, int myflage) {
        Object resultObj = null;
        String result = null;
        if (!isNull(rex) && smsContentInfoMap != null) {

            JSONObject jsonmodle = new JSONObject();
            final String key = "default_key";
            try {
                jsonmodle.put(key, rex);
            } catch (JSONException e) {
                processLog(e);
            }
            resultObj = getParseFiledValue(jsonmodle, key, smsContentInfoMap, mapKey, new HashMap<String, String>(), new JSONObject(),
                    new JSONObject(), 1, 0, 0, "");
        }
        result = resultObj == null ? null : resultObj.toString();
        return result;
    }
	/**
	 * Runs the scene code to get a rule string and a field prefix, strips backslashes from the
	 * rule text and evaluates it with executeActionService, which also writes ADACTION and
	 * NEW_ADACTION into paserElementsMap. Returns the NEW_ADACTION buttons, or null for a blank
	 * code or any failure.
	 */
	private static JSONArray getSceneBtnArray(Map<String, Object> paserElementsMap, String code, String requiredFields, Map<String, String> tempBusiness) {
		JSONArray businessArray = null;
		if(!isNull(code)) {
			try {
				String[] calculationResults = ParseSimpleBubbleUtilData.callAction(code, paserElementsMap, tempBusiness);
				// 第一个返回值
				if(calculationResults != null && calculationResults[0] != null && calculationResults[1] != null) {
					Object businessObject = executeActionService(requiredFields,calculationResults[0].replace("\\", ""), paserElementsMap, calculationResults[1], tempBusiness).get("NEW_ADACTION");
					businessArray = businessObject != null ? new JSONArray(businessObject.toString()) : null;
				}
			}catch (Throwable e){}
		}
		return businessArray;
	}
    /**
     * Reads the SDK version from ParseManager via reflection.
     */
    private static void getSdkVersion() {
        // The version text must be a decimal number; otherwise the field keeps 0 and every rule
        // with an SDK bound is skipped.
        try {
            Class<?> cs = Class
                    .forName("cn.com.xy.sms.util.ParseManager");
            Method method = cs.getDeclaredMethod("getSdkVersion");
            method.setAccessible(true);
            String version = (String) method.invoke(cs);
            try {
                sdkVersion = Long.parseLong(version);
            } catch (Throwable e) {
                processLog(e);
            }
        } catch (Throwable e) {
            processLog(e);
        }
    }

    /**
     * Looks up a field value. smsItemCont may list fields separated by ';', of which item ind is
     * used ('' when out of range). A name without '-' is read as mapKey+name, with a fallback that
     * drops a 'prefix_' start; 'first-second' joins the i-th items of two fields with a space.
     */
    private static Object getSmsResult(
            Map<String, Object> smsVelueNodeMap, String mapKey,
            String smsItemCont, int ind) {
        Object value = null;
        // pick the ind-th item of the ';'-separated list
        if (!isNull(smsItemCont)) {
            String[] smsItemArr = smsItemCont.split(";");
            if (smsItemArr.length > ind) {
                smsItemCont = smsItemArr[ind];
            } else {
                smsItemCont = "";
            }
        }
        if (isNull(smsItemCont) || smsItemCont.indexOf("-") == -1) {
            value = smsVelueNodeMap.get(mapKey + smsItemCont);
            // substring(7) drops exactly the seven characters of 'prefix_' and reads the rest
            // without mapKey.
            if (value == null && smsItemCont.contains("prefix_")) {
                value = smsVelueNodeMap.get(smsItemCont.substring(7, smsItemCont.length()));
            }
        } else {
            // Joined form: 'fn-ln' with fn 'A' and ln 'X__ARR__Y' gives 'A X__ARR__A Y', because
            // missing first items repeat the first one. Either list empty gives null.
            String[] smsItems = smsItemCont.split("-");
            JSONArray firstNameArray = arrToJsonArray((String) smsVelueNodeMap
                    .get(mapKey + smsItems[0]));
            JSONArray surNameArray = arrToJsonArray((String) smsVelueNodeMap
                    .get(mapKey + smsItems[1]));
            if (firstNameArray == null || firstNameArray.length() == 0
                    || surNameArray == null || surNameArray.length() == 0) {
                return null;
            }
            StringBuilder sb = new StringBuilder();
            String firstName = firstNameArray.optString(0, "");
            sb.append(firstName).append(" ").append(
                    surNameArray.optString(0, ""));
            for (int i = 1; i < firstNameArray.length()
                    || i < surNameArray.length(); i++) {
                sb.append("__ARR__")
                        .append(firstNameArray.optString(i, firstName))
                        .append(" ").append(surNameArray.optString(i, ""));
            }
            value = sb.toString();
        }
        return value;
    }

    /**
     * Formats a number-like text by NUM 'min<max:keep:fill' (at least three ':' parts) and sstar
     * addstart or addend. Text ending in '*', or masked in the middle without a start/end word in
     * NUM, comes back unchanged; bracket-wrapped text is unwrapped. The text without '*', if its
     * length is strictly between min and max, is cut to its last keep characters and given fill
     * before or after.
     */
    public static String getStartOrEndAdd(String SMS_DATA, String NUM, String sstar) {
        String[] default2 = NUM.split(":");
        if (default2.length >= 3) {
            if ((SMS_DATA.startsWith("*") && SMS_DATA.endsWith("*")) || (SMS_DATA.endsWith("*"))) {
                return SMS_DATA;
            }
            String SMS_DATA1 = SMS_DATA.replaceAll("^[*]+", "").replaceAll("[*]+$", "");
            if (SMS_DATA1.indexOf("*") > 0 && SMS_DATA1.indexOf("*") < SMS_DATA1.length() - 1 && NUM.indexOf("start") == -1 && NUM.indexOf("end") == -1) {
                return SMS_DATA;
            } else if ((SMS_DATA1.indexOf("*") > 0 && SMS_DATA1.indexOf("*") < SMS_DATA1.length() - 1 && NUM.indexOf("start") != -1) || NUM.indexOf("end") != -1) {
                // A middle mask with 'start' or any 'end' word keeps the last keep characters of
                // the raw text and marks them with '*' at the front or back.
                SMS_DATA = SMS_DATA.substring(SMS_DATA.length() - Integer.parseInt(default2[1]), SMS_DATA.length()).toString();
                return NUM.indexOf("start") != -1 ? "*" + SMS_DATA : SMS_DATA + "*";
            } else if (SMS_DATA.matches("^[*]*[\\[,{,【,(,（][\\d]*.*$")) {
                if (SMS_DATA.startsWith("*") || SMS_DATA.matches("^[*]*[\\[,{,【,(,（][\\d]*.*$")) {
                    SMS_DATA = SMS_DATA.replaceAll("^[*]*[\\[,{,【,(,（]+", "").replaceAll("[\\],},】,),）][*]*+$", "");
                } else {
                    return SMS_DATA;
                }
            }
            SMS_DATA1 = SMS_DATA.replaceAll("[*]", "");
            String[] default1 = default2[0].split("<");
            if (SMS_DATA1.length() > Integer.parseInt(default1[0]) && SMS_DATA1.length() < Integer.parseInt(default1[1])) {
                if (Integer.parseInt(default2[1]) > 0 && SMS_DATA1.length() > Integer.parseInt(default2[1])) {
                    SMS_DATA1 = SMS_DATA1.substring(SMS_DATA1.length() - Integer.parseInt(default2[1]), SMS_DATA1.length());
                }
                if ("addstart".equals(sstar)) {
                    SMS_DATA1 = default2[2] + SMS_DATA1;
                } else {
                    SMS_DATA1 = SMS_DATA1 + default2[2];
                }
                // A fill longer than one character triggers grouping by four: NUM '3<20:4:****'
                // with 'addstart' and '6222021234' gives '****1234', then '**** 1234'.
                if (default2[2].length() > 1) {
                    StringBuilder sglnn = new StringBuilder(SMS_DATA1);
                    int mith = 0;
                    int bigt = sglnn.length();
                    for (int chisper = 0; chisper < bigt; chisper++) {
                        if (chisper % 4 == 0 && chisper != 0) {
                            sglnn.insert(chisper + mith, " ");
                            mith++;
                        }
                    }
                    return sglnn.toString();
                }
            }
            return SMS_DATA1;
        }
        return SMS_DATA;
    }

	/**
	 * Builds due times from the date and time fields named by groupKey 'date-time'. For each item,
	 * date plus time (tempDataMap as default time unless '0') is parsed and shifted by field
	 * minutes; a missing date gives the base time plus rexZone minutes, so rexZone must then be
	 * numeric. List operations return all items joined, the others the earliest.
	 */
	private static String getTimeLine(String groupKey, String mapKey,
			                          String tempDataMap, String rexZone, String field, String optR,
			                          Map<String, Object> smsContentInfoMap, long timelineoration, String operate) {
		long time = 0;
		long dateLine = 0;
		String dealLinelist = "";
		String times[] = groupKey.split("-");
		String startTimes = (String) smsContentInfoMap.get(optR + times[0]);
		JSONArray startTimeArr = arrToJsonArray(startTimes);
		String endTimes = times.length > 1 ? (String) smsContentInfoMap.get(optR + times[1]) : "";
		JSONArray endTimeArr = arrToJsonArray(endTimes);
		// dateAndTime needs equal item counts in both fields; otherwise the result is ''.
		if(!("dateAndTime".equals(operate) && startTimeArr.length() != endTimeArr.length())){
		String startTime = "";
		String endTime = "";
		for (int i = 0; i < startTimeArr.length()
				|| i < endTimeArr.length(); i++) {
			try {
				if (i < startTimeArr.length()) {
					startTime = startTimeArr.getString(i);
				}
				if (i < endTimeArr.length()) {
					endTime = endTimeArr.getString(i);
				}
			} catch (JSONException e) {
				processLog(e);
			}
			if (isNull(startTime)) {
				time = Long.parseLong(getValueToGroupByKey(null, "minAdd",
						groupKey, timelineoration + "", rexZone, null, null, 0,
						smsContentInfoMap, optR, null));
			} else {
				// noTimeOrDate records 0 for an item that lacks either part.
				if (operate.equals("noTimeOrDate") && (isNull(startTime) || isNull(endTime))) {
					time = 0;
				} else {
					if (!isNull(startTime)) {
						if (isNull(endTime) && !tempDataMap.equals("0")) {
							endTime = tempDataMap;
						}
						String formateStr = startTime + " " + endTime;
						if (isNull(field)) {
							field = "0";
						}
						// Two nested operations: formateTime with 'longTime' turns the text into
						// milliseconds, then minAdd adds field minutes, so '3月5日 10:00' with field
						// '-30' gives 9:30 that day.
						time = Long
								.parseLong(getValueToGroupByKey(
										null,
										"minAdd",
										groupKey,
										Long.parseLong(getValueToGroupByKey(
												null, "formateTime", groupKey,
												formateStr, "longTime", null,
												null, 0, smsContentInfoMap,
												optR, null))
												+ "", field, null, null, 0,
										smsContentInfoMap, optR, null));
					}
				}
			}
			// While dateLine is still 0 each item restarts the list, so leading zero results are
			// dropped. List operations then append with __ARR__ or the map's more_line_split; the
			// others keep the smallest time.
			if (dateLine != 0 && !isNull(dealLinelist)) {
				if (operate.equals("noTimeOrDate") || operate.equals("moreDeadLine") || operate.equals("moreTimeline")
						|| operate.equals("dateAndTime") || operate.equals("defTimeline")) {
					String key = "__ARR__";
					if(smsContentInfoMap.get("more_line_split") != null) {
						key = (String)smsContentInfoMap.get("more_line_split");
					}
					dealLinelist = dealLinelist  + key + time;
				} else {
					if (time < dateLine) {
						dateLine = time;
					}
				}
			} else {
				dealLinelist = "" + time;
				dateLine = time;
			}
		}
		// No usable time at all falls back to the base time plus rexZone minutes.
		if (dateLine == 0) {
			dateLine = Long
					.parseLong(getValueToGroupByKey(null, "minAdd", groupKey,
							timelineoration + "", rexZone, null, null, 0,
							smsContentInfoMap, optR, null));
		}
			if (operate.equals("noTimeOrDate") || operate.equals("moreDeadLine") || operate.equals("moreTimeline")
					|| operate.equals("dateAndTime") || operate.equals("defTimeline")) {
            // moreTimeline with an empty list returns the fallback as its only item.
            if (operate.equals("moreTimeline") && isNull(dealLinelist)) {
                dealLinelist = "" + dateLine;
            }

				return dealLinelist;
			} else {
				return dateLine + "";
			}
		}
		return "";
	}

    public static String getTitleValue(String smsDataOpt,
                                          String titleStype, long smsQueryTime, Map<String, String> tempDataMap) {
        String title_text = smsDataOpt;
        try {
            if (tempDataMap.keySet().contains("format")) {
                String formateStr = tempDataMap.remove("format");
                if ("date".equals(titleStype) || "curdate".equals(titleStype)
                        || "departuredate_arr".equals(titleStype)
                        || "bookdate".equals(titleStype)
                        || "newdeparturedate_arr".equals(titleStype)
                        || "deadline".equals(titleStype)
                        || "noTimeOrDate".equals(titleStype)
                        || "moreDeadLine".equals(titleStype)
                        || "moreTimeline".equals(titleStype)
                        || "date_start_new".equals(titleStype)
                        || "date_repayment".equals(titleStype)
                        || "date_loanrepayment".equals(titleStype)) {
                    long longTiem = DateTimeNormalizer.convertDateLong(smsDataOpt, new Date(
                            smsQueryTime), true, false, true);
                    if (longTiem == -1) {
                        title_text = "";
                    } else {
                        Calendar calendar = Calendar.getInstance();
                        Calendar calendarSMS = Calendar.getInstance();
                        calendarSMS.setTime(new Date(longTiem));
                        if (calendar.get(Calendar.YEAR) == calendarSMS.get(Calendar.YEAR) && formateStr.contains("M")) {
                            formateStr = formateStr.substring(formateStr.indexOf("M"));
                        }
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formateStr);
                        title_text = simpleDateFormat.format(longTiem);
                    }
                }
            }
        } catch (Exception e) {
            processLog(e);
            title_text = "";
        }
        return title_text;
    }

	private static void getUIVersion() {
        try {
            Class<?> cs = Class
                    .forName("cn.com.xy.sms.util.ParseManager");
            Method method = cs.getDeclaredMethod("getUIVersion");
            method.setAccessible(true);
            String version = (String) method.invoke(cs);
            try {
                uiVersion = Long.parseLong(version);
            } catch (Throwable e) {
                processLog(e);
            }
        } catch (Throwable e) {
            processLog(e);
        }
    }

    private static String getValueCheckShow(String smsDataOpt, String smsData, Map<String, Object> currentMap,
                                               String prefix) {
        int num = 0;
        String resultStr = "";
        String relationStr = "";
        smsDataOpt = smsDataOpt.replaceAll("\\[","(").replaceAll("\\]",")").replaceAll("[+]", "&&").replaceAll("[-]", "||");
        Map<String, String> paramArr1 = getMatchStringGroupArr(smsDataOpt,"(?<=\\()[^)]+(?=\\))|(?<=\\))&&|\\|\\|(?=\\()");

        for (Map.Entry<String, String> entry : paramArr1.entrySet()) {
            String arrStr = entry.getValue();
            if(!arrStr.equals("&&") && !arrStr.equals("||")){
                String symbol;
                String[] items;
                boolean relation;
               if (arrStr.indexOf("&&") != -1) {
                    symbol = "&&";
                    relation = true;
                    items = arrStr.split("&&");
                } else if (arrStr.indexOf("||") != -1) {
                    symbol = "||";
                    relation = false;
                    items = arrStr.split("\\|\\|");
                } else if (arrStr.indexOf("&&") == -1) {
                    symbol = "";
                    relation = true;
                    items = new String[]{arrStr};
                } else {
                    symbol = "";
                    relation = true;
                    items = null;
                }
                for (int i = 0; i < items.length; i++) {
                    String smsItemCont = items[i];
                    if (smsItemCont.indexOf("!") != -1) {
                        smsItemCont = smsItemCont.replace("!", "");
                        boolean nilt = isNull((String) currentMap.get(prefix
                                + smsItemCont));
                        if (nilt) {
                            nilt = false;
                        } else {
                            nilt = true;
                        }
                        if (!nilt && symbol.equals("&&")) {
                            relation = false;
                        } else if (nilt && symbol.equals("||")) {
                            relation = true;
                        } else {
                            if(items.length == 1){
                                relation = nilt;
                            }
                        }
                    } else {
                        boolean nilt = isNull((String) currentMap.get(prefix
                                + smsItemCont));
                        if (!nilt && symbol.equals("&&") ) {
                            relation = false;
                        } else if (nilt && symbol.equals("||")) {
                            relation = true;
                        }else{
                            if(items.length == 1){
                                relation = nilt;
                            }

                        }
                    }

                }
                resultStr = resultStr + "," + relation;
                num++;
            } else {
                relationStr = relationStr+ "," + arrStr;
            }
        }

        int show = relationStr.contains("||") ? 0 : 1;

        if(resultStr.contains("false") && relationStr.contains("&&")){
            show = 0;
        }else if(resultStr.contains("true") && relationStr.contains("||")){
            show = 1;
        }else if(isNull(relationStr)){
            if(resultStr.contains("false")){
                show = 0;
            }else if( resultStr.contains("true")){
                show = 1;
            }
        }
        return show == 0 ? "" : smsData;
    }

    private static String getValueToGroupByKey(String serviceParams, String groupKey, String rex,
                                                  String timeStamp, String timeformat,
                                                  Map<String, String> tempDataMap, Object geoObj, int zoneflag,
                                                  Map<String, Object> currentMap, String prefix, Map<String, String> numMap) {

        return getValueToGroupByKey(serviceParams, groupKey, rex, timeStamp, timeformat, tempDataMap,geoObj, zoneflag, currentMap,
                 prefix, numMap, 0);
    }


    // Applies the operation named by source (a trailing "!" negates the include/equals checks) to the
    // value built from key and formate, reading and updating grouped "__ARR__" values in tags.
    private static String getValueToGroupByKey(String title, String source, String keys, String key, String formate,
            Map<String, String> params, Object time, int formateField, Map<String, Object> tags, String prefix,
            Map<String, String> tagParams, int groupByKey) {
        String value = formateValue(formate, key);
        long msgTime = getMsgTime(tags, params);
        String operation = trim(source);
        if (isNull(operation)) {
            operation = "";
        }
        boolean negate;
        if (operation.endsWith("!")) {
            operation = operation.substring(0, operation.length() - 1);
            negate = true;
        } else {
            negate = false;
        }
        if ("replaceKeyValue".equals(operation)) {
            String[] pair = formate.split(":");
            if (pair != null && pair.length == 2) {
                if (pair[1].equals("n")) {
                    pair[1] = "\\n";
                } else if (pair[1].equals("t")) {
                    pair[1] = "\\t";
                }
                value = value.replaceAll(pair[0], pair[1]);
            }
        } else if ("replaceAll".equals(operation)) {
            String[] replacements = formate.split(",");
            if (replacements != null) {
                for (String replacement : replacements) {
                    String[] pair = replacement.split(":");
                    value = pair.length == 1 ? value.replaceAll(pair[0], "") : value.replaceAll(pair[0], pair[1]);
                }
            }
        } else if (!"appendKey".equals(operation) && !"noArr".equals(operation)) {
            // appendKey and noArr leave the value as it is here
            if ("formateMoney".equals(operation)) {
                String[] moneyKeys = keys.split("-");
                String firstValue = "";
                String secondValue = "";
                String thirdValue = "";
                if (moneyKeys.length > 2) {
                    firstValue = (String) tags.get(prefix + moneyKeys[0]);
                    secondValue = (String) tags.get(prefix + moneyKeys[1]);
                    thirdValue = (String) tags.get(prefix + moneyKeys[2]);
                }
                if (!formate.equals("def") && !formate.equals("defTwo") && !formate.equals("defThree")) {
                    if (formate.equals("formateMoneyType")) {
                        String separator = moneyKeys.length > 3 ? moneyKeys[3] : "";
                        tags.remove(prefix + moneyKeys[0]);
                        String moneyToFormateType = getMoneyToFormateType(firstValue, secondValue, thirdValue, tags);
                        tags.put(prefix + moneyKeys[0], moneyToFormateType);
                        value = getMoney(separator, moneyToFormateType, secondValue, thirdValue, "", tags);
                    } else if (!formate.equals("parseFen") && !formate.equals("parseYuan")) {
                        if (formate.equals("formateType")) {
                            value = getMoneyTypeFormate(tags, value);
                            if (!".CN.US.HK.TW.MO.GB.EU.CH.SE.RU.CA.BR.AR.JP.KR.VN.TH.SG.MY.MV.AU.NZ."
                                    .contains("." + value + ".")) {
                                tags.put("money_type_sign", "-1");
                            }
                        } else if (formate.contains("moneyList")) {
                            getMoney(",", firstValue, secondValue, thirdValue, formate, tags);
                        }
                    } else {
                        int unit = 0;
                        if (formate.equals("parseFen")) {
                            unit = 1;
                        } else if (formate.equals("parseYuan")) {
                            unit = 2;
                        }
                        value = AmountOfMoneyUtils.parse(value, unit).toString();
                    }
                } else {
                    String separator = ",";
                    if ((formate.equals("defTwo") || formate.equals("defThree")) && moneyKeys.length > 3) {
                        separator = moneyKeys[3];
                        if ("n".equals(separator)) {
                            separator = "\n";
                        }
                    }
                    value = getMoney(separator, firstValue, secondValue, thirdValue, "", tags);
                    if (value.toLowerCase().contains("rmb") && formate.equals("defThree")) {
                        String[] amounts = value.replaceAll(separator, "").toLowerCase().split("rmb");
                        StringBuilder builder = new StringBuilder();
                        for (String amount : amounts) {
                            if (!isNull(amount)) {
                                builder.append(amount).append("元").append(separator);
                            }
                        }
                        value = builder.delete(builder.length() - separator.length(), builder.length()).toString();
                    }
                }
            } else {
                if ("addDate".equals(operation)) {
                    String[] dateKeys = keys.split("-");
                    String[] dates;
                    if ((String) tags.get(prefix + dateKeys[0]) == null) {
                        dates = null;
                    } else {
                        dates = ((String) tags.get(prefix + dateKeys[0])).split("__ARR__");
                    }
                    String[] times;
                    if ((String) tags.get(prefix + dateKeys[1]) == null) {
                        times = null;
                    } else {
                        times = ((String) tags.get(prefix + dateKeys[1])).split("__ARR__");
                    }
                    String lastDate = "";
                    value = "";
                    if (times != null && times.length > 0 && dates != null && dates.length > 0
                            && dates.length == times.length) {
                        value = "";
                        for (int i = 0; i < times.length; i++) {
                            if (isNotNull(dates[i])) {
                                lastDate = dates[i];
                            }
                            if (isNotNull(times[i]) && isNull(dates[i])) {
                                dates[i] = lastDate;
                            }
                            if (isNotNull(value)) {
                                value = value + "__ARR__";
                            }
                            value = value + dates[i];
                        }
                        tags.put(prefix + dateKeys[0], value);
                    }
                    return value;
                }
                if ("addArrivalDate".equals(operation)) {
                    String[] arrivalKeys = keys.split("-");
                    String[] departKeys = formate.split(",");
                    if (arrivalKeys != null && arrivalKeys.length > 0 && departKeys != null && departKeys.length > 1) {
                        String arrivalDateKey = "";
                        String arrivalTimeKey = arrivalKeys[0];
                        if (arrivalKeys.length > 1) {
                            arrivalDateKey = arrivalKeys[0];
                            arrivalTimeKey = arrivalKeys[1];
                        }
                        String departDateKey = departKeys[0];
                        String departTimeKey = departKeys[1];
                        String[] arrivalTimes;
                        if (tags.get(prefix + arrivalTimeKey) == null) {
                            arrivalTimes = new String[]{"NULL"};
                        } else {
                            arrivalTimes = ((String) tags.get(prefix + arrivalTimeKey)).split("__ARR__");
                        }
                        String[] arrivalDates;
                        if (arrivalKeys.length > 1) {
                            arrivalDates = tags.get(prefix + arrivalDateKey) == null ? new String[]{"NULL"}
                                    : ((String) tags.get(prefix + arrivalDateKey)).split("__ARR__");
                        } else {
                            arrivalDates = new String[arrivalTimes.length];
                            for (int i = 0; i < arrivalTimes.length; i++) {
                                arrivalDates[i] = "NULL";
                            }
                        }
                        String[] departDates;
                        if (tags.get(prefix + departDateKey) == null) {
                            departDates = new String[]{"NULL"};
                        } else {
                            departDates = ((String) tags.get(prefix + departDateKey)).split("__ARR__");
                        }
                        String[] departTimes;
                        if (tags.get(prefix + departTimeKey) == null) {
                            departTimes = new String[]{"NULL"};
                        } else {
                            departTimes = ((String) tags.get(prefix + departTimeKey)).split("__ARR__");
                        }
                        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                        if (isNull(arrivalDates[groupByKey]) && !isNull(arrivalTimes[groupByKey])) {
                            if (isNull(departDates[groupByKey]) && !isNull(departTimes[groupByKey])) {
                                departDates[groupByKey] = format.format(new Date(msgTime));
                            }
                            if (DateTimeNormalizer.convertDateLong(arrivalTimes[groupByKey])
                                    > DateTimeNormalizer.convertDateLong(departTimes[groupByKey])) {
                                arrivalDates[groupByKey] = departDates[groupByKey];
                            } else {
                                // arriving at an earlier clock time than departure means the next day
                                arrivalDates[groupByKey] = format.format(new Date(DateTimeNormalizer.convertDateLong(
                                        departDates[groupByKey], new Date(msgTime), true, true, true) + 86400000L));
                            }
                        }
                        value = arrivalDates[groupByKey] + " " + arrivalTimes[groupByKey];
                    }
                } else if ("newDepartureDate".equals(operation)) {
                    String[] departKeys = keys.split("-");
                    String[] referenceKeys = formate.split(",");
                    if (departKeys != null && departKeys.length > 1 && referenceKeys != null && referenceKeys.length > 1) {
                        String departDateKey = departKeys[0];
                        String departTimeKey = departKeys[1];
                        String referenceDateKey = referenceKeys[0];
                        String referenceTimeKey = referenceKeys[1];
                        String[] departDates;
                        if (tags.get(prefix + departDateKey) == null) {
                            departDates = new String[]{"NULL"};
                        } else {
                            departDates = ((String) tags.get(prefix + departDateKey)).split("__ARR__");
                        }
                        String[] departTimes;
                        if (tags.get(prefix + departTimeKey) == null) {
                            departTimes = new String[]{"NULL"};
                        } else {
                            departTimes = ((String) tags.get(prefix + departTimeKey)).split("__ARR__");
                        }
                        String[] referenceDates = tags.get(prefix + referenceDateKey) == null ? new String[]{"NULL"}
                                : ((String) tags.get(prefix + referenceDateKey)).split("__ARR__");
                        String[] referenceTimes;
                        if (tags.get(prefix + referenceTimeKey) == null) {
                            referenceTimes = new String[]{"NULL"};
                        } else {
                            referenceTimes = ((String) tags.get(prefix + referenceTimeKey)).split("__ARR__");
                        }
                        if (tags.get(prefix + referenceDateKey) == null) {
                            referenceDates = new String[departDates.length];
                            for (int i = 0; i < departDates.length; i++) {
                                referenceDates[i] = "NULL";
                            }
                        }
                        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                        if (isNull(departDates[groupByKey])) {
                            return "";
                        }
                        if (isNull(referenceDates[groupByKey]) && !isNull(referenceTimes[groupByKey])
                                && DateTimeNormalizer.convertDateLong(departTimes[groupByKey])
                                <= DateTimeNormalizer.convertDateLong(referenceTimes[groupByKey])) {
                            departDates[groupByKey] = format.format(new Date(
                                    DateTimeNormalizer.convertDateLong(departDates[groupByKey]) + 86400000L));
                        }
                        value = departDates[groupByKey] + " " + departTimes[groupByKey];
                    }
                } else if (!"formateTime".equals(operation) && !"formatTime".equals(operation)) {
                    if (!"forTimeNotComp".equals(operation) && !"meetConFormate".equals(operation)) {
                        if (!"timeline".equals(operation) && !"deadline".equals(operation)
                                && !"noTimeOrDate".equals(operation) && !"moreDeadLine".equals(operation)
                                && !operation.equals("moreTimeline") && !"dateAndTime".equals(operation)) {
                            if ("dateline".equals(operation)) {
                                String dateKey = keys.split("-")[0];
                                String timeKey = keys.split("-")[1];
                                String defaultTime = formate.split(",")[0];
                                String offsetMinutes = formate.split(",")[1];
                                String timeValues = (String) tags.get(prefix + timeKey);
                                String dateValues = (String) tags.get(prefix + dateKey);
                                if (isNull(dateValues)) {
                                    return value;
                                }
                                int count = calcularLen(dateValues);
                                String[] times;
                                if (isNull(timeValues)) {
                                    times = new String[count];
                                    for (int i = 0; i < count; i++) {
                                        times[i] = defaultTime;
                                    }
                                } else {
                                    times = timeValues.split("__ARR__");
                                }
                                String[] dates = dateValues.split("__ARR__");
                                StringBuilder builder = new StringBuilder();
                                for (int i = 0; i < count; i++) {
                                    if (isNull(times[i])) {
                                        times[i] = defaultTime;
                                    }
                                    builder.append(Long.parseLong(getDataTimeLong(dates[i] + " " + times[i], msgTime, tagParams))
                                            + Integer.parseInt(offsetMinutes) * 60 * 1000).append("__ARR__");
                                }
                                value = builder.delete(builder.length() - "__ARR__".length(), builder.length()).toString();
                            } else if ("defTimeline".equals(operation)) {
                                String[] timeKeys = keys.split("-");
                                String dateKey = timeKeys[0];
                                String timeKey = timeKeys.length > 1 ? timeKeys[1] : "";
                                String[] formatParts = formate.split(",");
                                String[] lineArgs = new String[4];
                                for (int i = 0; i < formatParts.length; i++) {
                                    lineArgs[i] = formatParts[i];
                                }
                                value = getTimeLine(keys, value, lineArgs[0], lineArgs[1], lineArgs[2], prefix, tags,
                                        msgTime, operation);
                                String countValues = (String) tags.get(prefix + lineArgs[3]);
                                int expectedCount;
                                if (!isNull(countValues)) {
                                    String[] counted = countValues.split("__ARR__");
                                    expectedCount = 0;
                                    for (String item : counted) {
                                        if (!isNull(item)) {
                                            expectedCount++;
                                        }
                                    }
                                } else {
                                    expectedCount = 1;
                                }
                                int lineCount = 0;
                                String[] lines = value.split("__ARR__");
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
                                Date msgDate = new Date(msgTime);
                                Calendar instance = Calendar.getInstance();
                                if (!isNull(value)) {
                                    lineCount = lines.length;
                                }
                                if (lineCount > 0) {
                                    String dateValues = (String) tags.get(prefix + dateKey);
                                    String timeValues = (String) tags.get(prefix + timeKey);
                                    instance.setTime(msgDate);
                                    if (dateValues != null) {
                                        String[] dates = dateValues.split("__ARR__");
                                        if (timeValues != null) {
                                            String[] times = timeValues.split("__ARR__");
                                            for (int i = 0; i < lineCount; i++) {
                                                if (isNull(dates[i])) {
                                                    buildDefaultTimeLong(instance, i, times, lines, format, timeFormat);
                                                }
                                            }
                                        }
                                    } else if (timeValues != null) {
                                        String[] times = timeValues.split("__ARR__");
                                        for (int i = 0; i < lineCount; i++) {
                                            buildDefaultTimeLong(instance, i, times, lines, format, timeFormat);
                                        }
                                    }
                                    value = "";
                                    for (int i = 0; i < lineCount; i++) {
                                        value = value + lines[i];
                                        if (i != lineCount - 1) {
                                            value = value + "__ARR__";
                                        }
                                    }
                                }
                                if (lineCount < expectedCount) {
                                    // missing entries default to the day after the message at the default time
                                    instance.setTime(msgDate);
                                    // The day after the message.
                                    instance.add(Calendar.DAY_OF_MONTH, 1);
                                    String nextDay = String.valueOf(DateTimeNormalizer.convertDate(
                                            format.format(instance.getTime()) + " " + lineArgs[0]).getTime());
                                    value = lineCount > 0 ? value + "__ARR__" : value;
                                    for (int i = 0; i < expectedCount - lineCount; i++) {
                                        value = value + nextDay;
                                        if (i != expectedCount - lineCount - 1) {
                                            value = value + "__ARR__";
                                        }
                                    }
                                }
                            } else {
                                if ("longValue".equals(operation)) {
                                    String[] parts = value.split(" ");
                                    String dataTimeLong = getDataTimeLong(parts[0], msgTime, tagParams);
                                    return getDataTimeLong(parts[1], Long.parseLong(dataTimeLong), tagParams);
                                }
                                if ("longTimeDate".equals(operation)) {
                                    return getLongTimeDate(value, msgTime, tagParams, tags, prefix, formate);
                                }
                                if ("longTimeDateText".equals(operation)) {
                                    return getLongTimeDateText(value, msgTime, tagParams, tags, prefix, formate);
                                }
                                if (!"addstart".equals(operation) && !"addend".equals(operation)) {
                                    if ("minAdd".equals(operation)) {
                                        if (!isNull(value)) {
                                            int minutes = Integer.valueOf(formate);
                                            value = "" + (Long.valueOf(value) + minutes * 60000);
                                        }
                                    } else if ("flow".equals(operation)) {
                                        BigDecimal flow = null;
                                        if (!"1".equals(formate) && !"b".equalsIgnoreCase(formate)) {
                                            if ("k".equalsIgnoreCase(formate)) {
                                                flow = AmountOfFlowUtils.parse(value, 2);
                                            } else if ("m".equalsIgnoreCase(formate)) {
                                                flow = AmountOfFlowUtils.parse(value, 3);
                                            } else if ("g".equalsIgnoreCase(formate)) {
                                                flow = AmountOfFlowUtils.parse(value, 4);
                                            }
                                        } else {
                                            flow = AmountOfFlowUtils.parse(value, 1);
                                        }
                                        value = flow != null ? flow.toPlainString() : value;
                                    } else if ("isMatch".equals(operation)) {
                                        String regex = regexMap.get(formate);
                                        boolean matched = isMatchStringData(value, isNull(regex) ? formate : regex);
                                        if (!matched) {
                                            value = "";
                                        }
                                        BigDecimal amount = BigDecimal.ZERO;
                                        try {
                                            amount = AmountOfMoneyUtils.parse(value, 2);
                                        } catch (Exception e) {
                                            // an unparseable amount counts as zero
                                        }
                                        if ("noMinus".equals(formate)) {
                                            if (matched && !"nomatch".equals(value)
                                                    && amount.compareTo(BigDecimal.ZERO) == 1) {
                                                List<String> paramKeys = new ArrayList<>(tagParams.keySet());
                                                if (paramKeys != null && paramKeys.size() > 2) {
                                                    int indexOf = paramKeys.indexOf("isMatch");
                                                    String firstKey = paramKeys.get(indexOf + 1);
                                                    String secondKey = paramKeys.get(indexOf + 2);
                                                    Object firstValue = tags.get(prefix + firstKey);
                                                    if (firstValue != null) {
                                                        if (!containsKeyValue((String) firstValue, tagParams.get(firstKey))) {
                                                            value = "noMinus";
                                                        }
                                                    } else {
                                                        Object secondValue = tags.get(prefix + secondKey);
                                                        if (secondValue != null
                                                                && !containsKeyValue((String) secondValue, tagParams.get(secondKey))) {
                                                            value = "noMinus";
                                                        }
                                                    }
                                                }
                                            } else {
                                                value = "noMinus";
                                            }
                                        }
                                    } else if ("noChins".equals(operation)) {
                                        value = !isMatchStringData(value, regexMap.get("noChins")).booleanValue() ? "" : value;
                                    } else if ("checkshow".equals(operation)) {
                                        value = getValueCheckShow(formate, value, tags, prefix);
                                    } else if (!"equal".equals(operation) && !"!equal".equals(operation)) {
                                        if ("speKeyVal".equals(operation)) {
                                            value = (String) tags.get(formate);
                                        } else if ("subStr".equals(operation)) {
                                            String[] bounds = formate.split(",");
                                            value = value.substring(Integer.parseInt(bounds[0]), Integer.parseInt(bounds[1]));
                                        } else if ("baseTime".equals(operation)) {
                                            String smsResult = (String) getSmsResult(tags, prefix, formate, groupByKey);
                                            if (isNotNull(smsResult)) {
                                                value = "" + DateTimeNormalizer.parse(value,
                                                        DateTimeNormalizer.parse(smsResult, new Date(), true, false,
                                                        false)[0].getTime(), true, false, true)[0].getTime().getTime();
                                            }
                                        } else if ("valueOf".equals(operation)) {
                                            String[] fields = formate.split(",");
                                            String[] parts = value.split(";");
                                            for (String field : fields) {
                                                if ("city".equals(field) && parts.length >= 1) {
                                                    value = parts[0];
                                                } else if ("airport".equals(field) && parts.length >= 2) {
                                                    value = parts[1];
                                                } else if (!"terminal".equals(field) || parts.length < 3) {
                                                    StringBuilder builder = new StringBuilder();
                                                    for (String piece : field.split("-")) {
                                                        // "#before#name#after#" wraps the part with literal text
                                                        String[] matchStringDataArr = getMatchStringDataArr(piece,
                                                                "^(?:#(.+?)#)?(.+?)(?:#(.+)#)?$");
                                                        if (!isNull(matchStringDataArr[1])) {
                                                            piece = matchStringDataArr[1];
                                                        }
                                                        boolean optional = piece.endsWith("*");
                                                        if (optional) {
                                                            piece = piece.substring(0, piece.length() - 1);
                                                        }
                                                        int index;
                                                        if ("city".equals(piece)) {
                                                            index = 0;
                                                        } else if ("airport".equals(piece)) {
                                                            index = 1;
                                                        } else if ("terminal".equals(piece)) {
                                                            index = 2;
                                                        } else {
                                                            index = -1;
                                                        }
                                                        if (parts.length >= index + 1 && isNotNull(parts[index])) {
                                                            builder.append(matchStringDataArr[0]).append(parts[index])
                                                                    .append(matchStringDataArr[2]);
                                                        } else if (!optional) {
                                                            break;
                                                        }
                                                    }
                                                    value = builder.toString();
                                                } else {
                                                    value = parts[2];
                                                }
                                                if (!isNull(value)) {
                                                    break;
                                                }
                                            }
                                        } else if ("operationRule".equals(operation)) {
                                            String[] rule = formate.split(":");
                                            String[] operandKeys = rule[0].split(",");
                                            String[] operands = new String[operandKeys.length];
                                            for (int i = 0; i < operandKeys.length; i++) {
                                                operands[i] = (String) tags.get(operandKeys[i]);
                                            }
                                            if (rule[1].equals("-") && isNotNull(operands[0]) && isNotNull(operands[1])) {
                                                value = "" + (Integer.parseInt(operands[0]) - Integer.parseInt(operands[1]));
                                            } else {
                                                value = "";
                                            }
                                        } else if ("include".equals(operation)) {
                                            String[] words = formate.split(",");
                                            boolean found = false;
                                            for (String word : words) {
                                                String trimmed = trim(word);
                                                if (!isNull(trimmed) && value.contains(trimmed)) {
                                                    found = true;
                                                    break;
                                                }
                                            }
                                            value = (negate ? !found : found) ? value : "";
                                        } else if ("equals".equals(operation)) {
                                            boolean found = false;
                                            if (formate.contains("loop=")) {
                                                String[] loopParts = formate.split("loop=");
                                                String[] heads = loopParts[0].split(",");
                                                String[] tails = loopParts[1].split(",");
                                                boolean loopFound = false;
                                                boolean done = false;
                                                for (String rawHead : heads) {
                                                    if (done) {
                                                        break;
                                                    }
                                                    String head = trim(rawHead);
                                                    for (String rawTail : tails) {
                                                        if (done) {
                                                            break;
                                                        }
                                                        String tail = trim(rawTail);
                                                        String headTail = new StringBuilder().append(head).append(tail)
                                                                .toString();
                                                        String tailHead = new StringBuilder().append(tail).append(head)
                                                                .toString();
                                                        if (head.contains("xxx")) {
                                                            String[] pieces = head.split("xxx");
                                                            if (pieces.length >= 2 && value.contains(trim(pieces[0]))
                                                                    && value.contains(trim(pieces[1]))) {
                                                                break;
                                                            }
                                                        }
                                                        if (value.equals(headTail) || value.equals(tailHead) || value.equals(head)) {
                                                            break;
                                                        }
                                                        if (value.equals(tail)) {
                                                            loopFound = true;
                                                            done = true;
                                                            break;
                                                        }
                                                    }
                                                }
                                                if (!(negate ? !loopFound : loopFound)) {
                                                    value = "";
                                                }
                                            } else {
                                                String[] words = formate.split(",");
                                                for (String word : words) {
                                                    String trimmed = trim(word);
                                                    if (!isNull(trimmed) && value.equals(trimmed)) {
                                                        found = true;
                                                        break;
                                                    }
                                                }
                                                if (!(negate ? !found : found)) {
                                                    value = "";
                                                }
                                            }
                                        } else if ("flowType".equals(operation)) {
                                            String[] flowKeys = formate.split(",");
                                            List<String> flowValues = new ArrayList<>();
                                            List<String> flowLabels = new ArrayList<>();
                                            for (String flowKey : flowKeys) {
                                                String[] pair = flowKey.split("=");
                                                Object flowValue = tags.get(prefix + pair[0]);
                                                flowValues.add(flowValue != null
                                                        ? flowValue.toString().replace("__ARR__NULL", "")
                                                        .replace("__ARR__", "") : "");
                                                flowLabels.add(pair[1]);
                                            }
                                            value = "";
                                            for (int i = 0; i < flowValues.size(); i++) {
                                                if (flowValues.get(i) != "") {
                                                    // texts saying the flow is used up are kept without their label
                                                    value = new StringBuilder().append(value)
                                                            .append("已用完,已用尽,已经使用完,已使用完毕,已使用完,已经消费完毕,即将用完,即将使用完毕,已用完毕,已使用尽,已全部使用完,已经全部使用完,已经用完,已经用尽,已消费完毕"
                                                            .contains(flowValues.get(i))
                                                            ? flowValues.get(i) + ";"
                                                            : flowLabels.get(i) + flowValues.get(i) + ";")
                                                            .toString();
                                                    if (i + 1 == flowValues.size()) {
                                                        value = value.substring(0, value.length() - 1);
                                                    }
                                                }
                                            }
                                            if (";".equals(value.substring(value.length() - 1, value.length()))) {
                                                value = value.substring(0, value.length() - 1);
                                            }
                                        } else if ("countryOf".equals(operation)) {
                                            String[] steps = formate.split(",");
                                            String country = null;
                                            String city = null;
                                            for (String step : steps) {
                                                if ("cityToCountry".equals(step)) {
                                                    country = getCountryByCity(value);
                                                    if (!isNull(country)) {
                                                        city = value;
                                                    }
                                                } else if ("airportToCountry".equals(step)) {
                                                    country = getCountryByAirport(value);
                                                } else if ("countryToCode".equals(step)) {
                                                    if (value.contains(";")) {
                                                        String[] places = value.split(";");
                                                        for (int i = 0; i < places.length; i++) {
                                                            if (isNull(city)) {
                                                                city = (String) ParseSimpleBubbleUtilData.getAirportCityMap()
                                                                        .get(places[i]);
                                                            }
                                                            if (isNull(country)) {
                                                                if (isNull(city)) {
                                                                    country = getCountryByCity(places[i]);
                                                                    if (!isNull(country)) {
                                                                        city = places[i];
                                                                    }
                                                                } else {
                                                                    country = getCountryByCity(city);
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        if (isNull(city)) {
                                                            city = (String) ParseSimpleBubbleUtilData.getAirportCityMap()
                                                                    .get(value);
                                                        }
                                                        if (isNull(country)) {
                                                            country = getCountryByCity(city);
                                                        }
                                                    }
                                                    if (!isNull(city)) {
                                                        country = getCodeByCountry(country + city);
                                                    }
                                                }
                                                if (!isNull(country) && steps.length != 3) {
                                                    break;
                                                }
                                            }
                                            value = country;
                                        } else if ("cityOf".equals(operation)) {
                                            if ("airportToCity".equals(formate)) {
                                                value = getCityByAirport(value);
                                            }
                                        } else if ("encode".equals(operation)) {
                                            if ("1".equals(formate)) {
                                                try {
                                                    value = value != null ? URLEncoder.encode(value.trim(), "UTF-8") : value;
                                                } catch (UnsupportedEncodingException e) {
                                                    processLog(e);
                                                }
                                            }
                                        } else if ("base64Encode".equals(operation)) {
                                            if ("1".equals(formate) && value != null) {
                                                try {
                                                    // 3 = NO_PADDING | NO_WRAP
                                                    value = Base64.encodeToString(value.getBytes("UTF-8"), 3);
                                                } catch (UnsupportedEncodingException e) {
                                                    processLog(e);
                                                }
                                            }
                                        } else if ("addAirline".equals(operation)) {
                                            if (value != null && value.length() > 2) {
                                                String airlineCode = value.substring(0, 2);
                                                String airline = airlineMap.get(airlineCode);
                                                if ("addAirline".equals(formate)) {
                                                    if (airline != null) {
                                                        value = airline + " " + value;
                                                    }
                                                } else if ("match".equals(formate)) {
                                                    if (isNull(airline)) {
                                                        value = "";
                                                    } else {
                                                        value = airline;
                                                    }
                                                } else {
                                                    String[] options = formate.split(",");
                                                    if (options != null && options.length > 1) {
                                                        if (!isNull(options[0])) {
                                                            airline = airlineMap.get(airlineCode + options[0]);
                                                            if (airline == null) {
                                                                airline = airlineMap.get(airlineCode);
                                                            }
                                                        }
                                                        if (airline != null) {
                                                            if (options.length > 2 && "match".equals(options[2])) {
                                                                value = airline;
                                                            } else {
                                                                value = airline + " " + value;
                                                            }
                                                        } else if (options.length > 2 && "match".equals(options[2])) {
                                                            value = options[1];
                                                        } else {
                                                            value = options[1] + " " + value;
                                                        }
                                                    }
                                                }
                                            }
                                        } else if ("valuesMapping".equals(operation)) {
                                            String[] mappingKeys = formate.split(":");
                                            if (!tags.containsKey(prefix + mappingKeys[0].toString())) {
                                                return "";
                                            }
                                            String names = tags.get(prefix + mappingKeys[0].toString()).toString()
                                                    .replace("__ARR__", ",").replace("NULL", " ").trim();
                                            String mappedValues = tags.get(prefix + mappingKeys[1].toString()).toString()
                                                    .replace("__ARR__", ",").replace("NULL", " ").trim();
                                            if (isNotNull(names) && isNotNull(mappedValues)) {
                                                String[] nameParts = names.split(",");
                                                String[] valueParts = mappedValues.split(",");
                                                String mapped = "";
                                                for (int i = 0; i < nameParts.length; i++) {
                                                    if (i == nameParts.length - 1) {
                                                        mapped = mapped + nameParts[i].toString() + valueParts[i].toString();
                                                    } else {
                                                        mapped = mapped + nameParts[i].toString() + valueParts[i].toString() + ",";
                                                    }
                                                }
                                                value = mapped.toString().replace(" , ", "").toString().replace(" ", "");
                                                if (value.substring(value.toString().length() - 1, value.toString().length())
                                                        .equals(",")) {
                                                    value = value.substring(0, value.toString().length() - 1);
                                                }
                                                return value;
                                            }
                                        } else if ("fillAirport".equals(operation)) {
                                            String fillValues = (String) tags.get(prefix + formate);
                                            String airportValues = (String) tags.get(prefix + keys);
                                            if (fillValues != null && airportValues != null) {
                                                String[] fills = fillValues.split("__ARR__");
                                                String[] airports = airportValues.split("__ARR__");
                                                String[] filled;
                                                if (fills.length > airports.length) {
                                                    filled = new String[fills.length];
                                                    for (int i = 0; i < airports.length; i++) {
                                                        filled[i] = airports[i];
                                                    }
                                                    for (int length = airports.length; length < fills.length; length++) {
                                                        filled[length] = "NULL";
                                                    }
                                                } else {
                                                    filled = airports;
                                                }
                                                if (fills != null && filled != null) {
                                                    for (int i = 0; i < filled.length; i++) {
                                                        try {
                                                            if (isNull(filled[i]) && !isNull(fills[i])) {
                                                                filled[i] = fills[i];
                                                            }
                                                        } catch (Exception e) {
                                                            // fills may have fewer entries than the airports
                                                        }
                                                    }
                                                    airportValues = "";
                                                    for (int i = 0; i < filled.length; i++) {
                                                        if (i != filled.length - 1) {
                                                            airportValues = airportValues + filled[i] + "__ARR__";
                                                        } else {
                                                            airportValues = airportValues + filled[i];
                                                        }
                                                    }
                                                }
                                                tags.put(prefix + keys, airportValues);
                                                value = airportValues;
                                            }
                                        } else if ("ifNull".equals(operation)) {
                                            if (isNull(value)) {
                                                value = formate;
                                            }
                                        } else if (operation.contains("MinVal")) {
                                            int unit = 0;
                                            if (operation.contains("parseFen")) {
                                                unit = 1;
                                            } else if (operation.contains("parseYuan")) {
                                                unit = 2;
                                            }
                                            String[] amounts = value.split(" ");
                                            String[] matchStringDataArr = getMatchStringDataArr(operation,
                                                    "^(.*?)([<>]=?|[!=]=)(.+)$");
                                            if (amounts != null && amounts.length >= 2 && matchStringDataArr != null
                                                    && matchStringDataArr.length >= 3) {
                                                value = String.valueOf(AmountOfMoneyUtils.parse(amounts[0], unit)
                                                        .subtract(AmountOfMoneyUtils.parse(amounts[1], unit)));
                                                if (!isMatch(value, matchStringDataArr, null)) {
                                                    value = "nomatch";
                                                }
                                            } else {
                                                value = null;
                                            }
                                        } else if ("then".equals(operation)) {
                                            String otherValue = (String) tags.get(prefix + formate);
                                            if (!isNull(value)) {
                                                if (!isNull(otherValue)) {
                                                    formate = otherValue;
                                                }
                                            } else {
                                                formate = value;
                                            }
                                            value = formate;
                                        } else {
                                            if ("opinion".equals(operation)) {
                                                return getCondition(formate, value, null, new ArrayList<>(), null, prefix,
                                                        tags, new HashMap<>());
                                            }
                                            if ("periodDay".equals(operation)) {
                                                String billTime = null;
                                                JSONObject object = new JSONObject();
                                                String[] periodKeys = formate.split(",");
                                                String repayKey = periodKeys[0].toString();
                                                String billStartKey = periodKeys[1].toString();
                                                String billEndKey = periodKeys[2].toString();
                                                Object repayValue = tags.get(prefix + repayKey);
                                                String repayDate;
                                                if (repayValue != null) {
                                                    repayDate = repayValue.toString().replace("__ARR__", "").replace("NULL", "");
                                                } else {
                                                    repayDate = "";
                                                }
                                                Object billStartValue = tags.get(prefix + billStartKey);
                                                String billStartDate;
                                                if (billStartValue != null) {
                                                    billStartDate = billStartValue.toString().replace("__ARR__", "").replace("NULL", "");
                                                } else {
                                                    billStartDate = "";
                                                }
                                                Object billEndValue = tags.get(prefix + billEndKey);
                                                String billEndDate;
                                                if (billEndValue != null) {
                                                    billEndDate = billEndValue.toString().replace("__ARR__", "").replace("NULL", "");
                                                } else {
                                                    billEndDate = "";
                                                }
                                                Object billValue = tags.get(prefix + "date");
                                                String billDate;
                                                if (billValue != null) {
                                                    billDate = billValue.toString().replace("__ARR__", "").replace("NULL", "");
                                                } else {
                                                    billDate = "";
                                                }
                                                String repayTime = null;
                                                String billStartTime = null;
                                                String billEndTime = null;
                                                SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
                                                if (repayDate.length() > 0) {
                                                    repayTime = getDataTimeLong(repayDate, msgTime, tagParams);
                                                }
                                                if (billStartDate.length() > 0) {
                                                    billStartTime = getDataTimeLong(billStartDate, msgTime, tagParams);
                                                }
                                                if (billEndDate.length() > 0) {
                                                    billEndTime = getDataTimeLong(billEndDate, msgTime, tagParams);
                                                }
                                                if (billDate.length() > 0) {
                                                    billTime = getDataTimeLong(billDate, msgTime, tagParams);
                                                }
                                                boolean monthly;
                                                if (billDate.indexOf("每月") != -1) {
                                                    billDate = "";
                                                    monthly = true;
                                                } else {
                                                    monthly = false;
                                                }
                                                if ("".equals(billStartDate) && "".equals(billEndDate) && "".equals(billDate)
                                                        && repayDate != "") {
                                                    try {
                                                        Calendar instance = Calendar.getInstance();
                                                        Date repayDay = format.parse(format.format(new Long(repayTime)));
                                                        instance.setTime(repayDay);
                                                        if (monthly) {
                                                            // With only a repay date, the bill ends 20 days before it for monthly bills
                                                            // and 18 otherwise.
                                                            instance.add(Calendar.DAY_OF_YEAR, -20);
                                                        } else {
                                                            instance.add(Calendar.DAY_OF_YEAR, -18);
                                                        }
                                                        String endDate = format.format(instance.getTime());
                                                        Date endDay = instance.getTime();
                                                        instance.setTime(endDay);
                                                        // The bill starts one month before it ends.
                                                        instance.add(Calendar.MONTH, -1);
                                                        String startDate = format.format(instance.getTime());
                                                        Date startDay = instance.getTime();
                                                        instance.setTime(repayDay);
                                                        long repayMillis = instance.getTimeInMillis();
                                                        instance.setTime(startDay);
                                                        long startMillis = instance.getTimeInMillis();
                                                        String interestFreeDays = String.valueOf((repayMillis - startMillis)
                                                                / 86400000L + 1L);
                                                        object.put("bill_start_date", startDate.toString());
                                                        object.put("bill_start_date_time", startMillis);
                                                        object.put("bill_end_date", endDate.toString());
                                                        object.put("bill_end_date_time", endDay.getTime());
                                                        object.put("longest_interestfree", interestFreeDays.toString());
                                                        return object.toString();
                                                    } catch (Exception e) {
                                                        // the value is returned unchanged
                                                    }
                                                } else if ("".equals(billStartDate) && "".equals(billEndDate) && billDate != "") {
                                                    Calendar instance = Calendar.getInstance();
                                                    long billMillis = new Long(billTime);
                                                    try {
                                                        if ("".equals(repayDate)) {
                                                            try {
                                                                instance.setTime(format.parse(format.format(Long.valueOf(billMillis))));
                                                                instance.add(Calendar.MONTH, -1);
                                                                String startDate = format.format(instance.getTime());
                                                                instance.setTime(instance.getTime());
                                                                long startMillis = instance.getTimeInMillis();
                                                                try {
                                                                    object.put("bill_start_date", startDate.toString());
                                                                    object.put("bill_start_date_time", startMillis);
                                                                    object.put("bill_end_date", billDate.toString());
                                                                    object.put("bill_end_date_time", billMillis);
                                                                    object.put("longest_interestfree", null);
                                                                    return object.toString();
                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                }
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        } else {
                                                            instance.setTime(format.parse(format.format(Long.valueOf(billMillis))));
                                                            instance.add(Calendar.MONTH, -1);
                                                            String startDate = format.format(instance.getTime());
                                                            Date startDay = instance.getTime();
                                                            instance.setTime(format.parse(format.format(new Long(repayTime))));
                                                            long repayMillis = instance.getTimeInMillis();
                                                            instance.setTime(startDay);
                                                            long startMillis = instance.getTimeInMillis();
                                                            String interestFreeDays = String.valueOf((repayMillis - startMillis)
                                                                    / 86400000L + 1L);
                                                            try {
                                                                object.put("bill_start_date", startDate.toString());
                                                                object.put("bill_start_date_time", startMillis);
                                                                object.put("bill_end_date", billDate.toString());
                                                                object.put("bill_end_date_time", billMillis);
                                                                object.put("longest_interestfree", interestFreeDays.toString());
                                                                return object.toString();
                                                            } catch (JSONException e) {
                                                                // the value is returned unchanged
                                                            }
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                } else if ("".equals(billStartDate) && billEndDate != "" && repayDate != "") {
                                                    Calendar instance = Calendar.getInstance();
                                                    try {
                                                        instance.setTime(format.parse(format.format(new Long(billEndTime))));
                                                        instance.add(Calendar.MONTH, -1);
                                                        String startDate = format.format(instance.getTime());
                                                        Date startDay = instance.getTime();
                                                        instance.setTime(format.parse(format.format(new Long(repayTime))));
                                                        long repayMillis = instance.getTimeInMillis();
                                                        instance.setTime(startDay);
                                                        long startMillis = instance.getTimeInMillis();
                                                        String interestFreeDays = String.valueOf((repayMillis - startMillis)
                                                                / 86400000L + 1L);
                                                        object.put("bill_start_date", startDate.toString());
                                                        object.put("bill_start_date_time", startMillis);
                                                        object.put("bill_end_date", billEndDate.toString());
                                                        object.put("bill_end_date_time", format.parse(format.format(new Long(billEndTime))).getTime());
                                                        object.put("longest_interestfree", interestFreeDays.toString());
                                                        return object.toString();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    if (billStartDate != "" && "".equals(billEndDate) && billDate != "") {
                                                        try {
                                                            Calendar instance = Calendar.getInstance();
                                                            Long startLong = new Long(billStartTime);
                                                            Long billLong = new Long(billTime);
                                                            Date startDay = format.parse(format.format(startLong));
                                                            Date billDay = format.parse(format.format(billLong));
                                                            instance.setTime(startDay);
                                                            long startMillis = instance.getTimeInMillis();
                                                            instance.setTime(billDay);
                                                            long billMillis = instance.getTimeInMillis();
                                                            long days = (startMillis - billMillis) / 86400000L;
                                                            try {
                                                                object.put("bill_start_date", billStartDate.toString());
                                                                object.put("bill_start_date_time", startMillis);
                                                                object.put("bill_end_date", billDate.toString());
                                                                object.put("bill_end_date_time", billMillis);
                                                                object.put("longest_interestfree",
                                                                        String.valueOf(days).toString());
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        return object.toString();
                                                    }
                                                    if (billStartDate != "" && billEndDate != "" && repayDate != "") {
                                                        try {
                                                            Calendar instance = Calendar.getInstance();
                                                            Long repayLong = new Long(repayTime);
                                                            Long startLong = new Long(billStartTime);
                                                            Date repayDay = format.parse(format.format(repayLong));
                                                            Date startDay = format.parse(format.format(startLong));
                                                            instance.setTime(repayDay);
                                                            long repayMillis = instance.getTimeInMillis();
                                                            instance.setTime(startDay);
                                                            long startMillis = instance.getTimeInMillis();
                                                            long days = (repayMillis - startMillis) / 86400000L + 1L;
                                                            object.put("bill_start_date", billStartDate.toString());
                                                            object.put("bill_start_date_time", startMillis);
                                                            object.put("bill_end_date", billEndDate.toString());
                                                            object.put("bill_end_date_time", format.parse(format.format(new Long(billEndTime))).getTime());
                                                            object.put("longest_interestfree",
                                                                    String.valueOf(days).toString());
                                                            return object.toString();
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }
                                            } else if ("formateJson".equals(operation)) {
                                                String[] jsonArgs = formate.split(",");
                                                String jsonKey = jsonArgs[0];
                                                if ("1".equals(jsonArgs[1])) {
                                                    splitSpecialKeyToTrain(prefix, keys, jsonKey, tags);
                                                } else {
                                                    splitSpecialKeyToPlane(prefix, keys, jsonKey, tags);
                                                }
                                            } else if ("timeQuantum".equals(formate)) {
                                                value = timeQuantum(time.toString(), value);
                                            } else {
                                                Map<String, String> titleParams = new HashMap<>();
                                                titleParams.put("format", formate);
                                                value = getTitleValue(value, keys, msgTime, titleParams);
                                            }
                                        }
                                    } else if (value.equals((String) tags.get(prefix + formate))) {
                                        if (operation.equals("!equal")) {
                                            value = "";
                                        }
                                    } else if (operation.equals("equal")) {
                                        value = "";
                                    }
                                } else {
                                    value = getStartOrEndAdd(value, formate, operation);
                                }
                            }
                        } else {
                            String[] formatParts = formate.split(",");
                            String[] lineArgs = new String[3];
                            for (int i = 0; i < formatParts.length; i++) {
                                lineArgs[i] = formatParts[i];
                            }
                            long baseTime = operation.equals("deadline") || "noTimeOrDate".equals(operation)
                                    || "moreDeadLine".equals(operation) ? 0L : msgTime;
                            value = getTimeLine(keys, value, lineArgs[0], lineArgs[1], lineArgs[2], prefix, tags,
                                    baseTime, operation);
                            if (value.equals("0") || value.equals("86400000")) {
                                value = "";
                            }
                        }
                    } else {
                        String formateDate = getFormateDate(value, formate, msgTime, false, false, operation);
                        value = !isNull(formateDate) || formateField != 1 ? formateDate : value;
                    }
                } else {
                    if ("longTimeValid".equals(formate)) {
                        if (isNull((String) tags.get(prefix + keys.split("-")[0]))) {
                            value = "-1";
                        } else {
                            if (DateTimeNormalizer.convertDateLong(value, new Date(), true, true, false, 1) != -1L) {
                                return getDataTimeLong(value, msgTime, tagParams);
                            }
                            value = "-1";
                        }
                    }
                    if (formate.equals("longTime")) {
                        return getDataTimeLong(value, msgTime, tagParams);
                    }
                    String formateDate = getFormateDate(value, formate, msgTime, true, true, operation);
                    if (!isNull(formateDate) || formateField != 1) {
                        value = formateDate;
                    }
                }
            }
        }
        if (value != null && !value.equals("NULL")) {
            value = value.replaceAll("NULL", "");
        }
        return value;
    }

	public static void handleMap(Map<String, Object> map) {
	}

	/**
	 * 添加广告数据
	 */
	public static void handleAd(String smsContent, String titleName,
			Map<String, String> matchBean, Map<String, Object> extractDataMap) {
		try {
			JSONArray scenebtnArr;
			if (extractDataMap != null) {
				String title_num = (String) extractDataMap.get("title_num");
				if (title_num != null) {
					extractDataMap.put("phoneNum", smsContent);
				}
				scenebtnArr = getSceneBtnArray(extractDataMap, title_num,
						smsContent, matchBean);
			} else {
				extractDataMap = new HashMap<String, Object>();
				scenebtnArr = null;
			}
			JSONArray btnarraytest = getPublicBtnArray(extractDataMap,
					titleName, null, smsContent, matchBean);
			JSONArray summarybtn = summary(scenebtnArr, btnarraytest);
			if (summarybtn != null) {
				extractDataMap.put("NEW_ADACTION", summarybtn.toString());
				extractDataMap.put("ADACTION", summarybtn.toString());
			}
			if (extractDataMap != null) {
				extractDataMap.remove("FOR_AD_SIDS");
			}
		} catch (Throwable e) {
		}
	}
	public static boolean hasDigit(String content) {
		Matcher m = Pattern.compile(".*\\d+.*").matcher(content);
		return m.matches();
	}
	public static boolean hasSpecialChinese(String source) {
		boolean b = false;
		String[] array = new String[] { "无早", "有早", "早", "/" };
		for (int i = 0; i < array.length; i++) {
			if (source.indexOf(array[i]) != -1) {
				b = true;
				break;
			}
		}
		return b;
	}
	private static void initAirLineMap() {
		airlineMap.put("3U", "四川航空");
		airlineMap.put("8L", "祥鹏航空");
		airlineMap.put("8L6", "云南祥鹏航空");
		airlineMap.put("9C", "春秋航空");
		airlineMap.put("A6", "红土航空");
		airlineMap.put("A66", "云南红土航空");
		airlineMap.put("AE", "华信航空");
		airlineMap.put("AQ", "九元航空");
		airlineMap.put("B7", "立荣航空");
		airlineMap.put("BK", "奥凯航空");
		airlineMap.put("BR", "长荣航空");
		airlineMap.put("CA", "中国国航");
		airlineMap.put("CA6", "中国国际航空");
		airlineMap.put("CI", "中华航空");
		airlineMap.put("CN", "大新华航空");
		airlineMap.put("CX", "国泰航空");
		airlineMap.put("CX6", "香港国泰航空");
		airlineMap.put("CZ", "南方航空");
		airlineMap.put("CZ6", "中国南方航空");
		airlineMap.put("DR", "瑞丽航空");
		airlineMap.put("DZ", "东海航空");
		airlineMap.put("DZ6", "深圳东海航空");
		airlineMap.put("EU", "成都航空");
		airlineMap.put("FE", "远东航空");
		airlineMap.put("FM", "上海航空");
		airlineMap.put("FU", "福州航空");
		airlineMap.put("G5", "华夏航空");
		airlineMap.put("GE", "复兴航空");
		airlineMap.put("GJ", "长龙航空");
		airlineMap.put("GJ6", "浙江长龙航空");
		airlineMap.put("GS", "天津航空");
		airlineMap.put("GX", "北部湾航空");
		airlineMap.put("GY", "多彩航空");
		airlineMap.put("GY6", "多彩贵州航空");
		airlineMap.put("HO", "吉祥航空");
		airlineMap.put("HO6", "上海吉祥航空");
		airlineMap.put("HU", "海南航空");
		airlineMap.put("HX", "香港航空");
		airlineMap.put("JD", "首都航空");
		airlineMap.put("JD6", "北京首都航空");
		airlineMap.put("JR", "幸福航空");
		airlineMap.put("KA", "港龙航空");
		airlineMap.put("KA6", "香港港龙航空");
		airlineMap.put("KN", "中国联航");
		airlineMap.put("KN6", "中国联合航空");
		airlineMap.put("KY", "昆明航空");
		airlineMap.put("MF", "厦门航空");
		airlineMap.put("MU", "东方航空");
		airlineMap.put("MU6", "中国东方航空");
		airlineMap.put("NS", "河北航空");
		airlineMap.put("NX", "澳门航空");
		airlineMap.put("OQ", "重庆航空");
		airlineMap.put("PN", "西部航空");
		airlineMap.put("QW", "青岛航空");
		airlineMap.put("RY", "江西航空");
		airlineMap.put("SC", "山东航空");
		airlineMap.put("TV", "西藏航空");
		airlineMap.put("UO", "香港快运");
		airlineMap.put("UQ", "乌鲁木齐航空");
		airlineMap.put("Y8", "扬子江航空");
		airlineMap.put("ZH", "深圳航空");
		airlineMap.put("YI", "云南英安航空");
		airlineMap.put("VD", "河南航空");

	}
	private static void initRegexMap() {
		regexMap.put("startWithTwoLetter", "(^[a-zA-Z][a-zA-Z\\d]|^[a-zA-Z\\d][a-zA-Z]).+");
		regexMap.put("timeQuantum", "(上午|早上|白天)|(下午|午后)|(今晚|晚[上间])");
		regexMap.put("noEach", "^((?!每).)*$");
		regexMap.put("noXing", "^((?!\\*).)*$");
		regexMap.put("noMinus", "^((?!\\-).)*$");
		regexMap.put("noChins", "^((?![一-龥]).)*$");
	}

	private static boolean isTimestamp(String input) {
		boolean result = false;
		input = trim(input);
		if (isNull(input) || input.length() != 13) {
			return result;
		}

		long timestamp = 0;
		try {
			timestamp = Long.parseLong(input);
		} catch (RuntimeException ignore) {
		}

		if (timestamp > 0) {
			result = true;
		}

		return result;
	}

	private static Boolean isMatch(String result, String[] rulearr,
			Map<String, String> valueMap) {
		Boolean b = null;
		if (isNull(rulearr[1]) || rulearr[2] == null) {
			return b;
		}
		try {
			if (isNull(result)) {
				String defaultValue = (String) valueMap.get("ifEmpty");
				if ("continue".equals(defaultValue)) {
					return b;
				}
				b = false;
			} else {
				if ("<".equals(rulearr[1])) {
					return Double.parseDouble(result) < Double
							.parseDouble(rulearr[2]);
				} else if (">".equals(rulearr[1])) {
					return Double.parseDouble(result) > Double
							.parseDouble(rulearr[2]);
				} else if ("<=".equals(rulearr[1])) {
					return Double.parseDouble(result) <= Double
							.parseDouble(rulearr[2]);
				} else if (">=".equals(rulearr[1])) {
					return Double.parseDouble(result) >= Double
							.parseDouble(rulearr[2]);
				}
			}

			if ("==".equals(rulearr[1])) {
				b = result.equals(rulearr[2]);
			} else if ("!=".equals(rulearr[1])) {
				String data = trim(rulearr[2]);
				if (data != null) {
					String[] datas = data.split(",");
					for (String t : datas) {
						if (result.equals(trim(t))) {
							return false;
						}
					}
					return true;
				}
				b = true;
			} else if (":".equals(rulearr[1])) {
				return isMatchStringData(result, regexMap.get(rulearr[2]));
			} else {
				b = false;
			}
		} catch (Exception e) {
			processLog(e);
			b = false;
		}
		return b;
	}

	public static String opinion(String rule, double matchValue,
			double patternValue, String[] dateFiexd) {
		String judge = "false";
		if (dateFiexd == null) {
			if (">".equals(rule)) {
				judge = String.valueOf(matchValue < patternValue);
			} else if ("<".equals(rule)) {
				judge = String.valueOf(patternValue < matchValue);
			} else if (">=".equals(rule)) {
				judge = String.valueOf(matchValue <= patternValue);
			} else if ("<=".equals(rule)) {
				judge = String.valueOf(patternValue <= matchValue);
			} else {
				judge = String.valueOf(patternValue == matchValue);
			}

		}
		return judge;
	}

	public static HashMap<String, Integer> parseTimeStr(String date, String time) {
		HashMap<String, Integer> result = new HashMap<String, Integer>();
		try {
			if (!isNull(date)) {
				date = date.replace("\n", "").replace(" ", "");
				Matcher matchTime = Pattern.compile(
						"^([0-9]{2,4})[年|\\-|\\.|\\/]([0-9]{1,2})[月|\\-|\\.|\\/]([0-9]{1,2})").matcher(date);
				if (matchTime.find()) {
					int year = Integer.parseInt(matchTime.group(1));
					result.put("year", year <= 100 ? year + 2000 : year);
					result.put("mon", Integer.parseInt(matchTime.group(2)));
					result.put("day", Integer.parseInt(matchTime.group(3)));
				}
				matchTime = Pattern.compile(
						"^([0-9]{1,2})[月|\\-|\\.|\\/]([0-9]{1,2})").matcher(date);
				if (matchTime.find()) {
					result.put("mon", Integer.parseInt(matchTime.group(1)));
					result.put("day", Integer.parseInt(matchTime.group(2)));
				}
			}
			if (!isNull(time)) {
				time = time.replace("\n", "").replace(" ", "").replace("：", ":");
				Matcher matchTime = Pattern.compile("^([0-9]{1,2})[:|时|点]([0-9]{1,2})")
						.matcher(time);
				if (matchTime.find()) {
					result.put("hour", Integer.parseInt(matchTime.group(1)));
					result.put("min", Integer.parseInt(matchTime.group(2)));
				}
				matchTime = Pattern.compile("^([0-9]{2})([0-9]{2})$").matcher(time);
				if (matchTime.find()) {
					result.put("hour", Integer.parseInt(matchTime.group(1)));
					result.put("min", Integer.parseInt(matchTime.group(2)));
				}
			}
		} catch (Exception e) {
			processLog(e);
			result = null;
		}

		return result;

	}

	private static JSONArray getValueToMoreRuleGroup(String smsContent,
			String key, JSONArray result, Map<String, String> ruleArrtibutes,
			int index, Map<String, String> variates, Object smsResult,
			Map<String, Object> parseMap, String moduleName, int parentIndex) {
		if (ruleArrtibutes.size() != 0) {
			// 永远都返回最后一个

			// 有多条值的if
			if (((ruleArrtibutes.containsKey("formateMoney") && !ruleArrtibutes
					.containsKey("replaceAll") && (ruleArrtibutes
					.containsValue("def")
					|| ruleArrtibutes.containsValue("moneyList") || ruleArrtibutes
					.containsValue("defTwo")))
					|| ruleArrtibutes.containsKey("timeline")
					|| ruleArrtibutes.containsKey("deadline")
					|| ruleArrtibutes.containsKey("noTimeOrDate")
					|| ruleArrtibutes.containsKey("moreDeadLine")
					|| ruleArrtibutes.containsKey("moreTimeline")
					|| ruleArrtibutes.containsKey("speKeyVal")
					|| ruleArrtibutes.containsKey("dateAndTime")
					|| ruleArrtibutes.containsKey("formateDate")
					|| ruleArrtibutes.containsKey("defTimeline")
					|| ruleArrtibutes.containsKey("dateline")
					|| ruleArrtibutes.containsKey("periodDay")
					|| ruleArrtibutes.containsKey("opinion") || ruleArrtibutes
						.containsKey("flowType"))) {
				result = new JSONArray();
				for (Map.Entry<String, String> ruleArrtibutes1 : ruleArrtibutes
						.entrySet()) {
					String currentKey = ruleArrtibutes1.getKey();
					String currentValue = ruleArrtibutes1.getValue();

					try {
						Object value = getValueToGroupByKey(smsContent,
								currentKey, key, "", currentValue, null, null,
								index, parseMap, moduleName, ruleArrtibutes,
								parentIndex);
						result.put(0, value);
					} catch (Exception e) {
						processLog(e);
					}
				}
			} else {
				for (int i = 0; i < result.length(); i++) {
					for (Map.Entry<String, String> ruleArrtibutes1 : ruleArrtibutes
							.entrySet()) {
						String currentKey = ruleArrtibutes1.getKey();
						String currentValue = ruleArrtibutes1.getValue();
						try {
							if (ruleArrtibutes.containsValue("formateMoney")
									&& isNull(result.get(i).toString())) {
								result.put(i,
										parseMap.get(moduleName + key));
							}

							if ("addArrivalDate".equals(currentKey)
									|| "newDepartureDate".equals(currentKey)) {
								Object val = result.get(i).toString();
								Object value = getValueToGroupByKey(smsContent,
										currentKey, key, val.toString(),
										currentValue, variates, smsResult, index,
										parseMap, moduleName, ruleArrtibutes,
										i);

								result.put(i, value);
								continue;
							}

							if (isNull(currentKey) || isNull(currentValue)) {
								if (!isNull(currentKey)) {
									Object val = result.get(i).toString();
									val = getValueToGroupByKey(smsContent,
											currentKey, key, val.toString(),
											currentKey, variates, smsResult,
											index, parseMap, moduleName,
											ruleArrtibutes, parentIndex);
									result.put(i, val);
								}
								continue;
							}
							Object val = result.get(i).toString();
							val = getValueToGroupByKey(smsContent, currentKey,
									key, val.toString(), currentValue,
									variates, smsResult, index, parseMap,
									moduleName, ruleArrtibutes, parentIndex);
							result.put(i, val);
						} catch (JSONException e) {
							processLog(e);
						}
					}
				}
			}
			String resplaceKeyValue = ruleArrtibutes.get("replaceKeyValue");

			if (resplaceKeyValue != null) {
				try {
					String[] resplaceKeyValues = resplaceKeyValue.split(":");
					if (resplaceKeyValues != null
							&& resplaceKeyValues.length == 2) {
						if (resplaceKeyValues[1].equals("n")) {
							resplaceKeyValues[1] = "\n";
						} else if (resplaceKeyValues[1].equals("t")) {
							resplaceKeyValues[1] = "\t";
						}
						StringBuilder newValue = new StringBuilder();
						if (!isNull(result.get(0).toString())
								|| resplaceKeyValues[1].contains("__ARR__")) {
							newValue.append(result.get(0));
						}
						for (int i = 1; i < result.length(); i++) {
							if ((!isNull(newValue.toString()) && !isNull(result
									.getString(i)))
									|| resplaceKeyValues[1].contains("__ARR__")) {
								newValue.append(resplaceKeyValues[1]).append(
										result.get(i));
							}
						}
						JSONArray newArr = new JSONArray();
						if (newValue.toString().contains("NULL机场__ARR__")) {
							newArr.put(newValue.toString().replaceAll(
									"NULL机场", "NULL"));
						} else {
							newArr.put(newValue.toString());
						}
						return newArr;
					}
				} catch (JSONException e) {
					processLog(e);
				}
			} else {
				String appendKeyValue = ruleArrtibutes.get("appendKey");
				if (appendKeyValue != null) {
					try {
						String[] appendKeyValues = appendKeyValue.split(":");
						if (appendKeyValues != null
								&& appendKeyValues.length == 2) {
							if (appendKeyValues[1].equals("n")) {
								appendKeyValues[1] = "\n";
							} else if (appendKeyValues[1].equals("t")) {
								appendKeyValues[1] = "\t";
							}
							StringBuilder newValue = new StringBuilder();
							newValue.append(result.get(0));
							for (int i = 1; i < result.length(); i++) {
								newValue.append(appendKeyValues[1]).append(
										result.get(i));
							}
							JSONArray newArr = new JSONArray();
							newArr.put(newValue.toString());
							return newArr;
						}
					} catch (JSONException e) {
						processLog(e);
					}
				}

			}

		}
		return result;
	}

	/**
	 * 是否非空
	 * 
	 * @param value
	 * @return
	 */
	private static boolean isNotNull(String value) {
		return !isNull(value);
	}

	/**
	 * 是否为空
	 * 
	 * @param value
	 * @return
	 */
	private static boolean isNull(String value) {
		boolean flag = true;

		if (value == null) {
			return flag;
		}
		value = value.trim();
		if (value.length() == 0) {
			return flag;
		}
		flag = "null".equalsIgnoreCase(value) || "<EMPTY>".equalsIgnoreCase(value)
					|| "NULL;NULL;NULL;".equalsIgnoreCase(value) ? true : false;

		return flag;
	}

	/**
	 * 如果整个json数组为空,或者里面只有一个元素,元素的btn_name="TEST_T",就判定为空
	 */
	private static boolean isBtnArrayNull(JSONArray jsonArray) {
		try {
			if (jsonArray == null || jsonArray.length() == 0) {
				return true;
			}
			if (jsonArray.length() != 1) {
				return false;
			}
			JSONObject jsonObject = (JSONObject) jsonArray.get(0);
			return jsonObject.has("btn_name")
					&& "TEST_T".equalsIgnoreCase(jsonObject
							.optString("btn_name"));
		} catch (Throwable t) {
		}
		return false;
	}

	/**
	 * 判断值是否匹配指定的正则
	 * 
	 * @param result
	 * @param pattern
	 * @return
	 */
	private static Boolean isMatchStringData(String result, String pattern) {
		if (isNull(pattern)) {
			return null;
		}
		return Pattern.compile(pattern).matcher(result).matches();
	}

	private static void processFlightSpecial(JSONObject itemObj,
			Map<String, Object> extendMap, String moduleName, int index,
			int subIndex) {
		String flightSpecial = itemObj.optString("flightSpecial");
		if (!isNull(flightSpecial)) {
			String[] keys_key_regx = flightSpecial.split(";");
			if (keys_key_regx.length == 3) {
				String[] keys = keys_key_regx[0].split(",");
				String key = keys_key_regx[1];
				String regx = keys_key_regx[2];
				String flag = arrToJsonArray(
						(String) getSmsResult(extendMap, moduleName, key, 0))
						.optString(subIndex);
				if (isNull(flag)) {
					for (String k : keys) {
						String v = (String) itemObj.remove(k);
						if (isNotNull(v)) {
							putValue(itemObj, k,
									v.replaceAll(";?" + regx + ";?", ""));
						}
					}
				}
			}
		}
	}

	public static void putExtendToMap(Map<String, Object> olddata,
			Map<String, String> mapdata) {
		try {
			if (olddata == null || olddata.size() == 0 || mapdata == null) {
				if (olddata.size() == 0) {
				}
			} else {
				olddata.putAll(mapdata);
			}
		} catch (Exception e) {
			processLog(e);
		}
	}

	private static void putValue(JSONObject jsonObject, String key, Object v) {
		try {
			jsonObject.put(key, v == null || isNull(v.toString()) ? "" : v);
		} catch (JSONException e) {
			ParseSimpleBubbleUtil.processLog(e);
		}
	}

	private static void processLog(Throwable e) {
		if (ParseUtilCommon.debug) {
			e.printStackTrace();
		}
	}

    /*
     * Puts a parsed value into the action object, the bubble object or both,
     * depending on the key and its prefix ("dc_", "dec_", "ig_").
     */
    private static JSONObject putValueToActionObj(JSONObject simpleBubbleObj , JSONObject actionObj, String keyName, Object objVal) {
        if ("btn_name".equals(keyName)) {
            objVal = objVal.toString().replaceAll(" ", "");
        }
        if(objVal.toString().contains("combineArr")) {
            String extKey = "combineArr";
            String split = "";
            if(objVal.toString().contains("space")) {
                objVal = objVal.toString().replaceAll("space", "");
                split = " ";
            }
            StringBuffer splitValue = combineKeysToString(",", split, "__ARR__", objVal.toString().split(extKey));
            if(splitValue != null) {
                objVal = splitValue.toString();
            }
        }
        if ("remind".equals(keyName) || "openType".equals(keyName)) {
            putValue(actionObj, keyName, objVal);
            putValue(simpleBubbleObj, keyName, objVal);
        } else if ("action_type_key".equals(keyName)) {
            putValue(actionObj, "action", objVal);
            putValue(simpleBubbleObj, "type", objVal);
        } else if (actionObjSet.contains(keyName)) {
            putValue(actionObj, keyName, objVal);
        } else if (ignoreObjSet.contains(keyName) || keyName.startsWith("ig_")) {
            // ignored keys are not copied anywhere
        } else if (keyName.startsWith("dc_")) {
            keyName = keyName.substring(3);
            putValue(actionObj, keyName, objVal);
        } else if (keyName.startsWith("dec_")) {
            keyName = keyName.substring(4);
            putValue(actionObj, keyName, objVal);
            putValue(simpleBubbleObj, keyName, objVal);
        } else {
            putValue(simpleBubbleObj, keyName, objVal);
        }
        return actionObj;
    }

    private static String replaceDataTimeGroup(String dateTime) {
        for (String time : dateAndTimeGroup) {
            if (dateTime.indexOf(time) != -1) {
                dateTime = dateTime.replace(time, time.replace("&", "-"));
                break;
            }
        }
        return dateTime;
    }

    private static JSONArray selectBtn(JSONArray sumBtnArray, JSONArray newBtnArray, String[] groupKeys, String activeStr) {
        boolean isGroupTag = false;
        try{
            for (int i = 0; i < newBtnArray.length(); i++) {
                JSONObject bj = newBtnArray.getJSONObject(i);
                String adflag = bj.optString("adflag");
                String groupKey = bj.optString("groupKey");
                String action = bj.optString("action");
                if(activeStr.equalsIgnoreCase(adflag)){
                    if("1".equals(groupKey)){
                        if(isGroupTag == false){
                            for (int j = 0; j < newBtnArray.length(); j++) {
                                JSONObject bj1 = newBtnArray.getJSONObject(j);
                                String groupKey1 = bj1.optString("groupKey");
                                String action1 = bj1.optString("action");
                                if(action1.equals(action) && "1".equals(groupKey1) ){
                                    sumBtnArray.put(bj1);
                                }
                            }
                        }
                    }else{
                        sumBtnArray.put(bj);
                    }
                    isGroupTag = true;
                }
            }
            return sumBtnArray;
        }catch(Throwable e1){
            return sumBtnArray;
        }
    }
    /**
     * Splits "city;airport;terminal" entries into a JSON object of city, airport
     * and terminal lists, prefixed by the departure, arrival or transfer type.
     * @param prefixStr
     * @param keyName
     * @param splitKey
     * @param values
     */
    public static void splitSpecialKeyToPlane(String prefixStr, String keyName,
            String splitKey, Map<String, Object> values) {
        String[] fromPlaceArr = (String[]) values.get(prefixStr+keyName);
        String fromPlaceCity = "";
        String fromPlaceAirport = "";
        String fromPlaceTerminal = "";
        if (fromPlaceArr != null && fromPlaceArr.length > 0) {
            for (int j = 0; j < 3; j++) {
                for (int i = 0; i < fromPlaceArr.length; i++) {
                    String temp = fromPlaceArr[i];
                    if (!isNull(temp)) {
                        String[] arr = temp.split(";");
                        if (j == 0) {
                            if (!fromPlaceCity.equals("")) {
                                fromPlaceCity = fromPlaceCity + "__ARR__";
                            }
                            fromPlaceCity = fromPlaceCity + arr[0];

                        } else if (j == 1) {
                            if (!fromPlaceAirport.equals("")) {
                                fromPlaceAirport = fromPlaceAirport + "__ARR__";
                            }
                            fromPlaceAirport = fromPlaceAirport + arr[1];
                        } else if (j == 2) {
                            if (!fromPlaceTerminal.equals("")) {
                                fromPlaceTerminal = fromPlaceTerminal + "__ARR__";
                            }
                            fromPlaceTerminal = fromPlaceTerminal + arr[2];
                        }
                    }
                }
            }
            String type = "";
            if (keyName.equals("from_place_arr_complex")) {
                type = "depart_";
            } else if (keyName.equals("to_place_arr_complex")) {
                type = "arrive_";
            } else if (keyName.equals("transfer_place_arr")) {
                type = "transfer_";
            }
            try {
                JSONObject valObj = new JSONObject();
                valObj.put(type + "city", fromPlaceCity);
                valObj.put(type + "airport", fromPlaceAirport);
                valObj.put(type + "terminal", fromPlaceTerminal);
                values.put(splitKey, valObj.toString());
            } catch (Exception e) {
                processLog(e);
            }
        }

    }

    @SuppressWarnings("rawtypes")
    public static void splitSpecialKeyToTrain(String prefixStr, String keyName,
            String splitKey, Map<String, Object> values) {
        try {
            JSONArray trains = new JSONArray();
            LinkedHashMap<String, HashMap<String, StringBuffer>> train_carriage_list = (LinkedHashMap<String, HashMap<String, StringBuffer>>) values
                    .get(prefixStr+keyName);
            Iterator it = train_carriage_list.entrySet().iterator();
            String fromPlaceArr = "";
            String car_seat_reg = "-";
            while (it.hasNext()) {
                Map.Entry trainNumbery = (Map.Entry) it.next();
                JSONObject train_carriage = new JSONObject();

                JSONArray carriages = new JSONArray();

                String train_number = (String) trainNumbery.getKey();
                Set carriageSet = ((HashMap<String, StringBuffer>) trainNumbery
                        .getValue()).entrySet();
                for (Iterator itI = carriageSet.iterator(); itI.hasNext();) {
                    JSONObject carriage = new JSONObject();
                    Map.Entry carriagey = (Map.Entry) itI.next();
                    String train_carriage_number = (String) carriagey.getKey();
                    String seat_numbers = ((StringBuffer) carriagey.getValue())
                            .toString();
                    if(seat_numbers.indexOf(",") != -1){
                        carriage.put("sheet_num", seat_numbers.split(",")[1]);
                        seat_numbers = seat_numbers.split(",")[0];
                    }
                    if(seat_numbers.indexOf(car_seat_reg) != -1){
                        carriage.put("seat_type", seat_numbers.split(car_seat_reg)[1]);
                        seat_numbers = seat_numbers.split(car_seat_reg)[0];
                    }

                    List<String> seatfilter = new ArrayList<String>();
                    if (!isNull(seat_numbers)) {
                        seat_numbers = seat_numbers.replaceAll("\u3001", "__ARR__");
                    }
                    carriage.put("seat_number", seat_numbers);
                    carriage.put("train_carriage", train_carriage_number);
                    carriages.put(carriage);
                }
                train_carriage.put("train_number", train_number);
                train_carriage.put("train_carriage_list", carriages);

                trains.put(train_carriage);
                if (!isNull(fromPlaceArr)) {
                    fromPlaceArr = fromPlaceArr + "__ARR__";
                }
                fromPlaceArr = fromPlaceArr + train_number;
            }
            values.put(splitKey, trains.toString());

        } catch (Exception e) {
            processLog(e);
        }

    }

    /**
     * Null-safe trim.
     * @param string
     * @return
     */
    private static String trim(String string) {
        return string==null ? null : string.trim();
    }

    /**
     * Splits a string by a regex, or returns null for an empty string.
     * @param str
     * @param regex
     * @return
     */
    public static String[] splitString(String str, String regex) {
        return isNull(str) ? null : str.split(regex);
    }

    /**
     * Merges the buttons found in the message with the model buttons when the
     * message has none or only one.
     */
    public static JSONArray summary(JSONArray smsBtnArray,JSONArray modelBtnArray) throws JSONException {
        JSONArray sumBtnArray = new JSONArray();
        if (isBtnArrayNull(smsBtnArray) || smsBtnArray.length() == 1) {
            if(isBtnArrayNull(smsBtnArray) || smsBtnArray.length() != 1){
                sumBtnArray = modelBtnArray;
            } else {
                if(modelBtnArray!=null && modelBtnArray.length()>0){
                    sumBtnArray = checkJsonArray(modelBtnArray,smsBtnArray);
                } else {
                    sumBtnArray = smsBtnArray;
                }
            }
        } else {
            sumBtnArray = smsBtnArray;
        }
        return sumBtnArray;
    }

    /***
     * For a date at midnight, sets the hour from the time-of-day period matched in the body.
     * @param body
     * @param date
     * @return
     */
    public static String timeQuantum(String body, String date) {
        Calendar timeStamp = Calendar.getInstance();
        timeStamp.setTimeInMillis(Long.valueOf(date).longValue());
        if ((timeStamp.get(Calendar.HOUR_OF_DAY) + timeStamp.get(Calendar.MINUTE) + timeStamp
                .get(Calendar.SECOND)) <= 0) {
            String quantum_reg = regexMap.get("timeQuantum");
            if (quantum_reg != null) {
                Pattern matchKey = Pattern.compile(quantum_reg);
                Matcher matcherValue = matchKey.matcher(body);
                int quantum = 0;
                if (matcherValue.find()) {
                    for (int i = 0; i < matcherValue.groupCount(); i++) {
                        String value = matcherValue.group(i + 1);
                        if (!isNull(value)) {
                            quantum = i + 1;
                        }
                    }
                }
                switch (quantum) {
                case 1:
                    timeStamp.set(Calendar.HOUR_OF_DAY, 9);
                    break;
                case 2:
                    timeStamp.set(Calendar.HOUR_OF_DAY, 14);
                    break;
                case 3:
                    timeStamp.set(Calendar.HOUR_OF_DAY, 19);
                    break;
                default:
                    break;
                }
            }

            date = timeStamp.getTimeInMillis() + "";
        }
        return date;
    }
}
