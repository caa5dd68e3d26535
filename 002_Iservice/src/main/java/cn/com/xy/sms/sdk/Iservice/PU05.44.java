package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

public class PU05
{

    /**
     * una is passed unchanged as the fifth argument to every cm call in this class. It is a static
     * field, so all threads and calls share one value.
     */
    public static String una;

    // Tries each hotel order template in turn; the first match wins, otherwise the corp name is recorded.
    public static Map<String, Object> md269(Map<String, String> pageKeyWords, String msg, HashMap<String, String> extract)
        throws Exception
    {
        // Each entry in params is a one-element String array holding the text form of the isvm
        // result. The later "false" comparison and the ivm lookups use these keys: "deft",
        // "k_jifen", "k_queren" and "k_dingdan".
        Map params = new HashMap();
        params.put("deft", (new String[] {
            (new StringBuilder()).append(isvm(msg, "\u5165\u4f4f,\u9884\u8ba2,\u5230\u5e97\u65f6\u95f4,\u4fdd\u7559", "", ",")).toString()
        }));
        params.put("k_jifen", (new String[] {
            (new StringBuilder()).append(isvm(msg, "\u79ef\u5206", "", ",")).toString()
        }));
        params.put("k_queren", (new String[] {
            (new StringBuilder()).append(isvm(msg, "\u5df2\u786e\u8ba4", "", ",")).toString()
        }));
        params.put("k_dingdan", (new String[] {
            (new StringBuilder()).append(isvm(msg, "\u8ba2\u5355\u53f7", "", ",")).toString()
        }));
        // The "deft" check runs before the page keyword check and before every template, so a
        // "false" here ends the method early. It records only the corp name and never sets the "~"
        // flag.
        if(params.get("deft") != null && "false".equals(((String[])params.get("deft"))[0]))
        {
            extract.put("@CORP_NAME", "\u5982\u5bb6");
            return null;
        }
        // When this check passes, the method sets the "~" marker in extract and returns null, so
        // no template runs and no corp name is written.
        if(s(pageKeyWords, "05015022"))
        {
            extract.put("~", "true");
            return null;
        }
        // The templates are tried in a fixed order, and the first non-null result is returned as
        // is. Reordering them can change which template wins for a message that more than one
        // could match.
        Map<String, Object> result = cm(msg, new String[] {
            "travel_hotelorder_checkindate", "travel_hotelorder_roomnum", "travel_hotelorder_roomtype", "travel_hotelorder_nightnum", "travel_hotelorder_time_reserved", "*travel_hotelorder_warning", "*travel_hotelorder_money", "*travel_hotelorder_unit", 
            "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum", "*travel_hotelorder_hotelname"
        }, "05015022", "05191004", una, extract, "travel_hotelorder_", null, pageKeyWords, "", "\u5982\u5bb6\u9152\u5e97\u8ba2\u5355", null, null, null, new String[] {
            "travel_hotelorder_channelname", "\u5982\u5bb6"
        });
        if(result != null)
            return result;
        result = cm(msg, new String[] {
            "*travel_hotelorder_hotelname", "travel_hotelorder_checkindate", "travel_hotelorder_roomnum", "travel_hotelorder_roomtype", "travel_hotelorder_nightnum", "travel_hotelorder_time_reserved", "travel_hotelorder_money", "travel_hotelorder_unit", 
            "travel_hotelorder_hoteladd", "*travel_hotelorder_hotelphonenum"
        }, "05015022", "12181443", una, extract, "travel_hotelorder_", null, pageKeyWords, "", "\u5982\u5bb6\u9152\u5e97\u8ba2\u5355", null, null, null, new String[] {
            "travel_hotelorder_channelname", "\u5982\u5bb6"
        });
        if(result != null)
            return result;
        // This template is reached only when ivm accepts the "k_queren" entry. Otherwise the
        // method goes straight to the next unconditional template.
        if(ivm(params, "k_queren"))
        {
            result = cm(msg, new String[] {
                "travel_hotelorder_hotelname", "travel_hotelorder_checkindate", "travel_hotelorder_roomnum", "travel_hotelorder_roomtype", "travel_hotelorder_nightnum", "travel_hotelorder_time_reserved", "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum"
            }, "05015022", "01061116", una, extract, "travel_hotelorder_", null, pageKeyWords, "", "\u5982\u5bb6\u9152\u5e97\u8ba2\u5355", null, null, null, new String[] {
                "travel_hotelorder_channelname", "\u5982\u5bb6"
            });
            if(result != null)
                return result;
        }
        result = cm(msg, new String[] {
            "travel_hotelorder_checkindate", "travel_hotelorder_checkoutdate", "travel_hotelorder_hotelname", "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum", "*travel_hotelorder_roomtype", "travel_hotelorder_roomnum", "*travel_hotelorder_money", 
            "*travel_hotelorder_unit", "travel_hotelorder_ordernum", "travel_hotelorder_warning"
        }, "05015022", "01061124", una, extract, "travel_hotelorder_", null, pageKeyWords, "", "\u5982\u5bb6\u9152\u5e97\u8ba2\u5355", null, null, null, new String[] {
            "travel_hotelorder_channelname", "\u5982\u5bb6"
        });
        if(result != null)
            return result;
        result = cm(msg, new String[] {
            "travel_hotelorder_checkindate", "travel_hotelorder_checkoutdate", "travel_hotelorder_hotelname", "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum", "travel_hotelorder_roomtype", "travel_hotelorder_roomnum", "*travel_hotelorder_money", 
            "*travel_hotelorder_unit"
        }, "05015022", "15201019", una, extract, "travel_hotelorder_", null, pageKeyWords, "", "\u5982\u5bb6\u9152\u5e97\u8ba2\u5355", null, null, null, new String[] {
            "travel_hotelorder_channelname", "\u5982\u5bb6"
        });
        if(result != null)
            return result;
        result = cm(msg, new String[] {
            "travel_hotelorder_checkindate", "travel_hotelorder_ordernum", "travel_hotelorder_time_reserved", "travel_hotelorder_hotelphonenum", "travel_hotelorder_ad_content_arr", "travel_hotelorder_hotelname"
        }, "05015022", "18041643", una, extract, "travel_hotelorder_", null, pageKeyWords, "", "\u5982\u5bb6\u9152\u5e97\u8ba2\u5355", null, null, null, new String[] {
            "travel_hotelorder_channelname", "\u5982\u5bb6"
        });
        if(result != null)
            return result;
        // This guard names two keys, "k_queren,k_dingdan", in one comma-separated string. That
        // matches the comma delimiter passed to isvm when the entries were built.
        if(ivm(params, "k_queren,k_dingdan"))
        {
            result = cm(msg, new String[] {
                "travel_hotelorder_checkindate", "travel_hotelorder_roomnum", "travel_hotelorder_roomtype", "travel_hotelorder_nightnum", "*travel_hotelorder_date_reserved", "travel_hotelorder_time_reserved", "travel_hotelorder_ordernum", "travel_hotelorder_hoteladd", 
                "*travel_hotelorder_hotelphonenum", "travel_hotelorder_hotelname"
            }, "05015022", "22261037", una, extract, "travel_hotelorder_", null, pageKeyWords, "", "\u5982\u5bb6\u9152\u5e97\u8ba2\u5355", null, null, null, new String[] {
                "travel_hotelorder_channelname", "\u5982\u5bb6"
            });
            if(result != null)
                return result;
        }
        result = cm(msg, new String[] {
            "travel_hotelorder_subscriber", "travel_hotelorder_checkindate", "travel_hotelorder_hotelname", "travel_hotelorder_roomtype", "travel_hotelorder_roomnum", "travel_hotelorder_moneytype", "travel_hotelorder_money", "travel_hotelorder_hoteladd", 
            "travel_hotelorder_hotelphonenum", "travel_hotelorder_time_reserved"
        }, "05015022", "23201046", una, extract, "travel_hotelorder_", null, pageKeyWords, "", "\u5982\u5bb6\u9152\u5e97\u8ba2\u5355", null, null, null, new String[] {
            "travel_hotelorder_channelname", "\u5982\u5bb6"
        });
        if(result != null)
            return result;
        // The last template is guarded by "k_jifen,k_queren". If ivm rejects that pair, the method
        // falls through to the default corp name.
        if(ivm(params, "k_jifen,k_queren"))
        {
            result = cm(msg, new String[] {
                "*travel_hotelorder_hotelname", "travel_hotelorder_checkindate", "travel_hotelorder_roomnum", "travel_hotelorder_roomtype", "travel_hotelorder_nightnum", "travel_hotelorder_time_reserved", "travel_hotelorder_money", "travel_hotelorder_unit", 
                "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum"
            }, "05015022", "12181447", una, extract, "travel_hotelorder_", null, pageKeyWords, "", "\u5982\u5bb6\u9152\u5e97\u8ba2\u5355", null, null, null, new String[] {
                "travel_hotelorder_channelname", "\u5982\u5bb6"
            });
            if(result != null)
                return result;
        }
        // This is reached only when every tried template returned null. The caller then gets null,
        // with "@CORP_NAME" set in extract.
        extract.put("@CORP_NAME", "\u5982\u5bb6");
        return null;
    }

