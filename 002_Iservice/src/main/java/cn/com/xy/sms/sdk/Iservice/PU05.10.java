package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects static per-sender matchers. Each mdNNN method takes a message and either returns the
 * map produced by cm or returns null, recording its outcome in returnValue instead.
 */
public class PU05 {
	/**
	 * Static and non-final, so every call to every mdNNN method passes whatever value is stored
	 * here at that moment.
	 */
	public static String una;

    public static Map<String, Object> md16(Map<String, String> paramsMap, String message,
            HashMap<String, String> returnValue) throws Exception {
        Map<String, String[]> matchValid = new HashMap<String, String[]>();
        // Appending "" turns the isvm result into a String, so a null result becomes "null" rather
        // than "false". That means only a literal false result closes the gate below.
        matchValid.put("deft", new String[] {
            isvm(message, "已出票", "", ",") + ""
        });
        matchValid.put("k_chuxing", new String[] {
            isvm(message, "出行易确认", "", ",") + ""
        });
        matchValid.put("k_yuding", new String[] {
            isvm(message, "您预订的", "", ",") + ""
        });
        matchValid.put("k_chengke", new String[] {
            isvm(message, "乘客", "", ",") + ""
        });
        matchValid.put("k_qifei", new String[] {
            isvm(message, "起飞", "", ",") + ""
        });
        matchValid.put("k_dida", new String[] {
            isvm(message, "抵达", "", ",") + ""
        });


        // The null test always passes here because "deft" was just put. The gate is closed only
        // when the text is exactly "false".
        if (matchValid.get("deft") != null && "false".equals(matchValid.get("deft")[0])) {
            returnValue.put("@CORP_NAME", "招商银行");
            return null;
        }

        String YellowCode2 = "05001105";
        // This check runs after the deft gate, so a message that fails the gate never reaches s.
        // When s is true, the caller sees "~" = "true" and no @CORP_NAME.
        if (s(paramsMap, YellowCode2)) {
            returnValue.put("~", "true");
            return null;
        }

        // This is a key/value pair handed to cm as recordInfo. The channel name matches the
        // @CORP_NAME used on the fallback paths.
        String[] recordInfo = new String[] {
            "travel_issueairticket_channelname", "招商银行"
        };
        Map<String, Object> oFMap;

        // All five k_ entries must be present in matchValid under these exact names. Renaming a
        // put above without updating this string changes what is tested.
        boolean matchResult = ivm(matchValid, "k_chuxing,k_yuding,k_chengke,k_qifei,k_dida");
    	if (matchResult) {
    		String scencname="招商银行机票出票";
    		String groupid="30241453";
    		String jsonkey= "05001105";
    		String str_noperson_tip = "";
    		String keyName="travel_issueairticket_";
    		// Entries repeat, and some carry a leading "*". The list is passed to cm exactly as
    		// written, so keep both the order and the duplicates.
    		String[] deleteShortKeys = new String[] { "travel_issueairticket_departuredate_arr" , "travel_issueairticket_flightnum_arr" , "travel_issueairticket_departuretime_arr" , "travel_issueairticket_from_place_arr_complex" , "travel_issueairticket_arrivaltime_arr" , "travel_issueairticket_to_place_arr_complex" , "travel_issueairticket_departuredate_arr" , "travel_issueairticket_flightnum_arr" , "travel_issueairticket_departuretime_arr" , "travel_issueairticket_from_place_arr_complex" , "travel_issueairticket_arrivaltime_arr" , "travel_issueairticket_to_place_arr_complex" , "travel_issueairticket_departuredate_arr" , "travel_issueairticket_flightnum_arr" , "travel_issueairticket_departuretime_arr" , "travel_issueairticket_from_place_arr_complex" , "travel_issueairticket_arrivaltime_arr" , "travel_issueairticket_to_place_arr_complex" , "travel_issueairticket_departuredate_arr" , "travel_issueairticket_flightnum_arr" , "travel_issueairticket_departuretime_arr" , "travel_issueairticket_from_place_arr_complex" , "travel_issueairticket_arrivaltime_arr" , "travel_issueairticket_to_place_arr_complex" , "travel_issueairticket_departuredate_arr" , "travel_issueairticket_flightnum_arr" , "travel_issueairticket_departuretime_arr" , "travel_issueairticket_from_place_arr_complex" , "travel_issueairticket_arrivaltime_arr" , "travel_issueairticket_to_place_arr_complex" , "travel_issueairticket_name_arr" , "*travel_issueairticket_name_arr" , "*travel_issueairticket_name_arr" , "*travel_issueairticket_name_arr" , "*travel_issueairticket_name_arr" , "*travel_issueairticket_airticketnum_arr" , "*travel_issueairticket_business_arr" , "*travel_issueairticket_hotline_arr"  };
    		// Each pair names a key suffix without the keyName prefix, followed by a second value.
    		String[][] appendNeedKeys = new String[][] {{"to_place_arr_complex", "airplane"} , {"from_place_arr_complex", "airplane"}};
    		String[][] splitNeedKeys = (String[][])null;
    		String[][] filterNeedKeys = (String[][])null;
    		// returnValue is passed in and may be written to, even on a path that ends by
    		// returning null.
    		oFMap = cm( message , 
    			deleteShortKeys,
    			jsonkey,
    			groupid,
    			una,
    			returnValue,
    			keyName,
    			null,
    			paramsMap,
    			str_noperson_tip,
    			scencname,
    			appendNeedKeys,
    			splitNeedKeys,
    			filterNeedKeys,
    			recordInfo);
    		// A null from cm falls through to the corporate-name fallback instead of ending the
    		// method.
    		if (oFMap != null) {
                       return oFMap;
                    }
            }
        
            // This fallback runs both when the gate above is false and when cm returns null. In
            // either case the caller gets only @CORP_NAME.
            returnValue.put("@CORP_NAME", "招商银行");
            return null;
    }

