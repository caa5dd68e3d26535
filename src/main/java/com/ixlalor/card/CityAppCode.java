/*
 * Holds four-digit string codes, one for each city transit card, with the card's Chinese name in
 * the comment above each. The class has no behaviour, only constants.
 */
package com.ixlalor.card;

/**
 * All the values are distinct, so a lookup keyed on them never mixes up two cards. Because they
 * are strings, they compare by content, leading digits included.
 */
public class CityAppCode {
    // 深圳通
    public final static String SHEN_ZHEN = "3755";

    // 羊城通
    public final static String YANG_CHENG_TONG = "2020";

    // 广大通
    public final static String GUANG_DA_TONG = "2763";

    // 珠海通
    public final static String ZHU_HAI = "2756";

    // 莞番通
    public final static String GUAN_FO_TONG = "2757";

    // 肇庆通
    public final static String ZHAO_QIN_TONG = "2758";

    // 湛江通
    public final static String ZHAN_JIANG_TONG = "2759";

    // 中山通
    public final static String ZHONG_SHAN = "2760";

    // 河源悦智付
    public final static String HE_YUAN_YUE_ZHI_FU = "2762";

    // 韵付通
    public final static String YUN_FU_TONG = "2766";

    // 潮州通
    public final static String CHAO_ZHOU_TONG = "2768";

    // Dong Guan
    public final static String DONG_GUANG = "2769";

    // 无以通
    public final static String WU_YI_TONG = "2750";

    // 韶州通
    public final static String SHAO_ZHOU_TONG = "2751";

    // 惠州通
    public final static String HUI_ZHOU_TONG = "2752";

    // 嘉应通
    public final static String JIA_YING_TONG = "2753";

    // 汕头通
    public final static String SHAN_TOU = "2754";

    // 茂名通
    public final static String MAO_MING_TONG = "2668";

    // 红海通
    public final static String HONG_HAI_TONG = "2660";

    /**
     * This code and the next have no name comment. They are four-digit strings like the rest.
     */
    public final static String RONG_JIANG_TONG = "2663";

    public final static String MO_JIANG_TONG = "2662";

    // 二合一
    public final static String TWO_MERGE_ONE = "9008";
}
