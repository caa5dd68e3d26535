/*
 * Declares the shopping card's status codes and its field getters, and at this level every getter
 * gives null and the status gives -1, so callers must handle both. A subclass supplies real values
 * by overriding the getters it supports; any getter it leaves alone keeps returning null.
 */
package com.calrorix.android.smscard;

/**
 * The SMS card for online-shopping messages (orders, deliveries, refunds). Every field getter
 * returns null here and getStatusCode returns -1 (no status); CardEBusiness_India overrides
 * them. The RESULT_CODE_ values are the status codes getStatusCode reports; each meaning has its
 * own positive code.
 */
public class CardEBusiness extends CardBase {

    /**
     * Codes run from 1 to 44 with no gaps or repeats, which leaves -1 free to mean that no status
     * is known.
     */
    public static final int RESULT_CODE_DELIVRED = 1;
    public static final int RESULT_CODE_ON_THE_WAY = 2;
    public static final int RESULT_CODE_SENT = 3;
    public static final int RESULT_CODE_SUCCESS = 4;
    public static final int RESULT_CODE_SCHEDULED = 5;
    public static final int RESULT_CODE_PLACED = 6;
    public static final int RESULT_CODE_SUCCESS_REGISTERED = 7;
    public static final int RESULT_CODE_DELAYED = 8;
    public static final int RESULT_CODE_CANCED = 9;
    public static final int RESULT_CODE_UNDER_PROCESS = 10;
    public static final int RESULT_CODE_PACKED = 11;
    public static final int RESULT_CODE_SHIPPED = 12;
    public static final int RESULT_CODE_SELLER_CANCED = 13;
    public static final int RESULT_CODE_NOT_SUCCESS = 14;
    public static final int RESULT_CODE_WILL_BE_DELIVERED = 15;
    public static final int RESULT_CODE_CONFIRMED = 16;
    public static final int RESULT_CODE_READY_FOR_DISPATCH = 17;
    public static final int RESULT_CODE_READY_TO_SHIP = 18;
    public static final int RESULT_CODE_REACHED_CENTRE = 19;
    public static final int RESULT_CODE_RECEIVED = 20;
    public static final int RESULT_CODE_RESCHEDULED = 21;
    public static final int RESULT_CODE_INITIATED = 22;
    public static final int RESULT_CODE_COULD_NOT_DELIVER = 23;
    public static final int RESULT_CODE_LINE_UP_FOR_SHIPPING = 24;
    public static final int RESULT_CODE_READY_TO_BE_SHIPPED = 25;
    public static final int RESULT_CODE_DISPACHED = 26;
    public static final int RESULT_CODE_BEING_PRECESSED = 27;
    public static final int RESULT_CODE_IN_ORDER = 28;
    public static final int RESULT_CODE_READY_TO_DISPATCH = 29;
    public static final int RESULT_CODE_COMPLETED = 30;
    public static final int RESULT_CODE_COULD_NOT_BE_COMPLETED = 31;
    public static final int RESULT_CODE_ACCEPTED = 32;
    public static final int RESULT_CODE_CLOSED = 33;
    public static final int RESULT_CODE_REJECTED = 34;
    public static final int RESULT_CODE_COULD_NOT_BE_DELIVERED = 35;
    public static final int RESULT_CODE_APPROVED = 36;
    public static final int RESULT_CODE_ATTEMPTED_FOR_DELIVERY = 37;
    public static final int RESULT_CODE_CREDITED = 38;
    public static final int RESULT_CODE_PREPARED = 39;
    public static final int RESULT_CODE_SCHEDULED_TO_BE_DELIVERED = 40;
    public static final int RESULT_CODE_PROCESSED = 41;
    public static final int RESULT_CODE_HAVE_BEEN_CANCELLED = 42;
    public static final int RESULT_CODE_HAS_BEEN_SHIPPED = 43;
    public static final int RESULT_CODE_BEING_PROCESSED = 44;

    /**
     * Always -1 at this level, so a caller must test for -1 before matching against a RESULT_CODE_
     * value.
     */
    public int getStatusCode() {
        return -1;
    }

    /**
     * Like every getter below, returns null here rather than an empty DataEntry, so a caller must
     * check for null before reading the key or value.
     */
    public DataEntry getConNumber() {
        return null;
    }

    public DataEntry getCashMemoNumber() {
        return null;
    }

    public DataEntry getServiceRequest() {
        return null;
    }

    public DataEntry getReturnNumber() {
        return null;
    }

    public DataEntry getOperator() {
        return null;
    }

    public DataEntry getCurrentBalance() {
        return null;
    }

    /**
     * Separate from getServiceRequest above; a subclass may override either one, and the other
     * stays null.
     */
    public DataEntry getServiceRequestID() {
        return null;
    }

    public DataEntry getOrderTrackingLink() {
        return null;
    }

    public DataEntry getAs() {
        return null;
    }

    public DataEntry getClues() {
        return null;
    }

