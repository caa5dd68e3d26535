/*
 * Holds transit-card identifiers as upper-case hexadecimal string constants, one or more per city
 * or card scheme named in the trailing comments. The class only holds values and has no methods.
 */
package com.ixlalor.card.manager;

/**
 * 交通卡常量（包括地铁卡，效果类似公交），注意卡id确认
 */
public class CardIdConstant {
    /**
     * MF_AID0 to MF_AID9 share every character except the last one, which runs from 0 to 9.
     */
    public final static String MF_AID0 = "A0000053424D344D5F434F4D4D000000";
    public final static String MF_AID1 = "A0000053424D344D5F434F4D4D000001";
    public final static String MF_AID2 = "A0000053424D344D5F434F4D4D000002";
    public final static String MF_AID3 = "A0000053424D344D5F434F4D4D000003";
    public final static String MF_AID4 = "A0000053424D344D5F434F4D4D000004";
    public final static String MF_AID5 = "A0000053424D344D5F434F4D4D000005";
    public final static String MF_AID6 = "A0000053424D344D5F434F4D4D000006";
    public final static String MF_AID7 = "A0000053424D344D5F434F4D4D000007";
    public final static String MF_AID8 = "A0000053424D344D5F434F4D4D000008";
    public final static String MF_AID9 = "A0000053424D344D5F434F4D4D000009";

    /**
     * 苏州通
     */
    public final static String SUZHOU_MOT_AID = "A000000632010105"+"21"+"5053555A484F55";
    /**
     * Shares the A000000632010105 head with SUZHOU_MOT_AID and several later values. It is a
     * different string from CARD_ID_TAIZHOU, which carries the same city comment.
     */
    public final static String TAIZHOU_MOT_AID = "A00000063201010531805441495A484F";   //taizhou(台州)

    /**
     * 深圳通
     */
    public final static String LNT_2IN1_AID = "5943542E555345525800022058100000";
    public final static String LNT_MOT_AID = "A000000632010105580002" + "2058100000";
    /**
     * 西安
     */
    public final static String CARD_ID_XIAN = "A000000632010105"+"53584341"+"54";

    /**
     * 武汉通
     */
    public final static String WH_AID = "A0000053425748544B";

    /**
     * 大连
     */
    public final static String CARD_ID_DALIAN = "A000000632010105"+"11"+"6044414C49414E";

    /**
     * CARD_ID_TAIZHOU, CARD_ID_NINGBO, CARD_ID_QINGDAO, CARD_ID_XIAMEN, CARD_ID_HAERBIN and
     * CARD_ID_HEFEI share the second piece 0869807010000000000. They differ only in their
     * 13-character first piece.
     */
    public final static String CARD_ID_TAIZHOU = "A000000003318" +
            "0869807010000000000";    //台州
    public final static String CARD_ID_NINGBO = "A000000003315" +
            "0869807010000000000";     //宁波
    public final static String CARD_ID_HAINAN = "A000000632010105484E594B54";   //海南

    public final static String CARD_ID_QINGDAO = "A000000003266" +
            "0869807010000000000";    //青岛

    public final static String CARD_ID_XIAMEN = "A000000003361" +
            "0869807010000000000";    //厦门

    /**
     * 深圳通
     */
     public final static String CARD_ID_SHENZHEN = "535A542E57414C4C45542E454E56";
     public final static String CARD_ID_SHENZHEN_MOT = "A0000006320101050113581058000000";

    public final static String CARD_ID_BEIJING = "91560000" + "14010001";   //北京
    /**
     * Ends in 9156000014A1, whose first ten characters match the start of CARD_ID_BEIJING
     * (9156000014010001).
     */
    public final static String CARD_ID_BEIJING_MOT = "A0000006320101051000" + "9156000014A1";   //北京

    public final static String CARD_ID_JILIN = "A0000006320101054A4C4A4C54";   //吉林

    public final static String CARD_ID_LINGNAN = "5943542E55534552";    //广东凌南通

    public final static String CARD_ID_SHIJIAZHUANG = "A0000006320101054842534A5A";    //石家庄
    public final static String CARD_ID_HAERBIN = "A000000003150" + "0869807010000000000";    //哈尔滨通
    public final static String CARD_ID_HEFEI = "A000000003230" + "0869807010000000000";    //合肥

    /**
     * Four pieces of 14, 2, 4 and 12 characters are joined into one 32-character string.
     */
    public final static String CARD_ID_SHANGHAI = "A0000003330101" + "02" + "0063" + "485750415904";

    public final static String CARD_ID_CHONGQING = "4351515041592E5359533331";      //重庆

    public final static String CARD_ID_GUANGXI = "A0000006320101054758474D4B";   //广西

    public final static String CARD_ID_ZHENGZHOU = "A0000053425A5A4854";   //郑州

}
