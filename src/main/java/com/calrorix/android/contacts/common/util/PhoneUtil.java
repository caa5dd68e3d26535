/*
 * Normalises dialled phone numbers and tests them against mainland mobile and Indian ten-digit
 * formats. Every formatting path first runs filterNumber to drop unwanted characters, then strips
 * known prefixes through removePrefix, which removes only the first matching entry of a given
 * array. getFormattedNumber picks between the India rules and the default chain of getFormatNumber
 * then addCityCode. Both of those last steps may prepend DataBus.USER_CITY_CODE, so their output
 * depends on that shared static value at call time.
 */
package com.calrorix.android.contacts.common.util;

import android.text.TextUtils;

import com.calrorix.android.contacts.common.DataBus;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneUtil {
	/**
	 * Stripped before the country code in getFormatNumber. Order in the array matters, since only
	 * the first match is removed.
	 */
	public final static String[] IPCALL_PREFIX = { "17951", "12593", "17910", "17911", "10193", "10131", "96531",
			"17900", "17901", "17909", "11808" };
	/**
	 * Removed only from numbers of at least ten characters, both when formatting and when
	 * validating mobile numbers.
	 */
	public final static String[] ONECARDMANYNUMBER_PREFIX = { "125831",
			"125832", "125833" };
	/**
	 * Numbers starting with any of these never get a city code in addCityCode. "0" alone already
	 * covers every number that begins with 0.
	 */
	private final static String[] IGNORE_PREFIX = { "+",
			"0", "400", "800" };
	/**
	 * "+86" is listed first. A "+8600…" number would lose only "+86".
	 */
	private final static String[] CHINA_PREFIX = { "+86",
			"0086" };
	/**
	 * Used with find(), so it tests only the first character, which must be 2 to 6.
	 */
	private static Pattern START_CHAR_PATTERN = Pattern.compile("^[2-6]");

	public static String remove86Prefix(String number) {
		if (TextUtils.isEmpty(number)) {
			return number;
		}
		return removePrefix(number, CHINA_PREFIX);
	}

	private static String removeOCMNPrefix(String number) {
		if (TextUtils.isEmpty(number) || number.length() < 10) {
			return number;
		}
		return removePrefix(number, ONECARDMANYNUMBER_PREFIX);
	}

	private static String removeIpCallPrefix(String number) {
		return removePrefix(number, IPCALL_PREFIX);
	}

	/**
	 * 格式化手机号码
	 */
	public static String getFormatNumber(String number) {
		if (TextUtils.isEmpty(number)) {
			return number;
		}
        // Filtering first lets prefix matching work on separators such as "+86 139-1234-5678",
        // which becomes "+8613912345678" and then "13912345678".
        number = filterNumber(number);
		number = removeIpCallPrefix(number);
		number = remove86Prefix(number);
		number =  removeOCMNPrefix(number);
		return number;
	}

	/**
	 * Removes at most one prefix, and at most once. For example, "1795117951…" keeps its second
	 * "17951".
	 */
	private static String removePrefix(String number, String[] prefixArray) {
		for (String prefix : prefixArray) {
			if (number.startsWith(prefix)) {
				number = number.substring(prefix.length());
				break;
			}
		}
		return number;
	}

    public static boolean isValidMobileNumber(String number)
    {
        if (TextUtils.isEmpty(number)) {
            return false;
        }
        number = number.trim();
        
        number = removeOCMNPrefix(number);
        
        // The prefix is stripped only when the number is at least ten characters long. A
        // twelve-digit number with a one-card prefix therefore becomes six digits and fails here.
        if(number.length() != 11)
        {
            return false;
        }
        
        char firstChar = number.charAt(0);
        char secondChar = number.charAt(1);
        if(firstChar == '1' && (secondChar == '3' 
                                || secondChar== '4' 
                                || secondChar == '5'
                                || secondChar == '6'
                                || secondChar == '7'
                                || secondChar == '8'
                                || secondChar == '9'))
        {
            return true;
        }
        return false;
    }
    
    
    public static String filterNumber(String number)
    {
        
        if (TextUtils.isEmpty(number)) {
            return "";
        }

        StringBuilder buf = new StringBuilder();
        int count = number.length();
        for (int i = 0; i < count; i++) {
            char c = number.charAt(i);
            // Keeps digits plus '+', ',', '*' and '#'. Spaces, dashes and letters are dropped.
            if (('0' <= c) && (c <= '9')) {
                buf.append(c);
            } else if (c == '+' || c == ',' || c == '*' || c == '#') {
                buf.append(c);
            }
        }
        return buf.toString();
    }
    
	/**
	 * 在某些情况下,拨号结果需要增加城市区号
	 */
	public static String getFormattedNumber(String phoneNumber) {
		if (TextUtils.isEmpty(phoneNumber)) {
			return "";
		}
		// With a null or empty number this overload returns "", while the two-argument India path
		// returns null.
		return getFormattedNumber(phoneNumber, false);
	}

	public static String getFormattedNumber(String phoneNumber, boolean isRecommendCallCenter) {
		String formatedNumber = "";
		if (isRecommendCallCenter) {
			formatedNumber = getIndiaFormattedNumber(phoneNumber);
		} else {
			formatedNumber = getFormatNumber(phoneNumber);
			formatedNumber = addCityCode(formatedNumber);
		}

		return formatedNumber;
	}

	/**
	 * 号码以IGNORE_PREFIX中的前缀打头时不补城市区号
	 */
	private static boolean shouldIgnore(String number) {
		boolean isContains = false;
		for (String ignoreItem : IGNORE_PREFIX) {
			if (number.startsWith(ignoreItem)) {
				isContains = true;
				break;
			}
		}
		return isContains;
	}

	/**
	 * 以96或12开头且长度在5~8位之间（包括5和8），或者不以9、1开头且长度在7~8位之间（包括7和8）的号码，需要补城市区号
	 */
	private static boolean shouldAddCityCode(String number) {
		int length = number.length();
		// && binds tighter than ||. For example, "96123" (5 digits, starts with 96) qualifies,
		// "2345678" (7 digits) qualifies, and "912345" qualifies under neither branch.
		return length <= 8 && length >= 5 && 
				(number.startsWith("96") || number.startsWith("12")) 
				|| (length <= 8 && length >= 7 && !number.startsWith("9") && !number.startsWith("1")) ;
	}

	/**
	 * 不属于忽略的前缀、满足补城市区号的条件且能拿到城市区号时，在号码前补城市区号，否则保持号码原样
	 */
	private static String addCityCode(String number) {

		boolean shouldIgnore = shouldIgnore(number);
		if (!shouldIgnore) {
			if (shouldAddCityCode(number)) {
				// If no city code is known, the number is returned unchanged even when it
				// qualifies.
				if (!TextUtils.isEmpty(DataBus.USER_CITY_CODE)) {
					return DataBus.USER_CITY_CODE + number;
				}
			}
		}

		return number;
	}

	/**
	 * 按印度号码规则格式化号码：+替换为00，去掉长号码前的单个0，
	 * 短号码补城市区号，不以00打头的号码补国家码0091
	 */
	private static String getIndiaFormattedNumber(String number) {
		if (TextUtils.isEmpty(number)) {
			return null;
		}
		String result = filterNumber(number);
		// 以+打头的替换为00
		if (result.startsWith("+")) {
			// For example, "+919876543210" becomes "00919876543210". That is 14 digits, so no
			// later step changes it.
			result = result.replaceFirst("\\+", "00");
		}
		int resultLength = result.length();

		// 长度为11~12位且以单个0打头时，去掉前面的0
		if (resultLength >= 11 && resultLength <= 12 && result.startsWith("0")
				&& result.charAt(1) != '0') {
			result = result.substring(1);
		}
		resultLength = result.length();
		// 长度在5~9位之间时，如果能够拿到城市区号就加，如果拿不到城市区号就直接返回
		if (resultLength >= 5 && resultLength <= 9) {
			Matcher matcher = START_CHAR_PATTERN.matcher(result);
			if (matcher != null && matcher.find()) {// 2~6开头的

				if (TextUtils.isEmpty(DataBus.USER_CITY_CODE)) {
					// A short local number with no known city code is returned without the country
					// code as well.
					return result;
				} else {

					result = DataBus.USER_CITY_CODE + result;
				}

			}
		}

		// 不以00打头时加国家码
		if (!result.startsWith("00")) {
			// A prepended city code that already starts with "00" suppresses this.
			result = "0091" + result;
		}

		return result;
	}

	/**
	 * 判断是否为 india 联系人号码
	 */
	public static boolean isIndianSubscription(String phone) {
		if (TextUtils.isEmpty(phone)) {
			return false;
		}
		if (phone.startsWith("+91")) {
			phone = phone.substring(3);
		} else if (phone.startsWith("0091")) {
			phone = phone.substring(4);
		}
		// Letters survive the filter so that the digit check below rejects numbers containing
		// them, rather than silently ignoring them.
		phone = filterNumberAlphabet(phone);
		for (int i = 0, len = phone.length(); i < len; i++) {
			if (!Character.isDigit(phone.charAt(i))) {
				return false;
			}
		}
		if (phone.length() == 10) {
			return true;
		}
		return false;
	}

	private static String filterNumberAlphabet(String phoneNumber) {
		if (TextUtils.isEmpty(phoneNumber)) {
			return "";
		}
		StringBuilder buf = new StringBuilder();
		int count = phoneNumber.length();
		for (int i = 0; i < count; i++) {
			char c = phoneNumber.charAt(i);
			if (('0' <= c) && (c <= '9')) {
				buf.append(c);
			} else if (('a' <= c && c <= 'z') || ('A' <= c && c <= 'Z')) {
				buf.append(c);
			}
		}
		return buf.toString();
	}

}
