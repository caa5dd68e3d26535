/*
 * Builds the key for a card event record with item type "6". It writes the version, engine,
 * two-digit card function and operation codes, then the card id, the formatted type and the
 * number. Unlike the other items, this key has no sub-function slot, position, business id, button
 * fields or extensions. The nested Builder aligns the card id and formatted type in its setters
 * and gives both aligned defaults in its constructor. isClickAction always returns false, so a
 * record is immediate only when the builder flag is set.
 */
package com.calrorix.sdk.libdotting;

public class CardDotItem extends DotItem {

    /** 功能：信息卡片 */
    public static final int FUNC_MSG_CARD = 1;
    /** 功能：负一屏卡片 */
    public static final int FUNC_NEGATIVE_SCREEN_CARD = 2;
    /** 功能：PCA卡片 */
    public static final int FUNC_PCA_CARD = 3;

    /** 功能操作类型：解析 */
    public static final int FUNC_TYPE_ANALYSIS = 1;
    /** 功能操作类型：展示 */
    public static final int FUNC_TYPE_SHOW = 2;

    private CardDotItem() {
        super();
        itemType = "6";
    }

    private String cardId;
    private String formatedType;

    static CardDotItem newInstance() {
        return new CardDotItem();
    }

    public String getCardId() {
        return cardId;
    }

    public String getFormatedType() {
        return formatedType;
    }

    @Override
    protected String buildKey() {

        StringBuilder sb = new StringBuilder(getVersion());
        // 引擎编号
        sb.append(getEngineType() + itemType);

        // 功能
        switch (getFunction()) {
            // Function values other than 1 to 3, including the default 0, encode as "00"; the
            // operation code follows directly, with no sub-function slot.
            case FUNC_MSG_CARD:
                sb.append("01");
                break;

            case FUNC_NEGATIVE_SCREEN_CARD:
                sb.append("02");
                break;

            case FUNC_PCA_CARD:
                sb.append("03");
                break;

            default:
                sb.append("00");
                break;
        }

        // 类型
        switch (getFunctionType()) {
            case FUNC_TYPE_ANALYSIS:
                sb.append("01");
                break;

            case FUNC_TYPE_SHOW:
                sb.append("02");
                break;

            default:
                sb.append("00");
                break;
        }

        // The card id and formatted type were already aligned to widths 8 and 10 by the Builder,
        // so they are appended as stored.
        sb.append(getCardId());
        sb.append(getFormatedType());
        sb.append(getNumber());

        return sb.toString();
    }

    @Override
    public boolean isClickAction() {
        return false;
    }

    public static class Builder extends DotItem.Builder<CardDotItem> {

        private String cardId;
        private String formatedType;

        public Builder setCardId(String cardId) {
            this.cardId = TedDotting.alignString(cardId, 8);
            return this;
        }

        public Builder setFormatedType(String formatedType) {
            this.formatedType = TedDotting.alignString(formatedType, 10);
            return this;
        }

        /**
         * The defaults go through the same alignment as the setters, so a builder whose setters
         * are never called still stores the aligned form of null.
         */
        public Builder() {
            this.cardId = TedDotting.alignString(null, 8);
            this.formatedType = TedDotting.alignString(null, 10);
        }

        @Override
        public CardDotItem build() {
            CardDotItem item = newInstance();
            item.cardId = this.cardId;
            item.formatedType = this.formatedType;
            applyTo(item);
            return item;
        }
    }
}
