/*
 * Adapts the flight-ticket card to one message format by binding a subset of the parent's
 * accessors to English field labels, each looked up through CardBase's find. Every override is a
 * single find call with one label constant, so its result depends entirely on what find holds for
 * that label. Accessors not overridden keep the parent's null. toString builds a readable dump
 * from the parent's toString plus up to four of these entries.
 */
package com.calrorix.android.smscard;

/**
 * File: CardPlaneTicket_India.java
 */

public class CardPlaneTicket_India extends CardPlaneTicket {

    /**
     * These constants are passed to find verbatim, spaces and trailing dots included.
     */
    public static final String KEY_TERMINAL_NO = "Terminal No.";

    public static final String KEY_REFERENCE_NO = "Reference No.";

    public static final String KEY_TRIP_ID = "Trip ID";

    public static final String KEY_REFUND_CREDIT_DURATION = "Refund Credit Duration";

    public static final String KEY_REFUND_STATUS = "Refund Status";

    public static final String KEY_AMOUNT = "Amount";

    public static final String KEY_TICKET_STATUS = "Ticket Status";

    public static final String KEY_BEFORE_DEPARTURE_OPEN_HOURS = "Before Departure Open Hours";

    public static final String KEY_BEFORE_DEPARTURE_CLOSE_HOURS = "Before Departure Close Hours";

    /**
     * KEY_GATE_NO and KEY_BOARDING_SITE hold the same string, "Gate No.", so getGateNo and getGate
     * look up the same label.
     */
    public static final String KEY_GATE_NO = "Gate No.";

    public static final String KEY_ROUTE = "Route";

    public static final String KEY_EXTRA_INFO = "Extra Info";

    public static final String KEY_SCHEDULE_TIMING = "Schedule Timing";

    public static final String KEY_DUE_TO = "Due To";

    public static final String KEY_PASSENGER_EMAIL_ID = "Passenger Email ID";

    /**
     * The value differs from PlaneInfo's camel-case key for the same field: "Flight No." here
     * against "flightNo" there. The two sets of constants therefore cannot stand in for each
     * other.
     */
    public static final String KEY_FLIGHT_NO = "Flight No.";

    /**
     * Two alternative labels kept in one array; getOrder passes the whole array to the String[]
     * form of find.
     */
    public static final String[] KEY_ORDER_ID = new String[]{"Order ID", "Booking ID"};

    public static final String KEY_PNR = "PNR";

    /**
     * The numbered variants add a digit to the base label, for example "Departure Time2".
     * getStartTime looks up only the unnumbered label.
     */
    public static final String KEY_DEPARTURE_TIME = "Departure Time";

    public static final String KEY_DEPARTURE_TIME_SEC = "Departure Time2";

    public static final String KEY_DEPARTURE_TIME_THIRD = "Departure Time3";

    public static final String KEY_DEPARTURE_TIME_FOUR = "Departure Time4";

    public static final String KEY_DEPARTURE_TIME_FIVE = "Departure Time5";

    public static final String KEY_ARRIVAL_TIME = "Arrival Time";

    public static final String KEY_BOARDING_SITE = "Gate No.";

    public static final String KEY_START_PLACE = "Departure";

    public static final String KEY_END_PLACE = "Arrival";

    public static final String KEY_AIRLINES = "Airlines";

    public static final String KEY_PASSENGER = "Passenger";

    /**
     * The label is "Cashback", so getRefund reads the entry stored under that label rather than
     * one named "Refund".
     */
    public static final String KEY_REFUND = "Cashback";

    public CardPlaneTicket_India() {
        super();
    }

    /**
     * The six overrides from here through getAmount are final, so a further subclass cannot rebind
     * these labels. The overrides after them remain overridable.
     */
    @Override
    public final DataEntry getTerminalNo() {
        return find(KEY_TERMINAL_NO);
    }

    @Override
    public final DataEntry getReferenceNo() {
        return find(KEY_REFERENCE_NO);
    }

    @Override
    public final DataEntry getTripID() {
        return find(KEY_TRIP_ID);
    }

