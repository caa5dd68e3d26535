package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Tries a fixed, ordered list of air-ticket issue templates against one message body. It returns
 * the first non-null result from cm, or null when none applies. Callers get the outcome both from
 * the return value and from entries this method writes into simid.
 */
public class PU05 {


	/**
	 * Passed unchanged to every cm call below, so it is read at each call rather than captured
	 * once.
	 */
	public static String una;

	/**
	 * Returns null in three ways: when the first keyword gate fails, with simid left untouched;
	 * when the second gate fails or s matches, with simid marked; or when every template misses. A
	 * caller cannot tell these apart from the return value alone, only from what was put into
	 * simid.
	 */
	public static Map<String, Object> md32(Map<String, String> smsSenderMap,String body, HashMap<String, String> simid) throws Exception {
		// Stays null until a template matches, so the early return on the first gate returns null.
		Map<String, Object> map = null;
		boolean b1 = false;
		String str1 = "";
		String str2 = "";



		// The flags are stored as the strings "true" and "false" (built with b1+""), not as
		// booleans. Every check on these maps therefore compares text, and a writer must keep that
		// exact spelling.
		Map<String, String[]> hashMap = new HashMap();


		// Comma-separated list, split on the "," passed to isvm below. An entry repeated in the
		// list only repeats a lookup. It does not change the result.
		String keyWord = "中转航班,海南航空,计划起降,计划起飞,确认号,航班已成功出票,取票号,预定的乘机人,航承运,入住,感谢您预订,登机口,出票地,积分兑换,总金额,取票号,往返机票已出票,机票已出票成功,起飞）已出票,记录编号,已出票！,出票成功通知,打印行程单,去程航班";

		// The list is passed in the third argument position here, while the gates further down
		// pass their lists in the second position. The two positions are not interchangeable, so
		// keep each call as it is.
		b1 = isvm(body,"",keyWord,",");
		hashMap.put("deft", new String[]{b1+""});


		// This flag is computed before the gate below, but it is only read once, by the template
		// guarded on k_chengg together with k_piaojia.
		str1 = "票价";

		b1 = isvm(body,"",str1,",");
		hashMap.put("k_piaojia", new String[]{b1+""});

		//process verify keyword
		if("false".equals(hashMap.get("deft")[0])) {
			return map;
		}


		// Second set of flags. Each entry gates one or more of the templates below, and ivm reads
		// these keys by name. Renaming a key here means changing every ivm string that uses it.
		Map<String, String[]> matchKeyMap = new HashMap();
        str1 = "已出票,到达机场办理登机,到机场办理登记,出票成功,机票已出,票已出,成功出票";
        b1 = isvm(body,str1,"",",");
        matchKeyMap.put("deft",new String[]{b1+""});
        //key word:您预订的
        str2 = "您预订的";
        b1 = isvm(body,str2,"",",");
        matchKeyMap.put("k_yuding",new String[]{b1+""});


        str2 = "航班已出票,航班机票已成功,机票已出好,航班已经出票,往返程机票已出";
        b1 = isvm(body,str2,"",",");
        matchKeyMap.put("k_ycp",new String[]{b1+""});


		str2 = "联系人";
		b1 = isvm(body,str2,"",",");
		matchKeyMap.put("k_lxr",new String[]{b1+""});


		str2 = "请仔细核对航班信息,请仔细核对";
        b1 = isvm(body,str2,"",",");
        matchKeyMap.put("k_hedui", new String[]{b1+""});


        str2 = "证件号码";
        b1 = isvm(body,str2,"",",");
        matchKeyMap.put("k_zhengjianh",new String[]{b1+""});

		str2 = "航班号";
		b1 = isvm(body,str2,"",",");
		matchKeyMap.put("k_hangbanhao",new String[]{b1+""});


        str2 = "已出票";
        b1 = isvm(body,str2,"",",");
        matchKeyMap.put("k_yichu",new String[]{b1+""});


		str2 = "已成功出票,出票成功";
		b1 = isvm(body,str2,"",",");
		matchKeyMap.put("k_chengg",new String[]{b1+""});


		str2 = "乘机信息";
		b1 = isvm(body,str2,"",",");
		matchKeyMap.put("k_xinxi",new String[]{b1+""});

		str2 = "总价";
		b1 = isvm(body,str2,"",",");
		matchKeyMap.put("k_jiage",new String[]{b1+""});

        //process verify keyWord
        if("false".equals(matchKeyMap.get("deft")[0])) {
            simid.put("@CORP_NAME", "飞机");
            return null;
        }
        
        // Checked only after both keyword gates have passed. When it holds, "~" is set in simid
        // and no template is tried at all.
        if(s(smsSenderMap,"05001997")) {
            simid.put("~", "true");
            return null;
        }
        
        // A single array shared by every cm call below. Any change one call makes to its contents
        // is seen by every later call in this method.
        String[] str9 = new String[2];

        str9[0] = "travel_issueairticket_channelname";
        str9[1] = "飞机";
        
        // each template below is tried in turn; the first one that matches is returned
        if(ivm(matchKeyMap,"k_hedui")){
        String[] strArr1 = {
                "travel_issueairticket_"+"name_arr","travel_issueairticket_"+"credentialnum",
                "*"+"travel_issueairticket_"+"name_arr","*"+"travel_issueairticket_"+"credentialnum",
                "*"+"travel_issueairticket_"+"name_arr","*"+"travel_issueairticket_"+"credentialnum",
                "*"+"travel_issueairticket_"+"name_arr","*"+"travel_issueairticket_"+"credentialnum",
                "*"+"travel_issueairticket_"+"name_arr","*"+"travel_issueairticket_"+"credentialnum",
                "travel_issueairticket_"+"from_place_arr_complex","travel_issueairticket_"+"to_place_arr_complex",
                "travel_issueairticket_"+"to_place_arr_complex#","travel_issueairticket_"+"departuredate_arr",
                "travel_issueairticket_"+"flightnum_arr", "travel_issueairticket_"+"departuretime_arr",
                "travel_issueairticket_"+"arrivaltime_arr",
                "travel_issueairticket_"+"from_place_arr_complex","travel_issueairticket_"+"from_place_arr_complex#",
                "travel_issueairticket_"+"to_place_arr_complex","travel_issueairticket_"+"departuredate_arr",
                "travel_issueairticket_"+"flightnum_arr", "travel_issueairticket_"+"departuretime_arr",
                "travel_issueairticket_"+"arrivaltime_arr",
                "travel_issueairticket_"+"money",
                "travel_issueairticket_"+"unit",
                "travel_issueairticket_"+"ad_content_arr"
        };


        // Every template except the one with id "36141029" passes both the to_place and from_place
        // pairs. That template passes only from_place.
        String[][] ttArr1 = {{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
        // Each filterN is null at its call. The variables exist only so each block has its own
        // named argument.
        String filter1 = null;

        // Every call shares the same "05001997" and prefix arguments. Only the field list, the
        // ttArr and the template id differ between calls. All the template ids are distinct.
        map = cm(body,
        		strArr1, "05001997", "22201612",
        		una, simid, "travel_issueairticket_", null, smsSenderMap,
        		"", "飞机机票出票", ttArr1, null, filter1, str9);
        if (map != null){
        	return map;
        }
        }
        
        // Runs with no flag guard, so every message that passes both gates reaches this template
        // when the guarded one above misses or is skipped.
        String[] strArr2 = {
                "travel_issueairticket_"+"name_arr",
                "*"+"travel_issueairticket_"+"name_arr",
                "*"+"travel_issueairticket_"+"name_arr",
                "*"+"travel_issueairticket_"+"name_arr",
                "*"+"travel_issueairticket_"+"name_arr",
                "travel_issueairticket_"+"departuredate_arr",
                "travel_issueairticket_"+"flightnum_arr",
                "travel_issueairticket_"+"from_place_arr_complex",
                "travel_issueairticket_"+"to_place_arr_complex",
                "travel_issueairticket_"+"departuretime_arr",
                "travel_issueairticket_"+"arrivaltime_arr"
        };

        String[][] ttArr2 = {{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
        String filter2 = null;
        

        map = cm(body,
        		strArr2, "05001997", "22201752",
        		una, simid, "travel_issueairticket_", null, smsSenderMap,
        		"", "飞机机票出票", ttArr2, null, filter2, str9);
        if (map != null){
        	return map;
        }
        
        // Needs the k_yichu and k_jiage keys from matchKeyMap.
        if(ivm(matchKeyMap,"k_yichu,k_jiage")) {
            String[] strArr3 = {
                    "travel_issueairticket_"+"name_arr","travel_issueairticket_"+"credentialnum",
                    "*"+"travel_issueairticket_"+"name_arr","*"+"travel_issueairticket_"+"credentialnum",
                    "*"+"travel_issueairticket_"+"name_arr","*"+"travel_issueairticket_"+"credentialnum",
                    "*"+"travel_issueairticket_"+"name_arr","*"+"travel_issueairticket_"+"credentialnum",
                    "*"+"travel_issueairticket_"+"name_arr","*"+"travel_issueairticket_"+"credentialnum",
                    "travel_issueairticket_"+"flightnum_arr",
                    "travel_issueairticket_"+"departuredate_arr",
                    "travel_issueairticket_"+"from_place_arr_complex",
                    "travel_issueairticket_"+"departuretime_arr",
                    "travel_issueairticket_"+"to_place_arr_complex",
                    "travel_issueairticket_"+"arrivaltime_arr",
                    "travel_issueairticket_"+"airticketnum_arr",
                    "*"+"travel_issueairticket_"+"airticketnum_arr",
                    "*"+"travel_issueairticket_"+"airticketnum_arr",
                    "*"+"travel_issueairticket_"+"airticketnum_arr",
                    "*"+"travel_issueairticket_"+"airticketnum_arr",
                    "travel_issueairticket_"+"moneytype",
                    "travel_issueairticket_"+"money"
            };

            String[][] ttArr3 = {{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
            String filter3 = null;


            map = cm(body,
                    strArr3, "05001997", "22201807",
                    una, simid, "travel_issueairticket_", null, smsSenderMap,
                    "", "飞机机票出票", ttArr3, null, filter3, str9);
            if (map != null){
                return map;
            }
        }

        String[] strArr4 = {
                "travel_issueairticket_"+"name_arr",
                "travel_issueairticket_"+"flightnum_arr",
                "travel_issueairticket_"+"from_place_arr_complex",
                "travel_issueairticket_"+"to_place_arr_complex",
                "travel_issueairticket_"+"departuredate_arr",
                "travel_issueairticket_"+"departuretime_arr",
                "travel_issueairticket_"+"airticketnum_arr"
        };

        String[][] ttArr4 = {{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
        String filter4 = null;


        map = cm(body,
                strArr4, "05001997", "19111438",
                una, simid, "travel_issueairticket_", null, smsSenderMap,
                "", "飞机机票出票", ttArr4, null, filter4, str9);
        if (map != null){
            return map;
        }


        String[] strArr5 = {
                "travel_issueairticket_"+"departuredate_arr",
                "travel_issueairticket_"+"departuretime_arr",
                "travel_issueairticket_"+"from_place_arr_complex",
                "travel_issueairticket_"+"arrivaltime_arr",
                "travel_issueairticket_"+"to_place_arr_complex",
                "travel_issueairticket_"+"flightnum_arr",
                "travel_issueairticket_"+"ordernum_arr"
        };

        String[][] ttArr5 = {{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
        String filter5 = null;


        map = cm(body,
                strArr5, "05001997", "19161931",
                una, simid, "travel_issueairticket_", null, smsSenderMap,
                "", "飞机机票出票", ttArr5, null, filter5, str9);
        if (map != null){
            return map;
        }
        
		// Guarded on k_ycp and k_hedui. The repeated starred date, place, flight and time fields
		// form four extra copies of the flight segment after the first.
		if (ivm(matchKeyMap,"k_ycp,k_hedui")) {
			String[] strArr6 = {
					"travel_issueairticket_" + "name_arr",
					"travel_issueairticket_" + "departuredate_arr",
					"travel_issueairticket_" + "from_place_arr_complex",
					"travel_issueairticket_" + "to_place_arr_complex",
					"travel_issueairticket_" + "flightnum_arr",
					"travel_issueairticket_" + "departuretime_arr",
					"travel_issueairticket_" + "arrivaltime_arr",
					"*travel_issueairticket_" + "departuredate_arr",
					"*travel_issueairticket_" + "from_place_arr_complex",
					"*travel_issueairticket_" + "to_place_arr_complex",
					"*travel_issueairticket_" + "flightnum_arr",
					"*travel_issueairticket_" + "departuretime_arr",
					"*travel_issueairticket_" + "arrivaltime_arr",
					"*travel_issueairticket_" + "departuredate_arr",
					"*travel_issueairticket_" + "from_place_arr_complex",
					"*travel_issueairticket_" + "to_place_arr_complex",
					"*travel_issueairticket_" + "flightnum_arr",
					"*travel_issueairticket_" + "departuretime_arr",
					"*travel_issueairticket_" + "arrivaltime_arr",
					"*travel_issueairticket_" + "departuredate_arr",
					"*travel_issueairticket_" + "from_place_arr_complex",
					"*travel_issueairticket_" + "to_place_arr_complex",
					"*travel_issueairticket_" + "flightnum_arr",
					"*travel_issueairticket_" + "departuretime_arr",
					"*travel_issueairticket_" + "arrivaltime_arr",
					"*travel_issueairticket_" + "departuredate_arr",
					"*travel_issueairticket_" + "from_place_arr_complex",
					"*travel_issueairticket_" + "to_place_arr_complex",
					"*travel_issueairticket_" + "flightnum_arr",
					"*travel_issueairticket_" + "departuretime_arr",
					"*travel_issueairticket_" + "arrivaltime_arr"
			};

			String[][] ttArr6 = {{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
			String filter6 = null;
			map = cm(body,
					strArr6, "05001997", "22101941",
					una, simid, "travel_issueairticket_", null, smsSenderMap,
					"", "飞机机票出票", ttArr6, null, filter6, str9);
			if (map != null) {
				return map;
			}
		}

        // Unlike most other lists, the name and credential pairs here are repeated without the "*"
        // prefix.
        if (ivm(matchKeyMap,"k_chengg")) {
	        String[] strArr7 = {
	                "travel_issueairticket_"+"name_arr","travel_issueairticket_"+"credentialnum",
	                "travel_issueairticket_"+"name_arr","travel_issueairticket_"+"credentialnum",
	                "travel_issueairticket_"+"name_arr","travel_issueairticket_"+"credentialnum",
	                "travel_issueairticket_"+"name_arr","travel_issueairticket_"+"credentialnum",
	                "travel_issueairticket_"+"name_arr","travel_issueairticket_"+"credentialnum",
	                "travel_issueairticket_"+"departuredate_arr",
	                "travel_issueairticket_"+"from_place_arr_complex",
	                "travel_issueairticket_"+"from_place_arr_complex#",
	                "travel_issueairticket_"+"to_place_arr_complex",
	                "travel_issueairticket_"+"to_place_arr_complex#",
	                "travel_issueairticket_"+"flightnum_arr",
	                "travel_issueairticket_"+"departuretime_arr",
	                "travel_issueairticket_"+"arrivaltime_arr"
	        };

	        String[][] ttArr7 = {{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
	        String filter7 = null;
	        map = cm(body,
	        		strArr7, "05001997", "31091603",
	        		una, simid, "travel_issueairticket_", null, smsSenderMap,
	        		"", "飞机机票出票", ttArr7, null, filter7, str9);
	        if (map != null){
	        	return map;
	        }
        }
		
		
		String[] strArr8 = {
				"travel_issueairticket_"+"name_arr",
                "*"+"travel_issueairticket_"+"name_arr",
                "*"+"travel_issueairticket_"+"name_arr",
                "*"+"travel_issueairticket_"+"name_arr",
                "*"+"travel_issueairticket_"+"name_arr",
                "travel_issueairticket_"+"departuredate_arr",
                "travel_issueairticket_"+"departuretime_arr",
                "travel_issueairticket_"+"arrivaltime_arr",
                "travel_issueairticket_"+"from_place_arr_complex",
                "travel_issueairticket_"+"to_place_arr_complex",
                "travel_issueairticket_"+"flightnum_arr"
		};



        String[][] ttArr8 = {{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
		String filter8 = null;
		
		map = cm(body,
				strArr8, "05001997", "23191000",
				una, simid, "travel_issueairticket_", null, smsSenderMap,
				"", "飞机机票出票", ttArr8, null, filter8, str9);
		if (map != null){
			return map;
		}
		


		// k_ycp also guards a later template, id "23191111". This one is tried first, so for a
		// message that fits both, this earlier one wins.
		if (ivm(matchKeyMap,"k_ycp")) {
			String[] strArr9 = {
					"travel_issueairticket_"+"name_arr",
	                "travel_issueairticket_"+"credentialnum",
	                "*travel_issueairticket_"+"name_arr",
	                "*travel_issueairticket_"+"credentialnum",
	                "*travel_issueairticket_"+"name_arr",
	                "*travel_issueairticket_"+"credentialnum",
	                "*travel_issueairticket_"+"name_arr",
	                "*travel_issueairticket_"+"credentialnum",
	                "*travel_issueairticket_"+"name_arr",
	                "*travel_issueairticket_"+"credentialnum",
	                "travel_issueairticket_"+"departuredate_arr",
	                "travel_issueairticket_"+"from_place_arr_complex",
	                "travel_issueairticket_"+"to_place_arr_complex",
	                "travel_issueairticket_"+"flightnum_arr",
	                "travel_issueairticket_"+"departuretime_arr",
	                "travel_issueairticket_"+"arrivaltime_arr"
			};


			String[][] ttArr9 = {{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
			String filter9 = null;
			
			map = cm(body,
					strArr9, "05001997", "23191010",
					una, simid, "travel_issueairticket_", null, smsSenderMap,
					"", "飞机机票出票", ttArr9, null, filter9, str9);
			if (map != null){
				return map;
			}
		}

        // Guarded on k_yuding and k_ycp.
        if (ivm(matchKeyMap,"k_yuding,k_ycp")) {
            String[] strArr10 = {
                    "travel_issueairticket_"+"name_arr",
                    "*"+"travel_issueairticket_"+"name_arr",
                    "*"+"travel_issueairticket_"+"name_arr",
                    "*"+"travel_issueairticket_"+"name_arr",
                    "*"+"travel_issueairticket_"+"name_arr",
                    "travel_issueairticket_"+"departuredate_arr",
                    "travel_issueairticket_"+"departuretime_arr",
                    "travel_issueairticket_"+"arrivaltime_arr",
                    "travel_issueairticket_"+"from_place_arr_complex",
                    "travel_issueairticket_"+"to_place_arr_complex",
                    "travel_issueairticket_"+"flightnum_arr",
                    "travel_issueairticket_"+"airticketnum_arr"
            };

            String[][] ttArr10 = {{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
            String filter10 = null;

            map = cm(body,
                    strArr10, "05001997", "23191016",
                    una, simid, "travel_issueairticket_", null, smsSenderMap,
                    "", "飞机机票出票", ttArr10, null, filter10, str9);
            if (map != null){
                return map;
            }
        }

		String[] strArr11 = {
				"travel_issueairticket_"+"name_arr",
                "*"+"travel_issueairticket_"+"name_arr",
                "*"+"travel_issueairticket_"+"name_arr",
                "*"+"travel_issueairticket_"+"name_arr",
                "*"+"travel_issueairticket_"+"name_arr",
                "travel_issueairticket_"+"departuredate_arr",
                "travel_issueairticket_"+"departuretime_arr",
                "travel_issueairticket_"+"from_place_arr_complex",
                "travel_issueairticket_"+"to_place_arr_complex",
                "travel_issueairticket_"+"arrivaltime_arr",
                "travel_issueairticket_"+"flightnum_arr",
                "travel_issueairticket_"+"money",
                "travel_issueairticket_"+"unit"
		};

		String[][] ttArr11 = {{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
		String filter11 = null;

		map = cm(body,
				strArr11, "05001997", "23191022",
				una, simid, "travel_issueairticket_", null, smsSenderMap,
				"", "飞机机票出票", ttArr11, null, filter11, str9);
		if (map != null){
			return map;
		}
       // Guarded on k_zhengjianh and k_hangbanhao.
       if (ivm(matchKeyMap,"k_zhengjianh,k_hangbanhao")) {
           String[] strArr12 = {
                   "travel_issueairticket_" + "name_arr",
                   "travel_issueairticket_" + "credentialnum",
                   "*travel_issueairticket_" + "name_arr",
                   "*travel_issueairticket_" + "credentialnum",
                   "*travel_issueairticket_" + "name_arr",
                   "*travel_issueairticket_" + "credentialnum",
                   "*travel_issueairticket_" + "name_arr",
                   "*travel_issueairticket_" + "credentialnum",
                   "*travel_issueairticket_" + "name_arr",
                   "*travel_issueairticket_" + "credentialnum",
                   "travel_issueairticket_" + "departuredate_arr",
                   "travel_issueairticket_" + "from_place_arr_complex",
                   "travel_issueairticket_" + "to_place_arr_complex",
                   "travel_issueairticket_" + "departuretime_arr",
                   "travel_issueairticket_" + "arrivaltime_arr",
                   "travel_issueairticket_" + "flightnum_arr",
                   "*travel_issueairticket_" + "from_place_arr_complex#",
                   "travel_issueairticket_" + "airticketnum_arr",
                   "*travel_issueairticket_" + "airticketnum_arr",
                   "*travel_issueairticket_" + "airticketnum_arr",
                   "*travel_issueairticket_" + "airticketnum_arr",
                   "*travel_issueairticket_" + "airticketnum_arr"
           };


           String[][] ttArr12 = {{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
           String filter12 = null;
           map = cm(body,
                   strArr12, "05001997", "23191030",
                   una, simid, "travel_issueairticket_", null, smsSenderMap,
                   "", "飞机机票出票", ttArr12, null, filter12, str9);
           if (map != null) {
               return map;
           }
       }

		String[] strArr13 = {
				"travel_issueairticket_"+"name_arr",
                "*travel_issueairticket_"+"name_arr",
                "*travel_issueairticket_"+"name_arr",
                "*travel_issueairticket_"+"name_arr",
                "*travel_issueairticket_"+"name_arr",
                "travel_issueairticket_"+"departuredate_arr",
                "travel_issueairticket_"+"from_place_arr_complex",
                "travel_issueairticket_"+"to_place_arr_complex",
                "travel_issueairticket_"+"flightnum_arr",
                "travel_issueairticket_"+"departuretime_arr",
                "travel_issueairticket_"+"arrivaltime_arr",
                "*travel_issueairticket_"+"hotline_arr"
		};

		String[][] ttArr13= {{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
		String filter13 = null;


		map = cm(body,
				strArr13, "05001997", "23191036",
				una, simid, "travel_issueairticket_", null, smsSenderMap,
				"", "飞机机票出票", ttArr13, null, filter13, str9);
		if (map != null){
			return map;
		}
		
		// This is the only template that also reads hashMap, the first-stage flags. k_piaojia
		// lives there, not in matchKeyMap.
		if (ivm(matchKeyMap,"k_chengg") && ivm(hashMap,"k_piaojia")) {
			String[] strArr14 = {
					"travel_issueairticket_"+"name_arr",
	                "travel_issueairticket_"+"credentialnum",
	                "*travel_issueairticket_"+"name_arr",
	                "*travel_issueairticket_"+"credentialnum",
	                "*travel_issueairticket_"+"name_arr",
	                "*travel_issueairticket_"+"credentialnum",
	                "*travel_issueairticket_"+"name_arr",
	                "*travel_issueairticket_"+"credentialnum",
	                "*travel_issueairticket_"+"name_arr",
	                "*travel_issueairticket_"+"credentialnum",
	                "travel_issueairticket_"+"departuredate_arr",
	                "travel_issueairticket_"+"departuretime_arr",
	                "travel_issueairticket_"+"from_place_arr_complex",
	                "travel_issueairticket_"+"arrivaltime_arr",
	                "travel_issueairticket_"+"to_place_arr_complex",
	                "travel_issueairticket_"+"flightnum_arr",
	                "travel_issueairticket_"+"airticketnum_arr",
	                "*travel_issueairticket_"+"airticketnum_arr",
	                "*travel_issueairticket_"+"airticketnum_arr",
	                "*travel_issueairticket_"+"airticketnum_arr",
	                "*travel_issueairticket_"+"airticketnum_arr",
	                "*travel_issueairticket_"+"hotline_arr"
			};

			String[][] ttArr14 = {{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
			String filter14 = null;

			map = cm(body,
					strArr14, "05001997", "23191047",
					una, simid, "travel_issueairticket_", null, smsSenderMap,
					"", "飞机机票出票", ttArr14, null, filter14, str9);
			if (map != null) {
				return map;
			}
		}

		String[] strArr15 = {
				"travel_issueairticket_"+"name_arr",
                "*travel_issueairticket_"+"name_arr",
                "*travel_issueairticket_"+"name_arr",
                "*travel_issueairticket_"+"name_arr",
                "*travel_issueairticket_"+"name_arr",
                "travel_issueairticket_"+"from_place_arr_complex",
                "travel_issueairticket_"+"to_place_arr_complex",
                "travel_issueairticket_"+"departuredate_arr",
                "travel_issueairticket_"+"flightnum_arr",
                "travel_issueairticket_"+"departuretime_arr",
                "travel_issueairticket_"+"arrivaltime_arr"
		};

        String[][] ttArr15 = {{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
		String filter15 = null;


		map = cm(body,
				strArr15, "05001997", "23191052",
				una, simid, "travel_issueairticket_", null, smsSenderMap,
				"", "飞机机票出票", ttArr15, null, filter15, str9);
		if (map != null){
			return map;
		}


		String[] strArr16 = {
				"travel_issueairticket_"+"name_arr",
                "*travel_issueairticket_"+"name_arr",
                "*travel_issueairticket_"+"name_arr",
                "*travel_issueairticket_"+"name_arr",
                "*travel_issueairticket_"+"name_arr",
                "travel_issueairticket_"+"departuredate_arr",
                "travel_issueairticket_"+"from_place_arr_complex",
                "travel_issueairticket_"+"departuretime_arr",
                "travel_issueairticket_"+"to_place_arr_complex",
                "travel_issueairticket_"+"arrivaltime_arr",
                "travel_issueairticket_"+"flightnum_arr",
                "travel_issueairticket_"+"money",
                "travel_issueairticket_"+"unit"
		};

		String[][] ttArr16 = {{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
		String filter16 = null;

		map = cm(body,
				strArr16, "05001997", "23191057",
				una, simid, "travel_issueairticket_", null, smsSenderMap,
				"", "飞机机票出票", ttArr16, null, filter16, str9);
		if (map != null){
			return map;
		}


        String[] strArr17 = {
                "travel_issueairticket_"+"name_arr",
                "*travel_issueairticket_"+"name_arr",
                "*travel_issueairticket_"+"name_arr",
                "*travel_issueairticket_"+"name_arr",
                "*travel_issueairticket_"+"name_arr",
                "travel_issueairticket_"+"departuredate_arr",
                "travel_issueairticket_"+"from_place_arr_complex",
                "travel_issueairticket_"+"to_place_arr_complex",
                "travel_issueairticket_"+"departuretime_arr",
                "travel_issueairticket_"+"arrivaltime_arr",
                "travel_issueairticket_"+"flightnum_arr"
        };

        String[][] ttArr17 = {{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
        String filter17 = null;

        map = cm(body,
                strArr17, "05001997", "23191101",
                una, simid, "travel_issueairticket_", null, smsSenderMap,
                "", "飞机机票出票", ttArr17, null, filter17, str9);
        if (map != null){
            return map;
        }
		
		String[] strArr18 = {
				"travel_issueairticket_"+"name_arr",
	            "*travel_issueairticket_"+"name_arr",
	            "*travel_issueairticket_"+"name_arr",
	            "*travel_issueairticket_"+"name_arr",
	            "*travel_issueairticket_"+"name_arr",
	            "travel_issueairticket_"+"departuredate_arr",
	            "travel_issueairticket_"+"flightnum_arr",
	            "travel_issueairticket_"+"from_place_arr_complex",
	            "travel_issueairticket_"+"to_place_arr_complex",
	            "travel_issueairticket_"+"departuretime_arr",
	            "travel_issueairticket_"+"arrivaltime_arr",
	            "travel_issueairticket_"+"from_place_arr_complex#"
		};


		String[][] ttArr18 = {{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
		String filter18 = null;


		map = cm(body,
				strArr18, "05001997", "23191105",
				una, simid, "travel_issueairticket_", null, smsSenderMap,
				"", "飞机机票出票", ttArr18, null, filter18, str9);
		if (map != null){
			return map;
		}
		// Same k_ycp guard as the earlier block, but this list also carries the ticket number
		// fields.
		if (ivm(matchKeyMap,"k_ycp")) {
			String[] strArr19 = {
					"travel_issueairticket_"+"name_arr","travel_issueairticket_"+"credentialnum",
					"*travel_issueairticket_"+"name_arr","*travel_issueairticket_"+"credentialnum",
					"*travel_issueairticket_"+"name_arr","*travel_issueairticket_"+"credentialnum",
					"*travel_issueairticket_"+"name_arr","*travel_issueairticket_"+"credentialnum",
					"*travel_issueairticket_"+"name_arr","*travel_issueairticket_"+"credentialnum",
					"travel_issueairticket_"+"departuredate_arr",
					"travel_issueairticket_"+"departuretime_arr",
					"travel_issueairticket_"+"arrivaltime_arr",
					"travel_issueairticket_"+"from_place_arr_complex",
					"travel_issueairticket_"+"to_place_arr_complex",
					"travel_issueairticket_"+"flightnum_arr",
					"travel_issueairticket_"+"airticketnum_arr",
					"*travel_issueairticket_"+"airticketnum_arr",
					"*travel_issueairticket_"+"airticketnum_arr",
					"*travel_issueairticket_"+"airticketnum_arr",
					"*travel_issueairticket_"+"airticketnum_arr",
			};

			String[][] ttArr19 = {{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
			String filter19 = null;


			map = cm(body,
					strArr19, "05001997", "23191111",
					una, simid, "travel_issueairticket_", null, smsSenderMap,
					"", "飞机机票出票", ttArr19, null, filter19, str9);
			if (map != null){
				return map;
			}
		}

		// The second half of this list repeats the first field group in a different order.
		if (ivm(matchKeyMap,"k_yichu,k_xinxi")) {
			String[] strArr20 = {
					"travel_issueairticket_"+"name_arr",
					"*travel_issueairticket_"+"name_arr",
					"*travel_issueairticket_"+"name_arr",
					"*travel_issueairticket_"+"name_arr",
					"*travel_issueairticket_"+"name_arr",
					"travel_issueairticket_"+"departuredate_arr",
					"travel_issueairticket_"+"from_place_arr_complex",
					"travel_issueairticket_"+"to_place_arr_complex",
					"travel_issueairticket_"+"departuretime_arr",
					"travel_issueairticket_"+"arrivaltime_arr",
					"travel_issueairticket_"+"flightnum_arr",
					"travel_issueairticket_"+"name_arr",
					"*travel_issueairticket_"+"name_arr",
					"*travel_issueairticket_"+"name_arr",
					"*travel_issueairticket_"+"name_arr",
					"*travel_issueairticket_"+"name_arr",
					"travel_issueairticket_"+"departuredate_arr",
					"travel_issueairticket_"+"departuretime_arr",
					"travel_issueairticket_"+"arrivaltime_arr",
					"travel_issueairticket_"+"from_place_arr_complex",
					"travel_issueairticket_"+"to_place_arr_complex",
					"travel_issueairticket_"+"flightnum_arr",
			};

			String[][] ttArr20 = {{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}};
			String filter20 = null;

			map = cm(body,
					strArr20, "05001997", "23192102",
					una, simid, "travel_issueairticket_", null, smsSenderMap,
					"", "飞机机票出票", ttArr20, null, filter20, str9);
			if (map != null){
				return map;
			}
		}
		// Guarded on three keys at once: k_yuding, k_ycp and k_lxr.
		if (ivm(matchKeyMap,"k_yuding,k_ycp,k_lxr")) {
			String[] strArr21 = {
					"travel_issueairticket_" + "name_arr",
					"travel_issueairticket_" + "departuredate_arr",
					"travel_issueairticket_" + "flightnum_arr",
					"travel_issueairticket_" + "from_place_arr_complex",
					"travel_issueairticket_" + "departuretime_arr",
					"travel_issueairticket_" + "arrivaltime_arr",
					"travel_issueairticket_" + "to_place_arr_complex",
					"travel_issueairticket_" + "airticketnum_arr",
					"*travel_issueairticket_" + "airticketnum_arr",
					"*travel_issueairticket_" + "airticketnum_arr",
					"*travel_issueairticket_" + "airticketnum_arr",
					"*travel_issueairticket_" + "airticketnum_arr"
			};

			String[][] ttArr21 = {{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
			String filter21 = null;

			map = cm(body,
					strArr21, "05001997", "23192140",
					una, simid, "travel_issueairticket_", null, smsSenderMap,
					"", "飞机机票出票", ttArr21, null, filter21, str9);
			if (map != null) {
				return map;
			}
		}

		// This is the shortest unguarded template, with five fields. It sits late so that the
		// fuller templates above get the first chance at a message.
		String[] strArr22 = {
				"travel_issueairticket_" + "departuredate_arr",
				"travel_issueairticket_" + "flightnum_arr",
				"travel_issueairticket_" + "from_place_arr_complex",
				"travel_issueairticket_" + "departuretime_arr",
				"travel_issueairticket_" + "name_arr"
		};

		// Only the from_place pair is passed here, which matches the list above: it has no
		// to_place field.
		String[][] ttArr22 = {{"from_place_arr_complex", "airplane"}};
		String filter22 = null;

		map = cm(body,
				strArr22, "05001997", "36141029",
				una, simid, "travel_issueairticket_", null, smsSenderMap,
				"", "飞机机票出票", ttArr22, null, filter22, str9);
		if (map != null) {
			return map;
		}

		// This is the second block guarded only on k_chengg. The earlier one, id "31091603", is
		// tried first.
		if (ivm(matchKeyMap,"k_chengg") ) {
			String[] strArr23 = {
					"travel_issueairticket_" + "name_arr",
					"*travel_issueairticket_" + "name_arr",
					"*travel_issueairticket_" + "name_arr",
					"*travel_issueairticket_" + "name_arr",
					"*travel_issueairticket_" + "name_arr",
					"travel_issueairticket_" + "departuredate_arr",
					"travel_issueairticket_" + "from_place_arr_complex",
					"travel_issueairticket_" + "departuretime_arr",
					"travel_issueairticket_" + "to_place_arr_complex",
					"travel_issueairticket_" + "arrivaltime_arr",
					"travel_issueairticket_" + "flightnum_arr",
					"*travel_issueairticket_" + "departuredate_arr",
					"*travel_issueairticket_" + "from_place_arr_complex",
					"*travel_issueairticket_" + "departuretime_arr",
					"*travel_issueairticket_" + "to_place_arr_complex",
					"*travel_issueairticket_" + "arrivaltime_arr",
					"*travel_issueairticket_" + "flightnum_arr",
					"*travel_issueairticket_" + "departuredate_arr",
					"*travel_issueairticket_" + "from_place_arr_complex",
					"*travel_issueairticket_" + "departuretime_arr",
					"*travel_issueairticket_" + "to_place_arr_complex",
					"*travel_issueairticket_" + "arrivaltime_arr",
					"*travel_issueairticket_" + "flightnum_arr",
					"*travel_issueairticket_" + "departuredate_arr",
					"*travel_issueairticket_" + "from_place_arr_complex",
					"*travel_issueairticket_" + "departuretime_arr",
					"*travel_issueairticket_" + "to_place_arr_complex",
					"*travel_issueairticket_" + "arrivaltime_arr",
					"*travel_issueairticket_" + "flightnum_arr",
					"*travel_issueairticket_" + "departuredate_arr",
					"*travel_issueairticket_" + "from_place_arr_complex",
					"*travel_issueairticket_" + "departuretime_arr",
					"*travel_issueairticket_" + "to_place_arr_complex",
					"*travel_issueairticket_" + "arrivaltime_arr",
					"*travel_issueairticket_" + "flightnum_arr",
			};

			String[][] ttArr23 = {{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
			String filter23 = null;

			map = cm(body,
					strArr23, "05001997", "29191910",
					una, simid, "travel_issueairticket_", null, smsSenderMap,
					"", "飞机机票出票", ttArr23, null, filter23, str9);
			if (map != null) {
				return map;
			}
		}

        // This template has four name entries, where the similar lists have five.
        String[] strArr24 = {
                "travel_issueairticket_" + "name_arr",
                "*travel_issueairticket_" + "name_arr",
                "*travel_issueairticket_" + "name_arr",
                "*travel_issueairticket_" + "name_arr","travel_issueairticket_" + "flightnum_arr",
                "travel_issueairticket_" + "departuredate_arr",
                "travel_issueairticket_" + "from_place_arr_complex",
                "travel_issueairticket_" + "departuretime_arr",
                "travel_issueairticket_" + "to_place_arr_complex",
                "travel_issueairticket_" + "arrivaltime_arr"

        };

        String[][] ttArr24 = {{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
        String filter24 = null;

        map = cm(body,
                strArr24, "05001997", "36082111",
                una, simid, "travel_issueairticket_", null, smsSenderMap,
                "", "飞机机票出票", ttArr24, null, filter24, str9);
        if (map != null) {
            return map;
        }


		// This is the last template. Its list carries five copies of the flight segment.
		String[] strArr25 = {
				"travel_issueairticket_" + "name_arr",
				"*travel_issueairticket_" + "name_arr",
				"*travel_issueairticket_" + "name_arr",
				"*travel_issueairticket_" + "name_arr",
				"*travel_issueairticket_" + "name_arr",
				"travel_issueairticket_" + "flightnum_arr",
				"travel_issueairticket_" + "departuredate_arr",
				"travel_issueairticket_" + "from_place_arr_complex",
				"travel_issueairticket_" + "to_place_arr_complex",
				"travel_issueairticket_" + "departuretime_arr",
				"travel_issueairticket_" + "arrivaltime_arr",
				"*travel_issueairticket_" + "flightnum_arr",
				"*travel_issueairticket_" + "departuredate_arr",
				"*travel_issueairticket_" + "from_place_arr_complex",
				"*travel_issueairticket_" + "to_place_arr_complex",
				"*travel_issueairticket_" + "departuretime_arr",
				"*travel_issueairticket_" + "arrivaltime_arr",
				"*travel_issueairticket_" + "flightnum_arr",
				"*travel_issueairticket_" + "departuredate_arr",
				"*travel_issueairticket_" + "from_place_arr_complex",
				"*travel_issueairticket_" + "to_place_arr_complex",
				"*travel_issueairticket_" + "departuretime_arr",
				"*travel_issueairticket_" + "arrivaltime_arr",
				"*travel_issueairticket_" + "flightnum_arr",
				"*travel_issueairticket_" + "departuredate_arr",
				"*travel_issueairticket_" + "from_place_arr_complex",
				"*travel_issueairticket_" + "to_place_arr_complex",
				"*travel_issueairticket_" + "departuretime_arr",
				"*travel_issueairticket_" + "arrivaltime_arr",
				"*travel_issueairticket_" + "flightnum_arr",
				"*travel_issueairticket_" + "departuredate_arr",
				"*travel_issueairticket_" + "from_place_arr_complex",
				"*travel_issueairticket_" + "to_place_arr_complex",
				"*travel_issueairticket_" + "departuretime_arr",
				"*travel_issueairticket_" + "arrivaltime_arr",
		};

		String[][] ttArr25 = {{"to_place_arr_complex", "airplane"}, {"from_place_arr_complex", "airplane"}};
		String filter25 = null;

		map = cm(body,
				strArr25, "05001997", "40100949",
				una, simid, "travel_issueairticket_", null, smsSenderMap,
				"", "飞机机票出票", ttArr25, null, filter25, str9);
		if (map != null) {
			return map;
		}

        // Reached only when every template returned null. The same @CORP_NAME value is written as
        // in the second-gate rejection, so the caller sees no difference between these two cases.
        simid.put("@CORP_NAME", "飞机");
		return null;
	}
}