    public DataEntry getTXN_ID() {
        return null;
    }

    /**
     * Once overridden, gives the field as text in a DataEntry, not as milliseconds; null here.
     */
    public DataEntry getShipTime() {
        return null;
    }

    /**
     * getDeliveryStatus, getStatus, getOrderStatus, getRequestStatus and getPaymentStatus are
     * separate hooks, and none of them feeds getStatusCode at this level.
     */
    public DataEntry getDeliveryStatus() {
        return null;
    }

    public DataEntry getStatus() {
        return null;
    }

    public DataEntry getExpressServices() {
        return null;
    }

    public DataEntry getProduct() {
        return null;
    }

    public DataEntry getOrderNo() {
        return null;
    }

    /**
     * Null here; an overriding card gives the amount as the message's text inside a DataEntry, not
     * as a number.
     */
    public DataEntry getAmount() {
        return null;
    }

    public DataEntry getOrderStatus() {
        return null;
    }

    public DataEntry getDeliveryDateAndTime() {
        return null;
    }

    public DataEntry getDateAndTime() {
        return null;
    }

    public DataEntry getOrderId() {
        return null;
    }

    public DataEntry getExpressCompany() {
        return null;
    }

    public DataEntry getPickUpDateAndTime() {
        return null;
    }

    /**
     * Kept apart from getAmount and getApproxAmount, so a refund does not replace the order amount
     * when both appear.
     */
    public DataEntry getRefundAmount() {
        return null;
    }

    public DataEntry getOrderTrackingLocation() {
        return null;
    }

    public DataEntry getTotalClueBalance() {
        return null;
    }

    public DataEntry getOrderDate() {
        return null;
    }

    public DataEntry getOrderManagingLink() {
        return null;
    }

    public DataEntry getAddressManagingLink() {
        return null;
    }

    public DataEntry getRefundAmountTransferDate() {
        return null;
    }

    public DataEntry getCardECode() {
        return null;
    }

    /**
     * Tracking, docket and AWB numbers each have their own getter; a caller wanting any one of
     * them has to try each and skip the nulls.
     */
    public DataEntry getTrackingNo() {
        return null;
    }

    public DataEntry getCustomerName() {
        return null;
    }

    public DataEntry getCardNo() {
        return null;
    }

    public DataEntry getPayment() {
        return null;
    }

    public DataEntry getPIN() {
        return null;
    }

    public DataEntry getAuth() {
        return null;
    }

    public DataEntry getRRN() {
        return null;
    }

    public DataEntry getPF() {
        return null;
    }

    public DataEntry getInv() {
        return null;
    }

    public DataEntry getAWB_No() {
        return null;
    }

    /**
     * Like the other time getters, returns null here even when the card has a time that
     * getTimeStamp can parse.
     */
    public DataEntry getArrivalTime() {
        return null;
    }

    public DataEntry getTxnNo() {
        return null;
    }

    public DataEntry getValid() {
        return null;
    }

    public DataEntry getDoubledAmount() {
        return null;
    }

    public DataEntry getDocketNo() {
        return null;
    }

    public DataEntry getGST() {
        return null;
    }

    public DataEntry getServiceTax() {
        return null;
    }

    public DataEntry getNewBalance() {
        return null;
    }

    public DataEntry getVia() {
        return null;
    }

    public DataEntry getShoppingCompany() {
        return null;
    }

    public DataEntry getReferenceID() {
        return null;
    }

    public DataEntry getTo() {
        return null;
    }

    public DataEntry getFor() {
        return null;
    }

    public DataEntry getContact() {
        return null;
    }

    public DataEntry getAgent() {
        return null;
    }

    public DataEntry getPhoneNo() {
        return null;
    }

    public DataEntry getRequestStatus() {
        return null;
    }

    /**
     * Null here even for a cancelled or rejected order; the reason comes only from a card that
     * overrides this getter.
     */
    public DataEntry getReason() {
        return null;
    }

    public DataEntry getApproxAmount() {
        return null;
    }

    public DataEntry getNextDeliveryAttempt() {
        return null;
    }

    public DataEntry getTicketNo() {
        return null;
    }

    public DataEntry getPaymentStatus() {
        return null;
    }

    public DataEntry getMobileNo() {
        return null;
    }

    public DataEntry getVideNo() {
        return null;
    }

    public DataEntry getSentBy() {
        return null;
    }

    public DataEntry getBookingID() {
        return null;
    }

    /**
     * Separate from getDeliveryDateAndTime and getNextDeliveryAttempt; each gives null until a
     * subclass overrides it.
     */
    public DataEntry getScheduledDate() {
        return null;
    }

    public DataEntry getRefNo() {
        return null;
    }

    /**
     * The last of the getters, and null like the rest, so a plain CardEBusiness carries no
     * shopping fields beyond what find reads from its maps.
     */
    public DataEntry getCustID() {
        return null;
    }
}
