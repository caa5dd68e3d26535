/*
 * Builds the key for a record of a bubble data request outcome, with item type "7". The function
 * field carries the request status, written as a two-digit code, followed by the business id and
 * the request code. The nested Builder aligns the request code to width 5, defaulting to the
 * aligned form of null, and copies the shared fields through applyTo. isClickAction always returns
 * false.
 */
package com.calrorix.sdk.libdotting;

public class ConstantlyBubbleDotItem extends DotItem {

    /** 请求状况：成功有数据 */
    public static final int REQUEST_SUCCESS_HAVE_DATA = 0;
    /** 请求状况：成功无数据 */
    public static final int REQUEST_SUCCESS_NO_DATA = 1;
    /** 请求状况：无网络 */
    public static final int REQUEST_NO_NETWORK = 2;
    /** 请求状况：请求参数错误/缺少参数 */
    public static final int REQUEST_PARAMETER_ERROR = 3;
    /** 请求状况：请求服务器端失败 */
    public static final int REQUEST_SERVER_ERROR = 4;

    private ConstantlyBubbleDotItem() {
        super();
        itemType = "7";
    }

    private String requestCode;

    static ConstantlyBubbleDotItem newInstance() {
        return new ConstantlyBubbleDotItem();
    }

    public String getRequestCode() {
        return requestCode;
    }

    @Override
    protected String buildKey() {

        StringBuilder sb = new StringBuilder(getVersion());
        // 引擎编号
        sb.append(getEngineType() + itemType);

        // 请求状况
        switch (getFunction()) {
            // REQUEST_SUCCESS_HAVE_DATA is 0, the same as the builder's default function value, so
            // a record built without setFunction writes "01".
            case REQUEST_SUCCESS_HAVE_DATA:
                sb.append("01");
                break;

            case REQUEST_SUCCESS_NO_DATA:
                sb.append("02");
                break;

            case REQUEST_NO_NETWORK:
                sb.append("03");
                break;

            case REQUEST_PARAMETER_ERROR:
                sb.append("04");
                break;

            case REQUEST_SERVER_ERROR:
                sb.append("05");
                break;

            default:
                sb.append("00");
                break;
        }

        // The business id stays ZERO_24 unless a non-empty id was given to the builder.
        sb.append(getBusinessId());
        sb.append(getRequestCode());

        return sb.toString();
    }

    @Override
    public boolean isClickAction() {
        return false;
    }

    /**
     * This Builder extends the raw DotItem.Builder, so build is declared to return DotItem, and a
     * caller needs a cast to reach getRequestCode.
     */
    public static class Builder extends DotItem.Builder {

        private String requestCode;

        public Builder setRequestCode(String requestCode) {
            this.requestCode = TedDotting.alignString(requestCode, 5);
            return this;
        }

        public Builder() {
            this.requestCode = TedDotting.alignString(null, 5);
        }

        @Override
        public DotItem build() {
            ConstantlyBubbleDotItem item = newInstance();
            item.requestCode = this.requestCode;
            applyTo(item);
            return item;
        }
    }
}
