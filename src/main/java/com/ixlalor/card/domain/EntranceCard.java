/*
 * ICard subclass that adds no fields or behavior of its own.
 */
package com.ixlalor.card.domain;

public class EntranceCard extends ICard{

    public EntranceCard(){
    }
}
