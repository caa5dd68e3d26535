/*
 * Defines the flight-ticket card on top of CardBase: a nested PlaneInfo holder for one flight's
 * text fields, plus a long set of accessors that each return a DataEntry for one ticket field. At
 * this level every accessor, and preparePlaneInfoList, returns null, so a caller must treat null
 * as "field not available". Region subclasses such as CardPlaneTicket_India override a subset of
 * these accessors to look values up under their own labels. PlaneInfo has no behaviour beyond
 * construction and toString, and none of its data reaches the DataEntry accessors in this class.
 */
package com.calrorix.android.smscard;

import java.util.List;

/**
 * File: CardPlaneTicket.java
 */

public class CardPlaneTicket extends CardBase {

    /**
     * Mutable holder for one flight's details, with every field public. Nothing here parses or
     * validates the strings, so times, places and money stay as raw text exactly as given.
     */
    public static class PlaneInfo {
        /**
         * Holds the simple class name, "PlaneInfo", as a ready-made tag string.
         */
        public static final String TAG = PlaneInfo.class.getSimpleName();

        /**
         * Each KEY_ value below equals the name of the field it labels, for example KEY_FLIGHT_NO
         * is "flightNo" for field flightNo. KEY_PLANE_INFO_LIST is the only one that matches no
         * field.
         */
        public static final String KEY_FLIGHT_NO = "flightNo";//航班号

        public static final String KEY_ORDERID = "orderId";//订单号

        public static final String KEY_PASSENGER = "passenger";//乘机人

        public static final String KEY_START_TIME = "startTime";//起飞时间

        public static final String KEY_END_TIME = "endTime";//抵达时间

        public static final String KEY_START_PLACE = "startPlace";//起飞城市

        public static final String KEY_END_PLACE = "endPlace";//抵达城市

        public static final String KEY_TOTALMONEY = "totalMoney";//总金额

        public static final String KEY_AIRLINES = "airlines";//航空公司

        public static final String KEY_SEATNUMBER = "seatNumber";//座位编号

        public static final String KEY_BOARDINGGATE = "boardingGate";//登机口

        public static final String KEY_CHECKINPLACE = "checkInPlace";//办票地点

        public static final String KEY_TRANSFER_STATION = "transferStation";//转机地点

        public static final String KEY_TRANSFERFLIGHT = "transferFlight";//转机航班号


        public static final String KEY_STOPPINGTIME = "stoppingTime";//经停时间
        public static final String KEY_STOPPINGPLACE = "stoppingPlace";//经停城市

        public static final String KEY_JOURNEY = "journey";//行程

        public static final String KEY_CODE_SHARING_FLIGHT = "codeSharingFlight";//共享飞机

        /**
         * Labels timeStamp, the only field that is not a String.
         */
        public static final String KEY_TIMESTAMP = "timeStamp";

        public static final String KEY_TICKETSERIALNUM = "ticketSerialNum";//电子票号

        public static final String KEY_CURRENTSTATUS = "currentStatus";//当前状态

        public static final String KEY_ACTUAL_FLIGHT = "actualFlight";//有效航程

        public static final String KEY_RESERVED_SEAT = "reservedSeat";//订座舱位

        public static final String KEY_END_TERMINAL = "endTerminal";//抵达航站楼

        public static final String KEY_DELAY = "delay";//误机延时

        public static final String KEY_SHIPPING_SPACE = "shippingSpace";//运价舱位

        /**
         * Unlike the other keys this one uses underscores and names no field of PlaneInfo.
         */
        public static final String KEY_PLANE_INFO_LIST = "plane_info_list";

        public String flightNo;

        public String orderId;

        public String passenger;

        public String startTime;

        public String endTime;

        public String startPlace;

        public String endPlace;

        public String totalMoney;

        public String airlines;

        public String seatNumber;

        public String boardingGate;

        public String checkInPlace;

        public String transferStation;

        public String transferFlight;

        public String stoppingTime;

        public String stoppingPlace;

        public String journey;

        public String codeSharingFlight;

        /**
         * The only numeric field; it stays 0 when the no-argument constructor is used.
         */
        public long timeStamp;

        public String ticketSerialNum;

        public String currentStatus;

        public String actualFlight;

