/*
 * Maps a card type string to a new card instance: CardBaseUtils.getMainLevelType reduces the type
 * to an integer, and a switch chooses the concrete card class for it.
 */
package com.calrorix.android.smscard;

public class CardbaseFactory {

    public static CardBase creator(String type) {
        CardBase cardBase = null;
        // A fresh card object is created on every call and nothing is cached.
        int mainLevelType = CardBaseUtils.getMainLevelType(type);
        switch (mainLevelType) {
            case 1:
                cardBase = new CardTaxi();
                break;
            case 3:
                cardBase = new CardMovie_CH();
                break;
            case 6:
                cardBase = new CardTrain_CH();
                break;
            case 7:
                cardBase = new CardPlaneTicket_CH();
                break;
            case 9:
                cardBase = new CardHotel();
                break;
            case 10:
                cardBase = new CardExpress();
                break;
            case 15:
                cardBase = new CardBank();
                break;
            case 16:
                cardBase = new CardOperator();
                break;
            case 17:
                cardBase = new CardTrain_India();
                break;
            case 18:
                cardBase = new CardPlaneTicket_India();
                break;
            case 20:
                cardBase = new CardMovie_India();
                break;
            case 21:
                cardBase = new CardEBusiness_India();
                break;
            // Any level without a case here, including values the utility may return for unknown
            // types, falls back to a plain CardBase. As a result, creator never returns null.
            default:
                cardBase = new CardBase();
        }
        return cardBase;
    }
}
