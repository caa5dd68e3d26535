package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

public class PU05 {
	/**
	 * Shared static value passed unchanged to every cm call in this class, so changing it affects
	 * all channels at once.
	 */
	public static String una;



	/**
	 * Air-ticket booking message of the 万顺通 channel.
	 */
	public static Map<String, Object> md43(Map<String, String> smsDatas,String content,HashMap<String, String> relevantData)throws Exception{
		Map<String,Object> maprsp = null;
		Map<String,String[]> delay = new HashMap<String,String[]>();
		// This result is stored under "k_chupiao" and is read only by the ivm check before the
		// first layout.
		delay.put("k_chupiao", new String[]{isvm( content, "","出票成功", ",")+""});
		String[] postDelay = delay.get("deft");
		if(postDelay!=null&& "false".equals(postDelay[0])){
			return maprsp;
		}else{
			Map<String,String[]> deals = new HashMap<String,String[]>();
			// A "false" result under "deft" ends the method with null but still records the
			// channel name. So a message that fails this check is tagged with the channel without
			// any fields being extracted.
			deals.put("deft", new String[]{isvm( content, "万顺通","", ",")+""});
			// Read only by the ivm check that guards the first layout. It does not affect whether
			// the second layout is tried.
			deals.put("k_zhengjian", new String[]{isvm( content, "证件号码","", ",")+""});
			String[] doDeal = deals.get("deft");
			if(doDeal!=null&& "false".equals(doDeal[0])){
				relevantData.put("@CORP_NAME", "万顺通");
				return maprsp;
			}
			// When sameSceneBreak reports true, the method flags "~" and returns before any layout
			// runs. "@CORP_NAME" is not set on this path.
			if(sameSceneBreak(smsDatas,"05003099")){
				relevantData.put("~", "true");
				return maprsp;
			}
			// One moduleData array is passed to both layouts, so both report the same channel
			// field and value.
			String[] moduleData = new String[]{"travel_bookairticket_channelname","万顺通"};
			// The longer first layout runs only when both ivm checks pass. Otherwise control goes
			// straight to the second layout, so the same content can still match there.
			if(ivm(deals,"k_zhengjian") && ivm(delay,"k_chupiao")){
				String[] tempMatchKeys100 ={"travel_bookairticket_name_arr"
						,"*travel_bookairticket_name_arr"
						,"*travel_bookairticket_name_arr"
						,"*travel_bookairticket_name_arr"
						,"*travel_bookairticket_name_arr"
						,"travel_bookairticket_departuredate_arr"
						,"travel_bookairticket_from_place_arr_complex"
						,"travel_bookairticket_to_place_arr_complex"
						,"travel_bookairticket_flightnum_arr"
						,"travel_bookairticket_departuretime_arr"
						,"travel_bookairticket_arrivaltime_arr"
						,"*travel_bookairticket_departuredate_arr"
						,"*travel_bookairticket_from_place_arr_complex"
						,"*travel_bookairticket_to_place_arr_complex"
						,"*travel_bookairticket_flightnum_arr"
						,"*travel_bookairticket_departuretime_arr"
						,"*travel_bookairticket_arrivaltime_arr"
						,"*travel_bookairticket_departuredate_arr"
						,"*travel_bookairticket_from_place_arr_complex"
						,"*travel_bookairticket_to_place_arr_complex"
						,"*travel_bookairticket_flightnum_arr"
						,"*travel_bookairticket_departuretime_arr"
						,"*travel_bookairticket_arrivaltime_arr"
						,"*travel_bookairticket_departuredate_arr"
						,"*travel_bookairticket_from_place_arr_complex"
						,"*travel_bookairticket_to_place_arr_complex"
						,"*travel_bookairticket_flightnum_arr"
						,"*travel_bookairticket_departuretime_arr"
						,"*travel_bookairticket_arrivaltime_arr"
						,"*travel_bookairticket_departuredate_arr"
						,"*travel_bookairticket_from_place_arr_complex"
						,"*travel_bookairticket_to_place_arr_complex"
						,"*travel_bookairticket_flightnum_arr"
						,"*travel_bookairticket_departuretime_arr"
						,"*travel_bookairticket_arrivaltime_arr"
						,"*travel_bookairticket_airticketnum_arr"
						,"*travel_bookairticket_airticketnum_arr"
						,"*travel_bookairticket_airticketnum_arr"
						,"*travel_bookairticket_airticketnum_arr"
						,"*travel_bookairticket_airticketnum_arr"};
				String[][] tempChooseKeys400 ={
						{"to_place_arr_complex","airplane"}
						,{"from_place_arr_complex","airplane"}
				};
				String[] tempSmsRsp81ValArr074 = null;
				String[][] tempSmsRsp72ValArr075 = null;
				String[][] tempSmsRsp73ValArr076 = null;
				// Both layouts use scene code "05003099" and differ only in the second code and
				// key list. The first non-null result wins, so swapping the two calls changes
				// which layout is used for content that fits both.
				maprsp = cm( content ,tempMatchKeys100,"05003099","24241131"
						, una,relevantData, "travel_bookairticket_",tempSmsRsp81ValArr074, smsDatas,""
						, "万顺通机票预订成功", tempChooseKeys400,tempSmsRsp72ValArr075,tempSmsRsp73ValArr076,moduleData);
				if(maprsp!=null){
					return maprsp;
				}
			}
			// This is the fallback layout, always tried when the first is skipped or returns null.
			String[] tempMatchKeys134 ={"travel_bookairticket_name_arr"
					,"*travel_bookairticket_name_arr"
					,"*travel_bookairticket_name_arr"
					,"*travel_bookairticket_name_arr"
					,"*travel_bookairticket_name_arr"
					,"travel_bookairticket_airticketnum_arr"
					,"*travel_bookairticket_airticketnum_arr"
					,"*travel_bookairticket_airticketnum_arr"
					,"*travel_bookairticket_airticketnum_arr"
					,"*travel_bookairticket_airticketnum_arr"
					,"travel_bookairticket_from_place_arr_complex"
					,"travel_bookairticket_to_place_arr_complex"
					,"travel_bookairticket_flightnum_arr"
					,"travel_bookairticket_departuredate_arr"
					,"travel_bookairticket_departuretime_arr"
					,"travel_bookairticket_arrivaltime_arr"
					,"*travel_bookairticket_from_place_arr_complex"
					,"travel_bookairticket_to_place_arr_complex"
					,"travel_bookairticket_flightnum_arr"
					,"travel_bookairticket_departuredate_arr"
					,"travel_bookairticket_departuretime_arr"
					,"travel_bookairticket_arrivaltime_arr"
					,"*travel_bookairticket_from_place_arr_complex"
					,"travel_bookairticket_to_place_arr_complex"
					,"travel_bookairticket_flightnum_arr"
					,"travel_bookairticket_departuredate_arr"
					,"travel_bookairticket_departuretime_arr"
					,"travel_bookairticket_arrivaltime_arr"
					,"*travel_bookairticket_from_place_arr_complex"
					,"travel_bookairticket_to_place_arr_complex"
					,"travel_bookairticket_flightnum_arr"
					,"travel_bookairticket_departuredate_arr"
					,"travel_bookairticket_departuretime_arr"
					,"travel_bookairticket_arrivaltime_arr"
					,"*travel_bookairticket_from_place_arr_complex"
					,"travel_bookairticket_to_place_arr_complex"
					,"travel_bookairticket_flightnum_arr"
					,"travel_bookairticket_departuredate_arr"
					,"travel_bookairticket_departuretime_arr"
					,"travel_bookairticket_arrivaltime_arr"};
			String[][] tempChooseKeys470 ={
					{"to_place_arr_complex","airplane"}
					,{"from_place_arr_complex","airplane"}
			};
			String[] tempSmsRsp81ValArr134 = null;
			String[][] tempSmsRsp72ValArr135 = null;
			String[][] tempSmsRsp73ValArr136 = null;
			maprsp = cm( content ,tempMatchKeys134,"05003099","24241424"
					, una,relevantData, "travel_bookairticket_",tempSmsRsp81ValArr134, smsDatas,""
					, "万顺通机票预订成功", tempChooseKeys470,tempSmsRsp72ValArr135,tempSmsRsp73ValArr136,moduleData);
			if(maprsp!=null){
				return maprsp;
			}
			// Reached only when every layout returned null. The channel name is then recorded even
			// though the method returns null.
			relevantData.put("@CORP_NAME", "万顺通");
		}
		return null;
	}


