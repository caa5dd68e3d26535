package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/*
 * Air ticket booking and issuing parsers.
 */
public class PU05 {

    /**
     * una is read as the channelName for every cm call in this class. Its value at call time is
     * what each parser passes on, and it is never assigned here.
     */
    public static String una;

    public static Map<String,Object> md237(Map<String, String> contentParaMap,
                                           String paramString,
                                           HashMap<String,String> param
                                           ) throws Exception{
        StringBuffer sb;
        Map<String,Object> map = null;
        String[][] res= null;
        String[] singleRes= null;
        String replace= null;
        Map<String,String[]> data = new HashMap<>();

        sb = new StringBuffer();
        sb.append(isvm(paramString, "您预订的,你预定的,你预订的",  "", ","));
        data.put("deft", new String[]{sb.toString()});

        String[] deft = data.get("deft");
        // The branch is taken only when the stored isvm result is exactly the string "false". A
        // null or any other value falls through to the next check. This branch records the
        // corporate name and returns null without trying any pattern.
        if(deft !=null && "false".equals(deft[0])){
            param.put("@CORP_NAME", "资中蓝天航空");
        } else if (s(contentParaMap, "05003035")) {
            param.put("~", "true");
        } else {
            String[] tags= new String[]{
                    "travel_bookairticket_channelname", "资中蓝天航空"
            };

            singleRes= new String[]{
                    "travel_bookairticket_departuredate_arr", "travel_bookairticket_departuretime_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_flightnum_arr", "*travel_bookairticket_arrivaltime_arr", "travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "*travel_bookairticket_airticketnum_arr", "*travel_bookairticket_airticketnum_arr", "*travel_bookairticket_airticketnum_arr", "*travel_bookairticket_airticketnum_arr", "*travel_bookairticket_airticketnum_arr"
            };
            replace = "05003035";
            String b = "01141544";
            String channelName= una;
            String c = "travel_bookairticket_";
            String name = "资中蓝天航空机票预订成功";
            // Both place fields are paired with "airplane" in res. The same pair list is repeated
            // in every attempt throughout this class.
            res= new String[][]{
                    new String[]{"to_place_arr_complex", "airplane"},
                    new String[]{"from_place_arr_complex", "airplane"}
            };
            String[][] exceptdf= null;
            String[][] p= null;
            // This is the first of four attempts, and each later one runs only if the one before
            // returned null. The first non-null map is returned, so moving an earlier attempt
            // below a later one changes which field layout wins for a message that matches both.
            map = cm(paramString, singleRes, replace, b, channelName, param, c, null, contentParaMap, "", name, res, exceptdf, p, tags);
            // The second attempt reuses the same tags, prefix and res arrays. Only the field list
            // and b change, and the name is passed inline instead of through the local variable.
            if (map == null) {
                singleRes= new String[]{
                        "travel_bookairticket_departuredate_arr", "travel_bookairticket_departuretime_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_flightnum_arr", "travel_bookairticket_name_arr", "*travel_bookairticket_airticketnum_arr"
                };

                replace = "05003035";
                b = "01141600";
                channelName= una;
                c= "travel_bookairticket_";
                res= new String[][]{
                        new String[]{"to_place_arr_complex", "airplane"},
                        new String[]{"from_place_arr_complex", "airplane"}
                };
                map = cm(paramString, singleRes, replace, b, channelName,
                        param, c, null, contentParaMap, "", "资中蓝天航空机票预订成功",
                        res, (String[][])null, (String[][])null, tags);

                if (map == null) {
                    singleRes= new String[]{
                            "travel_bookairticket_name_arr", "travel_bookairticket_flightnum_arr", "travel_bookairticket_departuredate_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_departuretime_arr", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_airticketnum_arr", "travel_bookairticket_money"
                    };

                    replace = "05003035";
                    b = "01141602";
                    channelName= una;
                    c= "travel_bookairticket_";
                    res= new String[][]{
                            new String[]{"to_place_arr_complex", "airplane"},
                            new String[]{"from_place_arr_complex", "airplane"}
                    };
                    map = cm(paramString, singleRes, replace, b, channelName,
                            param, c, null, contentParaMap, "", "资中蓝天航空机票预订成功",
                            res, (String[][])null, (String[][])null, tags);


                    if (map == null) {
                        singleRes= new String[]{
                                "travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "travel_bookairticket_flightnum_arr", "travel_bookairticket_departuredate_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_departuretime_arr", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_moneytype", "travel_bookairticket_money", "travel_bookairticket_airticketnum_arr"
                        };
                        replace = "05003035";
                        b = "01141537";
                        channelName= una;
                        c= "travel_bookairticket_";
                        res= new String[][]{
                                new String[]{"to_place_arr_complex", "airplane"},
                                new String[]{"from_place_arr_complex", "airplane"}
                        };
                        map = cm(paramString, singleRes, replace, b, channelName,
                                param, c, null, contentParaMap, "", "资中蓝天航空机票预订成功",
                                res, (String[][])null, (String[][])null, tags);


                        // After all four layouts fail, the corporate name is left in param so the
                        // caller still gets the channel for a message it could not parse. The
                        // method then returns null.
                        if (map == null) {
                            param.put("@CORP_NAME", "资中蓝天航空");
                            map = null;
                        }
                    }
                }
            }
        }
        return map;
    }

