/*
 * A read-only view of a card's id, name and logo id. No constructor or setter is declared, so only
 * subclasses or classes of this package can fill the fields, and pinyin and sortLetter have no
 * getter here.
 */
package com.ixlalor.card.domain;

/**
 * A membership card as listed: its id, name, built-in logo and the pinyin of the name with its
 * sort letter (for the name order). UserVipCard adds the user's own fields.
 */
public class VipCard {

    protected int id;

    protected String name;

    protected String logoId;

    protected String pinyin;

    protected String sortLetter;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogoId() {
        return logoId;
    }
}
