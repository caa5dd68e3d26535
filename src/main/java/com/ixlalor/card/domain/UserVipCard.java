/*
 * VipCard subclass that adds a user id, card number, custom logo path, creation and update times,
 * and a background color. The long constructor fills these together with the inherited id, name,
 * logoId, pinyin and sortLetter. setBgColor returns the card itself, so calls can be chained.
 */
package com.ixlalor.card.domain;

public class UserVipCard extends VipCard {

    protected String userId; // 用户Id

    protected String cardNo; // 会员卡号

    protected String customLogo; // 自定义logo路径

    protected String createTime; // 创建时间

    protected String updateTime; // 更新时间

    protected int bgColor; // 背景颜色


    public UserVipCard() {
    }

    /**
     * userId is not among the parameters, so it stays null until setUserId is called. bgColor
     * comes second in the argument order, between id and name.
     */
    public UserVipCard(int id, int bgColor, String name, String cardNo,
                       String customLogo, String createTime, String updateTime, String logoId, String pinyin, String sortLetter) {
        this.id = id;
        this.bgColor = bgColor;
        this.name = name;
        this.cardNo = cardNo;
        this.customLogo = customLogo;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.logoId = logoId;
        this.pinyin = pinyin;
        this.sortLetter = sortLetter;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCustomLogo() {
        return customLogo;
    }

    public void setCustomLogo(String customLogo) {
        this.customLogo = customLogo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getBgColor() {
        return bgColor;
    }

    /**
     * Returns this, so new UserVipCard().setBgColor(c) gives back the same card with its color
     * set; the other setters declared here return void.
     */
    public UserVipCard setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    @Override
    public String toString() {
        // Prints only the string fields declared in this class; bgColor and inherited fields such
        // as name and id are left out.
        final StringBuffer sb = new StringBuffer("UserVipCard{");
        sb.append("userId='").append(userId).append('\'');
        sb.append(", cardNo='").append(cardNo).append('\'');
        sb.append(", customLogo='").append(customLogo).append('\'');
        sb.append(", createTime='").append(createTime).append('\'');
        sb.append(", updateTime='").append(updateTime).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