	/**
	 * Air-ticket booking message of the 康乐航服 channel.
	 */
	public static Map<String, Object> md44(Map<String, String> smsDatas,String content,HashMap<String, String> relevantData)throws Exception{
		Map<String,Object> maprsp = null;
		Map<String,String[]> delay = new HashMap<String,String[]>();
		// Several phrases go in as one comma-separated string, with "," as the separator argument.
		// The gate is a single "deft" result over the whole list, so adding a phrase means
		// extending this string rather than adding a map entry.
		delay.put("deft", new String[]{isvm( content, "已确认,航站楼办理手续,您已订,订票成功,已预订,航班,起飞,办理值机","", ",")+""});
		String[] postDelay = delay.get("deft");
		// A "false" gate still records the channel name before returning null.
		if(postDelay!=null&& "false".equals(postDelay[0])){
			relevantData.put("@CORP_NAME", "康乐航服");
			return maprsp;
		}
		// Stops the method with "~" set and no channel name.
		if(sameSceneBreak(smsDatas,"05003101")){
			relevantData.put("~", "true");
			return maprsp;
		}
		String[] moduleData = new String[]{"travel_bookairticket_channelname","康乐航服"};
		String[] tempMatchKeys136 ={
				"travel_bookairticket_name_arr"
				,"*travel_bookairticket_name_arr"
				,"*travel_bookairticket_name_arr"
				,"*travel_bookairticket_name_arr","*travel_bookairticket_name_arr"
				,"travel_bookairticket_departuredate_arr"
				,"travel_bookairticket_departuretime_arr","travel_bookairticket_from_place_arr_complex",
				"travel_bookairticket_arrivaltime_arr","travel_bookairticket_to_place_arr_complex","travel_bookairticket_flightnum_arr"};
		String[][] tempChooseKeys479 ={
				{"to_place_arr_complex","airplane"},
				{"from_place_arr_complex","airplane"}};
		String[] tempSmsRsp81ValArr136 = null;
		String[][] tempSmsRsp72ValArr137 = null;
		String[][] tempSmsRsp73ValArr138 = null;
		// Single layout. A null result falls through to recording the channel name.
		maprsp = cm( content ,tempMatchKeys136,"05003101","25122227"
				, una,relevantData, "travel_bookairticket_",tempSmsRsp81ValArr136, smsDatas,""
				, "康乐航服机票预订成功", tempChooseKeys479,tempSmsRsp72ValArr137,tempSmsRsp73ValArr138,moduleData);
		if(maprsp!=null){
			return maprsp;
		}
		relevantData.put("@CORP_NAME", "康乐航服");
		return null;
	}


