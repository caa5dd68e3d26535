package cn.com.xy.sms.sdk.Iservice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups static parsers, one per ticket sender; each fills resultData and returns the first
 * non-null parseFields result, or null when no template matched or the scene was skipped.
 */
public class TrainTicketSmsParser {

	/**
	 * Shared by every parser and passed unchanged to parseFields; since it is a mutable static,
	 * its value at the time of the call is the one used.
	 */
	public static String sourceTag;

	
	/**
	 * Parses bus ticket purchase messages from the 12308 national bus ticket service.
	 */
	public static Map<String, Object> buyNationalBusTicket(Map<String, String> params, String smsContent,
			HashMap<String, String> resultData) throws Exception {
		Map<String, Object> buyNationalBusTicket = null;
		// The do/while(false) lets each guard leave with break and still reach the single return
		// below.
		do {
			// Each flag is the text "true" or "false" in a one-element array, because keyValue
			// maps keys to String[] as isMatchValid reads them.
			String[] k_shenfenzheng_flags = {""+isValidMessage(smsContent,"身份证", "", ",")};
			Map<String, String[]> keyValue = new HashMap<String, String[]>();
			keyValue.put("k_shenfenzheng", k_shenfenzheng_flags);
			

			String[] k_qupiao_flags = {""+isValidMessage(smsContent,"取票", "", ",")};
			keyValue.put("k_qupiao", k_qupiao_flags);
			
			String[] k_tiqian_flags = {""+isValidMessage(smsContent,"提前", "", ",")};
			keyValue.put("k_tiqian", k_tiqian_flags);
			// keyValue never holds "deft" in this method, so defaultMatchFlags is always null and
			// this early exit never runs; only the scene check below can end the method early.
			String[] defaultMatchFlags = (String[]) keyValue.get("deft");
			if (defaultMatchFlags != null && ("false".equals(defaultMatchFlags[0]))) {
				resultData.put("@CORP_NAME", "12308全国汽车票网");
				break;
			}
			 // When sameSceneBreak reports a hit for this scene, "~" is set to "true" and the loop
			 // exits with a null result, skipping @CORP_NAME and every template.
			 if(sameSceneBreak(params, "05033041")) {
					 resultData.put("~","true");
					 break;
				}	
			String[] isdouble = new String[] { "travel_buybusticket_channelname", "12308全国汽车票网" };

			 // Both keys must be in keyValue before this check; the template below runs only when
			 // the message satisfies the k_tiqian and k_qupiao flags.
			 String keyWatch = "k_tiqian,k_qupiao";
				if (isMatchValid(keyValue, keyWatch)) {
					// This template adds travel_buybusticket_pw_ticket on top of the general list,
					// so it is tried first, before the general templates can claim the message.
					String[] descriptorss = new String[] { "travel_buybusticket_departuredate_arr",
							"travel_buybusticket_departuretime_arr", "travel_buybusticket_from_place_arr_complex",
							"travel_buybusticket_to_place_arr_complex", "travel_buybusticket_taketime",
							"travel_buybusticket_add", "travel_buybusticket_ticketvouchers",
							"travel_buybusticket_pw_ticket",};
					String[][] keywordsss = null;
					String[][] matchesss = null;
					String[][] blockstringsss = null;
					buyNationalBusTicket = parseFields(smsContent, descriptorss, "05033041", "45190956", sourceTag,
							resultData, "travel_buybusticket_", (String[]) null, params, "",
							"12308全国汽车票网汽车票购票", keywordsss, matchesss, blockstringsss, isdouble);
					if (buyNationalBusTicket != null) {
						return buyNationalBusTicket;
					}
				}

				
			
				
				// Templates are tried in order and the first non-null result wins, so moving one
				// earlier changes which descriptor order claims a message that several could
				// match.
				String[] descriptors = new String[] { "travel_buybusticket_departuredate_arr",
						"travel_buybusticket_departuretime_arr", "travel_buybusticket_from_place_arr_complex",
						"travel_buybusticket_to_place_arr_complex", "travel_buybusticket_taketime",
						"travel_buybusticket_add", "travel_buybusticket_ticketvouchers" };
				String[][] keywords = null;
				String[][] matches = null;
				String[][] blockstrings = null;
				buyNationalBusTicket = parseFields(smsContent, descriptors, "05033041", "13171711", sourceTag,
						resultData, "travel_buybusticket_", (String[]) null, params, "",
						"12308全国汽车票网汽车票购票", keywords, matches, blockstrings, isdouble);
				if (buyNationalBusTicket != null) {
					return buyNationalBusTicket;
				}
				// Same fields as the previous template but with ticketvouchers before taketime and
				// add; the descriptor order seems to follow the order the fields appear in the
				// text.
				descriptors = new String[] { "travel_buybusticket_departuredate_arr",
						"travel_buybusticket_departuretime_arr", "travel_buybusticket_from_place_arr_complex",
						"travel_buybusticket_to_place_arr_complex", "travel_buybusticket_ticketvouchers",
						"travel_buybusticket_add", "travel_buybusticket_taketime" };
				keywords = null;
				matches = null;
				blockstrings = null;
				buyNationalBusTicket = parseFields(smsContent, descriptors, "05033041", "13171726", sourceTag,
						resultData, "travel_buybusticket_", (String[]) null, params, "",
						"12308全国汽车票网汽车票购票", keywords, matches, blockstrings, isdouble);
				if (buyNationalBusTicket != null) {
					return buyNationalBusTicket;
				}
				descriptors = new String[] { "travel_buybusticket_operator", "travel_buybusticket_departuredate_arr",
						"travel_buybusticket_departuretime_arr", "travel_buybusticket_from_place_arr_complex",
						"travel_buybusticket_to_place_arr_complex", "travel_buybusticket_ticketvouchers",
						"travel_buybusticket_taketime", "travel_buybusticket_add" };
				keywords = null;
				matches = null;
				blockstrings = null;
				buyNationalBusTicket = parseFields(smsContent, descriptors, "05033041", "18031513", sourceTag,
						resultData, "travel_buybusticket_", (String[]) null, params, "",
						"12308全国汽车票网汽车票购票", keywords, matches, blockstrings, isdouble);
				if (buyNationalBusTicket != null) {
					return buyNationalBusTicket;
				}
				descriptors = new String[] { "travel_buybusticket_departuredate_arr",
						"travel_buybusticket_departuretime_arr", "travel_buybusticket_from_place_arr_complex",
						"travel_buybusticket_to_place_arr_complex", "travel_buybusticket_quantity",
						"travel_buybusticket_ticketvouchers" };
				keywords = null;
				matches = null;
				blockstrings = null;
				buyNationalBusTicket = parseFields(smsContent, descriptors, "05033041", "21231220", sourceTag,
						resultData, "travel_buybusticket_", (String[]) null, params, "",
						"12308全国汽车票网汽车票购票", keywords, matches, blockstrings, isdouble);
				if (buyNationalBusTicket != null) {
					return buyNationalBusTicket;
				}
		
			
			// Reached only when every template returned null; the corp name is still recorded so
			// the caller can attribute the failed message.
			resultData.put("@CORP_NAME", "12308全国汽车票网");
		} while (false);
		return buyNationalBusTicket;
	}
	
