/*
 * Maps human-readable field labels such as "Order ID" or "AWB No." to DataEntry lookups through
 * the inherited find, with one getter per label, and turns status wording into an integer result
 * code. Four enums pair each recognised status phrase with one of the private RESULT_CODE
 * constants. getStatusCode reads the Order Status, Status, Request Status and Delivery Status
 * entries in that order and returns the code of the first phrase that equals a whole value,
 * ignoring case. The class declares no instance fields, so its getters share no state of their own
 * and can be called in any order.
 */
package com.calrorix.android.smscard;

import android.text.TextUtils;

public class CardEBusiness_India extends CardEBusiness {

    /**
     * Phrases checked against the Delivery Status entry, which getStatusCode tries last;
     * "delivered" yields 24 and "on the way" yields 2, the same codes the other tables give for
     * those words.
     */
    enum DeliveryStatusCode {
        DELIVERED(RESULT_CODE_DELIVRED, "delivered"), ON_THE_WAY(RESULT_CODE_ON_THE_WAY, "on the way");
        /**
         * Set from a RESULT_CODE constant by the constructor; every constant passed in is between
         * 1 and 44, so the 0 default is always replaced.
         */
        private int code = 0;
        /**
         * Compared with the whole entry value by equalsIgnoreCase, so it must spell the full
         * phrase: "delivered today" would not match "delivered".
         */
        private String description;

        DeliveryStatusCode(int code, String des) {
            this.code = code;
            description = des;
        };

        public int getCode() {
            return code;
        };

        public String getDescription() {
            return description;
        };
    };

    /**
     * Phrases for the Request Status entry, tried third. "successfully" gives 4 and "registered"
     * gives 35, while "sent" gives 23, a code that no other table uses.
     */
    enum RequestStatusCode {
        SENT(RESULT_CODE_SENT, "sent"), SUCCESSFULLY(RESULT_CODE_SUCCESS,
                "successfully"), REGISTERED(RESULT_CODE_SUCCESS_REGISTERED,
                "registered");
        /**
         * Same layout as the other three enums: a code from the RESULT_CODE constants and the
         * phrase it stands for.
         */
        private int code = 0;
        private String description;

        RequestStatusCode(int code, String des) {
            this.code = code;
            description = des;
        };

        public int getCode() {
            return code;
        };

        public String getDescription() {
            return description;
        };
    };

    /**
     * Phrases for the Order Status entry, which getStatusCode checks first. Several phrases share
     * one code: "on the way" and "on its way" both give 2, and "Placed" and "successfully placed"
     * both give 6, so callers cannot tell them apart from the number. The descriptions are
     * distinct even ignoring case, so reordering the constants does not change which code a value
     * gets.
     */
    enum OrderStatusCode {
        DELAYED(RESULT_CODE_DELAYED, "delayed"), ON_THE_WAY(
                RESULT_CODE_ON_THE_WAY, "on the way"), ON_ITS_WAY(
                RESULT_CODE_ON_THE_WAY, "on its way"), CANCELLED(
                RESULT_CODE_CANCED, "cancelled"), SUCCESS(RESULT_CODE_SUCCESS,
                "successfully"), SCHEDULED(RESULT_CODE_SCHEDULED, "scheduled"), PLACED(
                RESULT_CODE_PLACED, "Placed"), UNDER_PROCESS(
                RESULT_CODE_UNDER_PROCESS, "under process"), PACKED(
                RESULT_CODE_PACKED, "packed"), SHIPPED(RESULT_CODE_SHIPPED,
                "shipped"), SELLER_HAS_CANCELLED(RESULT_CODE_SELLER_CANCED,
                "seller has cancelled"), FAILED(RESULT_CODE_NOT_SUCCESS,
                "not successful"), WILL_BE_DELIVERD(RESULT_CODE_WILL_BE_DELIVERED,
                "will be delivered"), CONFIRMED(RESULT_CODE_CONFIRMED,
                "confirmed"), READY_FOR_DISPATCH(RESULT_CODE_READY_FOR_DISPATCH,
                "ready for dispatch"), READY_TO_SHIP(RESULT_CODE_READY_TO_SHIP,
                "ready to ship"), REACHED_CENTRE(RESULT_CODE_REACHED_CENTRE,
                "reached our fulfilment centre"), RECEIVED(RESULT_CODE_RECEIVED,
                "received"), RESHEDULED(RESULT_CODE_RESCHEDULED, "rescheduled"), INITIATED(
                RESULT_CODE_INITIATED, "Initiated"), COULD_NOT_DELIVER(
                RESULT_CODE_COULD_NOT_DELIVER, "could not deliver your order"), LINE_UP_FOR_SHIPPING(
                RESULT_CODE_LINE_UP_FOR_SHIPPING, "lined up for shipping"), READY_TO_BE_SHIPPED(
                RESULT_CODE_READY_TO_BE_SHIPPED, "ready to be shipped"), REJECTED(
                RESULT_CODE_REJECTED, "Rejected"), SUCCESS_PLACED(
                RESULT_CODE_PLACED, "successfully placed"), DELIVERED(
                RESULT_CODE_DELIVRED, "delivered"), DISPATCHED(
                RESULT_CODE_DISPACHED, "Dispatched"), IN_ORDER(
                RESULT_CODE_IN_ORDER, "in order"), RREADY_TO_DISPATCH(
                RESULT_CODE_READY_TO_DISPATCH, "ready to dispatch");
        private int code = 0;
        private String description;

