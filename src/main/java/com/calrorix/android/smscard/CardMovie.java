/*
 * Declares every field a film-ticket card can offer, each answered as a DataEntry that pairs a
 * label from the message with its value. A null answer means the card has no such field, so a
 * caller must test each result for null before reading its key or value.
 */
package com.calrorix.android.smscard;

/**
 * The SMS card for film tickets. Every field getter returns null here; the Chinese and the
 * English-labelled cards override the getters their messages carry.
 */
public class CardMovie extends CardBase {

    public DataEntry getTime() {
        return null;
    }

    public DataEntry getSeatNumber() {
        return null;
    }

    public DataEntry getCouponNumber() {
        return null;
    }

    public DataEntry getMovieName() {
        return null;
    }

    public DataEntry getHall() {
        return null;
    }

    public DataEntry getCount() {
        return null;
    }

    /**
     * Overrides must keep this exact spelling; a method spelled otherwise only adds a new method,
     * and callers going through CardMovie would still get this null.
     */
    public DataEntry getCinemaAddrss() {
        return null;
    }

    public DataEntry getCinema() {
        return null;
    }

    public DataEntry getTakeTicketADDRESS() {
        return null;
    }

    public DataEntry getTakeTicket_Time() {
        return null;
    }

    public DataEntry getDeadLine() {
        return null;
    }

    public DataEntry getViewRemind() {
        return null;
    }

    public DataEntry getContent() {
        return null;
    }

    public DataEntry getTakeTicketCode() {
        return null;
    }

    /**
     * The argument is ignored here, and null comes back for any value, including null.
     */
    public DataEntry getVerificationCode(String str) {
        return null;
    }

    public DataEntry getKioskID() {
        return null;
    }

    public DataEntry getTicketNumber() {
        return null;
    }

    public DataEntry getPaymentStatus() {
        return null;
    }

    public DataEntry getVenue() {
        return null;
    }

    public DataEntry getExtralInfo() {
        return null;
    }

    public DataEntry getPaymentConfirmed() {
        return null;
    }

    public DataEntry getTransactsTime() {
        return null;
    }

    public DataEntry getMovieClass() {
        return null;
    }

    public DataEntry getStatus() {
        return null;
    }

    public DataEntry getQRCodeLink() {
        return null;
    }

    public DataEntry getCustomerName() {
        return null;
    }

    public DataEntry getTransactsId() {
        return null;
    }

    /**
     * getRefundAmount and getRefundAmountTime are separate getters, so a caller that shows one
     * should not assume the other is present.
     */
    public DataEntry getRefundAmount() {
        return null;
    }

    public DataEntry getRefundAmountTime() {
        return null;
    }

    /**
     * getAmout is used as it stands; an override spelled getAmount would not replace it, and this
     * null would still be returned.
     */
    public DataEntry getAmout() {
        return null;
    }

    public DataEntry getTransactsDateAndTime() {
        return null;
    }

    public DataEntry getOrderId() {
        return null;
    }
}