	public static Map<String, Object> buySichuanBusTicket(Map<String, String> params, String smsContent,
			HashMap<String, String> resultData) throws Exception  {
		Map<String, Object> buySichuanBusTicket = null;
		do {

			if(sameSceneBreak(params, "05033042")) {
				 		resultData.put("~","true");
						break;
					}
				String[] isdouble = new String[] { "travel_buybusticket_channelname", "四川汽车票务网" };
				String[] descriptors = new String[] { "travel_buybusticket_departuredate_arr",
						"travel_buybusticket_departuretime_arr", "travel_buybusticket_from_place_arr_complex",
						"travel_buybusticket_to_place_arr_complex", "travel_buybusticket_ticketvouchers" };
				String[][] keywords = null;
				String[][] matches = null;
				String[][] blockstrings = null;
				buySichuanBusTicket = parseFields(smsContent, descriptors, "05033042", "13171602", sourceTag, resultData,
						"travel_buybusticket_", (String[]) null, params, "", "四川汽车票务网汽车票购票", keywords, matches,
						blockstrings, isdouble);
				if (buySichuanBusTicket != null) {
					return buySichuanBusTicket;
				}

				 // Same descriptor list as the first template, tried again under another template
				 // id; each id keeps its own attempt.
				 descriptors = new String[] { "travel_buybusticket_departuredate_arr",
						"travel_buybusticket_departuretime_arr", "travel_buybusticket_from_place_arr_complex",
						"travel_buybusticket_to_place_arr_complex", "travel_buybusticket_ticketvouchers" };
				 keywords = null;
				 matches = null;
				 blockstrings = null;
				 buySichuanBusTicket = parseFields(smsContent, descriptors, "05033042", "30031807", sourceTag, resultData,
						"travel_buybusticket_", (String[]) null, params, "", "四川汽车票务网汽车票购票", keywords, matches,
						blockstrings, isdouble);
				if (buySichuanBusTicket != null) {
					return buySichuanBusTicket;
				}
				 descriptors = new String[] { "travel_buybusticket_departuredate_arr",
						"travel_buybusticket_from_place_arr_complex", "travel_buybusticket_to_place_arr_complex",
						"travel_buybusticket_ticketvouchers", "travel_buybusticket_departuretime_arr" };
				 keywords = null;
				 matches = null;
				 blockstrings = null;
				buySichuanBusTicket = parseFields(smsContent, descriptors, "05033042", "13171638", sourceTag, resultData,
						"travel_buybusticket_", (String[]) null, params, "", "四川汽车票务网汽车票购票", keywords, matches,
						blockstrings, isdouble);
				if (buySichuanBusTicket != null) {
					return buySichuanBusTicket;
				}
				 descriptors = new String[] { "travel_buybusticket_departuredate_arr",
						"travel_buybusticket_departuretime_arr", "travel_buybusticket_from_place_arr_complex",
						"travel_buybusticket_to_place_arr_complex", "travel_buybusticket_ticketvouchers" };
				
					 keywords = null;
					 matches = null;
					 blockstrings = null;
					buySichuanBusTicket = parseFields(smsContent, descriptors, "05033042", "13171642", sourceTag, resultData,
							"travel_buybusticket_", (String[]) null, params, "", "四川汽车票务网汽车票购票", keywords, matches,
							blockstrings, isdouble);
					if (buySichuanBusTicket != null) {
						return buySichuanBusTicket;
					}
					descriptors = new String[] { "travel_buybusticket_operator", "travel_buybusticket_departuredate_arr",
							"travel_buybusticket_from_place_arr_complex", "travel_buybusticket_to_place_arr_complex",
							"travel_buybusticket_departuretime_arr", "travel_buybusticket_ticketvouchers" };
					
						 keywords = null;
						 matches = null;
						 blockstrings = null;
						buySichuanBusTicket = parseFields(smsContent, descriptors, "05033042", "13171456", sourceTag, resultData,
								"travel_buybusticket_", (String[]) null, params, "", "四川汽车票务网汽车票购票", keywords, matches,
								blockstrings, isdouble);
						if (buySichuanBusTicket != null) {
							return buySichuanBusTicket;
						}
					
					 descriptors = new String[] { "travel_buybusticket_departuredate_arr",
							"travel_buybusticket_from_place_arr_complex", "travel_buybusticket_to_place_arr_complex",
							"travel_buybusticket_ticketvouchers", "travel_buybusticket_departuretime_arr" };
					
						 keywords = null;
						 matches = null;
						 blockstrings = null;
						buySichuanBusTicket = parseFields(smsContent, descriptors, "05033042", "30031814", sourceTag, resultData,
								"travel_buybusticket_", (String[]) null, params, "", "四川汽车票务网汽车票购票", keywords, matches,
								blockstrings, isdouble);
						if (buySichuanBusTicket != null) {
							return buySichuanBusTicket;
						}
			
				


			// Set only after all six templates fail; a successful match returns before this line.
			resultData.put("@CORP_NAME", "四川汽车票务网");
		} while (false);
		return buySichuanBusTicket;
	}	
	
