/*
 * Exposes an Indian train ticket card as typed getters, each of which looks up one labelled entry
 * through the inherited find, using the label constants declared here. Most getters are single
 * lookups. getSeatNumber instead merges the coach class and seat entries into one new DataEntry,
 * and getSeatInfos hands that entry's value to the inherited string-based getSeatInfos. Three
 * fields (seat, order ID, ticket status) hold alternative labels and pass the whole array to find.
 * toString adds a short summary of the train number, departure and order entries to the base
 * description.
 */
package com.calrorix.android.smscard;

import android.text.TextUtils;

import java.util.List;

/**
 * Each getter depends on its label string, so renaming a constant changes which entry that getter
 * finds.
 */
public class CardTrain_India extends CardTrain {

    /**
     *总金额，Grand Total
     */
    public static final String KEY_TOTAL = "Grand Total";

    /**
     * 乘客key
     */
    public static final String KEY_RIDER = "Passenger";

    /**
     * 始发站key
     */
    public static final String KEY_START_PLACE = "Departure";

    /**
     * 目的地key
     */
    public static final String KEY_END_PLACE = "Arrival";

    /**
     * 座位等级key
     */
    public static final String KEY_SEAT_COACH_CLASS = "Coach Class";

    /**
     * 座位号key
     */
    public static final String KEY_SEAT_NO[] = {"Seat No.", "Seat Info"};

    /**
     * 订单号key
     */
    public static final String KEY_ORDER_ID[] = {"Booking ID", "Order ID"}; //订单号

    /**
     * 出发时间key
     */
    public static final String KEY_DEPARTURE_TIME = "Departure Time";

    /**
     * 到达时间key
     */
    public static final String KEY_ARRIVE_TIME = "Arrival Time";

    /**
     * 火车号key
     */
    public static final String KEY_TRAIN_NO = "Train No.";

    /**
     * 车次状态key
     */
    public static final String KEY_TICKET_STATUS[] = {"Ticket Status", "Booking Status"};

    /**
     * List
     */
    public static final String KEY_LIST = "List";

    /**
     * PRR,
     */
    public static final String KEY_PRR = "PRR";

    /**
     * Express
     */
    public static final String KEY_EXPRESS = "Express";

    /**
     * PNR
     */
    public static final String KEY_PNR = "PNR";

    /**
     * 票价，Fare
     */
    public static final String KEY_FARE = "Fare";

    /**
     * Train Name
     */
    public static final String KEY_TRAIN_NAME = "Train Name";

    /**
     * Trip ID
     */
    public static final String KEY_TRIP_CODE = "Trip ID";

    /**
     * Due To
     */
    public static final String KEY_DUE_TO = "Due To";

    /**
     * Reference No
     */
    public static final String KEY_REFERENCE_NO = "Reference No.";

    /**
     * Delivered Address
     */
    public static final String KEY_DELIVERED_ADDRESS = "Delivered Address";

    /**
     * Amount
     */
    public static final String KEY_AMOUNT = "Amount";

    /**
     * Gate pass number label, looked up by getGatePassNo.
     */
    public static final String KEY_GATEPASS_NO = "Gatepass No.";

    /**
     * Payment Order ID
     */
    public static final String KEY_PAYMENT_ORDER_ID = "Payment Order ID";

    /**
     * Boarding Time
     */
    public static final String KEY_BOARDING_TIME = "Boarding Time";

    /**
     * Expected Departure
     */
    public static final String KEY_EXPECTED_DEPARTRUE_TIME = "Expected Departure";

    /**
     * IRCTC SC
     */
    public static final String KEY_IRCTC_SC = "IRCTC SC";

    /**
     * PAYTM SC
     */
    public static final String KEY_PAYTM_SC = "PAYTM SC";

    /**
     * PG Charges
     */
    public static final String KEY_PG_CHARGES = "PG Charges";

    /**
     * Passenger Email ID 乘车人邮箱
     */
    public static final String KEY_PASSENGER_EMAIL_ID = "Passenger Email ID";


