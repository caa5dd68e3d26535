/*
 * Pulls the sender signature, a company or brand name, out of SMS text, chiefly from tags in
 * brackets such as 【…】. getCorp runs getSign, which tries one extraction pattern after another in
 * a fixed order until validSign accepts a result. getCorpArr runs getMulitSign, which collects
 * every distinct tag in the bracket runs at the start and end of the message, and falls back to
 * the single-name heuristics when there are none. getCorpAndEc pairs the signature with an
 * industry value fetched by reflection. All patterns are static and compiled once when the class
 * loads, and instances hold no state.
 */
package cn.com.xy.sms.sdk.Iservice;

import cn.com.xy.sms.sdk.dex.DexUtil;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CorpSignImpl implements CorpSignInterface {

	private static final String PACKAGE_NAME = "cn.com.xy.sms.sdk.Iservice.";
	/**
	 * The lookbehind stops a host from matching right after "@" or a word character. The query
	 * part also allows CJK characters.
	 */
	static String url = "(?:https?://)?(?<![@\\w])((?:\\d{1,3}\\.){3}\\d{1,3}|"
			+ "(?:[\\-A-Za-z\\d_]+\\.){1,4}[a-z]+)(:\\d+)?((?:/[\\(\\)'\\+\\.\\*\\-!,A-Za-z\\d_]*)*)"
			+ "(\\?(?:[\\-A-Za-z\\d_\\u4e00-\\u9fa5=&%.]+))?";// 不带http的网址

	static Pattern urlPat = Pattern.compile(url, Pattern.CASE_INSENSITIVE);

	static String money = "\\d+(?:.\\d{1,3})?(?:RMB|美元|元|美金|加元|零吉|港元|日元|INR|英镑|韩元|"
			+ "THB|AED|盾|港币|欧元|(?:俄罗斯)?卢布)";// 金额

	static Pattern moneyPat = Pattern.compile(money, Pattern.CASE_INSENSITIVE);

	static String datetime = "(?:\\d{2,4}[年\\-/]\\d{1,2}[月\\-/](?:\\d{1,2}日?)?|"// 日期 2014年12月14日
			+ "(?:\\d{2,4}[年\\-/])?\\d{1,2}[月\\-/]\\d{1,2}日?|"// 12.15 12月15日 2014/1/10 10月1日 12-01
			+ "\\d{1,2}[:：Hh时点分]\\d{1,2}(?:[:：Mm分]\\d{1,2}[秒sS]?)" // 时间
			+ "|\\d+小时)";// 10 15 12小时

	static Pattern datetimePat = Pattern.compile(datetime,
			Pattern.CASE_INSENSITIVE);

	static String cpendRegex = "(?:幼儿园|[大中小]学|院|[学专驾子女男分东南西北]校|商城|旗舰店|"
			+ "公司|银行卡?|信用卡|集团|酒店|办事处|科技|应用|所|办|(?<![出入胜定格])局|(?<![大客主餐])厅|"
			+ "移动|联通|电信|中心|客栈|站|保险|人寿|餐饮|(?<![上联落收断停])网|地税|在线|娱乐|传媒|[分支]行|"
			+ "物流|快递)(?=[，。,.？?!！\\s<>【\\[\\]】\\{\\}\\-―－—―:：；;@#=\\(\\)（）/“”\"、]\\s*$"
			+ "|(?:祝[你您]好运.?\\s*)?$)|(?<=-)[\\u4E00-\\u9FA5a-zA-Z]{1,15}$";

	/**
	 * A candidate must follow a punctuation or bracket character, the rest of the text must hold
	 * no date or money match, and it takes 1 to 20 non-punctuation characters ending in a
	 * cpendRegex suffix. The "￥" and "$" exclusions keep it from spanning the placeholders that
	 * splitMsg inserts.
	 */
	static String specailSignRegex = "(?<=[，。,.？?!！\\s<>【\\[\\]】\\{\\}\\-―－—―:：；;@#=\\(\\)"
			+ "（）/“”\"、])(?!.*(?:"
			+ datetime
			+ "|"
			+ money
			+ "))[^，。,.？?!！\\s<>【\\[\\]】\\{\\}\\-―－—―:：；;@#=\\"
			+ "(\\)（）/“”\"、￥$]{1,20}" + cpendRegex;

	static Pattern specailSignPat = Pattern.compile(specailSignRegex);

	static Pattern signP = null;
	static Pattern signS = null;
	static Pattern signE = null;
	static {
		// Open and close brackets alternate, so even indices are openers and each following odd
		// index is the matching closer.
		String bracketPairs[] = { "【", "】", "\\[", "\\]", "〔", "〕", "「", "」",
				"《", "》", "<", ">", "［", "］", "\\(", "\\)", "（", "）", "\\{",
				"\\}", "＜", "＞" };

		StringBuilder p = new StringBuilder();
		p.append("(?:");
		p.append(bracketPairs[0]).append("([^")
				.append(bracketPairs[0])
				.append(bracketPairs[1])
				.append("]{1,30}?)")
				.append(bracketPairs[1]);
		// The loop stops before the last pair, so "＜＞" is left out of signP, signS and signE. Each
		// pair that is included gets its own capture group, and only one group is non-null per
		// match.
		for (int i = 2; i < bracketPairs.length - 2; i += 2) {
			p.append("|");
			p.append(bracketPairs[i]).append("([^").append(bracketPairs[i])
					.append(bracketPairs[i + 1]).append("]{1,30}?)")
					.append(bracketPairs[i + 1]);
		}
		p.append(")");
		signP = Pattern.compile(p.toString());
		// signS takes the whole run of tags at the very start, whitespace allowed between them, as
		// group 1. signE does the same for the run at the end.
		signS = Pattern.compile("^((?:\\s*" + p.toString() + ")+)");
		signE = Pattern.compile("((?:" + p.toString() + "\\s*)+)$");
	}

	static String signStr = "[a-zA-Z0-9\\u4e00-\\u9fa5()（）\\s·]*?";// 判断品牌

	/**
	 * The negative lookahead rejects a greeting followed directly by hotline or phone words, a
	 * colon or parenthesis, or 7 or more digits, because no name follows in those cases.
	 */
	static String fixPhone1 = "^.*?(?:感谢|欢迎)[你您]?(?:[致来垂]电|拨打)(?!(?:服务|客服)?热线|电话|我|[:：(]|[\\d\\s]{7,})\\s*("
			+ signStr
			+ ")(?:\\d*(?:(?:服务)?热线|电话|咨询|洽谈))?\\s*(?:[^a-zA-Z0-9\\u4e00-\\u9fa5()（）\\s·].*?$|$)";

	static Pattern fixPhonePattern1 = Pattern.compile(fixPhone1);

	static String fixPhone2 = "^.*?\\s*(?:[\\d\\s-]{7,})?("
			+ signStr
			+ ")(?:[\\d\\s-]{7,})?\\s*(?:感谢|欢迎)[你您]?的?(?:[致来垂]电|拨打).*$";

	static Pattern fixPhonePattern2 = Pattern.compile(fixPhone2);

	/**
	 * Three alternatives, each with its own group: "you at X buy/handle", "thanks for using X" or
	 * "apply/register X" followed by service, account or password words, and "thanks for X's
	 * support".
	 */
	static String keyWord1 = "^.*?[你您]在\\s*("
			+ signStr
			+ ")\\s*(?:购买|办理).*$|^.*?"
			+ "(?:(?:感谢|欢迎)[你您]?(?:使用)|(?:申请)(?:注册|找回))\\s*("
			+ signStr
			+ ")\\s*的?(?:业务|服务|[账帐]号|密码|[.。，,]).*$|^.*?"
			+ "感谢[你您]?对\\s*((?!我)"
			+ signStr
			+ ")\\s*(?:的(?:支持|信任)).*$";

	static Pattern keyWordPattern1 = Pattern.compile(keyWord1);

	/**
	 * The tag must have at least one character on each side, so it sits strictly inside the text.
	 */
	static String corpMid = "^.+【([^【】]{1,30}?)】.+?$";

	static Pattern corpMidPattern = Pattern.compile(corpMid);

	static String corpNormal = "^【(.+?)】.*$|^.*【(.+?)】$";

	static Pattern corpNormalPattern = Pattern.compile(corpNormal);

	static String corpFirst = "^(?:\\[(.+?)\\]|〔(.+?)〕|「(.+?)」|《(.+?)》|<(.+?)>|［(.+?)］|\\((.+?)\\)|（(.+?)）|\\{(.+?)\\}|＜(.+?)＞).*$";

	static Pattern corpFirstPattern = Pattern.compile(corpFirst);

	static String corpEnd = "^.*(?:\\[(.+?)\\]|〔(.+?)〕|「(.+?)」|《(.+?)》|<(.+?)>|［(.+?)］|\\((.+?)\\)|（(.+?)）|\\{(.+?)\\}|＜(.+?)＞)$";

	static Pattern corpEndPattern = Pattern.compile(corpEnd);

	/**
	 * Rejects page counters such as "2/3" that a bracket pattern may capture.
	 */
	static String validSign = "^\\d+/\\d+$";// 有效行

	static Pattern validSignPattern = Pattern.compile(validSign);

	private String getCorpEnd(String str) {
		return getCorpPattern(corpEndPattern, str);
	}

	private String getCorpFrist(String str) {
		return getCorpPattern(corpFirstPattern, str);
	}

	private String getCorpMid(String str) {
		return getCorpPattern(corpMidPattern, str);
	}

	private String getCorpNormal(String str) {
		return getCorpPattern(corpNormalPattern, str);
	}

	/**
	 * Uses the first match only and returns the first group, in group order, that is not blank
	 * after trimming. For signS on "【A】【B】 hi", group 1 is "【A】【B】", brackets included.
	 */
	private String getCorpPattern(Pattern p, String str) {
		Matcher matcher = p.matcher(str);
		if (matcher.find()) {
			for (int i = 1; i <= matcher.groupCount(); i++) {
				String s = matcher.group(i);
				if (s != null) {
					s = s.trim();
					if (isNull(s)) {
						continue;
					}
					return s;
				}
			}
		}
		return null;
	}

	/**
	 * Scans all matches and keeps each non-blank trimmed group once, in first-seen order.
	 */
	private List<String> getCorpPatternArr(Pattern p, String str) {
		List<String> csl = new ArrayList<String>();
		Matcher matcher = p.matcher(str);
		while (matcher.find()) {
			for (int i = 1; i <= matcher.groupCount(); i++) {
				String s = matcher.group(i);
				if (s != null) {
					s = s.trim();
					if (isNull(s)) {
						continue;
					}
					if (csl.contains(s)) {
						continue;
					}
					csl.add(s);
				}
			}
		}
		return csl;
	}

	/**
	 * Looks up the class through DexUtil and calls its predictIndustry method by reflection. Any
	 * throwable is swallowed and gives null, and so does a blank or "null" result.
	 */
	private String getEc(String str) {
		Class<?> clazz = DexUtil.getClassBymap(null, PACKAGE_NAME
				+ "XyAlgJni");
		if (clazz != null) {
			String corp;
			try {
				corp = (String) clazz.getMethod("predictIndustry", String.class)
						.invoke(clazz, new Object[] { str });
				if (isNull(corp)) {
					corp = null;
				}
				return corp;
			} catch (NoSuchMethodException e) {

			} catch (SecurityException e) {

			} catch (IllegalAccessException e) {

			} catch (IllegalArgumentException e) {

			} catch (InvocationTargetException e) {

			} catch (Throwable e) {
				;
			}
		}
		return null;
	}

	private String getFixPhone(String str) {
		String corp = getCorpPattern(fixPhonePattern1, str);
		if (isNull(corp)) {
			corp = getCorpPattern(fixPhonePattern2, str);
			if (isNull(corp)) {
				return null;
			}
		}
		return corp;
	}

	private String getKeyWordCorp(String str) {
		String corp = getCorpPattern(keyWordPattern1, str);
		if (isNull(corp)) {
			return null;
		}
		return corp;
	}

	private String[] getMulitSign(String str) {
		List<String> signList = new ArrayList<String>();
		if (str == null) {
			return null;
		}
		str = str.trim();
		if (str.length() == 0) {
			return null;
		}
		// Whitespace is collapsed first, so the counter pattern only has to handle single spaces.
		// A "(1/2)" counter is then removed from either end.
		str = str.replaceAll("[\\s]+", " ");
		str = str.replaceAll("^\\s*\\([\\d\\s]*/[\\d\\s]*\\)|\\([\\d\\s]*/"
				+ "[\\d\\s]*\\)\\s*$", "");
		if (str.length() > 300) {
			return null;
		}
		String sign = "";
		String s;
		s = getCorpPattern(signS, str);
		if (s != null) {
			sign += s;
		}
		s = getCorpPattern(signE, str);
		if (s != null) {
			sign += s;
		}
		// Only the tags inside the leading and trailing runs are split out here. For "【A】【B】 text
		// 【C】", the concatenated "【A】【B】【C】" gives [A, B, C], and a tag in the middle of the text
		// is not collected.
		signList = getCorpPatternArr(signP, sign);
		if (signList.size() == 0) {
			// The heuristics below run only when the message has no bracket tags at its ends, and
			// they add at most one name. An empty array means nothing was found.
			sign = getFixPhone(str);
			if (sign == null) {
				sign = getKeyWordCorp(str);
				if (sign == null) {
					sign = getSpecailCorp(str);
					if (sign == null) {
						sign = getCorpMid(str);
					}
				}
			}
			if (sign != null && !signList.contains(sign)) {
				signList.add(sign);
			}
		}
		return signList.toArray(new String[] {});
	}

	private String getSign(String str) {
		if (str == null) {
			return null;
		}
		str = str.trim();
		if (str.length() == 0) {
			return null;
		}
		// Unlike getMulitSign, this strips a leading counter even without a slash, for example
		// "(12)", and it does so before collapsing whitespace.
		str = str.replaceAll("^\\s*\\([\\d\\s]*/?[\\d\\s]*\\)\\s*", "");
		str = str.replaceAll("[\\s]+", " ");
		// Tags at the ends are tried first and a tag in the middle of the text last. A candidate
		// that fails validSign moves on to the next strategy, so an end tag like "【1/3】" falls
		// through.
		String sign = getCorpNormal(str);
		if (!validSign(sign)) {
			sign = getCorpFrist(str);
			if (!validSign(sign)) {
				sign = getFixPhone(str);
				if (!validSign(sign)) {
					sign = getCorpEnd(str);
					if (!validSign(sign)) {
						sign = getKeyWordCorp(str);
						if (!validSign(sign)) {
							sign = getSpecailCorp(str);
							if (!validSign(sign)) {
								sign = getCorpMid(str);
								if (!validSign(sign)) {
									sign = null;
								}
							}
						}
					}
				}
			}
		}
		return sign;
	}

	private static String getSpecailCorp(String str) {
		// URLs become "。" and so act as delimiters, while dates and amounts become "￥", which the
		// candidate character class excludes.
		String s = splitMsg(str);
		Matcher m = specailSignPat.matcher(s);
		if (m.find()) {
			return m.group();
		}
		return null;
	}

	private boolean isNull(String str) {
		// The literal text "null" also counts as empty, which covers values that were converted
		// from null.
		if (str == null || str.trim().length() == 0 || "null".equals(str)) {
			return true;
		}
		return false;
	}

	/**
	 * Prints the tags getCorpArr finds in a sample message that has bracket runs at both ends.
	 */
	public static void main(String[] args) {
		String sc = "【合众人寿】【春秋航空】[合众保险] 尊敬的 【张三】,您投保的航空意外险已承保 ，【张三】保单号【605508807342008】。详询95515。【合众人寿1】【春秋航空1】[合众保险1] ";
		CorpSignImpl cs = new CorpSignImpl();
		String[] ca = cs.getCorpArr(sc);
		System.out.println(Arrays.toString(ca));
	}

	public static String replace(String s, Pattern p, String repStr) {
		return replace(s, p, repStr, false);
	}

	public static String replace(String s, Pattern p, String repStr,
			boolean once) {
		// appendReplacement treats "$" and "\" in repStr as special characters. The replacements
		// used here ("。" and "￥") contain neither.
		Matcher m = p.matcher(s);
		if (m.find()) {
			if (repStr == null) {
				repStr = "";
			}
			StringBuffer sb = new StringBuffer();
			do {
				m.appendReplacement(sb, repStr);
			} while (once ? false : m.find());
			m.appendTail(sb);
			s = sb.toString();
		}
		return s;
	}

	private static String splitMsg(String sms) {
		sms = replace(sms, urlPat, "。");
		sms = replace(sms, datetimePat, "￥");
		sms = replace(sms, moneyPat, "￥");
		return sms;
	}

	private String strReverse(String str) {
		int len = str.length();
		StringBuilder s = new StringBuilder();
		for (int i = len - 1; i >= 0; i--) {
			char c = str.charAt(i);
			s.append(c);
		}
		return s.toString();
	}

	private static boolean validSign(String sign) {
		boolean result = true;
		if (sign == null || sign.trim().length() <= 0) {
			result = false;
		} else {
			try {
				// In GBK a CJK character takes two bytes, so the limit allows about 50 Chinese
				// characters or 100 ASCII characters.
				if (sign.getBytes("GBK").length > 100) {
					result = false;
				}
				if (result) {
					Matcher m = validSignPattern.matcher(sign);
					if (m.find()) {// 验证 有效性
						result = false;
					}
				}
			} catch (UnsupportedEncodingException e) {
				result = false;
			}
		}
		return result;
	}

	@Override
	public String getCorp(String msgText) {
		return getSign(msgText);
	}

	@Override
	public String[] getCorpAndEc(String msgText) {
		// Index 0 holds the signature and index 1 the industry value, and either may be null.
		return new String[] { this.getCorp(msgText), this.getEc(msgText) };
	}

	@Override
	public String[] getCorpArr(String msgText) {
		return getMulitSign(msgText);
	}
}
