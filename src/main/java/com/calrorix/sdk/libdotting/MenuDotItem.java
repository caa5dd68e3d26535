/*
 * Builds the key for a menu event record. It writes the version, engine type and item type, then
 * two-digit codes for the menu function, the menu level taken from the sub-function, and the
 * operation. Position, the shared identification fields and any extensions follow. The item type
 * starts as "1", but the nested Builder replaces it with its team string, which also defaults to
 * "1". FUNC_TYPE_CLICK is the only operation that counts as a click action.
 */
package com.calrorix.sdk.libdotting;

public class MenuDotItem extends DotItem {

    /** 功能：悬浮窗菜单 */
    public static final int FUNC_MESSAGE_MENU = 1;
    /** 功能：通讯录菜单 */
    public static final int FUNC_CONTACTS_MENU = 2;
    /** 功能：T9搜索菜单 */
    public static final int FUNC_T9SEARCH_MENU = 3;
    /** 功能：USP菜单 */
    public static final int FUNC_USP_MENU = 4;

    /** 功能操作类型：展示 */
    public static final int FUNC_TYPE_SHOW = 1;
    /** 功能操作类型：点击 */
    public static final int FUNC_TYPE_CLICK = 2;

    /** 一级菜单 */
    public static final int MENU_LEVEL1 = 1;
    /** 二级菜单 */
    public static final int MENU_LEVEL2 = 2;

    private MenuDotItem() {
        super();
        itemType = "1";
    }

    static MenuDotItem newInstance() {
        return new MenuDotItem();
    }

    public boolean isClickAction() {
        return getFunctionType() == FUNC_TYPE_CLICK;
    }

    @Override
    protected String buildKey() {

        // Worked example: engine "0", team "1", FUNC_CONTACTS_MENU, MENU_LEVEL2, FUNC_TYPE_CLICK
        // and position 5 give "0301" + "02" + "02" + "02" + "5" = "03010202025", before the
        // business id.
        StringBuilder sb = new StringBuilder(getVersion());
        // 引擎编号
        sb.append(getEngineType() + itemType);

        switch (getFunction()) {
            case FUNC_MESSAGE_MENU:
                sb.append("01");
                break;

            case FUNC_CONTACTS_MENU:
                sb.append("02");
                break;

            case FUNC_T9SEARCH_MENU:
                sb.append("03");
                break;

            case FUNC_USP_MENU:
                sb.append("04");
                break;

            default:
                sb.append("00");
                break;
        }

        // The sub-function carries the menu level; values other than MENU_LEVEL1 and MENU_LEVEL2
        // write "00".
        switch (getSubFunction()) {
            case MENU_LEVEL1:
                sb.append("01");
                break;

            case MENU_LEVEL2:
                sb.append("02");
                break;

            default:
                sb.append("00");
                break;
        }

        // 类型
        switch (getFunctionType()) {
            case FUNC_TYPE_SHOW:
                sb.append("01");
                break;

            case FUNC_TYPE_CLICK:
                sb.append("02");
                break;

            default:
                sb.append("00");
                break;
        }

        // Position has no fixed width, so a two-digit position makes the key one character longer.
        sb.append(getPosition());
        sb.append(getBusinessId());
        sb.append(getNumber());
        sb.append(getButtonText());
        sb.append(getButtonLinkMd5());
        appendExtension(sb);

        return sb.toString();
    }

    public static class Builder extends DotItem.Builder<MenuDotItem> {

        /**
         * The team string becomes the item type in build, so it lands right after the engine type
         * in the key.
         */
        private String team = "1";

        public Builder setTeam(String team) {
            this.team = team;
            return this;
        }

        @Override
        public MenuDotItem build() {
            MenuDotItem item = newInstance();
            // applyTo does not touch itemType, so the team value set here stays.
            item.itemType = team;
            applyTo(item);
            return item;
        }
    }
}
