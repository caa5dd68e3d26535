package cn.com.xy.sms.sdk.Iservice;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseSimpleBubbleUtil {
    public static final Map<String, String> regexMap;
    private static List<String> dateAndTimeGroup;
    private static Set<String> actionObjSet;
    private static Set<String> ignoreObjSet;

    /*
     * Puts a parsed value into the action object, the bubble object or both,
     * depending on the key and its prefix ("dc_", "dec_", "ig_").
     */
    private static JSONObject putValueToActionObj(JSONObject simpleBubbleObj , JSONObject actionObj, String keyName, Object objVal) {
        if ("btn_name".equals(keyName)) {
            objVal = objVal.toString().replaceAll(" ", "");
        }
        // A "combineArr" marker in the value means it lists keys to join. A "space" marker
        // switches the joiner from nothing to a single blank. The result keeps objVal unchanged
        // when combineKeysToString returns null.
        if(objVal.toString().contains("combineArr")) {
            String extKey = "combineArr";
            String split = "";
            if(objVal.toString().contains("space")) {
                objVal = objVal.toString().replaceAll("space", "");
                split = " ";
            }
            StringBuffer splitValue = combineKeysToString(",", split, "__ARR__", objVal.toString().split(extKey));
            if(splitValue != null) {
                objVal = splitValue.toString();
            }
        }
        // The check order matters. remind and openType go to both objects before actionObjSet is
        // consulted, so adding them to actionObjSet would not change their routing.
        if ("remind".equals(keyName) || "openType".equals(keyName)) {
            putValue(actionObj, keyName, objVal);
            putValue(simpleBubbleObj, keyName, objVal);
        } else if ("action_type_key".equals(keyName)) {
            putValue(actionObj, "action", objVal);
            putValue(simpleBubbleObj, "type", objVal);
        } else if (actionObjSet.contains(keyName)) {
            putValue(actionObj, keyName, objVal);
        } else if (ignoreObjSet.contains(keyName) || keyName.startsWith("ig_")) {
            // ignored keys are not copied anywhere
        } else if (keyName.startsWith("dc_")) {
            // Strips the "dc_" prefix so, for example, "dc_url" is stored in actionObj as "url"
            // only. The "dec_" branch below strips four characters and writes to both objects.
            keyName = keyName.substring(3);
            putValue(actionObj, keyName, objVal);
        } else if (keyName.startsWith("dec_")) {
            keyName = keyName.substring(4);
            putValue(actionObj, keyName, objVal);
            putValue(simpleBubbleObj, keyName, objVal);
        } else {
            putValue(simpleBubbleObj, keyName, objVal);
        }
        return actionObj;
    }

    private static String replaceDataTimeGroup(String dateTime) {
        for (String time : dateAndTimeGroup) {
            // Only the first group found in the string is rewritten, with each "&" in it turned
            // into "-", because of the break below.
            if (dateTime.indexOf(time) != -1) {
                dateTime = dateTime.replace(time, time.replace("&", "-"));
                break;
            }
        }
        return dateTime;
    }

    private static JSONArray selectBtn(JSONArray sumBtnArray, JSONArray newBtnArray, String[] groupKeys, String activeStr) {
        boolean isGroupTag = false;
        try{
            for (int i = 0; i < newBtnArray.length(); i++) {
                JSONObject bj = newBtnArray.getJSONObject(i);
                String adflag = bj.optString("adflag");
                String groupKey = bj.optString("groupKey");
                String action = bj.optString("action");
                // Only buttons whose adflag matches activeStr (case-insensitive) are taken. Once
                // any matching button is taken, isGroupTag blocks further group expansion, so only
                // the first matching group-1 button pulls in its siblings.
                if(activeStr.equalsIgnoreCase(adflag)){
                    if("1".equals(groupKey)){
                        if(isGroupTag == false){
                            // Expands a group: every groupKey "1" button with the same action is
                            // added, including ones whose adflag differs from activeStr.
                            for (int j = 0; j < newBtnArray.length(); j++) {
                                JSONObject bj1 = newBtnArray.getJSONObject(j);
                                String groupKey1 = bj1.optString("groupKey");
                                String action1 = bj1.optString("action");
                                if(action1.equals(action) && "1".equals(groupKey1) ){
                                    sumBtnArray.put(bj1);
                                }
                            }
                        }
                    }else{
                        sumBtnArray.put(bj);
                    }
                    isGroupTag = true;
                }
            }
            return sumBtnArray;
        }catch(Throwable e1){
            return sumBtnArray;
        }
    }
    /**
     * Splits "city;airport;terminal" entries into a JSON object of city, airport
     * and terminal lists, prefixed by the departure, arrival or transfer type.
     * @param prefixStr
     * @param keyName
     * @param splitKey
     * @param values
     */
    public static void splitSpecialKeyToPlane(String prefixStr, String keyName,
            String splitKey, Map<String, Object> values) {
        String[] fromPlaceArr = (String[]) values.get(prefixStr+keyName);
        String fromPlaceCity = "";
        String fromPlaceAirport = "";
        String fromPlaceTerminal = "";
        if (fromPlaceArr != null && fromPlaceArr.length > 0) {
            // The outer loop makes three passes: city, then airport, then terminal. Each non-empty
            // entry must have at least three ";"-separated parts or indexing throws
            // ArrayIndexOutOfBoundsException, which is not caught here.
            for (int j = 0; j < 3; j++) {
                for (int i = 0; i < fromPlaceArr.length; i++) {
                    String temp = fromPlaceArr[i];
                    if (!isNull(temp)) {
                        String[] arr = temp.split(";");
                        if (j == 0) {
                            if (!fromPlaceCity.equals("")) {
                                // Values are joined with "__ARR__". For example, entries "A;B;C"
                                // and "D;E;F" give city "A__ARR__D".
                                fromPlaceCity = fromPlaceCity + "__ARR__";
                            }
                            fromPlaceCity = fromPlaceCity + arr[0];

                        } else if (j == 1) {
                            if (!fromPlaceAirport.equals("")) {
                                fromPlaceAirport = fromPlaceAirport + "__ARR__";
                            }
                            fromPlaceAirport = fromPlaceAirport + arr[1];
                        } else if (j == 2) {
                            if (!fromPlaceTerminal.equals("")) {
                                fromPlaceTerminal = fromPlaceTerminal + "__ARR__";
                            }
                            fromPlaceTerminal = fromPlaceTerminal + arr[2];
                        }
                    }
                }
            }
            String type = "";
            // An unrecognised keyName leaves the prefix empty, giving plain "city", "airport" and
            // "terminal" keys.
            if (keyName.equals("from_place_arr_complex")) {
                type = "depart_";
            } else if (keyName.equals("to_place_arr_complex")) {
                type = "arrive_";
            } else if (keyName.equals("transfer_place_arr")) {
                type = "transfer_";
            }
            try {
                JSONObject valObj = new JSONObject();
                valObj.put(type + "city", fromPlaceCity);
                valObj.put(type + "airport", fromPlaceAirport);
                valObj.put(type + "terminal", fromPlaceTerminal);
                values.put(splitKey, valObj.toString());
            } catch (Exception e) {
                processLog(e);
            }
        }

    }

    @SuppressWarnings("rawtypes")
    public static void splitSpecialKeyToTrain(String prefixStr, String keyName,
            String splitKey, Map<String, Object> values) {
        try {
            JSONArray trains = new JSONArray();
            // The value must be a LinkedHashMap keyed by train number. A missing value causes a
            // NullPointerException that is caught and logged, leaving splitKey unset.
            LinkedHashMap<String, HashMap<String, StringBuffer>> train_carriage_list = (LinkedHashMap<String, HashMap<String, StringBuffer>>) values
                    .get(prefixStr+keyName);
            Iterator it = train_carriage_list.entrySet().iterator();
            String fromPlaceArr = "";
            String car_seat_reg = "-";
            while (it.hasNext()) {
                Map.Entry trainNumbery = (Map.Entry) it.next();
                JSONObject train_carriage = new JSONObject();

                JSONArray carriages = new JSONArray();

                String train_number = (String) trainNumbery.getKey();
                Set carriageSet = ((HashMap<String, StringBuffer>) trainNumbery
                        .getValue()).entrySet();
                for (Iterator itI = carriageSet.iterator(); itI.hasNext();) {
                    JSONObject carriage = new JSONObject();
                    Map.Entry carriagey = (Map.Entry) itI.next();
                    String train_carriage_number = (String) carriagey.getKey();
                    String seat_numbers = ((StringBuffer) carriagey.getValue())
                            .toString();
                    // The seat text is read as "seats-type,sheet". The part after the first comma
                    // becomes sheet_num and the part after the first "-" becomes seat_type. Only
                    // index 1 is kept, so later segments are dropped.
                    if(seat_numbers.indexOf(",") != -1){
                        carriage.put("sheet_num", seat_numbers.split(",")[1]);
                        seat_numbers = seat_numbers.split(",")[0];
                    }
                    if(seat_numbers.indexOf(car_seat_reg) != -1){
                        carriage.put("seat_type", seat_numbers.split(car_seat_reg)[1]);
                        seat_numbers = seat_numbers.split(car_seat_reg)[0];
                    }

                    List<String> seatfilter = new ArrayList<String>();
                    if (!isNull(seat_numbers)) {
                        // Seats separated by the ideographic comma are rejoined with "__ARR__".
                        seat_numbers = seat_numbers.replaceAll("\u3001", "__ARR__");
                    }
                    carriage.put("seat_number", seat_numbers);
                    carriage.put("train_carriage", train_carriage_number);
                    carriages.put(carriage);
                }
                train_carriage.put("train_number", train_number);
                train_carriage.put("train_carriage_list", carriages);

                trains.put(train_carriage);
                if (!isNull(fromPlaceArr)) {
                    fromPlaceArr = fromPlaceArr + "__ARR__";
                }
                // fromPlaceArr collects the train numbers but is never stored in values.
                fromPlaceArr = fromPlaceArr + train_number;
            }
            values.put(splitKey, trains.toString());

        } catch (Exception e) {
            processLog(e);
        }

    }

    /**
     * Null-safe trim.
     * @param string
     * @return
     */
    private static String trim(String string) {
        return string==null ? null : string.trim();
    }

    
    /**
     * Splits a string by a regex, or returns null for an empty string.
     * @param str
     * @param regex
     * @return
     */
    public static String[] splitString(String str, String regex) {
        return isNull(str) ? null : str.split(regex);
    }

    
    /**
     * Merges the buttons found in the message with the model buttons when the
     * message has none or only one.
     */
    public static JSONArray summary(JSONArray smsBtnArray,JSONArray modelBtnArray) throws JSONException {
        JSONArray sumBtnArray = new JSONArray();
        // Merging happens only when the message has exactly one button and the model has some.
        // With none, the model array is returned as is, and with two or more the message array
        // wins.
        if (isBtnArrayNull(smsBtnArray) || smsBtnArray.length() == 1) {
            if(isBtnArrayNull(smsBtnArray) || smsBtnArray.length() != 1){
                sumBtnArray = modelBtnArray;
            } else {
                if(modelBtnArray!=null && modelBtnArray.length()>0){
                    sumBtnArray = checkJsonArray(modelBtnArray,smsBtnArray);
                } else {
                    sumBtnArray = smsBtnArray;
                }
            }
        } else {
            sumBtnArray = smsBtnArray;
        }
        return sumBtnArray;
    }

    /***
     * For a date at midnight, sets the hour from the time-of-day period matched in the body.
     * @param body
     * @param date
     * @return
     */
    public static String timeQuantum(String body, String date) {
        Calendar timeStamp = Calendar.getInstance();
        // The date must be a decimal epoch-millisecond string; anything else throws
        // NumberFormatException to the caller.
        timeStamp.setTimeInMillis(Long.valueOf(date).longValue());
        // The sum is zero only when hour, minute and second are all zero, so only midnight
        // timestamps get a guessed hour; any other time passes through unchanged.
        if ((timeStamp.get(Calendar.HOUR_OF_DAY) + timeStamp.get(Calendar.MINUTE) + timeStamp
                .get(Calendar.SECOND)) <= 0) {
            String quantum_reg = regexMap.get("timeQuantum");
            if (quantum_reg != null) {
                Pattern matchKey = Pattern.compile(quantum_reg);
                Matcher matcherValue = matchKey.matcher(body);
                int quantum = 0;
                if (matcherValue.find()) {
                    // The last non-empty capture group wins, so with groups 1 and 3 both matching,
                    // quantum becomes 3 and the hour is set to 19.
                    for (int i = 0; i < matcherValue.groupCount(); i++) {
                        String value = matcherValue.group(i + 1);
                        if (!isNull(value)) {
                            quantum = i + 1;
                        }
                    }
                }
                // Groups map to fixed hours: 1 gives 9, 2 gives 14, 3 gives 19. No match or more
                // than three groups leaves the date at midnight.
                switch (quantum) {
                case 1:
                    timeStamp.set(Calendar.HOUR_OF_DAY, 9);
                    break;
                case 2:
                    timeStamp.set(Calendar.HOUR_OF_DAY, 14);
                    break;
                case 3:
                    timeStamp.set(Calendar.HOUR_OF_DAY, 19);
                    break;
                default:
                    break;
                }
            }

            date = timeStamp.getTimeInMillis() + "";
        }
        return date;
    }
}
