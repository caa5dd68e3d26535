/*
 * Builds the key for a bubble event record with item type "2". It writes the version and engine,
 * two-digit codes for the bubble function and the operation with a fixed "00" sub-function, then
 * the position and shared identification fields. A two-digit code for how the data was analyzed
 * and any extensions follow. The nested Builder stores the analysis mode itself and leaves the
 * shared fields to DotItem.Builder.applyTo. Only FUNC_TYPE_CLICK counts as a click action, which
 * makes the record immediate even when the builder flag is unset.
 */
package com.calrorix.sdk.libdotting;

public class BubbleDotItem extends DotItem {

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

    /** 解析功能：本地引擎 */
    public static final int ANALYZE_LOCAL = 1;
    /** 解析功能：缓存取值 */
    public static final int ANALYZE_CACHE = 2;
    /** 解析功能：立即请求 */
    public static final int ANALYZE_NETWORK = 3;

    private BubbleDotItem() {
        super();
        itemType = "2";
    }

    // 解析功能
    private int analyzeFunction;

    static BubbleDotItem newInstance() {
        return new BubbleDotItem();
    }

    public int getAnalyzeFunction() {
        return analyzeFunction;
    }

    @Override
    protected String buildKey() {

        // The key starts "03", then the engine and "2", e.g. "0302" for engine "0"; the
        // sub-function slot written after the function code is always "00".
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
            // Operation codes are one higher than the constant values: FUNC_TYPE_CLICK (1) writes
            // "02", FUNC_TYPE_POPUP_SHOW (2) writes "03", and so on up to FUNC_TYPE_HISTORY_SHOW
            // (4), which writes "05"; other values write "00".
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

        // Position is appended as plain decimal with no padding: 3 adds one character and 12 adds
        // two.
        sb.append(getPosition());
        sb.append(getBusinessId());
        sb.append(getNumber());
        sb.append(getButtonText());
        sb.append(getButtonLinkMd5());

        // The analysis mode comes from analyzeFunction; any value other than the three ANALYZE_
        // constants, including the default 0, writes "00". For example, ANALYZE_CACHE puts "02"
        // after the button link hash and before the extensions.
        switch (getAnalyzeFunction()) {
            case ANALYZE_LOCAL:
                sb.append("01");
                break;

            case ANALYZE_CACHE:
                sb.append("02");
                break;

            case ANALYZE_NETWORK:
                sb.append("03");
                break;

            default:
                sb.append("00");
                break;
        }

        appendExtension(sb);

        return sb.toString();
    }

    public boolean isClickAction() {
        return getFunctionType() == FUNC_TYPE_CLICK;
    }

    public static class Builder extends DotItem.Builder<BubbleDotItem> {

        private int analyzeFunction;

        public Builder setAnalyzeFunction(int analyzeFunction) {
            this.analyzeFunction = analyzeFunction;
            return this;
        }

        @Override
        public BubbleDotItem build() {
            BubbleDotItem item = newInstance();
            // applyTo never writes analyzeFunction, so setting it first is not undone.
            item.analyzeFunction = this.analyzeFunction;
            applyTo(item);
            return item;
        }
    }
}
