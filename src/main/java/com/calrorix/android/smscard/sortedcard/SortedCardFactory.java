/*
 * Loads per-category key lists from the asset file cardkeys.txt the first time it is used. It then
 * builds a SortedCard whose key list is chosen by the prefix of the type string. The public
 * createSortedCard always calls init first, so the lists are filled before they are handed out.
 */
package com.calrorix.android.smscard.sortedcard;

import android.content.Context;
import android.util.Log;

import com.calrorix.DebugConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SortedCardFactory {

    private final static String TAG = SortedCardFactory.class
            .getSimpleName();

    private static final String fileName = "cardkeys.txt";

    /**
     * Set only after the whole file is read, so a failed read leaves it false and the next call
     * reads the file again.
     */
    private static boolean isInited = false;

    // 网银
    private static List<String> bankKeys = new ArrayList<String>();
    // 火车
    private static List<String> trainKeys = new ArrayList<String>();
    // 飞机
    private static List<String> planeKeys = new ArrayList<String>();
    // 酒店
    private static List<String> hotelKeys = new ArrayList<String>();
    // 电影
    private static List<String> movieKeys = new ArrayList<String>();
    // 购物
    private static List<String> gpurchaseKeys = new ArrayList<String>();
    private static void init(Context ctx) {
        if (isInited) {
            return;
        }
        InputStreamReader inputReader = null;
        BufferedReader bufReader = null;
        try {
            inputReader = new InputStreamReader(ctx.getResources().getAssets()
                    .open(fileName));
            bufReader = new BufferedReader(inputReader);
            String line = "";
            String type = null;
            while ((line = bufReader.readLine()) != null) {
                // A line starting with # is a section header, and every # character is removed
                // from it: "#train" becomes "train". The following lines belong to that section
                // until the next header.
                if (line.startsWith("#")) {
                    type = line.replace("#", "");
                    continue;
                }
                // Header matching is exact and case-sensitive. Lines that come before any header,
                // or under an unknown header, are dropped.
                if ("bank".equals(type)) {
                    bankKeys.add(line);
                } else if ("train".equals(type)) {
                    trainKeys.add(line);
                } else if ("plane".equals(type)) {
                    planeKeys.add(line);
                } else if ("movie".equals(type)) {
                    movieKeys.add(line);
                } else if ("hotel".equals(type)) {
                    hotelKeys.add(line);
                } else if ("gpurchase".equals(type)) {
                    gpurchaseKeys.add(line);
                }
            }
            isInited = true;
        } catch (Exception e) {
            if (DebugConfig.enabled) {
                Log.e(TAG, e.getMessage());
            }
        } finally {
            if (inputReader != null) {
                try {
                    inputReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bufReader != null) {
                try {
                    bufReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns null for a null type or for data that is null or empty. A type starting with "0F"
     * gets a BankSortedCard, which sorts with the reverse rule: listed keys go to the extra data.
     * Other known prefixes get a plain SortedCard with that category's keys. An unrecognised
     * prefix leaves the key list null, so sort does nothing.
     */
    private static SortedCard createSortedCard(String type, Map<String, String> data) {
        if(type == null || data == null || data.size() <= 0) {
            return null;
        }
        SortedCard sortedCard;
        if(type.startsWith("0F")) {//网银
            sortedCard = new BankSortedCard();
            sortedCard.setKeys(bankKeys);
        }else {
            sortedCard = new SortedCard();
        }
        if(type.startsWith("06")) {//火车
            sortedCard.setKeys(trainKeys);
        }else if(type.startsWith("07")) {//飞机
            sortedCard.setKeys(planeKeys);
        }else if(type.startsWith("09")) {//酒店
            sortedCard.setKeys(hotelKeys);
        }else if(type.startsWith("03")){//电影
            sortedCard.setKeys(movieKeys);
        }else if(type.startsWith("0B")) {//购物
            sortedCard.setKeys(gpurchaseKeys);
        }
        sortedCard.setData(data);
        return sortedCard;
    }

    /**
     * The card returned here shares the static key lists, so any change a caller makes to a card's
     * key list affects every later card of that category.
     */
    public static SortedCard createSortedCard(Context context, String type, Map<String, String> data) {
        init(context);
        return createSortedCard(type, data);
    }
}