    // Tries each air ticket issue template in turn; the first match wins, otherwise the corp name is recorded.
    public static Map<String, Object> md27(Map<String, String> pageKeyWords, String msg, HashMap<String, String> extract)
        throws Exception
    {
        // Unlike md269 and md270, this method builds no params map, so no keyword gate comes
        // before the page keyword check or the templates.
        if(s(pageKeyWords, "05001146"))
        {
            extract.put("~", "true");
            return null;
        }
        // In the first two templates the field list repeats name and credential pairs. The starred
        // repeats follow an unstarred first pair, so one message can carry several passengers.
        Map<String, Object> result = cm(msg, new String[] {
            "travel_issueairticket_name_arr", "travel_issueairticket_credentialnum", "*travel_issueairticket_name_arr", "*travel_issueairticket_credentialnum", "*travel_issueairticket_name_arr", "*travel_issueairticket_credentialnum", 
            "*travel_issueairticket_name_arr", "*travel_issueairticket_credentialnum", "*travel_issueairticket_name_arr", "*travel_issueairticket_credentialnum", "travel_issueairticket_flightnum_arr", "travel_issueairticket_departuredate_arr", 
            "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_departuretime_arr", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_arrivaltime_arr"
        }, "05001146", "41091610", una, extract, "travel_issueairticket_", null, pageKeyWords, "", "\u98de\u822a\u673a\u7968\u51fa\u7968", new String[][] {
            new String[] {
                "to_place_arr_complex", "airplane"
            }, new String[] {
                "from_place_arr_complex", "airplane"
            }
        }, null, null, new String[] {
            "travel_issueairticket_channelname", "\u98de\u822a"
        });
        // The first two templates share the same field list and the same extra nested arrays. Only
        // the template id passed to cm differs, so their order decides which one matches first.
        if(result != null)
            return result;
        result = cm(msg, new String[] {
            "travel_issueairticket_name_arr", "travel_issueairticket_credentialnum", "*travel_issueairticket_name_arr", "*travel_issueairticket_credentialnum", "*travel_issueairticket_name_arr", "*travel_issueairticket_credentialnum", 
            "*travel_issueairticket_name_arr", "*travel_issueairticket_credentialnum", "*travel_issueairticket_name_arr", "*travel_issueairticket_credentialnum", "travel_issueairticket_flightnum_arr", "travel_issueairticket_departuredate_arr", 
            "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_departuretime_arr", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_arrivaltime_arr"
        }, "05001146", "42251602", una, extract, "travel_issueairticket_", null, pageKeyWords, "", "\u98de\u822a\u673a\u7968\u51fa\u7968", new String[][] {
            new String[] {
                "to_place_arr_complex", "airplane"
            }, new String[] {
                "from_place_arr_complex", "airplane"
            }
        }, null, null, new String[] {
            "travel_issueairticket_channelname", "\u98de\u822a"
        });
        if(result != null)
            return result;
        // This template drops the credential fields and adds repeated airticketnum entries after
        // the flight and place fields.
        result = cm(msg, new String[] {
            "travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "*travel_issueairticket_name_arr", "travel_issueairticket_flightnum_arr", "travel_issueairticket_departuredate_arr", 
            "travel_issueairticket_from_place_arr_complex", "travel_issueairticket_departuretime_arr", "travel_issueairticket_to_place_arr_complex", "travel_issueairticket_arrivaltime_arr", "travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr", 
            "*travel_issueairticket_airticketnum_arr", "*travel_issueairticket_airticketnum_arr"
        }, "05001146", "42251603", una, extract, "travel_issueairticket_", null, pageKeyWords, "", "\u98de\u822a\u673a\u7968\u51fa\u7968", new String[][] {
            new String[] {
                "to_place_arr_complex", "airplane"
            }, new String[] {
                "from_place_arr_complex", "airplane"
            }
        }, null, null, new String[] {
            "travel_issueairticket_channelname", "\u98de\u822a"
        });
        // Here the fallback is tested on the last result directly, rather than through an early
        // return. A null still records the corp name and returns null, as in the other methods.
        if(result == null)
        {
            extract.put("@CORP_NAME", "\u98de\u822a");
            return null;
        }
        return result;
    }