    /**
     * This method parses a booking message for a single channel with one layout. It returns null
     * when the message is excluded or the layout does not match.
     */
    public static Map<String,Object> md238(Map<String, String> contentParaMap,
                                           String paramString,
                                           HashMap<String,String> param
    ) throws Exception{
        Map<String,Object> map = null;
        String[][] res= null;
        String[] singleRes= null;
        String replace= null;
        String b= "";
        // Unlike md237 and md239, this method has no keyword pre-check. Only the contentParaMap
        // check stands between the input and the single parse attempt.
        if (s(contentParaMap, "05003036")) {
            param.put("~", "true");
        } else {
            String[] tags= new String[]{
                    "travel_bookairticket_channelname", "金色世纪"
            };
            singleRes= new String[]{
                    "travel_bookairticket_name_arr", "travel_bookairticket_departuredate_arr", "travel_bookairticket_departuretime_arr", "travel_bookairticket_arrivaltime_arr", "travel_bookairticket_flightnum_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_money", "travel_bookairticket_unit", "travel_bookairticket_ad_content_arr"
            };
            replace = "05003036";
            b = "15061403";
            String channelName= una;
            String c = "travel_bookairticket_";
            String name = "金色世纪机票预订成功";
            res= new String[][]{
                    new String[]{"to_place_arr_complex", "airplane"},
                    new String[]{"from_place_arr_complex", "airplane"}
            };
            String[][] exceptdf= null;
            String[][] p= null;
            // There is one parse attempt here, and a null result falls through to record the
            // corporate name.
            map = cm(paramString, singleRes, replace, b, channelName, param, c, null, contentParaMap, "", name, res, exceptdf, p, tags);
            if (map == null) {
                param.put("@CORP_NAME", "金色世纪");
                map = null;
            }
        }
        return map;
    }

