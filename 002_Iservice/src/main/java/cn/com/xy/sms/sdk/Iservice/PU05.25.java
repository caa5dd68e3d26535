package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Each method below runs a fixed sequence of parse attempts against one message body and returns
 * the first non-null result. Returning null means no attempt matched, or the message was screened
 * out early.
 */
public class PU05 {

    /**
     * Never assigned in this class. Every cm call below passes its current value, so it must be
     * set before md230 or md231 runs.
     */
    public static String una;

    public static Map<String, Object> md230(Map<String, String> context,String currentMessageBody,HashMap<String, String> sceneExtendMap) throws Exception {

    	  Map<String,Object> relEntity=null;
    	  Map<String,String[]> checkMap = null;
    	  Map<String,String[]> deftMap = new HashMap<String,String[]>();
    	  // The isvm result is concatenated with "", so whatever it returns becomes a String. A
    	  // null result becomes "null", not "false". Only a result that prints exactly as "false"
    	  // stops processing at 18.
    	  deftMap.put("deft", new String[]{isvm(currentMessageBody, "","已支付成功,无座,上铺,下铺,中铺,硬卧,硬座,二等座,一等座,客运,汽车",",")+""});    	    		  
          String[] string_for_deft = deftMap.get("deft");
          // This exit leaves sceneExtendMap untouched, unlike the exit at 31.
          if(string_for_deft != null&&"false".equals(string_for_deft[0])) {
        	  return relEntity;
          }    
          
    	  // The keys stored here are the only ones the later ivm calls look up. A new guard key
    	  // has to be put into checkMap before its first ivm use.
    	  checkMap = new HashMap<String,String[]>();
    	  checkMap.put("deft", new String[]{isvm(currentMessageBody, "订票成功,扣款出票,预计到达,航班预定成功,旅客支付,】航班,机票订单编号,购票成功,预计于当地时间,成功购买,购买","",",")+""}); 
    	  checkMap.put("k_yuding", new String[]{isvm(currentMessageBody, "旅客预留,旅客预订,旅客支付",""   ,",")+""});
    	  checkMap.put("k_chengg", new String[]{isvm(currentMessageBody, "已购票成功",""   ,",")+""});
    	  checkMap.put("k_hainan", new String[]{isvm(currentMessageBody, "海南航空",""   ,",")+""});
    	  checkMap.put("k_yuji",   new String[]{isvm(currentMessageBody, "预计",""   ,",")+""});
    	  checkMap.put("k_piaohao",   new String[]{isvm(currentMessageBody, "票号",""   ,",")+""});
    	  
    	  // The same "false" rule as at 18 applies. On this path the corp name is still recorded
    	  // before returning null.
    	  string_for_deft = checkMap.get("deft");
          if(string_for_deft != null&&"false".equals(string_for_deft[0])) {
        	  sceneExtendMap.put("@CORP_NAME", "海航集团");
         	  return relEntity;
          }
          // This runs only after both screens pass. On this path "~" is set and no parse is tried,
          // and @CORP_NAME is not written.
          if(s(context,"05003014")){
        	  sceneExtendMap.put("~", "true");
    		  return relEntity;    		  
    	  }
          
          // This same two-element array is passed to every cm call in this method.
          String[] pubs = new String[]{"travel_bookairticket_channelname","海航集团"};
   
          // This guard uses the key stored at 24. The names list repeats the block of six flight
          // fields (departure date through arrival time) once unstarred and four more times
          // starred, then ends with ad content.
          if(ivm(checkMap, "k_yuding")){
       		  //订单    直接解析预订
       		  String[] names_31 = 
         		   	new String[]{"travel_bookairticket_name_arr","travel_bookairticket_departuredate_arr","travel_bookairticket_departuretime_arr","travel_bookairticket_flightnum_arr","travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex","travel_bookairticket_arrivaltime_arr",
         		   			 		 "*travel_bookairticket_departuredate_arr","*travel_bookairticket_departuretime_arr","*travel_bookairticket_flightnum_arr","*travel_bookairticket_from_place_arr_complex","*travel_bookairticket_to_place_arr_complex","*travel_bookairticket_arrivaltime_arr",
         		   			 		 "*travel_bookairticket_departuredate_arr","*travel_bookairticket_departuretime_arr","*travel_bookairticket_flightnum_arr","*travel_bookairticket_from_place_arr_complex","*travel_bookairticket_to_place_arr_complex","*travel_bookairticket_arrivaltime_arr",
         		   			 		 "*travel_bookairticket_departuredate_arr","*travel_bookairticket_departuretime_arr","*travel_bookairticket_flightnum_arr","*travel_bookairticket_from_place_arr_complex","*travel_bookairticket_to_place_arr_complex","*travel_bookairticket_arrivaltime_arr",
         		   			 		 "*travel_bookairticket_departuredate_arr","*travel_bookairticket_departuretime_arr","*travel_bookairticket_flightnum_arr","*travel_bookairticket_from_place_arr_complex","*travel_bookairticket_to_place_arr_complex","*travel_bookairticket_arrivaltime_arr",
         		   			 		 "travel_bookairticket_ad_content_arr"};		           	
          		// Every attempt passes the same "05003014", prefix, title and place/airplane
          		// pairs. Only the second id and the names list differ. Because the first non-null
          		// result is returned, the order of the attempts decides which one wins for a
          		// message several could match.
          		relEntity = cm(currentMessageBody, names_31, "05003014", "01121625", una, sceneExtendMap,
          					"travel_bookairticket_", null, context, "", "海航集团机票预订成功",
          					new String[][] { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } }, null, null,pubs);

         		if(relEntity != null){
         			return relEntity;
         		}
           }

