/*
 * Splits a flat map of card fields into main data and extra data, based on a configured key list.
 * The setters must be called before sort.
 */
package com.calrorix.android.smscard.sortedcard;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SortedCard {

    public String formattedType;

    public Map<String, String> cardData;

    public List<String> keyList;

    public Map<String, String> mainData = new HashMap<String, String>();

    /**
     * Both result maps are created once per instance and never cleared, so a second sort adds to
     * what the first one left behind.
     */
    public Map<String, String> extraData = new HashMap<String, String>();;

    public void setType(String type){
        formattedType = type;
    }

    public void setData(Map<String, String> data){
        cardData = data;
    }

    public void setKeys(List<String> keys){
        keyList = keys;
    }

    public Map<String, String> getMainData(){
        return mainData;
    }

    public Map<String, String> getExtraData(){
        return extraData;
    }

    /**
     * Does nothing when there is no key list, the key list is empty or there is no data, and in
     * that case both result maps stay empty.
     */
    public void sort(){
        if (keyList != null && keyList.size() > 0 && cardData != null) {
            for (String key : cardData.keySet()) {
                // listed keys go to the main data, all others to the extra data
                if (keyList.contains(key)) {
                    String value = cardData.get(key);
                    mainData.put(key, value);
                } else {
                    String value = cardData.get(key);
                    extraData.put(key, value);
                }
            }
        }
    }


}