        OrderStatusCode(int code, String des) {
            this.code = code;
            description = des;
        };

        public int getCode() {
            return code;
        };

        /**
         * Returns the phrase as written, including capitals such as "Placed"; case does not affect
         * matching, which ignores it.
         */
        public String getDescription() {
            return description;
        };
    };

    /**
     * The widest table, matched against the plain Status entry when Order Status gives no match.
     * It repeats most OrderStatusCode phrases with the same codes and adds further words, with
     * synonyms collapsing: "successful" and "successfully" give 4, "complete" and "completed" give
     * 18, "proposed" gives 5 like "scheduled", and "refused" gives 34 like "Rejected". "is being
     * processed" (27) and "being processed" (44) stay different because matching compares whole
     * strings.
     */
    enum StatusCode {
        CONFIRMED(RESULT_CODE_CONFIRMED, "Confirmed"), COMPLETED(
                RESULT_CODE_COMPLETED, "completed"), RESCHEDULED(
                RESULT_CODE_RESCHEDULED, "rescheduled"), CANCELLED(
                RESULT_CODE_CANCED, "cancelled"), COULD_NOT_BE_COMPLETED(
                RESULT_CODE_COULD_NOT_BE_COMPLETED, "could not be completed"), SUCCESSFULL(
                RESULT_CODE_SUCCESS, "successful"), SUCCESSFULLY(
                RESULT_CODE_SUCCESS, "successfully"), SCHEDULED(
                RESULT_CODE_SCHEDULED, "scheduled"), COMPLETE(
                RESULT_CODE_COMPLETED, "complete"), ACCEPTED(
                RESULT_CODE_ACCEPTED, "accepted"), PROPOSED(
                RESULT_CODE_SCHEDULED, "proposed"), UNDER_PROCESS(
                RESULT_CODE_UNDER_PROCESS, "under process"), CLOSED(
                RESULT_CODE_CLOSED, "closed"), RECEIVED(RESULT_CODE_RECEIVED,
                "received"), DELEAYED(RESULT_CODE_DELAYED, "delayed"), BEING_PRECESSED(
                RESULT_CODE_BEING_PRECESSED, "is being processed"), COULD_NOT_BE_DELIVERED(
                RESULT_CODE_COULD_NOT_BE_DELIVERED, "could not be delivered"), DISPACHED(
                RESULT_CODE_DISPACHED, "dispatched"), APPROVED(
                RESULT_CODE_APPROVED, "approved"), ATTEMPTED_FOR_DELIVERY(
                RESULT_CODE_ATTEMPTED_FOR_DELIVERY, "attempted for delivery"), PLACED(
                RESULT_CODE_PLACED, "placed"), INITIATED(RESULT_CODE_INITIATED,
                "Initiated"), DELIVERED(RESULT_CODE_DELIVRED, "delivered"), CREDITED(
                RESULT_CODE_CREDITED, "credited"), PREPARED(
                RESULT_CODE_PREPARED, "prepared"), REFUSED(RESULT_CODE_REJECTED,
                "refused"), ON_THE_WAY(RESULT_CODE_ON_THE_WAY, "on the way"), ON_ITS_WAY(
                RESULT_CODE_ON_THE_WAY, "on its way"), PACKED(
                RESULT_CODE_PACKED, "packed"), SHIPPED(RESULT_CODE_SHIPPED,
                "shipped"), SELLER_HAS_CANCELLED(RESULT_CODE_SELLER_CANCED,
                "seller has cancelled"), FAILED(RESULT_CODE_NOT_SUCCESS,
                "not successful"), WILL_BE_DELIVERD(RESULT_CODE_WILL_BE_DELIVERED,
                "will be delivered"), READY_FOR_DISPATCH(RESULT_CODE_READY_FOR_DISPATCH,
                "ready for dispatch"), READY_TO_SHIP(RESULT_CODE_READY_TO_SHIP,
                "ready to ship"), REACHED_CENTRE(RESULT_CODE_REACHED_CENTRE,
                "reached our fulfilment centre"), COULD_NOT_DELIVER(
                RESULT_CODE_COULD_NOT_DELIVER, "could not deliver your order"), LINE_UP_FOR_SHIPPING(
                RESULT_CODE_LINE_UP_FOR_SHIPPING, "lined up for shipping"), READY_TO_BE_SHIPPED(
                RESULT_CODE_READY_TO_BE_SHIPPED, "ready to be shipped"), REJECTED(
                RESULT_CODE_REJECTED, "Rejected"), SUCCESS_PLACED(
                RESULT_CODE_PLACED, "successfully placed"), IN_ORDER(
                RESULT_CODE_IN_ORDER, "in order"), RREADY_TO_DISPATCH(
                RESULT_CODE_READY_TO_DISPATCH, "ready to dispatch"), SCHEDULED_TO_BE_DELIVERED(
                RESULT_CODE_SCHEDULED_TO_BE_DELIVERED, "scheduled to be delivered"), PROCESSED(
                RESULT_CODE_PROCESSED, "Processed"), HAVE_BEEN_CANCELLED(
                RESULT_CODE_HAVE_BEEN_CANCELLED, "have been cancelled"), HAS_BEEN_SHIPPED(
                RESULT_CODE_HAS_BEEN_SHIPPED, "has been shipped"), BEING_PROCESSED(
                RESULT_CODE_BEING_PROCESSED, "being processed");
        private int code = 0;
        private String description;

