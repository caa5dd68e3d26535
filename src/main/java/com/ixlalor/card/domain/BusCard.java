/*
 * Transit card entry that adds a card number, a balance, a validity value and two image resource
 * ids to the fields it inherits from ICard. The four-argument constructor sets the number,
 * balance, validity and inherited instanceId. Every other field keeps its Java default (null, 0 or
 * false) until its setter is called.
 */
package com.ixlalor.card.domain;

public class BusCard extends ICard {
    private String cardNumber;
    private String balance;
    private String validity;
    /**
     * Both image ids stay 0 until set; nothing here checks whether they refer to a real resource.
     */
    private int logoResId;
    private int imgNoLogoResId;

    public BusCard() {
    }

    /**
     * The id argument is stored in the inherited instanceId, not in a field of its own; it comes
     * before validity in the argument order.
     */
    public BusCard(String cardNumber, String balance, String id, String validity) {
        this.cardNumber = cardNumber;
        this.balance = balance;
        this.instanceId = id;
        this.validity = validity;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public int getLogoResId() {
        return logoResId;
    }

    public void setLogoResId(int logoResId) {
        this.logoResId = logoResId;
    }

    public int getImgNoLogoResId() {
        return imgNoLogoResId;
    }

    public void setImgNoLogoResId(int imgNoLogoResId) {
        this.imgNoLogoResId = imgNoLogoResId;
    }

    @Override
    public String toString() {
        // Inherited ICard fields are read directly because they are protected, so the output
        // covers the whole object and not only the fields declared here.
        return "BusCard{" +
                "cardNumber='" + cardNumber + '\'' +
                ", balance='" + balance + '\'' +
                ", appCode='" + appCode + '\'' +
                ", validity='" + validity + '\'' +
                ", logoResId=" + logoResId +
                ", imgNoLogoResId=" + imgNoLogoResId +
                ", name='" + name + '\'' +
                ", instanceId='" + instanceId + '\'' +
                ", isDefault=" + isDefault +
                ", coverNo=" + coverNo +
                ", imgResId=" + imgResId +
                ", widgetImgResId=" + widgetImgResId +
                '}';
    }
}
