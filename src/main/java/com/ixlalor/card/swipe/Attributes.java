package com.ixlalor.card.swipe;

/**
 * The  enum attributes class.
 */
public class Attributes {

    /**
     * Controls whether opening one swiped item closes the others.
     */
    public static enum Mode {

        /**
         * One and only one opened item in the AdapterView.
         */
        Single,

        /**
         * Multiple open items in the AdapterView.
         */
        Multiple
    }
}