	/**
	 * Air-ticket booking message of the 中国联通 channel.
	 */
	public static Map<String, Object> md45(Map<String, String> smsDatas,String content,HashMap<String, String> relevantData)throws Exception{
		Map<String,Object> maprsp = null;
		Map<String,String[]> delay = new HashMap<String,String[]>();
		// The phrase sits in the argument position left empty in the "deft" deal check below. A
		// "false" result here returns null without recording "@CORP_NAME", unlike a failed deal
		// check.
		delay.put("deft", new String[]{isvm( content, "","入住", ",")+""});
		String[] postDelay = delay.get("deft");
		if(postDelay!=null&& "false".equals(postDelay[0])){
			return maprsp;
		}else{
			Map<String,String[]> deals = new HashMap<String,String[]>();
			// A "false" result returns null but still tags the content as this channel.
			deals.put("deft", new String[]{isvm( content, "您已预订","", ",")+""});
			// Guards the only layout. If ivm reports false, no extraction runs and the method ends
			// by recording the channel name.
			deals.put("k_ming", new String[]{isvm( content, "姓名","", ",")+""});
			String[] doDeal = deals.get("deft");
			if(doDeal!=null&& "false".equals(doDeal[0])){
				relevantData.put("@CORP_NAME", "中国联通");
				return maprsp;
			}
			if(sameSceneBreak(smsDatas,"05003103")){
				relevantData.put("~", "true");
				return maprsp;
			}
			String[] moduleData = new String[]{"travel_bookairticket_channelname","中国联通"};
			// With no second layout, a failed ivm check or a null cm result both lead to the
			// channel name being recorded and a null return.
			if(ivm(deals,"k_ming")){
				String[] tempMatchKeys172 ={"travel_bookairticket_departuredate_arr"
						,"travel_bookairticket_departuretime_arr"
						,"travel_bookairticket_flightnum_arr"
						,"travel_bookairticket_from_place_arr_complex"
						,"travel_bookairticket_to_place_arr_complex"
						,"travel_bookairticket_name_arr"
						,"*travel_bookairticket_name_arr"
						,"*travel_bookairticket_name_arr"
						,"*travel_bookairticket_name_arr"
						,"*travel_bookairticket_name_arr"
				};
				String[][] tempChooseKeys501 ={
						{"to_place_arr_complex","airplane"}
						,{"from_place_arr_complex","airplane"}
				};
				String[] tempSmsRsp81ValArr172 = null;
				String[][] tempSmsRsp72ValArr173 = null;
				String[][] tempSmsRsp73ValArr174 = null;
				maprsp = cm( content ,tempMatchKeys172,"05003103","25132217"
						, una,relevantData, "travel_bookairticket_",tempSmsRsp81ValArr172, smsDatas,""
						, "中国联通机票预订成功", tempChooseKeys501,tempSmsRsp72ValArr173,tempSmsRsp73ValArr174,moduleData);
				if(maprsp!=null){
					return maprsp;
				}
			}
			relevantData.put("@CORP_NAME", "中国联通");
		}
		return null;
	}


