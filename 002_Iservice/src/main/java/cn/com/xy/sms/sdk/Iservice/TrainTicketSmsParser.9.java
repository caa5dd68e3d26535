package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

public class TrainTicketSmsParser {

	public static String sourceTag;
	
	public static Map<String, Object> parseTrainRefund(Map<String, String> sceneCodeMap, String content, HashMap<String, String> dataMap) throws Exception {
		// 携程火车票 退票
        Map<String, Object> returnMap = null;
        Map<String, String[]> validMap = new HashMap<String, String[]>();
        // The phrase sits in the third argument here, while every isMatchMap entry puts its
        // phrases in the second. The result is turned into a string by appending "".
        validMap.put("k_shibai", new String[]{isValidMessageMulti(content, "", "购票失败", ",") + ""});
        String[] validArr = validMap.get("deft");
        // The block is skipped only when the lookup yields a first element of exactly "false". A
        // null array or any other text lets parsing go ahead.
        if (validArr == null || !("false".equals(validArr[0]))) {
            Map<String, String[]> isMatchMap = new HashMap<String, String[]>();
            // Each entry's value is a one-element array holding the string form of the check
            // result. The later gates compare that element to "false" or pass the map to
            // isMatchValid by key.
            isMatchMap.put("deft", new String[]{isValidMessageMulti(content, "购票失败,退款,退票", "", ",") + ""});
            isMatchMap.put("tuikuan", new String[]{isValidMessageMulti(content, "退款至您的原支付账户,退至您原支付帐户,退款至您原支付账户,退还至您原支付账户,退至原支付账户,退票失败,退至您原支付账户", "", ",") + ""});
            isMatchMap.put("k_quxiao", new String[]{isValidMessageMulti(content, "已取消", "", ",") + ""});
            isMatchMap.put("k_ytkx", new String[]{isValidMessageMulti(content, "应退款项,已退款", "", ",") + ""});
            isMatchMap.put("k_yuanyin", new String[]{isValidMessageMulti(content, "身份核验未通过", "", ",") + ""});
            isMatchMap.put("k_qupiaodian", new String[]{isValidMessageMulti(content, "代售点核验购票", "", ",") + ""});
            isMatchMap.put("k_tuipiao", new String[]{isValidMessageMulti(content, "退票成功", "", ",") + ""});
            // The "deft" check covers purchase failure, refund and ticket return. When it yields
            // "false", parsing is skipped and only the corporate name is recorded, in the else
            // branch below.
            validArr = isMatchMap.get("deft");
            if (validArr == null || !("false".equals(validArr[0]))) {
        		// 排它场景判定
        		if (sameSceneBreak(sceneCodeMap, "05010003")) {
        			dataMap.put("~", "true");
                    return returnMap;
        		}
        		//商户名称
        		String[] channeDetail = new String[] {"travel_refundtrainticket_channelname", "携程"};
        		//商户模板信息
        		String flagSegment = "17271722";
        		String tempateName = "携程火车票退票";
        		
        		// Order matters here: the fields are listed in the sequence the template expects.
        		// The train-number field appears twice, and the suffix below has one ";"-separated
        		// part per occurrence ("次;NULL").
        		String[] entityField = new String[]{"travel_refundtrainticket_ordernum_arr",//订单号
        				"travel_refundtrainticket_departuredate_arr",
        				"travel_refundtrainticket_train_seat_arr_complex",//车次
        				"travel_refundtrainticket_departure_arr",//出发城市
        				"travel_refundtrainticket_destination_arr",//到达城市
        				"travel_refundtrainticket_name_arr",//姓名
        				"travel_refundtrainticket_train_seat_arr_complex",//车次
        				"travel_refundtrainticket_result",//结果
        				"travel_refundtrainticket_money",//金额
        				"travel_refundtrainticket_unit",//币种
        				"travel_refundtrainticket_warning",//提示
				        "*travel_refundtrainticket_ad_content_arr"
        				};
        		
        		// This maps the field key part "train_seat_arr_complex" to "train_seat" and is
        		// passed along with every train template.
        		String[][] cutPattern = new String[][]{{"train_seat_arr_complex", "train_seat"}};
        		String[][] suffix = new String[][]{{"append_travel_refundtrainticket_train_seat_arr_complex", "次;NULL"}};
        		String[][] prefix = null;
        		
        		// This is the first full template, with order number and trailing ad content. A
        		// non-null result skips all fallbacks and is returned at the end of the method.
        		returnMap = parseFields(content, entityField, "05010003", flagSegment, sourceTag, 
        				dataMap, "travel_refundtrainticket_", null, sceneCodeMap, "", tempateName, cutPattern, suffix, prefix, channeDetail);
        		
        		// The fallbacks run in a fixed order and the first non-null result is returned.
        		// Reordering them can change which template claims a message that fits more than
        		// one.
        		if (returnMap == null) {
        			// isMatchValid receives a comma-separated list of keys from isMatchMap. This
        			// template is tried only when that check passes.
        			if (isMatchValid(isMatchMap, "tuikuan,k_quxiao")) {
                		entityField = new String[]{"travel_refundtrainticket_departuredate_arr",
                				"travel_refundtrainticket_train_seat_arr_complex",//车次
                				"travel_refundtrainticket_departure_arr",//出发城市
                				"travel_refundtrainticket_destination_arr",//到达城市
                				"travel_refundtrainticket_train_seat_arr_complex",//车次
                				"travel_refundtrainticket_result",//结果
                				"travel_refundtrainticket_money",//金额
                				"travel_refundtrainticket_unit",//币种
                				"travel_refundtrainticket_warning",//提示
                				};
                		
                		cutPattern = new String[][]{{"train_seat_arr_complex", "train_seat"}};
                		// The template lists the train field twice, so the suffix has two parts,
                		// both "NULL". The first template used "次" for its first occurrence
                		// instead.
                		suffix = new String[][]{{"append_travel_refundtrainticket_train_seat_arr_complex", "NULL;NULL"}};
                		prefix = null;
                		//商户模板信息
                		flagSegment = "02251150";
                		returnMap = parseFields(content, entityField, "05010003", flagSegment, sourceTag, 
                				dataMap, "travel_refundtrainticket_", null, sceneCodeMap, "", tempateName, cutPattern, suffix, prefix, channeDetail);
                		if (returnMap != null) {
                			return returnMap;
                		}
        			}
                	if (isMatchValid(isMatchMap, "tuikuan,k_tuipiao")) {
                		entityField = new String[]{"travel_refundtrainticket_departuredate_arr",
                				"travel_refundtrainticket_train_seat_arr_complex",//车次
                				"travel_refundtrainticket_departure_arr",//出发城市
                				"travel_refundtrainticket_destination_arr",//到达城市
                				"travel_refundtrainticket_name_arr",//姓名
                				"travel_refundtrainticket_train_seat_arr_complex",//车次
                				"travel_refundtrainticket_result",//结果
                				"*travel_refundtrainticket_money",//金额
                				"*travel_refundtrainticket_unit",//币种
                				"travel_refundtrainticket_warning"//提示
                				};
                		
                		cutPattern = new String[][]{{"train_seat_arr_complex", "train_seat"}};
                		suffix = new String[][]{{"append_travel_refundtrainticket_train_seat_arr_complex", "次;NULL"}};
                		prefix = null;
                		//商户模板信息
                		flagSegment = "17281225";
                		returnMap = parseFields(content, entityField, "05010003", flagSegment, sourceTag, 
                				dataMap, "travel_refundtrainticket_", null, sceneCodeMap, "", tempateName, cutPattern, suffix, prefix, channeDetail);
                		if (returnMap != null) {
                			return returnMap;
                		}
                	}
                	// This gate combines two maps: "k_quxiao" is read from isMatchMap and
                	// "k_shibai" from validMap.
                	if (isMatchValid(isMatchMap, "k_quxiao") && isMatchValid(validMap, "k_shibai")) {
                		entityField = new String[]{"travel_refundtrainticket_departuredate_arr",
                				"travel_refundtrainticket_train_seat_arr_complex",//车次
                				"travel_refundtrainticket_departure_arr",//出发城市
                				"travel_refundtrainticket_destination_arr",//到达城市
                				"travel_refundtrainticket_train_seat_arr_complex",//车次
                				"travel_refundtrainticket_ordernum_arr",//订单号
                				"travel_refundtrainticket_money",//金额
                				"travel_refundtrainticket_unit",//币种
                				"travel_refundtrainticket_warning",//提示
                				"travel_refundtrainticket_ad_content_arr",
                				};
                		
                		cutPattern = new String[][]{{"train_seat_arr_complex", "train_seat"}};
                		suffix = new String[][]{{"append_travel_refundtrainticket_train_seat_arr_complex", "NULL;NULL"}};
                		prefix = null;
                		//商户模板信息
                		flagSegment = "14020958";
                		returnMap = parseFields(content, entityField, "05010003", flagSegment, sourceTag, 
                				dataMap, "travel_refundtrainticket_", null, sceneCodeMap, "", tempateName, cutPattern, suffix, prefix, channeDetail);
                		if (returnMap != null) {
                			return returnMap;
                		}
                	}
                    // This gate uses the same keys as the one at 84 plus the "k_shibai" check. It
                    // adds ad content and unstarred money and currency to the template.
                    if (isMatchValid(isMatchMap, "tuikuan,k_tuipiao") && isMatchValid(validMap, "k_shibai")) {
                    	entityField = new String[]{"travel_refundtrainticket_departuredate_arr",
                    			"travel_refundtrainticket_train_seat_arr_complex",//车次
                				"travel_refundtrainticket_departure_arr",//出发城市
                				"travel_refundtrainticket_destination_arr",//到达城市
                				"travel_refundtrainticket_name_arr",//姓名
                				"travel_refundtrainticket_train_seat_arr_complex",//车次
                				"travel_refundtrainticket_result",//结果
                				"travel_refundtrainticket_money",//金额
                				"travel_refundtrainticket_unit",//币种
                				"travel_refundtrainticket_warning",//提示
                				"travel_refundtrainticket_ad_content_arr",
                				};
                		
                		cutPattern = new String[][]{{"train_seat_arr_complex", "train_seat"}};
                		suffix = new String[][]{{"append_travel_refundtrainticket_train_seat_arr_complex", "次;NULL"}};
                		prefix = null;
                		//商户模板信息
                		flagSegment = "17271732";
                		returnMap = parseFields(content, entityField, "05010003", flagSegment, sourceTag, 
                				dataMap, "travel_refundtrainticket_", null, sceneCodeMap, "", tempateName, cutPattern, suffix, prefix, channeDetail);
                		if (returnMap != null) {
                			return returnMap;
                		}
                	}
                	// This template is tried whenever none of the gated ones above returned, with
                	// no keyword gate. Only a null result leads to the remaining fallbacks.
                	entityField = new String[]{"travel_refundtrainticket_departuredate_arr",
    						"travel_refundtrainticket_train_seat_arr_complex",//车次
    						"travel_refundtrainticket_departure_arr",//出发城市
    						"travel_refundtrainticket_destination_arr",//到达城市
    						"travel_refundtrainticket_train_seat_arr_complex",//车次
    						"travel_refundtrainticket_ordernum_arr",//订单号
    						"travel_refundtrainticket_money",//金额
    						"travel_refundtrainticket_unit",//币种
    						"travel_refundtrainticket_warning"//提示
    						};
            		
            		cutPattern = new String[][]{{"train_seat_arr_complex", "train_seat"}};
            		suffix = new String[][]{{"append_travel_refundtrainticket_train_seat_arr_complex", "NULL;NULL"}};
            		prefix = null;
            		//商户模板信息
            		flagSegment = "22131826";
            		returnMap = parseFields(content, entityField, "05010003", flagSegment, sourceTag, 
            				dataMap, "travel_refundtrainticket_", null, sceneCodeMap, "", tempateName, cutPattern, suffix, prefix, channeDetail);
            		
            		// Everything below runs only if template 22131826 also gave null.
            		if (returnMap == null) {
                    	if (isMatchValid(isMatchMap, "tuikuan")) {
                    		entityField = new String[]{"travel_refundtrainticket_departuredate_arr",
                    				"travel_refundtrainticket_departuretime_arr",
                    				"travel_refundtrainticket_departure_arr",//出发城市
                    				"travel_refundtrainticket_destination_arr",//到达城市
                    				"travel_refundtrainticket_train_seat_arr_complex",//车次
                    				"travel_refundtrainticket_result",//结果
                    				"*travel_refundtrainticket_money",//金额
                    				"*travel_refundtrainticket_unit",//币种
                    				"*travel_refundtrainticket_warning"//提示
                    				};
                    		// The defaults go to parseFields only for this template. The result
                    		// field is given the value "失败".
                    		Map<String, String> defaultMap = new HashMap<String, String>();
        					defaultMap.put("travel_refundtrainticket_result", "失败");

                    		cutPattern = new String[][]{{"train_seat_arr_complex", "train_seat"}};
                    		// This template lists the train field once, so the suffix has a single
                    		// part with no ";".
                    		suffix = new String[][]{{"append_travel_refundtrainticket_train_seat_arr_complex", "次"}};
                    		prefix = null;
                    		//商户模板信息
                    		flagSegment = "22131828";
                    		returnMap = parseFields(content, entityField, "05010003", flagSegment, sourceTag, 
                    				dataMap, "travel_refundtrainticket_", defaultMap, sceneCodeMap, "", tempateName, cutPattern, suffix, prefix, channeDetail);
                    		if (returnMap != null) {
                    			return returnMap;
                    		}
            			}
            		
            			entityField = new String[]{"travel_refundtrainticket_departuredate_arr",
            					"*travel_refundtrainticket_departuretime_arr",
    							"travel_refundtrainticket_departure_arr",//出发城市
    							"travel_refundtrainticket_destination_arr",//到达城市
    							"travel_refundtrainticket_train_seat_arr_complex",//车次
    							"travel_refundtrainticket_ordernum_arr",//订单号
    							"travel_refundtrainticket_money",//金额
    							"travel_refundtrainticket_unit",//币种
    							"travel_refundtrainticket_warning"//提示
    							};
            		
            			// With cutPattern null, the train field is not mapped to "train_seat" in
            			// this template, although a suffix for it is still passed.
            			cutPattern = null;
            			suffix = new String[][]{{"append_travel_refundtrainticket_train_seat_arr_complex", "次"}};
            			prefix = null;
            			//商户模板信息
            			flagSegment = "22131948";
            			returnMap = parseFields(content, entityField, "05010003", flagSegment, sourceTag, 
            					dataMap, "travel_refundtrainticket_", null, sceneCodeMap, "", tempateName, cutPattern, suffix, prefix, channeDetail);
            			if (returnMap != null) {
            				return returnMap;
            			}
            			entityField = new String[]{"travel_refundtrainticket_departuredate_arr",
    							"travel_refundtrainticket_train_seat_arr_complex",//车次
    							"travel_refundtrainticket_departure_arr",//出发城市
    							"travel_refundtrainticket_destination_arr",//到达城市
    							"travel_refundtrainticket_ordernum_arr",//订单号
    							"travel_refundtrainticket_warning"//提示
    							};
            			Map<String, String> defaultMap = new HashMap<String, String>();
    					// This template has no money field. The warning field gets a default of
    					// "金额" through defaultMap.
    					defaultMap.put("travel_refundtrainticket_warning", "金额");

            			cutPattern = null;
            			suffix = new String[][]{{"append_travel_refundtrainticket_train_seat_arr_complex", "次"}};
            			prefix = null;
            			//商户模板信息
            			flagSegment = "22131957";
            			returnMap = parseFields(content, entityField, "05010003", flagSegment, sourceTag, 
            					dataMap, "travel_refundtrainticket_", defaultMap, sceneCodeMap, "", tempateName, cutPattern, suffix, prefix, channeDetail);
            			if (returnMap != null) {
            				return returnMap;
            			}
            			// The name field is listed once plain and four more times starred, so one
            			// template can take several passengers.
            			entityField = new String[]{"travel_refundtrainticket_departuredate_arr",
            					"travel_refundtrainticket_departuretime_arr",
    							"travel_refundtrainticket_departure_arr",//出发城市
    							"travel_refundtrainticket_destination_arr",//到达城市
    							"travel_refundtrainticket_name_arr",//姓名
    							"*travel_refundtrainticket_name_arr",
    							"*travel_refundtrainticket_name_arr",
    							"*travel_refundtrainticket_name_arr",
    							"*travel_refundtrainticket_name_arr",
    							"travel_refundtrainticket_money",//金额
    							"travel_refundtrainticket_unit",//币种
    							"travel_refundtrainticket_warning"//提示
    							};
            		
            			cutPattern = null;
            			suffix = null;
            			prefix = null;
            			//商户模板信息
            			flagSegment = "42130524";
            			returnMap = parseFields(content, entityField, "05010003", flagSegment, sourceTag, 
            					dataMap, "travel_refundtrainticket_", null, sceneCodeMap, "", tempateName, cutPattern, suffix, prefix, channeDetail);
            			if (returnMap != null) {
            				return returnMap;
            			}
            			entityField = new String[]{"travel_refundtrainticket_departuredate_arr",
    							"travel_refundtrainticket_train_seat_arr_complex",//车次
    							"travel_refundtrainticket_departure_arr",//出发城市
    							"travel_refundtrainticket_destination_arr",//到达城市
    							"travel_refundtrainticket_name_arr",//姓名
    							"*travel_refundtrainticket_name_arr",
    							"*travel_refundtrainticket_name_arr",
    							"*travel_refundtrainticket_name_arr",
    							"*travel_refundtrainticket_name_arr",
    							"travel_refundtrainticket_result",//结果
    							"travel_refundtrainticket_warning"//提示
    							};

            			cutPattern = new String[][]{{"train_seat_arr_complex", "train_seat"}};
            			suffix = new String[][]{{"append_travel_refundtrainticket_train_seat_arr_complex", "次"}};
            			prefix = null;
            			// The flag segment is passed inline here instead of through flagSegment,
            			// so flagSegment still holds "42130524" after this call.
            			returnMap = parseFields(content, entityField, "05010003", "46261601", sourceTag, 
            					dataMap, "travel_refundtrainticket_", null, sceneCodeMap, "", tempateName, cutPattern, suffix, prefix, channeDetail);
            			if (returnMap != null) {
            				return returnMap;
            			}
        				entityField = new String[]{"travel_refundtrainticket_departuredate_arr",//发车日期
    							"travel_refundtrainticket_train_seat_arr_complex",//车次
    							"travel_refundtrainticket_departure_arr",//出发城市
    							"travel_refundtrainticket_destination_arr",//到达城市
    							"travel_refundtrainticket_name_arr",//姓名
    							"travel_refundtrainticket_train_seat_arr_complex",//车次
    							"travel_refundtrainticket_result"//结果
    							};
        			
            			cutPattern = new String[][]{{"train_seat_arr_complex", "train_seat"}};
            			suffix = new String[][]{{"append_travel_refundtrainticket_train_seat_arr_complex", "NULL;NULL"}};
            			prefix = null;
            			//商户模板信息
            			flagSegment = "42130624";
            			returnMap = parseFields(content, entityField, "05010003", flagSegment, sourceTag, 
            					dataMap, "travel_refundtrainticket_", null, sceneCodeMap, "", tempateName, cutPattern, suffix, prefix, channeDetail);
            			if (returnMap != null) {
            				return returnMap;
            			}
                        // 所有模板都未匹配时记录商户名称
                        dataMap.put("@CORP_NAME", "携程");
                        // The return here means the final return below is reached only when the
                        // "deft" check blocked parsing or the first template succeeded.
                        return returnMap;
            		}
        		}
            } else {
            	// A message without the "deft" phrases is still tagged with the corporate name,
            	// but no fields are parsed.
            	dataMap.put("@CORP_NAME", "携程");
            }
        }
        return returnMap;
	}
	