    /**
     * Refund Status
     */
    public static final String KEY_REFUND_STATUS = "Refund Status";

    /**
     * Refund Amount
     */
    public static final String KEY_REFUND_AMOUNT = "Refund Amount";

    /**
     * Delayed Route
     */
    public static final String KEY_DELAYED_ROUTE = "Delayed Route";

    /**
     * 月台号key
     */
    public static final String KEY_PLATEFORM_NO = "Platform No.";

    @Override
    public final DataEntry getTrainName() {
        return find(KEY_TRAIN_NAME);
    }

    @Override
    public final DataEntry getTripCode() {
        return find(KEY_TRIP_CODE);
    }

    @Override
    public final DataEntry getAmount() {
        return find(KEY_AMOUNT);
    }

    @Override
    public final DataEntry getPNR() {
        return find(KEY_PNR);
    }

    @Override
    public final DataEntry getReferenceNo() {
        return find(KEY_REFERENCE_NO);
    }

    /**
     * Gives find both the Ticket Status and Booking Status labels, so one getter serves cards that
     * use either wording.
     */
    @Override
    public final DataEntry getTicketStatus() {
        return find(KEY_TICKET_STATUS);
    }

    @Override
    public final DataEntry getDeliveredAddress() {
        return find(KEY_DELIVERED_ADDRESS);
    }

    @Override
    public final DataEntry getFare() {
        return find(KEY_FARE);
    }

    @Override
    public final DataEntry getGatePassNo() {
        return find(KEY_GATEPASS_NO);
    }

    @Override
    public final DataEntry getPRR() {
        return find(KEY_PRR);
    }

    @Override
    public final DataEntry getPlateFormNo() {
        return find(KEY_PLATEFORM_NO);
    }

    @Override
    public final DataEntry getPaymentOrderId() {
        return find(KEY_PAYMENT_ORDER_ID);
    }

    @Override
    public final DataEntry getBoardingTime() {
        return find(KEY_BOARDING_TIME);
    }

    @Override
    public final DataEntry getIRCTC_SC() {
        return find(KEY_IRCTC_SC);
    }

    @Override
    public final DataEntry getPaytm_SC() {
        return find(KEY_PAYTM_SC);
    }

    @Override
    public final DataEntry getPG_Charges() {
        return find(KEY_PG_CHARGES);
    }

    @Override
    public final DataEntry getPassengerEmailId() {
        return find(KEY_PASSENGER_EMAIL_ID);
    }

    @Override
    public final DataEntry getDelayedRoute() {
        return find(KEY_DELAYED_ROUTE);
    }

    @Override
    public final DataEntry getDueTo() {
        return find(KEY_DUE_TO);
    }

    @Override
    public final DataEntry getExpress() {
        return find(KEY_EXPRESS);
    }


    @Override
    public final DataEntry getTrainNumber() {
        return find(KEY_TRAIN_NO);
    }

    /**
     * Gives find both the Booking ID and Order ID labels.
     */
    @Override
    public final DataEntry getOrderNumber() {
        return find(KEY_ORDER_ID);
    }

    @Override
    public final DataEntry getDepartureTime() {
        return find(KEY_DEPARTURE_TIME);
    }

    @Override
    public final DataEntry getArriveTime() {
        return find(KEY_ARRIVE_TIME);
    }

