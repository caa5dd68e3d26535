/*
 * Turns alias strings for a set of travel and hotel apps into a canonical name, then derives an
 * Android package name and a display name from it. appInfoMap, filled once in the static block, is
 * the only alias source, while getPackageName and getAppName test for the canonical name constants
 * as substrings, in a fixed order. getAppInfo chains the three steps and collects their non-empty
 * results.
 */
package com.calrorix.android.smscard;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardBaseAppInfo {
	/**
	 * Exact-match alias table whose keys are case sensitive, which is why the two-letter alias is
	 * listed in both lower and upper case. Each value equals one of the canonical name constants,
	 * which the substring tests in the later methods rely on.
	 */
	private static Map<String,String > appInfoMap = new HashMap<String,String>();
	private static String TONGCHENG_HOTEL = "同程旅游";
	private static String YILONG_HOTEL = "艺龙酒店";
	private static String XIECHENG_HOTEL = "携程旅行";
	private static String MEITUAN_HOTEL = "美团酒店";
	private static String ALI_HOTEL = "阿里旅行";
	private static String HUAZHU_HOTEL = "华住酒店";
	private static String QUNAER_HOTEL = "去哪儿";
	private static String TUNIU_HOTEL = "途牛旅游";
	private static String TONGCHENG_PACKAGENAME = "com.tongcheng.android";
	private static String YILONG_PACKAGENAME = "com.elong.hotel.ui";
	private static String XIECHENG_PACKAGENAME = "ctrip.android.view";
	private static String MEITUAN_PACKAGENAME = "com.sankuai.hotel";
	private static String ALI_PACKAGENAME = "com.taobao.trip";
	private static String HUAZHU_PACKAGENAME = "com.htinns";
	private static String QUNAER_PACKAGENAME = "com.Qunar";
	private static String TUNIU_PACKAGENAME = "tuniu.app.ui";

    static {
		appInfoMap.put("华住酒店", "华住酒店");
		appInfoMap.put("华住酒店集团", "华住酒店");
		appInfoMap.put("同程", "同程旅游");
		appInfoMap.put("同程网", "同程旅游");
		appInfoMap.put("同程旅游", "同程旅游");
		appInfoMap.put("去哪儿网", "去哪儿");
		appInfoMap.put("艺龙", "艺龙酒店");
		appInfoMap.put("el", "艺龙酒店");
		appInfoMap.put("EL", "艺龙酒店");
		appInfoMap.put("艺龙旅行网", "艺龙酒店");
		appInfoMap.put("美团网", "美团酒店");
		appInfoMap.put("XC", "携程旅行");
		appInfoMap.put("携程", "携程旅行");
		appInfoMap.put("携程网", "携程旅行");
		appInfoMap.put("阿里旅行·去啊", "阿里旅行");
		appInfoMap.put("淘宝旅行", "阿里旅行");
		appInfoMap.put("途牛", "途牛旅游");
		appInfoMap.put("途牛旅游网", "途牛旅游");
    }

	/**
	 * 将别名映射为统一的应用名称
	 */
	public static String getText(String type) {
		// Returns "" for null or empty input but null for a non-empty alias not in the map, so
		// callers must handle both results.
		String name = "";
		if (!TextUtils.isEmpty(type)) {
			name = appInfoMap.get(type);
		}
		return name;

	}

	/**
	 * 获取包名
	 */
	public static String getPackageName(String type) {
		String name = "";
		if (!TextUtils.isEmpty(type)) {
			// The first contained name wins, and contains lets longer text that embeds a canonical
			// name resolve too; when nothing matches, the result stays "".
			if (type.contains(HUAZHU_HOTEL)) {
				name = HUAZHU_PACKAGENAME;
			} else if(type.contains(TONGCHENG_HOTEL)){
				name = TONGCHENG_PACKAGENAME;
			} else if(type.contains(QUNAER_HOTEL)) {
				name = QUNAER_PACKAGENAME;
			} else if(type.contains(YILONG_HOTEL)) {
				name = YILONG_PACKAGENAME;
			} else if(type.contains(MEITUAN_HOTEL)) {
				name = MEITUAN_PACKAGENAME;
			} else if(type.contains(XIECHENG_HOTEL)) {
				name = XIECHENG_PACKAGENAME;
			}else if(type.contains(ALI_HOTEL)) {
				name = ALI_PACKAGENAME;
			}else if(type.contains(TUNIU_HOTEL)) {
				name = TUNIU_PACKAGENAME;
			}
		}
		return name;
	}

	/**
	 * 获取名称
	 */
	public static String getAppName(String type) {
		String name = "";
		if (!TextUtils.isEmpty(type)) {
			// Uses the same branch order as getPackageName, so both methods resolve a given input
			// to the same app; some display names differ from the canonical names.
			if (type.contains(HUAZHU_HOTEL)) {
				name = "华住";
			} else if(type.contains(TONGCHENG_HOTEL)){
				name = "同程旅游";
			} else if(type.contains(QUNAER_HOTEL)) {
				name = "去哪儿旅行";
			} else if(type.contains(YILONG_HOTEL)) {
				name = "艺龙酒店";
			} else if(type.contains(MEITUAN_HOTEL)) {
				name = "美团酒店";
			} else if(type.contains(XIECHENG_HOTEL)) {
				name = "携程旅行";
			}else if(type.contains(ALI_HOTEL)) {
				name = "阿里旅行-去啊";
			}else if(type.contains(TUNIU_HOTEL)) {
				name = "途牛旅游";
			}
		}
		return name;
	}

    /**
     * 获取应用信息
     */
	public static List<String> getAppInfo(String name) {
		List<String> list = new ArrayList<>();
		// Empty input gives null, while a non-empty unknown alias gives an empty list, because
		// getText returns null and the block below is skipped.
		if (TextUtils.isEmpty(name)) {
			return null;
		}
		// The list order is canonical name, package name, display name; an empty result is skipped
		// and the later items move up, so fixed indices hold only when all three are found.
		String target = getText(name);
		if (target != null && target.length() > 0) {
			list.add(target);
			String packageName = getPackageName(target);
			if (packageName != null && packageName.length() > 0) {
				list.add(packageName);
			}
			String appName = getAppName(target);
			if (appName != null && appName.length() > 0) {
				list.add(appName);
			}
		}
		return list;
	}
}