    /**
     * This method parses a booking message for one channel. It tries up to six layouts, each
     * enabled by a keyword group found in paramString.
     */
    public static Map<String,Object> md239(Map<String, String> contentParaMap,
                                           String paramString,
                                           HashMap<String,String> param
    ) throws Exception{
        StringBuffer sb;
        Map<String,Object> map = null;
        String[][] res= null;
        String[] singleRes= null;
        String replace= null;
        String b= "";
        Map<String,String[]> data = new HashMap<>();

        sb = new StringBuffer();
        // Each keyword list is passed as one comma-separated string with an empty second argument.
        // Every result is wrapped in a single-element array so that data holds a uniform String[]
        // value per key.
        sb.append(isvm(paramString, "订购,办理手续,停止办理登机牌,航班的", "", ","));
        data.put("deft", new String[]{sb.toString()});

        sb = new StringBuffer();
        sb.append(isvm(paramString, "请您在起飞前,请在起飞前,请您在航班起飞,起飞前", "", ","));
        data.put("k_yuding", new String[]{sb.toString()});

        sb = new StringBuffer();
        sb.append(isvm(paramString, "可免费携带", "", ","));
        data.put("k_mianfei", new String[]{sb.toString()});

        sb = new StringBuffer();
        sb.append(isvm(paramString, "订单号", "", ","));
        data.put("k_dingdan", new String[]{sb.toString()});

        sb = new StringBuffer();
        sb.append(isvm(paramString, "乘机提醒", "", ","));
        data.put("k_tixing", new String[]{sb.toString()});


        sb = new StringBuffer();
        sb.append(isvm(paramString, "计划起飞时间", "", ","));
        data.put("k_jihuaqifei", new String[]{sb.toString()});

        String[] deft = data.get("deft");
        // Only the "deft" entry drives this first decision. The other keyword results stored in
        // data are consulted only inside the else branch.
        if(deft !=null && "false".equals(deft[0])){
            param.put("@CORP_NAME", "春秋航空");
        } else if (s(contentParaMap, "05003037")) {
            param.put("~", "true");
        }   else  {
            String[] tags= new String[]{
                    "travel_bookairticket_channelname", "春秋航空"
            };

            // Each attempt is gated on one keyword group collected above and returns as soon as cm
            // yields a map. Attempts whose keyword is absent are skipped, so the set of layouts
            // tried depends on which groups matched. Order still decides precedence among the
            // gated attempts.
            if(ivm(data, "k_yuding")) {
                singleRes= new String[]{
                        "travel_bookairticket_ordernum_arr", "travel_bookairticket_flightnum_arr", "travel_bookairticket_departuredate_arr", "travel_bookairticket_departuretime_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_from_place_arr_complex#"
                };
                replace = "05003037";
                b = "01141204";
                String channelName= una;
                String c = "travel_bookairticket_";
                String name = "春秋航空机票预订成功";
                res= new String[][]{
                        new String[]{"to_place_arr_complex", "airplane"},
                        new String[]{"from_place_arr_complex", "airplane"}
                };
                String[][] exceptdf= null;
                String[][] p= null;
                map = cm(paramString, singleRes, replace, b, channelName, param, c, null, contentParaMap,
                        "", name, res, exceptdf, p, tags);
                if (map != null) return map;
            }

            if(ivm(data, "k_yuding")) {
                singleRes= new String[]{
                        "travel_bookairticket_ordernum_arr", "travel_bookairticket_flightnum_arr", "travel_bookairticket_departuredate_arr", "travel_bookairticket_departuretime_arr", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_from_place_arr_complex"
                };
                replace = "05003037";
                b = "01141230";
                String channelName= una;
                String c = "travel_bookairticket_";
                String name = "春秋航空机票预订成功";
                res= new String[][]{
                        new String[]{"to_place_arr_complex", "airplane"},
                        new String[]{"from_place_arr_complex", "airplane"}
                };
                String[][] exceptdf= null;
                String[][] p= null;
                map = cm(paramString, singleRes, replace, b, channelName, param, c, null, contentParaMap,
                        "", name, res, exceptdf, p, tags);
                if (map != null) return map;
            }
            if(ivm(data, "k_yuding")) {
                singleRes= new String[]{
                        "travel_bookairticket_ordernum_arr", "travel_bookairticket_flightnum_arr", "travel_bookairticket_departuredate_arr", "travel_bookairticket_departuretime_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_warning", "travel_bookairticket_from_place_arr_complex#"
                };
                replace = "05003037";
                b = "19071144";
                String channelName= una;
                String c = "travel_bookairticket_";
                String name = "春秋航空机票预订成功";
                res= new String[][]{
                        new String[]{"to_place_arr_complex", "airplane"},
                        new String[]{"from_place_arr_complex", "airplane"}
                };
                String[][] exceptdf= null;
                String[][] p= null;
                map = cm(paramString, singleRes, replace, b, channelName, param, c, null, contentParaMap,
                        "", name, res, exceptdf, p, tags);
                if (map != null) return map;
            }
            // This attempt passes the same field list as the previous one and differs only in its
            // gate keyword and b. A message that matches both keyword groups is therefore handled
            // by the earlier one.
            if(ivm(data, "k_dingdan")) {

                singleRes= new String[]{
                        "travel_bookairticket_ordernum_arr", "travel_bookairticket_flightnum_arr", "travel_bookairticket_departuredate_arr", "travel_bookairticket_departuretime_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_warning", "travel_bookairticket_from_place_arr_complex#"
                };
                replace = "05003037";
                b = "26220940";
                String channelName= una;
                String c = "travel_bookairticket_";
                String name = "春秋航空机票预订成功";
                res= new String[][]{
                        new String[]{"to_place_arr_complex", "airplane"},
                        new String[]{"from_place_arr_complex", "airplane"}
                };
                String[][] exceptdf= null;
                String[][] p= null;
                map = cm(paramString, singleRes, replace, b, channelName, param, c, null, contentParaMap,
                        "", name, res, exceptdf, p, tags);
                if (map != null) return map;
            }

            if(ivm(data, "k_yuding")) {
                singleRes= new String[]{
                        "*travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "*travel_bookairticket_name_arr", "travel_bookairticket_flightnum_arr", "travel_bookairticket_departuredate_arr", "travel_bookairticket_departuretime_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex", "*travel_bookairticket_to_place_arr_complex#", "travel_bookairticket_from_place_arr_complex#"
                };
                replace = "05003037";
                b = "01141209";
                String channelName= una;
                String c = "travel_bookairticket_";
                String name = "春秋航空机票预订成功";
                res= new String[][]{
                        new String[]{"to_place_arr_complex", "airplane"},
                        new String[]{"from_place_arr_complex", "airplane"}
                };
                String[][] exceptdf= null;
                String[][] p= null;
                map = cm(paramString, singleRes, replace, b, channelName, param, c, null, contentParaMap,
                        "", name, res, exceptdf, p, tags);
                if (map != null) return map;
            }
            if(ivm(data, "k_tixing")) {
                singleRes= new String[]{
                        "travel_bookairticket_flightnum_arr", "travel_bookairticket_departuredate_arr", "travel_bookairticket_departuretime_arr", "travel_bookairticket_from_place_arr_complex", "travel_bookairticket_to_place_arr_complex", "travel_bookairticket_warning", "travel_bookairticket_from_place_arr_complex#"
                };
                replace = "05003037";
                b = "36211214";
                String channelName= una;
                String c = "travel_bookairticket_";
                String name = "春秋航空机票预订成功";
                res= new String[][]{
                        new String[]{"to_place_arr_complex", "airplane"},
                        new String[]{"from_place_arr_complex", "airplane"}
                };
                String[][] exceptdf= null;
                String[][] p= null;
                map = cm(paramString, singleRes, replace, b, channelName, param, c, null, contentParaMap,
                        "", name, res, exceptdf, p, tags);
                if (map != null) return map;
            }
            // This line is reached when every gated attempt was skipped or returned null. The
            // corporate name is recorded and null is returned, the same outcome as the early
            // "false" branch.
            param.put("@CORP_NAME", "春秋航空");
            map = null;
        }
        return map;
    }