    /**
     * Builds a combined entry from the coach class and seat entries: the keys are joined with a
     * space and the values with a dash. For example, entries keyed Coach Class with value S4 and
     * Seat No. with value 32 give the key "Coach Class Seat No." and the value "S4-32".
     */
    @Override
    public final DataEntry getSeatNumber() {
        DataEntry coachClass = getCoachClass();
        DataEntry seatNO = getSeatNO();
        StringBuffer sbWagonClass = new StringBuffer();
        StringBuffer sbSeatNO = new StringBuffer();
        // The coach part is added only when both its key and value are non-empty, and it carries
        // its trailing separators with it.
        if (coachClass != null) {
            String wagonClassKey = coachClass.getKey();
            String wagonClassValue = coachClass.getValue();
            if (!TextUtils.isEmpty(wagonClassKey) && !TextUtils.isEmpty(wagonClassValue)) {
                sbWagonClass.append(wagonClassKey).append(" ");
                sbSeatNO.append(wagonClassValue).append("-");
            }
        }

        // The seat part follows the same rule: it is skipped when either its key or its value is
        // empty.
        if (seatNO != null) {
            String seatNOKey = seatNO.getKey();
            String seatNOValue = seatNO.getValue();
            if (!TextUtils.isEmpty(seatNOKey) && !TextUtils.isEmpty(seatNOValue)) {
                sbWagonClass.append(seatNOKey);
                sbSeatNO.append(seatNOValue);
            }
        }

        // Returns null when neither part was added. If only the coach class was added, the entry
        // is returned with its trailing space and dash, for example "Coach Class " and "S4-".
        if (TextUtils.isEmpty(sbWagonClass) || TextUtils.isEmpty(sbSeatNO)
                ) {
            return null;
        }
        DataEntry dataEntry = new DataEntry();
        dataEntry.setKey(sbWagonClass.toString());
        dataEntry.setValue(sbSeatNO.toString());
        return dataEntry;
    }


    /**
     * Gives find both the Seat No. and Seat Info labels.
     */
    @Override
    public final DataEntry getSeatNO() {
        return find(KEY_SEAT_NO);
    }

    @Override
    public final DataEntry getCoachClass() {
        return find(KEY_SEAT_COACH_CLASS);
    }

    @Override
    public final DataEntry getStartPlace() {
        return find(KEY_START_PLACE);
    }

    /**
     * Unlike most getters here, getEndPlace, getRider and getTotal are not final, so a subclass
     * may override them.
     */
    @Override
    public DataEntry getEndPlace() {
        return find(KEY_END_PLACE);
    }

    @Override
    public DataEntry getRider() {
        return find(KEY_RIDER);
    }

    @Override
    public DataEntry getTotal() {
        return find(KEY_TOTAL);
    }

    @Override
    public final DataEntry getRefundStatus() {
        return find(KEY_REFUND_STATUS);
    }

    @Override
    public final DataEntry getList() {
        return find(KEY_LIST);
    }

    @Override
    public final DataEntry getRefundAmount() {
        return find(KEY_REFUND_AMOUNT);
    }

    @Override
    public final DataEntry getExpectedDepartureTime() {
        return find(KEY_EXPECTED_DEPARTRUE_TIME);
    }

    /**
     * Appends the base description, then one line listing the train number, start place and order
     * number entries that are present, each prefixed with a bar separator.
     */
    @Override
    public String toString() {
        StringBuffer sbSms = new StringBuffer();
        sbSms.append(super.toString());

        sbSms.append("CardTrain");
        sbSms.append("\n");

        sbSms.append("DataEntry:");
        sbSms.append("\t");
        // Each present field calls its getter again for the key and the value, so find runs up to
        // three times per field. The null check keeps a missing entry from throwing.
        if (getTrainNumber() != null) {
            sbSms.append("  |  ").append(getTrainNumber().getKey()).append(":").append(getTrainNumber().getValue());
        }
        if (getStartPlace() != null) {
            sbSms.append("  |  ").append(getStartPlace().getKey()).append(":").append(getStartPlace().getValue());
        }
        if (getOrderNumber() != null)
            sbSms.append("  |  ").append(getOrderNumber().getKey()).append(":").append(getOrderNumber().getValue());
        // The newline is appended even when none of the three entries exists.
        sbSms.append("\n");
        return sbSms.toString();
    }

    /**
     * Returns null when getSeatNumber finds neither a coach class nor a seat entry.
     */
    @Override
    public final List<SeatInfo> getSeatInfos() {
        DataEntry seatNumber = getSeatNumber();
        if (seatNumber == null)
            return null;
        // The string-based overload receives only the combined value, such as "S4-32", and not the
        // key.
        return getSeatInfos(seatNumber.getValue());
    }
}
