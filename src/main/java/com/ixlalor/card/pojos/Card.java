/*
 * Serializable record of one recognized SMS card, with toString adding a readable form of
 * time_order.
 */
package com.ixlalor.card.pojos;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Card implements Serializable{
    
    private static final long serialVersionUID = -1310457325548421660L;
    public String message_id;//短信ID
    public String message_number;//短信号码
    public String message_content;//短信内容
    public String smsdate;//短信时间
    public String recognize_result;//识别结果
    public int card_type;//卡片类型
    public long time_order;//卡片排序所使用的时间
    /**
     * Formats time_order as epoch milliseconds in the default time zone, and is used only by
     * toString.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    public String scene_content;//场景内容
    public String distance;//距离
    public int whether_use;//是否使用
    
    public Card() {
        super();
    }
    
    @Override
    public String toString() {
        // Example: a time_order of 0 prints as 1970/01/01 00:00:00 in a UTC time zone.
        return "message_id = " + message_id + ", message_number = " + message_number + ", message_content = " + message_content
                + ", recognize_result = " + recognize_result + ", card_type = " + card_type + ", time_order = " + time_order
                + ", readable_time = " + sdf.format(new Date(time_order)) + ", scene_content = " + scene_content
                + ", distance = " + distance + ", whether_use = " + whether_use + ", smsdate = " + smsdate;
    }
}