        public String reservedSeat;

        public String endTerminal;

        public String delay;

        public String shippingSpace;

        /**
         * The parameters run in a different order from the field declarations: startTime, endTime,
         * startPlace and endPlace come first, flightNo is fifth and timeStamp is last. Because 25
         * of the 26 parameters are String, two arguments passed in swapped order still compile, so
         * callers must follow this parameter order rather than the field order.
         */
        public PlaneInfo(String startTime, String endTime,
                         String startPlace, String endPlace,
                         String flightNo, String passenger,
                         String delay, String shippingSpace,
                         String orderId, String codeSharingFlight,
                         String journey, String stoppingPlace,
                         String stoppingTime, String ticketSerialNum,
                         String actualFlight, String reservedSeat,
                         String checkInPlace, String transferFlight,
                         String transferStation, String totalMoney,
                         String airlines, String endTerminal,
                         String seatNumber, String boardingGate,
                         String currentStatus, long timeStamp) {
            // Each argument is stored as given, with no null check or trimming, so a null argument
            // leaves its field null.
            this.startTime = startTime;
            this.endTime = endTime;
            this.startPlace = startPlace;
            this.endPlace = endPlace;
            this.flightNo = flightNo;
            this.passenger = passenger;
            this.delay = delay;
            this.shippingSpace = shippingSpace;
            this.orderId = orderId;
            this.codeSharingFlight = codeSharingFlight;
            this.journey = journey;
            this.stoppingPlace = stoppingPlace;
            this.stoppingTime = stoppingTime;
            this.ticketSerialNum = ticketSerialNum;
            this.actualFlight = actualFlight;
            this.reservedSeat = reservedSeat;
            this.checkInPlace = checkInPlace;
            this.transferFlight = transferFlight;
            this.transferStation = transferStation;
            this.totalMoney = totalMoney;
            this.airlines = airlines;
            this.endTerminal = endTerminal;
            this.seatNumber = seatNumber;
            this.boardingGate = boardingGate;
            this.currentStatus = currentStatus;
            this.timeStamp = timeStamp;

        }

        /**
         * Leaves every String field null and timeStamp at 0, for callers that fill the public
         * fields one by one.
         */
        public PlaneInfo() {

        }

        /**
         * Lists the fields in constructor-parameter order. String values are wrapped in single
         * quotes, so a null field prints as 'null'; timeStamp is printed unquoted. For example, an
         * instance made with the no-argument constructor and then given startTime "08:30" prints
         * PlaneInfo{startTime='08:30', endTime='null', ... , timeStamp=0}.
         */
        @Override
        public String toString() {
            return "PlaneInfo{" +
                    "startTime='" + startTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", startPlace='" + startPlace + '\'' +
                    ", endPlace='" + endPlace + '\'' +
                    ", flightNo='" + flightNo + '\'' +
                    ", passenger='" + passenger + '\'' +
                    ", delay='" + delay + '\'' +
                    ", shippingSpace='" + shippingSpace + '\'' +
                    ", orderId='" + orderId + '\'' +
                    ", codeSharingFlight='" + codeSharingFlight + '\'' +
                    ", journey='" + journey + '\'' +
                    ", stoppingPlace='" + stoppingPlace + '\'' +
                    ", stoppingTime='" + stoppingTime + '\'' +
                    ", ticketSerialNum='" + ticketSerialNum + '\'' +
                    ", actualFlight='" + actualFlight + '\'' +
                    ", reservedSeat='" + reservedSeat + '\'' +
                    ", checkInPlace='" + checkInPlace + '\'' +
                    ", transferFlight='" + transferFlight + '\'' +
                    ", transferStation='" + transferStation + '\'' +
                    ", totalMoney='" + totalMoney + '\'' +
                    ", airlines='" + airlines + '\'' +
                    ", endTerminal='" + endTerminal + '\'' +
                    ", seatNumber='" + seatNumber + '\'' +
                    ", boardingGate='" + boardingGate + '\'' +
                    ", currentStatus='" + currentStatus + '\'' +
                    ", timeStamp=" + timeStamp +
                    '}';
        }
    }

    /**
     * Adds no state of its own; all card state comes from CardBase.
     */
    public CardPlaneTicket() {
        super();
    }