           // From here through 132 the attempts run with no checkMap guard. They are tried for
           // every message that got past 35.
           String[] names_31 = 
         		   	new String[]{"travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr",
                                 "travel_bookairticket_departuredate_arr","travel_bookairticket_departuretime_arr","travel_bookairticket_flightnum_arr","travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex","travel_bookairticket_arrivaltime_arr",
                                 "*travel_bookairticket_ad_content_arr"};		           	
         		relEntity = cm(currentMessageBody, names_31, "05003014", "01121633", una, sceneExtendMap,
         					"travel_bookairticket_", null, context, "", "海航集团机票预订成功",
         					new String[][] { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } }, null, null,pubs);

        		if(relEntity != null){
        			return relEntity;
        		}  
          
          // Ticket number appears once unstarred and four times starred, mirroring the name
          // pattern at 60.
          String[] names_31_1 = 
        		   	new String[]{"travel_bookairticket_airticketnum_arr","*travel_bookairticket_airticketnum_arr","*travel_bookairticket_airticketnum_arr","*travel_bookairticket_airticketnum_arr","*travel_bookairticket_airticketnum_arr",
   		           	             "travel_bookairticket_departuredate_arr","travel_bookairticket_departuretime_arr","travel_bookairticket_flightnum_arr","travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex"};		           	
         		relEntity = cm(currentMessageBody, names_31_1, "05003014", "01121707", una, sceneExtendMap,
        					"travel_bookairticket_", null, context, "", "海航集团机票预订成功",
        					new String[][] { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } }, null, null,pubs);

       		if(relEntity != null){
       			return relEntity;
       		}  
          
          String[] names_31_2 = 
        		   	new String[]{"travel_bookairticket_name_arr","travel_bookairticket_flightnum_arr","travel_bookairticket_departuredate_arr","travel_bookairticket_departuretime_arr",
   		           	             "travel_bookairticket_from_place_arr_complex","travel_bookairticket_arrivaltime_arr","travel_bookairticket_to_place_arr_complex","travel_bookairticket_business_arr","travel_bookairticket_hotline_arr"};		           	
         		relEntity = cm(currentMessageBody, names_31_2, "05003014", "21222309", una, sceneExtendMap,
        					"travel_bookairticket_", null, context, "", "海航集团机票预订成功",
        					new String[][] { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } }, null, null,pubs);

       		if(relEntity != null){
       			return relEntity;
       		}   
          
          // Name and ticket number alternate as pairs, one unstarred pair followed by four starred
          // pairs. The starred order number comes last.
          String[] names_31_3 = 
        		   	new String[]{"travel_bookairticket_name_arr","travel_bookairticket_airticketnum_arr",
   		           	             "*travel_bookairticket_name_arr","*travel_bookairticket_airticketnum_arr","*travel_bookairticket_name_arr","*travel_bookairticket_airticketnum_arr","*travel_bookairticket_name_arr","*travel_bookairticket_airticketnum_arr","*travel_bookairticket_name_arr","*travel_bookairticket_airticketnum_arr",
   		           	             "travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex","travel_bookairticket_departuredate_arr","travel_bookairticket_departuretime_arr",
   		           	             "travel_bookairticket_flightnum_arr","travel_bookairticket_money","travel_bookairticket_hotline_arr","*travel_bookairticket_ordernum_arr"};		           	
         		relEntity = cm(currentMessageBody, names_31_3, "05003014", "22080921", una, sceneExtendMap,
        					"travel_bookairticket_", null, context, "", "海航集团机票预订成功",
        					new String[][] { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } }, null, null,pubs);

       		if(relEntity != null){
       			return relEntity;
       		}   
          
          String[] names_31_4 = 
        		   	new String[]{"travel_bookairticket_name_arr","travel_bookairticket_flightnum_arr","travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex",
   		           	             "travel_bookairticket_departuredate_arr","travel_bookairticket_departuretime_arr"};		           	
         		relEntity = cm(currentMessageBody, names_31_4, "05003014", "22081104", una, sceneExtendMap,
        					"travel_bookairticket_", null, context, "", "海航集团机票预订成功",
        					new String[][] { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } }, null, null,pubs);

       		if(relEntity != null){
       			return relEntity;
       		}   
          
          String[] names_31_5 = 
        		   	new String[]{"travel_bookairticket_name_arr","travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex","travel_bookairticket_departuredate_arr",
   		           	             "travel_bookairticket_flightnum_arr","travel_bookairticket_airticketnum_arr","travel_bookairticket_hotline_arr"};		           	
        		 relEntity = cm(currentMessageBody, names_31_5, "05003014", "22081114", una, sceneExtendMap,
       					"travel_bookairticket_", null, context, "", "海航集团机票预订成功",
       					new String[][] { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } }, null, null,pubs);

        	  if(relEntity != null){
    			  return relEntity;
    		  } 
          
          String[] names_31_6 = 
        		   			new String[]{"travel_bookairticket_departuredate_arr","travel_bookairticket_flightnum_arr","travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex",
   		           	                     "travel_bookairticket_departuretime_arr","travel_bookairticket_arrivaltime_arr","travel_bookairticket_ordernum_arr"};		           	
        	  		relEntity = cm(currentMessageBody, names_31_6, "05003014", "22141016", una, sceneExtendMap,
       					"travel_bookairticket_", null, context, "", "海航集团机票预订成功",
       					new String[][] { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } }, null, null,pubs);

        	  if(relEntity != null){
    			  return relEntity;
    		  } 
        	                     
          
          // This uses the same guard and the same field list as the attempt at 42, but a different
          // id. It is reached only if every attempt from 51 to 132 returned null.
          if(ivm(checkMap, "k_yuding")){
	          String[] names_32 = 
	       		   	new String[]{"travel_bookairticket_name_arr","travel_bookairticket_departuredate_arr","travel_bookairticket_departuretime_arr","travel_bookairticket_flightnum_arr","travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex","travel_bookairticket_arrivaltime_arr",
	       		   			 	 "*travel_bookairticket_departuredate_arr","*travel_bookairticket_departuretime_arr","*travel_bookairticket_flightnum_arr","*travel_bookairticket_from_place_arr_complex","*travel_bookairticket_to_place_arr_complex","*travel_bookairticket_arrivaltime_arr",
	       		   			 	 "*travel_bookairticket_departuredate_arr","*travel_bookairticket_departuretime_arr","*travel_bookairticket_flightnum_arr","*travel_bookairticket_from_place_arr_complex","*travel_bookairticket_to_place_arr_complex","*travel_bookairticket_arrivaltime_arr",
	       		   			 	 "*travel_bookairticket_departuredate_arr","*travel_bookairticket_departuretime_arr","*travel_bookairticket_flightnum_arr","*travel_bookairticket_from_place_arr_complex","*travel_bookairticket_to_place_arr_complex","*travel_bookairticket_arrivaltime_arr",
	       		   			 	 "*travel_bookairticket_departuredate_arr","*travel_bookairticket_departuretime_arr","*travel_bookairticket_flightnum_arr","*travel_bookairticket_from_place_arr_complex","*travel_bookairticket_to_place_arr_complex","*travel_bookairticket_arrivaltime_arr",
	       		   			 	 "travel_bookairticket_ad_content_arr"};
	       		relEntity = cm(currentMessageBody, names_32, "05003014", "31071643", una, sceneExtendMap,
	      					"travel_bookairticket_", null, context, "", "海航集团机票预订成功",
	      					new String[][] { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } }, null, null, pubs);

	       		if(relEntity != null){
	       			return relEntity;
	       		}
          }

          // The flight block of from, to, date, time and flight number appears once unstarred and
          // four times starred. Money and unit come after the last group.
          if(ivm(checkMap, "k_yuding")){
	          String[] names_33 = 
	     		   	new String[]{"travel_bookairticket_name_arr","travel_bookairticket_airticketnum_arr",
	     		           	     "*travel_bookairticket_name_arr","*travel_bookairticket_airticketnum_arr","*travel_bookairticket_name_arr","*travel_bookairticket_airticketnum_arr","*travel_bookairticket_name_arr","*travel_bookairticket_airticketnum_arr","*travel_bookairticket_name_arr","*travel_bookairticket_airticketnum_arr",
	     		           	     "travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex","travel_bookairticket_departuredate_arr","travel_bookairticket_departuretime_arr",
	     		           	     "travel_bookairticket_flightnum_arr",
	     		           	     "*travel_bookairticket_from_place_arr_complex","*travel_bookairticket_to_place_arr_complex","*travel_bookairticket_departuredate_arr","*travel_bookairticket_departuretime_arr","*travel_bookairticket_flightnum_arr",
	     		           	     "*travel_bookairticket_from_place_arr_complex","*travel_bookairticket_to_place_arr_complex","*travel_bookairticket_departuredate_arr","*travel_bookairticket_departuretime_arr","*travel_bookairticket_flightnum_arr",
	     		           	     "*travel_bookairticket_from_place_arr_complex","*travel_bookairticket_to_place_arr_complex","*travel_bookairticket_departuredate_arr","*travel_bookairticket_departuretime_arr","*travel_bookairticket_flightnum_arr",
	     		           	     "*travel_bookairticket_from_place_arr_complex","*travel_bookairticket_to_place_arr_complex","*travel_bookairticket_departuredate_arr","*travel_bookairticket_departuretime_arr","*travel_bookairticket_flightnum_arr",
	     		           	     "travel_bookairticket_money","travel_bookairticket_unit"  		   			 
	     		           };		           	     
	       		relEntity = cm(currentMessageBody, names_33, "05003014","32221712", una, sceneExtendMap,
	     					"travel_bookairticket_", null, context, "", "海航集团机票预订成功",
	     					new String[][] { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } }, null, null, pubs);

	       		if(relEntity != null){
	       			return relEntity;
	       		}
          }
           
          // A comma-separated key list is passed here. Both k_chengg and k_hainan come from
          // checkMap at 25 and 26.
          if(ivm(checkMap, "k_chengg,k_hainan")){
   		  String[] names_34 = 
       		   	new String[]{"travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr",
       		           	     "travel_bookairticket_airticketnum_arr","*travel_bookairticket_airticketnum_arr","*travel_bookairticket_airticketnum_arr","*travel_bookairticket_airticketnum_arr","*travel_bookairticket_airticketnum_arr",
       		           	     "travel_bookairticket_departuredate_arr","travel_bookairticket_flightnum_arr","travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex",
       		           	     "travel_bookairticket_departuretime_arr","travel_bookairticket_arrivaltime_arr",
       		           	     "*travel_bookairticket_departuredate_arr","*travel_bookairticket_flightnum_arr","*travel_bookairticket_from_place_arr_complex","*travel_bookairticket_to_place_arr_complex",
       		           	     "travel_bookairticket_departuretime_arr","travel_bookairticket_arrivaltime_arr",
       		           	     "*travel_bookairticket_departuredate_arr","*travel_bookairticket_flightnum_arr","*travel_bookairticket_from_place_arr_complex","*travel_bookairticket_to_place_arr_complex",
       		           	     "travel_bookairticket_departuretime_arr","travel_bookairticket_arrivaltime_arr",
       		           	     "*travel_bookairticket_departuredate_arr","*travel_bookairticket_flightnum_arr","*travel_bookairticket_from_place_arr_complex","*travel_bookairticket_to_place_arr_complex",
       		           	     "travel_bookairticket_departuretime_arr","travel_bookairticket_arrivaltime_arr",
       		           	     "*travel_bookairticket_departuredate_arr","*travel_bookairticket_flightnum_arr","*travel_bookairticket_from_place_arr_complex","*travel_bookairticket_to_place_arr_complex",
       		           	     "travel_bookairticket_departuretime_arr","travel_bookairticket_arrivaltime_arr"
       		           };		           	     
     		relEntity = cm(currentMessageBody, names_34, "05003014", "36081958", una, sceneExtendMap,
   					"travel_bookairticket_", null, context, "", "海航集团机票预订成功",
   					new String[][] { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } }, null, null, pubs);

     		if(relEntity != null){
     			return relEntity;
     		} 
          }
          
          if(ivm(checkMap, "k_hainan")){
         	  String[] names_35 = 
   		   			new String[]{"travel_bookairticket_departuredate_arr","travel_bookairticket_flightnum_arr","travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex",
   		           	                 "travel_bookairticket_departuretime_arr","travel_bookairticket_arrivaltime_arr"};		           	
          	   relEntity = cm(currentMessageBody, names_35, "05003014", "33271708", una, sceneExtendMap,
          			"travel_bookairticket_", null, context, "", "海航集团机票预订成功",
 					new String[][] { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } }, null, null, pubs);

 			  if(relEntity != null){
     			return relEntity;
     		  }          	   
          }
          
          // This attempt uses a single field set with no starred flight repeats.
          if(ivm(checkMap, "k_yuji")){
        	  String[] names_36 = 
      		   			new String[]{"travel_bookairticket_departuredate_arr",
      		           	             "travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex",
      		           	             "travel_bookairticket_flightnum_arr",
      		           	             "travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr",  		           	                        
      		           	             "travel_bookairticket_departuretime_arr","travel_bookairticket_from_place_arr_complex#",
      		           	             "travel_bookairticket_arrivaltime_arr","travel_bookairticket_to_place_arr_complex#",
      		           	             "travel_bookairticket_warning"
      		           };		           	     
         		relEntity = cm(currentMessageBody, names_36, "05003014", "47131050", una, sceneExtendMap,
      					"travel_bookairticket_", null, context, "", "海航集团机票预订成功",
      					new String[][] { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } }, null, null, pubs);

      	  		if(relEntity != null){
      	  			return relEntity;
      	  		} 
          }          
 
          // The guard combines keys from 27 and 28. The attempts at 216 and 264 use each of those
          // keys alone, so this one runs only after 216 returned null.
          if(ivm(checkMap, "k_yuji,k_piaohao")){
         	 String[] names_37 = 
        		   	new String[]{"travel_bookairticket_name_arr","travel_bookairticket_airticketnum_arr",
         		           	     "*travel_bookairticket_name_arr","*travel_bookairticket_airticketnum_arr","*travel_bookairticket_name_arr","*travel_bookairticket_airticketnum_arr","*travel_bookairticket_name_arr","*travel_bookairticket_airticketnum_arr","*travel_bookairticket_name_arr","*travel_bookairticket_airticketnum_arr",
 		           	     				 "travel_bookairticket_departuredate_arr","travel_bookairticket_flightnum_arr",
		           	     				 "travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex",	   		           	             
 		           	     				 "travel_bookairticket_departuretime_arr","travel_bookairticket_arrivaltime_arr",
		           	     				 "*travel_bookairticket_departuredate_arr","*travel_bookairticket_flightnum_arr",
		           	     				 "*travel_bookairticket_from_place_arr_complex","*travel_bookairticket_to_place_arr_complex",	   		           	             
 		           	     				 "*travel_bookairticket_departuretime_arr","*travel_bookairticket_arrivaltime_arr",
		           	     			     "*travel_bookairticket_departuredate_arr","*travel_bookairticket_flightnum_arr",
		           	     				 "*travel_bookairticket_from_place_arr_complex","*travel_bookairticket_to_place_arr_complex",	   		           	             
 		           	     				 "*travel_bookairticket_departuretime_arr","*travel_bookairticket_arrivaltime_arr",
		           	     				 "*travel_bookairticket_departuredate_arr","*travel_bookairticket_flightnum_arr",
		           	     				 "*travel_bookairticket_from_place_arr_complex","*travel_bookairticket_to_place_arr_complex",	   		           	             
 		           	     				 "*travel_bookairticket_departuretime_arr","*travel_bookairticket_arrivaltime_arr",
		           	     				 "*travel_bookairticket_departuredate_arr","*travel_bookairticket_flightnum_arr",
		           	     				 "*travel_bookairticket_from_place_arr_complex","*travel_bookairticket_to_place_arr_complex",	   		           	             
 		           	     				 "*travel_bookairticket_departuretime_arr","*travel_bookairticket_arrivaltime_arr" 		           	     				 
         		};		           	     
      		relEntity = cm(currentMessageBody, names_37, "05003014", "47131206", una, sceneExtendMap,
    					"travel_bookairticket_", null, context, "", "海航集团机票预订成功",
    					new String[][] { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } }, null, null, pubs);

    		if(relEntity != null){
    			return relEntity;
    		} 
          }          
      	    
      	  // This is the last attempt. When it fails, control falls through to the corp name record
      	  // at 280.
      	  if(ivm(checkMap, "k_piaohao")){
	   		  String[] names_38 = 
	   		   	new String[]{"travel_bookairticket_name_arr","travel_bookairticket_airticketnum_arr",
	   		           	     "*travel_bookairticket_name_arr","*travel_bookairticket_airticketnum_arr","*travel_bookairticket_name_arr","*travel_bookairticket_airticketnum_arr","*travel_bookairticket_name_arr","*travel_bookairticket_airticketnum_arr","*travel_bookairticket_name_arr","*travel_bookairticket_airticketnum_arr",
	   		           	     "travel_bookairticket_departuredate_arr","travel_bookairticket_flightnum_arr","travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex",
	   		           	     "travel_bookairticket_departuretime_arr","travel_bookairticket_arrivaltime_arr"
	   		           };		           	     
	     		relEntity = cm(currentMessageBody, names_38, "05003014","47131224", una, sceneExtendMap,
	   					"travel_bookairticket_", null, context, "", "海航集团机票预订成功",
	   					new String[][] { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } }, null, null, pubs);

	     		if(relEntity != null){
	     			return relEntity;
	     		} 	   		 
      	  }          
    	        
    	  // This is reached only when every attempt returned null. The same key is written on the
    	  // early exit at 32.
    	  sceneExtendMap.put("@CORP_NAME", "海航集团");
    	  
         return null;
    }    
   
   /**
    * This has the same shape as md230, with one attempt instead of many. Null is returned when
    * either screen fails, when the context check at 304 triggers, or when the single parse fails.
    */
   public static Map<String, Object> md231(Map<String, String> context,String currentMessageBody,HashMap<String, String> sceneExtendMap) throws Exception {
       
		   		Map<String,Object> relEntity=null;
		   		Map<String,String[]> checkMap = new HashMap<String,String[]>();
		   		
		   		Map<String, String[]> defaultMap = new HashMap<String, String[]>();
		   		// The same "false" rule as at 16 applies: the concatenation turns a null into
		   		// "null", so only a result printing as "false" returns here, with sceneExtendMap
		   		// untouched.
		   		defaultMap.put("deft", new String[] { isvm(currentMessageBody, "","入住",",") + "" });
		   		String[] string_for_deft = (String[]) defaultMap.get("deft");
		   		if (string_for_deft != null && "false".equals(string_for_deft[0])) {
		   			return null;
		   		}		        		   		
		   		
		   		// checkMap is only used for this screen. This method has no ivm guards.
		   		checkMap.put("deft", new String[]{isvm(currentMessageBody, "以出票时为准,已确认,请在起飞前,您已订",""    ,",")+""});
		   		string_for_deft = checkMap.get("deft");
		        if(string_for_deft != null&&"false".equals(string_for_deft[0])) {
		        	// As at 32, the corp name is recorded on the second screen's failure but not
		        	// the first.
		        	sceneExtendMap.put("@CORP_NAME", "芒果网");
		      	    return relEntity;
		        }
		      		
 		        // The id checked here is the same first id passed to cm at 317.
 		        if(s(context,"05003015")){
	 		          sceneExtendMap.put("~", "true");
	 				  return relEntity;    		  
	 			}
		   		
		   		String[] pubs = new String[]{"travel_bookairticket_channelname","芒果网"};
		   		
		   		
          	    String[] names_39 = 
        		   	new String[]{"travel_bookairticket_name_arr","travel_bookairticket_departuredate_arr","travel_bookairticket_flightnum_arr","travel_bookairticket_from_place_arr_complex",
          		           	     "travel_bookairticket_departuretime_arr","travel_bookairticket_to_place_arr_complex","travel_bookairticket_arrivaltime_arr",
          		           	     "travel_bookairticket_money","travel_bookairticket_unit","travel_bookairticket_ad_content_arr"
        		};		           	     
          		// This is the only parse attempt in md231. Its result is returned as is when it is
          		// non-null.
          		relEntity = cm(currentMessageBody, names_39, "05003015", "15041409", una, sceneExtendMap,
      					"travel_bookairticket_", null, context, "", "芒果网机票预订成功",
      					new String[][] { { "to_place_arr_complex", "airplane" }, { "from_place_arr_complex", "airplane" } }, null, null, pubs);

      	  		if(relEntity != null){
      	  			return relEntity;
      	  		}   	    
          		
          		// This is reached only when the single attempt returned null.
          		sceneExtendMap.put("@CORP_NAME", "芒果网");
          		return null;
    }

   
}
