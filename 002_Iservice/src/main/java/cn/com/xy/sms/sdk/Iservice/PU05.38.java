package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one message-parsing routine built as an ordered cascade of template attempts, where the
 * first attempt that yields a non-null result wins.
 */
public class PU05 {
    /**
     * Mutable static shared by every call; each cm call below reads its current value, so whatever
     * it holds at call time is what all attempts receive.
     */
    public static String una;

    /**
     * Returns null both when the message is rejected up front and when no template matched;
     * callers tell these apart only through the entries written into smsDatetimeSent, which is
     * mutated in place and must not be null.
     */
    public static Map<String, Object> md262(Map<String, String> smsParms , String smsContent, HashMap<String, String> smsDatetimeSent) throws Exception {
        Map<String, Object> result = null;

        // Each value is a one-element array holding the String form of an isvm result; the code
        // only ever compares that form with "false", and the +"" means a null result would become
        // "null" rather than "false".
        Map<String,String[]> k_map = new HashMap<String,String[]>();
        // The "deft" key doubles as the gate below, so changing its keyword list changes which
        // messages are dropped before any other work.
        k_map.put("deft", new String[]{isvm(smsContent,"","已支付成功,汽车,客运,已支付完成,航班",",")+""});
        k_map.put("k_kaiche", new String[]{isvm(smsContent,"","发车时间,开车时间",",")+""});
        k_map.put("k_hangban", new String[]{isvm(smsContent,"","航班,订单号",",")+""});
        k_map.put("k_ruanwo", new String[]{isvm(smsContent,"","软卧代二等座",",")+""});
        k_map.put("k_zhengjian", new String[]{isvm(smsContent,"","有效证件原件和取票号",",")+""});
        k_map.put("k_yunzhan", new String[]{isvm(smsContent,"","客运站,汽车站",",")+""});
        k_map.put("k_hao", new String[]{isvm(smsContent,"","，取票号",",")+""});
        k_map.put("k_chae", new String[]{isvm(smsContent,"","差额退款",",")+""});

        // The gate runs before the match map is built, so a rejected message never reaches the
        // later isvm calls or touches smsDatetimeSent.
        String[] candidates = k_map.get("deft");
        // Only the exact string "false" rejects; any other text, including "null" from a null
        // result, lets the message through.
        if (candidates != null && "false".equals(candidates[0])) {
            return null;
        }

        // Second keyword table. Its entries are passed to isvm with the lists in the other
        // argument position from k_map, so the two maps are not interchangeable even where a key
        // name or phrase appears in both.
        Map<String,String[]> k_map_match = new HashMap<String,String[]>();
        // Again "deft" acts as a gate, checked first below before any template is tried.
        k_map_match.put("deft", new String[]{isvm(smsContent,"预订成功,购票成功,出票,抢票成功","",",")+""});
        k_map_match.put("k_qupiao", new String[]{isvm(smsContent,"开车前凭购票,前往火车站,发车前凭购票","",",")+""});
        k_map_match.put("k_dingdnahao", new String[]{isvm(smsContent,"购票成功，开车时间,订单号,取票号","",",")+""});
        k_map_match.put("k_yuding", new String[]{isvm(smsContent,"预定成功,预订成功","",",")+""});
        k_map_match.put("k_gaunggao", new String[]{isvm(smsContent,"我们尽快安排发件","",",")+""});
        k_map_match.put("k_youxiao", new String[]{isvm(smsContent,"凭购票的有效证件原件","",",")+""});
        k_map_match.put("k_chenggong", new String[]{isvm(smsContent,"购票成功","",",")+""});
        k_map_match.put("k_chajia", new String[]{isvm(smsContent,"票价差额,差额退款","",",")+""});
        k_map_match.put("k_ziqupiao", new String[]{isvm(smsContent,"自助换取纸质车票,自助取票,在代售点取票","",",")+""});
        k_map_match.put("k_yuanjian", new String[]{isvm(smsContent,"证件原件和取票号,订单号,凭购票的有效证件原件到","",",")+""});
        k_map_match.put("k_piaohao", new String[]{isvm(smsContent,"开车,取票号","",",")+""});
        k_map_match.put("k_erdai", new String[]{isvm(smsContent,"次济南,厦门北","",",")+""});
        // The leading comma makes the first item of this list empty and the trailing ")" stays
        // part of the last item; splitting on "," keeps both as written.
        k_map_match.put("k_goupiao", new String[]{isvm(smsContent,",订单号:,代售点取票)","",",")+""});
        k_map_match.put("k_piao", new String[]{isvm(smsContent,"火车站取票,或者自助取票,纸质车票","",",")+""});
        k_map_match.put("k_pingzheng", new String[]{isvm(smsContent,"有效证件原件和取票号","",",")+""});

        k_map_match.put("k_cupiao", new String[]{isvm(smsContent,"成功出票","",",")+""});
        k_map_match.put("k_fache", new String[]{isvm(smsContent,"发车时间","",",")+""});
        k_map_match.put("k_gou", new String[]{isvm(smsContent,"购票成功，发车时间","",",")+""});


        // Reuses the same local; from here on it holds the "deft" entry of k_map_match, not k_map.
        candidates = k_map_match.get("deft");
        if (candidates != null && "false".equals(candidates[0])) {
            // This rejection path records a corporate name in smsDatetimeSent before returning
            // null, unlike the first gate, which leaves the map untouched.
            smsDatetimeSent.put("@CORP_NAME", "携程");
            return null;
        } else if (s(smsParms, "05014003")) {
            smsDatetimeSent.put("~", "true");
            return null;
        } else {
            // Shared by every template attempt below; the first element is the output field name
            // and the second its value.
            String[] corpNameInfo = new String[]{"op_buytrainticketsuccessfully_channelname","携程"};


            // Template blocks run strictly in this order and each returns on the first non-null
            // result, so moving a block changes which template claims a message that several
            // blocks could accept.
            if (ivm(k_map_match, "k_yuding")) {

                // Entries with a leading "*" are mixed among plain ones and the same field name
                // repeats; both order and repeats are part of the template, so entries must not be
                // sorted or deduplicated.
                String[] tokenArray = new String[]{"op_buytrainticketsuccessfully_serialnum","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_departuredate_arr","op_buytrainticketsuccessfully_departuretime_arr","op_buytrainticketsuccessfully_departure_arr","op_buytrainticketsuccessfully_destination_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_ad_content_arr"};

                // Pairs the tail of an output field name with the name it is rewritten to; the
                // same pair is used by most attempts below.
                String[][] nameTranslates = new String[][]{{"train_seat_arr_complex","train_seat"}};

                // The value is a ";"-separated list, here seven items; each block sets its own
                // count, for example two items ("NULL;NULL") in the order-number block, so the
                // counts differ per template and are not interchangeable.
                String[][] appendString = new String[][]{{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","NULL;NULL;NULL;NULL;NULL;NULL;NULL"}};

                String[][] calcAddArr = null;

                // The second code string differs in every call and identifies which template
                // produced the result; the other literal arguments are the same across attempts.
                result = cm(smsContent, tokenArray ,"05014003" ,"46262204", una,smsDatetimeSent,"op_buytrainticketsuccessfully_" , null, smsParms, "", "携程火车票购票成功",nameTranslates,appendString, calcAddArr,corpNameInfo);
                // A null result falls through to the next block; whatever cm wrote into
                // smsDatetimeSent during a failed attempt is not undone.
                if (result != null) { return result; }

            }


            // The key string lists several entries separated by commas.
            if (ivm(k_map_match, "k_yuanjian,k_pingzheng")) {

                String[] tokenArray = new String[]{"op_buytrainticketsuccessfully_departuredate_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_departure_arr","op_buytrainticketsuccessfully_destination_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_departuretime_arr","op_buytrainticketsuccessfully_name_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_num_take","op_buytrainticketsuccessfully_ad_content_arr"};

                String[][] nameTranslates = new String[][]{{"train_seat_arr_complex","train_seat"}};

                String[][] appendString = new String[][]{{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","NULL;NULL;NULL;NULL;NULL"}};

                String[][] calcAddArr = null;

                result = cm(smsContent, tokenArray ,"05014003" ,"46262207", una,smsDatetimeSent,"op_buytrainticketsuccessfully_" , null, smsParms, "", "携程火车票购票成功",nameTranslates,appendString, calcAddArr,corpNameInfo);
                if (result != null) { return result; }

            }


            // This block also requires a hit in the first table, combining both keyword maps in
            // one condition.
            if (ivm(k_map_match, "k_piao,k_goupiao,k_piaohao") && ivm(k_map, "k_kaiche")) {

                String[] tokenArray = new String[]{"op_buytrainticketsuccessfully_departuredate_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_departure_arr","op_buytrainticketsuccessfully_destination_arr","op_buytrainticketsuccessfully_departuretime_arr","op_buytrainticketsuccessfully_num_take","op_buytrainticketsuccessfully_name_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_ad_content_arr"};

                String[][] nameTranslates = new String[][]{{"train_seat_arr_complex","train_seat"}};

                String[][] appendString = new String[][]{{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","NULL;NULL;NULL;NULL;NULL;NULL"}};

                String[][] calcAddArr = null;

                result = cm(smsContent, tokenArray ,"05014003" ,"46262203", una,smsDatetimeSent,"op_buytrainticketsuccessfully_" , null, smsParms, "", "携程火车票购票成功",nameTranslates,appendString, calcAddArr,corpNameInfo);
                if (result != null) { return result; }

            }


            if (ivm(k_map_match, "k_gou")) {

                String[] tokenArray = new String[]{"op_buytrainticketsuccessfully_departuredate_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_departure_arr","op_buytrainticketsuccessfully_destination_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_departuretime_arr","op_buytrainticketsuccessfully_name_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_num_take","*op_buytrainticketsuccessfully_ad_content_arr"};

                String[][] nameTranslates = new String[][]{{"train_seat_arr_complex","train_seat"}};

                String[][] appendString = new String[][]{{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","NULL;NULL;NULL;NULL"}};

                String[][] calcAddArr = null;

                result = cm(smsContent, tokenArray ,"05014003" ,"46262208", una,smsDatetimeSent,"op_buytrainticketsuccessfully_" , null, smsParms, "", "携程火车票购票成功",nameTranslates,appendString, calcAddArr,corpNameInfo);
                if (result != null) { return result; }

            }


            if (ivm(k_map_match, "k_dingdnahao,k_gaunggao")) {

                String[] tokenArray = new String[]{"op_buytrainticketsuccessfully_departuredate_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_departure_arr","op_buytrainticketsuccessfully_destination_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_ordernum_arr"};

                String[][] nameTranslates = new String[][]{{"train_seat_arr_complex","train_seat"}};

                String[][] appendString = new String[][]{{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","NULL;NULL"}};

                String[][] calcAddArr = null;

                result = cm(smsContent, tokenArray ,"05014003" ,"17281419", una,smsDatetimeSent,"op_buytrainticketsuccessfully_" , null, smsParms, "", "携程火车票购票成功",nameTranslates,appendString, calcAddArr,corpNameInfo);
                if (result != null) { return result; }

            }


            // Combines five match keys with two keys from the first table; every earlier block is
            // tried first, so messages fitting an earlier template never reach this one.
            if (ivm(k_map_match, "k_qupiao,k_dingdnahao,k_youxiao,k_ziqupiao,k_yuanjian") && ivm(k_map, "k_hangban,k_zhengjian")) {

                String[] tokenArray = new String[]{"op_buytrainticketsuccessfully_departuredate_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_departure_arr","op_buytrainticketsuccessfully_destination_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_departuretime_arr","op_buytrainticketsuccessfully_num_take","op_buytrainticketsuccessfully_name_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_ad_content_arr"};

                String[][] nameTranslates = new String[][]{{"train_seat_arr_complex","train_seat"}};

                // The first item here is a literal character rather than NULL, unlike most other
                // blocks.
                String[][] appendString = new String[][]{{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","次;NULL;NULL;NULL;NULL;NULL;NULL"}};

                String[][] calcAddArr = null;

                result = cm(smsContent, tokenArray ,"05014003" ,"46262213", una,smsDatetimeSent,"op_buytrainticketsuccessfully_" , null, smsParms, "", "携程火车票购票成功",nameTranslates,appendString, calcAddArr,corpNameInfo);
                if (result != null) { return result; }

            }


            if (ivm(k_map_match, "k_pingzheng,k_qupiao,k_dingdnahao,k_youxiao") && ivm(k_map, "k_hao")) {

                String[] tokenArray = new String[]{"op_buytrainticketsuccessfully_departuredate_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_departure_arr","op_buytrainticketsuccessfully_destination_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_departuretime_arr","op_buytrainticketsuccessfully_name_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_num_take"};

                String[][] nameTranslates = new String[][]{{"train_seat_arr_complex","train_seat"}};

                String[][] appendString = new String[][]{{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","NULL;NULL;NULL;NULL;NULL;NULL;NULL"}};

                String[][] calcAddArr = null;

                result = cm(smsContent, tokenArray ,"05014003" ,"46262212", una,smsDatetimeSent,"op_buytrainticketsuccessfully_" , null, smsParms, "", "携程火车票购票成功",nameTranslates,appendString, calcAddArr,corpNameInfo);
                if (result != null) { return result; }

            }


            if (ivm(k_map_match, "k_qupiao,k_piao,k_ziqupiao") && ivm(k_map, "k_ruanwo")) {

                String[] tokenArray = new String[]{"op_buytrainticketsuccessfully_departuredate_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_departure_arr","op_buytrainticketsuccessfully_destination_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_ordernum_arr","op_buytrainticketsuccessfully_departuretime_arr","op_buytrainticketsuccessfully_num_take","op_buytrainticketsuccessfully_name_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex"};

                String[][] nameTranslates = new String[][]{{"train_seat_arr_complex","train_seat"}};

                String[][] appendString = new String[][]{{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","次;NULL;NULL;NULL;NULL;NULL;NULL;NULL"}};

                String[][] calcAddArr = null;

                result = cm(smsContent, tokenArray ,"05014003" ,"46262206", una,smsDatetimeSent,"op_buytrainticketsuccessfully_" , null, smsParms, "", "携程火车票购票成功",nameTranslates,appendString, calcAddArr,corpNameInfo);
                if (result != null) { return result; }

            }

            // "k_chenggong" also guards two later blocks; this earlier one takes any message its
            // template fits, so the later ones only see messages it rejected.
            if (ivm(k_map_match, "k_chenggong")) {

                String[] tokenArray = new String[]{"op_buytrainticketsuccessfully_departuredate_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_departure_arr","*op_buytrainticketsuccessfully_departuretime_arr","op_buytrainticketsuccessfully_destination_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_num_take","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_ad_content_arr"};

                String[][] nameTranslates = new String[][]{{"train_seat_arr_complex","train_seat"}};

                String[][] appendString = new String[][]{{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","NULL;NULL;NULL;NULL;NULL;NULL;NULL"}};

                String[][] calcAddArr = null;

                result = cm(smsContent, tokenArray ,"05014003" ,"46262214", una,smsDatetimeSent,"op_buytrainticketsuccessfully_" , null, smsParms, "", "携程火车票购票成功",nameTranslates,appendString, calcAddArr,corpNameInfo);
                if (result != null) { return result; }

            }


            // Last keyed block before the unconditional attempt below.
            if (ivm(k_map_match, "k_piao")) {

                String[] tokenArray = new String[]{"op_buytrainticketsuccessfully_departuredate_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_departure_arr","op_buytrainticketsuccessfully_destination_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_departuretime_arr","op_buytrainticketsuccessfully_serialnum","op_buytrainticketsuccessfully_name_arr","op_buytrainticketsuccessfully_train_seat_arr_complex"};

                String[][] nameTranslates = new String[][]{{"train_seat_arr_complex","train_seat"}};

                String[][] appendString = new String[][]{{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","次;NULL;NULL;NULL"}};

                String[][] calcAddArr = null;

                result = cm(smsContent, tokenArray ,"05014003" ,"18231103", una,smsDatetimeSent,"op_buytrainticketsuccessfully_" , null, smsParms, "", "携程火车票购票成功",nameTranslates,appendString, calcAddArr,corpNameInfo);
                if (result != null) { return result; }

            }


            // Runs with no keyword condition: any message that got this far is tried against this
            // template.
            String[] tokenArray = new String[]{"op_buytrainticketsuccessfully_departuredate_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_departure_arr","op_buytrainticketsuccessfully_departuretime_arr","op_buytrainticketsuccessfully_destination_arr","op_buytrainticketsuccessfully_train_seat_arr_complex"};

            String[][] nameTranslates = new String[][]{{"train_seat_arr_complex","train_seat"}};

            String[][] appendString = new String[][]{{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","次;NULL"}};

            String[][] calcAddArr = null;

            // If this attempt succeeds, none of the later blocks, including the later
            // unconditional one, is reached.
            result = cm(smsContent, tokenArray ,"05014003" ,"18291009", una,smsDatetimeSent,"op_buytrainticketsuccessfully_" , null, smsParms, "", "携程火车票购票成功",nameTranslates,appendString, calcAddArr,corpNameInfo);
            if (result != null) { return result; }


            // Reached only when the unconditional attempt above returned null.
            if (ivm(k_map_match, "k_chenggong") && ivm(k_map, "k_yunzhan")) {

                // Holds one plain group of five fields followed by four "*"-prefixed repeats of
                // the same five and a final ad field; the group order must stay aligned.
                String[] tokenArray1 = new String[]{"op_buytrainticketsuccessfully_departuredate_arr","op_buytrainticketsuccessfully_departure_arr","op_buytrainticketsuccessfully_destination_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_ordernum_arr","*op_buytrainticketsuccessfully_departuredate_arr","*op_buytrainticketsuccessfully_departure_arr","*op_buytrainticketsuccessfully_destination_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_ordernum_arr","*op_buytrainticketsuccessfully_departuredate_arr","*op_buytrainticketsuccessfully_departure_arr","*op_buytrainticketsuccessfully_destination_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_ordernum_arr","*op_buytrainticketsuccessfully_departuredate_arr","*op_buytrainticketsuccessfully_departure_arr","*op_buytrainticketsuccessfully_destination_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_ordernum_arr","*op_buytrainticketsuccessfully_departuredate_arr","*op_buytrainticketsuccessfully_departure_arr","*op_buytrainticketsuccessfully_destination_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_ordernum_arr","op_buytrainticketsuccessfully_ad_content_arr"};

                // Null here means no name rewrite for this attempt, unlike the neighbouring
                // blocks.
                String[][] nameTranslates1 = null;

                String[][] appendString1 = new String[][]{{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","NULL;NULL;NULL;NULL;NULL"}};

                String[][] calcAddArr1 = null;

                result = cm(smsContent, tokenArray1 ,"05014003" ,"22161013", una,smsDatetimeSent,"op_buytrainticketsuccessfully_" ,  null, smsParms, "", "携程火车票购票成功",nameTranslates1,appendString1, calcAddArr1,corpNameInfo);
                if (result != null) { return result; }

            }


            // Keyed on the first table, which was built with the keyword list in the other
            // argument position from k_map_match.
            if (ivm(k_map, "k_chae")) {

                String[] tokenArray1 = new String[]{"op_buytrainticketsuccessfully_departuredate_arr","op_buytrainticketsuccessfully_departuretime_arr","op_buytrainticketsuccessfully_departure_arr","op_buytrainticketsuccessfully_destination_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_ordernum_arr","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex"};

                String[][] nameTranslates1 = new String[][]{{"train_seat_arr_complex","train_seat"}};

                String[][] appendString1 = new String[][]{{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","次;NULL"}};

                String[][] calcAddArr1 = null;

                result = cm(smsContent, tokenArray1 ,"05014003" ,"21181030", una,smsDatetimeSent,"op_buytrainticketsuccessfully_" ,  null, smsParms, "", "携程火车票购票成功",nameTranslates1,appendString1, calcAddArr1,corpNameInfo);
                if (result != null) { return result; }

            }


            if (ivm(k_map_match, "k_cupiao")) {

                String[] tokenArray1 = new String[]{"op_buytrainticketsuccessfully_departuredate_arr","*op_buytrainticketsuccessfully_departuretime_arr","op_buytrainticketsuccessfully_departure_arr","op_buytrainticketsuccessfully_destination_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_num_take","op_buytrainticketsuccessfully_ad_content_arr"};

                String[][] nameTranslates1 = null;

                String[][] appendString1 = new String[][]{{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","NULL"}};

                String[][] calcAddArr1 = null;

                result = cm(smsContent, tokenArray1 ,"05014003" ,"46262216", una,smsDatetimeSent,"op_buytrainticketsuccessfully_" ,  null, smsParms, "", "携程火车票购票成功",nameTranslates1,appendString1, calcAddArr1,corpNameInfo);
                if (result != null) { return result; }

            }


            // Second unconditional attempt; it only runs after every earlier block, conditional or
            // not, has returned null.
            String[] tokenArray1 = new String[]{"op_buytrainticketsuccessfully_departuredate_arr","op_buytrainticketsuccessfully_departuretime_arr","op_buytrainticketsuccessfully_departure_arr","op_buytrainticketsuccessfully_destination_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_money_refund","op_buytrainticketsuccessfully_unit","op_buytrainticketsuccessfully_warning"};

            String[][] nameTranslates1 = new String[][]{{"train_seat_arr_complex","train_seat"}};

            String[][] appendString1 = new String[][]{{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","次;NULL"}};

            String[][] calcAddArr1 = null;

            result = cm(smsContent, tokenArray1 ,"05014003" ,"30021413", una,smsDatetimeSent,"op_buytrainticketsuccessfully_" ,  null, smsParms, "", "携程火车票购票成功",nameTranslates1,appendString1, calcAddArr1,corpNameInfo);
            if (result != null) { return result; }


            // Same condition as two earlier blocks, but tried after both unconditional attempts.
            if (ivm(k_map_match, "k_chenggong")) {

                String[] tokenArray2 = new String[]{"op_buytrainticketsuccessfully_departuredate_arr","op_buytrainticketsuccessfully_departuretime_arr","op_buytrainticketsuccessfully_departure_arr","op_buytrainticketsuccessfully_destination_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_ordernum_arr","op_buytrainticketsuccessfully_name_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_money_refund","op_buytrainticketsuccessfully_unit","op_buytrainticketsuccessfully_warning"};

                String[][] nameTranslates2 = new String[][]{{"train_seat_arr_complex","train_seat"}};

                // Both items are the same literal character here, unlike every other block, which
                // uses at least one NULL.
                String[][] appendString2 = new String[][]{{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","次;次"}};

                String[][] calcAddArr2 = null;

                result = cm(smsContent, tokenArray2 ,"05014003" ,"33131657", una,smsDatetimeSent,"op_buytrainticketsuccessfully_" ,  null, smsParms, "", "携程火车票购票成功",nameTranslates2,appendString2, calcAddArr2,corpNameInfo);
                if (result != null) { return result; }

            }


            if (ivm(k_map_match, "k_dingdnahao")) {

                String[] tokenArray3 = new String[]{"op_buytrainticketsuccessfully_departuredate_arr","op_buytrainticketsuccessfully_departure_arr","op_buytrainticketsuccessfully_destination_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","op_buytrainticketsuccessfully_ordernum_arr","op_buytrainticketsuccessfully_name_arr","op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex","*op_buytrainticketsuccessfully_name_arr","*op_buytrainticketsuccessfully_train_seat_arr_complex"};

                String[][] nameTranslates3 = new String[][]{{"train_seat_arr_complex","train_seat"}};

                String[][] appendString3 = new String[][]{{"append_op_buytrainticketsuccessfully_train_seat_arr_complex","次;NULL;NULL;NULL;NULL;NULL"}};

                String[][] calcAddArr3 = null;

                result = cm(smsContent, tokenArray3 ,"05014003" ,"47061116", una,smsDatetimeSent,"op_buytrainticketsuccessfully_" ,  null, smsParms, "", "携程火车票购票成功",nameTranslates3,appendString3, calcAddArr3,corpNameInfo);
                if (result != null) { return result; }

            }

            // Fallthrough when no template matched: records the same name entry as the second gate
            // and returns null, so callers cannot tell these two cases apart from this map alone.
            smsDatetimeSent.put("@CORP_NAME", "携程");
            return null;
        }
    }


}