    @Override
    public final DataEntry getRefundCreditDuration() {
        return find(KEY_REFUND_CREDIT_DURATION);
    }

    @Override
    public final DataEntry getRefundStatus() {
        return find(KEY_REFUND_STATUS);
    }

    @Override
    public final DataEntry getAmount() {
        return find(KEY_AMOUNT);
    }

    @Override
    public DataEntry getTicketStatus() {
        return find(KEY_TICKET_STATUS);
    }

    @Override
    public DataEntry getBeforeDepartureOpenHours() {
        return find(KEY_BEFORE_DEPARTURE_OPEN_HOURS);
    }

    @Override
    public DataEntry getBeforeDepartureCloseHours() {
        return find(KEY_BEFORE_DEPARTURE_CLOSE_HOURS);
    }

    @Override
    public DataEntry getGateNo() {
        return find(KEY_GATE_NO);
    }

    @Override
    public DataEntry getRoute() {
        return find(KEY_ROUTE);
    }

    @Override
    public DataEntry getExtraInfo() {
        return find(KEY_EXTRA_INFO);
    }

    @Override
    public DataEntry getScheduleTiming() {
        return find(KEY_SCHEDULE_TIMING);
    }

    @Override
    public DataEntry getDueTo() {
        return find(KEY_DUE_TO);
    }

    @Override
    public DataEntry getPassengerEmailID() {
        return find(KEY_PASSENGER_EMAIL_ID);
    }

    @Override
    public DataEntry getFlightNo() {
        return find(KEY_FLIGHT_NO);
    }

    /**
     * Overrides getOrder with the two-label array, so either "Order ID" or "Booking ID" is offered
     * to find.
     */
    @Override
    public DataEntry getOrder() {
        return find(KEY_ORDER_ID);
    }

    @Override
    public DataEntry getPNR() {
        return find(KEY_PNR);
    }

    @Override
    public DataEntry getStartTime() {
        return find(KEY_DEPARTURE_TIME);
    }

    @Override
    public DataEntry getEndTime() {
        return find(KEY_ARRIVAL_TIME);
    }

    @Override
    public DataEntry getGate() {
        return find(KEY_BOARDING_SITE);
    }

    @Override
    public DataEntry getStartPlace() {
        return find(KEY_START_PLACE);
    }

    @Override
    public DataEntry getEndPlace() {
        return find(KEY_END_PLACE);
    }

    @Override
    public DataEntry getKeyAirlines() {
        return find(KEY_AIRLINES);
    }

    @Override
    public DataEntry getPassenger() {
        return find(KEY_PASSENGER);
    }

    @Override
    public DataEntry getRefund() {
        return find(KEY_REFUND);
    }

    /**
     * Starts with super.toString(), then a fixed "CardPlaneTicket" header and a "DataEntry:" tab
     * line. For each of start time, end time, start place and flight number whose accessor returns
     * non-null, it appends a segment "  |  key:value" built from the entry's getKey and getValue.
     * Absent entries are skipped without a placeholder.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();

        sb.append(super.toString());
        sb.append("CardPlaneTicket");
        sb.append("\n");
        sb.append("DataEntry:");
        sb.append("\t");

        // Each accessor is called once for the check and twice more for key and value, so find
        // runs three times for every entry that is printed.
        if (getStartTime() != null) {
            sb.append("  |  ");
            sb.append(getStartTime().getKey());
            sb.append(":");
            sb.append(getStartTime().getValue());
        }

        if (getEndTime() != null) {
            sb.append("  |  ");
            sb.append(getEndTime().getKey());
            sb.append(":");
            sb.append(getEndTime().getValue());
        }

        if (getStartPlace() != null) {
            sb.append("  |  ");
            sb.append(getStartPlace().getKey());
            sb.append(":");
            sb.append(getStartPlace().getValue());
        }

        if (getFlightNo() != null) {
            sb.append("  |  ");
            sb.append(getFlightNo().getKey());
            sb.append(":");
            sb.append(getFlightNo().getValue());
        }

        // Ends the dump with a newline even when none of the four entries was present.
        sb.append("\n");

        return sb.toString();
    }
}