    /**
     * Has the same shape as md16, gated on "改签" and then on "新车票".
     */
    public static Map<String, Object> md160(Map<String, String> paramsMap, String message,
            HashMap<String, String> returnValue) throws Exception {
        Map<String, String[]> matchValid = new HashMap<String, String[]>();
        matchValid.put("deft", new String[] {
            isvm(message, "改签", "", ",") + ""
        });
        matchValid.put("k_xinchepiao", new String[] {
            isvm(message, "新车票", "", ",") + ""
        });


        if (matchValid.get("deft") != null && "false".equals(matchValid.get("deft")[0])) {
            returnValue.put("@CORP_NAME", "智行火车票");
            return null;
        }

        String YellowCode2 = "05037124";
        if (s(paramsMap, YellowCode2)) {
            returnValue.put("~", "true");
            return null;
        }

        String[] recordInfo = new String[] {
            "travel_trainticketchange_channelname", "智行火车票"
        };
        Map<String, Object> oFMap;

        boolean matchResult = ivm(matchValid, "k_xinchepiao");
    	if (matchResult) {
    		String scencname="智行火车票火车票改签";
    		String groupid="47031201";
    		String jsonkey= "05037124";
    		String str_noperson_tip = "";
    		String keyName="travel_trainticketchange_";
    		String[] deleteShortKeys = new String[] { "travel_trainticketchange_state" , "travel_trainticketchange_departuredate_arr" , "travel_trainticketchange_departuretime_arr" , "travel_trainticketchange_departure_arr" , "travel_trainticketchange_destination_arr" , "travel_trainticketchange_train_seat_arr_complex" , "travel_trainticketchange_name_arr" , "travel_trainticketchange_train_seat_arr_complex" , "*travel_trainticketchange_name_arr" , "*travel_trainticketchange_train_seat_arr_complex" , "*travel_trainticketchange_name_arr" , "*travel_trainticketchange_train_seat_arr_complex" , "*travel_trainticketchange_name_arr" , "*travel_trainticketchange_train_seat_arr_complex" , "*travel_trainticketchange_name_arr" , "*travel_trainticketchange_train_seat_arr_complex" , "travel_trainticketchange_ordernum_arr"  };
    		String[][] appendNeedKeys = new String[][] {{"train_seat_arr_complex", "train_seat"}};
    		// The split key is the appendNeedKeys suffix with "append_" and keyName in front. The
    		// value holds six ";"-separated segments.
    		String[][] splitNeedKeys = new String[][] {{"append_travel_trainticketchange_train_seat_arr_complex", "次;次;次;次;次;次"}};
    		String[][] filterNeedKeys = (String[][])null;
    		oFMap = cm( message , 
    			deleteShortKeys,
    			jsonkey,
    			groupid,
    			una,
    			returnValue,
    			keyName,
    			null,
    			paramsMap,
    			str_noperson_tip,
    			scencname,
    			appendNeedKeys,
    			splitNeedKeys,
    			filterNeedKeys,
    			recordInfo);
    		if (oFMap != null) {
                       return oFMap;
                    }
            }
        
            returnValue.put("@CORP_NAME", "智行火车票");
            return null;
    }