	public static Map<String, Object> buyDabaBusTicket(Map<String, String> params, String smsContent,
			HashMap<String, String> resultData)throws Exception  {
		Map<String, Object> buyDabaBusTicket = null;
		do {
			if(sameSceneBreak(params, "05033043")) {
				 		resultData.put("~","true");
						break;
					}
				String[] isdouble = new String[] { "travel_buybusticket_channelname", "大巴网" };
				String[] descriptors = new String[] { "travel_buybusticket_departuredate_arr",
						"travel_buybusticket_departuretime_arr", "travel_buybusticket_from_place_arr_complex",
						"travel_buybusticket_to_place_arr_complex", "travel_buybusticket_ticketvouchers","travel_buybusticket_taketime",     "travel_buybusticket_add" };
				String[][] keywords = null;
				String[][] matches = null;
				String[][] blockstrings = null;
				buyDabaBusTicket = parseFields(smsContent, descriptors, "05033043", "13171558", sourceTag, resultData,
						"travel_buybusticket_", (String[]) null, params, "", "大巴网汽车票购票", keywords, matches,
						blockstrings, isdouble);
				if (buyDabaBusTicket != null) {
					return buyDabaBusTicket;
				}
			resultData.put("@CORP_NAME", "大巴网");
		} while (false);
		return buyDabaBusTicket;
	}
	public static Map<String, Object> buy365BusTicket(Map<String, String> params, String smsContent,
			HashMap<String, String> resultData) throws Exception  {
		Map<String, Object> buy365BusTicket = null;
		do {
			
			if(sameSceneBreak(params, "05033044")) {
				 		resultData.put("~","true");
						break;
					}
				String[] isdouble = new String[] { "travel_buybusticket_channelname", "365汽车票" };
				String[] descriptors = new String[] { "travel_buybusticket_quantity", "travel_buybusticket_departuredate_arr",
						"travel_buybusticket_departuretime_arr", "travel_buybusticket_from_place_arr_complex",
						"travel_buybusticket_to_place_arr_complex", "travel_buybusticket_ticketvouchers" };
				String[][] keywords = null;
				String[][] matches = null;
				String[][] blockstrings = null;
				buy365BusTicket = parseFields(smsContent, descriptors, "05033044", "13171534", sourceTag, resultData,
						"travel_buybusticket_", (String[]) null, params, "", "365汽车票汽车票购票", keywords, matches,
						blockstrings, isdouble);
				if (buy365BusTicket != null) {
					return buy365BusTicket;
				}
				descriptors = new String[] { "travel_buybusticket_quantity", "travel_buybusticket_departuredate_arr",
						"travel_buybusticket_departuretime_arr", "travel_buybusticket_from_place_arr_complex",
						"travel_buybusticket_to_place_arr_complex", "travel_buybusticket_ticketvouchers" };
				 keywords = null;
				 matches = null;
				 blockstrings = null;
				 buy365BusTicket = parseFields(smsContent, descriptors, "05033044", "13171549", sourceTag, resultData,
						"travel_buybusticket_", (String[]) null, params, "", "365汽车票汽车票购票", keywords, matches,
						blockstrings, isdouble);
				if (buy365BusTicket != null) {
					return buy365BusTicket;
				}
			resultData.put("@CORP_NAME", "365汽车票");
		} while (false);
		return buy365BusTicket;
	}
	
