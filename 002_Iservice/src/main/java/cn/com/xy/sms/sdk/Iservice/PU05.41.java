package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

public class PU05 {

	/**
	 * Static and not assigned here, so every cm call sees whatever value the rest of the class
	 * last stored in it.
	 */
	public static String una;

	@SuppressWarnings("unchecked")
	public static Map<String,Object> md265(Map<String, String> matchCoreKeywords,String originalSms,HashMap<String, String> variableMap) throws Exception {
		String companyName="去哪儿网";
		String orderTitle="去哪儿网酒店订单";
		String senceType = "05015001";
		
		Map<String, Object> outResultMapWrite;
		HashMap<String, String[]> matchX = new HashMap<String, String[]>();
		// ""+ turns a null result into the text "null", so every stored array holds one non-null
		// string. The null checks on get() therefore only guard against a missing key.
		matchX.put("deft", new String[]{""+isvm(originalSms, "","分钟内完成支付,支付的费用,已提交成功,住哪网确认,代金券",",")});
		matchX.put("k_fankui", new String[]{""+isvm(originalSms, "","回馈",",")});
		matchX.put("k_dizhi", new String[]{""+isvm(originalSms, "","酒店地址",",")});
		matchX.put("k_dengzhi", new String[]{""+isvm(originalSms, "","等待支付",",")});
		// The value is the string form of the isvm result, so the check is on the text "false",
		// not a boolean. When it equals "false", variableMap is left untouched and the method ends
		// at the final return null.
		if(matchX.get("deft") != null && "false".equals(matchX.get("deft")[0])){
		}else{
			// Built only after the matchX gate above passes, so none of these lookups run for
			// messages the gate rejects.
			HashMap<String, String[]> matchBro = new HashMap<String, String[]>();
			matchBro.put("deft", new String[]{""+isvm(originalSms, "为您预订,房间以为您保留到,房间酒店已经确认,房间保留到,房间已确认,房间已满,房间已安排,已支付成功,已成功预订,已经支付成功,已经成功提交,已确认订单成功,已确认成功,已为您保留,已为您成功预订,已入住请用酒店,现付担保新订单,现付新订单,预付新订单,最晚确认时间,最晚到店时间,订单已提交,订单正在确认,订单正在处理,酒店正在确认房间,酒店已为您安排房间,预订成功,等待确认,感谢您预订,等待酒店确认,明天就要入住了,明天就到入住时间,自行改订其他酒店,及时改订其它酒店,现付预留房新订单,预付,入住,确认","",",")});
			matchBro.put("k_xingcheng", new String[]{""+isvm(originalSms, "行程有变请告知酒店,若未入住,未如约入住将损失返现,明天就到入住时间","",",")});
			matchBro.put("k_yuliu", new String[]{""+isvm(originalSms, "已为您预留","",",")});
			matchBro.put("k_yudingde", new String[]{""+isvm(originalSms, "您预订的,您预定的","",",")});
			matchBro.put("k_zongjine", new String[]{""+isvm(originalSms, "房费总金额,最晚到店时间,到店时间,最晚确认不超过,代理商会尽快回复","",",")});
			matchBro.put("k_chaxundh", new String[]{""+isvm(originalSms, "酒店咨询电话","",",")});
			matchBro.put("k_yiqueren", new String[]{""+isvm(originalSms, "等待酒店确认,酒店已经确认,您确认结果,新订单来啦,预付","",",")});
			matchBro.put("k_tijiao", new String[]{""+isvm(originalSms, "订单已提交,已经成功提交,订单已经支付成功,正在确认,等待确认","",",")});
			matchBro.put("k_zifu", new String[]{""+isvm(originalSms, "前台自付,客人已支付,需前台现付","",",")});
			matchBro.put("k_danbao", new String[]{""+isvm(originalSms, "担保金额,已信用卡担保","",",")});
			matchBro.put("k_dizi", new String[]{""+isvm(originalSms, "酒店地址","",",")});
			matchBro.put("k_qixiao", new String[]{""+isvm(originalSms, "不可变更/取消","",",")});
			matchBro.put("k_qixiaoqing", new String[]{""+isvm(originalSms, "取消订单请回复","",",")});
			matchBro.put("k_fangjian", new String[]{""+isvm(originalSms, "房间酒店已经确认","",",")});
			matchBro.put("k_shijian", new String[]{""+isvm(originalSms, "就到入住时间,入住日期","",",")});
			matchBro.put("k_yuding", new String[]{""+isvm(originalSms, "已成功预订","",",")});
			matchBro.put("k_ruzhu", new String[]{""+isvm(originalSms, "入住时间","",",")});
			matchBro.put("k_queren", new String[]{""+isvm(originalSms, "已确认","",",")});
			matchBro.put("k_daodian", new String[]{""+isvm(originalSms, "到店时间","",",")});
			matchBro.put("k_zhu", new String[]{""+isvm(originalSms, "入住","",",")});
			matchBro.put("k_lianxi", new String[]{""+isvm(originalSms, "联系人","",",")});
			matchBro.put("k_danhao", new String[]{""+isvm(originalSms, "订单号","",",")});
			matchBro.put("k_fangxing", new String[]{""+isvm(originalSms, "房型","",",")});
			matchBro.put("k_pengyou", new String[]{""+isvm(originalSms, "朋友","",",")});
			
			// When "deft" reads "false", only @CORP_NAME is written and the method returns null
			// without trying any template.
			if(matchBro.get("deft") != null && "false".equals(matchBro.get("deft")[0])){
				variableMap.put("@CORP_NAME", companyName);
			}else{
				// When s(...) holds, only "~" is set to "true" and the method returns null without
				// trying any template.
				if (s(matchCoreKeywords, senceType)) {
					variableMap.put("~", "true");
				}else{
					
					String channel = "travel_hotelorder_channelname";
					String channelValue = "去哪儿网";
					// This pair is passed unchanged to every cm call below. All templates report
					// the same channel key and value.
					String[] channelInfo = {channel, channelValue};
					String[] keys;
					String keyPrefix = "travel_hotelorder_";
					// extraField is set to null again before each attempt. Without that, a map
					// filled for one template would carry over into later ones.
					Map<String, String> extraField = null;
					// mPrefix and the three extraReplacement/extraMapping arrays keep these
					// initial values for every call below. Nothing in this method reassigns them.
					String mPrefix = "";	
					String[][] extraReplacement1 = null,
					extraReplacement2 = null,
					extraMapping = null;
					String bid = "06091523";
					// Templates are tried in order; the first one that parses the message wins.
					if(ivm(matchBro, "k_yuliu")){
					// Tried first, and only when matchBro "k_yuliu" holds. The same key list is
					// tried again unguarded at line 220.
					keys = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","travel_hotelorder_roomtype",
							"travel_hotelorder_roomnum","travel_hotelorder_nightnum","travel_hotelorder_money","travel_hotelorder_unit",
							"travel_hotelorder_ordernum","travel_hotelorder_hoteladd","travel_hotelorder_hotelphonenum"};
					keyPrefix = "travel_hotelorder_";
					extraField = null;
					outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
							variableMap, keyPrefix, extraField, matchCoreKeywords,
							mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
					if(outResultMapWrite !=null){
						return outResultMapWrite;
					}
					}
					
					// Same key list as the template at line 97. Only bid differs, and this one
					// runs first without any guard, so it is tried before that guarded one.
					keys = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","travel_hotelorder_roomnum","travel_hotelorder_roomtype",
							"travel_hotelorder_nightnum","travel_hotelorder_hoteladd","travel_hotelorder_hotelphonenum","travel_hotelorder_ordernum",
							"travel_hotelorder_money","travel_hotelorder_time_reserved"};
					bid = "12162021";
					keyPrefix = "travel_hotelorder_";
					extraField = null;
					outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
							variableMap, keyPrefix, extraField, matchCoreKeywords,
							mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
					if(outResultMapWrite !=null){
						return outResultMapWrite;
					}
					// ivm receives a comma-joined list of matchBro keys. The same form appears in
					// the guards that follow.
					if(ivm(matchBro,"k_chaxundh,k_zongjine,k_tijiao")){
						// Identical keys to the unguarded template at line 84. This call runs only
						// when that one returned null and the guard holds.
						keys = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","travel_hotelorder_roomnum","travel_hotelorder_roomtype",
								"travel_hotelorder_nightnum","travel_hotelorder_hoteladd","travel_hotelorder_hotelphonenum","travel_hotelorder_ordernum",
								"travel_hotelorder_money","travel_hotelorder_time_reserved"};
						bid = "12181428";
						keyPrefix = "travel_hotelorder_";
						extraField = null;
						outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
								variableMap, keyPrefix, extraField, matchCoreKeywords,
								mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
						if(outResultMapWrite !=null){
							return outResultMapWrite;
						}
					}
					
					if(ivm(matchBro,"k_dizi,k_xingcheng")){
						keys = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","travel_hotelorder_hoteladd",
								"*travel_hotelorder_date_reserved","travel_hotelorder_time_reserved"};
						bid = "12261220";
						keyPrefix = "travel_hotelorder_";
						extraField = null;
						outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
								variableMap, keyPrefix, extraField, matchCoreKeywords,
								mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
						if(outResultMapWrite !=null){
							return outResultMapWrite;
						}
					}
					
					
					if(ivm(matchBro,"k_dizi")){
						keys = new String[]{"travel_hotelorder_subscriber","travel_hotelorder_checkindate","travel_hotelorder_hotelname",
								"travel_hotelorder_roomnum","travel_hotelorder_roomtype","travel_hotelorder_nightnum",
								"travel_hotelorder_money","travel_hotelorder_unit","travel_hotelorder_time_reserved",
								"travel_hotelorder_ordernum","travel_hotelorder_hoteladd","travel_hotelorder_hotelphonenum"};
						bid = "12261502";
						keyPrefix = "travel_hotelorder_";
						extraField = null;
						outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
								variableMap, keyPrefix, extraField, matchCoreKeywords,
								mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
						if(outResultMapWrite !=null){
							return outResultMapWrite;
						}
					}
					
