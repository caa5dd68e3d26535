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

public class ParseSimpleBubbleUtil {
	public final static String FLOW_TYPE = "已用完,已用尽,已经使用完,已使用完毕,已使用完,已经消费完毕,即将用完,即将使用完毕,已用完毕,已使用尽,已全部使用完,已经全部使用完,已经用完,已经用尽,已消费完毕";

	public final static int TYPE_ACTION = 0;
	public final static int TYPE_MAP = 1;
	// 服务器端版本给SDK划的范围
	private static final String CFG_START_SDK_VERSION = "start_sdk_version";
	
	private static final String CFG_END_SDK_VERSION = "end_sdk_version";

	// 服务器端版本给UI划的范围
	private static final String CFG_START_UI_VERSION = "start_ui_version";
	
	private static final String CFG_END_UI_VERSION = "end_ui_version";

	private static final String CHARSETNAME = "UTF-8";

	// 特殊控制
	private static final String CFG_COUNTRY_TO_CODE = "countryToCode";
	private static final String CFG_CITY_TO_COUNTRY = "cityToCountry";
	private static final String CFG_AIRPORT_TO_COUNTRY = "airportToCountry";
	private static final String CFG_AIRPORT_TO_CITY = "airportToCity";
	private static final String CFG_AIRPORT_ENCODE = "encode";
	// 航班的特殊规则
	private static final String CFG_FLIGHT_SPECIAL = "flightSpecial";
	private static final String CFG_WELINK_CHECK = "ig_supportWeLink";
	private static final String CFG_EX_WELINK_CHECK = "supportWeLink";
	private static final String KEY_RULE_HW_PARSE_TIME = "hwPT";
	
	private static long sdkVersion = 0;
	private static long uiVersion = 0;
	
	//提供自定义正则的接口
	public static String regex = "^~(.+)~";
	public static boolean isTest = false;
	public static final Map<String, String> regexMap = new HashMap<String, String>();
	public final static Map<String, String> airlineMap = new HashMap<String, String>();

