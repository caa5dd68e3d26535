/*
 * Builds the key for a pushed bubble event record with item type "4". It is laid out like
 * BubbleDotItem's key without the analysis code: version, engine, function code, fixed "00"
 * sub-function, operation code, position, business id, number, button text, link hash and
 * extensions. The nested Builder adds nothing beyond the shared fields that applyTo copies. Only
 * FUNC_TYPE_CLICK is a click action and makes the record immediate.
 */
package com.calrorix.sdk.libdotting;

public class PushBubbleDotItem extends DotItem {

    /** 功能：下划线气泡 */
    public static final int FUNC_UNDERLINE_BUBBLE = 1;
    /** 功能：卡片气泡（搜索气泡） */
    public static final int FUNC_CARD_BUBBLE = 2;

    /** 功能操作类型：点击 */
    public static final int FUNC_TYPE_CLICK = 1;
    /** 功能操作类型：弹出 */
    public static final int FUNC_TYPE_POPUP_SHOW = 2;
    /** 功能操作类型：首屏 */
    public static final int FUNC_TYPE_FIRST_SHOW = 3;
    /** 功能操作类型：历史 */
    public static final int FUNC_TYPE_HISTORY_SHOW = 4;

    private PushBubbleDotItem() {
        super();
        itemType = "4";
    }

    static PushBubbleDotItem newInstance() {
        return new PushBubbleDotItem();
    }

    @Override
    protected String buildKey() {

        StringBuilder sb = new StringBuilder(getVersion());
        // 引擎编号
        sb.append(getEngineType() + itemType);

        // 功能
        switch (getFunction()) {
            case FUNC_UNDERLINE_BUBBLE:
                sb.append("01");
                break;

            case FUNC_CARD_BUBBLE:
                sb.append("02");
                break;

            default:
                sb.append("00");
                break;
        }

        // 子功能
        sb.append("00");

        // 类型
        switch (getFunctionType()) {
            // Operation codes are one higher than the constant values: click (1) writes "02" and
            // history (4) writes "05"; other values write "00".
            case FUNC_TYPE_CLICK:
                sb.append("02");
                break;

            case FUNC_TYPE_POPUP_SHOW:
                sb.append("03");
                break;

            case FUNC_TYPE_FIRST_SHOW:
                sb.append("04");
                break;

            case FUNC_TYPE_HISTORY_SHOW:
                sb.append("05");
                break;

            default:
                sb.append("00");
                break;
        }

        // Worked example: engine "0", FUNC_CARD_BUBBLE, FUNC_TYPE_FIRST_SHOW and position 0 give
        // "0304" + "02" + "00" + "04" + "0" = "03040200040", before the business id.
        sb.append(getPosition());
        sb.append(getBusinessId());
        sb.append(getNumber());
        sb.append(getButtonText());
        sb.append(getButtonLinkMd5());
        appendExtension(sb);

        return sb.toString();
    }

    public boolean isClickAction() {
        return getFunctionType() == FUNC_TYPE_CLICK;
    }

    public static class Builder extends DotItem.Builder<PushBubbleDotItem> {

        @Override
        public PushBubbleDotItem build() {
            PushBubbleDotItem item = newInstance();
            applyTo(item);
            return item;
        }
    }
}