    /**
     * Returns null at this level, so callers must null-check before iterating. Only an override
     * can produce a list.
     */
    public List<PlaneInfo> preparePlaneInfoList() {
        return null;
    }

    /**
     * The accessors from here to the end share one contract: each returns the DataEntry for one
     * named ticket field, or null when the card has none, and here all of them return null. A
     * subclass overrides only the fields its message format carries; the India card, for instance,
     * overrides getOrder and getPNR but leaves getDelay returning null.
     */
    public DataEntry getOrder() {
        return null;
    }

    public DataEntry getPNR() {
        return null;
    }

    public DataEntry getRefund() {
        return null;
    }

    public DataEntry getTaxsDues() {
        return null;
    }

    public DataEntry getTotal() {
        return null;
    }

    public DataEntry getPaymentAmount() {
        return null;
    }

    public DataEntry getReservedSeat() {
        return null;
    }

    public DataEntry getUnitCost() {
        return null;
    }

    public DataEntry getCheckInOffice() {
        return null;
    }

    public DataEntry getGate() {
        return null;
    }

    /**
     * Start and end times come back as DataEntry objects here, while PlaneInfo keeps the same
     * facts as plain Strings. Nothing in this class converts between the two.
     */
    public DataEntry getStartTime() {
        return null;
    }

    public DataEntry getStartTerminal() {
        return null;
    }

    public DataEntry getEndTime() {
        return null;
    }

    public DataEntry getEndTerminal() {
        return null;
    }

    public DataEntry getClassTime() {
        return null;
    }

    public DataEntry getTransitFlight() {
        return null;
    }

    public DataEntry getViaAirport() {
        return null;
    }

    public DataEntry getTransitAddress() {
        return null;
    }

    public DataEntry getTransitTakeOffTime() {
        return null;
    }

    public DataEntry getEndorseReason() {
        return null;
    }

    public DataEntry getCheckInCode() {
        return null;
    }

    public DataEntry getDepartCity() {
        return null;
    }

    public DataEntry getArrivalCity() {
        return null;
    }

    public DataEntry getEBoarding() {
        return null;
    }

    public DataEntry getReminder() {
        return null;
    }

    public DataEntry getPreFlight() {
        return null;
    }

    public DataEntry getPreFlightStatus() {
        return null;
    }

    public DataEntry getLatestOutTicketTime() {
        return null;
    }

    public DataEntry getPassengerEmailID() {
        return null;
    }

    public DataEntry getOrderStatus() {
        return null;
    }

    public DataEntry getTheLatestTimeOfPay() {
        return null;
    }

    public DataEntry getPreFlightArrivalTime() {
        return null;
    }

    public DataEntry getScheduleTiming() {
        return null;
    }

    public DataEntry getOriginalStoppingAddress() {
        return null;
    }

    public DataEntry getStoppingTime() {
        return null;
    }

    public DataEntry getGateNo() {
        return null;
    }

    public DataEntry getDueTo() {
        return null;
    }

    public DataEntry getExtraInfo() {
        return null;
    }

    public DataEntry getPreFlightPredictArrivalTime() {
        return null;
    }

    /**
     * Return-trip accessors are separate from their outbound counterparts, for example
     * getReturnStartPlace against getStartPlace. Overriding one member of a pair leaves the other
     * returning null.
     */
    public DataEntry getReturnFlight() {
        return null;
    }

    public DataEntry getPreFlightCurrentStatus() {
        return null;
    }

    public DataEntry getPhone() {
        return null;
    }

    public DataEntry getDOJ() {
        return null;
    }

    public DataEntry getRoute() {
        return null;
    }

    public DataEntry getArriveAiport() {
        return null;
    }

    public DataEntry getStartAiport() {
        return null;
    }

    public DataEntry getTicketCount() {
        return null;
    }

    public DataEntry getOriginalSecondArrivalAddress() {
        return null;
    }

    public DataEntry getOriginalSecondTakeOffTime() {
        return null;
    }

    public DataEntry getReturnTicketSerialNum() {
        return null;
    }

    public DataEntry getInBoundingTakeOffTime() {
        return null;
    }

    public DataEntry getInBoundingFlight() {
        return null;
    }

