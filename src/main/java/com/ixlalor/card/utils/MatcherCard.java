/*
 * Reconciles an incoming card record against stored ones through the CardItemDao singleton. Each
 * public do*Work method first calls getMatchedRecord, which finds unexpired stored records with
 * status 0 that share the incoming record's order number or, for statuses 3 and 5, its data1 and
 * data4 values. Each match is then passed to the DAO's refund, cancelled or changeDesitination
 * operation. The class holds no state of its own.
 */
package com.ixlalor.card.utils;

import android.text.TextUtils;

import com.ixlalor.card.database.CardItemDao;
import com.ixlalor.card.domain.CardItem;

import java.util.Iterator;
import java.util.List;

public class MatcherCard {

    private static final String TAG = "MatcherCard";

    /**
     * When nothing matches, the incoming record itself is refunded; otherwise each matched stored
     * record is refunded and the incoming one is not.
     */
    public static void doRefundWork(CardItem cardItem) {

        Log.d(TAG, "doRefundWork");
        List<CardItem> matchedRecords = getMatchedRecord(cardItem);
        if (matchedRecords == null || matchedRecords.size() <= 0) {
            refundOpr(cardItem);
            Log.d(TAG, "no matched record, so do nothing");
        } else {
            LogUtils.d(TAG,  "matchedRecords size: " + matchedRecords.size());
            for (CardItem rf : matchedRecords) {
                refundOpr(rf);
            }
        }
    }

    /**
     * Same shape as doRefundWork: with no match the incoming record is marked cancelled, otherwise
     * every matched record is.
     */
    public static void doCancellWork(CardItem cardItem) {

        Log.d(TAG, "doCancellWork");
        List<CardItem> matchedRecords = getMatchedRecord(cardItem);

        if (matchedRecords == null || matchedRecords.size() <= 0) {
            cancelledOpr(cardItem);
            Log.d(TAG, "no matched record, so do nothing");
        } else {
            LogUtils.d(TAG,  "matchedRecords size: " + matchedRecords.size());
            for (CardItem rf : matchedRecords) {
                cancelledOpr(rf);
            }
        }
    }

    /**
     * Unlike refund and cancel, an empty match makes no DAO call. Each match is passed together
     * with the incoming record, so three matches mean three changeDesitination calls that share
     * the same incoming record.
     */
    public static void doChangeWork(CardItem cardItem) {

        Log.d(TAG, "doChangeWork");
        List<CardItem> matchedRecords = getMatchedRecord(cardItem);

        if (matchedRecords == null || matchedRecords.size() <= 0) {
            Log.d(TAG, "no matched record, so do as a normal case");
        } else {
            LogUtils.d(TAG,  "matchedRecords doChangeWork : " + matchedRecords.size());
            for (CardItem rf : matchedRecords) {
                changeDesitinationOpr(cardItem, rf);
            }
        }
    }

    /**
     * Returns null when the status is not 1, 3 or 5, or when status 1 comes with an empty order
     * number; otherwise it returns the DAO's list, which may be empty.
     */
    private static List<CardItem> getMatchedRecord(CardItem cardItem) {
        List<CardItem> matchedRecords = null;
        String orderNum;
        String selection;
        String[] selectionArgs;

        if (cardItem.getStatus() == 3
                || cardItem.getStatus() == 5) {

            orderNum = cardItem.getOrderNum();
            if(!TextUtils.isEmpty(orderNum)){
                selection = "order_num=? and status=?";
                selectionArgs = new String[] { orderNum, "0" };

                matchedRecords = CardItemDao.getInstance().getSpecificCardItem(selection, selectionArgs);
            }

            // For statuses 3 and 5, an empty or missing order-number result falls back to matching
            // on data1 and data4, so a record without an order number can still be found.
            if(matchedRecords==null || matchedRecords.size()==0){
                selection = "data1=? and status=? and data4=?";
                selectionArgs = new String[] { cardItem.getData1(), "0", cardItem.getData4()};

                matchedRecords = CardItemDao.getInstance().getSpecificCardItem(selection, selectionArgs);
            }

        } else if (cardItem.getStatus() == 1) {

            orderNum = cardItem.getOrderNum();
            Log.d(TAG, "change or cancelled：orderNum  = " + orderNum);
            if (!TextUtils.isEmpty(orderNum)) {

                selection = "order_num=? and status=?";
                selectionArgs = new String[] { orderNum, "0" };

                matchedRecords = CardItemDao.getInstance().getSpecificCardItem(selection, selectionArgs);
            }
        }

        // Expired records are removed in place from the DAO's list through its iterator, so
        // callers see only unexpired matches; the list must support removal.
        if(matchedRecords!=null){
            Iterator<CardItem> it = matchedRecords.listIterator();
            while(it.hasNext()){
                if(it.next().isExpried()){
                    it.remove();
                }
            }
        }

        Log.d(TAG, matchedRecords==null ? "matchedRecords is null" : "matchedRecords.size() = " + matchedRecords.size());

        return matchedRecords;
    }

    private static void refundOpr(CardItem rf) {
        CardItemDao.getInstance().refund(rf);
    }

    private static void cancelledOpr(CardItem cancelCardItem) {
        CardItemDao.getInstance().cancelled(cancelCardItem);
    }

    private static void changeDesitinationOpr(CardItem changeCardItem,
            CardItem originalCardItem) {
        Log.d(TAG, "changeDesitinationOpr");
        CardItemDao.getInstance().changeDesitination(changeCardItem, originalCardItem);
    }
}