					// This guard needs both a matchBro condition and the "k_fankui" entry of
					// matchX. Dropping either widens which messages reach this template.
					if(ivm(matchBro,"k_dizi,k_zongjine,k_chaxundh,k_yiqueren") && ivm(matchX, "k_fankui")){
						keys = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","travel_hotelorder_roomnum",
								"travel_hotelorder_roomtype","travel_hotelorder_nightnum","*travel_hotelorder_warning",
								"travel_hotelorder_hoteladd","travel_hotelorder_hotelphonenum","*travel_hotelorder_ordernum",
								"travel_hotelorder_money","*travel_hotelorder_unit","*travel_hotelorder_date_reserved",
								"travel_hotelorder_time_reserved"};
						bid = "12171047";
						keyPrefix = "travel_hotelorder_";
						extraField = null;
						outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
								variableMap, keyPrefix, extraField, matchCoreKeywords,
								mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
						if(outResultMapWrite !=null){
							return outResultMapWrite;
						}			
					}
					
					// Same key list as the templates at lines 295 and 338. Only bid tells them
					// apart, so their relative order decides which one is tried first.
					keys = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","travel_hotelorder_roomtype",
							"travel_hotelorder_roomnum","travel_hotelorder_money","travel_hotelorder_unit","travel_hotelorder_ordernum",
							"travel_hotelorder_hoteladd","travel_hotelorder_hotelphonenum","travel_hotelorder_ad_content_arr"};
					bid = "17151448";
					keyPrefix = "travel_hotelorder_";
					extraField = null;
					outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
							variableMap, keyPrefix, extraField, matchCoreKeywords,
							mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
					if(outResultMapWrite !=null){
						return outResultMapWrite;
					}
					
					// The only guard here that consults matchX alone, on the "k_dizhi" and
					// "k_dengzhi" entries.
					if(ivm(matchX,"k_dizhi,k_dengzhi")){
						keys = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","travel_hotelorder_roomtype",
								"travel_hotelorder_roomnum","travel_hotelorder_warning","travel_hotelorder_ordernum",
								"travel_hotelorder_hotelphonenum","*travel_hotelorder_ad_content_arr"};
						bid = "01061134";
						keyPrefix = "travel_hotelorder_";
						// A fresh map for this attempt. The next attempt sets extraField back to
						// null, so this entry is seen only by this cm call.
						extraField = new HashMap<>();
						extraField.put("travel_hotelorder_warning", "支付成功");
						outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
								variableMap, keyPrefix, extraField, matchCoreKeywords,
								mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
						if(outResultMapWrite !=null){
							return outResultMapWrite;
						}
					}
					
					keys = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","travel_hotelorder_roomtype",
							"travel_hotelorder_roomnum","travel_hotelorder_nightnum","travel_hotelorder_time_reserved",
							"travel_hotelorder_hoteladd","travel_hotelorder_hotelphonenum","travel_hotelorder_warning",
							"travel_hotelorder_ad_content_arr"};
					bid = "01061159";
					keyPrefix = "travel_hotelorder_";
					extraField = null;
					outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
							variableMap, keyPrefix, extraField, matchCoreKeywords,
							mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
					if(outResultMapWrite !=null){
						return outResultMapWrite;
					}
					
					if(ivm(matchBro, "k_yuding") ){
						// The "*travel_hotelorder_subscriber" entry repeats four times after the
						// plain one. The count and position are passed to cm as given, so editing
						// them changes the list cm receives.
						keys = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_checkoutdate","travel_hotelorder_hotelname",
								"travel_hotelorder_roomnum","travel_hotelorder_roomtype","travel_hotelorder_subscriber",
								"*travel_hotelorder_subscriber","*travel_hotelorder_subscriber","*travel_hotelorder_subscriber",
								"*travel_hotelorder_subscriber","*travel_hotelorder_time_reserved","travel_hotelorder_money",
								"travel_hotelorder_unit","*travel_hotelorder_warning","travel_hotelorder_hoteladd",
								"travel_hotelorder_hotelphonenum","*travel_hotelorder_ordernum","travel_hotelorder_ad_content_arr"};
						bid = "01061204";
						keyPrefix = "travel_hotelorder_";
						extraField = null;
						outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
								variableMap, keyPrefix, extraField, matchCoreKeywords,
								mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
						if(outResultMapWrite !=null){
							return outResultMapWrite;
						}
					}
					
					// Same key list and order as the first template at line 71. The difference
					// lies in bid and in the absence of the "k_yuliu" guard.
					keys = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","travel_hotelorder_roomtype",
							"travel_hotelorder_roomnum","travel_hotelorder_nightnum","travel_hotelorder_money","travel_hotelorder_unit",
							"travel_hotelorder_ordernum","travel_hotelorder_hoteladd","travel_hotelorder_hotelphonenum"};
					bid = "01061328";
					keyPrefix = "travel_hotelorder_";
					extraField = null;
					outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
							variableMap, keyPrefix, extraField, matchCoreKeywords,
							mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
					if(outResultMapWrite !=null){
						return outResultMapWrite;
					}
					
					if(ivm(matchBro, "k_daodian")){
						keys = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","travel_hotelorder_roomtype",
								"travel_hotelorder_roomnum","travel_hotelorder_nightnum","travel_hotelorder_time_reserved",
								"*travel_hotelorder_date_cancel","*travel_hotelorder_time_cancel","travel_hotelorder_hoteladd",
								"travel_hotelorder_hotelphonenum","travel_hotelorder_warning","travel_hotelorder_ad_content_arr"};
						bid = "28191140";
						keyPrefix = "travel_hotelorder_";
						extraField = null;
						outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
								variableMap, keyPrefix, extraField, matchCoreKeywords,
								mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
						if(outResultMapWrite !=null){
							return outResultMapWrite;
						}
					}
					
					if(ivm(matchBro,"k_yudingde")){
						keys = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","travel_hotelorder_roomtype",
								"travel_hotelorder_roomnum","travel_hotelorder_nightnum","travel_hotelorder_hoteladd",
								"travel_hotelorder_hotelphonenum","travel_hotelorder_ad_content_arr"};
						bid = "17071018";  
						keyPrefix = "travel_hotelorder_";
						extraField = null;
						outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
								variableMap, keyPrefix, extraField, matchCoreKeywords,
								mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
						if(outResultMapWrite !=null){
							return outResultMapWrite;
						}
					
					}
						if(ivm(matchBro,"k_zongjine,k_chaxundh,k_xingcheng,k_zifu,k_fangjian")){
							keys = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","travel_hotelorder_roomnum",
									"travel_hotelorder_roomtype","travel_hotelorder_nightnum","travel_hotelorder_time_reserved",
									"travel_hotelorder_ordernum","travel_hotelorder_money","travel_hotelorder_unit",
									"travel_hotelorder_hoteladd","travel_hotelorder_hotelphonenum"};
							bid = "07231736";
							keyPrefix = "travel_hotelorder_";
							extraField = null;
							outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
									variableMap, keyPrefix, extraField, matchCoreKeywords,
									mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
							if(outResultMapWrite !=null){
								return outResultMapWrite;
							}
						}
						
						if(ivm(matchBro,"k_chaxundh,k_zongjine,k_xingcheng")){
							keys = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","travel_hotelorder_roomnum",
									"travel_hotelorder_roomtype","travel_hotelorder_nightnum","travel_hotelorder_hotelphonenum",
									"travel_hotelorder_ordernum","travel_hotelorder_money","travel_hotelorder_time_reserved"};
							bid = "17061035";  
							keyPrefix = "travel_hotelorder_";
							extraField = null;
							outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
									variableMap, keyPrefix, extraField, matchCoreKeywords,
									mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
							if(outResultMapWrite !=null){
								return outResultMapWrite;
							}
						}
						
							// Identical keys to the templates at lines 159 and 338. Only bid
							// differs.
							keys = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","travel_hotelorder_roomtype",
									"travel_hotelorder_roomnum","travel_hotelorder_money","travel_hotelorder_unit",
									"travel_hotelorder_ordernum","travel_hotelorder_hoteladd","travel_hotelorder_hotelphonenum",
									"travel_hotelorder_ad_content_arr"};
							bid = "17131046";
							keyPrefix = "travel_hotelorder_";
							extraField = null;
							outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
									variableMap, keyPrefix, extraField, matchCoreKeywords,
									mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
							if(outResultMapWrite !=null){
								return outResultMapWrite;
							}
							
							
							keys = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","travel_hotelorder_hoteladd",
									"travel_hotelorder_time_reserved","travel_hotelorder_ad_content_arr"};
							bid = "17061454";
							keyPrefix = "travel_hotelorder_";
							extraField = null;
							outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
									variableMap, keyPrefix, extraField, matchCoreKeywords,
									mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
							if(outResultMapWrite !=null){
								return outResultMapWrite;
							}
							
							
							if(ivm(matchBro, "k_ruzhu")){
								keys = new String[]{"travel_hotelorder_hotelname","travel_hotelorder_roomnum","travel_hotelorder_roomtype",
										"travel_hotelorder_checkindate","travel_hotelorder_hoteladd","travel_hotelorder_hotelphonenum"};
								bid = "17131354";
								keyPrefix = "travel_hotelorder_";
								extraField = null;
								outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
										variableMap, keyPrefix, extraField, matchCoreKeywords,
										mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
								if(outResultMapWrite !=null){
									return outResultMapWrite;
								}
							}
						
						
							// Identical keys to the templates at lines 159 and 295. Only bid
							// differs.
							keys = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","travel_hotelorder_roomtype",
									"travel_hotelorder_roomnum","travel_hotelorder_money","travel_hotelorder_unit",
									"travel_hotelorder_ordernum","travel_hotelorder_hoteladd","travel_hotelorder_hotelphonenum",
									"travel_hotelorder_ad_content_arr"};
							bid = "17151524";
							keyPrefix = "travel_hotelorder_";
							extraField = null;
							outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
									variableMap, keyPrefix, extraField, matchCoreKeywords,
									mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
							if(outResultMapWrite !=null){
								return outResultMapWrite;
							}
						
						
							keys = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","travel_hotelorder_roomtype",
									"travel_hotelorder_roomnum","travel_hotelorder_warning","travel_hotelorder_ordernum",
									"travel_hotelorder_hotelphonenum"};
							bid = "17151601";
							keyPrefix = "travel_hotelorder_";
							extraField = null;
							outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
									variableMap, keyPrefix, extraField, matchCoreKeywords,
									mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
							if(outResultMapWrite !=null){
								return outResultMapWrite;
							}
						
						if(ivm(matchBro, "k_queren")){
							keys = new String[]{"travel_hotelorder_hotelname","travel_hotelorder_ordernum","travel_hotelorder_warning",
									"travel_hotelorder_ad_content_arr"};
							bid = "17251108";
							keyPrefix = "travel_hotelorder_";
							extraField = null;
							outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
									variableMap, keyPrefix, extraField, matchCoreKeywords,
									mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
							if(outResultMapWrite !=null){
								return outResultMapWrite;
							}
						}
						

							keys = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","travel_hotelorder_warning",
									"travel_hotelorder_ad_content_arr"};
							bid = "17251139";
							keyPrefix = "travel_hotelorder_";
							extraField = null;
							outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
									variableMap, keyPrefix, extraField, matchCoreKeywords,
									mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
							if(outResultMapWrite !=null){
								return outResultMapWrite;
							}
						
						// This guard combines "k_yudingde" from matchBro with "k_dengzhi" from
						// matchX.
						if(ivm(matchBro, "k_yudingde") && ivm(matchX, "k_dengzhi")){
							keys = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_checkoutdate","travel_hotelorder_hotelname",
									"travel_hotelorder_roomnum","travel_hotelorder_roomtype","*travel_hotelorder_subscriber",
									"travel_hotelorder_warning","*travel_hotelorder_ordernum"};
							bid = "17261648";
							keyPrefix = "travel_hotelorder_";
							// Two fixed entries are supplied to this attempt only. extraField is
							// reset to null before the next call.
							extraField = new HashMap<>();
							extraField.put("travel_hotelorder_warning", "满房"); 
							extraField.put("travel_hotelorder_hotelname", "房");
							outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
									variableMap, keyPrefix, extraField, matchCoreKeywords,
									mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
							if(outResultMapWrite !=null){
								return outResultMapWrite;
							}
						}
						
						
							keys = new String[]{"travel_hotelorder_subscriber","travel_hotelorder_hotelname","travel_hotelorder_roomtype",
									"travel_hotelorder_ordernum","travel_hotelorder_warning","travel_hotelorder_ad_content_arr"};
							bid = "18051502";
							keyPrefix = "travel_hotelorder_";
							extraField = null;
							outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
									variableMap, keyPrefix, extraField, matchCoreKeywords,
									mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
							if(outResultMapWrite !=null){
								return outResultMapWrite;
							}
						
						
							if(ivm(matchBro,"k_pengyou")){
								keys = new String[]{"travel_hotelorder_name_booker","travel_hotelorder_checkindate",
										"travel_hotelorder_checkoutdate","travel_hotelorder_hotelname","*travel_hotelorder_warning"};
								bid = "47071603";
								keyPrefix = "travel_hotelorder_";
								extraField = null;
								outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
										variableMap, keyPrefix, extraField, matchCoreKeywords,
										mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
								if(outResultMapWrite !=null){
									return outResultMapWrite;
								}
							}
							
							keys = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","travel_hotelorder_roomtype",
									"travel_hotelorder_warning"};
							bid = "18111511";
							keyPrefix = "travel_hotelorder_";
							extraField = null;
							outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
									variableMap, keyPrefix, extraField, matchCoreKeywords,
									mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
							if(outResultMapWrite !=null){
								return outResultMapWrite;
							}
							
							
							keys = new String[]{"travel_hotelorder_hotelname","travel_hotelorder_roomtype","travel_hotelorder_checkindate",
									"travel_hotelorder_warning"};
							bid = "41161535";
							keyPrefix = "travel_hotelorder_";
							extraField = null;
							outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
									variableMap, keyPrefix, extraField, matchCoreKeywords,
									mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
							if(outResultMapWrite !=null){
								return outResultMapWrite;
							}
							
							if(ivm(matchBro,"k_zongjine,k_chaxundh,k_xingcheng,k_shijian")){
								keys = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","travel_hotelorder_roomnum",
										"travel_hotelorder_roomtype","travel_hotelorder_nightnum","*travel_hotelorder_warning",
										"travel_hotelorder_time_reserved","travel_hotelorder_ordernum","travel_hotelorder_money",
										"travel_hotelorder_hotelphonenum"};
								bid = "07231734"; 
								keyPrefix = "travel_hotelorder_";
								extraField = null;
								outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
										variableMap, keyPrefix, extraField, matchCoreKeywords,
										mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
								if(outResultMapWrite !=null){
									return outResultMapWrite;
								}
							}
						
						
							keys = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","travel_hotelorder_roomtype",
									"travel_hotelorder_roomnum","travel_hotelorder_nightnum","travel_hotelorder_money",
									"travel_hotelorder_unit","travel_hotelorder_warning","travel_hotelorder_hoteladd",
									"travel_hotelorder_hotelphonenum"};
							bid = "37131053";
							keyPrefix = "travel_hotelorder_";
							extraField = null;
							outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
									variableMap, keyPrefix, extraField, matchCoreKeywords,
									mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
							if(outResultMapWrite !=null){
								return outResultMapWrite;
							}
							
						
						
							if(ivm(matchBro,"k_yiqueren,k_chaxundh,k_qixiao")){
								keys = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","travel_hotelorder_roomnum",
										"travel_hotelorder_roomtype","travel_hotelorder_nightnum","travel_hotelorder_warning",
										"travel_hotelorder_hoteladd","travel_hotelorder_hotelphonenum","travel_hotelorder_ordernum",
										"travel_hotelorder_money","travel_hotelorder_date_reserved","travel_hotelorder_time_reserved"};
								bid = "07231735";
								keyPrefix = "travel_hotelorder_";
								extraField = null;
								outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
										variableMap, keyPrefix, extraField, matchCoreKeywords,
										mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
								if(outResultMapWrite !=null){
									return outResultMapWrite;
								}
							}
							
							if(ivm(matchBro,"k_yiqueren,k_zifu")){
								// As in the template at line 203, "subscriber" appears once plain
								// and four times with "*". Keep the count and order as they are.
								keys = new String[]{"travel_hotelorder_hotelname","travel_hotelorder_ordernum","travel_hotelorder_subscriber",
										"*travel_hotelorder_subscriber","*travel_hotelorder_subscriber","*travel_hotelorder_subscriber",
										"*travel_hotelorder_subscriber","travel_hotelorder_checkindate","travel_hotelorder_checkoutdate",
										"travel_hotelorder_roomnum","travel_hotelorder_roomtype","*travel_hotelorder_time_reserved",
										"travel_hotelorder_money","*travel_hotelorder_unit","*travel_hotelorder_warning",
										"travel_hotelorder_hotelphonenum","travel_hotelorder_ad_content_arr"};
								bid = "18291058";
								keyPrefix = "travel_hotelorder_";
								extraField = null;
								outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
										variableMap, keyPrefix, extraField, matchCoreKeywords,
										mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
								if(outResultMapWrite !=null){
									return outResultMapWrite;
								}
							}
							
								keys = new String[]{"travel_hotelorder_hotelname","travel_hotelorder_hoteladd","travel_hotelorder_warning",
										"travel_hotelorder_hotelphonenum"};
								bid = "18291102";
								keyPrefix = "travel_hotelorder_";
								extraField = null;
								outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
										variableMap, keyPrefix, extraField, matchCoreKeywords,
										mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
								if(outResultMapWrite !=null){
									return outResultMapWrite;
								}
							
							
									keys = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","travel_hotelorder_roomtype",
											"travel_hotelorder_warning"};
									bid = "19071412";
									keyPrefix = "travel_hotelorder_";
									extraField = null;
									outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
											variableMap, keyPrefix, extraField, matchCoreKeywords,
											mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
									if(outResultMapWrite !=null){
										return outResultMapWrite;
									}
								
							
								
									keys = new String[]{"travel_hotelorder_subscriber","travel_hotelorder_hotelname","travel_hotelorder_roomtype",
											"travel_hotelorder_warning","travel_hotelorder_hotelphonenum"};
									bid = "19131053";
									keyPrefix = "travel_hotelorder_";
									extraField = null;
									outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
											variableMap, keyPrefix, extraField, matchCoreKeywords,
											mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
									if(outResultMapWrite !=null){
										return outResultMapWrite;
									}
								
								
									keys = new String[]{"travel_hotelorder_hotelname","travel_hotelorder_roomnum","travel_hotelorder_roomtype",
											"travel_hotelorder_time_reserved","travel_hotelorder_hotelphonenum"};
									bid = "20051401";
									keyPrefix = "travel_hotelorder_";
									extraField = null;
									outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
											variableMap, keyPrefix, extraField, matchCoreKeywords,
											mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
									if(outResultMapWrite !=null){
										return outResultMapWrite;
									}
								
									if(ivm(matchBro,"k_danhao,k_shijian,k_fangxing")){
										// This list includes "travel_hotelorder_hotelname" both
										// with and without a trailing "#". Both entries are passed
										// as given.
										keys = new String[]{"travel_hotelorder_hotelname","travel_hotelorder_hotelname#","travel_hotelorder_ordernum",
												"travel_hotelorder_subscriber","travel_hotelorder_roomtype","travel_hotelorder_roomnum",
												"travel_hotelorder_checkindate","travel_hotelorder_checkoutdate","travel_hotelorder_warning",
												"travel_hotelorder_money","*travel_hotelorder_hotelphonenum","travel_hotelorder_ad_content_arr"};
										bid = "31122025";
										keyPrefix = "travel_hotelorder_";
										extraField = null;
										outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
												variableMap, keyPrefix, extraField, matchCoreKeywords,
												mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
										if(outResultMapWrite !=null){
											return outResultMapWrite;
										}
									}
								
									keys = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","travel_hotelorder_roomnum",
											"travel_hotelorder_roomtype","travel_hotelorder_nightnum","travel_hotelorder_warning",
											"travel_hotelorder_hotelphonenum","travel_hotelorder_ordernum","*travel_hotelorder_money",
											"*travel_hotelorder_time_reserved"};
									bid = "20101509";
									keyPrefix = "travel_hotelorder_";
									extraField = null;
									outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
											variableMap, keyPrefix, extraField, matchCoreKeywords,
											mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
									if(outResultMapWrite !=null){
										return outResultMapWrite;
									}
								
									if(ivm(matchBro,"k_zongjine,k_chaxundh")){
										keys = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","travel_hotelorder_roomnum",
												"travel_hotelorder_roomtype","travel_hotelorder_nightnum","travel_hotelorder_time_reserved",
												"travel_hotelorder_ordernum","travel_hotelorder_money","*travel_hotelorder_hoteladd",
												"travel_hotelorder_hotelphonenum"};
										bid = "20141907";
										keyPrefix = "travel_hotelorder_";
										extraField = null;
										outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
												variableMap, keyPrefix, extraField, matchCoreKeywords,
												mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
										if(outResultMapWrite !=null){
											return outResultMapWrite;
										}
									}
									if(ivm(matchBro,"k_zhu")){
										keys = new String[]{"travel_hotelorder_hotelname","travel_hotelorder_subscriber","travel_hotelorder_checkindate",
												"travel_hotelorder_checkoutdate","travel_hotelorder_roomtype","travel_hotelorder_roomnum",
												"travel_hotelorder_warning","travel_hotelorder_ad_content_arr"};
										bid = "22101757";
										keyPrefix = "travel_hotelorder_";
										extraField = null;
										outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
												variableMap, keyPrefix, extraField, matchCoreKeywords,
												mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
										if(outResultMapWrite !=null){
											return outResultMapWrite;
										}
									}
									
									if(ivm(matchBro,"k_ruzhu")){
										keys = new String[]{"travel_hotelorder_hotelname","travel_hotelorder_roomtype","travel_hotelorder_nightnum",
												"travel_hotelorder_checkindate","travel_hotelorder_ordernum","travel_hotelorder_ad_content_arr"};
										bid = "23101118";
										keyPrefix = "travel_hotelorder_";
										extraField = null;
										outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
												variableMap, keyPrefix, extraField, matchCoreKeywords,
												mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
										if(outResultMapWrite !=null){
											return outResultMapWrite;
										}
									}
								
									
										keys = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","travel_hotelorder_roomtype",
												"travel_hotelorder_roomnum","travel_hotelorder_ordernum","travel_hotelorder_money",
												"travel_hotelorder_unit","travel_hotelorder_hotelphonenum"};
										bid = "45071625";
										keyPrefix = "travel_hotelorder_";
										extraField = null;
										outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
												variableMap, keyPrefix, extraField, matchCoreKeywords,
												mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
										if(outResultMapWrite !=null){
											return outResultMapWrite;
										}
									
										keys = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","travel_hotelorder_roomtype",
												"travel_hotelorder_nightnum","travel_hotelorder_time_reserved","travel_hotelorder_ordernum",
												"travel_hotelorder_hoteladd","travel_hotelorder_hotelphonenum","travel_hotelorder_ad_content_arr"};
										bid = "23101211";
										keyPrefix = "travel_hotelorder_";
										extraField = null;
										outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
												variableMap, keyPrefix, extraField, matchCoreKeywords,
												mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
										if(outResultMapWrite !=null){
											return outResultMapWrite;
										}
									
										if(ivm(matchBro,"k_lianxi")){
										keys = new String[]{"travel_hotelorder_hotelname","travel_hotelorder_ordernum","travel_hotelorder_subscriber",
												"travel_hotelorder_checkindate","travel_hotelorder_checkoutdate","travel_hotelorder_roomnum",
												"travel_hotelorder_roomtype","travel_hotelorder_time_reserved","travel_hotelorder_money",
												"travel_hotelorder_unit","travel_hotelorder_name_booker","travel_hotelorder_hotelphonenum",
												"travel_hotelorder_warning"};
										bid = "37121630";
										keyPrefix = "travel_hotelorder_";
										extraField = null;
										outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
												variableMap, keyPrefix, extraField, matchCoreKeywords,
												mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
										if(outResultMapWrite !=null){
											return outResultMapWrite;
										}
										}
										keys = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","travel_hotelorder_roomtype",
												"travel_hotelorder_roomnum","travel_hotelorder_nightnum","travel_hotelorder_money",
												"travel_hotelorder_unit","travel_hotelorder_ordernum","travel_hotelorder_subscriber",
												"travel_hotelorder_hoteladd"};
										bid = "25121107";
										keyPrefix = "travel_hotelorder_";
										extraField = null;
										outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
												variableMap, keyPrefix, extraField, matchCoreKeywords,
												mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
										if(outResultMapWrite !=null){
											return outResultMapWrite;
										}
										
										keys = new String[]{"travel_hotelorder_subscriber","travel_hotelorder_checkindate","travel_hotelorder_checkoutdate",
												"travel_hotelorder_hotelname","travel_hotelorder_roomnum","travel_hotelorder_roomtype",
												"travel_hotelorder_money","travel_hotelorder_unit"};
										bid = "27171146";
										keyPrefix = "travel_hotelorder_";
										extraField = null;
										outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
												variableMap, keyPrefix, extraField, matchCoreKeywords,
												mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
										if(outResultMapWrite !=null){
											return outResultMapWrite;
										}
									
										// "k_zhu" gates four separate templates (here and at lines
										// 770, 825, 840). Each one is reached only if every
										// earlier attempt returned null.
										if(ivm(matchBro,"k_zhu")){
										keys = new String[]{"travel_hotelorder_subscriber","travel_hotelorder_checkindate","travel_hotelorder_checkoutdate",
												"travel_hotelorder_hotelname","travel_hotelorder_roomnum","travel_hotelorder_roomtype",
												"travel_hotelorder_money","travel_hotelorder_unit","*travel_hotelorder_time_reserved",
												"*travel_hotelorder_warning","*travel_hotelorder_hotelphonenum","*travel_hotelorder_hoteladd"};
										bid = "31122006";
										keyPrefix = "travel_hotelorder_";
										extraField = null;
										outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
												variableMap, keyPrefix, extraField, matchCoreKeywords,
												mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
										if(outResultMapWrite !=null){
											return outResultMapWrite;
										}
										}
										// This uses the matchX "k_dizhi" entry, not the matchBro
										// "k_dizi" entry. The two are separate maps and separate
										// keys.
										if(ivm(matchX,"k_dizhi")){
										keys = new String[]{"travel_hotelorder_subscriber","travel_hotelorder_checkindate","travel_hotelorder_checkoutdate",
												"travel_hotelorder_hotelname","travel_hotelorder_roomnum","travel_hotelorder_roomtype",
												"travel_hotelorder_money","travel_hotelorder_unit","travel_hotelorder_hotelphonenum"};
										bid = "31191547";
										keyPrefix = "travel_hotelorder_";
										extraField = null;
										outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
												variableMap, keyPrefix, extraField, matchCoreKeywords,
												mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
										if(outResultMapWrite !=null){
											return outResultMapWrite;
										}
										}
										
										// This list includes "travel_hotelorder_checkintime_arr"
										// both with and without a trailing "#". Both entries are
										// passed as given.
										keys = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","travel_hotelorder_roomnum",
												"travel_hotelorder_roomtype","travel_hotelorder_nightnum","travel_hotelorder_moneytype",
												"travel_hotelorder_money","travel_hotelorder_unit","travel_hotelorder_num_sure","travel_hotelorder_checkintime_arr",
												"travel_hotelorder_checkintime_arr#","travel_hotelorder_hoteladd","travel_hotelorder_hotelphonenum"};
										bid = "36131013";
										keyPrefix = "travel_hotelorder_";
										extraField = null;
										outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
												variableMap, keyPrefix, extraField, matchCoreKeywords,
												mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
										if(outResultMapWrite !=null){
											return outResultMapWrite;
										}
										
										if(ivm(matchBro,"k_zhu")){
										keys = new String[]{"travel_hotelorder_subscriber","travel_hotelorder_checkindate","travel_hotelorder_checkoutdate",
												"travel_hotelorder_hotelname","travel_hotelorder_roomnum","travel_hotelorder_roomtype",
												"travel_hotelorder_money","travel_hotelorder_unit","travel_hotelorder_ordernum"};
										bid = "36141210";
										keyPrefix = "travel_hotelorder_";
										extraField = null;
										outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
												variableMap, keyPrefix, extraField, matchCoreKeywords,
												mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
										if(outResultMapWrite !=null){
											return outResultMapWrite;
										}
										}
										keys = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","travel_hotelorder_roomtype",
												"travel_hotelorder_roomnum","travel_hotelorder_nightnum","travel_hotelorder_warning",
												"travel_hotelorder_hoteladd","travel_hotelorder_hotelphonenum"};
										bid = "37131017"; 
										keyPrefix = "travel_hotelorder_";
										extraField = null;
										outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
												variableMap, keyPrefix, extraField, matchCoreKeywords,
												mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
										if(outResultMapWrite !=null){
											return outResultMapWrite;
										}
										
										keys = new String[]{"travel_hotelorder_checkindate","travel_hotelorder_hotelname","travel_hotelorder_roomtype",
												"travel_hotelorder_roomnum","travel_hotelorder_nightnum","travel_hotelorder_money","travel_hotelorder_unit",
												"travel_hotelorder_warning","travel_hotelorder_hoteladd","travel_hotelorder_hotelphonenum"};
										bid = "37131042";
										keyPrefix = "travel_hotelorder_";
										extraField = null;
										outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
												variableMap, keyPrefix, extraField, matchCoreKeywords,
												mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
										if(outResultMapWrite !=null){
											return outResultMapWrite;
										}
										
										if(ivm(matchBro,"k_danhao,k_shijian,k_fangxing")){
										keys = new String[]{"travel_hotelorder_hotelname","travel_hotelorder_ordernum","travel_hotelorder_subscriber",
												"travel_hotelorder_roomtype","travel_hotelorder_roomnum","travel_hotelorder_checkindate",
												"travel_hotelorder_checkoutdate","travel_hotelorder_warning","travel_hotelorder_money",
												"*travel_hotelorder_hotelphonenum","travel_hotelorder_ad_content_arr"};
										bid = "40112105";
										keyPrefix = "travel_hotelorder_";
										extraField = null;
										outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
												variableMap, keyPrefix, extraField, matchCoreKeywords,
												mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
										if(outResultMapWrite !=null){
											return outResultMapWrite;
										}
										}
										if(ivm(matchBro,"k_zhu")){
										keys = new String[]{"travel_hotelorder_subscriber","travel_hotelorder_checkindate","travel_hotelorder_checkoutdate",
												"travel_hotelorder_hotelname","travel_hotelorder_roomnum","travel_hotelorder_roomtype",
												"travel_hotelorder_time_reserved","travel_hotelorder_hotelphonenum",
												"travel_hotelorder_warning"};
										bid = "47071728";
										keyPrefix = "travel_hotelorder_";
										extraField = null;
										outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
												variableMap, keyPrefix, extraField, matchCoreKeywords,
												mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
										if(outResultMapWrite !=null){
											return outResultMapWrite;
										}
										}
										if(ivm(matchBro,"k_zhu")){
										keys = new String[]{"travel_hotelorder_subscriber","travel_hotelorder_checkindate","travel_hotelorder_checkoutdate",
												"travel_hotelorder_hotelname","travel_hotelorder_roomnum","travel_hotelorder_roomtype",
												"travel_hotelorder_checkouttime","travel_hotelorder_time_reserved","travel_hotelorder_money",
												"travel_hotelorder_unit","travel_hotelorder_hotelphonenum"};
										bid = "47071826";
										keyPrefix = "travel_hotelorder_";
										extraField = null;
										outResultMapWrite = cm(originalSms, keys, senceType, bid, una,
												variableMap, keyPrefix, extraField, matchCoreKeywords,
												mPrefix, orderTitle, extraReplacement1, extraReplacement2, extraMapping, channelInfo);
										if(outResultMapWrite !=null){
											return outResultMapWrite;
										}
										}
										
										// Reached only when every attempt above returned null.
										// @CORP_NAME is still set for the caller, but the result
										// is null.
										variableMap.put("@CORP_NAME",companyName);
										return null;	
	}
			}
		}
		// Reached when the matchX "deft" value is the text "false", or when the s(...) branch ran.
		// The @CORP_NAME-only branch also ends here.
		return null;

	}
	

}
