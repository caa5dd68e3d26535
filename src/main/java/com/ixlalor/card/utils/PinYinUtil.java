/*
 * Turns text into toneless lowercase pinyin with pinyin4j and derives a single uppercase index
 * letter from a name or its pinyin.
 */
package com.ixlalor.card.utils;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinYinUtil {

    public static String toPinyin(String string){

        String pinyin = "";

        /** 输出拼音全部小写，不带声调 */
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        /** V字符不带声调时的特殊显示控制 */
        defaultFormat.setVCharType(HanyuPinyinVCharType.WITH_V);

        // Each character in U+4E00–U+9FA5 is replaced by its first listed reading, so a character
        // with several readings always gets the first. Any other character, such as a digit or a
        // Latin letter, is copied unchanged, so "张3" becomes "zhang3". A null argument throws on
        // trim.
        char[] charArray = string.trim().toCharArray();
        try {
            for (char c : charArray) {
                if (Character.toString(c).matches("[\u4e00-\u9fa5]+")) {
                    /** 取得返回的拼音 */
                    String[] s = PinyinHelper.toHanyuPinyinStringArray(c, defaultFormat);
                    // A CJK character for which no reading is returned is dropped from the output.
                    if(s != null)
                      pinyin += s[0];
                }
                else{
                    pinyin += Character.toString(c);
                }
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }

        return pinyin;
    }

    public static String getSortLetter(String name) {
        String pinyin = toPinyin(name);
        return getSortLetter(name, pinyin);
    }

    /**
     * Non-empty pinyin wins and its first character is used as is, so pinyin "3abc" yields "3"
     * rather than "#"; only the name fallback maps anything outside A-Z to "#". An empty name
     * together with empty pinyin makes substring throw.
     */
    public static String getSortLetter(String name, String pinyin) {
        String letter = null;
        if (!TextUtils.isEmpty(pinyin)) {
            letter = pinyin.substring(0, 1).toUpperCase();
        }else{
            letter = name.substring(0, 1).toUpperCase();
            if (!letter.matches("[A-Z]")) {
                letter = "#";
            }
        }
        return letter;
    }
}