        StatusCode(int code, String des) {
            this.code = code;
            description = des;
        };

        public int getCode() {
            return code;
        };

        public String getDescription() {
            return description;
        };
    };

    /**
     * Result codes returned by getStatusCode; each is positive and distinct, which leaves -1 free
     * to mean no phrase matched. Renumbering one changes what callers receive, not which phrase
     * matches.
     */
    private static final int RESULT_CODE_DELAYED = 1;
    private static final int RESULT_CODE_ON_THE_WAY = 2;
    private static final int RESULT_CODE_CANCED = 3;
    private static final int RESULT_CODE_SUCCESS = 4;
    private static final int RESULT_CODE_SCHEDULED = 5;
    private static final int RESULT_CODE_PLACED = 6;
    private static final int RESULT_CODE_UNDER_PROCESS = 7;
    private static final int RESULT_CODE_PACKED = 8;
    private static final int RESULT_CODE_SHIPPED = 9;
    private static final int RESULT_CODE_SELLER_CANCED = 10;
    private static final int RESULT_CODE_NOT_SUCCESS = 11;
    private static final int RESULT_CODE_WILL_BE_DELIVERED = 12;

    private static final int RESULT_CODE_CONFIRMED = 13;
    private static final int RESULT_CODE_READY_FOR_DISPATCH = 14;
    private static final int RESULT_CODE_READY_TO_SHIP = 15;
    private static final int RESULT_CODE_REACHED_CENTRE = 16;
    private static final int RESULT_CODE_RECEIVED = 17;