    /**
     * Has the same shape as md160. Here "改签成功" contains "改签", so a match on k_chenggong implies
     * the deft text was present.
     */
    public static Map<String, Object> md161(Map<String, String> paramsMap, String message,
            HashMap<String, String> returnValue) throws Exception {
        Map<String, String[]> matchValid = new HashMap<String, String[]>();
        matchValid.put("deft", new String[] {
            isvm(message, "改签", "", ",") + ""
        });
        matchValid.put("k_chenggong", new String[] {
            isvm(message, "改签成功", "", ",") + ""
        });


        if (matchValid.get("deft") != null && "false".equals(matchValid.get("deft")[0])) {
            returnValue.put("@CORP_NAME", "高铁管家");
            return null;
        }

        String YellowCode2 = "05037126";
        if (s(paramsMap, YellowCode2)) {
            returnValue.put("~", "true");
            return null;
        }

        String[] recordInfo = new String[] {
            "travel_trainticketchange_channelname", "高铁管家"
        };
        Map<String, Object> oFMap;

        boolean matchResult = ivm(matchValid, "k_chenggong");
    	if (matchResult) {
    		String scencname="高铁管家火车票改签";
    		String groupid="46201437";
    		String jsonkey= "05037126";
    		String str_noperson_tip = "";
    		String keyName="travel_trainticketchange_";
    		String[] deleteShortKeys = new String[] { "travel_trainticketchange_state" , "travel_trainticketchange_ordernum_arr" , "travel_trainticketchange_departuredate_arr" , "travel_trainticketchange_train_seat_arr_complex" , "travel_trainticketchange_departure_arr" , "travel_trainticketchange_departuretime_arr" , "travel_trainticketchange_train_seat_arr_complex"  };
    		String[][] appendNeedKeys = new String[][] {{"train_seat_arr_complex", "train_seat"}};
    		// Two ";"-separated segments, both the literal text NULL.
    		String[][] splitNeedKeys = new String[][] {{"append_travel_trainticketchange_train_seat_arr_complex", "NULL;NULL"}};
    		String[][] filterNeedKeys = (String[][])null;
    		oFMap = cm( message , 
    			deleteShortKeys,
    			jsonkey,
    			groupid,
    			una,
    			returnValue,
    			keyName,
    			null,
    			paramsMap,
    			str_noperson_tip,
    			scencname,
    			appendNeedKeys,
    			splitNeedKeys,
    			filterNeedKeys,
    			recordInfo);
    		if (oFMap != null) {
                       return oFMap;
                    }
            }
        
            returnValue.put("@CORP_NAME", "高铁管家");
            return null;
    }

