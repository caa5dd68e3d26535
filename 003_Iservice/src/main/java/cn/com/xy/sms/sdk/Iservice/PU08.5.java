package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

public class PU08 {
	/**
	 * Static and shared by all calls; it is read on every parseFields attempt, so it must be set
	 * before md301 runs.
	 */
	public static String appId;

	// Group-buying detail lookup: tries a series of field layouts against one scene code
	// until one of them parses.
	public static Map<String, Object> md301(
			Map<String, String> pubList, String sceneId,
			HashMap<String, String> nodeCmdResult) throws Exception {
		// When matchesScene reports a match, the method writes "~" = "true" into nodeCmdResult and
		// returns null before any layout is tried, so callers must look at nodeCmdResult and not
		// only at the returned map.
		boolean ismatch = matchesScene(pubList, "08000006");
		if (ismatch) {
			nodeCmdResult.put("~", "true");
			return null;
		}

		// The same cs array is passed unchanged to every attempt.
		String cs[] = { 
				"groupbuying_details_groupbuyingname", 
				"团800" };
		Map<String, Object> map;

		// Entries starting with "*" repeat the field named after them, and the number of repeats
		// matters. Here the order array has five slots and the verify-code array has five.
		String fields1[] = { 
				"groupbuying_details_channel",//渠道
				"groupbuying_details_quantity",// 数量
				"*groupbuying_details_order_arr",//订单号
				"*groupbuying_details_order_arr",
				"*groupbuying_details_order_arr",
				"*groupbuying_details_order_arr",
				"*groupbuying_details_order_arr",
				"groupbuying_details_verifycode_arr",//验证码
				"*groupbuying_details_verifycode_arr",
				"*groupbuying_details_verifycode_arr",
				"*groupbuying_details_verifycode_arr",
				"*groupbuying_details_verifycode_arr",
				"groupbuying_details_expdateend",//过期时间
				"*groupbuying_details_exptime",
				"groupbuying_details_ad_content_arr" };
		map = parseFields(sceneId, fields1, "08000006", "04101348", appId,
				nodeCmdResult, "groupbuying_details_", null, pubList, "", "团800详单", null,
				null, null, cs);
		
		// Layouts are tried strictly in order and the first non-null result wins, so moving a
		// broader layout earlier can hide a narrower one that comes after it.
		if (map == null) {
			String fields2[] = { 
					"groupbuying_details_channel",//渠道
					"groupbuying_details_quantity",// 数量
					"groupbuying_details_order_arr",//订单号
					"*groupbuying_details_order_arr",
					"*groupbuying_details_order_arr",
					"*groupbuying_details_order_arr",
					"*groupbuying_details_order_arr",
					"groupbuying_details_expdateend",//过期时间
					"*groupbuying_details_exptime",
					"groupbuying_details_ad_content_arr" };
			// Only this layout passes an array parameter map, tying the order-number array to "密";
			// every other attempt passes null there.
			Map<String,String> arrParamMap = new HashMap<String,String>();
			arrParamMap.put("groupbuying_details_order_arr","密");
			map = parseFields(sceneId, fields2, "08000006", "11251650", appId,
					nodeCmdResult, "groupbuying_details_", arrParamMap, pubList, "", "团800详单", null,
					null, null, cs);
			
			if(map == null){
				String fields3[]={
						"groupbuying_details_commodityname",//产品名称
						"groupbuying_details_verifycode_arr",//验证码
						"groupbuying_details_expdateend",//过期时间
						"groupbuying_details_ad_content_arr"
				};
				map = parseFields(sceneId, fields3, "08000006", "11281144", appId,
						nodeCmdResult, "groupbuying_details_", null, pubList, "", "团800详单", null,
						null, null, cs);
				
				if(map == null){
					// This field list is the same as fields3; the two attempts differ only in the
					// second code passed to parseFields, so both are kept.
					String fields4[]={
							"groupbuying_details_commodityname",//产品名称
							"groupbuying_details_verifycode_arr",//验证码
							"groupbuying_details_expdateend",//过期时间
							"groupbuying_details_ad_content_arr"
					};
					map = parseFields(sceneId, fields4, "08000006", "11281150", appId,
							nodeCmdResult, "groupbuying_details_", null, pubList, "", "团800详单", null,
							null, null, cs);
					
					if (map==null) {
						// Order and verify-code entries alternate here, unlike the grouped layouts
						// above.
						String fields5[] = { 
								"groupbuying_details_channel",//渠道
								"groupbuying_details_quantity",// 数量
								"groupbuying_details_order_arr",//订单号
								"groupbuying_details_verifycode_arr",//验证码
								"*groupbuying_details_order_arr",
								"*groupbuying_details_verifycode_arr",
								"*groupbuying_details_order_arr",
								"*groupbuying_details_verifycode_arr",
								"*groupbuying_details_order_arr",
								"*groupbuying_details_verifycode_arr",
								"*groupbuying_details_order_arr",
								"*groupbuying_details_verifycode_arr",
								"groupbuying_details_expdateend",//过期时间
								"groupbuying_details_ad_content_arr" };
						map = parseFields(sceneId, fields5, "08000006", "12021523", appId,
								nodeCmdResult, "groupbuying_details_", null, pubList, "", "团800详单", null,
								null, null, cs);
						
						if (map==null) {
							String fields6[] = { 
									"groupbuying_details_channel",//渠道
									"groupbuying_details_quantity",// 数量
									"groupbuying_details_order_arr",//订单号
									"*groupbuying_details_order_arr",
									"*groupbuying_details_order_arr",
									"*groupbuying_details_order_arr",
									"*groupbuying_details_order_arr",
									"groupbuying_details_expdateend",//过期时间
									"*groupbuying_details_exptime",
									"groupbuying_details_ad_content_arr" };
							map = parseFields(sceneId, fields6, "08000006", "15261100", appId,
									nodeCmdResult, "groupbuying_details_", null, pubList, "", "团800详单", null,
									null, null, cs);
							if (map==null) {
								String fields7[] = { 
										"groupbuying_details_channel",//渠道
										"groupbuying_details_quantity",// 数量
										"groupbuying_details_verifycode_arr",//验证码
										"*groupbuying_details_verifycode_arr",
										"*groupbuying_details_verifycode_arr",
										"*groupbuying_details_verifycode_arr",
										"*groupbuying_details_verifycode_arr",
										"groupbuying_details_expdateend",//过期时间
										"groupbuying_details_ad_content_arr" };
								map = parseFields(sceneId, fields7, "08000006", "15301014", appId,
										nodeCmdResult, "groupbuying_details_", null, pubList, "", "团800详单", null,
										null, null, cs);
								if (map==null) {
									// Reached only when all seven layouts return null; the corp
									// name is still recorded in nodeCmdResult even though the
									// method returns null.
									nodeCmdResult.put("@CORP_NAME", "团800");
									map = null;
								}
							}
						}
					}
				}
			}	
		}
		
		return map;
	}
}
