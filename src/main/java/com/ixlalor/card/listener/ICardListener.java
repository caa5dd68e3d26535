package com.ixlalor.card.listener;

import android.view.View;

/**
 * Card event callbacks; action codes are bytes, so values must stay within byte range.
 */
public interface ICardListener {

    byte CARD_ACTION_CHANGE_TO_BACK = 2;
    byte CARD_ACTION_CHANGE_TO_FACE = 3;

       //cardID is card list arry index
    void onEventListener(short cardID, Object obj, View view);

}