	public static Map<String, Object> parse12306TrainRefund(Map<String, String> sceneCodeMap, String content, HashMap<String, String> dataMap) throws Exception {
		//12306 火车票退票
        Map<String, Object> returnMap = null;
        Map<String, String[]> isMatchMap = new HashMap<String, String[]>();
        isMatchMap.put("deft", new String[]{isValidMessageMulti(content, "退票成功", "", ",") + ""});
        String[] isMatch = isMatchMap.get("deft");
        // Unlike the other gate, a null array here does not stop parsing. Only an explicit "false"
        // records the corporate name and returns.
        if (isMatch != null && "false".equals(isMatch[0])) {
        	dataMap.put("@CORP_NAME", "12306");
        	return returnMap;
        }
    	// 排它场景判定
		if (sameSceneBreak(sceneCodeMap, "05010008")) {
			dataMap.put("~", "true");
			return returnMap;
		}
		String[] channeDetail = new String[] {"travel_refundtrainticket_channelname", "12306"};
    	//商户模板信息
		String flagSegment = "02241636";
		String tempateName = "12306火车票退票";
		String[] entityField = new String[]{"travel_refundtrainticket_name_arr",
				"travel_refundtrainticket_departuredate_arr",
				"travel_refundtrainticket_train_seat_arr_complex",
				"travel_refundtrainticket_result",
				"travel_refundtrainticket_serialnum"
			};
		
		String[][] cutPattern = new String[][]{{"train_seat_arr_complex", "train_seat"}};
		// One train-field occurrence takes one suffix part, so the value is "NULL" with no ";".
		String[][] suffix = new String[][]{{"append_travel_refundtrainticket_train_seat_arr_complex", "NULL"}};
		String[][] prefix = null;
		
		returnMap = parseFields(content, entityField, "05010008", flagSegment, sourceTag, 
				dataMap, "travel_refundtrainticket_", null, sceneCodeMap, "", tempateName, cutPattern, suffix, prefix, channeDetail);
		
		if (returnMap == null) {
			
			//商户模板信息
    		flagSegment = "10291402";
    		// The second train-field occurrence is starred, and the suffix below grows to
    		// "NULL;NULL" to match the two occurrences.
    		entityField = new String[]{"travel_refundtrainticket_name_arr",
    				"travel_refundtrainticket_departuredate_arr",//日期
    				"travel_refundtrainticket_train_seat_arr_complex",//车次
    				"*travel_refundtrainticket_train_seat_arr_complex",//车次
    				"travel_refundtrainticket_result",//结果
    				"travel_refundtrainticket_serialnum"
    				};
    		
    		cutPattern = new String[][]{{"train_seat_arr_complex", "train_seat"}};
    		suffix = new String[][]{{"append_travel_refundtrainticket_train_seat_arr_complex", "NULL;NULL"}};
    		prefix = null;
    		
    		returnMap = parseFields(content, entityField, "05010008", flagSegment, sourceTag, 
    				dataMap, "travel_refundtrainticket_", null, sceneCodeMap, "", tempateName, cutPattern, suffix, prefix, channeDetail);
			if (returnMap == null) {
	    		flagSegment = "40051055";
	    		// This template is the first one with a starred name field, followed by date,
	    		// train, result and serial number.
	    		entityField = new String[]{"*travel_refundtrainticket_name_arr",
	    				"travel_refundtrainticket_departuredate_arr",
	    				"travel_refundtrainticket_train_seat_arr_complex",
	    				"travel_refundtrainticket_result",
	    				"travel_refundtrainticket_serialnum"
					};
	    		
	    		cutPattern = new String[][]{{"train_seat_arr_complex", "train_seat"}};
	    		suffix = new String[][]{{"append_travel_refundtrainticket_train_seat_arr_complex", "NULL"}};
	    		prefix = null;
	    		
	    		returnMap = parseFields(content, entityField, "05010008", flagSegment, sourceTag, 
	    				dataMap, "travel_refundtrainticket_", null, sceneCodeMap, "", tempateName, cutPattern, suffix, prefix, channeDetail);
	    		if (returnMap == null) {
	    			
	    			//商户模板信息
	        		flagSegment = "40140947";
	        		entityField = new String[]{"travel_refundtrainticket_name_arr",
	        				"travel_refundtrainticket_departuredate_arr",//日期
	        				"travel_refundtrainticket_train_seat_arr_complex",//车次
	        				"travel_refundtrainticket_result",//结果
	        				"travel_refundtrainticket_serialnum"
	        				};
	        		Map<String, String> defaultMap = new HashMap<String, String>();
	        		// The name default is the literal "您|你". It is given only to this last 12306
	        		// template.
	        		defaultMap.put("travel_refundtrainticket_name_arr", "您|你");
	        		
	        		cutPattern = new String[][]{{"train_seat_arr_complex", "train_seat"}};
	        		suffix = new String[][]{{"append_travel_refundtrainticket_train_seat_arr_complex", "NULL"}};
	        		prefix = null;
	        		returnMap = parseFields(content, entityField, "05010008", flagSegment, sourceTag, 
	        				dataMap, "travel_refundtrainticket_", defaultMap, sceneCodeMap, "", tempateName, cutPattern, suffix, prefix, channeDetail);
	        		if (returnMap != null) {
	        			return returnMap;
	        		}
	        		// 所有模板都未匹配时记录商户名称
	        		dataMap.put("@CORP_NAME", "12306");
	    		}
			}
		}
		return returnMap;
	}

