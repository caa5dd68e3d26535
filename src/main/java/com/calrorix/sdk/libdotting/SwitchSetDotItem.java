/*
 * Builds the key for a record of a feature switch being set, with item type "5". The key holds the
 * version, engine, a two-digit feature code and one digit for the switch state. The nested Builder
 * holds the switch state and copies the shared fields through applyTo. Position, business id,
 * number, button fields and extensions are not part of this key. isClickAction always returns
 * true, so every record is immediate.
 */
package com.calrorix.sdk.libdotting;

/**
 * 功能开关设置
 */

public class SwitchSetDotItem extends DotItem {

    /** 功能：智能化信息 */
    public static final int FUNC_VIVO_MESSAGE = 1;
    /** 功能：智能化卡片 */
    public static final int FUNC_VIVO_CARD = 2;
    /** 功能：智能化服务号 */
    public static final int FUNC_VIVO_SERVICE_NUMBER = 3;
    /** 功能：验证码助手 */
    public static final int FUNC_VIVO_CAPTCHA = 4;
    /** 功能：信息实时显示开关 */
    public static final int FUNC_VIVO_INSTANT_DISPLAY = 5;

    /** 功能：图文智能信息服务 */
    public static final int FUNC_OPPO_MESSAGE_AND_SERVICE = 6;
    /** 功能：卡片信息开关 */
    public static final int FUNC_OPPO_CARD = 7;
    /** 功能：验证码助手开关 */
    public static final int FUNC_OPPO_CAPTCHA = 8;

    private SwitchSetDotItem() {
        super();
        itemType = "5";
    }

    private boolean switchOn = false;

    static SwitchSetDotItem newInstance() {
        return new SwitchSetDotItem();
    }

    @Override
    protected String buildKey() {

        StringBuilder sb = new StringBuilder(getVersion());
        // 引擎编号
        sb.append(getEngineType() + itemType);

        // 功能
        switch (getFunction()) {
            // Feature codes fall into two groups: constants 1 to 5 write "11" to "15", and 6 to 8
            // write "21" to "23". Any other value, including the default 0, writes "00".
            case FUNC_VIVO_MESSAGE:
                sb.append("11");
                break;

            case FUNC_VIVO_CARD:
                sb.append("12");
                break;

            case FUNC_VIVO_SERVICE_NUMBER:
                sb.append("13");
                break;

            case FUNC_VIVO_CAPTCHA:
                sb.append("14");
                break;

            case FUNC_VIVO_INSTANT_DISPLAY:
                sb.append("15");
                break;

            case FUNC_OPPO_MESSAGE_AND_SERVICE:
                sb.append("21");
                break;

            case FUNC_OPPO_CARD:
                sb.append("22");
                break;

            case FUNC_OPPO_CAPTCHA:
                sb.append("23");
                break;

            default:
                sb.append("00");
                break;
        }

        // Example: engine "0", function 7 with the switch on gives "03" + "05" + "22" + "1" =
        // "0305221".
        sb.append(switchOn ? 1 : 0);

        return sb.toString();
    }

    public boolean isClickAction() {
        return true;
    }

    public static class Builder extends DotItem.Builder<SwitchSetDotItem> {

        private boolean switchOn = false;

        @Override
        public SwitchSetDotItem build() {
            SwitchSetDotItem item = newInstance();
            applyTo(item);
            item.switchOn = switchOn;
            return item;
        }

        /**
         * The switch is off when this is never called.
         */
        public Builder setSwitch(boolean on) {
            this.switchOn = on;
            return this;
        }
    }
}