    public DataEntry getReturnStartPlace() {
        return null;
    }

    public DataEntry getReturnArrivalPlace() {
        return null;
    }

    public DataEntry getReturnTakeOffTime() {
        return null;
    }

    public DataEntry getReturnArrivalTime() {
        return null;
    }

    public DataEntry getReturnTransitPlace() {
        return null;
    }

    public DataEntry getReturnTransitFlight() {
        return null;
    }

    public DataEntry getReturnTransitTakeOffTime() {
        return null;
    }

    public DataEntry getReturnCheckInPlace() {
        return null;
    }

    /**
     * The "original" accessors are likewise independent of the current-value ones, for example
     * getOriginalGate against getGate and getGateNo.
     */
    public DataEntry getOriginalGate() {
        return null;
    }

    public DataEntry getBoardingTime() {
        return null;
    }

    public DataEntry getBoardingNumber() {
        return null;
    }

    public DataEntry getBoardingGate() {
        return null;
    }

    public DataEntry getOriginalSecondFlight() {
        return null;
    }

    public DataEntry getDelay() {
        return null;
    }

    public DataEntry getCurrentStatus() {
        return null;
    }

    public DataEntry getAirLine() {
        return null;
    }

    public DataEntry getReservedLatestTime() {
        return null;
    }

    public DataEntry getRefundCreditDuration() {
        return null;
    }

    public DataEntry getAmount() {
        return null;
    }

    public DataEntry getTripID() {
        return null;
    }

    public DataEntry getRefundStatus() {
        return null;
    }

    public DataEntry getTicketStatus() {
        return null;
    }

    public DataEntry getBuyer() {
        return null;
    }

    public DataEntry getTerminalNo() {
        return null;
    }

    public DataEntry getReferenceNo() {
        return null;
    }

    public DataEntry getTicketNumber() {
        return null;
    }

    public DataEntry getBeforeDepartureCloseHours() {
        return null;
    }

    public DataEntry getBeforeDepartureOpenHours() {
        return null;
    }

    public DataEntry getPassenger() {
        return null;
    }

    public DataEntry getSeatingArea() {
        return null;
    }

    public DataEntry getDeductions() {
        return null;
    }

    /**
     * getKeyAirlines and getAirLine are distinct accessors. The India card overrides only
     * getKeyAirlines, so getAirLine stays null there.
     */
    public DataEntry getKeyAirlines() {
        return null;
    }

    /**
     * getEndPlace and getStartPlace are overridden by the India card. getDepartCity and
     * getArrivalCity are separate accessors with no override there, so they still return null on
     * that card.
     */
    public DataEntry getEndPlace() {
        return null;
    }

    public DataEntry getStartPlace() {
        return null;
    }

    public DataEntry getChangeFee() {
        return null;
    }

    public DataEntry getOriginalArrivalAddress() {
        return null;
    }

    public DataEntry getShippingSpace() {
        return null;
    }

    public DataEntry getOriginalShippingSpace() {
        return null;
    }

    public DataEntry getAirLineOrderNum() {
        return null;
    }

    public DataEntry getSeatNumber() {
        return null;
    }

    /**
     * CardPlaneTicket_India's toString prints the flight number only when this returns non-null,
     * so a subclass that leaves it as is gets no flight segment in that output.
     */
    public DataEntry getFlightNo() {
        return null;
    }

    public DataEntry getActualRide() {
        return null;
    }

    public DataEntry getBaggageCarousel() {
        return null;
    }

    public DataEntry getAdjustReason() {
        return null;
    }

    public DataEntry getUpgradeFee() {
        return null;
    }

    public DataEntry getSharingFlight() {
        return null;
    }

    public DataEntry getOriginalFlight() {
        return null;
    }

    public DataEntry getOriginalTime() {
        return null;
    }

    public DataEntry getOriginalTakeOffAddress() {
        return null;
    }

    public DataEntry getOriginalTakeOffTime() {
        return null;
    }

    public DataEntry getOriginalArrivalTime() {
        return null;
    }

    public DataEntry getOriginalSecondTakeOffAdress() {
        return null;
    }

    /**
     * Returns null like the rest, and the India subclass has no override for it.
     */
    public DataEntry getDisbursementChannel() {
        return null;
    }
}