    /**
     * Tries one issue template for the airline after checking the issued phrase and the exclusive
     * scene. On a miss it returns null with the corporate name recorded.
     */
    public static Map<String, Object> parseAirTicketIssue7(Map<String, String> sceneCodeMap, String content, HashMap<String, String> dataMap) throws Exception {
    	//明日航空 已出票
        Map<String, Object> returnMap = null;
        Map<String, String[]> isMatchMap = new HashMap<String, String[]>();
        isMatchMap.put("deft", new String[]{isValidMessageMulti(content, "已出票", "", ",") + ""});
        String[] isMatch = isMatchMap.get("deft");
        // An explicit "false" from the issued-phrase check ends parsing and records only the
        // corporate name.
        if (isMatch != null && "false".equals(isMatch[0])) {
        	dataMap.put("@CORP_NAME", "明日航空");
        	return returnMap;
        }
    	// A hit on the exclusive scene sets "~" and returns null without recording the corporate
    	// name.
    	if (sameSceneBreak(sceneCodeMap, "05001142")) {
			dataMap.put("~", "true");
            return returnMap;
		}
		String[] channeDetail = new String[] {"travel_issueairticket_channelname", "明日航空"};
    	//商户模板信息
		String flagSegment = "38161741";
		String tempateName = "明日航空机票出票";
		//准备参数
		String[] entityField = new String[]{
				"travel_issueairticket_name_arr",
				"travel_issueairticket_credentialnum",
				"*travel_issueairticket_name_arr",
				"*travel_issueairticket_credentialnum",
				"*travel_issueairticket_name_arr",
				"*travel_issueairticket_credentialnum",
				"*travel_issueairticket_name_arr",
				"*travel_issueairticket_credentialnum",
				"*travel_issueairticket_name_arr",
				"*travel_issueairticket_credentialnum",
				"travel_issueairticket_departuredate_arr",
				"travel_issueairticket_flightnum_arr",
				"travel_issueairticket_from_place_arr_complex",//出发城市之前
				"travel_issueairticket_departuretime_arr",//出发时间
				"travel_issueairticket_from_place_arr_complex#",//出发城市之后
				"travel_issueairticket_to_place_arr_complex",//目的城市之前
				"travel_issueairticket_arrivaltime_arr",//目的城市到达时间
				"travel_issueairticket_to_place_arr_complex#",//目的城市之后
				"travel_issueairticket_airticketnum_arr",//机票号
				"*travel_issueairticket_airticketnum_arr",
				"*travel_issueairticket_airticketnum_arr",
				"*travel_issueairticket_airticketnum_arr",
				"*travel_issueairticket_airticketnum_arr"//机票号结束
				};
		// Both complex place keys are mapped to "airplane". No suffix or prefix is applied.
		String[][] cutPattern = new String[][]{{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
		String[][] suffix = null;
		String[][] prefix = null;
		
		returnMap = parseFields(content, entityField, "05001142", flagSegment, sourceTag, 
				dataMap, "travel_issueairticket_", null, sceneCodeMap, "", tempateName, cutPattern, suffix, prefix, channeDetail);
		if (returnMap == null) {
			// 模板未匹配时记录商户名称
    		dataMap.put("@CORP_NAME", "明日航空");
		}
		return returnMap;
	}
}