    private static final int RESULT_CODE_COMPLETED = 18;
    private static final int RESULT_CODE_RESCHEDULED = 19;
    private static final int RESULT_CODE_COULD_NOT_BE_COMPLETED = 20;
    private static final int RESULT_CODE_ACCEPTED = 21;
    private static final int RESULT_CODE_CLOSED = 22;
    private static final int RESULT_CODE_SENT = 23;
    private static final int RESULT_CODE_DELIVRED = 24;
    private static final int RESULT_CODE_PREPARED = 25;
    private static final int RESULT_CODE_INITIATED = 26;

    private static final int RESULT_CODE_BEING_PRECESSED = 27;
    private static final int RESULT_CODE_COULD_NOT_BE_DELIVERED = 28;
    private static final int RESULT_CODE_DISPACHED = 29;
    private static final int RESULT_CODE_LINE_UP_FOR_SHIPPING = 30;
    private static final int RESULT_CODE_APPROVED = 31;
    private static final int RESULT_CODE_ATTEMPTED_FOR_DELIVERY = 32;
    private static final int RESULT_CODE_READY_TO_BE_SHIPPED = 33;
    private static final int RESULT_CODE_REJECTED = 34;
    private static final int RESULT_CODE_SUCCESS_REGISTERED = 35;
    private static final int RESULT_CODE_COULD_NOT_DELIVER = 36;
    private static final int RESULT_CODE_IN_ORDER = 37;
    private static final int RESULT_CODE_READY_TO_DISPATCH = 38;
    private static final int RESULT_CODE_CREDITED = 39;
    private static final int RESULT_CODE_SCHEDULED_TO_BE_DELIVERED = 40;
    private static final int RESULT_CODE_PROCESSED = 41;
    private static final int RESULT_CODE_HAVE_BEEN_CANCELLED = 42;
    private static final int RESULT_CODE_HAS_BEEN_SHIPPED = 43;
    private static final int RESULT_CODE_BEING_PROCESSED = 44;

