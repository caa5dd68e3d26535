package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the per-message flight parsing chain; una is a static shared by every call in md56 and is
 * passed unchanged to each cm call, so it must be assigned before md56 runs.
 */
public class PU05 {
	public static String una;
	
	/**
	 * Tries a fixed sequence of field templates and returns the first non-null result, so
	 * reordering the blocks changes which template wins. Returns null when a gate rejects the
	 * message or nothing matches. smsData is written to as a side effect on several of those null
	 * paths.
	 */
	public static Map<String, Object> md56(Map<String, String> params, final String content, HashMap<String, String> smsData)throws Exception {
		// Keyword flags; "deft" decides whether the message is handled at all
		Map<String,String[]> map = new HashMap<String,String[]>();   
		// The ""+ turns whatever isvm returns into a String, so the gate below only has to compare
		// text. A null result becomes "null", which does not equal "false" and so lets the message
		// through. The keyword lists are comma-joined, matching the "," passed as the last
		// argument.
		map.put("deft", new String[]{""+isvm(content,"","房间最晚,出票,酒店,入住,机位已确认,确认号,订单已确认,取票号,预定的乘机人,航承运,感谢您预订,登机口,积分兑换,请仔细核对航班信息,已确认成功,您好!您订购的",",")}); 
		map.put("k_chupiao", new String[]{""+isvm(content,"","已出票",",")});
		map.put("k_hangban", new String[]{""+isvm(content,"","航班",",")});
		map.put("k_banli", new String[]{""+isvm(content,"","办理手续",",")});
		
		// values is never null here because "deft" was just put, so the null check below never
		// decides anything.
		String[] values = map.get("deft");
		Map<String,Object> result = null;
		
		// Only an exact "false" stops processing; any other text continues.
		if (values != null && "false".equals(values[0])){
			return result;
		}
		
		// Second flag set. Several keys repeat names from the first map but use different
		// keywords, e.g. k_hangban here is built from "航班号" and in map from "航班". Which map an ivm
		// call reads therefore matters.
		Map<String,String[]> map1 = new HashMap<String,String[]>();
		map1.put("deft", new String[]{""+isvm(content,"已确认,航站楼办理手续,您已订,订票成功,已预订,航班,起飞,办理值机,航空","",",")}); 
		map1.put("k_hangzhan", new String[]{""+isvm(content,"航站楼","",",")}); 
		map1.put("k_hangban", new String[]{""+isvm(content,"航班号","",",")}); 
		map1.put("k_piaohao", new String[]{""+isvm(content,"票号","",",")});
		map1.put("k_queren", new String[]{""+isvm(content,"已确认","",",")});
		map1.put("k_fancheng", new String[]{""+isvm(content,"返程","",",")});
		map1.put("k_dengji", new String[]{""+isvm(content,"到机场办好登机手续,机场办理登机手续","",",")});
		map1.put("k_money", new String[]{""+isvm(content,"总金额","",",")});
		map1.put("k_people", new String[]{""+isvm(content,"乘机人","",",")});
		map1.put("k_jiage", new String[]{""+isvm(content,"价格含税,机票总价","",",")});
		map1.put("k_dingdan", new String[]{""+isvm(content,"订单","",",")});
		map1.put("k_dingpiao", new String[]{""+isvm(content,"订票成功","",",")});
		
		values = map1.get("deft");
		// Unlike the first gate, this rejection still stamps @CORP_NAME into smsData before
		// returning null.
		if (values != null && "false".equals(values[0])){
			smsData.put("@CORP_NAME", "飞机");
			return result;
		}
		
		// When this check holds, "~" is set and null is returned without trying any template
		// below.
		if (s(params,"05003997")){
			smsData.put("~", "true");
			return result;
		}
		
		// Shared by every cm call below; the first entry is the field key and the second the fixed
		// name.
		String[] APP_NAME_CORPNAME = {"travel_bookairticket_channelname", "飞机"}; 
		
		// myStringArays2 and myStringArays3 stay null for every call in this method.
		String[] myparseFields = null;
		String[][] myStringArays = null;
		String[][] myStringArays2 = null;
		String[][] myStringArays3 = null;
		
		// Guarded blocks only run when their keywords are flagged. Unguarded blocks, such as the
		// ones starting with the myparseFields assignments after this block, run for every message
		// that passed the gates. Any block placed after an unguarded one is reached only when that
		// block returned null. Each block passes its own distinct id string to cm, e.g. "19111419"
		// here.
		if(ivm(map1,"k_queren,k_dingdan")){
			myparseFields = new String[]{"travel_bookairticket_ordernum_arr","travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","travel_bookairticket_flightnum_arr","travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex","travel_bookairticket_departuredate_arr","travel_bookairticket_departuretime_arr","travel_bookairticket_arrivaldate_arr","travel_bookairticket_arrivaltime_arr"};
			myStringArays = new String[][]{{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
			// Every call passes the same "05003997", prefix, title and APP_NAME_CORPNAME; only the
			// field list, the id string and sometimes myStringArays differ.
			result = cm(content, myparseFields, "05003997", "19111419",una, smsData, "travel_bookairticket_",null,params,"","飞机机票预订成功",myStringArays,myStringArays2,myStringArays3,APP_NAME_CORPNAME);
			if(result != null){
				return result;
			}
		}
		
		// Unguarded attempt, tried for every message that passed the gates and did not match
		// above.
		myparseFields = new String[]{"travel_bookairticket_ordernum_arr","travel_bookairticket_flightnum_arr","travel_bookairticket_departuredate_arr","travel_bookairticket_departuretime_arr","travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex","travel_bookairticket_from_place_arr_complex#"};
		myStringArays = new String[][]{{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
		result = cm(content, myparseFields, "05003997", "19111428",una, smsData, "travel_bookairticket_",null,params,"","飞机机票预订成功",myStringArays,myStringArays2,myStringArays3,APP_NAME_CORPNAME);
		if(result != null){
			return result;
		}
		
		if(ivm(map1,"k_people")){
			myparseFields = new String[]{"travel_bookairticket_departuredate_arr","travel_bookairticket_flightnum_arr","travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex","travel_bookairticket_departuretime_arr","travel_bookairticket_arrivaltime_arr","travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","travel_bookairticket_money","travel_bookairticket_unit"};
			myStringArays = new String[][]{{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
			result = cm(content, myparseFields, "05003997", "22101938",una, smsData, "travel_bookairticket_",null,params,"","飞机机票预订成功",myStringArays,myStringArays2,myStringArays3,APP_NAME_CORPNAME);
			if(result != null){
				return result;
			}
		}
		
		if(ivm(map1,"k_dingpiao")){
			myparseFields = new String[]{"travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","travel_bookairticket_departuredate_arr","travel_bookairticket_departuretime_arr","travel_bookairticket_arrivaltime_arr","travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex","travel_bookairticket_flightnum_arr"};
			myStringArays = new String[][]{{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
			result = cm(content, myparseFields, "05003997", "23191122",una, smsData, "travel_bookairticket_",null,params,"","飞机机票预订成功",myStringArays,myStringArays2,myStringArays3,APP_NAME_CORPNAME);
			if(result != null){
				return result;
			}
		}
		
		if(ivm(map1,"k_jiage")){
			myparseFields = new String[]{"travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","travel_bookairticket_departuredate_arr","travel_bookairticket_departuretime_arr","travel_bookairticket_arrivaltime_arr","travel_bookairticket_flightnum_arr","travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex","travel_bookairticket_money"};
			myStringArays = new String[][]{{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
			result = cm(content, myparseFields, "05003997", "29190918",una, smsData, "travel_bookairticket_",null,params,"","飞机机票预订成功",myStringArays,myStringArays2,myStringArays3,APP_NAME_CORPNAME);
			if(result != null){
				return result;
			}
		}
		
		// Unguarded attempt with only five fields.
		myparseFields = new String[]{"travel_bookairticket_departuredate_arr","travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex","travel_bookairticket_flightnum_arr","travel_bookairticket_departuretime_arr"};
		myStringArays = new String[][]{{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
		result = cm(content, myparseFields, "05003997", "29190919",una, smsData, "travel_bookairticket_",null,params,"","飞机机票预订成功",myStringArays,myStringArays2,myStringArays3,APP_NAME_CORPNAME);
		if(result != null){
			return result;
		}
		
		// This k_hangban check reads map1, built from "航班号"; the later k_hangban check reads map,
		// built from "航班".
		if(ivm(map1,"k_hangban")){
			myparseFields = new String[]{"travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","travel_bookairticket_departuredate_arr","travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex","travel_bookairticket_flightnum_arr","travel_bookairticket_departuretime_arr","travel_bookairticket_arrivaltime_arr"};
			myStringArays = new String[][]{{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
			result = cm(content, myparseFields, "05003997", "29190920",una, smsData, "travel_bookairticket_",null,params,"","飞机机票预订成功",myStringArays,myStringArays2,myStringArays3,APP_NAME_CORPNAME);
			if(result != null){
				return result;
			}
		}
		
		// Unguarded attempt.
		myparseFields = new String[]{"travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","travel_bookairticket_flightnum_arr","travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex","travel_bookairticket_departuredate_arr","travel_bookairticket_departuretime_arr","travel_bookairticket_arrivaltime_arr"};
		myStringArays = new String[][]{{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
		result = cm(content, myparseFields, "05003997", "23191722",una, smsData, "travel_bookairticket_",null,params,"","飞机机票预订成功",myStringArays,myStringArays2,myStringArays3,APP_NAME_CORPNAME);
		if(result != null){
			return result;
		}
		
		// Reads the first map, so these flags come from the keywords of the first gate's set, not
		// map1.
		if(ivm(map,"k_chupiao,k_banli")){
			myparseFields = new String[]{"travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","travel_bookairticket_departuredate_arr","travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex","travel_bookairticket_flightnum_arr","travel_bookairticket_departuretime_arr","travel_bookairticket_arrivaltime_arr"};
			myStringArays = new String[][]{{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
			result = cm(content, myparseFields, "05003997", "23191736",una, smsData, "travel_bookairticket_",null,params,"","飞机机票预订成功",myStringArays,myStringArays2,myStringArays3,APP_NAME_CORPNAME);
			if(result != null){
				return result;
			}
		}
		
		// Reads the first map's k_hangban ("航班"), which is broader than map1's "航班号" used earlier,
		// so it can fire where the earlier block could not.
		if(ivm(map,"k_hangban")){
			myparseFields = new String[]{"travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","travel_bookairticket_departuredate_arr","travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex","travel_bookairticket_flightnum_arr","travel_bookairticket_departuretime_arr","travel_bookairticket_arrivaltime_arr","travel_bookairticket_money","travel_bookairticket_unit"};
			myStringArays = new String[][]{{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
			result = cm(content, myparseFields, "05003997", "29190921",una, smsData, "travel_bookairticket_",null,params,"","飞机机票预订成功",myStringArays,myStringArays2,myStringArays3,APP_NAME_CORPNAME);
			if(result != null){
				return result;
			}
		}
		
		if(ivm(map1,"k_piaohao")){
			myparseFields = new String[]{"travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex","travel_bookairticket_flightnum_arr","travel_bookairticket_departuredate_arr","travel_bookairticket_departuretime_arr","travel_bookairticket_arrivaldate_arr","travel_bookairticket_arrivaltime_arr","travel_bookairticket_airticketnum_arr","*travel_bookairticket_airticketnum_arr","*travel_bookairticket_airticketnum_arr","*travel_bookairticket_airticketnum_arr","*travel_bookairticket_airticketnum_arr"};
			myStringArays = new String[][]{{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
			result = cm(content, myparseFields, "05003997", "23191849",una, smsData, "travel_bookairticket_",null,params,"","飞机机票预订成功",myStringArays,myStringArays2,myStringArays3,APP_NAME_CORPNAME);
			if(result != null){
				return result;
			}
		}
		
		// Last unguarded attempt; everything after it is keyword-guarded.
		myparseFields = new String[]{"travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex","travel_bookairticket_departuredate_arr","travel_bookairticket_departuretime_arr","travel_bookairticket_arrivaltime_arr","travel_bookairticket_flightnum_arr"};
		myStringArays = new String[][]{{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
		result = cm(content, myparseFields, "05003997", "23191859",una, smsData, "travel_bookairticket_",null,params,"","飞机机票预订成功",myStringArays,myStringArays2,myStringArays3,APP_NAME_CORPNAME);
		if(result != null){
			return result;
		}
		
		// Second k_jiage block, reached only after the first k_jiage block and every block in
		// between returned null. Its field order differs: departure time comes before the
		// destination, and money and unit are added.
		if(ivm(map1,"k_jiage")){
			myparseFields = new String[]{"travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","travel_bookairticket_departuredate_arr","travel_bookairticket_from_place_arr_complex","travel_bookairticket_departuretime_arr","travel_bookairticket_to_place_arr_complex","travel_bookairticket_arrivaltime_arr","travel_bookairticket_flightnum_arr","travel_bookairticket_money","travel_bookairticket_unit"};
			myStringArays = new String[][]{{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
			result = cm(content, myparseFields, "05003997", "23191910",una, smsData, "travel_bookairticket_",null,params,"","飞机机票预订成功",myStringArays,myStringArays2,myStringArays3,APP_NAME_CORPNAME);
			if(result != null){
				return result;
			}
		}
		
		// Requires flags from both maps at once.
		if(ivm(map1,"k_dengji") && ivm(map,"k_chupiao")){
			// The departure field group repeats with "*" prefixes three extra times after its
			// first occurrence, 29 entries in all.
			myparseFields = new String[]{"travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","travel_bookairticket_flightnum_arr","travel_bookairticket_departuredate_arr","travel_bookairticket_from_place_arr_complex","travel_bookairticket_departuretime_arr","travel_bookairticket_to_place_arr_complex","travel_bookairticket_arrivaltime_arr","*travel_bookairticket_flightnum_arr","*travel_bookairticket_departuredate_arr","*travel_bookairticket_from_place_arr_complex","*travel_bookairticket_departuretime_arr","*travel_bookairticket_to_place_arr_complex","*travel_bookairticket_arrivaltime_arr","*travel_bookairticket_flightnum_arr","*travel_bookairticket_departuredate_arr","*travel_bookairticket_from_place_arr_complex","*travel_bookairticket_departuretime_arr","*travel_bookairticket_to_place_arr_complex","*travel_bookairticket_arrivaltime_arr","*travel_bookairticket_flightnum_arr","*travel_bookairticket_departuredate_arr","*travel_bookairticket_from_place_arr_complex","*travel_bookairticket_departuretime_arr","*travel_bookairticket_to_place_arr_complex","*travel_bookairticket_arrivaltime_arr"};
			myStringArays = new String[][]{{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
			result = cm(content, myparseFields, "05003997", "23191916",una, smsData, "travel_bookairticket_",null,params,"","飞机机票预订成功",myStringArays,myStringArays2,myStringArays3,APP_NAME_CORPNAME);
			if(result != null){
				return result;
			}
		}
		
		if(ivm(map1,"k_dengji,k_money")){
			myparseFields = new String[]{"travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","travel_bookairticket_departuredate_arr","travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex","travel_bookairticket_departuretime_arr","travel_bookairticket_flightnum_arr","travel_bookairticket_money","travel_bookairticket_unit"};
			myStringArays = new String[][]{{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
			result = cm(content, myparseFields, "05003997", "23192045",una, smsData, "travel_bookairticket_",null,params,"","飞机机票预订成功",myStringArays,myStringArays2,myStringArays3,APP_NAME_CORPNAME);
			if(result != null){
				return result;
			}
		}
		
		if(ivm(map1,"k_queren")){
			// The 14-entry group repeats twice, 28 entries in total.
			myparseFields = new String[]{"travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex","travel_bookairticket_flightnum_arr","travel_bookairticket_departuredate_arr","travel_bookairticket_departuretime_arr","travel_bookairticket_from_place_arr_complex#","travel_bookairticket_arrivaldate_arr","travel_bookairticket_arrivaltime_arr","travel_bookairticket_to_place_arr_complex#","travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex","travel_bookairticket_flightnum_arr","travel_bookairticket_departuredate_arr","travel_bookairticket_departuretime_arr","travel_bookairticket_from_place_arr_complex#","travel_bookairticket_arrivaldate_arr","travel_bookairticket_arrivaltime_arr","travel_bookairticket_to_place_arr_complex#"};
			myStringArays = new String[][]{{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
			result = cm(content, myparseFields, "05003997", "23192117",una, smsData, "travel_bookairticket_",null,params,"","飞机机票预订成功",myStringArays,myStringArays2,myStringArays3,APP_NAME_CORPNAME);
			if(result != null){
				return result;
			}
		}
		
		if(ivm(map1,"k_hangzhan,k_fancheng")){
			myparseFields = new String[]{"travel_bookairticket_departuredate_arr","travel_bookairticket_from_place_arr_complex","travel_bookairticket_departuretime_arr","travel_bookairticket_transfer_place_arr","travel_bookairticket_flightnum_arr","travel_bookairticket_transferdate_arr","travel_bookairticket_transfertime_arr","travel_bookairticket_arrivaltime_arr","travel_bookairticket_to_place_arr_complex","travel_bookairticket_connectingflightnum_arr","travel_bookairticket_departuredate_arr","travel_bookairticket_from_place_arr_complex","travel_bookairticket_departuretime_arr","travel_bookairticket_arrivaltime_arr","travel_bookairticket_to_place_arr_complex","travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr"};
			// This is the only block whose myStringArays has three rows, adding transfer_place_arr
			// alongside the destination and origin fields.
			myStringArays = new String[][]{{"transfer_place_arr","airplane"},{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
			result = cm(content, myparseFields, "05003997", "25122242",una, smsData, "travel_bookairticket_",null,params,"","飞机机票预订成功",myStringArays,myStringArays2,myStringArays3,APP_NAME_CORPNAME);
			if(result != null){
				return result;
			}
		}
		// Fall-through when no template produced a result. This marks the corp name just as the
		// second gate does, then returns null.
		smsData.put("@CORP_NAME", "飞机");
	
		result = null;

		return result;
	}
}