    // Tries each hotel order template in turn; the first match wins, otherwise the corp name is recorded.
    public static Map<String, Object> md270(Map<String, String> pageKeyWords, String msg, HashMap<String, String> extract)
        throws Exception
    {
        // The "deft" key is built from two comma-separated keywords, and "k_baoliu" from one. Both
        // are passed with the same "" and "," arguments used in md269.
        Map params = new HashMap();
        params.put("deft", (new String[] {
            (new StringBuilder()).append(isvm(msg, "\u4fdd\u7559,\u5165\u4f4f", "", ",")).toString()
        }));
        params.put("k_baoliu", (new String[] {
            (new StringBuilder()).append(isvm(msg, "\u4fdd\u7559\u5230", "", ",")).toString()
        }));
        // When the "deft" value is the literal string "false", the method records the corp name
        // and returns null before any template is tried. Any other value, including an empty
        // string, lets matching continue.
        if(params.get("deft") != null && "false".equals(((String[])params.get("deft"))[0]))
        {
            extract.put("@CORP_NAME", "\u94c2\u6d9b\u9152\u5e97\u96c6\u56e2");
            return null;
        }
        // The code checked here differs from the one in md269. It also appears as the third
        // argument to every cm call in this method.
        if(s(pageKeyWords, "05015021"))
        {
            extract.put("~", "true");
            return null;
        }
        // The first two templates run without a keyword gate, in the order given. The first
        // non-null result returns immediately.
        Map<String, Object> result = cm(msg, new String[] {
            "travel_hotelorder_hotelname", "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum", "travel_hotelorder_date_reserved", "travel_hotelorder_time_reserved", "travel_hotelorder_ad_content_arr"
        }, "05015021", "12191448", una, extract, "travel_hotelorder_", null, pageKeyWords, "", "\u94c2\u6d9b\u9152\u5e97\u96c6\u56e2\u9152\u5e97\u8ba2\u5355", null, null, null, new String[] {
            "travel_hotelorder_channelname", "\u94c2\u6d9b\u9152\u5e97\u96c6\u56e2"
        });
        if(result != null)
            return result;
        result = cm(msg, new String[] {
            "travel_hotelorder_hotelname", "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum", "travel_hotelorder_date_reserved", "travel_hotelorder_time_reserved"
        }, "05015021", "12171522", una, extract, "travel_hotelorder_", null, pageKeyWords, "", "\u94c2\u6d9b\u9152\u5e97\u96c6\u56e2\u9152\u5e97\u8ba2\u5355", null, null, null, new String[] {
            "travel_hotelorder_channelname", "\u94c2\u6d9b\u9152\u5e97\u96c6\u56e2"
        });
        if(result != null)
            return result;
        // The "k_baoliu" gate appears twice, here and before the last template. ivm is called
        // afresh each time on the same unchanged params map.
        if(ivm(params, "k_baoliu"))
        {
            result = cm(msg, new String[] {
                "travel_hotelorder_hotelname", "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum", "travel_hotelorder_date_reserved", "travel_hotelorder_time_reserved"
            }, "05015021", "26190935", una, extract, "travel_hotelorder_", null, pageKeyWords, "", "\u94c2\u6d9b\u9152\u5e97\u96c6\u56e2\u9152\u5e97\u8ba2\u5355", null, null, null, new String[] {
                "travel_hotelorder_channelname", "\u94c2\u6d9b\u9152\u5e97\u96c6\u56e2"
            });
            if(result != null)
                return result;
        }
        // This template lists the same fields as the one before it, but with the hotel name moved
        // to the end.
        result = cm(msg, new String[] {
            "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum", "travel_hotelorder_date_reserved", "travel_hotelorder_time_reserved", "travel_hotelorder_hotelname"
        }, "05015021", "12171534", una, extract, "travel_hotelorder_", null, pageKeyWords, "", "\u94c2\u6d9b\u9152\u5e97\u96c6\u56e2\u9152\u5e97\u8ba2\u5355", null, null, null, new String[] {
            "travel_hotelorder_channelname", "\u94c2\u6d9b\u9152\u5e97\u96c6\u56e2"
        });
        if(result != null)
            return result;
        result = cm(msg, new String[] {
            "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum", "travel_hotelorder_checkindate", "travel_hotelorder_roomnum", "travel_hotelorder_roomtype", "travel_hotelorder_time_reserved", "travel_hotelorder_ad_content_arr", "travel_hotelorder_hotelname"
        }, "05015021", "15231107", una, extract, "travel_hotelorder_", null, pageKeyWords, "", "\u94c2\u6d9b\u9152\u5e97\u96c6\u56e2\u9152\u5e97\u8ba2\u5355", null, null, null, new String[] {
            "travel_hotelorder_channelname", "\u94c2\u6d9b\u9152\u5e97\u96c6\u56e2"
        });
        if(result != null)
            return result;
        result = cm(msg, new String[] {
            "travel_hotelorder_hotelname", "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum", "travel_hotelorder_date_reserved", "travel_hotelorder_time_reserved"
        }, "05015021", "25201035", una, extract, "travel_hotelorder_", null, pageKeyWords, "", "\u94c2\u6d9b\u9152\u5e97\u96c6\u56e2\u9152\u5e97\u8ba2\u5355", null, null, null, new String[] {
            "travel_hotelorder_channelname", "\u94c2\u6d9b\u9152\u5e97\u96c6\u56e2"
        });
        if(result != null)
            return result;
        // This is the last chance to match before the default. Its fields match the earlier
        // "k_baoliu"-gated template, and only the template id passed to cm differs.
        if(ivm(params, "k_baoliu"))
        {
            result = cm(msg, new String[] {
                "travel_hotelorder_hotelname", "travel_hotelorder_hoteladd", "travel_hotelorder_hotelphonenum", "travel_hotelorder_date_reserved", "travel_hotelorder_time_reserved"
            }, "05015021", "47061533", una, extract, "travel_hotelorder_", null, pageKeyWords, "", "\u94c2\u6d9b\u9152\u5e97\u96c6\u56e2\u9152\u5e97\u8ba2\u5355", null, null, null, new String[] {
                "travel_hotelorder_channelname", "\u94c2\u6d9b\u9152\u5e97\u96c6\u56e2"
            });
            if(result != null)
                return result;
        }
        // The corp name written here is the same string used in the early "deft" exit, so both
        // null paths leave the same "@CORP_NAME" in extract.
        extract.put("@CORP_NAME", "\u94c2\u6d9b\u9152\u5e97\u96c6\u56e2");
        return null;
    }

}