    /**
     * Has the same keyword pair as md161, but uses its own code, group and key lists.
     */
    public static Map<String, Object> md162(Map<String, String> paramsMap, String message,
            HashMap<String, String> returnValue) throws Exception {
        Map<String, String[]> matchValid = new HashMap<String, String[]>();
        matchValid.put("deft", new String[] {
            isvm(message, "改签", "", ",") + ""
        });
        matchValid.put("k_gaiqian", new String[] {
            isvm(message, "改签成功", "", ",") + ""
        });


        if (matchValid.get("deft") != null && "false".equals(matchValid.get("deft")[0])) {
            returnValue.put("@CORP_NAME", "驴妈妈");
            return null;
        }

        String YellowCode2 = "05037160";
        if (s(paramsMap, YellowCode2)) {
            returnValue.put("~", "true");
            return null;
        }

        String[] recordInfo = new String[] {
            "travel_trainticketchange_channelname", "驴妈妈"
        };
        Map<String, Object> oFMap;

        boolean matchResult = ivm(matchValid, "k_gaiqian");
    	if (matchResult) {
    		String scencname="驴妈妈火车票改签";
    		String groupid="47101049";
    		String jsonkey= "05037160";
    		String str_noperson_tip = "";
    		String keyName="travel_trainticketchange_";
    		// This list is long and repetitive, and is passed verbatim. Its entries line up with
    		// nothing else in this method.
    		String[] deleteShortKeys = new String[] { "travel_trainticketchange_ordernum_arr" , "travel_trainticketchange_departuredate_arr" , "travel_trainticketchange_departuretime_arr" , "travel_trainticketchange_departure_arr" , "travel_trainticketchange_destination_arr" , "travel_trainticketchange_train_seat_arr_complex" , "travel_trainticketchange_train_seat_arr_complex" , "travel_trainticketchange_name_arr" , "travel_trainticketchange_train_seat_arr_complex" , "travel_trainticketchange_train_seat_arr_complex" , "*travel_trainticketchange_train_seat_arr_complex" , "*travel_trainticketchange_train_seat_arr_complex" , "*travel_trainticketchange_name_arr" , "*travel_trainticketchange_train_seat_arr_complex" , "*travel_trainticketchange_train_seat_arr_complex" , "*travel_trainticketchange_train_seat_arr_complex" , "*travel_trainticketchange_train_seat_arr_complex" , "*travel_trainticketchange_name_arr" , "*travel_trainticketchange_train_seat_arr_complex" , "*travel_trainticketchange_train_seat_arr_complex" , "*travel_trainticketchange_train_seat_arr_complex" , "*travel_trainticketchange_train_seat_arr_complex" , "*travel_trainticketchange_name_arr" , "*travel_trainticketchange_train_seat_arr_complex" , "*travel_trainticketchange_train_seat_arr_complex" , "*travel_trainticketchange_train_seat_arr_complex" , "*travel_trainticketchange_train_seat_arr_complex" , "*travel_trainticketchange_name_arr" , "*travel_trainticketchange_train_seat_arr_complex" , "*travel_trainticketchange_train_seat_arr_complex" , "travel_trainticketchange_num_take"  };
    		String[][] appendNeedKeys = new String[][] {{"train_seat_arr_complex", "train_seat"}};
    		// Twenty ";"-separated segments in a repeating pattern of 次;次;NULL;NULL, five times
    		// over.
    		String[][] splitNeedKeys = new String[][] {{"append_travel_trainticketchange_train_seat_arr_complex", "次;次;NULL;NULL;次;次;NULL;NULL;次;次;NULL;NULL;次;次;NULL;NULL;次;次;NULL;NULL"}};
    		String[][] filterNeedKeys = (String[][])null;
    		oFMap = cm( message , 
    			deleteShortKeys,
    			jsonkey,
    			groupid,
    			una,
    			returnValue,
    			keyName,
    			null,
    			paramsMap,
    			str_noperson_tip,
    			scencname,
    			appendNeedKeys,
    			splitNeedKeys,
    			filterNeedKeys,
    			recordInfo);
    		if (oFMap != null) {
                       return oFMap;
                    }
            }
        
            returnValue.put("@CORP_NAME", "驴妈妈");
            return null;
    }

    /**
     * This method has no keyword gate. Every message goes to cm unless s reports code 05037999.
     */
    public static Map<String, Object> md163(Map<String, String> paramsMap, String message,
            HashMap<String, String> returnValue) throws Exception {

        String YellowCode2 = "05037999";
        if (s(paramsMap, YellowCode2)) {
            returnValue.put("~", "true");
            return null;
        }

        String[] recordInfo = new String[] {
            "travel_trainticketchange_channelname", "差旅测试"
        };
        Map<String, Object> oFMap;

    		String scencname="差旅测试火车票改签";
    		String groupid="22281902";
    		String jsonkey= "05037999";
    		// This is the only method here that passes "*" rather than "" as str_noperson_tip.
    		String str_noperson_tip = "*";
    		String keyName="travel_trainticketchange_";
    		// The list includes travel_trainticketchange_operator, which the other train-change
    		// methods do not pass.
    		String[] deleteShortKeys = new String[] { "travel_trainticketchange_state" , "travel_trainticketchange_train_seat_arr_complex" , "travel_trainticketchange_departuredate_arr" , "travel_trainticketchange_departuretime_arr" , "travel_trainticketchange_departure_arr" , "travel_trainticketchange_destination_arr" , "travel_trainticketchange_name_arr" , "travel_trainticketchange_operator" , "travel_trainticketchange_ordernum_arr"  };
    		String[][] appendNeedKeys = new String[][] {{"train_seat_arr_complex", "train_seat"}};
    		String[][] splitNeedKeys = new String[][] {{"append_travel_trainticketchange_train_seat_arr_complex", "NULL"}};
    		String[][] filterNeedKeys = (String[][])null;
    		oFMap = cm( message , 
    			deleteShortKeys,
    			jsonkey,
    			groupid,
    			una,
    			returnValue,
    			keyName,
    			null,
    			paramsMap,
    			str_noperson_tip,
    			scencname,
    			appendNeedKeys,
    			splitNeedKeys,
    			filterNeedKeys,
    			recordInfo);
    		if (oFMap != null) {
                       return oFMap;
                    }
        
            // Reached only when cm returns null, since there is no matchResult branch to skip.
            returnValue.put("@CORP_NAME", "差旅测试");
            return null;
    }