    /**
     * Labels passed to find by the getters below; each getter uses exactly one of these strings or
     * arrays, so editing a value changes what the matching getter looks up.
     */
    public static final String KEY_STATUS = "Status";
    public static final String KEY_DELIVERY_DATE_AND_TIME = "Delivery Date and Time";
    public static final String KEY_OPERATOR = "Operator";
    public static final String KEY_AS = "As";
    public static final String KEY_ORDER_NO = "Order No.";
    public static final String KEY_PRODUCT = "Product";
    public static final String KEY_CONTACT = "Contact";
    public static final String KEY_VIA = "Via";
    public static final String KEY_SHOPPING_COMPANY = "Shopping Company";
    public static final String KEY_EXPRESS_SERVICES = "Express Services";
    public static final String KEY_CUSTOMER_NAME = "Customer";
    public static final String KEY_CRAD_NO = "Card No.";
    public static final String KEY_PAYMENT = "Payment";
    public static final String KEY_TOTAL_CLUE_BALANCE = "Total Clue Balance";
    public static final String KEY_PICK_UP_DATE_AND_TIME = "Pick Up Date and Time";
    public static final String KEY_ORDER_DATE = "Order Date";
    public static final String KEY_REFERENCE_ID = "Reference ID";
    public static final String KEY_TICKET_NO = "Ticket No.";
    public static final String KEY_CUST_ID = "Cust ID";
    public static final String KEY_DATE_AND_TIME = "Date and Time";
    public static final String KEY_TO = "To";
    public static final String KEY_AWB_NO = "AWB No.";
    public static final String KEY_DOCKET_NO = "Docket No.";
    public static final String KEY_CON_NUMBER = "Con No.";
    public static final String KEY_ORDER_TRACKING_LOCATION = "Order Tracking Location";
    public static final String KEY_REF_NO = "Ref No.";
    public static final String KEY_VIDE_NO = "Vide No.";
    public static final String KEY_CASH_MEMO_NUMBER = "Cash Memo No.";
    public static final String KEY_SERVICE_REQUEST = "Service Request";
    public static final String KEY_RETURN_NUMBER = "Return No.";
    public static final String KEY_CURRENT_BALANCE = "Current Balance";
    public static final String KEY_SERVICE_REQUEST_ID = "Service Request ID";
    public static final String KEY_CLUES = "Clues";
    public static final String KEY_SHIP_TIME = "Ship time";
    public static final String KEY_AMOUNT = "Amount";
    public static final String KEY_ORDER_STATUS = "Order Status";
    public static final String KEY_DELIVERY_STATUS = "Delivery Status";
    public static final String KEY_EXPRESS_COMPANY = "Express Company";
    public static final String KEY_ARRIVAL_TIME = "Arrival Time";
    public static final String KEY_AGENT = "Agent";
    public static final String KEY_PHONE_NO = "Phone No.";
    public static final String KEY_CODE = "Code";
    public static final String KEY_ORDER_ID = "Order ID";
    /**
     * The trailing space is part of this label and is passed to find as is by
     * getOrderManagingLink.
     */
    public static final String KEY_ORDER_MANAGING_LINK = "Order Managing Link ";
    public static final String KEY_ADDRSS_MANAGING_LINK = "Address Managing Link";
    public static final String KEY_REFUND_AMOUNT = "Refund Amount";
    public static final String KEY_REFUND_AMOUNT_TRANSFER_DATE = "Refund Amount Transfer Date";
    /**
     * Its text is "Tracking ID", which is what getTrackingNo looks up.
     */
    public static final String KEY_TRACKING_NO = "Tracking ID";
    public static final String KEY_VALID = "Valid";
    public static final String KEY_DOUBLED_AMOUNT = "Doubled Amount";
    public static final String KEY_GST = "GST";
    public static final String KEY_SERVICE_TAX = "Service Tax";
    /**
     * The text is plain "Balance", separate from the "Current Balance" and "Total Clue Balance"
     * labels.
     */
    public static final String KEY_NEW_BALANCE = "Balance";
    public static final String KEY_REQUEST_STATUS = "Request Status";
    /**
     * Two alternative labels for one field; getReason hands the whole array to the array overload
     * of find instead of a single string.
     */
    public static final String[] KEY_REASON = new String[] {
            "Due To", "Reason"
    };
    public static final String KEY_APPROX_AMOUNT = "Approx Amount";
    public static final String KEY_NEXT_DELIVERY_ATTEMPT = "Next Delivery Attempt";
    public static final String KEY_PAYMENT_STATUS = "Payment Status";
    public static final String KEY_MOBILE_NO = "Mobile No.";
    public static final String KEY_SENT_BY = "Sent By";
    public static final String KEY_BOOKING_ID = "Booking ID";
    public static final String KEY_SCHEDULED_DATE = "Scheduled Date";
    public static final String KEY_PIN = "PIN";
    public static final String KEY_AUTH = "Auth";
    public static final String KEY_RRN = "RRN";
    public static final String KEY_PF = "P.F";
    public static final String KEY_INV = "Inv";
    public static final String KEY_TXN_NO = "Txn No.";
    public static final String KEY_TRACKINNG_LINK = "Order Tracking Link";
    public static final String KEY_FOR = "For";
    public static final String KEY_TXN_ID = "Txn ID";

    /**
     * Candidate labels used together by getUniqueMarkCode through the array overload of find. "Ad
     * No." is written inline and has no KEY_ constant of its own, and the array is passed in this
     * order.
     */
    public static final String[] KEY_UNIQUE_MARK_CODE_ARRAY = new String[] {
            KEY_ORDER_ID, KEY_PRODUCT, KEY_REF_NO, KEY_TRACKING_NO, KEY_AWB_NO,
            KEY_DOCKET_NO, "Ad No.", KEY_SHOPPING_COMPANY, KEY_EXPRESS_COMPANY
    };

