/*
 * Holds the wallet package name and intent action strings and builds the card-detail intent; every
 * other method returns a constant whatever its arguments. The availability checks all return
 * false, the start methods return without doing anything, and the lookups return 0, null or an
 * empty string. Callers must cope with those values.
 */
package com.ixlalor.card.utils;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixlalor.card.domain.BusCard;
import com.ixlalor.card.domain.ICard;

public class BusCardHelper {
    public static final String PKG_WALLET = "cn.ixlalor.wallet";
    /**
     * Same value as PKG_WALLET.
     */
    public static final String PKG_BUSCARD = "cn.ixlalor.wallet";
    public static final String ACTION_BUSCARD_ADD = "cn.ixlalor.wallet.action.ALL_CARDS";
    private static final String ACTION_BUSCARD_ALL = "cn.ixlalor.wallet.action.LOCAL_CARDS";

    public static final String ACTION_DOOR_ADD = "cn.ixlalor.wallet.action.CARD_DOOR_SELECTED";
    private static final String ACTION_BUSCARD_DETAIL = "cn.ixlalor.wallet.action.CARD_DETAIL";
    public static final String TAG = "BusCardHelper";

    /**
     * Builds an implicit intent that carries only the detail action and the "instanceId" extra. No
     * package or component is set, so which app handles it depends on what is installed and
     * declares that action.
     */
    public static Intent getDetailIntent(String instanceId) {
        Intent intent = new Intent(ACTION_BUSCARD_DETAIL);
        intent.putExtra("instanceId", instanceId);
        return intent;
    }

    public static boolean isAddBusCardActionExist() {
        return false;
    }

    public static boolean isAddDoorCardActionExist() {
        return false;
    }

    public static boolean isBusCardAppExist() {
        return false;
    }

    public static boolean isBusCardAllActionExist() {
        return false;
    }

    public static boolean isBusCardDetailActionExist() {

        return false;
    }


    public static void startActionBuscardDetail(Context context, String extraInstanceId,
                                                View view) {

    }

    public static void startActionBuscardAdd(Context context) {

    }

    public static void startActionBuscardALL(Context context) {

    }

    public static void startActionDoorCardAdd(Context context) {

    }

    private static int newAddBus(String cardNumber) {
        return 0;
    }

    private static int newAddFourBus(String cardNumber) {
        return 0;
    }


    private static int newAddNoLogoFourBus(String cardNumber) {
        return 0;
    }

    private static boolean containsTAIZHOU(String cardNumber) {
        return false;
    }

    private static boolean containsNewID(String cardNumber) {
        return false;
    }


    private static int newAddBusWeight(String cardNumber) {
        return 0;
    }


    private static int newAddFourBusWeight(String cardNumber) {
        return 0;
    }

    private static boolean containsNewFourID(String cardNumber) {
        return false;
    }

    private static int newAddNoLogoBus(String cardNumber) {
        return 0;
    }

    /**
     * 0 is not a valid Android resource id, so callers should treat it as "no resource" rather
     * than load it.
     */
    public static int getBusCardBgNoLogoResById(BusCard busCard) {

        return 0;
    }


    public static int getBuscardBgResById(BusCard busCard) {

        return 0;
    }

    public static int getBuscardWidgetBgResById(BusCard busCard) {

        return 0;
    }

    public static int getBuscardLogoResById(String cityGuid) {
        return 0;
    }

    /**
     * Returns null for any city id.
     */
    public static String getBuscardNameById(String cityGuid) {

        return null;
    }

    /**
     * Returns an empty string for any context.
     */
    private static String getDefaultBusCardJson(Context context) {
        String resultJS = "";


        return resultJS;
    }

    /**
     * Returns null for any context, so callers get no default card object.
     */
    public static ICard getDefaultBusCard(Context context) {
        return null;
    }

    /**
     * Returns an empty string for any input, not the card number itself.
     */
    public static String insertBlankSpaceToCardNumber(String cardNumber) {
        return "";
    }

    public static boolean isLingNanTong2In1Card(BusCard busCard) {

        return false;
    }
}