	/**
	 * Air-ticket booking message of the 招商银行 channel.
	 */
	public static Map<String, Object> md46(Map<String, String> smsDatas,String content,HashMap<String, String> relevantData)throws Exception{
		Map<String,Object> maprsp = null;
		Map<String,String[]> delay = new HashMap<String,String[]>();
		// The only gate for this channel. A "false" result tags the channel and returns null.
		delay.put("deft", new String[]{isvm( content, "已成功预订","", ",")+""});
		String[] postDelay = delay.get("deft");
		if(postDelay!=null&& "false".equals(postDelay[0])){
			relevantData.put("@CORP_NAME", "招商银行");
			return maprsp;
		}
		// Stops with "~" set and no channel name.
		if(sameSceneBreak(smsDatas,"05003105")){
			relevantData.put("~", "true");
			return maprsp;
		}
		String[] moduleData = new String[]{"travel_bookairticket_channelname","招商银行"};
		String[] tempMatchKeys207 ={"travel_bookairticket_flightnum_arr"
				,"travel_bookairticket_departuredate_arr"
				,"travel_bookairticket_departuretime_arr"
				,"travel_bookairticket_from_place_arr_complex"
				,"travel_bookairticket_arrivaltime_arr"
				,"travel_bookairticket_to_place_arr_complex"
				,"travel_bookairticket_name_arr"
				,"*travel_bookairticket_name_arr"
				,"*travel_bookairticket_name_arr"
				,"*travel_bookairticket_name_arr"
				,"*travel_bookairticket_name_arr"
		};
		String[][] tempChooseKeys524 ={
				{"to_place_arr_complex","airplane"}
				,{"from_place_arr_complex","airplane"}
		};
		String[] tempSmsRsp81ValArr207 = null;
		String[][] tempSmsRsp72ValArr208 = null;
		String[][] tempSmsRsp73ValArr209 = null;
		maprsp = cm( content ,tempMatchKeys207,"05003105","26241604"
				, una,relevantData, "travel_bookairticket_",tempSmsRsp81ValArr207, smsDatas,""
				, "招商银行机票预订成功", tempChooseKeys524,tempSmsRsp72ValArr208,tempSmsRsp73ValArr209,moduleData);
		if(maprsp!=null){
			return maprsp;
		}
		relevantData.put("@CORP_NAME", "招商银行");
		return null;
	}


