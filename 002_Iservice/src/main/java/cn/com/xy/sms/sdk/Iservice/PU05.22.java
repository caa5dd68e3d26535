package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Every pattern attempt in md226 passes "05003004" as the first code to cm, together with the
 * "travel_bookairticket_" prefix and the same place/"airplane" pairs, so all templates feed one
 * set of output fields.
 */
public class PU05 {
	
	public static String una;

    /**
     * Tries a fixed series of field layouts against content and returns the first non-null map
     * from cm. It returns null when a gate check rejects the content or no layout matches. Side
     * effects go into extractedFields, which the caller owns, so it must be mutable and non-null.
     */
    public static Map<String,Object> md226(Map<String,String> params,String content, HashMap<String,String> extractedFields)throws Exception{
        Map<String,Object> map;
        Map<String,String[]> mPayAirTicketFlag=new HashMap<String,String[]>();
        // The gate strings go in isvm's third argument, while the positive keywords below go in
        // the second. A "false" result here ends the method before any parsing is tried.
        mPayAirTicketFlag.put("deft",new String[]{"" + isvm(content,"","数字验证码,已取消",",")});
        mPayAirTicketFlag.put("k_menpiao",new String[]{"" + isvm(content,"","门票",",")});
        // Results are stored as strings built by concatenation, so later checks compare against
        // the text "false", not a boolean.
        String[] payFlag=mPayAirTicketFlag.get("deft");
        if(payFlag!=null && "false".equals(payFlag[0]))return null;
        Map<String,String[]> mAirTicketFlag=new HashMap<String,String[]>();
        // The "deft" entry is only used as an early exit. The other keys in this map choose which
        // later templates are attempted.
        mAirTicketFlag.put("deft",new String[]{"" + isvm(content,"付款成功,服务柜台,办理值机手续,办理登机,支付成功,您预订的,成功支付,已预订成功,成功购票",	"",",")});
        mAirTicketFlag.put("k_dengji",new String[]{"" + isvm(content,"请提前2小时办理登",	"",",")});
        mAirTicketFlag.put("k_fukuan",new String[]{"" + isvm(content,"付款成功","",",")});
        mAirTicketFlag.put("k_zhifu",new String[]{"" + isvm(content,"支付成功",	"",",")});
        mAirTicketFlag.put("k_jiwei",new String[]{"" + isvm(content,"机位已确认",	"",",")});
        mAirTicketFlag.put("k_yuding",new String[]{"" + isvm(content,"已预订成功",	"",",")});
        String[] airTicketFlag=mAirTicketFlag.get("deft");
        // Content that fails the keyword check still records @CORP_NAME before returning null, so
        // callers can see that a non-null extractedFields entry does not mean a map came back.
        if(airTicketFlag!=null && "false".equals(airTicketFlag[0])){
            extractedFields.put("@CORP_NAME", "同程网");
            return null;
        }
        // When s reports this code for params, the method only sets the "~" marker and returns
        // null, skipping every template below.
        if(s(params, "05003004")){
        	extractedFields.put("~", "true");
        	return null;
        }
        // This is one shared filter array, passed by reference to every cm call below.
        String[] channelNameFitler = new String[]{"travel_bookairticket_channelname","同程网"};
        String[] fields=new String[]{"travel_bookairticket_name_arr","travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex","travel_bookairticket_departuredate_arr","travel_bookairticket_departuretime_arr","travel_bookairticket_flightnum_arr","travel_bookairticket_hotline_arr"};
        map=cm(content, fields,"05003004","02172311", una,extractedFields,"travel_bookairticket_", null, params,"", "同程网机票预订成功",new String[][]{{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}},null,null,channelNameFitler);
        // The first attempt is unconditional. Every later attempt runs only if the earlier ones
        // returned null, so reordering the blocks changes which layout wins when several would
        // match.
        if(map==null){
            if(ivm(mAirTicketFlag,"k_fukuan")){
                // Entries starting with "*" repeat a field name already in the list. This is how
                // each layout allows several passengers or flight legs. The list length and order
                // must match what the code "11111727" expects.
                fields=new String[]{"travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex","travel_bookairticket_departuredate_arr","travel_bookairticket_departuretime_arr","travel_bookairticket_business_arr","travel_bookairticket_flightnum_arr","travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","travel_bookairticket_ad_content_arr"};
                map=cm(content, fields,"05003004","11111727",  una,extractedFields,"travel_bookairticket_", null, params,"", "同程网机票预订成功",new String[][]{{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}},null,null,channelNameFitler);
                // Guarded attempts return at once on success. The unguarded ones fall through to
                // the next nested null check instead.
                if(map!=null)return map;
            }
            fields=new String[]{"travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex","travel_bookairticket_departuredate_arr","travel_bookairticket_departuretime_arr","travel_bookairticket_arrivaltime_arr","travel_bookairticket_flightnum_arr","travel_bookairticket_name_arr","travel_bookairticket_airticketnum_arr"};
            map=cm(content, fields,"05003004","01121800",	 una,extractedFields,"travel_bookairticket_", null, params,"", "同程网机票预订成功",new String[][]{{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}},null,null,channelNameFitler);
            // Nesting is cut short here. A success at the "01121800" attempt skips straight to the
            // final return.
            if(map==null){
                fields=new String[]{"travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex","travel_bookairticket_departuredate_arr","travel_bookairticket_departuretime_arr","travel_bookairticket_business_arr","travel_bookairticket_flightnum_arr","travel_bookairticket_ad_content_arr"};
                map=cm(content, fields,"05003004","01130935",  una,extractedFields,"travel_bookairticket_", null, params,"", "同程网机票预订成功",new String[][]{{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}},null,null,channelNameFitler);
                if(map==null){
                	// One string lists two flag keys for ivm. How the pair is combined is decided
                	// inside ivm.
                	if(ivm(mAirTicketFlag,"k_zhifu,k_jiwei")){
                        // The same five fields appear twice without "*", which gives a layout with
                        // exactly two legs.
                        fields=new String[]{"travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex","travel_bookairticket_departuredate_arr","travel_bookairticket_departuretime_arr","travel_bookairticket_flightnum_arr","travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex","travel_bookairticket_departuredate_arr","travel_bookairticket_departuretime_arr","travel_bookairticket_flightnum_arr"};
                        map=cm(content, fields,"05003004","13261038",  una,extractedFields,"travel_bookairticket_", null, params,"", "同程网机票预订成功",new String[][]{{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}},null,null,channelNameFitler);
                        if(map!=null)return map;
                	}
                	
                	// This block checks the flag map built for the early gate, not mAirTicketFlag.
                	if(ivm(mPayAirTicketFlag,"k_menpiao")){
                        fields=new String[]{"travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex","travel_bookairticket_departuredate_arr","travel_bookairticket_departuretime_arr","*travel_bookairticket_arrivaltime_arr","travel_bookairticket_flightnum_arr","travel_bookairticket_name_arr","travel_bookairticket_airticketnum_arr"};
                        map=cm(content, fields,"05003004","01121746",	 una,extractedFields,"travel_bookairticket_", null, params,"", "同程网机票预订成功",new String[][]{{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}},null,null,channelNameFitler);
                        if(map!=null)return map;
                	}
                    
                	if(ivm(mAirTicketFlag,"k_dengji")){
                        fields=new String[]{"travel_bookairticket_name_arr","travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex","travel_bookairticket_departuredate_arr","travel_bookairticket_departuretime_arr","travel_bookairticket_flightnum_arr","travel_bookairticket_ad_content_arr"};
                        map=cm(content, fields,"05003004","01130956",  una,extractedFields,"travel_bookairticket_", null, params,"", "同程网机票预订成功",new String[][]{{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}},null,null,channelNameFitler);
                        if(map!=null)return map;
                	}
                	
                    // This layout is tried without any flag guard. Its success skips every
                    // "k_yuding" attempt below.
                    fields=new String[]{"*travel_bookairticket_from_place_arr_complex","*travel_bookairticket_to_place_arr_complex","travel_bookairticket_departuredate_arr","travel_bookairticket_departuretime_arr","travel_bookairticket_flightnum_arr","travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr"};
                    map=cm(content, fields,"05003004","22101651",	una,extractedFields, "travel_bookairticket_",null,params,"", "同程网机票预订成功",new String[][]{{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}},null,null,channelNameFitler);
                    if(map==null){
                    	// Four attempts share the same "k_yuding" guard. They differ only in their
                    	// field layouts, and they are tried in this fixed order.
                    	if(ivm(mAirTicketFlag,"k_yuding")){
                            fields=new String[]{"travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex","travel_bookairticket_departuredate_arr","travel_bookairticket_departuretime_arr","travel_bookairticket_arrivaltime_arr","travel_bookairticket_flightnum_arr",
                                    "*travel_bookairticket_from_place_arr_complex","*travel_bookairticket_to_place_arr_complex","*travel_bookairticket_departuredate_arr","*travel_bookairticket_departuretime_arr","*travel_bookairticket_arrivaltime_arr","*travel_bookairticket_flightnum_arr",
                                    "*travel_bookairticket_from_place_arr_complex","*travel_bookairticket_to_place_arr_complex","*travel_bookairticket_departuredate_arr","*travel_bookairticket_departuretime_arr","*travel_bookairticket_arrivaltime_arr","*travel_bookairticket_flightnum_arr",
                                    "*travel_bookairticket_from_place_arr_complex","*travel_bookairticket_to_place_arr_complex","*travel_bookairticket_departuredate_arr","*travel_bookairticket_departuretime_arr","*travel_bookairticket_arrivaltime_arr","*travel_bookairticket_flightnum_arr",
                                    "*travel_bookairticket_from_place_arr_complex","*travel_bookairticket_to_place_arr_complex","*travel_bookairticket_departuredate_arr","*travel_bookairticket_departuretime_arr","*travel_bookairticket_arrivaltime_arr","*travel_bookairticket_flightnum_arr",
                                    "travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr"};
                            map=cm(content, fields,"05003004","36301316",	 una,extractedFields,"travel_bookairticket_", null,params,"", "同程网机票预订成功",new String[][]{{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}},null,null,channelNameFitler);
                            if(map!=null)return map;
                    	}
                    	
                    	if(ivm(mAirTicketFlag,"k_yuding")){
                            // The "*arrivaldate" entry allows for an arrival day that differs from
                            // the departure day, with up to nine names.
                            fields=new String[]{"travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex","travel_bookairticket_departuredate_arr","travel_bookairticket_departuretime_arr","*travel_bookairticket_arrivaldate_arr","travel_bookairticket_arrivaltime_arr","travel_bookairticket_flightnum_arr","travel_bookairticket_name_arr",
                                    "*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr",
                                    "travel_bookairticket_warning"};
                            map=cm(content, fields,"05003004","47131655", una,extractedFields,"travel_bookairticket_", null,params,"", "同程网机票预订成功",new String[][]{{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}},null,null,channelNameFitler);
                            if(map!=null)return map;
                    	}
                    	
                        if(ivm(mAirTicketFlag,"k_yuding")){
                            // "travel_bookairticket_warning" appears both plain and with a
                            // trailing "#". The suffix is passed through to cm unchanged.
                            fields=new String[]{"travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex","travel_bookairticket_departuredate_arr","travel_bookairticket_departuretime_arr","travel_bookairticket_arrivaltime_arr","travel_bookairticket_flightnum_arr","travel_bookairticket_warning","travel_bookairticket_name_arr",
                                    "*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","travel_bookairticket_warning#"};
                            map=cm(content, fields,"05003004","47131545", una,extractedFields,"travel_bookairticket_", null,params,"", "同程网机票预订成功",new String[][]{{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}},null,null,channelNameFitler);
                            if(map!=null)return map;
                    	}
                    	
                    	if(ivm(mAirTicketFlag,"k_yuding")){
                            fields=new String[]{"travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr","*travel_bookairticket_name_arr",
                                    "travel_bookairticket_from_place_arr_complex","travel_bookairticket_to_place_arr_complex","travel_bookairticket_departuredate_arr","travel_bookairticket_departuretime_arr","travel_bookairticket_flightnum_arr",
                                    "*travel_bookairticket_from_place_arr_complex","*travel_bookairticket_to_place_arr_complex","*travel_bookairticket_departuredate_arr","*travel_bookairticket_departuretime_arr","*travel_bookairticket_flightnum_arr",
                                    "*travel_bookairticket_from_place_arr_complex","*travel_bookairticket_to_place_arr_complex","*travel_bookairticket_departuredate_arr","*travel_bookairticket_departuretime_arr","*travel_bookairticket_flightnum_arr",
                                    "*travel_bookairticket_from_place_arr_complex","*travel_bookairticket_to_place_arr_complex","*travel_bookairticket_departuredate_arr","*travel_bookairticket_departuretime_arr","*travel_bookairticket_flightnum_arr",
                                    "*travel_bookairticket_from_place_arr_complex","*travel_bookairticket_to_place_arr_complex","*travel_bookairticket_departuredate_arr","*travel_bookairticket_departuretime_arr","*travel_bookairticket_flightnum_arr",
                                    "travel_bookairticket_warning"};
                            map=cm(content, fields,"05003004","47131558", una,extractedFields,"travel_bookairticket_", null,params,"", "同程网机票预订成功",new String[][]{{"to_place_arr_complex","airplane"},{"from_place_arr_complex","airplane"}},null,null,channelNameFitler);
                            if(map!=null)return map;
                    	}
                        // When every attempt has failed, @CORP_NAME is recorded, as on the early
                        // exit, and null is returned.
                        extractedFields.put("@CORP_NAME", "同程网");
                        map=null;
                    }
                }
            }
        }
        // This is reached with map holding the "01121800" or "22101651" result, or null.
        return map;
    }

}
