package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

public class PU05 {
    public static String una;

    public static Map<String, Object> md102(Map<String, String> params, String text,HashMap<String, String> labelMap) throws Exception {
        Map<String, Object> resultmap = null;
        Map<String, String[]> newFilter = new HashMap<String, String[]>();
        newFilter.put("k_queren", new String[] { "" + isvm(text, "", "确认号,确认码", ",") });
        newFilter.put("k_baoliu", new String[] { "" + isvm(text, "", "订单保留至", ",") });
		// newFilter never receives a "deft" entry, so newvalid is always null here and the guarded
		// block always runs; only the inner checks decide the outcome.
		String[] newvalid = newFilter.get("deft");
        if (newvalid == null || !"false".equals(newvalid[0])) {
            
        	Map<String, String[]> oldFilter = new HashMap<String, String[]>();
            oldFilter.put("k_queren", new String[] { "" + isvm(text, "酒店确认,酒店已确认", "", ",") });
            oldFilter.put("k_baoliu", new String[] { "" + isvm(text, "保留至,保留到","" , ",") });
            
			String[] oldvalid = oldFilter.get("deft");
            // oldFilter is likewise never given "deft", so this early return with the corp label
            // cannot fire as the map is built; it only would if a "deft" entry were added above.
            if (oldvalid != null && "false".equals(oldvalid[0])) {
                labelMap.put("@CORP_NAME", "飞猪");
                return resultmap;
            }
            // When s(params, dId) is true the method marks labelMap with "~" = "true" and returns
            // null without trying any template, so callers must read labelMap, not only the return
            // value, to tell this case apart.
            if (s(params,"05015010")) {
                labelMap.put("~","true");
                return resultmap;
            }
            String keyWord = "travel_hotelorder_";
            String[] singleSource = null;
            String[] mulitSource =  new String[]{"travel_hotelorder_channelname", "飞猪"} ;
			String[][] srcAgrs = null;
			String[][] labelKeys = null;
			String[][] args = null;
			String dId = "05015010";
            String labelKeyStr = "travel_hotelorder_subscriber,travel_hotelorder_checkindate,travel_hotelorder_hotelname,travel_hotelorder_roomtype,travel_hotelorder_roomnum,travel_hotelorder_nightnum,travel_hotelorder_money,travel_hotelorder_unit,travel_hotelorder_hoteladd,travel_hotelorder_hotelphonenum,travel_hotelorder_ad_content_arr";
            String labelType = "飞猪酒店订单";
			// Templates are tried in a fixed order and the first non-null result from cm wins; the
			// template id (the fourth argument) is what differs between attempts, so reordering
			// the blocks changes which layout claims a message that fits several.
			resultmap = cm(text, labelKeyStr.split(","), dId, "20311527", una, labelMap, keyWord,singleSource, params, "", labelType,srcAgrs, labelKeys, args, mulitSource);
			if (resultmap == null) {
                // Each fallback is gated by ivm on the keyword results computed above; a template
                // runs only when its gating keyword check passed, which keeps cm from being called
                // for layouts whose marker phrases are absent.
                if (ivm(oldFilter, "k_baoliu")) {

                    String labelKeyStr1 = "travel_hotelorder_subscriber,travel_hotelorder_checkindate,travel_hotelorder_hotelname,travel_hotelorder_roomtype,travel_hotelorder_roomnum,travel_hotelorder_nightnum,travel_hotelorder_money,travel_hotelorder_unit,travel_hotelorder_time_reserved,travel_hotelorder_hoteladd,travel_hotelorder_hotelphonenum,travel_hotelorder_ad_content_arr";;
                    resultmap = cm(text, labelKeyStr1.split(","), dId, "23090940", una, labelMap, keyWord,singleSource, params, "", labelType,srcAgrs, labelKeys, args, mulitSource);
                    if (resultmap != null) {
                        return resultmap;
                    }
                }
                // This branch requires both the old and the new confirmation phrases, so it must
                // stay ahead of the single-condition k_queren branches below, which would
                // otherwise match first.
                if (ivm(oldFilter, "k_queren") && ivm(newFilter, "k_queren")) {

                    // Entries starting with "*" mark label keys that are treated differently from
                    // plain ones by cm; the same key may repeat with "*" to allow several
                    // occurrences, as with the repeated hotel phone number in later templates.
                    String labelKeyStr1 = "travel_hotelorder_subscriber,travel_hotelorder_checkindate,travel_hotelorder_hotelname,travel_hotelorder_roomtype,travel_hotelorder_roomnum,travel_hotelorder_nightnum,*travel_hotelorder_money,*travel_hotelorder_unit,*travel_hotelorder_date_reserved,travel_hotelorder_time_reserved,travel_hotelorder_hoteladd,travel_hotelorder_hotelphonenum,travel_hotelorder_ad_content_arr";;
                    resultmap = cm(text, labelKeyStr1.split(","), dId, "23090954", una, labelMap, keyWord,singleSource, params, "", labelType,srcAgrs, labelKeys, args, mulitSource);
                    if (resultmap != null) {
                        return resultmap;
                    }
                }
                if (ivm(newFilter, "k_queren")) {

                    String labelKeyStr1 = "travel_hotelorder_subscriber,travel_hotelorder_checkindate,travel_hotelorder_hotelname,travel_hotelorder_roomtype,travel_hotelorder_roomnum,travel_hotelorder_nightnum,*travel_hotelorder_money,*travel_hotelorder_unit,travel_hotelorder_hoteladd,travel_hotelorder_hotelphonenum";;
                    resultmap = cm(text, labelKeyStr1.split(","), dId, "25232127", una, labelMap, keyWord,singleSource, params, "", labelType,srcAgrs, labelKeys, args, mulitSource);
                    if (resultmap != null) {
                        return resultmap;
                    }
                }

                if (ivm(oldFilter, "k_queren")) {

                    String labelKeyStr1 = "travel_hotelorder_subscriber,travel_hotelorder_checkindate,travel_hotelorder_hotelname,travel_hotelorder_roomtype,travel_hotelorder_roomnum,travel_hotelorder_nightnum,travel_hotelorder_money,travel_hotelorder_unit,travel_hotelorder_ordernum,travel_hotelorder_date_reserved,travel_hotelorder_time_reserved,travel_hotelorder_hoteladd,travel_hotelorder_hotelphonenum";;
                    resultmap = cm(text, labelKeyStr1.split(","), dId, "29181640", una, labelMap, keyWord,singleSource, params, "", labelType,srcAgrs, labelKeys, args, mulitSource);
                    if (resultmap != null) {
                        return resultmap;
                    }
                }

                if (ivm(oldFilter, "k_queren") && ivm(newFilter, "k_baoliu")) {

                    String labelKeyStr1 = "travel_hotelorder_subscriber,travel_hotelorder_checkindate,travel_hotelorder_hotelname,travel_hotelorder_roomtype,travel_hotelorder_roomnum,travel_hotelorder_nightnum,travel_hotelorder_money,travel_hotelorder_unit,travel_hotelorder_num_sure,travel_hotelorder_hotelphonenum";;
                    resultmap = cm(text, labelKeyStr1.split(","), dId, "31221153", una, labelMap, keyWord,singleSource, params, "", labelType,srcAgrs, labelKeys, args, mulitSource);
                    if (resultmap != null) {
                        return resultmap;
                    }
                }
                // Several later branches share the same gate ivm(oldFilter, "k_queren") and differ
                // only in key list and template id; they act as successive fallbacks, so the more
                // specific key lists are placed first.
                if (ivm(oldFilter, "k_queren")) {

                    String labelKeyStr1 = "travel_hotelorder_subscriber,*travel_hotelorder_ordernum,travel_hotelorder_checkindate,travel_hotelorder_hotelname,travel_hotelorder_roomtype,travel_hotelorder_roomnum,travel_hotelorder_nightnum,travel_hotelorder_money,travel_hotelorder_unit,*travel_hotelorder_num_sure,travel_hotelorder_date_reserved,travel_hotelorder_time_reserved,travel_hotelorder_warning,travel_hotelorder_hoteladd,travel_hotelorder_hotelphonenum,*travel_hotelorder_hotelphonenum,*travel_hotelorder_hotelphonenum,*travel_hotelorder_hotelphonenum,*travel_hotelorder_hotelphonenum";;
                    resultmap = cm(text, labelKeyStr1.split(","), dId, "28291623", una, labelMap, keyWord,singleSource, params, "", labelType,srcAgrs, labelKeys, args, mulitSource);
                    if (resultmap != null) {
                        return resultmap;
                    }
                }
                if (ivm(oldFilter, "k_queren")) {

                    String labelKeyStr1 = "travel_hotelorder_subscriber,travel_hotelorder_ordernum,travel_hotelorder_checkindate,travel_hotelorder_hotelname,travel_hotelorder_roomtype,travel_hotelorder_roomnum,travel_hotelorder_nightnum,travel_hotelorder_money,travel_hotelorder_unit,travel_hotelorder_warning,travel_hotelorder_hoteladd,travel_hotelorder_hotelphonenum";;
                    resultmap = cm(text, labelKeyStr1.split(","), dId, "42191206", una, labelMap, keyWord,singleSource, params, "", labelType,srcAgrs, labelKeys, args, mulitSource);
                    if (resultmap != null) {
                        return resultmap;
                    }
                }
                if (ivm(oldFilter, "k_queren")) {

                    String labelKeyStr1 = "travel_hotelorder_subscriber,travel_hotelorder_ordernum,travel_hotelorder_checkindate,travel_hotelorder_hotelname,travel_hotelorder_roomtype,travel_hotelorder_roomnum,travel_hotelorder_nightnum,travel_hotelorder_money,travel_hotelorder_unit,travel_hotelorder_date_cancel,travel_hotelorder_time_cancel,travel_hotelorder_hoteladd,travel_hotelorder_hotelphonenum,*travel_hotelorder_hotelphonenum,*travel_hotelorder_hotelphonenum,*travel_hotelorder_hotelphonenum,*travel_hotelorder_hotelphonenum";;
                    resultmap = cm(text, labelKeyStr1.split(","), dId, "39021554", una, labelMap, keyWord,singleSource, params, "", labelType,srcAgrs, labelKeys, args, mulitSource);
                    if (resultmap != null) {
                        return resultmap;
                    }
                }
                if (ivm(oldFilter, "k_queren")) {

                    // A trailing "#" on a key name is passed through unchanged to cm; it is kept
                    // as a separate entry from the same key without "#".
                    String labelKeyStr1 = "travel_hotelorder_subscriber,travel_hotelorder_ordernum,travel_hotelorder_checkindate,travel_hotelorder_hotelname,travel_hotelorder_roomtype,travel_hotelorder_roomnum,travel_hotelorder_nightnum,travel_hotelorder_money,travel_hotelorder_unit,travel_hotelorder_num_sure,travel_hotelorder_date_cancel,travel_hotelorder_time_cancel,travel_hotelorder_time_cancel#,travel_hotelorder_warning";;
                    resultmap = cm(text, labelKeyStr1.split(","), dId, "46271117", una, labelMap, keyWord,singleSource, params, "", labelType,srcAgrs, labelKeys, args, mulitSource);
                    if (resultmap != null) {
                        return resultmap;
                    }
                }
                // Reached only when every template returned null; the corp label is recorded so
                // the caller still learns the sender even though the result map stays null.
                labelMap.put("@CORP_NAME", "飞猪");
            }
        }
        return resultmap;
    }
    /**
     * Single-template parser for dId "05015015": returns null and sets the corp label when the one
     * template fails, or sets "~" when s(params, dId) is true.
     */
    public static Map<String, Object> md103(Map<String, String> params, String text,HashMap<String, String> labelMap) throws Exception {
        Map<String, Object> resultmap = null;
        if (s(params, "05015015")) {
            labelMap.put("~","true");
            return resultmap;
        }
        String keyWord = "travel_hotelorder_";
        String[] singleSource = null;
        String[] mulitSource =  new String[]{"travel_hotelorder_channelname", "芒果网"} ;
		String[][] srcAgrs = null;
		String[][] labelKeys = null;
		String[][] args = null;
		String dId = "05015015";
        String labelKeyStr = "travel_hotelorder_subscriber,travel_hotelorder_hotelname,travel_hotelorder_roomtype,travel_hotelorder_roomnum,travel_hotelorder_nightnum,travel_hotelorder_checkindate,travel_hotelorder_checkoutdate";
        String labelType = "芒果网酒店订单";
		resultmap = cm(text, labelKeyStr.split(","), dId, "20311957", una, labelMap, keyWord,singleSource, params, "", labelType,srcAgrs, labelKeys, args, mulitSource);
		if (resultmap == null) {
        	labelMap.put("@CORP_NAME", "芒果网");

		}
        return resultmap;
    }
    
    
   public static Map<String, Object> md104(Map<String, String> params, String text,HashMap<String, String> labelMap) throws Exception {
        Map<String, Object> resultmap = null;
        Map<String, String[]> filter = new HashMap<String, String[]>();
        // The "deft" check here requires the sender name in the text; if isvm reports false the
        // message is treated as not matching and only the corp label is set.
        filter.put("deft", new String[] { "" + isvm(text, "航班管家", "", ",") });
        filter.put("k_yique", new String[] { "" + isvm(text, "已确认", "", ",") });
        String[] valid = filter.get("deft");
        // valid[0] is the string form of isvm's result, so only the exact text "false" triggers
        // the early return.
        if (valid != null && "false".equals(valid[0])) {
            labelMap.put("@CORP_NAME", "航班管家");
            return resultmap;
        }
        if (s(params, "05015039")) {
            labelMap.put("~","true");
            return resultmap;
        }
        
        
        
        String keyWord = "travel_hotelorder_";
        String[] singleSource = null;
        String[] mulitSource =  new String[]{"travel_hotelorder_channelname", "航班管家"} ;
		String[][] srcAgrs = null;
		String[][] labelKeys = null;
		String[][] args = null;
		String dId = "05015039";
        String labelKeyStr = "travel_hotelorder_name_booker,travel_hotelorder_checkindate,travel_hotelorder_checkoutdate,travel_hotelorder_hotelname,travel_hotelorder_roomtype,travel_hotelorder_roomnum,travel_hotelorder_hoteladd,travel_hotelorder_hotelphonenum";
        String labelType = "航班管家酒店订单";
		resultmap = cm(text, labelKeyStr.split(","), dId, "23111229", una, labelMap, keyWord,singleSource, params, "", labelType,srcAgrs, labelKeys, args, mulitSource);
		if (resultmap == null) {
			// The fallback template needing the "已确认" marker is tried only after the general
			// template fails; if it also fails, control falls through to setting the corp label.
			if (ivm(filter, "k_yique")) {

				// The booker name appears once plain and four more times with "*", letting up to
				// five names be captured; the phone number is repeated the same way.
				String labelKeyStr1 = "travel_hotelorder_name_booker,*travel_hotelorder_name_booker,*travel_hotelorder_name_booker,*travel_hotelorder_name_booker,*travel_hotelorder_name_booker,travel_hotelorder_checkindate,travel_hotelorder_checkoutdate,travel_hotelorder_hotelname,travel_hotelorder_roomnum,travel_hotelorder_nightnum,travel_hotelorder_roomtype,travel_hotelorder_moneytype,travel_hotelorder_money,travel_hotelorder_hoteladd,travel_hotelorder_hotelphonenum,*travel_hotelorder_hotelphonenum,*travel_hotelorder_hotelphonenum,*travel_hotelorder_hotelphonenum,*travel_hotelorder_hotelphonenum,travel_hotelorder_warning";
		    	resultmap = cm(text, labelKeyStr1.split(","), dId, "47131507", una, labelMap, keyWord,singleSource, params, "", labelType,srcAgrs, labelKeys, args, mulitSource);
		        if (resultmap != null) {
		            return resultmap;
		        }
			}

        	labelMap.put("@CORP_NAME", "航班管家");
		}
        return resultmap;
    }
 /**
  * Parser for dId "05015053": a pre-filter on booking words, then up to five templates tried in
  * nested order, with the last gated on "订单" being present.
  */
 public static Map<String, Object> md105(Map<String, String> params, String text,HashMap<String, String> labelMap) throws Exception {
        Map<String, Object> resultmap = null;
        Map<String, String[]> filter = new HashMap<String, String[]>();
        // The comma-separated list is split on the fourth argument, so any one of the three words
        // is enough to pass the "deft" check.
        filter.put("deft", new String[] { "" + isvm(text, "保留,预订的,入住", "", ",") });
        filter.put("k_dingdan", new String[] { "" + isvm(text, "订单", "", ",") });
        String[] valid = filter.get("deft");
        if (valid != null && "false".equals(valid[0])) {
            labelMap.put("@CORP_NAME", "途牛旅游网");
            return resultmap;
        }
        if (s(params, "05015053")) {
            labelMap.put("~","true");
            return resultmap;
        }
        String keyWord = "travel_hotelorder_";
        String[] singleSource = null;
        String[] mulitSource =  new String[]{"travel_hotelorder_channelname", "途牛旅游网"} ;
		String[][] srcAgrs = null;
		String[][] labelKeys = null;
		String[][] args = null;
		String dId = "05015053";
        String labelKeyStr = "travel_hotelorder_ordernum,travel_hotelorder_hotelname,*travel_hotelorder_roomtype,travel_hotelorder_roomnum,travel_hotelorder_checkindate,travel_hotelorder_checkoutdate,travel_hotelorder_moneytype,travel_hotelorder_money,*travel_hotelorder_hoteladd,*travel_hotelorder_hotelphonenum,*travel_hotelorder_date_reserved,*travel_hotelorder_time_reserved,travel_hotelorder_warning,travel_hotelorder_ad_content_arr";
        String labelType = "途牛旅游网酒店订单";
		resultmap = cm(text, labelKeyStr.split(","), dId, "19021028", una, labelMap, keyWord,singleSource, params, "", labelType,srcAgrs, labelKeys, args, mulitSource);
		// Each nested level runs only when the previous template returned null; the innermost
		// fallback returns early on success, while the outer ones fall out to the final return
		// with their non-null result.
		if (resultmap == null) {
            String labelKeyStr2 = "travel_hotelorder_hotelname,travel_hotelorder_ordernum,travel_hotelorder_warning,travel_hotelorder_hotelphonenum";
            resultmap = cm(text, labelKeyStr2.split(","), dId, "19021530", una, labelMap, keyWord,singleSource, params, "", labelType,srcAgrs, labelKeys, args, mulitSource);
            if (resultmap == null) {
                String labelKeyStr3 = "travel_hotelorder_ordernum,*travel_hotelorder_hotelname,travel_hotelorder_checkindate";
                resultmap = cm(text, labelKeyStr3.split(","), dId, "19021659", una, labelMap, keyWord,singleSource, params, "", labelType,srcAgrs, labelKeys, args, mulitSource);
                if (resultmap == null) {
                    String labelKeyStr4 = "travel_hotelorder_ordernum,travel_hotelorder_hotelname,*travel_hotelorder_roomtype,travel_hotelorder_roomnum,travel_hotelorder_checkindate,travel_hotelorder_checkoutdate,travel_hotelorder_moneytype,travel_hotelorder_money,travel_hotelorder_date_reserved,travel_hotelorder_time_reserved,travel_hotelorder_warning,travel_hotelorder_hoteladd,travel_hotelorder_ad_content_arr";
                    resultmap = cm(text, labelKeyStr4.split(","), dId, "19061951", una, labelMap, keyWord,singleSource, params, "", labelType,srcAgrs, labelKeys, args, mulitSource);
                    if (resultmap == null) {
                        if (ivm(filter, "k_dingdan")) {

                            // The warning key appears once plain and twice with "#", so up to
                            // three warning fragments can be matched in this layout.
                            String labelKeyStr1 = "travel_hotelorder_ordernum,travel_hotelorder_checkindate,travel_hotelorder_hotelname,*travel_hotelorder_roomtype,travel_hotelorder_roomnum,travel_hotelorder_nightnum,travel_hotelorder_money,travel_hotelorder_moneytype,travel_hotelorder_date_reserved,travel_hotelorder_time_reserved,travel_hotelorder_hoteladd,travel_hotelorder_hotelphonenum,travel_hotelorder_warning,travel_hotelorder_warning#,travel_hotelorder_warning#";
                            resultmap = cm(text, labelKeyStr1.split(","), dId, "46201645", una, labelMap, keyWord,singleSource, params, "", labelType,srcAgrs, labelKeys, args, mulitSource);
                            if (resultmap != null) {
                                return resultmap;
                            }
                        }
                        // Set only after all five templates fail; a successful earlier template
                        // leaves labelMap without this corp entry.
                        labelMap.put("@CORP_NAME", "途牛旅游网");
                    }
                }
            }

        }
        return resultmap;
    }
}