	/**
	 * Air-ticket booking message of the 飞鹤航空 channel.
	 */
	public static Map<String, Object> md47(Map<String, String> smsDatas,String content,HashMap<String, String> relevantData)throws Exception{
		Map<String,Object> maprsp = null;
		Map<String,String[]> delay = new HashMap<String,String[]>();
		// The only gate for this channel. A "false" result tags the channel and returns null.
		delay.put("deft", new String[]{isvm( content, "航班起飞前","", ",")+""});
		String[] postDelay = delay.get("deft");
		if(postDelay!=null&& "false".equals(postDelay[0])){
			relevantData.put("@CORP_NAME", "飞鹤航空");
			return maprsp;
		}
		// Stops with "~" set and no channel name.
		if(sameSceneBreak(smsDatas,"05003113")){
			relevantData.put("~", "true");
			return maprsp;
		}
		String[] moduleData = new String[]{"travel_bookairticket_channelname","飞鹤航空"};
		// This key list is the only one in these channels that also includes a hotline key.
		String[] tempMatchKeys259 ={"travel_bookairticket_name_arr"
				,"*travel_bookairticket_name_arr"
				,"*travel_bookairticket_name_arr"
				,"*travel_bookairticket_name_arr"
				,"*travel_bookairticket_name_arr"
				,"travel_bookairticket_departuredate_arr"
				,"travel_bookairticket_from_place_arr_complex"
				,"travel_bookairticket_to_place_arr_complex"
				,"*travel_bookairticket_to_place_arr_complex#"
				,"travel_bookairticket_flightnum_arr"
				,"travel_bookairticket_departuretime_arr"
				,"travel_bookairticket_arrivaltime_arr"
				,"travel_bookairticket_hotline_arr"};
		String[][] tempChooseKeys553 ={
				{"to_place_arr_complex","airplane"}
				,{"from_place_arr_complex","airplane"}
		};
		String[] tempSmsRsp81ValArr259 = null;
		String[][] tempSmsRsp72ValArr260 = null;
		String[][] tempSmsRsp73ValArr261 = null;
		maprsp = cm( content ,tempMatchKeys259,"05003113","32030957"
				, una,relevantData, "travel_bookairticket_",tempSmsRsp81ValArr259, smsDatas,""
				, "飞鹤航空机票预订成功", tempChooseKeys553,tempSmsRsp72ValArr260,tempSmsRsp73ValArr261,moduleData);
		if(maprsp!=null){
			return maprsp;
		}
		relevantData.put("@CORP_NAME", "飞鹤航空");
		return null;
	}


	/**
	 * Air-ticket booking message of the 东美航旅 channel.
	 */
	public static Map<String, Object> md48(Map<String, String> smsDatas,String content,HashMap<String, String> relevantData)throws Exception{
		Map<String,Object> maprsp = null;
		Map<String,String[]> delay = new HashMap<String,String[]>();
		// The only gate for this channel. A "false" result tags the channel and returns null.
		delay.put("deft", new String[]{isvm( content, "您预订了","", ",")+""});
		String[] postDelay = delay.get("deft");
		if(postDelay!=null&& "false".equals(postDelay[0])){
			relevantData.put("@CORP_NAME", "东美航旅");
			return maprsp;
		}
		// Stops with "~" set and no channel name.
		if(sameSceneBreak(smsDatas,"05003127")){
			relevantData.put("~", "true");
			return maprsp;
		}
		String[] moduleData = new String[]{"travel_bookairticket_channelname","东美航旅"};
		String[] tempMatchKeys294 ={"travel_bookairticket_name_arr"
				,"*travel_bookairticket_name_arr"
				,"*travel_bookairticket_name_arr"
				,"*travel_bookairticket_name_arr"
				,"*travel_bookairticket_name_arr"
				,"travel_bookairticket_departuredate_arr"
				,"travel_bookairticket_from_place_arr_complex"
				,"travel_bookairticket_to_place_arr_complex"
				,"travel_bookairticket_flightnum_arr"
				,"travel_bookairticket_departuretime_arr"
				,"travel_bookairticket_arrivaltime_arr"
		};
		String[][] tempChooseKeys593 ={
				{"to_place_arr_complex","airplane"}
				,{"from_place_arr_complex","airplane"}
		};
		String[] tempSmsRsp81ValArr294 = null;
		String[][] tempSmsRsp72ValArr295 = null;
		String[][] tempSmsRsp73ValArr296 = null;
		maprsp = cm( content ,tempMatchKeys294,"05003127","34281614"
				, una,relevantData, "travel_bookairticket_",tempSmsRsp81ValArr294, smsDatas,""
				, "东美航旅机票预订成功", tempChooseKeys593,tempSmsRsp72ValArr295,tempSmsRsp73ValArr296,moduleData);
		if(maprsp!=null){
			return maprsp;
		}
		relevantData.put("@CORP_NAME", "东美航旅");
		return null;
	}


