/*
 * Builds two static lookup tables when the class loads. proMap groups pipe-separated argument
 * descriptors by a "class-method-In/Out-number" key, and each descriptor becomes one JSON object.
 * keyMap maps "class-method-property" names to lists of field names. The static block fills keyMap
 * directly, collects every descriptor string in proList and only then hands the whole list to
 * initProps. Both maps are public and mutable, so any code that calls initProps again appends to
 * the same arrays.
 */
package cn.com.xy.sms.sdk.Iservice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static state and is filled once by the static initializer; the field initializers
 * above the static block run first, so both maps exist before the block writes to them.
 */
public class LogProps {
	/**
	 * Key is the first pipe field of a descriptor. The value holds one JSON object per descriptor
	 * with that key, in the order the descriptors were listed.
	 */
	public static Map<String, JSONArray> proMap = new HashMap<String, JSONArray>();
	/**
	 * Each key joins a class-method prefix with a property name that also appears as the last pipe
	 * field of some descriptor, e.g. "-doAction-actionData" or "-parseMsg-res".
	 */
	public static Map<String, ArrayList<String>> keyMap = new HashMap<String, ArrayList<String>>();

	static {

		// Descriptors are collected here and parsed in one pass by initProps at the end of the
		// block, so every add must come before that call.
		List<String> proList = new ArrayList<String>();

		List<String> keyList = new ArrayList<String>();

		// Each string has six pipe fields: key, read_type, log_name, arg_loc, type, prop_str. This
		// one yields key "cn.com.xy.sms.util.ParseManager-queryMenuByPhoneNum-In-5" with read_type
		// "In", log_name "user", arg_loc "3", type "Refuse", prop_str "ctx".
		proList.add("cn.com.xy.sms.util.ParseManager-queryMenuByPhoneNum-In-5|In|user|3|Refuse|ctx");
		proList.add("cn.com.xy.sms.util.ParseManager-queryMenuByPhoneNum-In-5|In|user|4|Refuse|phoneNum");
		proList.add("cn.com.xy.sms.util.ParseManager-queryMenuByPhoneNum-In-5|In|user|5|Refuse|numType");
		proList.add("cn.com.xy.sms.util.ParseManager-queryMenuByPhoneNum-In-5|In|user|6|Refuse|simIccid");
		proList.add("cn.com.xy.sms.util.ParseManager-queryMenuByPhoneNum-In-5|In|user|7|Refuse|extend");
		// The key differs from the In-5 group above, so these six descriptors form a separate
		// array and do not join it.
		proList.add("cn.com.xy.sms.util.ParseManager-queryMenuByPhoneNum-Out-6|Out|user|3|Refuse|ctx");
		proList.add("cn.com.xy.sms.util.ParseManager-queryMenuByPhoneNum-Out-6|Out|user|4|Refuse|phoneNum");
		proList.add("cn.com.xy.sms.util.ParseManager-queryMenuByPhoneNum-Out-6|Out|user|5|Refuse|numType");
		proList.add("cn.com.xy.sms.util.ParseManager-queryMenuByPhoneNum-Out-6|Out|user|6|Refuse|simIccid");
		proList.add("cn.com.xy.sms.util.ParseManager-queryMenuByPhoneNum-Out-6|Out|user|7|Refuse|extend");
		proList.add("cn.com.xy.sms.util.ParseManager-queryMenuByPhoneNum-Out-6|Out|user|8|StringIfNull|menu");
		// The In-6 and Out-7 groups repeat the five In-5 arguments. The argument positions shift
		// by one where callBack is added at position 8.
		proList.add("cn.com.xy.sms.util.ParseManager-queryMenuByPhoneNum-In-6|In|user|3|Refuse|ctx");
		proList.add("cn.com.xy.sms.util.ParseManager-queryMenuByPhoneNum-In-6|In|user|4|Refuse|phoneNum");
		proList.add("cn.com.xy.sms.util.ParseManager-queryMenuByPhoneNum-In-6|In|user|5|Refuse|numType");
		proList.add("cn.com.xy.sms.util.ParseManager-queryMenuByPhoneNum-In-6|In|user|6|Refuse|simIccid");
		proList.add("cn.com.xy.sms.util.ParseManager-queryMenuByPhoneNum-In-6|In|user|7|Refuse|extend");
		proList.add("cn.com.xy.sms.util.ParseManager-queryMenuByPhoneNum-In-6|In|user|8|Refuse|callBack");

		// The Out-7 array ends up with seven objects, positions 3 through 9, and the last one is
		// menu with type StringIfNull.
		proList.add("cn.com.xy.sms.util.ParseManager-queryMenuByPhoneNum-Out-7|Out|user|3|Refuse|ctx");
		proList.add("cn.com.xy.sms.util.ParseManager-queryMenuByPhoneNum-Out-7|Out|user|4|Refuse|phoneNum");
		proList.add("cn.com.xy.sms.util.ParseManager-queryMenuByPhoneNum-Out-7|Out|user|5|Refuse|numType");
		proList.add("cn.com.xy.sms.util.ParseManager-queryMenuByPhoneNum-Out-7|Out|user|6|Refuse|simIccid");
		proList.add("cn.com.xy.sms.util.ParseManager-queryMenuByPhoneNum-Out-7|Out|user|7|Refuse|extend");
		proList.add("cn.com.xy.sms.util.ParseManager-queryMenuByPhoneNum-Out-7|Out|user|8|Refuse|callBack");
		proList.add("cn.com.xy.sms.util.ParseManager-queryMenuByPhoneNum-Out-7|Out|user|9|StringIfNull|menu");

		proList.add("cn.com.xy.sms.sdk.service.baseparse.BaseParseService-parseMsg-In-6|In|user|3|Refuse|ctx");
		proList.add("cn.com.xy.sms.sdk.service.baseparse.BaseParseService-parseMsg-In-6|In|user|4|Refuse|phoneNumber");
		proList.add("cn.com.xy.sms.sdk.service.baseparse.BaseParseService-parseMsg-In-6|In|user|5|String|smsCenterNum");
		proList.add("cn.com.xy.sms.sdk.service.baseparse.BaseParseService-parseMsg-In-6|In|user|6|Refuse|smsContent");
		proList.add("cn.com.xy.sms.sdk.service.baseparse.BaseParseService-parseMsg-In-6|In|user|7|Refuse|smsTime");
		proList.add("cn.com.xy.sms.sdk.service.baseparse.BaseParseService-parseMsg-In-6|In|user|8|Refuse|extend");

		proList.add("cn.com.xy.sms.sdk.service.baseparse.BaseParseService-parseMsg-Out-7|Out|user|3|Refuse|ctx");
		proList.add("cn.com.xy.sms.sdk.service.baseparse.BaseParseService-parseMsg-Out-7|Out|user|4|Refuse|phoneNumber");
		proList.add("cn.com.xy.sms.sdk.service.baseparse.BaseParseService-parseMsg-Out-7|Out|user|5|String|smsCenterNum");
		proList.add("cn.com.xy.sms.sdk.service.baseparse.BaseParseService-parseMsg-Out-7|Out|user|6|Refuse|smsContent");
		proList.add("cn.com.xy.sms.sdk.service.baseparse.BaseParseService-parseMsg-Out-7|Out|user|7|Refuse|smsTime");
		proList.add("cn.com.xy.sms.sdk.service.baseparse.BaseParseService-parseMsg-Out-7|Out|user|8|Refuse|extend");
		// prop_str "res" matches the suffix of the keyMap entry added further down for parseMsg.
		proList.add("cn.com.xy.sms.sdk.service.baseparse.BaseParseService-parseMsg-Out-7|Out|user|9|Map|res");
		
		proList.add("cn.com.xy.sms.sdk.action.AbsSdkDoAction-exectueAction-In-3|In|user|3|Refuse|ac");
		proList.add("cn.com.xy.sms.sdk.action.AbsSdkDoAction-exectueAction-In-3|In|user|4|Refuse|actionData");
		// prop_str "extend" pairs with the keyMap entry "AbsSdkDoAction-exectueAction-extend"
		// added below.
		proList.add("cn.com.xy.sms.sdk.action.AbsSdkDoAction-exectueAction-In-3|In|user|5|Map|extend");

		proList.add("cn.com.xy.sms.sdk.action.AbsSdkDoAction-exectueAction-Out-3|Out|user|3|Refuse|ac");
		proList.add("cn.com.xy.sms.sdk.action.AbsSdkDoAction-exectueAction-Out-3|Out|user|4|Refuse|actionData");
		proList.add("cn.com.xy.sms.sdk.action.AbsSdkDoAction-exectueAction-Out-3|Out|user|5|Map|extend");
		
		// Most keys in this run have exactly one descriptor, so each of their arrays holds a
		// single object.
		proList.add("com.xy.log.MatchTimeout-ot-Out-1|Out|user|3|JsonAll|json");
		proList.add("cn.com.xy.xybubblecard.view.DuoquBubbleCard-BtnClick-In-1|In|user|3|String|btnName");
		proList.add("cn.com.xy.xybubblecard.view.DuoquBubbleCard-BtnClick-Out-1|Out|user|3|String|btnName");
		proList.add("cn.com.xy.sms.sdk.action.AbsSdkDoAction-doAction-In-1|In|user|3|String|btnName");
		proList.add("cn.com.xy.sms.sdk.action.AbsSdkDoAction-doAction-Out-1|Out|user|3|String|btnName");
		proList.add("cn.com.xy.sms.sdk.ui.card.CardDataAdapter-BtnDeleteClick-In-1|In|user|3|String|flag");
		proList.add("cn.com.xy.sms.sdk.ui.card.CardDataAdapter-BtnDeleteClick-Out-1|Out|user|3|String|flag");
		proList.add("cn.com.xy.sms.sdk.ui.popu.part.BubbleTrainTicket-TvArriveCityClick-In-1|In|user|3|String|flag");
		proList.add("cn.com.xy.sms.sdk.ui.popu.part.BubbleTrainTicket-TvArriveCityClick-Out-1|Out|user|3|String|flag");
		proList.add("cn.com.xy.sms.sdk.ui.card.CardListActivity-BtnSettingClick-In-1|In|user|3|String|flag");
		proList.add("cn.com.xy.sms.sdk.ui.card.CardListActivity-BtnSettingClick-Out-1|Out|user|3|String|flag");
		
		proList.add("cn.com.xy.sms.sdk.ui.card.CardSettingActivity-BtnSwitchClick-In-2|In|user|3|String|switchType");
		proList.add("cn.com.xy.sms.sdk.ui.card.CardSettingActivity-BtnSwitchClick-In-2|In|user|4|String|status");
		proList.add("cn.com.xy.sms.sdk.ui.card.CardSettingActivity-BtnSwitchClick-Out-2|Out|user|3|String|switchType");
		proList.add("cn.com.xy.sms.sdk.ui.card.CardSettingActivity-BtnSwitchClick-Out-2|Out|user|4|String|status");
		proList.add("cn.com.xy.sms.sdk.db.entity.pubinfo.PubInfoManager-queryMenuByNum-In-10|In|user|3|String|num");
		proList.add("cn.com.xy.sms.sdk.db.entity.pubinfo.PubInfoManager-queryMenuByNum-In-10|In|user|4|String|pubId");
		proList.add("cn.com.xy.sms.sdk.db.entity.pubinfo.PubInfoManager-queryMenuByNum-In-10|In|user|5|String|rid");
		proList.add("cn.com.xy.sms.sdk.db.entity.pubinfo.PubInfoManager-queryMenuByNum-Out-10|Out|user|3|String|num");
		proList.add("cn.com.xy.sms.sdk.db.entity.pubinfo.PubInfoManager-queryMenuByNum-Out-10|Out|user|4|String|pubId");
		proList.add("cn.com.xy.sms.sdk.db.entity.pubinfo.PubInfoManager-queryMenuByNum-Out-10|Out|user|5|String|rid");
		// This key has a different number suffix from the doAction-In-1 key above. It therefore
		// starts its own array, and actionData appears here as Json on In but Refuse on Out.
		proList.add("cn.com.xy.sms.sdk.action.AbsSdkDoAction-doAction-In-4|In|user|4|Json|actionData");
		proList.add("cn.com.xy.sms.sdk.action.AbsSdkDoAction-doAction-Out-4|Out|user|4|Refuse|actionData");
		
		
		List<String> doactionDataKeyList = new ArrayList<String>();
		doactionDataKeyList.add("phoneNum");
		doactionDataKeyList.add("companyNum");
		doactionDataKeyList.add("rid");
		doactionDataKeyList.add("menuCode");
		doactionDataKeyList.add("name");
		
		// The cast succeeds because the list was created as an ArrayList.
		keyMap.put("cn.com.xy.sms.sdk.action.AbsSdkDoAction-doAction-actionData",(ArrayList<String>) doactionDataKeyList);
		
		// These two descriptors use type Json, and their prop_str values match the RecogErrManager
		// keyMap entries filled below.
		proList.add("cn.com.xy.sms.sdk.db.carrierparam.RecogErrManager-insertSceneErr-In-1|In|user|3|Json|sceneErr");
		proList.add("cn.com.xy.sms.sdk.db.carrierparam.RecogErrManager-insertMenuErr-In-1|In|user|3|Json|menuErr");
		
		// cn.com.xy.sms.sdk.service.baseparse.BaseParseService-parseMsg-res
		List<String> parseMsgResList = new ArrayList<String>();
		// Holds five field names for parseMsg's res.
		parseMsgResList.add("title_num");
		parseMsgResList.add("NEW_ADACTION");
		parseMsgResList.add("ADACTION");
		parseMsgResList.add("isUseNewAction");
		parseMsgResList.add("mactchs_id");
		keyMap.put("cn.com.xy.sms.sdk.service.baseparse.BaseParseService-parseMsg-res",(ArrayList<String>) parseMsgResList);
		
		// Holds seven field names tied to exectueAction's extend argument.
		List<String> exectueActionExtend = new ArrayList<String>();
		exectueActionExtend.add("btn_name");
		exectueActionExtend.add("group");
		exectueActionExtend.add("icon");
		exectueActionExtend.add("action");
		exectueActionExtend.add("action_type");
		exectueActionExtend.add("action_type_id");
		exectueActionExtend.add("sceneNum");
		keyMap.put("cn.com.xy.sms.sdk.action.AbsSdkDoAction-exectueAction-extend",(ArrayList<String>) exectueActionExtend);
		
		// keys and keys1 share their first eleven names. This list ends with scene, recogTime and
		// recogTimeType, making 14 names, while keys1 ends with company and errorType, making 13.
		List<String> keys = new ArrayList<String>();
		keys.add("IMEI");
		keys.add("phoneModel");
		keys.add("androidVer");
		keys.add("phoneOsVer");
 		keys.add("SDK_CMCC_Ver");
		keys.add("SDK_CMCC_ALGORITHM");
		keys.add("SDK_XY_Ver");
		keys.add("SDK_XY_ALGORITHM");
		keys.add("SDK_XY_UI");
		keys.add("sdkType");
		keys.add("isRecognize");
		keys.add("scene");
		keys.add("recogTime");
		keys.add("recogTimeType");
		keyMap.put("cn.com.xy.sms.sdk.db.carrierparam.RecogErrManager-insertSceneErr-sceneErr", (ArrayList<String>)keys);

		List<String> keys1 = new ArrayList<String>();
		keys1.add("IMEI");
		keys1.add("phoneModel");
		keys1.add("androidVer");
		keys1.add("phoneOsVer");
		keys1.add("SDK_CMCC_Ver");
		keys1.add("SDK_CMCC_ALGORITHM");
		keys1.add("SDK_XY_Ver");
		keys1.add("SDK_XY_ALGORITHM");
		keys1.add("SDK_XY_UI");
		keys1.add("sdkType");
		keys1.add("isRecognize");
		keys1.add("company");
		keys1.add("errorType");
		keyMap.put("cn.com.xy.sms.sdk.db.carrierparam.RecogErrManager-insertMenuErr-menuErr", (ArrayList<String>)keys1);
		
		// This call must stay last in the block, because descriptors added after it would never
		// reach proMap.
		initProps(proList);

	}