    /**
     * Tries four entries in a fixed priority (Order Status, Status, Request Status, then Delivery
     * Status) and returns on the first hit. A later entry is read only when every earlier one is
     * missing, empty or holds unknown text. Each value must equal a description ignoring case,
     * with no trimming or partial match. Example: Order Status "in transit" matches nothing,
     * Status "SHIPPED" matches StatusCode.SHIPPED, and 9 is returned without reading Request
     * Status. A phrase found in more than one table carries the same code in each, so the stage
     * that matches does not change the number.
     */
    @Override
    public int getStatusCode() {

        // A null entry skips this stage entirely and moves on to Status.
        DataEntry orderStatus = getOrderStatus();
        if (orderStatus != null) {
            String status = orderStatus.getValue();

            // TextUtils.isEmpty treats null and "" alike, so an entry that is present but has no
            // text also falls through to the next stage.
            if (!TextUtils.isEmpty(status)) {
                int result = -1;
                for (OrderStatusCode code : OrderStatusCode.values()) {
                    if (code != null && status.equalsIgnoreCase(code.getDescription())) {
                        result = code.getCode();
                        // Every code in these tables is at least 1, so the first matching phrase
                        // returns at once and the loop does not keep scanning after a hit.
                        if (result > 0)
                            return result;
                    }
                }
            }
        }

        // Reached only if Order Status is absent, empty or unmatched; the same null, empty and
        // first-hit rules apply.
        DataEntry status = getStatus();
        if (status != null) {
            String statusText = status.getValue();

            if (!TextUtils.isEmpty(statusText)) {
                int result = -1;
                for (StatusCode code : StatusCode.values()) {
                    if (code != null && statusText.equalsIgnoreCase(code.getDescription())) {
                        result = code.getCode();
                        if (result > 0)
                            return result;
                    }
                }
            }
        }

        // Third stage; RequestStatusCode knows three phrases, so for example a Request Status of
        // "Registered" gives 35.
        DataEntry requestStatus = getRequestStatus();
        if (requestStatus != null) {
            String statusText = requestStatus.getValue();

            if (!TextUtils.isEmpty(statusText)) {
                int result = -1;
                for (RequestStatusCode code : RequestStatusCode.values()) {
                    if (code != null && statusText.equalsIgnoreCase(code.getDescription())) {
                        result = code.getCode();
                        if (result > 0)
                            return result;
                    }
                }
            }
        }

        // Last stage before giving up; only "delivered" and "on the way" are recognised here.
        DataEntry deliveryStatus = getDeliveryStatus();
        if (deliveryStatus != null) {
            String statusText = deliveryStatus.getValue();

            if (!TextUtils.isEmpty(statusText)) {
                int result = -1;
                for (DeliveryStatusCode code : DeliveryStatusCode.values()) {
                    if (code != null && statusText.equalsIgnoreCase(code.getDescription())) {
                        result = code.getCode();
                        if (result > 0)
                            return result;
                    }
                }
            }
        }

        // -1 lies outside the 1 to 44 range of the RESULT_CODE values, so callers can test for it
        // directly.
        return -1;
    }

    /**
     * Each getter from here on returns find's result for one label and adds no checks, so a null
     * or absent entry is passed back exactly as find gives it.
     */
    @Override
    public DataEntry getConNumber() {
        return find(KEY_CON_NUMBER);
    }

    @Override
    public DataEntry getCashMemoNumber() {
        return find(KEY_CASH_MEMO_NUMBER);
    }

    @Override
    public DataEntry getServiceRequest() {
        return find(KEY_SERVICE_REQUEST);
    }

    @Override
    public DataEntry getReturnNumber() {
        return find(KEY_RETURN_NUMBER);
    }

    @Override
    public DataEntry getOperator() {
        return find(KEY_OPERATOR);
    }

    @Override
    public DataEntry getCurrentBalance() {
        return find(KEY_CURRENT_BALANCE);
    }

    @Override
    public DataEntry getServiceRequestID() {
        return find(KEY_SERVICE_REQUEST_ID);
    }

    /**
     * Uses KEY_TRACKINNG_LINK, whose text is "Order Tracking Link"; the similarly named
     * KEY_ORDER_TRACKING_LOCATION is a separate label.
     */
    @Override
    public DataEntry getOrderTrackingLink() {
        return find(KEY_TRACKINNG_LINK);
    }