	/**
	 * Air-ticket booking message of the 尚途商旅 channel.
	 */
	public static Map<String, Object> md49(Map<String, String> smsDatas,String content,HashMap<String, String> relevantData)throws Exception{
		Map<String,Object> maprsp = null;
		Map<String,String[]> delay = new HashMap<String,String[]>();
		// The phrase sits in the second argument position. A "false" result returns null without
		// recording "@CORP_NAME", unlike a failed deal check.
		delay.put("deft", new String[]{isvm( content, "","中国民航", ",")+""});
		String[] postDelay = delay.get("deft");
		if(postDelay!=null&& "false".equals(postDelay[0])){
			return maprsp;
		}else{
			Map<String,String[]> deals = new HashMap<String,String[]>();
			// A "false" result tags the channel and returns null without extraction.
			deals.put("deft", new String[]{isvm( content, "已成功购票","", ",")+""});
			String[] doDeal = deals.get("deft");
			if(doDeal!=null&& "false".equals(doDeal[0])){
				relevantData.put("@CORP_NAME", "尚途商旅");
				return maprsp;
			}
			// Stops with "~" set and no channel name.
			if(sameSceneBreak(smsDatas,"05003130")){
				relevantData.put("~", "true");
				return maprsp;
			}
			String[] moduleData = new String[]{"travel_bookairticket_channelname","尚途商旅"};
			String[] tempMatchKeys300 ={"travel_bookairticket_name_arr"
					,"*travel_bookairticket_name_arr"
					,"*travel_bookairticket_name_arr"
					,"*travel_bookairticket_name_arr"
					,"*travel_bookairticket_name_arr"
					,"travel_bookairticket_departuredate_arr"
					,"travel_bookairticket_from_place_arr_complex"
					,"travel_bookairticket_to_place_arr_complex"
					,"travel_bookairticket_flightnum_arr"
					,"travel_bookairticket_departuretime_arr"
					,"travel_bookairticket_arrivaltime_arr"
					,"travel_bookairticket_airticketnum_arr"
			};
			String[][] tempChooseKeys600 ={
					{"to_place_arr_complex","airplane"}
					,{"from_place_arr_complex","airplane"}
			};
			String[] tempSmsRsp81ValArr300 = null;
			String[][] tempSmsRsp72ValArr301 = null;
			String[][] tempSmsRsp73ValArr302 = null;
			maprsp = cm( content ,tempMatchKeys300,"05003130","42281756"
					, una,relevantData, "travel_bookairticket_",tempSmsRsp81ValArr300, smsDatas,""
					, "尚途商旅机票预订成功", tempChooseKeys600,tempSmsRsp72ValArr301,tempSmsRsp73ValArr302,moduleData);
			if(maprsp!=null){
				return maprsp;
			}
			relevantData.put("@CORP_NAME", "尚途商旅");
		}
		return null;
	}



