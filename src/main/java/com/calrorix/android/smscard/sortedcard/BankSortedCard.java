package com.calrorix.android.smscard.sortedcard;

/**
 * Reverses the split done by SortedCard: listed keys count as extra data here.
 */
public class BankSortedCard extends SortedCard {

    @Override
    public void sort() {
        // Unlike the base class this does not check keyList for null, so it depends on setKeys
        // having been called first.
        if (keyList.size() > 0 && cardData != null) {
            for (String key : cardData.keySet()) {
                // listed keys go to the extra data, all others to the main data
                if (this.keyList.contains(key)) {
                    String value = cardData.get(key);
                    extraData.put(key, value);
                } else {
                    String value = cardData.get(key);
                    mainData.put(key, value);
                }
            }
        }
    }


}
