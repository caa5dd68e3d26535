package com.calrorix.android.smscard;

/**
 * The SMS card for taxi and car-rental messages. Each getter looks up one attribute by its label
 * text through find, and the toString below treats a null result as "not present".
 */
public class CardTaxi extends CardBase {

    public static final String KEY_BOARDING_LOCATION = "上车地点";

    public static final String KEY_FREE_WAITING_TIME = "免费等待时间";

    public static final String KEY_START_PLACE = "出发地";

    public static final String KEY_END_PLACE = "到达地";

    public static final String KEY_COUPON_NUMBER = "劵号";

    public static final String KEY_CONPON_AMOUNT = "劵额";

    public static final String KEY_CANCEL_REASON = "取消原因";

    public static final String KEY_TAKE_OFF_TIME = "取车时间";

    /**
     * The constant names KEY_RETURE_PLACED and KEY_CONPON_AMOUNT are public and used by getters of
     * the same spelling, so renaming one means renaming the other as well.
     */
    public static final String KEY_RETURE_PLACED = "还车地点";

    public static final String KEY_RETURN_TIME = "还车时间";

    /**
     * From here on, each array lists several labels for one attribute, and the matching getter
     * passes the whole array to find. Adding a label here widens that getter's lookup without any
     * other change.
     */
    public static final String[] KEY_COUPON_NUM = {"劵数", "数量"};

    public static final String[] KEY_CONTACT_NUMBER = {"司机电话", "联系电话"};

    public static final String[] KEY_DRIVER = {"司机", "预约司机"};

    public static final String[] KEY_VALIDITY_TIME = {"有效期", "失效时间"};

    public static final String[] KEY_TIP = {"小费", "服务费", "峰值加价"};

    public static final String[] KEY_FARE = {"支付车费", "支付金额", "车费", "收到车费"};

    public static final String[] KEY_STATUS = {"用车状态", "状态", "订单状态", "预约状态"};

    public static final String[] KEY_CAR_TIME = {"用车时间", "抵达时间", "预约时间"};

    public static final String[] KEY_CAR_TYPE = {"车型", "预约车型"};

    public static final String[] KEY_CAR_NUMBER = {"车牌号", "车牌尾号"};

    public static final String[] KEY_PAYMENT = {"预付款", "金额"};

    /**
     * Get attribute “上车地点” if has
     */
    public DataEntry getBoardingLocation() {
        return find(KEY_BOARDING_LOCATION);
    }

    /**
     * Get attribute “免费等待时间” if has
     */
    public DataEntry getFreeWaitingTime() {
        return find(KEY_FREE_WAITING_TIME);
    }

    /**
     * Get attribute “出发地” if has
     */
    public DataEntry getStartPlace() {
        return find(KEY_START_PLACE);
    }

    /**
     * Get attribute “到达地” if has
     */
    public DataEntry getEndPlace() {
        return find(KEY_END_PLACE);
    }

    /**
     * Get attribute “劵号” if has
     */
    public DataEntry getCouponNumber() {
        return find(KEY_COUPON_NUMBER);
    }

    /**
     * Get attribute “劵额” if has
     */
    public DataEntry getConponAmount() {
        return find(KEY_CONPON_AMOUNT);
    }

    /**
     * Get attribute “取消原因” if has
     */
    public DataEntry getCancelReason() {
        return find(KEY_CANCEL_REASON);
    }

    /**
     * Get attribute “取车时间” if has
     */
    public DataEntry getTakeOffTime() {
        return find(KEY_TAKE_OFF_TIME);
    }

    /**
     * Get attribute “还车地点” if has
     */
    public DataEntry getReturePlaced() {
        return find(KEY_RETURE_PLACED);
    }

    /**
     * Get attribute “还车时间” if has
     */
    public DataEntry getReturnTime() {
        return find(KEY_RETURN_TIME);
    }

    /**
     * Get attribute “劵数/数量” if has
     */
    public DataEntry getCouponNum() {
        return find(KEY_COUPON_NUM);
    }

    /**
     * Get attribute “司机电话/联系电话” if has
     */
    public DataEntry getContactNumber() {
        return find(KEY_CONTACT_NUMBER);
    }

    /**
     * Get attribute “司机/预约司机” if has
     */
    public DataEntry getDriver() {
        return find(KEY_DRIVER);
    }

    /**
     * Get attribute “有效期/失效时间” if has
     */
    public DataEntry getValidityTime() {
        return find(KEY_VALIDITY_TIME);
    }

    /**
     * Get attribute “小费/服务费/峰值加价” if has
     */
    public DataEntry getTip() {
        return find(KEY_TIP);
    }

    /**
     * Get attribute “支付车费/支付金额/车费/收到车费” if has
     */
    public DataEntry getFare() {
        return find(KEY_FARE);
    }

    /**
     * Get attribute “用车状态/状态/订单状态/预约状态” if has
     */
    public DataEntry getStatus() {
        return find(KEY_STATUS);
    }

    /**
     * Get attribute “用车时间/抵达时间/预约时间” if has
     */
    public DataEntry getCarTime() {
        return find(KEY_CAR_TIME);
    }

    /**
     * Get attribute “车型/预约车型” if has
     */
    public DataEntry getCarType() {
        return find(KEY_CAR_TYPE);
    }

    /**
     * Get attribute “车牌号/车牌尾号” if has
     */
    public DataEntry getCarNumber() {
        return find(KEY_CAR_NUMBER);
    }

    /**
     * Get attribute “预付款/金额” if has
     */
    public DataEntry getPayment() {
        return find(KEY_PAYMENT);
    }

    /**
     * Appends only start place, contact number, pick-up time, tip and car number, in that fixed
     * order. Other attributes never appear here even when present.
     */
    @Override
    public String toString() {
        StringBuffer res = new StringBuffer();
        res.append(super.toString());
        res.append("CardTaxi");
        res.append("\n");
        res.append("DataEntry:");
        res.append("\t");
        // Each getter runs up to three times per field: once for the null check and once each for
        // key and value. Every call repeats the lookup, so the checked entry and the printed one
        // are separate results of find.
        if (null != getStartPlace()) {
            res.append("  |  ");
            res.append(getStartPlace().getKey());
            res.append(":");
            res.append(getStartPlace().getValue());
        }
        if (null != getContactNumber()) {
            res.append("  |  ");
            res.append(getContactNumber().getKey());
            res.append(":");
            res.append(getContactNumber().getValue());
        }
        if (null != getTakeOffTime()) {
            res.append("  |  ");
            res.append(getTakeOffTime().getKey());
            res.append(":");
            res.append(getTakeOffTime().getValue());
        }
        if (null != getTip()) {
            res.append("  |  ");
            res.append(getTip().getKey());
            res.append(":");
            res.append(getTip().getValue());
        }
        if (null != getCarNumber()) {
            res.append("  |  ");
            res.append(getCarNumber().getKey());
            res.append(":");
            res.append(getCarNumber().getValue());
        }
        // The output always ends with a newline, even when none of the five fields is present and
        // only the header is printed.
        res.append("\n");
        return res.toString();
    }
}
