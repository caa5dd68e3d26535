/*
 * Reads a JSON configuration file named "sms.cfg" and turns it into tags, URLs and several
 * string-to-integer level maps, then answers lookups against those maps. The class is a lazily
 * created singleton. init must run first: it stores the application context, loads the file and
 * registers with ResourceManager, whose onResourceUpdated callback rereads and reparses the file
 * and then notifies an optional OnUpdateListener. Service and web-browser lookups use a built-in
 * code table until a parse succeeds. The instance maps are synchronized wrappers that are cleared
 * and refilled in place, so callers holding a returned reference see each reload.
 */
package com.calrorix.android.smsconfig;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.calrorix.android.CommonParams;
import com.calrorix.android.common.update.model.UpdateFileItem;
import com.calrorix.android.contacts.common.util.NovoFileUtil;
import com.calrorix.android.utils.TedSDKLog;
import com.calrorix.DebugConfig;
import com.calrorix.ResourceManager;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SmsConfig implements ResourceManager.ResourceListener {
	private static final String TAG = SmsConfig.class.getSimpleName();

	private String trafficRechargeTag;
	private String specialRechargeTag;
	private String whiteCallingPackageName;

	/**
	 * Maps a service code string to its level, filled from the "service" array. getServiceLevel
	 * reads it only once configLoaded is true.
	 */
	private Map<String, Integer> serviceMap = Collections
			.synchronizedMap(new HashMap<String, Integer>());
	private Map<String, Integer> positionMap = Collections
			.synchronizedMap(new HashMap<String, Integer>());
	private Map<String, Integer> webBrowserMap = Collections
			.synchronizedMap(new HashMap<String, Integer>());
	private Map<String, Integer> categoryDisplayMap = Collections
			.synchronizedMap(new HashMap<String, Integer>());
	private Map<String, Integer> subCategoryDisplayMap = Collections
			.synchronizedMap(new HashMap<String, Integer>());
	private Map<String, Integer> categoryBubbleSizeMap = Collections
			.synchronizedMap(new HashMap<String, Integer>());
	private Map<String, Integer> subCategoryBubbleSizeMap = Collections
			.synchronizedMap(new HashMap<String, Integer>());
	/**
	 * Maps each filter key to its list of non-empty strings. A value is null when that key's JSON
	 * array was missing or empty.
	 */
	private Map<String, ArrayList<String>> cardFilterTypeMap = Collections
			.synchronizedMap(
					new HashMap<String, ArrayList<String>>());

	/**
	 * Built-in table used by lookupLevel whenever configLoaded is false, for both service and
	 * web-browser lookups. Keys that are multiples of 100000 also act as category fallbacks. For
	 * example, code 150000 reduces to "100000" and gets level 2.
	 */
	private static final Map<String, Integer> levelByCode;
	static {
		levelByCode = new HashMap<String, Integer>();
		levelByCode.put("-1", 0);
		levelByCode.put("-2", 0);
		levelByCode.put("-3", 2);
		levelByCode.put("-4", 2);
		levelByCode.put("-5", 2);
		levelByCode.put("-6", 2);
		levelByCode.put("-7", 2);
		levelByCode.put("-8", 2);
		levelByCode.put("50001", 3);
		levelByCode.put("50002", 3);
		levelByCode.put("50003", 3);
		levelByCode.put("50004", 3);
		levelByCode.put("50005", 3);
		levelByCode.put("50006", 3);
		levelByCode.put("50007", 3);
		levelByCode.put("50008", 3);
		levelByCode.put("50009", 3);
		levelByCode.put("50010", 3);
		levelByCode.put("50011", 3);
		levelByCode.put("100000", 2);
		levelByCode.put("200000", 2);
		levelByCode.put("300000", 3);
		levelByCode.put("400000", 3);
		levelByCode.put("500000", 3);
		levelByCode.put("1000000", 3);
		levelByCode.put("2000000", 3);
		levelByCode.put("3000000", 3);
		levelByCode.put("4000000", 3);
		levelByCode.put("5000000", 3);
	};

	private String courierAddressUrl;
	private String mapLinkUrl;
	private String mapPackage;
	private String mapData;
	/**
	 * Set on the first getInstance call and shared by every caller afterwards.
	 */
	public static SmsConfig instance;
	private Context appContext;
	private String configText;
	private boolean fileReadOk;
    /**
     * Changed only through setsDefaultBrowserType, which accepts values 0 to 3.
     */
    public static int defaultBrowserType = 2;

	/**
	 * The inner null check, taken under the class lock, stops a thread that waited on the lock
	 * from building a second instance.
	 */
	public static SmsConfig getInstance() {
		if (instance == null)
			synchronized (SmsConfig.class) {
				if (instance == null)
					instance = new SmsConfig();
			}
		return instance;
	}

	/**
	 * The URL defaults come from CommonParams, so getCourierAddressUrl and getMapLink return
	 * values even if no config loads or the config lacks those keys.
	 */
	private SmsConfig() {
		whiteCallingPackageName = null;
		configLoaded = false;
		courierAddressUrl = CommonParams.COURIER_ADDRESS_URL;
		mapLinkUrl = CommonParams.MAP_URL;
		useDefaultValues = true;
	}

	/**
	 * Keeping the application context avoids holding a shorter-lived context in the singleton.
	 * onResourceUpdated needs this context to reread the file later.
	 */
	public void init(Context context) {
		appContext = context.getApplicationContext();
		configLoaded = initConfig(context);
	}

	/**
	 * The listener is registered even when the file text is empty, so a later resource update can
	 * still load it. Until then, lookups stay on the built-in table.
	 */
	private boolean initConfig(Context context) {
		TedSDKLog.begin(TAG);
		String config = getSmsConfig(context);
		ResourceManager.getInstance().registerListener(this);
		if (!TextUtils.isEmpty(config)) {
			return loadConfig(config);
		}
		return false;
	}

	/**
	 * Lines are joined without separators, which JSON tolerates outside string values. The method
	 * returns the configText field, so a missing or unreadable file yields the last text read
	 * successfully, or null if none has been read yet.
	 */
	public String getSmsConfig(Context context) {
		// 获取本地文件
		InputStream is = null;
		BufferedReader reader = null;
		try {
			is = NovoFileUtil.openLatestInputFile(context, "sms.cfg");
			// A null stream leaves configText unchanged.
			if (is != null) {
				reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
				String line;
				StringBuilder jsonBuilder = new StringBuilder();
				while ((line = reader.readLine()) != null) {
					jsonBuilder.append(line);
				}
				configText = jsonBuilder.toString();
			}
		} catch (FileNotFoundException e) {
			fileReadOk = false;
			if (DebugConfig.DEBUG) {
				e.printStackTrace();
				TedSDKLog.d(TAG, e.getMessage());
			}
		} catch (IOException e) {
			if (DebugConfig.DEBUG) {
				e.printStackTrace();
				TedSDKLog.d(TAG, e.getMessage());
			}
			fileReadOk = false;
		} finally {
			try {
				if (is != null)
					is.close();
				if (reader != null)
					reader.close();
			} catch (IOException e) {
				TedSDKLog.d(TAG, Log.getStackTraceString(e));
			}
		}
		return configText;
	}

	public String getSpecialRechargeTag() {
		return specialRechargeTag;
	}

	public String getCourierAddressUrl() {
		return courierAddressUrl;
	}

	public String getMapPackage() {
		return mapPackage;
	}

	public String getMapData() {
		return mapData;
	}

	public String getMapLink() {
		return mapLinkUrl;
	}

	public String getTrafficRechargeTag() {
		return trafficRechargeTag;
	}

	/**
	 * The returned map is live. Iterating it needs a synchronized block on the map, as
	 * Collections.synchronizedMap requires.
	 */
	public Map<String, Integer> getCategoryDisplayMap() {
		return categoryDisplayMap;
	}

	public Map<String, Integer> getSubCategoryDisplayMap() {
		return subCategoryDisplayMap;
	}

	public Map<String, Integer> getCategoryBubbleSizeMap() {
		return categoryBubbleSizeMap;
	}

	public Map<String, Integer> getSubCategoryBubbleSizeMap() {
		return subCategoryBubbleSizeMap;
	}

	public String getWhiteCallingPackageName() {
		return whiteCallingPackageName;
	}

	public int getServiceLevel(String code, int defaultLevel) {
		return lookupLevel(code, defaultLevel, serviceMap);
	}

	/**
	 * Unlike lookupLevel, this method has no built-in fallback: it returns defaultValue until a
	 * config has loaded. Unboxing the stored value is safe because ConfigEntry.value is an int, so
	 * the map never holds null.
	 */
	public int getPositionLevel(String tag, int defaultValue) {
		if (configLoaded && positionMap != null
				&& positionMap.containsKey(tag)) {
			return positionMap.get(tag);
		}
		return defaultValue;
	}

	public int getWebBrowserLevel(String tag, int defaultValue) {
		return lookupLevel(tag, defaultValue, webBrowserMap);
	}

	/**
	 * Lookup runs in three steps: an exact key, then the code's 100000 category, then
	 * defaultLevel. For example, with nothing loaded, "-3" gives 2, "250123" reduces to "200000"
	 * and gives 2, and "abc" or null fails parseInt and returns defaultLevel.
	 */
	private int lookupLevel(String code, int defaultLevel,
			Map<String, Integer> map) {
		Map<String, Integer> targetMap = levelByCode;
		if (configLoaded) {
			targetMap = map;
		}
		// 1.现在有被精确的code设过
		if (targetMap.containsKey(code))
			return targetMap.get(code);
		try {
			// 2.种类服务
			int codeInt = Integer.parseInt(code);
			// The comparison is strict, so 100000 itself and every smaller code match only by
			// exact key.
			if (codeInt > 100000) {
				int category = (codeInt / 100000) * 100000;
				if (targetMap.containsKey(String.valueOf(category))) {
					return targetMap.get(String.valueOf(category));
				}
			}
		} catch (NumberFormatException e) {
			TedSDKLog.d(TAG, code + " is not a number");
		}
		// 3. 默认
		return defaultLevel;
	}

	@SuppressWarnings({ "unchecked" })
	public boolean loadConfig(String config) {
		TedSDKLog.begin(TAG);
		boolean ret = false;
		// The map is cleared before parsing, so a failed parse cannot leave stale filters. The
		// fallback in the finally block relies on this emptiness.
		cardFilterTypeMap.clear();
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(config);
			if (jsonObject.has("recharge")) {
				specialRechargeTag = jsonObject.getString("recharge");
			}
			if (jsonObject.has("flow")) {
				trafficRechargeTag = jsonObject.getString("flow");
			}
			if (jsonObject.has("courier_address")) {
				courierAddressUrl = jsonObject.getString("courier_address");
			}
			if (jsonObject.has("map_link")) {
				mapLinkUrl = jsonObject.getString("map_link");
			}
			if (jsonObject.has("map_package")) {
				mapPackage = jsonObject.getString("map_package");
			}
			if (jsonObject.has("map_data")) {
				mapData = jsonObject.getString("map_data");
			}
			// Unlike the tags above, this value becomes null when the key is absent, replacing any
			// earlier value.
			whiteCallingPackageName = getOptionalString(jsonObject,
					"white_calling_packagename");

			if (jsonObject.has("service")) {
				// The value is read with getString, so it can be an array or a string holding one.
				// Each element is parsed as its own object, such as {"50001":3}. The existing
				// entries are replaced only when at least one entry parses.
				List<ConfigEntry> list = ConfigEntry.parseEntryList(jsonObject
						.getString("service"));
				if (list != null && list.size() > 0) {
					serviceMap.clear();
					for (ConfigEntry entry : list) {
						serviceMap.put(entry.key, entry.value);
					}
				}
			}
			if (jsonObject.has("position")) {
				List<ConfigEntry> list = ConfigEntry.parseEntryList(jsonObject
						.getString("position"));
				if (list != null && list.size() > 0) {
					positionMap.clear();
					for (ConfigEntry entry : list) {
						positionMap.put(entry.key, entry.value);
					}
				}
			} else {
				// Unlike "service" and "web_browser", an absent "position" key empties this map.
				positionMap.clear();
			}

			if (jsonObject.has("web_browser")) {
				List<ConfigEntry> list = ConfigEntry.parseEntryList(jsonObject
						.getString("web_browser"));
				if (list != null && list.size() > 0) {
					webBrowserMap.clear();
					for (ConfigEntry entry : list) {
						webBrowserMap.put(entry.key, entry.value);
					}
				}
			}
			// A null result from parseDisplayMap keeps the old map, while a non-null but empty map
			// clears it. For example, {"category":[{"food":{"dis_flag":1,"bubble_show_size":2}}]}
			// puts food=1 in categoryDisplayMap and food=2 in categoryBubbleSizeMap.
			if (jsonObject.has("map_display_rules")) {
				JSONObject mapDisRules = jsonObject
						.getJSONObject("map_display_rules");
				Map<String, Integer> dMap = parseDisplayMap(mapDisRules,
						"category", "dis_flag");
				if (dMap != null) {
					categoryDisplayMap.clear();
					categoryDisplayMap.putAll(dMap);
				}
				dMap = parseDisplayMap(mapDisRules, "sub_category", "dis_flag");
				if (dMap != null) {
					subCategoryDisplayMap.clear();
					subCategoryDisplayMap.putAll(dMap);
				}
				dMap = parseDisplayMap(mapDisRules, "category",
						"bubble_show_size");
				if (dMap != null) {
					categoryBubbleSizeMap.clear();
					categoryBubbleSizeMap.putAll(dMap);
				}
				dMap = parseDisplayMap(mapDisRules, "sub_category",
						"bubble_show_size");
				if (dMap != null) {
					subCategoryBubbleSizeMap.clear();
					subCategoryBubbleSizeMap.putAll(dMap);
				}
			}
			if (jsonObject.has("card_display_filter_type_config")) {
				applyCardFilterConfig(jsonObject);
			}
			ret = true;
			// Setting this flag switches lookupLevel from levelByCode to the loaded maps.
			configLoaded = true;
			TedSDKLog.d(TAG, "parseConfig: " + serviceMap);
		} catch (JSONException e) {
			if (DebugConfig.DEBUG) {
				TedSDKLog.d(TAG, Log.getStackTraceString(e));
			}
		} finally {
			// Runs on both success and failure. It retries only card filters, and only when the
			// JSON object was built.
			applyCardFilterFallback(jsonObject);
		}
		return ret;
	}

	private String getOptionalString(JSONObject jsonObject, String key) {
		return jsonObject != null && jsonObject.has(key) ? jsonObject
				.optString(key) : null;
	}

	/**
	 * Reparses card filters only while configLoaded is false and the map is still empty. Any
	 * exception is logged and swallowed, so loadConfig's result is unchanged.
	 */
	private void applyCardFilterFallback(JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		try {
			if (!configLoaded && cardFilterTypeMap != null
					&& cardFilterTypeMap.isEmpty()) {
				applyCardFilterConfig(jsonObject);
			}
		} catch (Exception e) {
			TedSDKLog.d(TAG, Log.getStackTraceString(e));
		}
	}

	/**
	 * The current map is replaced only when parsing yields at least one key. An empty result
	 * leaves the map as it was.
	 */
	private void applyCardFilterConfig(JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		Map<String, ArrayList<String>> map = parseCardFilterMap(jsonObject);
		if (map != null && !map.isEmpty() && cardFilterTypeMap != null) {
			cardFilterTypeMap.clear();
			cardFilterTypeMap.putAll(map);
		}
	}

	/**
	 * Returns an empty map when the config key is absent, and skips empty keys. Empty strings
	 * inside an array are dropped, so an array holding only empty strings gives an empty list, not
	 * null.
	 */
	private Map<String, ArrayList<String>> parseCardFilterMap(JSONObject json) {
		if (json == null) {
			return null;
		}
		Map<String, ArrayList<String>> map = new HashMap<String, ArrayList<String>>();
		JSONObject cardFilterJson = json
				.optJSONObject("card_display_filter_type_config");
		if (cardFilterJson != null) {
			Iterator<String> keys = cardFilterJson.keys();
			if (keys != null) {
				while (keys.hasNext()) {
					String key = keys.next();
					if (!TextUtils.isEmpty(key)) {
						JSONArray jsonArray = cardFilterJson.optJSONArray(key);
						ArrayList<String> list = null;
						if (null != jsonArray && jsonArray.length() > 0) {
							list = new ArrayList<String>();
							for (int i = 0; i < jsonArray.length(); i++) {
								String tmp = jsonArray.optString(i);
								if (!TextUtils.isEmpty(tmp)) {
									list.add(tmp);
								}
							}
						}
						map.put(key, list);
					}
				}
			}
		}
		return map;
	}

	/**
	 * Returns null when the rules object or the key is missing, or on an exception thrown before
	 * the map exists. Otherwise it returns a map, possibly empty.
	 */
	private Map<String, Integer> parseDisplayMap(JSONObject mapDisRules,
			String keyIdentifier, String keyFlg) {
		Map<String, Integer> map = null;
		try {
			if (mapDisRules != null && mapDisRules.has(keyIdentifier)) {
				map = Collections.synchronizedMap(new HashMap<String, Integer>());
				List<ConfigEntry> list = ConfigEntry.parseEntryListField(
						mapDisRules.getString(keyIdentifier), keyFlg);
				if (list != null && list.size() > 0) {
					for (ConfigEntry entry : list) {
						map.put(entry.key, entry.value);
					}
				}
			}
		} catch (Exception e) {
			if (DebugConfig.DEBUG) {
				TedSDKLog.d(TAG, Log.getStackTraceString(e));
			}
		}
		return map;
	}

	/**
	 * False until a parse succeeds. init and onResourceUpdated assign it from loadConfig's result.
	 */
	private boolean configLoaded;

	public boolean isConfigLoaded() {
		return configLoaded;
	}

	/**
	 * A single key and its integer value, taken from a one-member JSON object.
	 */
	static class ConfigEntry {
		String key;
		int value;

		private ConfigEntry() {
		}

		/**
		 * Only the first key of the object is used. An empty object still returns an entry, with
		 * key null and value 0. A value that getInt cannot read returns null.
		 */
		static ConfigEntry parseEntry(String jsonStr) {
			ConfigEntry entry = null;
			try {
				JSONObject jo = new JSONObject(jsonStr);
				entry = new ConfigEntry();
				@SuppressWarnings("unchecked")
				Iterator<String> keys = jo.keys();
				if (keys != null && keys.hasNext()) {
					String key = keys.next();
					int value = jo.getInt(key);
					entry.key = key;
					entry.value = value;
				}
			} catch (JSONException e) {
				entry = null;
				if (DebugConfig.DEBUG) {
					e.printStackTrace();
					TedSDKLog.d(TAG, e.getMessage());
				}
			}
			return entry;
		}

		/**
		 * For example, {"food":{"dis_flag":1}} with keyField "dis_flag" gives food=1. Unlike
		 * parseEntry, it returns null when the field is absent or the object is empty.
		 */
		static ConfigEntry parseEntryField(String jsonStr, String keyField) {
			ConfigEntry entry = null;
			try {
				JSONObject jo = new JSONObject(jsonStr);
				@SuppressWarnings("unchecked")
				Iterator<String> keys = jo.keys();
				if (keys != null && keys.hasNext()) {
					String key = keys.next();
					JSONObject jInfo = jo.getJSONObject(key);
					if (jInfo.has(keyField)) {
						entry = new ConfigEntry();
						entry.key = key;
						entry.value = jInfo.getInt(keyField);
					}
				}
			} catch (JSONException e) {
				if (DebugConfig.DEBUG) {
					e.printStackTrace();
					TedSDKLog.d(TAG, e.getMessage());
				}
			}
			return entry;
		}

		/**
		 * Elements that fail to parse are skipped. Text that is not a JSON array yields an empty
		 * list, never null.
		 */
		static List<ConfigEntry> parseEntryList(String jsonStrArray) {
			List<ConfigEntry> listEntry = new ArrayList<ConfigEntry>();
			try {
				JSONArray ja = new JSONArray(jsonStrArray);
				if (ja.length() > 0) {
					for (int i = 0; i < ja.length(); ++i) {
						String object = ja.getString(i);
						ConfigEntry entry = parseEntry(object);
						if (entry != null) {
							listEntry.add(entry);
						}
					}
				}
			} catch (JSONException e) {
				if (DebugConfig.DEBUG) {
					e.printStackTrace();
					TedSDKLog.d(TAG, e.getMessage());
				}
			}
			return listEntry;
		}

		/**
		 * Same shape as parseEntryList, but each element is read with parseEntryField for the
		 * given field.
		 */
		static List<ConfigEntry> parseEntryListField(String jsonStrArray,
				String keyField) {
			List<ConfigEntry> listEntry = new ArrayList<ConfigEntry>();
			try {
				JSONArray ja = new JSONArray(jsonStrArray);
				if (ja.length() > 0) {
					for (int i = 0; i < ja.length(); ++i) {
						String object = ja.getString(i);
						ConfigEntry entry = parseEntryField(object, keyField);
						if (entry != null) {
							listEntry.add(entry);
						}
					}
				}
			} catch (JSONException e) {
				if (DebugConfig.DEBUG) {
					e.printStackTrace();
					TedSDKLog.d(TAG, e.getMessage());
				}
			}
			return listEntry;
		}
	}

	/**
	 * Tells ResourceManager the single file name this listener handles.
	 */
	@Override
	public List<String> getResourceFileNames() {
		List<String> listType = new ArrayList<String>(1);
		listType.add("sms.cfg");
		return listType;
	}

	@Override
	public void onResourceUpdated(List<UpdateFileItem> resInfoList) {
		String config = null;
		if (appContext != null) {
			config = getSmsConfig(appContext);
			if (!TextUtils.isEmpty(config)) {
				configLoaded = loadConfig(config);
			}
		}
		if (updateListener != null) {
			updateListener.onDataUpdated();
		}
	}

	public interface OnUpdateListener {
		public void onDataUpdated();
	}

	private boolean useDefaultValues;
	private OnUpdateListener updateListener;

	/**
	 * Holds one listener, and a new call replaces the previous one.
	 */
	public void setOnUpdateListener(OnUpdateListener updateListener) {
		this.updateListener = updateListener;
	}

	public Map<String, ArrayList<String>> getCardFilterTypeMap() {
		return cardFilterTypeMap;
	}

	/**
	 * Values outside 0 to 3 are ignored silently, leaving the current type unchanged.
	 */
	public static void setsDefaultBrowserType(int defaultRes) {
		if (defaultRes == 0 || defaultRes == 1 || defaultRes == 2
				|| defaultRes == 3)
			defaultBrowserType = defaultRes;
	}
}
