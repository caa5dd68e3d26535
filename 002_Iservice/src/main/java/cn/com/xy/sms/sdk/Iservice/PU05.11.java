package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Every template below hands this class's four-digit-free code "05043003" to cm together with its
 * own key, so this class covers one message type with many layouts.
 */
public class PU05 {
	
	/**
	 * Static and shared by every call of md165; whatever it holds when md165 runs is passed
	 * unchanged to every cm call.
	 */
	public static String una;
	/**
	 * 携程机票退票成功短信解析，依次尝试各个模板，匹配成功即返回结果
	 */
	public static Map<String, Object> md165(Map<String, String> params, String content,
			HashMap<String, String> outputMap) throws Exception {
		Map<String, Object> resultMap = null;
        // Each condition is stored as a one-element String[] holding the text form of isvm's
        // result. The "+ \"\"" turns whatever isvm returns into a string, so a boolean false
        // becomes "false".
        Map<String, String[]> conditionMap = new HashMap<String,String[]>();
        // This condition gates everything below. Only the exact string "false" stops parsing; any
        // other value lets the templates run.
        conditionMap.put("deft", new String[]{isvm(content, "已退票,已办理退票","",",")+""});
        // This condition selects the templates guarded by "k_tuipiao".
        conditionMap.put("k_tuipiao", new String[]{isvm(content, "收取退票费","",",")+""});
        // This condition selects the templates guarded by "k_xushou". A message can satisfy both
        // conditions, in which case the templates of both kinds are tried in source order.
        conditionMap.put("k_xushou", new String[]{isvm(content, "需收退票费","",",")+""});
        String[] deft = conditionMap.get("deft");
        // When the message fails the gate, the corp name is still recorded so the caller can label
        // it. No template is attempted and the result is null.
        if (deft != null && "false".equals(deft[0])) {
            outputMap.put("@CORP_NAME", "携程");
            return resultMap;
        };
        // When params flag this code, the "~" marker is set and parsing stops with a null result.
        // This check runs after the gate, so a message that fails the gate never gets the marker.
        if(s(params,"05043003")){
        	outputMap.put("~", "true");
        	return resultMap;
        }
        // This is the same pair for every template. It is built once and shared by all the cm
        // calls.
        String[] corpInfo = new String[]{"travel_refundsuccess_channelname","携程"};
        //先按关键字条件筛选，再逐个模板提取字段
        if (ivm(conditionMap,"k_xushou")) {//key:travel_refundsuccess_22121116
        	// Names are passed to cm positionally. The repeated "*"-prefixed entries are separate
        	// positions, so removing a duplicate or reordering entries changes which name each
        	// position receives.
        	String[] readPropertyName = new String[] { "travel_refundsuccess_ordernum_arr", "travel_refundsuccess_flightnum_arr", "travel_refundsuccess_from_place_arr_complex",
                    "travel_refundsuccess_to_place_arr_complex", "travel_refundsuccess_departuredate_arr", "travel_refundsuccess_departuretime_arr", "travel_refundsuccess_arrivaldate_arr", 
                    "travel_refundsuccess_arrivaltime_arr", "*travel_refundsuccess_flightnum_arr", "*travel_refundsuccess_from_place_arr_complex", "*travel_refundsuccess_to_place_arr_complex",
                    "*travel_refundsuccess_departuredate_arr", "*travel_refundsuccess_departuretime_arr", "*travel_refundsuccess_arrivaldate_arr", "*travel_refundsuccess_arrivaltime_arr", 
                    "*travel_refundsuccess_flightnum_arr", "*travel_refundsuccess_from_place_arr_complex", "*travel_refundsuccess_to_place_arr_complex", "*travel_refundsuccess_departuredate_arr",
                    "*travel_refundsuccess_departuretime_arr", "*travel_refundsuccess_arrivaldate_arr", "*travel_refundsuccess_arrivaltime_arr", "*travel_refundsuccess_flightnum_arr", 
                    "*travel_refundsuccess_from_place_arr_complex", "*travel_refundsuccess_to_place_arr_complex", "*travel_refundsuccess_departuredate_arr", 
                    "*travel_refundsuccess_departuretime_arr", "*travel_refundsuccess_arrivaldate_arr", "*travel_refundsuccess_arrivaltime_arr", "*travel_refundsuccess_flightnum_arr", 
                    "*travel_refundsuccess_from_place_arr_complex", "*travel_refundsuccess_to_place_arr_complex", "*travel_refundsuccess_departuredate_arr",
                    "*travel_refundsuccess_departuretime_arr", "*travel_refundsuccess_arrivaldate_arr", "*travel_refundsuccess_arrivaltime_arr", "*travel_refundsuccess_name_arr",
                    "*travel_refundsuccess_name_arr", "*travel_refundsuccess_name_arr", "*travel_refundsuccess_name_arr", "*travel_refundsuccess_name_arr",
                    "travel_refundsuccess_money", "travel_refundsuccess_unit", "travel_refundsuccess_fee","*travel_refundsuccess_result","travel_refundsuccess_ad_content_arr"};
            // All templates use the same two substitutions, both on the "_arr_complex" place
            // fields.
            String[][] repParams = new String[][] { { "to_place_arr_complex", "airplane" },{ "from_place_arr_complex", "airplane" } };
            String[][] repLinks = null;
            String[][] formatMsgParam = null;
            String template = "携程机票退票成功";
            // A null result means this layout did not yield a result, and the next template is
            // tried. outputMap is passed into each attempt, so anything a failed attempt writes
            // there stays visible to later attempts and to the caller.
            resultMap = cm(content, readPropertyName, "05043003", "22121116", una, outputMap, "travel_refundsuccess_",
    		        null, params, "", template, repParams, repLinks, formatMsgParam, corpInfo);
            if (resultMap != null){
                return resultMap;
            }
        }
        // This is the first "k_tuipiao" template. It is reached only if the first "k_xushou"
        // template was skipped or returned null.
        if (ivm(conditionMap,"k_tuipiao")) {//key:travel_refundsuccess_31170057
        	String[] readPropertyName = new String[] { "travel_refundsuccess_ordernum_arr", "travel_refundsuccess_flightnum_arr", "travel_refundsuccess_from_place_arr_complex",
                    "travel_refundsuccess_to_place_arr_complex", "*travel_refundsuccess_departuredate_arr", "*travel_refundsuccess_departuretime_arr", "*travel_refundsuccess_arrivaldate_arr", 
                    "*travel_refundsuccess_arrivaltime_arr", "*travel_refundsuccess_flightnum_arr", "*travel_refundsuccess_from_place_arr_complex", "*travel_refundsuccess_to_place_arr_complex",
                    "*travel_refundsuccess_departuredate_arr", "*travel_refundsuccess_departuretime_arr", "*travel_refundsuccess_arrivaldate_arr", "*travel_refundsuccess_arrivaltime_arr", 
                    "*travel_refundsuccess_flightnum_arr", "*travel_refundsuccess_from_place_arr_complex", "*travel_refundsuccess_to_place_arr_complex", "*travel_refundsuccess_departuredate_arr",
                    "*travel_refundsuccess_departuretime_arr", "*travel_refundsuccess_arrivaldate_arr", "*travel_refundsuccess_arrivaltime_arr", "*travel_refundsuccess_flightnum_arr", 
                    "*travel_refundsuccess_from_place_arr_complex", "*travel_refundsuccess_to_place_arr_complex", "*travel_refundsuccess_departuredate_arr", 
                    "*travel_refundsuccess_departuretime_arr", "*travel_refundsuccess_arrivaldate_arr", "*travel_refundsuccess_arrivaltime_arr", "*travel_refundsuccess_flightnum_arr", 
                    "*travel_refundsuccess_from_place_arr_complex", "*travel_refundsuccess_to_place_arr_complex", "*travel_refundsuccess_departuredate_arr",
                    "*travel_refundsuccess_departuretime_arr", "*travel_refundsuccess_arrivaldate_arr", "*travel_refundsuccess_arrivaltime_arr", "*travel_refundsuccess_name_arr",
                    "*travel_refundsuccess_name_arr", "*travel_refundsuccess_name_arr", "*travel_refundsuccess_name_arr", "*travel_refundsuccess_name_arr",
                    "travel_refundsuccess_fee", "travel_refundsuccess_unit", "*travel_refundsuccess_money_ticket", "travel_refundsuccess_money","*travel_refundsuccess_result"};
            String[][] repParams = new String[][] { { "to_place_arr_complex", "airplane" },{ "from_place_arr_complex", "airplane" } };
            String[][] repLinks = null;
            String[][] formatMsgParam = null;
            String template = "携程机票退票成功";
            resultMap = cm(content, readPropertyName, "05043003", "31170057", una, outputMap, "travel_refundsuccess_",
    		        null, params, "", template, repParams, repLinks, formatMsgParam, corpInfo);
            if (resultMap != null){
                return resultMap;
            }
        }
        // This block is guarded by the same condition as the previous one. It runs only when the
        // previous template returned null.
        if (ivm(conditionMap,"k_tuipiao")) {//key:travel_refundsuccess_22131335
        	String[] readPropertyName = new String[] { "travel_refundsuccess_ordernum_arr", "travel_refundsuccess_departuredate_arr", "travel_refundsuccess_departuretime_arr", 
        			"travel_refundsuccess_arrivaldate_arr", "travel_refundsuccess_arrivaltime_arr", "travel_refundsuccess_flightnum_arr", "travel_refundsuccess_from_place_arr_complex", 
        			"travel_refundsuccess_to_place_arr_complex", "travel_refundsuccess_name_arr", "travel_refundsuccess_fee", "travel_refundsuccess_unit", "travel_refundsuccess_money",
        			"travel_refundsuccess_result","travel_refundsuccess_ad_content_arr"};
            String[][] repParams = new String[][] { { "to_place_arr_complex", "airplane" },{ "from_place_arr_complex", "airplane" } };
            String[][] repLinks = null;
            String[][] formatMsgParam = null;
            String template = "携程机票退票成功";
            resultMap = cm(content, readPropertyName, "05043003", "22131335", una, outputMap, "travel_refundsuccess_",
    		        null, params, "", template, repParams, repLinks, formatMsgParam, corpInfo);
            if (resultMap != null){
                return resultMap;
            }
        }
        // This "k_xushou" template comes after two "k_tuipiao" templates. A message that matches
        // both conditions reaches it only after those two have failed.
        if (ivm(conditionMap,"k_xushou")) {//key:travel_refundsuccess_22131351
        	String[] readPropertyName = new String[] { "travel_refundsuccess_ordernum_arr", "travel_refundsuccess_from_place_arr_complex", "travel_refundsuccess_to_place_arr_complex", 
        			"travel_refundsuccess_flightnum_arr", "travel_refundsuccess_departuredate_arr", "travel_refundsuccess_departuretime_arr", "travel_refundsuccess_arrivaltime_arr", 
        			"travel_refundsuccess_name_arr", "*travel_refundsuccess_name_arr", "*travel_refundsuccess_name_arr", "*travel_refundsuccess_name_arr", "*travel_refundsuccess_name_arr",
        			"travel_refundsuccess_money", "travel_refundsuccess_unit", "travel_refundsuccess_fee","travel_refundsuccess_result","travel_refundsuccess_ad_content_arr"};
            String[][] repParams = new String[][] { { "to_place_arr_complex", "airplane" },{ "from_place_arr_complex", "airplane" } };
            String[][] repLinks = null;
            String[][] formatMsgParam = null;
            String template = "携程机票退票成功";
            resultMap = cm(content, readPropertyName, "05043003", "22131351", una, outputMap, "travel_refundsuccess_",
    		        null, params, "", template, repParams, repLinks, formatMsgParam, corpInfo);
            if (resultMap != null){
                return resultMap;
            }
        }
        // This is the longest field list. Its position after the shorter "k_tuipiao" lists means
        // those shorter layouts are tried first.
        if (ivm(conditionMap,"k_tuipiao")) {//key:travel_refundsuccess_22131805
        	String[] readPropertyName = new String[] { "travel_refundsuccess_ordernum_arr", "travel_refundsuccess_departuredate_arr", "travel_refundsuccess_departuretime_arr", 
        			"travel_refundsuccess_arrivaldate_arr", "travel_refundsuccess_arrivaltime_arr", "travel_refundsuccess_flightnum_arr", "travel_refundsuccess_from_place_arr_complex", 
        			"travel_refundsuccess_to_place_arr_complex", "*travel_refundsuccess_departuredate_arr", "*travel_refundsuccess_departuretime_arr", "*travel_refundsuccess_arrivaldate_arr", "*travel_refundsuccess_arrivaltime_arr",
        			"*travel_refundsuccess_flightnum_arr", "*travel_refundsuccess_from_place_arr_complex", "*travel_refundsuccess_to_place_arr_complex", 
        			"*travel_refundsuccess_departuredate_arr", "*travel_refundsuccess_departuretime_arr", "*travel_refundsuccess_arrivaldate_arr", "*travel_refundsuccess_arrivaltime_arr", 
        			"*travel_refundsuccess_flightnum_arr", "*travel_refundsuccess_from_place_arr_complex", "*travel_refundsuccess_to_place_arr_complex", "*travel_refundsuccess_departuredate_arr", 
        			"*travel_refundsuccess_departuretime_arr", "*travel_refundsuccess_arrivaldate_arr", "*travel_refundsuccess_arrivaltime_arr", "*travel_refundsuccess_flightnum_arr", 
        			"*travel_refundsuccess_from_place_arr_complex", "*travel_refundsuccess_to_place_arr_complex", "*travel_refundsuccess_departuredate_arr", 
        			"*travel_refundsuccess_departuretime_arr", "*travel_refundsuccess_arrivaldate_arr", "*travel_refundsuccess_arrivaltime_arr", "*travel_refundsuccess_flightnum_arr",
        			"*travel_refundsuccess_from_place_arr_complex", "*travel_refundsuccess_to_place_arr_complex", "*travel_refundsuccess_departuredate_arr", 
        			"*travel_refundsuccess_departuretime_arr", "*travel_refundsuccess_arrivaldate_arr", "*travel_refundsuccess_arrivaltime_arr", "*travel_refundsuccess_flightnum_arr",
        			"*travel_refundsuccess_from_place_arr_complex", "*travel_refundsuccess_to_place_arr_complex", "travel_refundsuccess_name_arr", 
        			"*travel_refundsuccess_name_arr", "*travel_refundsuccess_name_arr", "*travel_refundsuccess_name_arr", "*travel_refundsuccess_name_arr", "travel_refundsuccess_fee", 
        			"travel_refundsuccess_unit", "travel_refundsuccess_money_ticket", "travel_refundsuccess_money","*travel_refundsuccess_result","travel_refundsuccess_ad_content_arr"};
            String[][] repParams = new String[][] { { "to_place_arr_complex", "airplane" },{ "from_place_arr_complex", "airplane" } };
            String[][] repLinks = null;
            String[][] formatMsgParam = null;
            String template = "携程机票退票成功";
            resultMap = cm(content, readPropertyName, "05043003", "22131805", una, outputMap, "travel_refundsuccess_",
    		        null, params, "", template, repParams, repLinks, formatMsgParam, corpInfo);
            if (resultMap != null){
                return resultMap;
            }
        }
        // This is a short layout with no date, time or flight fields.
        if (ivm(conditionMap,"k_tuipiao")) {//key:travel_refundsuccess_22141527
        	String[] readPropertyName = new String[] { "travel_refundsuccess_ordernum_arr", "travel_refundsuccess_from_place_arr_complex", "travel_refundsuccess_to_place_arr_complex", 
        			"travel_refundsuccess_name_arr", "travel_refundsuccess_fee", "travel_refundsuccess_unit", "travel_refundsuccess_money","travel_refundsuccess_result","travel_refundsuccess_ad_content_arr"};
            String[][] repParams = new String[][] { { "to_place_arr_complex", "airplane" },{ "from_place_arr_complex", "airplane" } };
            String[][] repLinks = null;
            String[][] formatMsgParam = null;
            String template = "携程机票退票成功";
            resultMap = cm(content, readPropertyName, "05043003", "22141527", una, outputMap, "travel_refundsuccess_",
    		        null, params, "", template, repParams, repLinks, formatMsgParam, corpInfo);
            if (resultMap != null){
                return resultMap;
            }
        }
        // The field list here is the same as in the "22131351" template except that it has no
        // ad-content entry. Because "22131351" is tried first, it is reached only when that
        // template returned null.
        if (ivm(conditionMap,"k_xushou")) {//key:travel_refundsuccess_27041019
        	String[] readPropertyName = new String[] { "travel_refundsuccess_ordernum_arr", "travel_refundsuccess_flightnum_arr", "travel_refundsuccess_from_place_arr_complex",
                    "travel_refundsuccess_to_place_arr_complex", "travel_refundsuccess_departuredate_arr", "travel_refundsuccess_departuretime_arr", 
                    "travel_refundsuccess_arrivaltime_arr", "travel_refundsuccess_name_arr", "*travel_refundsuccess_name_arr", "*travel_refundsuccess_name_arr",
                    "*travel_refundsuccess_name_arr", "*travel_refundsuccess_name_arr","travel_refundsuccess_money", "travel_refundsuccess_unit", "travel_refundsuccess_fee","travel_refundsuccess_result"};
            String[][] repParams = new String[][] { { "to_place_arr_complex", "airplane" },{ "from_place_arr_complex", "airplane" } };
            String[][] repLinks = null;
            String[][] formatMsgParam = null;
            String template = "携程机票退票成功";
            resultMap = cm(content, readPropertyName, "05043003", "27041019", una, outputMap, "travel_refundsuccess_",
    		        null, params, "", template, repParams, repLinks, formatMsgParam, corpInfo);
            if (resultMap != null){
                return resultMap;
            }
        }
        // This layout has no passenger-name, result or ad-content fields.
        if (ivm(conditionMap,"k_xushou")) {//key:travel_refundsuccess_27041036
        	String[] readPropertyName = new String[] { "travel_refundsuccess_ordernum_arr", "travel_refundsuccess_departuredate_arr", "travel_refundsuccess_departuretime_arr",
                    "travel_refundsuccess_flightnum_arr", "travel_refundsuccess_from_place_arr_complex", "travel_refundsuccess_to_place_arr_complex", 
                    "travel_refundsuccess_fee", "travel_refundsuccess_unit", "travel_refundsuccess_money"};
            String[][] repParams = new String[][] { { "to_place_arr_complex", "airplane" },{ "from_place_arr_complex", "airplane" } };
            String[][] repLinks = null;
            String[][] formatMsgParam = null;
            String template = "携程机票退票成功";
            resultMap = cm(content, readPropertyName, "05043003", "27041036", una, outputMap, "travel_refundsuccess_",
    		        null, params, "", template, repParams, repLinks, formatMsgParam, corpInfo);
            if (resultMap != null){
                return resultMap;
            }
        }
        // In this list the to-place, date and time names appear without "*" on every repeat,
        // unlike the flight and from-place names. The positional list must stay exactly as the
        // template expects.
        if (ivm(conditionMap,"k_tuipiao")) {//key:travel_refundsuccess_27091533
        	String[] readPropertyName = new String[] { "travel_refundsuccess_ordernum_arr", "travel_refundsuccess_flightnum_arr", "travel_refundsuccess_from_place_arr_complex",
                    "travel_refundsuccess_to_place_arr_complex", "travel_refundsuccess_departuredate_arr", "travel_refundsuccess_departuretime_arr", 
                    "*travel_refundsuccess_arrivaldate_arr", "travel_refundsuccess_arrivaltime_arr", "*travel_refundsuccess_flightnum_arr", 
                    "*travel_refundsuccess_from_place_arr_complex", "travel_refundsuccess_to_place_arr_complex", "travel_refundsuccess_departuredate_arr", 
                    "travel_refundsuccess_departuretime_arr", "*travel_refundsuccess_arrivaldate_arr", "travel_refundsuccess_arrivaltime_arr", 
                    "*travel_refundsuccess_flightnum_arr", "*travel_refundsuccess_from_place_arr_complex","travel_refundsuccess_to_place_arr_complex", 
                    "travel_refundsuccess_departuredate_arr", "travel_refundsuccess_departuretime_arr", "*travel_refundsuccess_arrivaldate_arr", 
                    "travel_refundsuccess_arrivaltime_arr", "*travel_refundsuccess_flightnum_arr", "*travel_refundsuccess_from_place_arr_complex", 
                    "travel_refundsuccess_to_place_arr_complex", "travel_refundsuccess_departuredate_arr", "travel_refundsuccess_departuretime_arr", 
                    "*travel_refundsuccess_arrivaldate_arr", "travel_refundsuccess_arrivaltime_arr", "*travel_refundsuccess_flightnum_arr", 
                    "*travel_refundsuccess_from_place_arr_complex", "travel_refundsuccess_to_place_arr_complex", "travel_refundsuccess_departuredate_arr",
                    "travel_refundsuccess_departuretime_arr", "*travel_refundsuccess_arrivaldate_arr", "travel_refundsuccess_arrivaltime_arr", 
                    "travel_refundsuccess_name_arr","*travel_refundsuccess_name_arr","*travel_refundsuccess_name_arr","*travel_refundsuccess_name_arr",
                    "*travel_refundsuccess_name_arr","*travel_refundsuccess_moneytype","travel_refundsuccess_fee","travel_refundsuccess_unit","travel_refundsuccess_money_ticket",
                    "travel_refundsuccess_money","travel_refundsuccess_result"};
            String[][] repParams = new String[][] { { "to_place_arr_complex", "airplane" },{ "from_place_arr_complex", "airplane" } };
            String[][] repLinks = null;
            String[][] formatMsgParam = null;
            String template = "携程机票退票成功";
            resultMap = cm(content, readPropertyName, "05043003", "27091533", una, outputMap, "travel_refundsuccess_",
    		        null, params, "", template, repParams, repLinks, formatMsgParam, corpInfo);
            if (resultMap != null){
                return resultMap;
            }
        }
        // The "result" field is listed first here, unlike in the earlier templates.
        if (ivm(conditionMap,"k_tuipiao")) {//key:travel_refundsuccess_42252323
        	String[] readPropertyName = new String[] { "travel_refundsuccess_result", "travel_refundsuccess_ordernum_arr", "travel_refundsuccess_from_place_arr_complex",
                    "travel_refundsuccess_to_place_arr_complex", "travel_refundsuccess_name_arr","*travel_refundsuccess_name_arr","*travel_refundsuccess_name_arr",
                    "*travel_refundsuccess_name_arr","*travel_refundsuccess_name_arr","travel_refundsuccess_fee","travel_refundsuccess_unit","travel_refundsuccess_money"};
            String[][] repParams = new String[][] { { "to_place_arr_complex", "airplane" },{ "from_place_arr_complex", "airplane" } };
            String[][] repLinks = null;
            String[][] formatMsgParam = null;
            String template = "携程机票退票成功";
            resultMap = cm(content, readPropertyName, "05043003", "42252323", una, outputMap, "travel_refundsuccess_",
    		        null, params, "", template, repParams, repLinks, formatMsgParam, corpInfo);
            if (resultMap != null){
                return resultMap;
            }
        }
        // This is the same as the "42252323" layout but with up to five more from/to place pairs.
        // It is tried last among the "k_tuipiao" templates, so the shorter form wins when both
        // would match.
        if (ivm(conditionMap,"k_tuipiao")) {//key:travel_refundsuccess_42252324
        	String[] readPropertyName = new String[] { "travel_refundsuccess_result", "travel_refundsuccess_ordernum_arr", "travel_refundsuccess_from_place_arr_complex",
                    "travel_refundsuccess_to_place_arr_complex","*travel_refundsuccess_from_place_arr_complex","*travel_refundsuccess_to_place_arr_complex","*travel_refundsuccess_from_place_arr_complex",
                    "*travel_refundsuccess_to_place_arr_complex","*travel_refundsuccess_from_place_arr_complex","*travel_refundsuccess_to_place_arr_complex","*travel_refundsuccess_from_place_arr_complex",
                    "*travel_refundsuccess_to_place_arr_complex","travel_refundsuccess_name_arr","*travel_refundsuccess_name_arr","*travel_refundsuccess_name_arr","*travel_refundsuccess_name_arr",
                    "*travel_refundsuccess_name_arr","travel_refundsuccess_fee","travel_refundsuccess_unit","travel_refundsuccess_money"};
            String[][] repParams = new String[][] { { "to_place_arr_complex", "airplane" },{ "from_place_arr_complex", "airplane" } };
            String[][] repLinks = null;
            String[][] formatMsgParam = null;
            String template = "携程机票退票成功";
            resultMap = cm(content, readPropertyName, "05043003", "42252324", una, outputMap, "travel_refundsuccess_",
    		        null, params, "", template, repParams, repLinks, formatMsgParam, corpInfo);
            if (resultMap != null){
                return resultMap;
            }
        }
       
        // This is reached only when every applicable template returned null, including when
        // neither "k_tuipiao" nor "k_xushou" held. The corp name is recorded and null is returned,
        // just as in the gate-failure path.
        outputMap.put("@CORP_NAME", "携程");
        return resultMap;
	}
	
}