	public static Map<String, Object> buyHangzhouBusTicket(Map<String, String> params, String smsContent,
			HashMap<String, String> resultData)throws Exception  {
		Map<String, Object> buyHangzhouBusTicket = null;
		do {
				if(sameSceneBreak(params, "05033045")) {
				 		resultData.put("~","true");
						break;
					}
				String[] isdouble = new String[] { "travel_buybusticket_channelname", "杭州长运" };
				String[] descriptors = new String[] { "travel_buybusticket_operator", "travel_buybusticket_departuredate_arr",
						"travel_buybusticket_departuretime_arr", "travel_buybusticket_from_place_arr_complex",
						"travel_buybusticket_to_place_arr_complex", "travel_buybusticket_quantity",
						"travel_buybusticket_money", "travel_buybusticket_unit", "travel_buybusticket_ticketvouchers",
						"travel_buybusticket_busaddress","travel_buybusticket_taketime",    	 "travel_buybusticket_ad_content_arr"};
				String[][] keywords = null;
				String[][] matches = null;
				String[][] blockstrings = null;
				buyHangzhouBusTicket = parseFields(smsContent, descriptors, "05033045", "13171509", sourceTag, resultData,
						"travel_buybusticket_", (String[]) null, params, "", "杭州长运汽车票购票", keywords, matches,
						blockstrings, isdouble);
				if (buyHangzhouBusTicket != null) {
					return buyHangzhouBusTicket;
				}
				// Differs from the first Hangzhou template only by travel_buybusticket_add before
				// taketime.
				descriptors = new String[] { "travel_buybusticket_operator", "travel_buybusticket_departuredate_arr",
						"travel_buybusticket_departuretime_arr", "travel_buybusticket_from_place_arr_complex",
						"travel_buybusticket_to_place_arr_complex", "travel_buybusticket_quantity",
						"travel_buybusticket_money", "travel_buybusticket_unit", "travel_buybusticket_ticketvouchers",
						"travel_buybusticket_busaddress","travel_buybusticket_add",  "travel_buybusticket_taketime",    	 "travel_buybusticket_ad_content_arr"};
				 keywords = null;
				 matches = null;
				 blockstrings = null;
				 buyHangzhouBusTicket = parseFields(smsContent, descriptors, "05033045", "13171526", sourceTag, resultData,
						"travel_buybusticket_", (String[]) null, params, "", "杭州长运汽车票购票", keywords, matches,
						blockstrings, isdouble);
				if (buyHangzhouBusTicket != null) {
					return buyHangzhouBusTicket;
				}
			resultData.put("@CORP_NAME", "杭州长运");
			// Returns straight after setting the corp name, so the while(false) tail and the final
			// return are reached only through the break above.
			return buyHangzhouBusTicket;
		} while (false);
		return buyHangzhouBusTicket;
	}
	
	
   
	
	
	
	
