/*
 * Holds one test message: the constructor fills sender, text, centre number and scene id, while
 * msgId, msgTime and smsType stay 0 until the reader assigns them; toString prints every field
 * except centerNum.
 */
package com.ixlalor.card.domain;

/**
 * A test message read from assets/export.xml: sender, text and scene id, with the message id,
 * time and type the reader sets.
 */
public class Msginfo {
    public long msgId;
    public String phone;
    public String content;
    public String centerNum;
    public String sceneId;
    public long msgTime;
    public int smsType;

    public Msginfo(String phone, String content, String centerNum, String sceneId) {
        this.phone = phone;
        this.content = content;
        this.centerNum = centerNum;
        this.sceneId = sceneId;
    }

    @Override
    public String toString() {
        return "Msginfo{msgId=" + msgId + ", phone='" + phone + "', sceneId='" + sceneId
                + "', msgTime=" + msgTime + ", smsType=" + smsType + ", content='" + content + "'}";
    }
}