    @Override
    public DataEntry getAs() {
        return find(KEY_AS);
    }

    @Override
    public DataEntry getClues() {
        return find(KEY_CLUES);
    }

    @Override
    public DataEntry getTXN_ID() {
        return find(KEY_TXN_ID);
    }

    @Override
    public DataEntry getShipTime() {
        return find(KEY_SHIP_TIME);
    }

    /**
     * getStatusCode relies on this getter and on getStatus, getRequestStatus and getOrderStatus;
     * changing their labels changes which text is matched against the status tables.
     */
    @Override
    public DataEntry getDeliveryStatus() {
        return find(KEY_DELIVERY_STATUS);
    }

    @Override
    public DataEntry getStatus() {
        return find(KEY_STATUS);
    }

    @Override
    public DataEntry getExpressServices() {
        return find(KEY_EXPRESS_SERVICES);
    }

    @Override
    public DataEntry getProduct() {
        return find(KEY_PRODUCT);
    }

    /**
     * "Order No." is a different label from "Order ID", and only the latter is among the
     * candidates in KEY_UNIQUE_MARK_CODE_ARRAY.
     */
    @Override
    public DataEntry getOrderNo() {
        return find(KEY_ORDER_NO);
    }

    @Override
    public DataEntry getAmount() {
        return find(KEY_AMOUNT);
    }

    /**
     * Its "Order Status" label is the first one getStatusCode reads, ahead of the plain "Status"
     * entry.
     */
    @Override
    public DataEntry getOrderStatus() {
        return find(KEY_ORDER_STATUS);
    }

    @Override
    public DataEntry getDeliveryDateAndTime() {
        return find(KEY_DELIVERY_DATE_AND_TIME);
    }

    @Override
    public DataEntry getDateAndTime() {
        return find(KEY_DATE_AND_TIME);
    }

    @Override
    public DataEntry getOrderId() {
        return find(KEY_ORDER_ID);
    }

    /**
     * Not an override, unlike its neighbours; it passes all nine candidate labels at once, so the
     * entry returned depends on how the array overload of find chooses among them.
     */
    public DataEntry getUniqueMarkCode() {
        return find(KEY_UNIQUE_MARK_CODE_ARRAY);
    }

    @Override
    public DataEntry getExpressCompany() {
        return find(KEY_EXPRESS_COMPANY);
    }

    @Override
    public DataEntry getPickUpDateAndTime() {
        return find(KEY_PICK_UP_DATE_AND_TIME);
    }

    @Override
    public DataEntry getRefundAmount() {
        return find(KEY_REFUND_AMOUNT);
    }

    @Override
    public DataEntry getOrderTrackingLocation() {
        return find(KEY_ORDER_TRACKING_LOCATION);
    }

    @Override
    public DataEntry getTotalClueBalance() {
        return find(KEY_TOTAL_CLUE_BALANCE);
    }

    @Override
    public DataEntry getOrderDate() {
        return find(KEY_ORDER_DATE);
    }

    /**
     * Passes the label with its trailing space included.
     */
    @Override
    public DataEntry getOrderManagingLink() {
        return find(KEY_ORDER_MANAGING_LINK);
    }

    @Override
    public DataEntry getAddressManagingLink() {
        return find(KEY_ADDRSS_MANAGING_LINK);
    }

    @Override
    public DataEntry getRefundAmountTransferDate() {
        return find(KEY_REFUND_AMOUNT_TRANSFER_DATE);
    }

    /**
     * The label here is the short word "Code", not a longer phrase.
     */
    @Override
    public DataEntry getCardECode() {
        return find(KEY_CODE);
    }

    @Override
    public DataEntry getTrackingNo() {
        return find(KEY_TRACKING_NO);
    }

    @Override
    public DataEntry getCustomerName() {
        return find(KEY_CUSTOMER_NAME);
    }

    /**
     * Uses KEY_CRAD_NO, whose text is "Card No.".
     */
    @Override
    public DataEntry getCardNo() {
        return find(KEY_CRAD_NO);
    }

