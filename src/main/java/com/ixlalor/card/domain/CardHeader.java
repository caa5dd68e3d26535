/*
 * CardItem whose constructor sets its type to 0.
 */
package com.ixlalor.card.domain;

public class CardHeader extends CardItem{

    public CardHeader(){
        setType(0);
    }
}