    /**
     * Tries cm twice with the same jsonkey, each time under a different groupid. The second
     * attempt runs only if the first returns null.
     */
    public static Map<String, Object> md164(Map<String, String> paramsMap, String message,
            HashMap<String, String> returnValue) throws Exception {
        Map<String, String[]> matchValid = new HashMap<String, String[]>();
        matchValid.put("deft", new String[] {
            isvm(message, "退款", "", ",") + ""
        });
        // The key text includes a comma. isvm is called with "," as its last argument, so the
        // comma is part of the pattern as given.
        matchValid.put("k_kuanx", new String[] {
            isvm(message, "款项将原路退回,退款金额将", "", ",") + ""
        });


        if (matchValid.get("deft") != null && "false".equals(matchValid.get("deft")[0])) {
            returnValue.put("@CORP_NAME", "去哪儿网");
            return null;
        }

        String YellowCode2 = "05043001";
        if (s(paramsMap, YellowCode2)) {
            returnValue.put("~", "true");
            return null;
        }

        String[] recordInfo = new String[] {
            "travel_refundsuccess_channelname", "去哪儿网"
        };
        Map<String, Object> oFMap;

        // This first attempt uses the smaller deleteShortKeys set and no appendNeedKeys. Swapping
        // it with the block below would change which group is tried first.
        boolean matchResult = ivm(matchValid, "k_kuanx");
    	if (matchResult) {
    		String scencname="去哪儿网机票退票成功";
    		String groupid="23091203";
    		String jsonkey= "05043001";
    		String str_noperson_tip = "";
    		String keyName="travel_refundsuccess_";
    		String[] deleteShortKeys = new String[] { "travel_refundsuccess_ordernum_arr" , "travel_refundsuccess_result"  };
    		String[][] appendNeedKeys = (String[][])null;
    		String[][] splitNeedKeys = (String[][])null;
    		String[][] filterNeedKeys = (String[][])null;
    		oFMap = cm( message , 
    			deleteShortKeys,
    			jsonkey,
    			groupid,
    			una,
    			returnValue,
    			keyName,
    			null,
    			paramsMap,
    			str_noperson_tip,
    			scencname,
    			appendNeedKeys,
    			splitNeedKeys,
    			filterNeedKeys,
    			recordInfo);
    		if (oFMap != null) {
                       return oFMap;
                    }
            }
        // This is the same condition as above, so it is true whenever the first attempt ran. It
        // matters only when that attempt returned null.
        matchResult = ivm(matchValid, "k_kuanx");
    	if (matchResult) {
    		String scencname="去哪儿网机票退票成功";
    		String groupid="23091529";
    		String jsonkey= "05043001";
    		String str_noperson_tip = "";
    		String keyName="travel_refundsuccess_";
    		// This list adds flightnum and the place keys to the first list, and those place keys
    		// pair with the airplane append entries below.
    		String[] deleteShortKeys = new String[] { "travel_refundsuccess_ordernum_arr" , "travel_refundsuccess_flightnum_arr" , "travel_refundsuccess_from_place_arr_complex" , "travel_refundsuccess_to_place_arr_complex" , "travel_refundsuccess_result"  };
    		String[][] appendNeedKeys = new String[][] {{"to_place_arr_complex", "airplane"} , {"from_place_arr_complex", "airplane"}};
    		String[][] splitNeedKeys = (String[][])null;
    		String[][] filterNeedKeys = (String[][])null;
    		oFMap = cm( message , 
    			deleteShortKeys,
    			jsonkey,
    			groupid,
    			una,
    			returnValue,
    			keyName,
    			null,
    			paramsMap,
    			str_noperson_tip,
    			scencname,
    			appendNeedKeys,
    			splitNeedKeys,
    			filterNeedKeys,
    			recordInfo);
    		if (oFMap != null) {
                       return oFMap;
                    }
            }
        
            // Reached if both attempts return null or k_kuanx does not match.
            returnValue.put("@CORP_NAME", "去哪儿网");
            return null;
    }

}
