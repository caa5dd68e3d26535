/*
 * Builds the key string for an app event record. After the shared version, engine and item-type
 * prefix it writes a two-digit function code, a fixed "00" sub-function slot, a two-digit
 * operation code, a fee digit, the package name, the shared fields and any extensions. Callers
 * create it only through the nested Builder, which copies the shared fields with applyTo and then
 * sets fee and package name. DotItem.getGeneratedKey builds the key on first use. isClickAction
 * returns true for every instance, so DotItem.isImmediate is always true for it.
 */
package com.calrorix.sdk.libdotting;

public class AppDotItem extends DotItem {

    /** 功能：悬浮窗菜单 */
    public static final int FUNC_MESSAGE_MENU = 1;
    /** 功能：通讯录菜单 */
    public static final int FUNC_CONTACTS_MENU = 2;
    /** 功能：悬浮窗气泡 */
    public static final int FUNC_MESSAGE_BUBBLE = 3;
    /** 功能：USP菜单 */
    public static final int FUNC_USP_MENU = 4;

    /** 功能：USP气泡 */
    public static final int FUNC_USP_BUBBLE = 5;

    /** 功能操作类型：打开 */
    public static final int FUNC_TYPE_OPEN = 1;
    /** 功能操作类型：点击下载 */
    public static final int FUNC_TYPE_DOWNLOAD = 2;
    /** 功能操作类型：下载成功 */
    public static final int FUNC_TYPE_DOWNLOAD_SUCC = 3;
    /** 功能操作类型：安装成功 */
    public static final int FUNC_TYPE_INSTALL_SUCC = 4;
    /** 功能操作类型：打开应用市场 */
    public static final int FUNC_TYPE_OPEN_APP_MARKET = 5;
    /** 功能操作类型：打开小程序 */
    public static final int FUNC_TYPE_MINI_PROGRAM = 6;

    private AppDotItem() {
        super();
        // Item type "3" sits right after the engine type in every key from this class.
        itemType = "3";
    }

    private boolean fee = false;
    private String packageName;

    static AppDotItem newInstance() {
        return new AppDotItem();
    }

    public boolean isClickAction() {
        return true;
    }


    @Override
    protected String buildKey() {

        // Worked example: engine "0", FUNC_USP_MENU, FUNC_TYPE_DOWNLOAD and fee true give "03" +
        // "03" + "04" + "00" + "02" + "1" = "03030400021", followed by the package name and the
        // shared fields.
        StringBuilder sb = new StringBuilder(getVersion());
        sb.append(getEngineType() + itemType);

        switch (getFunction()) {
            case FUNC_MESSAGE_MENU:
                sb.append("01");
                break;

            case FUNC_CONTACTS_MENU:
                sb.append("02");
                break;

            case FUNC_MESSAGE_BUBBLE:
                sb.append("03");
                break;

            case FUNC_USP_MENU:
                sb.append("04");
                break;

            case FUNC_USP_BUBBLE:
                sb.append("05");
                break;

            // Function values outside 1 to 5, including the builder default 0, encode as "00".
            default:
                sb.append("00");
                break;
        }

        // The sub-function slot is always "00" here; getSubFunction is not read.
        sb.append("00");

        // 类型
        switch (getFunctionType()) {
            case FUNC_TYPE_OPEN:
                sb.append("01");
                break;

            case FUNC_TYPE_DOWNLOAD:
                sb.append("02");
                break;

            case FUNC_TYPE_DOWNLOAD_SUCC:
                sb.append("03");
                break;

            case FUNC_TYPE_INSTALL_SUCC:
                sb.append("04");
                break;

            case FUNC_TYPE_OPEN_APP_MARKET:
                sb.append("05");
                break;

            case FUNC_TYPE_MINI_PROGRAM:
                sb.append("06");
                break;

            default:
                sb.append("00");
                break;
        }

        // Fee takes exactly one character, "1" or "0".
        sb.append(fee ? 1 : 0);
        // The package name is passed through TedDotting.alignString with width 24 at key-building
        // time, since the Builder stores it raw.
        sb.append(TedDotting.alignString(packageName, 24));
        sb.append(getNumber());
        sb.append(getButtonText());
        sb.append(getButtonLinkMd5());
        // Extensions go last, so the positions of all earlier fields stay the same whatever
        // extensions are given.
        appendExtension(sb);

        return sb.toString();
    }

    public static class Builder extends DotItem.Builder<AppDotItem> {

        private boolean fee = false;
        private String packageName;

        @Override
        public AppDotItem build() {
            // applyTo does not touch fee or packageName, so setting them after it cannot be
            // overwritten.
            AppDotItem item = newInstance();
            applyTo(item);
            item.fee = fee;
            item.packageName = packageName;
            return item;
        }

        public Builder setFee(boolean fee) {
            this.fee = fee;
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }
    }
}