	/**
	 * Air-ticket issuing message of the 腾邦国际 channel.
	 */
	public static Map<String, Object> md5(Map<String, String> smsDatas,String content,HashMap<String, String> relevantData)throws Exception{
		Map<String,Object> maprsp = null;
		Map<String,String[]> delay = new HashMap<String,String[]>();
		// The only gate for this channel. A "false" result tags the channel and returns null.
		delay.put("deft", new String[]{isvm( content, "已出票","", ",")+""});
		String[] postDelay = delay.get("deft");
		if(postDelay!=null&& "false".equals(postDelay[0])){
			relevantData.put("@CORP_NAME", "腾邦国际");
			return maprsp;
		}
		// Stops with "~" set and no channel name.
		if(sameSceneBreak(smsDatas,"05001072")){
			relevantData.put("~", "true");
			return maprsp;
		}
		// The issue-ticket methods use the "travel_issueairticket_" prefix for moduleData, the
		// keys and the cm prefix argument. All three must change together.
		String[] moduleData = new String[]{"travel_issueairticket_channelname","腾邦国际"};
		String[] tempMatchKeys749 ={"travel_issueairticket_name_arr"
				,"travel_issueairticket_credentialnum"
				,"travel_issueairticket_departuredate_arr"
				,"travel_issueairticket_from_place_arr_complex"
				,"travel_issueairticket_to_place_arr_complex"
				,"travel_issueairticket_flightnum_arr"
				,"travel_issueairticket_departuretime_arr"
				,"travel_issueairticket_from_place_arr_complex#"
				,"travel_issueairticket_arrivaltime_arr"
				,"travel_issueairticket_to_place_arr_complex#"
				,"travel_issueairticket_ad_content_arr"
		};
		String[][] tempChooseKeys1050 ={
				{"to_place_arr_complex","airplane"}
				,{"from_place_arr_complex","airplane"}
		};
		String[] tempSmsRsp81ValArr749 = null;
		String[][] tempSmsRsp72ValArr750 = null;
		String[][] tempSmsRsp73ValArr751 = null;
		// The first layout is tried before the multi-passenger fallback. Content that fits both is
		// handled here, so the order of the two cm calls decides the result.
		maprsp = cm( content ,tempMatchKeys749,"05001072","19101752"
				, una,relevantData, "travel_issueairticket_",tempSmsRsp81ValArr749, smsDatas,""
				, "腾邦国际机票出票", tempChooseKeys1050,tempSmsRsp72ValArr750,tempSmsRsp73ValArr751,moduleData);
		if(maprsp!=null){
			return maprsp;
		}

		// Fallback layout with several passengers, ticket numbers and the fare
		String[] fields2 = new String[]{"travel_issueairticket_name_arr"
				,"travel_issueairticket_credentialnum"
				,"*travel_issueairticket_name_arr"
				,"*travel_issueairticket_credentialnum"
				,"*travel_issueairticket_name_arr"
				,"*travel_issueairticket_credentialnum"
				,"*travel_issueairticket_name_arr"
				,"*travel_issueairticket_credentialnum"
				,"*travel_issueairticket_name_arr"
				,"*travel_issueairticket_credentialnum"
				,"travel_issueairticket_departuredate_arr"
				,"travel_issueairticket_from_place_arr_complex"
				,"travel_issueairticket_to_place_arr_complex"
				,"travel_issueairticket_departuretime_arr"
				,"travel_issueairticket_arrivaltime_arr"
				,"travel_issueairticket_flightnum_arr"
				,"travel_issueairticket_airticketnum_arr"
				,"*travel_issueairticket_airticketnum_arr"
				,"*travel_issueairticket_airticketnum_arr"
				,"*travel_issueairticket_airticketnum_arr"
				,"*travel_issueairticket_airticketnum_arr"
				,"travel_issueairticket_money"
				,"travel_issueairticket_unit"};
		String[][] filters2 = new String[][]{{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
		String[] smsRsp81_2 = null;
		String[][] smsRsp72_2 = null;
		String[][] smsRsp73_2 = null;
		// Same scene code, prefix and moduleData as the first call, with a different second code
		// and key list. Reached only when the first call returned null.
		maprsp = cm( content ,fields2,"05001072","23181700"
				, una,relevantData, "travel_issueairticket_",smsRsp81_2, smsDatas,""
				, "腾邦国际机票出票", filters2,smsRsp72_2,smsRsp73_2,moduleData);
		if(maprsp!=null){
			return maprsp;
		}
		// Reached only when both layouts returned null.
		relevantData.put("@CORP_NAME", "腾邦国际");

		return null;
	}


}