    @Override
    public DataEntry getPayment() {
        return find(KEY_PAYMENT);
    }

    @Override
    public DataEntry getPIN() {
        return find(KEY_PIN);
    }

    @Override
    public DataEntry getAuth() {
        return find(KEY_AUTH);
    }

    @Override
    public DataEntry getRRN() {
        return find(KEY_RRN);
    }

    @Override
    public DataEntry getPF() {
        return find(KEY_PF);
    }

    @Override
    public DataEntry getInv() {
        return find(KEY_INV);
    }

    /**
     * Its "AWB No." label also appears in KEY_UNIQUE_MARK_CODE_ARRAY.
     */
    @Override
    public DataEntry getAWB_No() {
        return find(KEY_AWB_NO);
    }

    @Override
    public DataEntry getArrivalTime() {
        return find(KEY_ARRIVAL_TIME);
    }

    @Override
    public DataEntry getTxnNo() {
        return find(KEY_TXN_NO);
    }

    @Override
    public DataEntry getValid() {
        return find(KEY_VALID);
    }

    @Override
    public DataEntry getDoubledAmount() {
        return find(KEY_DOUBLED_AMOUNT);
    }

    @Override
    public DataEntry getDocketNo() {
        return find(KEY_DOCKET_NO);
    }

    @Override
    public DataEntry getGST() {
        return find(KEY_GST);
    }

    @Override
    public DataEntry getServiceTax() {
        return find(KEY_SERVICE_TAX);
    }

    /**
     * Looks up plain "Balance", separate from the labels used by getCurrentBalance and
     * getTotalClueBalance.
     */
    @Override
    public DataEntry getNewBalance() {
        return find(KEY_NEW_BALANCE);
    }

    @Override
    public DataEntry getVia() {
        return find(KEY_VIA);
    }

    @Override
    public DataEntry getShoppingCompany() {
        return find(KEY_SHOPPING_COMPANY);
    }

    @Override
    public DataEntry getReferenceID() {
        return find(KEY_REFERENCE_ID);
    }

    @Override
    public DataEntry getTo() {
        return find(KEY_TO);
    }

    @Override
    public DataEntry getFor() {
        return find(KEY_FOR);
    }

    @Override
    public DataEntry getContact() {
        return find(KEY_CONTACT);
    }

    @Override
    public DataEntry getAgent() {
        return find(KEY_AGENT);
    }

    @Override
    public DataEntry getPhoneNo() {
        return find(KEY_PHONE_NO);
    }

    @Override
    public DataEntry getRequestStatus() {
        return find(KEY_REQUEST_STATUS);
    }

    /**
     * Uses the two-label KEY_REASON array, so "Due To" or "Reason" may supply the entry, depending
     * on the array overload of find.
     */
    @Override
    public DataEntry getReason() {
        return find(KEY_REASON);
    }

    @Override
    public DataEntry getApproxAmount() {
        return find(KEY_APPROX_AMOUNT);
    }

    @Override
    public DataEntry getNextDeliveryAttempt() {
        return find(KEY_NEXT_DELIVERY_ATTEMPT);
    }

    @Override
    public DataEntry getTicketNo() {
        return find(KEY_TICKET_NO);
    }

    @Override
    public DataEntry getPaymentStatus() {
        return find(KEY_PAYMENT_STATUS);
    }

    @Override
    public DataEntry getMobileNo() {
        return find(KEY_MOBILE_NO);
    }

    @Override
    public DataEntry getVideNo() {
        return find(KEY_VIDE_NO);
    }

    @Override
    public DataEntry getSentBy() {
        return find(KEY_SENT_BY);
    }

    @Override
    public DataEntry getBookingID() {
        return find(KEY_BOOKING_ID);
    }

    @Override
    public DataEntry getScheduledDate() {
        return find(KEY_SCHEDULED_DATE);
    }

    @Override
    public DataEntry getRefNo() {
        return find(KEY_REF_NO);
    }

    /**
     * Looks up "Cust ID", a separate label from "Customer", which getCustomerName uses.
     */
    @Override
    public DataEntry getCustID() {
        return find(KEY_CUST_ID);
    }
}
