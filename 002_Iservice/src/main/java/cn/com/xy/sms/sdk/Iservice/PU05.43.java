package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

public class PU05 {
	
	public static String una;
	
	/**
	 * 艺龙酒店订单
	 */

	public static Map<String, Object> md268(Map<String, String> map, String num, HashMap<String, String> hashMapResult) throws Exception{
		// Each entry holds a single-element array with the string form of an isvm result, so later
		// checks compare against "false".
		Map<String,String[]> sePos = new HashMap<String,String[]>();
		// First gate, with an empty first list and this list as the second argument. A "false"
		// result rejects the message before any keyword flag is computed.
		sePos.put("deft", new String[]{String.valueOf(isvm(num, "","确认预定,出票,付款成功,购票成功,快递被退回,已预订成功,机位已确认,未入住",",")),});
		//总订单屏蔽
		String[] findss=sePos.get("deft");
		// The findss null test never fails, because "deft" was stored on the line above.
		if(findss!=null && "false".equals(findss[0])){
			return null;
		}else{
			// This overwrites the first gate's "deft" entry with a second check. The k_ flags
			// computed next drive which parse templates are tried.
			sePos.put("deft",new String[]{String.valueOf(isvm(num, "艺龙确认,艺龙新单,晚到或变更,前可取消,旅游确认,未如约入住,艺龙取消,保留到,预订,预约已成功,已确认,确认房间,房间确认","",",")),});
			sePos.put("k_queren",new String[]{String.valueOf(isvm(num, "保留到,变更取消","",",")),});
			sePos.put("k_baoliu",new String[]{String.valueOf(isvm(num, "保留到","",",")),});
			sePos.put("k_zifu",new String[]{String.valueOf(isvm(num, "前台自付","",",")),});
			sePos.put("k_ruzhu",new String[]{String.valueOf(isvm(num, "入住","",",")),});
			sePos.put("k_dizhi",new String[]{String.valueOf(isvm(num, "地址","",",")),});
			sePos.put("k_zongjia",new String[]{String.valueOf(isvm(num, "总价","",",")),});
			sePos.put("k_gongji",new String[]{String.valueOf(isvm(num, "共计","",",")),});
			sePos.put("k_renfang",new String[]{String.valueOf(isvm(num, "确认房间,房间确认,已确认","",",")),});
			sePos.put("k_bao",new String[]{String.valueOf(isvm(num, "报","",",")),});


			// A "false" second gate still records the corp name in hashMapResult, unlike the first
			// gate, which returns without touching it.
			String[] findst = sePos.get("deft");
			if(findst!=null && "false".equals(findst[0])){
				hashMapResult.put("@CORP_NAME", "艺龙");
				return null;

			}else if (s(map, "05015020")) {
				hashMapResult.put("~", "true");
				return null;

			}else{
				// Every cm call in this method shares this channel name pair, the prefix
				// "travel_hotelorder_" and the label "艺龙酒店订单".
				String[] fixedUserDatas={"travel_hotelorder_channelname","艺龙"};
				String[] parseArr = null;
				// ac, a and ad are never assigned, so every cm call receives nulls for them.
				String[][] ac = null;
				String[][] a = null;
				String[][] ad = null;
				// Each template below is tried in a fixed order, and the first non-null cm result
				// is returned. Moving a more general template earlier would stop a more specific
				// one from being reached.
				Map<String, Object> a1Map;
				// 保留到/变更取消 + 地址 + 总价
				if(ivm(sePos, "k_queren,k_dizhi,k_zongjia")){
					parseArr = new String[] { "*travel_hotelorder_ordernum",//订单号
							"travel_hotelorder_subscriber",//入住人
							"*travel_hotelorder_subscriber",
							"*travel_hotelorder_subscriber",
							"*travel_hotelorder_subscriber",
							"*travel_hotelorder_subscriber",
							"travel_hotelorder_checkindate", //入住日期
							"*travel_hotelorder_checkoutdate", //离店日期
							"travel_hotelorder_hotelname", //酒店名称
							"travel_hotelorder_roomtype", //房间类型
							"travel_hotelorder_roomnum",//房间数量
							"travel_hotelorder_moneytype",//币种
							"travel_hotelorder_money",//价格
							"travel_hotelorder_hoteladd",//酒店地址
							"*travel_hotelorder_hotelphonenum",//酒店电话
							"*travel_hotelorder_date_reserved",//预计到店日期
							"travel_hotelorder_time_reserved",//保留到店时间
							"travel_hotelorder_ad_content_arr"
					};	
					// A null result falls through to the next keyword-gated template rather than
					// ending the search.
					a1Map = cm(num, parseArr, "05015020", "05071154",una, hashMapResult, "travel_hotelorder_", null, map,"","艺龙酒店订单",a,ac,ad,fixedUserDatas );
					if(a1Map!=null){
						return a1Map;
					}
				}

				// 保留到
				if(ivm(sePos, "k_baoliu")){
					parseArr = new String[] { "travel_hotelorder_subscriber",
							"travel_hotelorder_hotelname",
							"travel_hotelorder_hotelphonenum",
							"travel_hotelorder_hoteladd",
							"travel_hotelorder_checkindate",
							"*travel_hotelorder_checkoutdate",
							"travel_hotelorder_roomtype",
							"travel_hotelorder_roomnum",
							"travel_hotelorder_moneytype",
							"travel_hotelorder_money",
							"travel_hotelorder_time_reserved",
							"travel_hotelorder_ad_content_arr"};	
					a1Map = cm(num, parseArr, "05015020", "05071459",una, hashMapResult, "travel_hotelorder_", null, map,"","艺龙酒店订单",a,ac,ad,fixedUserDatas);
					if(a1Map!=null){
						return a1Map;
					}
				}
				// 报
				if(ivm(sePos, "k_bao")){
					parseArr = new String[] { "travel_hotelorder_checkindate",
							"travel_hotelorder_hotelname",
							"travel_hotelorder_roomnum",
							"travel_hotelorder_roomtype",
							"travel_hotelorder_nightnum",
							"travel_hotelorder_money",
							"travel_hotelorder_unit",
							"travel_hotelorder_subscriber",
							"*travel_hotelorder_subscriber",
							"*travel_hotelorder_subscriber",
							"*travel_hotelorder_subscriber",
							"*travel_hotelorder_subscriber",
							"*travel_hotelorder_date_cancel",
							"*travel_hotelorder_time_cancel",
							"travel_hotelorder_warning",
							"travel_hotelorder_hoteladd",
							"travel_hotelorder_hotelphonenum",
							"travel_hotelorder_ad_content_arr"
					};			
					a1Map = cm(num, parseArr, "05015020", "36301132",una, hashMapResult, "travel_hotelorder_", null, map,"","艺龙酒店订单",a,ac,ad,fixedUserDatas );
					if(a1Map!=null){
						return a1Map;
					}
				}

				// 共计
				if(ivm(sePos, "k_gongji")){
					parseArr = new String[] { 
							"travel_hotelorder_ordernum",	// 订单号
							"travel_hotelorder_subscriber", // 入住人
							"*travel_hotelorder_subscriber",
							"*travel_hotelorder_subscriber",
							"*travel_hotelorder_subscriber",
							"*travel_hotelorder_subscriber",
							"travel_hotelorder_checkindate",
							"travel_hotelorder_checkoutdate",
							"travel_hotelorder_nightnum",
							"travel_hotelorder_roomtype",
							"travel_hotelorder_roomnum",
							"travel_hotelorder_moneytype",
							"travel_hotelorder_money",
							"*travel_hotelorder_date_reserved",
							"*travel_hotelorder_time_reserved",
							"*travel_hotelorder_warning",
							"travel_hotelorder_hotelname",
							"travel_hotelorder_ad_content_arr" };
					a1Map = cm(num, parseArr, "05015020", "01081039",una, hashMapResult, "travel_hotelorder_",null,map,"","艺龙酒店订单",a,ac,ad,fixedUserDatas);
					if(a1Map!=null){
						return a1Map;
					}
				}

				// This is the first template tried without any keyword flag, so it is reached
				// whenever all the flag-gated attempts above returned null.
				parseArr = new String[] { 
						"travel_hotelorder_ordernum", //订单号
						"travel_hotelorder_hotelname",
						"travel_hotelorder_checkindate",
						"travel_hotelorder_checkoutdate",
						"travel_hotelorder_roomnum",
						"travel_hotelorder_roomtype",
						"travel_hotelorder_subscriber",
						"travel_hotelorder_hoteladd"
				};
				a1Map = cm(num, parseArr, "05015020", "17081639",una, hashMapResult, "travel_hotelorder_",null,map,"","艺龙酒店订单",a,ac,ad,fixedUserDatas);
				// From here the chain nests: each later template is tried only if every earlier
				// one returned null. A non-null result skips the rest and leaves through the final
				// return.
				if(a1Map==null){			
					
					parseArr = new String[] {
							"travel_hotelorder_ordernum",//订单号
							"travel_hotelorder_subscriber",//入住人
							"travel_hotelorder_checkindate", //入住日期
							"travel_hotelorder_checkoutdate", //离店日期
							"travel_hotelorder_nightnum",	//入住时长	
							"travel_hotelorder_roomtype", //房间类型
							"travel_hotelorder_roomnum",//房间数量
							"travel_hotelorder_moneytype",//币种
							"travel_hotelorder_money",//价格
							"*travel_hotelorder_date_reserved",//预计到店日期									
							"travel_hotelorder_time_reserved",//保留到店时间		
							"travel_hotelorder_hotelname" //酒店名称
							,"travel_hotelorder_ad_content_arr"
					};	
					a1Map = cm(num, parseArr, "05015020", "17081618",una, hashMapResult, "travel_hotelorder_", null, map,"","艺龙酒店订单",a,ac,ad,fixedUserDatas);
					if(a1Map==null){
				
						parseArr = new String[] { "travel_hotelorder_checkindate",//入住日期
								"travel_hotelorder_hotelname",//酒店名称
								"travel_hotelorder_subscriber",//入住人
								"travel_hotelorder_warning"
						};	
						// This fallback has only four fields, yet it sits before the longer
						// flag-gated templates that follow, so it is tried first.
						a1Map = cm(num, parseArr, "05015020", "17081456",una, hashMapResult, "travel_hotelorder_", null, map,"","艺龙酒店订单",a,ac,ad,fixedUserDatas);			
						if(a1Map==null){
							//入住
							if(ivm(sePos, "k_ruzhu")){
								parseArr = new String[] { "*travel_hotelorder_ordernum",//订单号		
										"*travel_hotelorder_subscriber",//入住人								
										"travel_hotelorder_checkindate", //入住日期
										"travel_hotelorder_hotelname",//酒店名称
										"travel_hotelorder_roomnum",//房间数量
										"travel_hotelorder_roomtype", //房间类型
										"travel_hotelorder_nightnum",//入住晚数	
										"travel_hotelorder_money",		//价格
										"travel_hotelorder_unit", //单位
										"*travel_hotelorder_date_cancel",//取消日期							
										"*travel_hotelorder_time_cancel",//取消时间							
										"travel_hotelorder_hoteladd",//酒店地址
										"travel_hotelorder_hotelphonenum"//酒店电话										
								};		
								a1Map = cm(num, parseArr, "05015020", "36292344",una, hashMapResult, "travel_hotelorder_", null, map,"","艺龙酒店订单",a,ac,ad,fixedUserDatas);			
								if(a1Map!=null){
									return a1Map;
								}
							}
					
							//地址
							if(ivm(sePos, "k_dizhi")){
								parseArr = new String[] { "travel_hotelorder_subscriber",//入住人
										"*travel_hotelorder_subscriber",
										"*travel_hotelorder_subscriber",
										"*travel_hotelorder_subscriber",
										"*travel_hotelorder_subscriber",
										"travel_hotelorder_checkindate", //入住日期
										"*travel_hotelorder_hotelname", //酒店名称
										"*travel_hotelorder_roomtype", //房间类型
										"*travel_hotelorder_roomnum",//房间数量
										"travel_hotelorder_moneytype",//币种
										"travel_hotelorder_money",//价格
										"travel_hotelorder_hoteladd",//酒店地址
										"*travel_hotelorder_hotelphonenum",//酒店电话
										"travel_hotelorder_ad_content_arr"
								};	
								a1Map = cm(num, parseArr, "05015020", "17081447",una, hashMapResult, "travel_hotelorder_", null, map,"","艺龙酒店订单",a,ac,ad,fixedUserDatas);
								if(a1Map!=null){
									return a1Map;
								}
							}
						
							parseArr = new String[] { "travel_hotelorder_subscriber",//入住人
									"travel_hotelorder_hotelname",//酒店名称
									"travel_hotelorder_hotelphonenum",//酒店电话
									"travel_hotelorder_hoteladd",//酒店地址
									"travel_hotelorder_checkindate",
									"*travel_hotelorder_checkoutdate",
									"travel_hotelorder_roomtype",
									"travel_hotelorder_roomnum",
									"travel_hotelorder_moneytype",
									"travel_hotelorder_money",
									"*travel_hotelorder_time_reserved",
									"travel_hotelorder_ad_content_arr"};	
							// This field list matches the k_baoliu template except for the code
							// and the star on time_reserved.
							a1Map = cm(num, parseArr, "05015020", "17081410",una, hashMapResult, "travel_hotelorder_", null, map,"","艺龙酒店订单",a,ac,ad,fixedUserDatas);
							if(a1Map==null){							
								parseArr = new String[] { 
										"travel_hotelorder_checkindate", //入住日期									
										"travel_hotelorder_hotelname",//酒店名称
										"travel_hotelorder_hoteladd",//酒店地址
										"*travel_hotelorder_time_reserved",//保留到店时间									
										"travel_hotelorder_hotelphonenum",//酒店电话
										"travel_hotelorder_ad_content_arr"
								};	
								a1Map = cm(num, parseArr, "05015020", "17081342",una, hashMapResult, "travel_hotelorder_", null, map,"","艺龙酒店订单",a,ac,ad,fixedUserDatas);
								if(a1Map==null){							
									parseArr = new String[] { 
											"travel_hotelorder_checkindate", //入住日期									
											"travel_hotelorder_hotelname",//酒店名称
											"travel_hotelorder_subscriber",//入住人
											"*travel_hotelorder_subscriber",
											"*travel_hotelorder_subscriber",
											"*travel_hotelorder_subscriber",
											"*travel_hotelorder_subscriber",
											"travel_hotelorder_ad_content_arr"
									};	
									a1Map = cm(num, parseArr, "05015020", "17081207",una, hashMapResult, "travel_hotelorder_", null, map,"","艺龙酒店订单",a,ac,ad,fixedUserDatas);
									if(a1Map==null){	
								
										parseArr = new String[] { 																							
												"travel_hotelorder_hotelname",//酒店名称
												"travel_hotelorder_warning"
										};	
										// Only hotel name and warning are listed. The same pair is
										// tried again later with code "18151524".
										a1Map = cm(num, parseArr, "05015020", "17081139",una, hashMapResult, "travel_hotelorder_", null, map,"","艺龙酒店订单",a,ac,ad,fixedUserDatas);
										if(a1Map==null){			
									
											//共计
											if(ivm(sePos, "k_gongji")){
												parseArr = new String[] { 
														"travel_hotelorder_ordernum",	// 订单号
														"travel_hotelorder_subscriber", // 入住人
														"*travel_hotelorder_subscriber",
														"*travel_hotelorder_subscriber",
														"*travel_hotelorder_subscriber",
														"*travel_hotelorder_subscriber",
														"travel_hotelorder_checkindate",
														"travel_hotelorder_checkoutdate",
														"travel_hotelorder_nightnum",
														"travel_hotelorder_roomtype",
														"travel_hotelorder_roomnum",
														"travel_hotelorder_moneytype",
														"travel_hotelorder_money",
														"travel_hotelorder_date_reserved",
														"travel_hotelorder_time_reserved",
														"travel_hotelorder_hotelname",
														"travel_hotelorder_ad_content_arr"};	
												// This second k_gongji attempt has no starred
												// fields, unlike the earlier one.
												a1Map = cm(num, parseArr, "05015020", "17150924",una, hashMapResult, "travel_hotelorder_",null,map,"","艺龙酒店订单",a,ac,ad,fixedUserDatas);
												if(a1Map!=null){
													return a1Map;
												}
											}
										
											parseArr = new String[] { 
													"travel_hotelorder_subscriber",//入住人
													"travel_hotelorder_hotelname",//酒店名称
													"travel_hotelorder_hotelphonenum",//酒店电话
													"travel_hotelorder_hoteladd",//酒店地址
													"travel_hotelorder_checkindate",
													"travel_hotelorder_roomtype",
													"travel_hotelorder_roomnum",
													"travel_hotelorder_moneytype",
													"travel_hotelorder_money",
													"travel_hotelorder_time_reserved",
													"travel_hotelorder_ad_content_arr"
											};	
											a1Map = cm(num, parseArr, "05015020", "17150913",una, hashMapResult, "travel_hotelorder_", null, map,"","艺龙酒店订单",a,ac,ad,fixedUserDatas);
											if(a1Map==null){	
												parseArr = new String[] { 
														"travel_hotelorder_checkindate", //入住日期									
														"travel_hotelorder_hotelname",//酒店名称
														"travel_hotelorder_subscriber",//入住人
														"*travel_hotelorder_subscriber",
														"*travel_hotelorder_subscriber",
														"*travel_hotelorder_subscriber",
														"*travel_hotelorder_subscriber",
														"travel_hotelorder_ad_content_arr"
												};	
												a1Map = cm(num, parseArr, "05015020", "17151722",una, hashMapResult, "travel_hotelorder_", null, map,"","艺龙酒店订单",a,ac,ad,fixedUserDatas);
												if(a1Map==null){														
													
													parseArr = new String[] { 
															"travel_hotelorder_hotelname",//酒店名称
															"travel_hotelorder_hoteladd",//酒店地址
															"travel_hotelorder_checkindate",//入住日期									
															"travel_hotelorder_roomnum",//房间数量
															"travel_hotelorder_roomtype",//房间类型
															"travel_hotelorder_ordernum",//订单号
															"travel_hotelorder_hotelphonenum"//酒店电话
													};
													
													a1Map = cm(num, parseArr, "05015020", "18021032",una, hashMapResult, "travel_hotelorder_", null, map,"","艺龙酒店订单",a,ac,ad,fixedUserDatas );
											
													if(a1Map==null){	
												
														parseArr = new String[] { 					
																"travel_hotelorder_hotelname",//酒店名称
																"travel_hotelorder_warning"
														};	
														a1Map = cm(num, parseArr, "05015020", "18151524",una, hashMapResult, "travel_hotelorder_", null, map,"","艺龙酒店订单",a,ac,ad,fixedUserDatas);
														if(a1Map==null){
													
															// k_renfang gates several templates below. Each is
															// tried in turn, and the first non-null result is
															// returned.
															if(ivm(sePos, "k_renfang")){
																parseArr = new String[] { 
																		"travel_hotelorder_ordernum",//订单号
																		"travel_hotelorder_hotelname",//酒店名称									
																		"travel_hotelorder_warning",//提示
																		"*travel_hotelorder_hotelphonenum",//酒店电话
																		"*travel_hotelorder_subscriber"
																};	
																a1Map = cm(num, parseArr, "05015020", "41021758",una, hashMapResult, "travel_hotelorder_", null, map,"","艺龙酒店订单",a,ac,ad,fixedUserDatas);																				
																if(a1Map!=null){
																	return a1Map;
																}
															}
															// The roomtype# entries keep the element for
															// roomtype and add two starred variants with a
															// trailing "#".
															parseArr = new String[] { 	
																	"travel_hotelorder_ordernum", //订单号	
																	"travel_hotelorder_hotelname",//酒店名称
																	"travel_hotelorder_checkindate", //入住日期								
																	"travel_hotelorder_checkoutdate", //离店日期
																	"travel_hotelorder_roomnum", //房间数量
																	"travel_hotelorder_roomtype",//房间类型
																	"*travel_hotelorder_roomtype#",
																	"*travel_hotelorder_roomtype#",
																	"travel_hotelorder_subscriber",//入住人
																	"travel_hotelorder_hoteladd",//酒店地址
																	"travel_hotelorder_hotelphonenum",//电话
															};		
															a1Map = cm(num, parseArr, "05015020", "31121856",una, hashMapResult, "travel_hotelorder_", null, map,"","艺龙酒店订单",a,ac,ad,fixedUserDatas );			
															if(a1Map==null){	
																parseArr = new String[] { 	
																		"travel_hotelorder_checkindate", //入住日期								
																		"travel_hotelorder_hotelname",//酒店名称
																		"travel_hotelorder_subscriber",//入住人
																		"*travel_hotelorder_subscriber",
																		"*travel_hotelorder_subscriber",
																		"*travel_hotelorder_subscriber",
																		"*travel_hotelorder_subscriber",
																		"travel_hotelorder_hotelphonenum",//电话
																}; 
																a1Map = cm(num, parseArr, "05015020", "17151717",una, hashMapResult, "travel_hotelorder_", null, map,"","艺龙酒店订单",a,ac,ad,fixedUserDatas );			
																if(a1Map==null){	
																	
																	// These last templates are all flag-gated. When none
																	// applies or all return null, the method ends with
																	// the corp name recorded and a null result.
																	if(ivm(sePos, "k_bao")){
																		parseArr = new String[] { 
																				"travel_hotelorder_checkindate",//入住日期
																				"travel_hotelorder_hotelname",//酒店名称
																				"travel_hotelorder_roomtype",
																				"travel_hotelorder_roomnum",
																				"travel_hotelorder_moneytype",
																				"travel_hotelorder_money",
																				"travel_hotelorder_subscriber",
																				"travel_hotelorder_hoteladd",//酒店地址
																				"travel_hotelorder_hotelphonenum",//酒店电话
																				"travel_hotelorder_time_reserved"
																		};			
																		a1Map = cm(num, parseArr, "05015020", "36141646",una, hashMapResult, "travel_hotelorder_", null, map,"","艺龙酒店订单",a,ac,ad,fixedUserDatas );			
																		if(a1Map!=null){
																			return a1Map;
																		}
																	}
										
																	if(ivm(sePos, "k_renfang")){
																		parseArr = new String[] { 
																				"travel_hotelorder_ordernum",
																				"travel_hotelorder_hotelname",
																				"travel_hotelorder_warning",
																				"travel_hotelorder_num_sure_arr",
																				"*travel_hotelorder_num_sure_arr",
																				"*travel_hotelorder_num_sure_arr",
																				"*travel_hotelorder_num_sure_arr",
																				"*travel_hotelorder_num_sure_arr"																
																		};			
																		a1Map = cm(num, parseArr, "05015020", "39311629",una, hashMapResult, "travel_hotelorder_", null, map,"","艺龙酒店订单",a,ac,ad,fixedUserDatas );			
																		if(a1Map!=null){
																			return a1Map;
																		}
																	}
											
																	// This k_renfang template asks only for order number
																	// and hotel name, so it comes after the longer
																	// renfang templates that could match the same text.
																	if(ivm(sePos, "k_renfang")){
																		parseArr = new String[] { 
																				"travel_hotelorder_ordernum",
																				"travel_hotelorder_hotelname"
																		};															
																		a1Map = cm(num, parseArr, "05015020", "43031053",una, hashMapResult, "travel_hotelorder_", null, map,"","艺龙酒店订单",a,ac,ad,fixedUserDatas);				
																		if(a1Map!=null){
																			return a1Map;
																		}
																	}
										
																	if(ivm(sePos, "k_renfang")){
																		parseArr = new String[] {
																				"travel_hotelorder_ordernum",//订单号
																				"travel_hotelorder_hotelname",//酒店名称
																				"travel_hotelorder_hotelphonenum",//酒店电话
																				"*travel_hotelorder_warning"
																		};																 
																		a1Map = cm(num, parseArr, "05015020", "45050944",una, hashMapResult, "travel_hotelorder_", null, map,"","艺龙酒店订单",a,ac,ad,fixedUserDatas);				
																		if(a1Map!=null){
																			return a1Map;
																		}															
																	}															
											
																	if(ivm(sePos, "k_zongjia")){
																		parseArr = new String[] { 
																				"travel_hotelorder_subscriber", //入住人
																				"*travel_hotelorder_subscriber",
																				"*travel_hotelorder_subscriber",
																				"*travel_hotelorder_subscriber",
																				"*travel_hotelorder_subscriber",
																				"travel_hotelorder_checkindate", //入住日期
																				"travel_hotelorder_hotelname", //酒店名称
																				"travel_hotelorder_roomtype", //房间类型
																				"travel_hotelorder_roomnum",//房间数量
																				"travel_hotelorder_nightnum",	//入住时长	
																				"travel_hotelorder_moneytype",//币种
																				"travel_hotelorder_money",//价格																 
																				"travel_hotelorder_hoteladd",//酒店地址
																				"travel_hotelorder_hotelphonenum",//酒店电话
																				"travel_hotelorder_time_reserved"//保留到店时间	
																		};																 
																		a1Map = cm(num, parseArr, "05015020", "46181806",una, hashMapResult, "travel_hotelorder_", null, map,"","艺龙酒店订单",a,ac,ad,fixedUserDatas);				
																		if(a1Map!=null){
																			return a1Map;
																		}
																	}			
																																													
																	if(ivm(sePos, "k_renfang")){
																		parseArr = new String[] { 
																				"travel_hotelorder_ordernum",//订单号																
																				"travel_hotelorder_hotelname",//酒店名称
																				"travel_hotelorder_warning",
																				"travel_hotelorder_time_cancel"//取消时间
																		};		
																		a1Map = cm(num, parseArr, "05015020", "47031643",una, hashMapResult, "travel_hotelorder_", null, map,"","艺龙酒店订单",a,ac,ad,fixedUserDatas);				
																		if(a1Map!=null){
																			return a1Map;
																		}
																		
																	}					
											
																	// This matches the second-gate rejection: the corp
																	// name is recorded even though no template matched.
																	hashMapResult.put("@CORP_NAME", "艺龙");
																	return null;
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// This is reached only through a nested branch whose cm call returned non-null.
				// Every all-null path returns earlier, so the value here is never null.
				return a1Map;
			}	
		}
	}
}