	public static Map<String, Object> issueHebeiAirTicket(Map<String, String> params, String smsContent,
			HashMap<String, String> resultData) throws Exception {
		Map<String, Object> issueHebeiAirTicket = null;
		do {
			// deft and k_chupiao test the same phrase, so the early exit below fires exactly when
			// k_chupiao would be "false".
			String[] deft = {""+isValidMessage(smsContent,"出票成功", "", ",")}; 
			String[] k_piaohao = {""+isValidMessage(smsContent,"票号为", "", ",")}; 
			String[] k_chupiao = {""+isValidMessage(smsContent,"出票成功", "", ",")}; 
			Map<String, String[]> keyValue = new HashMap<String, String[]>();
			keyValue.put("deft", deft);
			keyValue.put("k_piaohao", k_piaohao);
			keyValue.put("k_chupiao", k_chupiao);
			String[] defaultMatchFlags = (String[]) keyValue.get("deft");
			// With no "出票成功" in the message only the corp name is recorded and null is returned,
			// before the scene check runs.
			if (defaultMatchFlags != null && ("false".equals(defaultMatchFlags[0]))) {
				resultData.put("@CORP_NAME", "河北航空");
				break;
			}
			if(sameSceneBreak(params, "05001152")) {
				 		resultData.put("~","true");
						break;
			}
				String[] isdouble = new String[] { "travel_issueairticket_channelname", "河北航空" };
				// Both the ticket-number phrase and the success phrase have to pass before the
				// flight template is tried.
				String keywatch = "k_piaohao,k_chupiao";
				if (isMatchValid(keyValue, keywatch)) {
					// A starred descriptor appears to be an optional repeat of the field before
					// it; four starred name and credential pairs follow the required first pair,
					// allowing up to five passengers.
					List<String> descriptorss = new ArrayList<String>();
					descriptorss.add("travel_issueairticket_name_arr");
					descriptorss.add("travel_issueairticket_credentialnum");
					descriptorss.add("*travel_issueairticket_name_arr");
					descriptorss.add("*travel_issueairticket_credentialnum");
					descriptorss.add("*travel_issueairticket_name_arr");
					descriptorss.add("*travel_issueairticket_credentialnum");
					descriptorss.add("*travel_issueairticket_name_arr");
					descriptorss.add("*travel_issueairticket_credentialnum");
					descriptorss.add("*travel_issueairticket_name_arr");
					descriptorss.add("*travel_issueairticket_credentialnum");
					descriptorss.add("travel_issueairticket_departuredate_arr");
					descriptorss.add("travel_issueairticket_flightnum_arr");
					descriptorss.add("travel_issueairticket_planespace");
					descriptorss.add("travel_issueairticket_from_place_arr_complex");
					descriptorss.add("travel_issueairticket_to_place_arr_complex");
					descriptorss.add("travel_issueairticket_departuretime_arr");
					descriptorss.add("travel_issueairticket_arrivaltime_arr");
					descriptorss.add("travel_issueairticket_airticketnum_arr");
					// The list is turned into the String[] that parseFields takes; its order must
					// stay as built.
					String[] descriptors = descriptorss.toArray(new String[] {});

					// Each row pairs a place field with "airplane", and is passed as the keywords
					// argument of parseFields.
					String[][] keywordss = { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" }, };
					String[][] keywords = keywordss;
					String[][] matchess = null;
					String[][] matches = matchess;
					String[][] blockstringss = null;
					String[][] blockstrings = blockstringss;
					issueHebeiAirTicket = parseFields(smsContent, descriptors, "05001152", "44161214", sourceTag, resultData,
							"travel_issueairticket_", null, params, "", "河北航空机票出票", keywords, matches, blockstrings,
							isdouble);
					if (issueHebeiAirTicket != null) {
						// Unlike the bus parsers, a match here leaves by break, so the @CORP_NAME
						// line below is skipped and the result is returned at the end.
						break;
					}
				}
			// Reached when the keyword check fails or the template returns null; the result stays
			// null.
			resultData.put("@CORP_NAME", "河北航空");
		} while (false);
		return issueHebeiAirTicket;

	}
	
	public static Map<String, Object> buyBeijingBajiaoBusTicket(Map<String, String> params, String smsContent,
			HashMap<String, String> resultData)throws Exception  {
		Map<String, Object> buyBeijingBajiaoBusTicket = null;
		do {
		
			if(sameSceneBreak(params, "05033047")) {
				 		resultData.put("~","true");
						break;
					}
				String[] isdouble = new String[] { "travel_buybusticket_channelname", "北京八王坟长途客运站" };
				// The starred safefee entry appears to be an optional field, going by the starred
				// entries in the flight parser.
				String[] descriptors = new String[] { "travel_buybusticket_from_place_arr_complex", "travel_buybusticket_operator",
						"travel_buybusticket_departuredate_arr", "travel_buybusticket_departuretime_arr",
						"travel_buybusticket_to_place_arr_complex", "travel_buybusticket_quantity",
						"travel_buybusticket_money", "travel_buybusticket_unit", "*travel_buybusticket_safefee",
						"travel_buybusticket_ticketvouchers", "travel_buybusticket_add",
						"travel_buybusticket_ad_content_arr",};
				String[][] keywords = null;
				String[][] matches = null;
				String[][] blockstrings = null;
				buyBeijingBajiaoBusTicket = parseFields(smsContent, descriptors, "05033047", "13171425", sourceTag, resultData,
						"travel_buybusticket_", (String[]) null, params, "", "北京八王坟长途客运站汽车票购票", keywords, matches,
						blockstrings, isdouble);
				if (buyBeijingBajiaoBusTicket != null) {
					return buyBeijingBajiaoBusTicket;
				}
			resultData.put("@CORP_NAME", "北京八王坟长途客运站");
		} while (false);
		return buyBeijingBajiaoBusTicket;
	}
	
	
	
	

}
