/*
 * Serializable record of one recognized SMS: date, message id, sender number, text, recognition
 * result, card type, ordering time and scene fields, all public. toString dumps every field and
 * also renders time_order as a readable date.
 */
package com.ixlalor.card.domain;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Card implements Serializable{
    private static final long serialVersionUID = -1310457325548421660L;
    public String smsdate;//日期
    public String message_id;//消息id
    public String message_number;//短信发送方号码
    public String message_content;//短信内容
    public String recognize_result;//识别结果
    public int card_type;
    public long time_order;
    /**
     * Each Card has its own formatter, so toString calls on different instances never share a
     * SimpleDateFormat.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    public String scene_content;
    public String distance;
    public int whether_use;

    public String toString(){
      // time_order is read as epoch milliseconds and shown in the default time zone; for example,
      // 0 prints as the 1970 epoch moved to local time.
      return "message_id"+" = "+message_id+", message_number"+" = "+message_number+", message_content"+" = "+message_content+", recognize_result = "
              +recognize_result+", card_type = "+card_type+", time_order = "+time_order+", readable_time = "+sdf.format(new Date(time_order))
              +", scene_content = "+scene_content+", distance = "+distance+", whether_use = "+whether_use+", smsdate = "+smsdate;

    }
}
