/*
 * Pulls a verification code, the keyword that labels it and a sender signature out of an SMS body.
 * getVerCode first normalises the text with filter and rejects long bodies. getTypeAndCode then
 * tries, in order, a Google-style pattern, keyword-then-code with a loose code, keyword-then-code
 * with a strict code, and code-then-keyword. Any hit gives {remaining text, keyword, code}.
 * getCorp then replaces slot 0 with a bracketed signature from either end of the text, or with the
 * keyword when no signature is found. All patterns are static and compiled once; isTest only
 * switches on diagnostic printing.
 */
package cn.com.xy.sms.sdk.Iservice;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ParseUtilVerCode {

	private static final Pattern doubleLeftBracketPat = Pattern.compile("【【+");
	private static final Pattern doubleRightBracketPat = Pattern.compile("】】+");
	private static final Pattern repeatedColonSpacePat = Pattern.compile("([:： ])[:： ]+");
	/**
	 * Drops a bracketed segment that contains clause punctuation and follows a clause, keeping the
	 * clause and adding a colon, e.g. "，请输入【验证码，勿泄露】" becomes "，请输入:".
	 */
	private static final Pattern clauseSignPat = Pattern.compile("([,，。；！!;\\?？][^【,，。；！!;\\?？]*)【(?=[^】]*[,，。；！!;\\?？])[^】]+】");
	private static final Pattern pageMarkerPat = Pattern.compile("[\\(（【]第?\\d/\\d[页章节条]?[\\)）】]");
	/**
	 * Matches safety-warning phrases (do not tell others, valid within N minutes, will not ask you
	 * for it), optionally with their enclosing brackets, so filter can delete them.
	 */
	private static final Pattern securityTipPat = Pattern.compile("(?:【[^】]*?)?(?:(?:(?:安全|温馨|再次)?(?:提[醒示]|警告|请?注意)[,，：: ])?(?:[请切]勿[\\u4e00-\\u9fa5]*(?:告[诉之知]他人|[透泄][露密]|任何人|转发|输入|框中|提供给?他人)|\\d{1,3}(?:分钟?|小?时)之?内有效|\\d{1,3}(?:分钟?|小?时)之?后失效|注意保密))(?:[^【]*?】)?|(?:【[^】]*?)?[\\u4e00-\\u9fa5]*不会向[你您]索取[\\u4e00-\\u9fa5]*(?:[^【]*?】)?");
	/**
	 * Anchored at the end, so each call to replace removes only one trailing character: "abc。。"
	 * becomes "abc。".
	 */
	private static final Pattern sentenceEndPat = Pattern.compile("[.。！？!?\\s,，；;\"“”\\-'#]$");
	private static final Pattern NUM = Pattern.compile("[0-9\\-]+");
	private static final Pattern englishLettersPat = Pattern.compile("[a-z]+", Pattern.CASE_INSENSITIVE);
	/**
	 * Substituted for a null config map so that config lookups return null, which reads as not
	 * "true".
	 */
	private static final Map<String, String> MAP_EMPTY = new HashMap<String, String>();
	static String url = "(?:https?://)?(?<![@\\w])((?:\\d{1,3}\\.){3}\\d{1,3}|(?:[\\-A-Za-z\\d_]+\\.){1,4}[a-z]+)(:\\d+)?((?:/[\\(\\)'\\+\\.\\*\\-!,A-Za-z\\d_]*)*)(\\?(?:[\\-A-Za-z\\d_\\u4e00-\\u9fa5=&%.]+))?";
	static Pattern urlPat = Pattern.compile(url, Pattern.CASE_INSENSITIVE);
	
	static String money = "\\d+(?:.\\d{1,3})?(?:RMB|美元|元|美金|加元|零吉|港元|日元|INR|英镑|韩元|THB|AED|盾|港币|欧元|(?:俄罗斯)?卢布)";
	static Pattern moneyPat = Pattern.compile(money, Pattern.CASE_INSENSITIVE);
	
	static String datetime = "(?:\\d{2,4}[年\\-/]\\d{1,2}[月\\-/](?:\\d{1,2}日?)?|(?:\\d{2,4}[年\\-/])?\\d{1,2}[月\\-/]\\d{1,2}日?|\\d{1,2}[:：Hh时点分]\\d{1,2}(?:[:：Mm分]\\d{1,2}[秒sS]?)|\\d+小时)";
	static Pattern datetimePat = Pattern.compile(datetime, Pattern.CASE_INSENSITIVE);

	

	
	/**
	 * Keyword alternatives; they form group 1 of codeRegex1 and codeStrictRegex and group 2 of
	 * codeRegex2.
	 */
	static String vcRegex = "(?:验证|认证|交易|激活|兑换|(?:随机|验证|动态|短信|登[录陆]|初始)密|校验|动态|随机|抽奖|验证代|确认|核验|授权|付款|支付|附加|电[子影]|连接)码|(?:短信|动态)口令|(?:短信|动态)?密[令钥]|驗證碼";
	
	static Pattern vaPa = Pattern.compile(vcRegex + "|密码");

	/**
	 * Captures 8 digits, 6 digits, 6 alphanumerics, 4 digits or 4 alphanumerics, in that order of
	 * preference. The code must not touch other alphanumerics or symbols, must not be one item of
	 * a list of short tokens joined by 、, comma, space or dot, and must not follow 您/你.
	 */
	static String vercodeStrictRegex = "(?<![\\-\\da-zA-Z#￥$%&*+=]\\s{0,2})(?<!(?:[^\\da-zA-Z_]|^)[\\da-zA-Z]{3,10}[、, \\t.\\-]\\s{0,2}|[您你]的?\\s{0,2})(\\d{8}|\\d{6}|[\\da-zA-Z]{6}|\\d{4}|[\\da-zA-Z]{4})(?!\\s*[\\-\\da-zA-Z#￥$%&*+=/_]|\\s*[、, \\t.\\-】][\\da-zA-Z]{3,10}(?:[^\\da-zA-Z]|$))";
	static Pattern vercodeStrictPa = Pattern.compile(vercodeStrictRegex);
	
	/**
	 * Same guards as the strict form, but accepts any 3–15 alphanumerics and list items of 2–10
	 * characters.
	 */
	static String vercodeRegex = "(?<![\\-\\da-zA-Z#￥$%&*+=]\\s{0,2})(?<!(?:[^\\da-zA-Z]|^)[\\da-zA-Z]{2,10}[、, \\t.\\-]\\s{0,2}|[您你]的?\\s{0,2})([\\da-zA-Z]{3,15})(?!\\s*[\\-\\da-zA-Z#￥$%&*+=/_]|\\s*[、, \\t.\\-】][\\da-zA-Z]{2,10}(?:[^\\da-zA-Z]|$))";
	static Pattern vercodePa = Pattern.compile(vercodeRegex);
	
	/**
	 * Keyword, up to six non-separator characters, optional 为/是, colon and opening bracket, then a
	 * strict code. The lookbehind rejects codes after dial, phone, card or tail-number words, and
	 * the lookahead rejects codes followed by date or unit characters.
	 */
	static String codeRegex1 = "(" + vcRegex + ")(?![编序]号)[^，,;；\\r\\n.。！!【\\[]{0,6}[为是]?[：:, ]?[【(（\\[〔]?(?<!(?:\\.|拨打?|致电?|呼叫|尾号|电话|卡号|已于|登[录陆]|访问|打开|点击|下载|传真至?)[:： ]?)" + vercodeStrictRegex + "[\\])）】〕]?(?![年月日号分秒：:#￥$%&*]|小时|个|的|张|条|万|兆|于\\d)";
	static Pattern codePa1 = Pattern.compile(codeRegex1);


	/**
	 * Keyword followed almost directly by the code; only 为/是, a colon and a bracket may sit
	 * between them, so a looser 3–15 character code is allowed.
	 */
	static String codeStrictRegex = "(" + vcRegex + ")(?![编序]号)[为是]?[：: ]?[【(（\\[〔]?" + vercodeRegex + "[\\])）】〕]?(?![年月日号分秒：:#￥$%&*]|小时|个|的|张|条|万|兆)";
	static Pattern codeStrictPa = Pattern.compile(codeStrictRegex);

	/**
	 * Code before keyword, so group 1 is the code and group 2 the keyword; the keyword must not
	 * run on into another CJK character.
	 */
	static String codeRegex2 = "(?<!(?:\\.|拨打?|致电?|呼叫|尾号|号码|电话|卡号|已于|登[录陆]|访问|打开|点击|下载|账[号户]|传真至?|发送至?|[号为是]|至|卡)[:： ]?)[【(（\\[〔 ]?(?<!^【)" + vercodeStrictRegex + "(?:[\\])）】〕 ]|[,，]为|(?<=(?:^|】 ?)(?:\\d{8}|\\d{6}|[\\da-zA-Z]{6}|\\d{4}|[\\da-zA-Z]{4}))[，,])?(?![年月日号分秒：:#￥$%&*]|小时|个|的|张|条|万|兆|于\\d)(?:[^，,;；\r\n.。！!\\-\\>将会把]*?)(" + vcRegex + ")(?![\\u4e00-\\u9fa5])";

	static Pattern codePa2 = Pattern.compile(codeRegex2);
	
	/**
	 * Content that disqualifies a bracketed segment as a signature: URLs, runs of nine or more
	 * digits, warning or action words, punctuation, dates and page markers.
	 */
	static String corpOutRegex = "(?:(?:http|https|ftp)://)?(?:[a-zA-Z0-9]{1,30})(?:\\.[a-zA-Z0-9]{1,30}){1,4}(?:[/?][^\\s]+)?|\\d{9,}|谨防|诈骗|(?:温馨|特别)?提[醒示]|泄露|回复|屏蔽|拨打|[致速]电|成功|下单|订单|自助|本人|保密|确认|呼叫|请勿|勿向|满意|注意|拨打|致电|[编密]码|尾号|卡号|已于|登[录陆]|访问|打开|点击|下载|账[号户]|传真至?|发送至?|号码?[为是]|退订|[,，。；！!;\\{\\}\\?\\(\\)（）：:]|" + datetime + "|第\\d+(?:/\\d+)[页章节条]?$";
	static Pattern corpOutPa = Pattern.compile(corpOutRegex, Pattern.CASE_INSENSITIVE);

	/**
	 * Group 1 catches an opening bracket variant, group 2 a closing one; filter maps them to 【 and
	 * 】.
	 */
	static String signTagFilter = "([\\[〔「])|([〕\\]」])";
	static Pattern signTagPa = Pattern.compile(signTagFilter);
	
	static String splitFilter = "[、 \\t]";
	static Pattern splitPa = Pattern.compile(splitFilter);
	
	/**
	 * URLs, years, tail numbers, bracketed text with non-alphanumerics and wifi/wlan are masked as
	 * "干扰" before the two strict searches, so they cannot be read as codes.
	 */
	static String cleanFilter = "(?:(?:http|https|ftp)://)?(?:[a-zA-Z0-9]{1,30})(?:\\.[a-zA-Z0-9]{1,30}){1,4}(?:[/?][?a-zA-Z\\d&=#%@*$]+)?|[\\d]+年|尾号\\*?[a-zA-Z0-9]+|【[^】]*[^0-9a-zA-Z]+[^】]*】|wifi|wlan";
	static Pattern cleanPa = Pattern.compile(cleanFilter, Pattern.CASE_INSENSITIVE);
	
	/**
	 * Used with matches(), so a code is rejected only when the whole code equals one of these
	 * words.
	 */
	static String blackCode = "wifi|wlan|google|facebook|NSMS|TLSG";
	static Pattern blackCodePat = Pattern.compile(blackCode, Pattern.CASE_INSENSITIVE);
	
	public static boolean isTest = false;
	
	
	/**
	 * The code sits after "G-" (not consumed) and before "是您的 Google" plus a keyword; group 2 is
	 * that keyword.
	 */
	static String vercodeGoogleRegex = "(?<=[\"“‘']?G-)([0-9]{4,6})(?=[\"”’']?是您的\\s*Google\\s*(" + vcRegex + "))";
	static Pattern vercodeGooglePa = Pattern.compile(vercodeGoogleRegex, Pattern.CASE_INSENSITIVE);

	/**
	 * Organisation-name suffixes, anchored to the end of the tested string.
	 */
	static String cpendRegex = "(?:幼儿园|大中小学|院|[学专驾子女男分东南西北]校|公司|银行卡?|信用卡|集团|酒店|办事处|科技|应用|所|办|(?<![出入胜定格])局|(?<![大客主餐])厅|移动|联通|电信|中心|客栈|站|保险|人寿|餐饮|(?<![上联落收断停])网|地税|在线|娱乐|传媒|[分支]行|物流|快递)$";
	static Pattern cpendPat = Pattern.compile(cpendRegex);
	
	/**
	 * A 2–20 character run after punctuation and ending in an organisation suffix. Because
	 * cpendRegex ends with $, only a run at the very end of the message can match. The lookahead
	 * rejects the run if any listed word appears anywhere from its start to the end.
	 */
	static String specailSignRegex = "(?<=[，。,.？?!！\\s<>【\\[\\]】\\{\\}\\-―－—―:：；;@#=\\(\\)（）/“”\"、])(?!.*(?:回复|取消|可以|尊敬|客户|到|提醒|或|及|抽奖|当地|[举包代]办|场所|成[立为]|不|吃|参加|所有|(?:[出进上下]|始发|达到)站|我行|[你我他]们?为|的|请|该|全国|怎么|[出住]院|满意|" + datetime + "|" + money + "))[^，。,.？?!！\\s<>【\\[\\]】\\{\\}\\-―－—―:：；;@#=\\(\\)（）/“”\"、￥$]{2,20}" + cpendRegex;
	static Pattern specailSignPat = Pattern.compile(specailSignRegex);
	
	/**
	 * Bracket variants are unified first so that every later pattern only has to handle 【 and 】.
	 */
	private static String filter(String msgbody){
		Matcher matcher = signTagPa.matcher(msgbody);
		if(matcher.find()){
			StringBuffer buff = new StringBuffer();
			do {
				 String left = matcher.group(1);
				 String right = matcher.group(2);
				 // Each match is a single character, so exactly one group is non-null.
				 if( left != null){
					 matcher.appendReplacement(buff, "【");
				 }
				 if(right != null){
					 matcher.appendReplacement(buff, "】");
				 }
			} while (matcher.find());
			matcher.appendTail(buff);
			msgbody =  buff.toString();
		}
		msgbody = replace(msgbody, doubleLeftBracketPat, "【");
		msgbody = replace(msgbody, doubleRightBracketPat, "】");
		msgbody = replace(msgbody, repeatedColonSpacePat, "$1");
		msgbody = replace(msgbody, clauseSignPat, "$1:");
		// Only the first page marker is removed.
		msgbody = replace(msgbody, pageMarkerPat, "", true);
		msgbody = replace(msgbody, securityTipPat, "");
		msgbody = replace(msgbody, sentenceEndPat, "");
		return msgbody;
	}
	
	private static String forbiRegex = "(?=.*魅族.*\\d{6,}邀请[你您])";
	private static Pattern forbiPat = Pattern.compile(forbiRegex);
	private static boolean forbi(String msgbody){
		Matcher matcher = forbiPat.matcher(msgbody);
		return matcher.find();
	}
	
	/**
	 * Runs the full extraction with findCorpName true, which skips the length and ambiguity
	 * limits; returns the signature or null.
	 */
	public static String getCorp(String msgbody){
		String cr[] = getVerCode(null, null, msgbody, true);
		if(cr != null){
			return cr[0];
		}
		return null;
	}
	
	/**
	 * A signature is a leading 【…】 or a trailing 【…】 (using the last 【) that passes validSign. A
	 * message that is a single bracket yields the same text from both ends.
	 */
	private static String getCorp(String msgbody, boolean force){
		String corp = null;
		int len = msgbody.length();
		if(len == 0) return corp;
		String corpL = null;
		String corpR = null;
		int index = 0;
		if('【' == msgbody.charAt(0) && (index = msgbody.indexOf('】')) != -1){
			corpL = msgbody.substring(1, index);
			if(!validSign(corpL)){
				corpL = null;
			}
		}
		index = len - 1;
		if('】' == msgbody.charAt(index) && (index = msgbody.lastIndexOf('【')) > -1){
			corpR = msgbody.substring(index + 1, len - 1);
			if(!validSign(corpR)){
				corpR = null;
			}
		}
		// If both ends are valid, the right one wins when it has an organisation suffix; otherwise
		// the left one wins when it has one. Failing both, each side's count of digits, hyphens
		// and Latin letters is compared and the right side wins ties, e.g. left "ABC123" (6) vs
		// right with 0 gives the right.
		if(corpL != null && corpR != null){
			boolean found = cpendPat.matcher(corpL).find();
			if(cpendPat.matcher(corpR).find()){
				corpL = corpR;
				found = true;
			}
			if(!found) {
				int lLen = corpL.length();
				int rLen = corpR.length();
				lLen = lLen - replace(replace(corpL,NUM,""),englishLettersPat,"").length();
				rLen = rLen - replace(replace(corpR,NUM,""),englishLettersPat,"").length();
				if(lLen >= rLen){
					corpL = corpR;
				}
			}
		}
		if(corpL != null){
			corp = corpL;
		}else if(corpR != null){
			corp = corpR;
		}else if(force){
			corp = getSpecailCorp(msgbody);
		}
		return corp;
	}
	
	/**
	 * GBK byte length, so a CJK character counts 2; the 120 and 160 limits are therefore 60 and 80
	 * CJK characters. Falls back to the platform charset.
	 */
	private static int getMsgLength(String msgbody){
		int length = 0;
		try {
			length = msgbody.getBytes("GBK").length;
		} catch (UnsupportedEncodingException e) {
			length = msgbody.getBytes().length;
		}
		return length;
	}

	private static String[] getSpecail(String msgbody){
		String[] re = null;
		Matcher matcher = vercodeGooglePa.matcher(msgbody);
		if(matcher.find()){
			StringBuffer buff = new StringBuffer();
			String vercode = matcher.group(1);
			String keyword = matcher.group(2);
			// Only the code is cut out; the lookbehind leaves "G-" in the text.
			matcher.appendReplacement(buff, "");
			matcher.appendTail(buff);
			re = new String[]{buff.toString(), keyword, vercode};
		}
		return re;
	}
	
	private static String getSpecailCorp(String msgbody){
		// URLs become "。" and dates and amounts become "￥", so they act as separators or excluded
		// characters for the signature pattern.
		String msg = splitMsg(msgbody);
		Matcher matcher = specailSignPat.matcher(msg);
		return matcher.find() ? matcher.group() : null;
	}
	
	private static String[] getTypeAndCode(String msgbody, boolean force, Map<String, String> configMap){
		String[] re = getSpecail(msgbody);
		if(re == null){
			String msg = cleanPa.matcher(msgbody).replaceAll("干扰");
			Matcher matcher = codeStrictPa.matcher(msg);
			if(matcher.find()){
				String keyword = matcher.group(1);
				String vercode = matcher.group(2);
				// The match found in the masked text is removed from the original body, once.
				re = new String[]{replace(msgbody, Pattern.compile(Pattern.quote(matcher.group())), "", true), keyword, vercode};
			}else{
				int length = getMsgLength(msgbody);
				if(!"true".equalsIgnoreCase(configMap.get("VC_NO_LENGHT_LIMIT")) && length > 120 && !force){
					if(isTest)
						System.out.print("超长60 ");
					re = null;
				}else{
					Matcher mat = vercodeStrictPa.matcher(msg);
					int tag = 0;
					Map map = new HashMap();
					// For each strict candidate after the first, a repeated value makes tag
					// net-decrease by one and is replaced in msgbody, at every occurrence, with
					// "重复", so codePa1 and codePa2 cannot pick it. Three distinct candidates leave
					// tag at 3, which exceeds 2 and gives null.
					while(mat.find()){
						String vc = mat.group(1);
						if(++tag > 1 && map.containsKey(vc)){
							msgbody = msgbody.replace(vc, "重复");
							tag -= 2;
						}
						map.put(vc, null);
					}
					if(!"true".equalsIgnoreCase(configMap.get("VC_NO_REPEAT_CODE_LIMIT")) && tag > 2 && !force){
						if(isTest)
							System.out.print("模糊 ");
						re = null;
					}else{
						matcher = codePa1.matcher(msgbody);
						if(matcher.find()){
							StringBuffer buff = new StringBuffer();
							String keyword = matcher.group(1);
							String vercode = matcher.group(2);
							// A blacklisted code leaves re null, so the code-before-keyword
							// pattern is still tried.
							if(!blackCodePat.matcher(vercode).matches()) {
								matcher.appendReplacement(buff, "");
								matcher.appendTail(buff);
								re = new String[]{buff.toString(), keyword, vercode};
							}
							
						}
						if(re == null){
							matcher = codePa2.matcher(msgbody);
							if(matcher.find()){
								StringBuffer buff = new StringBuffer();
								String vercode = matcher.group(1);
								String keyword = matcher.group(2);
								if(!blackCodePat.matcher(vercode).matches()) {
									matcher.appendReplacement(buff, "");
									matcher.appendTail(buff);
									re = new String[]{buff.toString(), keyword, vercode};
								}
							}
						}
						if(re != null && !force){
							// the code is ambiguous when it occurs more than once in the message
							for(int i = -1, booM = 0;(i = msgbody.indexOf(re[2], i + 1)) != -1;){
								if(++booM > 1){
									re = null;
									break;
								}
							}
						}
					}
				}
			}
		}
		return re;
	}
	public static String[] getVerCode(Map<String, String> configMap,String distPhoneNo, String msgbody){
		return getVerCode(configMap,distPhoneNo,msgbody,false);
	}
	public static String[] getVerCode(Map<String, String> configMap,String distPhoneNo, String msgbody,boolean findCorpName){
		// Filtering runs before measuring, so deleted warnings and markers do not count toward the
		// 160-byte limit.
		msgbody = filter(msgbody);
		int length = getMsgLength(msgbody);
		String[] re = null;
		if(length == 0)
			return re;
		if (configMap == null) {
			configMap = MAP_EMPTY;
		}
		if(!"true".equalsIgnoreCase(configMap.get("VC_NO_LENGHT_LIMIT")) && length > 160 && !findCorpName){
			if(isTest)
				System.out.print("超长80 ");
			return re;
		}
		re = getTypeAndCode(msgbody,findCorpName, configMap);
		// In signature mode a message with no code still goes on to signature lookup, wrapped as a
		// one-element array.
		if(re != null || findCorpName){
			if(forbi(msgbody)){
				re = null;
			}else{
				if(re == null){
					re = new String[]{msgbody};
				}
				String corp = getCorp(re[0],findCorpName);
				// Without a signature, extraction mode falls back to the keyword; signature mode
				// stores null.
				re[0] = corp == null && !findCorpName ? re[1] : corp;
			}
		}
		return re;
	}
	
	private static boolean isAll(Pattern pat, String msg){
		Matcher matcher = pat.matcher(msg);
		return 	matcher.matches();
	}
	
	public static String replace(String msg, Pattern pat, String replace){
		return replace(msg, pat, replace, false);
	}
	
	/**
	 * appendReplacement reads "$n" as a group reference, which filter relies on with "$1"; isonce
	 * stops after the first match.
	 */
	public static String replace(String msg, Pattern pat, String replace, boolean isonce){
		Matcher matcher = pat.matcher(msg);
		if(matcher.find()){
			if(replace == null){ 
				replace = "";
			}
			StringBuffer buff = new StringBuffer();
			do{
				matcher.appendReplacement(buff, replace);
				if(isonce) break;
			}while(matcher.find());
			matcher.appendTail(buff);
			msg = buff.toString();
		}
		return msg;
	}
	
	private static String splitMsg(String msgbody){
		msgbody = replace(msgbody, urlPat,"。");
		msgbody = replace(msgbody, datetimePat, "￥");
		msgbody = replace(msgbody, moneyPat, "￥");
		return msgbody;
	}
	
	/**
	 * A signature must be non-blank, under 30 GBK bytes and free of corpOutPa content; if GBK is
	 * unavailable it is rejected.
	 */
	private static boolean validSign(String corp){
		if(corp == null || corp.trim().length() <= 0) return false;
		boolean v = false;
		try {
			v = corp.getBytes("GBK").length < 30 && !corpOutPa.matcher(corp).find();
		} catch (UnsupportedEncodingException e) {
		}
		return v;
	}
}
