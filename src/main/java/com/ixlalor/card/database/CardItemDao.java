/*
 * Lazily created singleton that forwards each card-item operation to the single CardItemHelper
 * fetched when it is constructed, adding no logic of its own. The instance is made on the first
 * getInstance call and reused afterwards. getMsgIdItem and selectMsgId both call the helper's
 * selectMsgId.
 */
package com.ixlalor.card.database;

import com.ixlalor.card.domain.CardItem;

import java.util.List;

public class CardItemDao {

    /**
     * Taken from CardItemHelper.getInstance() once and kept for the life of this singleton.
     */
    private CardItemHelper mCardItemHelper;

    private static CardItemDao instance;

    private CardItemDao() {
        mCardItemHelper = CardItemHelper.getInstance();
    }

    /**
     * Creates the instance on the first call; later calls return that same object.
     */
    public static CardItemDao getInstance() {
        if (instance == null) {
            instance = new CardItemDao();
        }
        return instance;
    }

    public void insertCardItem(CardItem item) {
        mCardItemHelper.insert(item);
    }

    public void updateCardItemFromTedi(CardItem item) {
        mCardItemHelper.updateFromTedi(item);
    }

    public List<CardItem> getAllCardItem() {
        return mCardItemHelper.selectAll();
    }

    /**
     * Only the item's _id is passed on, so the helper deletes by id alone.
     */
    public void deleteCardItem(CardItem item) {
         mCardItemHelper.delete(item.get_id());
    }

    public List<CardItem> getH2WinowShowCard() {
        return mCardItemHelper.getH2WinowShowCard();
    }

    public List<CardItem> getSpecificCardItem(String where, String[] whereArgs) {
        return mCardItemHelper.getSpecificCardItem(where, whereArgs);
    }

    public int getCount() {
        return mCardItemHelper.getCount();
    }

    public void refund(CardItem item) {
        mCardItemHelper.refund(item);
    }

    public void cancelled(CardItem item) {
        mCardItemHelper.cancelled(item);
    }

    public void changeDesitination(CardItem oldItem, CardItem newItem) {
        mCardItemHelper.changeDesitination(oldItem, newItem);
    }

    /**
     * CardInfoManager uses this to skip a message whose smsdate already has a stored record.
     */
    public boolean isExistSameTimeRecord(String smsDate) {
        return mCardItemHelper.isExistSameTimeRecord(smsDate);
    }

    public void manualExpriedCard(CardItem item) {
        mCardItemHelper.manualExpriedCard(item);
    }

    public void saveAllStopStationList(CardItem item, String stationList, String hashMap) {
        mCardItemHelper.saveAllStopStationList(item, stationList, hashMap);
    }

    public void saveSelectedDesStation(CardItem item, String mArrStation) {
        mCardItemHelper.saveSelectedDesStation(item, mArrStation);
    }

    public List<CardItem> getAllNeedToQueryStopStationItems() {
        return mCardItemHelper.getAllNeedToQueryStopStationItems();
    }

    public CardItem getItem(int cardId) {
        return mCardItemHelper.select(cardId);
    }

    /**
     * Gives the same result as selectMsgId below, since both delegate to the helper's selectMsgId.
     */
    public CardItem getMsgIdItem(int msgId) {
        return mCardItemHelper.selectMsgId(msgId);
    }

    public CardItem selectMsgId(int msgId) {
        return mCardItemHelper.selectMsgId(msgId);
    }
}