	/**
	 * Appends to whatever proMap already holds rather than resetting it, so passing the same list
	 * twice doubles every array.
	 */
	public static void initProps(List<String> proList) {
		for (String arg : proList) {
			String key = null;
			String read_type = null;
			String log_name = null;
			String arg_loc = null;
			String type = null;
			String prop_str = null;
			try {
				// split takes a regex, so the pipe is escaped. An unescaped "|" matches the empty
				// string and would break the line into single characters.
				String[] propConfig = arg.split("\\|");// 需要加日志的参数配置。
				// Strings with fewer than five fields are skipped without touching proMap.
				if (propConfig.length >= 5) {
					key = propConfig[0];
					read_type = propConfig[1];
					log_name = propConfig[2];
					arg_loc = propConfig[3];
					type = propConfig[4];
					prop_str = propConfig[5];
					// Reuses the existing array when an earlier descriptor had the same key. This
					// is how several arguments of one method end up together in one array.
					JSONArray joa = proMap.get(key);
					if (null == joa) {
						joa = new JSONArray();
					}
					// arg_loc is stored as the original text, for example "3", and is not turned
					// into a number.
					JSONObject jo = new JSONObject();
					jo.put("read_type", read_type);
					jo.put("log_name", log_name);
					jo.put("arg_loc", arg_loc);
					jo.put("type", type);
					jo.put("prop_str", prop_str);
					joa.put(jo);
					// The put is needed only when a new array was just created, and it is harmless
					// for an existing one.
					proMap.put(key, joa);
				}
			} catch (Exception e) {

			}

		}

	}

	/**
	 * Reads proMap directly. The static initializer has already filled it by the time main runs,
	 * because using the class triggers it.
	 */
	public static void main(String[] args) {
		JSONArray jo = proMap.get("OperParsingHandler-operationHandler-In");
		System.out.println(jo.toString());

	}
}