	static {
		// Loading DateTimeNormalizer through the dex class loader up front; a missing class is
		// ignored so the versions and maps below are still initialised.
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
	
	public static final String SPLIT = "__ARR__";

	public final static String group = "^【(.+)】";
	public final static String groupSplit = "或";
	
	private static final String KEY_RULE_MATCH_INCLUDE = "include";
	private static final String KEY_RULE_MATCH_EQUALS = "equals";
	private static final String KEY_RULE_HAS_VALUE = "hasVal";
	private static final String KEY_RULE_HAS_FIRST_VALUE = "hasFirstVal";
	
	private static List<String> dateAndTimeGroup = new ArrayList<String>();

	static {
		dateAndTimeGroup.add("date&time");
		dateAndTimeGroup.add("departuredate_arr&departuretime_arr");
		dateAndTimeGroup.add("bookdate&booktime");
		dateAndTimeGroup.add("expdateend&exptime");
		dateAndTimeGroup.add("date&starttime");
		dateAndTimeGroup.add("expdate&exptime");
	}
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
	private final static String MONEY_UNIT = "￥.¥.＄.$.￡.€";
	private final static String MONEY_TYPE = ".CN.US.HK.TW.MO.GB.EU.CH.SE.RU.CA.BR.AR.JP.KR.VN.TH.SG.MY.MV.AU.NZ.";
	
	private final static String[] MONEY_TEXT_ARRAY = { "/", "已用完", "尚未还清", "不足", "套餐", "已经缴清", "成功还清", "低于", "小于", "约", "已透支" };

	private static Set<String> actionObjSet = new HashSet<String>();
	private static Set<String> ignoreObjSet = new HashSet<String>();
	private static final String hexString = "0123456789ABCDEF";
	public static final String version = "2016-08-31 17:14:30";
	static {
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

	public static String encode(String src) {
		try {
			byte[] bytes;
			bytes = src.getBytes(CHARSETNAME);
			StringBuilder pinyin = new StringBuilder(bytes.length * 2);
			for (int i = 0; i < bytes.length; i++) {
				// Each byte becomes two uppercase hex digits of its UTF-8 encoding. For example,
				// "A" becomes "41", and a three-byte Chinese character becomes six digits.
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
	
	private static JSONArray arrToJsonArray(String[] strs,String sysType,String key,String scene) {

		JSONArray jsonarray = new JSONArray();
		boolean enNull = false;
		// Walks from the end so trailing blank entries are dropped until the first non-blank one
		// is met; blanks before that point are kept. For "a__ARR____ARR__b__ARR__" the kept items
		// are b, blank, a, in reverse order.
		for (int i = (strs.length - 1); i >= 0; i--) {
			if (!(!enNull && isNull(strs[i]))) {
				enNull = true;
				jsonarray.put(strs[i]);
			}
		}
		JSONArray jsonarray_n = new JSONArray();
		int llen = jsonarray.length();
		// Reverses the reversed list back to source order and writes each blank entry as the
		// literal "NULL", so "a__ARR____ARR__b" gives ["a","NULL","b"].
		for (int i = llen - 1; i >= 0; i--) {
			if (isNull(jsonarray.optString(i))) {
				jsonarray_n.put("NULL");
			} else {
				jsonarray_n.put(jsonarray.optString(i));
			}

		}
		// A code copy action, or either meeting scene, with more than one value yields an empty
		// array rather than several candidates. A single value passes through unchanged.
		if((("COPY_CODE".equalsIgnoreCase(sysType) && "code".equalsIgnoreCase(key)) 
				|| "company_meetingreminder_".equalsIgnoreCase(scene)
				|| "company_meetinginvitation_".equalsIgnoreCase(scene)) && jsonarray_n.length() > 1) {
			return new JSONArray();
		}
		return jsonarray_n;

	}

	/**
	 * A null or blank input gives an empty array, never null, so callers can read length() without
	 * a null check.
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
				// Inputs shorter than the longest one, and blank pieces, are skipped, so no
				// separator is written for them.
				if (cArr.length > i && !isNull(cArr[i])) {
					if (split2 != null && sb_tmp.length() > 0) {
						sb_tmp.append(split2);
					}
					sb_tmp.append(cArr[i]);
				}
			}
			// Only puts split3 between two non-empty groups, so an empty group adds no stray
			// separator.
			if (split3 != null && sb.length() > 0 && sb_tmp.length() > 0) {
				sb.append(split3);
			}
			sb.append(sb_tmp);
		}

		return sb;
	}

	/**
	 * Counts entries the same way arrToJsonArray keeps them: trailing blanks are not counted, and
	 * inner blanks are.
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

	private static boolean containsKeyValue(String sourceValue, String targetValue) {
		if (isNull(sourceValue) || isNull(targetValue)) {
			return false;
		}
		String[] sValArr = sourceValue.split(SPLIT);
		// The source value is split on SPLIT and the target on plain commas, and a match needs
		// exact equality of one piece. Returns false when either side is blank.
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
		// A start or end of zero or less means that bound is open. When any bound is set, an
		// unknown current version (zero or less) fails the check.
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
				// Only 13-digit values, which is the length of millisecond epoch strings, are
				// compared. The end time may be blank.
				if (startTime.length() != 13) {
					continue;
				}
				String endTime = dateTimeObj.optString("endTime");
				if (!ParseUtilCommon.isNull(endTime) && endTime.length() != 13) {
					continue;
				}
				// Drops the last five digits before building the key, so times within the same
				// 100-second bucket count as duplicates. For example, 1472635200000 and
				// 1472635212345 both become 14726352.
				if (startTime.length() > 5) {
					startTime = startTime.substring(0, startTime.length() - 5);
				}
				if (endTime.length() > 5) {
					endTime = endTime.substring(0, endTime.length() - 5);
				}
				String key = startTime + "_" + endTime;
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

	public static void buildDefaultTimeLong(Calendar calendar, int index, String[] time, String[] longArr, SimpleDateFormat df2, SimpleDateFormat df3) {
		// If the given time of day is earlier than the calendar's current time, the target is
		// moved to the next day. This mutates the caller's calendar.
		if (!isNull(time[index])) {
			long epochLong = DateTimeNormalizer.convertDateLong(time[index]);
			long epochLong2 = DateTimeNormalizer.convertDateLong(df3.format(calendar.getTime()));
			if (epochLong < epochLong2) {
				calendar.add(Calendar.DAY_OF_MONTH, 1);
			}
		}
		String date1 = df2.format(calendar.getTime()) + " " + time[index];
		long epochLong2 = DateTimeNormalizer.convertDate(date1).getTime();
		// Writes only the slot at index, as epoch milliseconds in string form.
		Arrays.fill(longArr, index, index + 1, String.valueOf(epochLong2));
	}

	public static JSONArray checkJsonArray(JSONArray sourceArray, JSONArray targetArray) {
		try {
			if (sourceArray != null && sourceArray.length() > 0) {
				for (int i = 0; i < sourceArray.length(); i++) {
					String sourceBtn_name = sourceArray.getJSONObject(i).optString("btn_name");
					String groupKey = sourceArray.getJSONObject(i).optString("groupKey");
					// Reads targetArray at the same index. A shorter target throws, the exception
					// is swallowed, and the target comes back unchanged.
					String targetBtn_name = targetArray.getJSONObject(i).optString("btn_name");
					// On the first differing button name, or on a grouped item (groupKey "1"),
					// that source item is appended to the target and the scan stops.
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

	public static String addADACTION(String btn_name,String track_url){
		try{
			StringBuffer str = new StringBuffer();
			if (!ParseUtilCommon.isNull(btn_name)) {
				str.append(btn_name);
				// Inserts the track url and a comma after the first character of the name. A blank
				// name gives an empty string.
				str.insert(1, track_url+",");
			}
			return str.toString();
		}catch(Exception e){
			processLog(e);
		}
		return "";
	}
	
	public static void combineMoneyArray(String key, JSONArray moneyArray, Map<String, Object> targetMap) throws Exception {	
		// Items are appended to the existing array in place, so the first moneyArray stored under
		// a key is mutated by later calls.
		if(targetMap.containsKey(key)){
			JSONArray targetArr = (JSONArray)targetMap.get(key);
			for(int j=0;j<moneyArray.length();j++){
				targetArr.put(moneyArray.get(j));
			}
		}else{
			targetMap.put(key, moneyArray);
		}
	}

}
