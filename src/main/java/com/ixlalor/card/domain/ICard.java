/*
 * Abstract base that holds the fields every card shares, with plain accessors: name, instance id,
 * app code, default flag, cover number and two image ids. The fields are protected, so subclasses
 * such as BusCard read them directly. No abstract methods are declared, so subclasses only add
 * state. isDefault starts false and the int fields start at 0.
 */
package com.ixlalor.card.domain;

/**
 * 卡片基类
 */
public abstract class ICard {

    /** 卡片名称 */
    protected String name;
    /** 卡片instanceId */
    protected String instanceId;
    /** 卡片对应的应用名 */
    protected String appCode;
    /** 卡片是否为默认卡 */
    protected boolean isDefault = false;
    /**
     * Cover number, with no range check; it is 0 until setCoverNo is called.
     */
    protected int coverNo;
    /** 卡片封面图片 */
    protected int imgResId;
    /** 桌面插件图片 */
    protected int widgetImgResId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public int getCoverNo() {
        return coverNo;
    }

    public void setCoverNo(int coverNo) {
        this.coverNo = coverNo;
    }

    public int getImgResId() {
        return imgResId;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }

    public int getWidgetImgResId() {
        return widgetImgResId;
    }

    public void setWidgetImgResId(int widgetImgResId) {
        this.widgetImgResId = widgetImgResId;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    @Override
    public String toString() {
        return "ICard{" +
                "name='" + name + '\'' +
                ", instanceId='" + instanceId + '\'' +
                ", appCode='" + appCode + '\'' +
                ", isDefault=" + isDefault +
                ", coverNo=" + coverNo +
                ", imgResId=" + imgResId +
                ", widgetImgResId=" + widgetImgResId +
                '}';
    }
}