    /**
     * This method parses a ticket-issuing message for one channel with one layout. It returns null
     * when the message is excluded or the layout does not match.
     */
    public static Map<String,Object> md24(Map<String, String> contentParaMap,
                                          String paramString,
                                          HashMap<String,String> param
    ) throws Exception{
        Map<String,Object> map = null;
        String[][] res= null;
        String[] singleRes= null;
        String replace= null;
        String b= "";
        // This check uses its own code, which is the same value later passed as replace. The same
        // pairing holds in the other methods, so changing one code without the other makes the
        // skip check and the parse use different codes.
        if (s(contentParaMap, "05001140")) {
            param.put("~", "true");
        } else {
            String[] tags= new String[]{
                    "travel_issueairticket_channelname", "奥凯航空"
            };
            // This is an issuing parser, so the field names, the tags key and c all use the
            // travel_issueairticket_ prefix rather than the booking prefix. All three must change
            // together.
            singleRes= new String[]{
                    "travel_issueairticket_flightnum_arr", "travel_issueairticket_departuredate_arr", "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_departuretime_arr", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr"
            };
            replace = "05001140";
            b = "38101631";
            String channelName= una;
            String c = "travel_issueairticket_";
            String name = "奥凯航空机票出票";
            res= new String[][]{
                    new String[]{"to_place_arr_complex", "airplane"},
                    new String[]{"from_place_arr_complex", "airplane"}
            };
            String[][] exceptdf= null;
            String[][] p= null;
            // When no layout matches, only the corporate name is recorded and null is returned.
            map = cm(paramString, singleRes, replace, b, channelName, param, c, null, contentParaMap, "", name, res, exceptdf, p, tags);
            if (map == null) {
                param.put("@CORP_NAME", "奥凯航空");
                map = null;
            }
        }
        return map;
    }

}
