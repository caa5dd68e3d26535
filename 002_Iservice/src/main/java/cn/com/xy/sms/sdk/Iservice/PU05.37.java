package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

public class PU05 {

  public static String una;

  // Parses a Qunar train ticket purchase success message; returns null when no template matched.
  public static Map<String, Object> md261(Map<String, String> haveParseResult,
      String smsContent, HashMap<String, String> yellowPageMap) throws Exception {
    // Each entry holds one check result turned into text, so a null result becomes the string
    // "null", not null.
    Map<String, String[]> validCodeMap = new HashMap<String, String[]>();
    validCodeMap.put("deft", new String[] {
        isvm(smsContent, "交易成功", "", ",") + ""
    });
    validCodeMap.put("k_goupiao", new String[] {
        isvm(smsContent, "次,火车站", "", ",") + ""
    });
    String[] ticketSuccess = validCodeMap.get("deft");
    // Only the literal text "false" stops here. The corporate name is still recorded and no
    // template is tried, even when the view id check below would match.
    if (ticketSuccess != null && "false".equals(ticketSuccess[0])) {
      yellowPageMap.put("@CORP_NAME", "去哪儿网");
      return null;
    } else if (s(haveParseResult, "05014001")) {
      yellowPageMap.put("~", "true");
      return null;
    }
    // Both template attempts share this, so one edit changes the channel name for both.
    String[] notificationCont = new String[] {
        "op_buytrainticketsuccessfully_channelname",
        "去哪儿网"
    };
    // Templates are tried in order and the first non-null result wins.
    if (ivm(validCodeMap, "k_goupiao")) {
      String parseFlag = "11141154";
      String viewVersionId = "05014001";
      String viewName = "op_buytrainticketsuccessfully_";
      String[] loadItemIds = new String[] {
          "op_buytrainticketsuccessfully_departuredate_arr",
          "op_buytrainticketsuccessfully_departuretime_arr",
          "op_buytrainticketsuccessfully_departure_arr",
          "op_buytrainticketsuccessfully_destination_arr",
          "op_buytrainticketsuccessfully_train_seat_arr_complex"
      };
      String subId = "";
      String logCenterKey = "去哪儿网火车票购票成功";
      String[][] replaceItemInfo = new String[][] {
          {
              "train_seat_arr_complex",
              "train_seat"
          }
      };
      String[][] appendItemInfo = new String[][] {
          {
              "append_op_buytrainticketsuccessfully_train_seat_arr_complex",
              "NULL"
          }
      };
      Map<String, Object> parserResultMap = cm(smsContent, loadItemIds, viewVersionId,
          parseFlag, una, yellowPageMap, viewName, null, haveParseResult, subId,
          logCenterKey, replaceItemInfo, appendItemInfo, null, notificationCont);
      if (parserResultMap != null) {
        return parserResultMap;
      }
    }
    // Same guard as above. It is reached only when the first template returned null. This attempt
    // differs only in its parse flag and the extra ad content item.
    if (ivm(validCodeMap, "k_goupiao")) {
      String parseFlag2 = "13151143";
      String viewVersionId2 = "05014001";
      String viewName2 = "op_buytrainticketsuccessfully_";
      String[] loadItemIds2 = new String[] {
          "op_buytrainticketsuccessfully_departuredate_arr",
          "op_buytrainticketsuccessfully_departuretime_arr",
          "op_buytrainticketsuccessfully_departure_arr",
          "op_buytrainticketsuccessfully_destination_arr",
          "op_buytrainticketsuccessfully_train_seat_arr_complex",
          "op_buytrainticketsuccessfully_ad_content_arr"
      };
      String subId2 = "";
      String logCenterKey2 = "去哪儿网火车票购票成功";
      String[][] replaceItemInfo2 = new String[][] {
          {
              "train_seat_arr_complex",
              "train_seat"
          }
      };
      String[][] appendItemInfo2 = new String[][] {
          {
              "append_op_buytrainticketsuccessfully_train_seat_arr_complex",
              "NULL"
          }
      };
      Map<String, Object> parserResultMap2 = cm(smsContent, loadItemIds2, viewVersionId2,
          parseFlag2, una, yellowPageMap, viewName2, null, haveParseResult, subId2,
          logCenterKey2, replaceItemInfo2, appendItemInfo2, null, notificationCont);
      if (parserResultMap2 != null) {
        return parserResultMap2;
      }
    }
    // If no template matched, the corporate name is still recorded before returning null, as in
    // the failed success check.
    yellowPageMap.put("@CORP_NAME", "去哪儿网");
    return null;
  }

}
