/*
 * Extracts a verification code, the keyword that names it, and a sender signature from the text of
 * an SMS. getVerCode first normalizes the text with filter, which unifies brackets, squeezes
 * separators, and drops page markers, security reminders and one trailing punctuation mark. It
 * then rejects over-long text. Next, getTypeAndCode tries a special G- format, a strict
 * keyword-then-code pattern, a looser keyword-then-code pattern and a code-then-keyword pattern,
 * in that order. The text left after the matched code is removed goes to getCorp, which picks a
 * 【…】 signature at either end or, in lenient mode, a phrase ending in an organisation suffix. The
 * boolean is flag selects that lenient mode, which the public getCorp uses to fetch only the
 * signature.
 */
package cn.com.xy.sms.sdk.Iservice;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ParseUtilVerCode {

    // 公共处理
    private static final java.util.regex.Pattern doubleLeftBracketPat = java.util.regex.Pattern.compile("【【+");
    /**
     * filter collapses runs of two or more 【 or 】 to one, after other bracket styles have been
     * converted to these.
     */
    private static final java.util.regex.Pattern doubleRightBracketPat = java.util.regex.Pattern.compile("】】+");
    /**
     * Keeps only the first of a run of colons and spaces, so '码：: 1234' becomes '码：1234'.
     */
    private static final java.util.regex.Pattern repeatedColonSpacePat = java.util.regex.Pattern.compile("([:： ])[:： ]+");
    /**
     * Matches a 【…】 group that follows a clause mark and whose inner text itself contains a clause
     * mark; filter replaces the group with a colon and keeps the clause text before it.
     */
    private static final java.util.regex.Pattern clauseSignPat = java.util.regex.Pattern.compile("([,，。；！!;\\?？][^【,，。；！!;\\?？]*)【(?=[^】]*[,，。；！!;\\?？])[^】]+】");
    /**
     * Page counters such as (1/2) or 【第2/3条】; filter removes only the first one.
     */
    private static final java.util.regex.Pattern pageMarkerPat = java.util.regex.Pattern.compile("[\\(（【]第?\\d/\\d[页章节条]?[\\)）】]");
    /**
     * Security reminders: 'do not tell others' style warnings, 'valid within N minutes/hours',
     * 'expires after N', 'keep secret' and 'will not ask you for' sentences, each optionally
     * inside a 【…】 group that is removed with it.
     */
    private static final java.util.regex.Pattern securityTipPat = java.util.regex.Pattern.compile("(?:【[^】]*?)?(?:(?:(?:安全|温馨|再次)?(?:提[醒示]|警告|请?注意)[,，：: ])?(?:[请切]勿[\\u4e00-\\u9fa5]*(?:告[诉之知]他人|[透泄][露密]|任何人|转发|输入|框中|提供给?他人)|\\d{1,3}(?:分钟?|小?时)之?内有效|\\d{1,3}(?:分钟?|小?时)之?后失效|注意保密))(?:[^【]*?】)?|(?:【[^】]*?)?[\\u4e00-\\u9fa5]*不会向[你您]索取[\\u4e00-\\u9fa5]*(?:[^【]*?】)?");
    /**
     * A single trailing punctuation or whitespace character; filter strips just that one
     * character.
     */
    private static final java.util.regex.Pattern sentenceEndPat = java.util.regex.Pattern.compile("[.。！？!?\\s,，；;\"“”\\-'#]$");

    // 辅助处理
    private static final java.util.regex.Pattern numberPat = java.util.regex.Pattern.compile("[0-9\\-]+");
    /**
     * numberPat and englishLettersPat let getCorp count how many digits, hyphens and Latin letters
     * a signature candidate contains.
     */
    private static final java.util.regex.Pattern englishLettersPat = java.util.regex.Pattern.compile("[a-z]+", Pattern.CASE_INSENSITIVE);
    /**
     * Shared empty map used when the caller passes no filter options; it is only read through get
     * here.
     */
    private static final Map<String, String> MAP_EMPTY = new HashMap<String, String>();
    // 替换
    static String url = "(?:https?://)?(?<![@\\w])((?:\\d{1,3}\\.){3}\\d{1,3}|(?:[\\-A-Za-z\\d_]+\\.){1,4}[a-z]+)(:\\d+)?((?:/[\\(\\)'\\+\\.\\*\\-!,A-Za-z\\d_]*)*)(\\?(?:[\\-A-Za-z\\d_\\u4e00-\\u9fa5=&%.]+))?";
    /**
     * URLs with optional scheme, an IP or dotted host, port, path and query; splitMsg turns each
     * into '。' so it acts as a boundary.
     */
    static Pattern urlPat = Pattern.compile(url, Pattern.CASE_INSENSITIVE);
    static String money = "\\d+(?:.\\d{1,3})?(?:RMB|美元|元|美金|加元|零吉|港元|日元|INR|英镑|韩元|THB|AED|盾|港币|欧元|(?:俄罗斯)?卢布)";
    static Pattern moneyPat = Pattern.compile(money, Pattern.CASE_INSENSITIVE);
    /**
     * Year-month-day forms written with 年月日, '-' or '/', clock times such as 12:30:05, and 'N小时';
     * used by splitMsg, the signature exclusions and corpOutRegex.
     */
    static String datetime = "(?:\\d{2,4}[年\\-/]\\d{1,2}[月\\-/](?:\\d{1,2}日?)?|(?:\\d{2,4}[年\\-/])?\\d{1,2}[月\\-/]\\d{1,2}日?|\\d{1,2}[:：Hh时点分]\\d{1,2}(?:[:：Mm分]\\d{1,2}[秒sS]?)|\\d+小时)";
    static Pattern datetimePat = Pattern.compile(datetime, Pattern.CASE_INSENSITIVE);
    // 找验证码标志
    static String vcRegex = "(?:验证|认证|交易|激活|兑换|(?:随机|验证|动态|短信|登[录陆]|初始)密|校验|动态|随机|抽奖|验证代|确认|核验|授权|付款|支付|附加|电[子影]|连接)码|(?:短信|动态)口令|(?:短信|动态)?密[令钥]|驗證碼";
    static Pattern vaPa = Pattern.compile(vcRegex + "|密码");
    // 验证码特征
    static String vercodeStrictRegex = "(?<![\\-\\da-zA-Z#￥$%&*+=]\\s{0,2})(?<!(?:[^\\da-zA-Z_]|^)[\\da-zA-Z]{3,10}[、, \\t.\\-]\\s{0,2}|[您你]的?\\s{0,2})(\\d{8}|\\d{6}|[\\da-zA-Z]{6}|\\d{4}|[\\da-zA-Z]{4})(?!\\s*[\\-\\da-zA-Z#￥$%&*+=/_]|\\s*[、, \\t.\\-】][\\da-zA-Z]{3,10}(?:[^\\da-zA-Z]|$))";
    /**
     * Strict code shape: exactly 8 or 6 digits, 6 alphanumerics, or 4 digits or alphanumerics. The
     * lookarounds reject tokens glued to other code-like characters, tokens right after 您/你(的),
     * and tokens that are one item of a separated list of short alphanumerics.
     */
    static Pattern vercodeStrictPa = Pattern.compile(vercodeStrictRegex);
    /**
     * Looser shape of 3 to 15 alphanumerics with the same kinds of neighbour checks; list items
     * here are 2 to 10 characters.
     */
    static String vercodeRegex = "(?<![\\-\\da-zA-Z#￥$%&*+=]\\s{0,2})(?<!(?:[^\\da-zA-Z]|^)[\\da-zA-Z]{2,10}[、, \\t.\\-]\\s{0,2}|[您你]的?\\s{0,2})([\\da-zA-Z]{3,15})(?!\\s*[\\-\\da-zA-Z#￥$%&*+=/_]|\\s*[、, \\t.\\-】][\\da-zA-Z]{2,10}(?:[^\\da-zA-Z]|$))";
    static Pattern vercodePa = Pattern.compile(vercodeRegex);
    // 验证码规则
    static String codeRegex1 = "(" + vcRegex + ")(?![编序]号)[^，,;；\\r\\n.。！!【\\[]{0,6}[为是]?[：:, ]?[【(（\\[〔]?(?<!(?:\\.|拨打?|致电?|呼叫|尾号|电话|卡号|已于|登[录陆]|访问|打开|点击|下载|传真至?)[:： ]?)" + vercodeStrictRegex + "[\\])）】〕]?(?![年月日号分秒：:#￥$%&*]|小时|个|的|张|条|万|兆|于\\d)";
    /**
     * Keyword first. Group 1 is a vcRegex keyword not followed by 编号/序号. Up to six characters
     * without clause punctuation may follow, then optional 为/是, a separator and an opening
     * bracket. Group 2 is a strict code not preceded by phone, card, login or link wording and not
     * followed by a unit such as 年, 分, 个 or 万.
     */
    static Pattern codePa1 = Pattern.compile(codeRegex1);
    static String codeStrictRegex = "(" + vcRegex + ")(?![编序]号)[为是]?[：: ]?[【(（\\[〔]?" + vercodeRegex + "[\\])）】〕]?(?![年月日号分秒：:#￥$%&*]|小时|个|的|张|条|万|兆)";
    /**
     * Tightest form: the keyword is directly followed by optional 为/是, a colon or space and a
     * bracket, then a 3–15 character code in group 2; getTypeAndCode tries it first, on text with
     * interfering content masked.
     */
    static Pattern codeStrictPa = Pattern.compile(codeStrictRegex);
    static String codeRegex2 = "(?<!(?:\\.|拨打?|致电?|呼叫|尾号|号码|电话|卡号|已于|登[录陆]|访问|打开|点击|下载|账[号户]|传真至?|发送至?|[号为是]|至|卡)[:： ]?)[【(（\\[〔 ]?(?<!^【)" + vercodeStrictRegex + "(?:[\\])）】〕 ]|[,，]为|(?<=(?:^|】 ?)(?:\\d{8}|\\d{6}|[\\da-zA-Z]{6}|\\d{4}|[\\da-zA-Z]{4}))[，,])?(?![年月日号分秒：:#￥$%&*]|小时|个|的|张|条|万|兆|于\\d)(?:[^，,;；\r\n.。！!\\-\\>将会把]*?)(" + vcRegex + ")(?![\\u4e00-\\u9fa5])";
    /**
     * Code first: group 1 is a strict code not preceded by phone, account, 为/是 and similar words,
     * then lazily any characters within the same clause, then group 2 is the keyword, which must
     * not be followed by another Chinese character.
     */
    static Pattern codePa2 = Pattern.compile(codeRegex2);
    // 非签名特征
    static String corpOutRegex = "(?:(?:http|https|ftp)://)?(?:[a-zA-Z0-9]{1,30})(?:\\.[a-zA-Z0-9]{1,30}){1,4}(?:[/?][^\\s]+)?|\\d{9,}|谨防|诈骗|(?:温馨|特别)?提[醒示]|泄露|回复|屏蔽|拨打|[致速]电|成功|下单|订单|自助|本人|保密|确认|呼叫|请勿|勿向|满意|注意|拨打|致电|[编密]码|尾号|卡号|已于|登[录陆]|访问|打开|点击|下载|账[号户]|传真至?|发送至?|号码?[为是]|退订|[,，。；！!;\\{\\}\\?\\(\\)（）：:]|" + datetime + "|第\\d+(?:/\\d+)[页章节条]?$";
    /**
     * Text that disqualifies a bracket as a signature: URLs or dotted names, runs of nine or more
     * digits, warning and action words, most punctuation, dates and times, and trailing page
     * numbers.
     */
    static Pattern corpOutPa = Pattern.compile(corpOutRegex, Pattern.CASE_INSENSITIVE);

    //filter
    // 【】 替换
    static String signTagFilter = "([\\[〔「])|([〕\\]」])";
    /**
     * Group 1 catches the opening brackets [ 〔 「 and group 2 the closing ones, so filter can map
     * each side to 【 or 】.
     */
    static Pattern signTagPa = Pattern.compile(signTagFilter);
    static String splitFilter = "[、 \\t]";
    static Pattern splitPa = Pattern.compile(splitFilter);
    /**
     * Content masked with '干扰' before code matching: URLs, 'N年' years, 尾号 card tails, any 【…】
     * group holding a non-alphanumeric character (such as a Chinese signature), and wifi/wlan.
     */
    static String cleanFilter = "(?:(?:http|https|ftp)://)?(?:[a-zA-Z0-9]{1,30})(?:\\.[a-zA-Z0-9]{1,30}){1,4}(?:[/?][?a-zA-Z\\d&=#%@*$]+)?|[\\d]+年|尾号\\*?[a-zA-Z0-9]+|【[^】]*[^0-9a-zA-Z]+[^】]*】|wifi|wlan";
    static Pattern cleanPa = Pattern.compile(cleanFilter, Pattern.CASE_INSENSITIVE);
    /**
     * Codes that match one of these words in full are rejected by both loose matches in
     * getTypeAndCode.
     */
    static String blackCode = "wifi|wlan|google|facebook|NSMS|TLSG";
    static Pattern blackCodePat = Pattern.compile(blackCode, Pattern.CASE_INSENSITIVE);

    /**
     * When true, getVerCode and getTypeAndCode print a short marker naming the check that rejected
     * a message.
     */
    public static boolean isTest = false;

    // google
    static String vercodeGoogleRegex = "(?<=[\"“‘']?G-)([0-9]{4,6})(?=[\"”’']?是您的\\s*Google\\s*(" + vcRegex + "))";
    /**
     * Group 1 is the 4–6 digits after 'G-'; group 2 is the keyword inside the lookahead, which
     * requires the fixed '是您的 Google …码' wording.
     */
    static Pattern vercodeGooglePa = Pattern.compile(vercodeGoogleRegex, Pattern.CASE_INSENSITIVE);

    /**
     * Organisation suffixes at the end of a candidate, such as 公司, 银行, 中心 or 网; the lookbehinds
     * drop common words that merely end in 局, 厅 or 网.
     */
    static String cpendRegex = "(?:幼儿园|大中小学|院|[学专驾子女男分东南西北]校|公司|银行卡?|信用卡|集团|酒店|办事处|科技|应用|所|办|(?<![出入胜定格])局|(?<![大客主餐])厅|移动|联通|电信|中心|客栈|站|保险|人寿|餐饮|(?<![上联落收断停])网|地税|在线|娱乐|传媒|[分支]行|物流|快递)$";
    static Pattern cpendPat = Pattern.compile(cpendRegex);
    /**
     * Fallback signature: after a punctuation or bracket boundary, 2–20 characters free of such
     * punctuation and of ￥/$, ending in an organisation suffix. A boundary is skipped if the rest
     * of its line contains any listed everyday word, a date or an amount.
     */
    static String specailSignRegex = "(?<=[，。,.？?!！\\s<>【\\[\\]】\\{\\}\\-―－—―:：；;@#=\\(\\)（）/“”\"、])(?!.*(?:回复|取消|可以|尊敬|客户|到|提醒|或|及|抽奖|当地|[举包代]办|场所|成[立为]|不|吃|参加|所有|(?:[出进上下]|始发|达到)站|我行|[你我他]们?为|的|请|该|全国|怎么|[出住]院|满意|" + datetime + "|" + money + "))" +
            "[^，。,.？?!！\\s<>【\\[\\]】\\{\\}\\-―－—―:：；;@#=\\(\\)（）/“”\"、￥$]{2,20}" + cpendRegex;
    static Pattern specailSignPat = Pattern.compile(specailSignRegex);

    // 屏蔽邀请类短信
    private static String forbiRegex = "(?=.*魅族.*\\d{6,}邀请[你您])";
    /**
     * An invitation-style message: a fixed brand name, then six or more digits directly followed
     * by 邀请你/您; getVerCode rejects these in both modes.
     */
    private static Pattern forbiPat = Pattern.compile(forbiRegex);

    /**
     * Brackets are unified first in one appendReplacement pass, because every later pattern only
     * recognizes 【 and 】. The nested replace calls then run innermost first: collapse 【【, collapse
     * 】】, squeeze separators, turn inner bracketed clauses into ':', drop the first page marker,
     * drop security tips, and finally drop one trailing mark.
     */
    private static String filter(String result) {
        Matcher m = signTagPa.matcher(result);
        if (m.find()) {
            StringBuffer sb = new StringBuffer();
            do {
                String left = m.group(1);
                String right = m.group(2);
                if (left != null)
                    m.appendReplacement(sb, "【");
                if (right != null)
                    m.appendReplacement(sb, "】");
            } while (m.find());
            m.appendTail(sb);
            result = sb.toString();
        }
        return replace(replace(replace(replace(replace(replace(
                replace(result, doubleLeftBracketPat, "【"), doubleRightBracketPat, "】"),
                repeatedColonSpacePat, "$1"), clauseSignPat, "$1:"), pageMarkerPat, "", true), securityTipPat, ""), sentenceEndPat, "");
    }

    private static boolean forbi(String msg) {
        return forbiPat.matcher(msg).find();
    }

    /**
     * Runs getVerCode in lenient mode, so element 0 is the chosen signature or null even when the
     * message holds no code; the whole result is null only for empty normalized text or an
     * invitation message.
     */
    public static String getCorp(String msg) {
        String[] vcs = getVerCode(null, null, msg, true);
        return (vcs != null) ? vcs[0] : null;
    }

    /**
     * Picks a sign from msg, the text left after the code was removed; a 【…】 at the very start and
     * one at the very end are both candidates if validSign accepts them.
     */
    private static String getCorp(String msg, boolean is) {
        String left = null;
        String right = null;
        int start = msg.length();
        // Empty text has no sign; this return also keeps the charAt calls below in range.
        if (start == 0) return null;
        if ('【' == msg.charAt(0)) {
            int firstEndIndex = msg.indexOf('】');
            if (firstEndIndex != -1) {
                left = msg.substring(1, firstEndIndex);
                if (!validSign(left))
                    left = null;
            }
        }
        // lastIndexOf finds the last opening bracket, so a single 【…】 covering the whole text
        // yields the same candidate on both sides.
        if ('】' == msg.charAt(start - 1)) {
            int lastBackSidx = msg.lastIndexOf('【');
            if (lastBackSidx > -1) {
                right = msg.substring(lastBackSidx + 1, start - 1);
                if (!validSign(right))
                    right = null;
            }
        }
        // With two candidates, one ending in an organisation suffix wins, the right one if both
        // do. If neither does, the one with fewer digits, hyphens and Latin letters wins, and a
        // tie goes right. Example: left 'ABC123' counts 6, right '某服务' counts 0; 6 >= 0, so the
        // right one is kept.
        if (left != null && right != null) {
            boolean leftb = cpendPat.matcher(left).find();
            boolean rightb = cpendPat.matcher(right).find();
            if (rightb)
                left = right;
            else if (!leftb) {
                int leftL = left.length();
                int rightL = right.length();
                // Length minus the length after stripping digits, hyphens and Latin letters gives
                // the count of those characters.
                int leftLetterL = leftL - replace(replace(left, numberPat, ""), englishLettersPat, "").length();
                int rightLetterL = rightL - replace(replace(right, numberPat, ""), englishLettersPat, "").length();
                if (leftLetterL >= rightLetterL) left = right;
            }
        }

        String sign = left != null ? left : right;
        // Only lenient mode falls back to scanning the body for an organisation-like phrase.
        sign = (sign != null) ? sign : (is ? getSpecailCorp(msg) : null);
        return sign;
    }

    /**
     * Counts bytes in GBK, where a Chinese character takes two bytes, so the 120 and 160 limits
     * mean about 60 and 80 Chinese characters; without GBK the platform default encoding is used.
     */
    private static int getMsgLength(String msg) {
        int msgLength = -1;
        try {
            msgLength = msg.getBytes("GBK").length;
        } catch (UnsupportedEncodingException e) {
            msgLength = msg.getBytes().length;
        }
        return msgLength;
    }


    /**
     * Returns [text with only the digits removed, keyword, digits], or null when the G- format is
     * absent; the 'G-' prefix and the rest of the sentence stay in the returned text.
     */
    private static String[] getSpecail(String msg) {
        String[] globalGroups = null;
        Matcher m = vercodeGooglePa.matcher(msg);
        if (m.find()) {
            StringBuffer groupSb = new StringBuffer();
            String code = m.group(1);
            String ver = m.group(2);
            m.appendReplacement(groupSb, "");
            m.appendTail(groupSb);
            globalGroups = new String[]{groupSb.toString(), ver, code};
        }
        return globalGroups;
    }

    /**
     * Dates and amounts become ￥ and URLs become '。' before the search, so their characters cannot
     * form part of the phrase; returns the first match or null.
     */
    private static String getSpecailCorp(String msg) {
        String splitMsg = splitMsg(msg);
        String sign = null;
        Matcher m = specailSignPat.matcher(splitMsg);
        if (m.find()) sign = m.group();
        return sign;
    }

    /**
     * Returns [remaining text, keyword, code] or null. The strict match runs on msgTemp, where
     * interfering content is masked, while the loose matches and the removal act on msg. In strict
     * mode, null results from any of three checks: a text over 120 GBK bytes without a strict
     * match, more than two counted candidates, or a code appearing twice.
     */
    private static String[] getTypeAndCode(String msg, boolean is, Map<String, String> filter) {
        String[] globalGroups = getSpecail(msg);
        if (globalGroups == null) {
            String msgTemp = cleanPa.matcher(msg).replaceAll("干扰");// 清除网址、年份、尾号等干扰内容
            Matcher m1 = codeStrictPa.matcher(msgTemp);
            if (m1.find()) {
                String type = m1.group(1);
                String code = m1.group(2);
                // Only the first literal occurrence is removed; if the match spans masked text it
                // is absent from msg and replace returns msg unchanged.
                globalGroups = new String[]{replace(msg, Pattern.compile(Pattern.quote(m1.group())), "", true), type, code};
            } else {
                int msgLength = getMsgLength(msg);
                if (!"true".equalsIgnoreCase(filter.get("VC_NO_LENGHT_LIMIT")) && msgLength > 120 && !is) {
                    if (isTest) System.out.print("超长60 ");
                } else {
                    Matcher m2 = vercodeStrictPa.matcher(msgTemp);
                    int j = 0;
                    Map<String, String> vcodes = new HashMap<String, String>();
                    // Counts strict candidates. A candidate seen before is replaced by '重复' at
                    // every occurrence in msg, so later patterns cannot pick it, and it lowers j
                    // by one overall. Example: candidates A, B, A give j = 1, 2, then 3 − 2 = 1.
                    while (m2.find()) {
                        String tempCode = m2.group(1);
                        j++;
                        if (j > 1 && vcodes.containsKey(tempCode)) {
                            msg = msg.replace(tempCode, "重复");
                            j -= 2;
                        }
                        vcodes.put(tempCode, null);
                    }
                    // VC_NO_REPEAT_CODE_LIMIT set to 'true' or lenient mode skips this ambiguity
                    // test.
                    if (!"true".equalsIgnoreCase(filter.get("VC_NO_REPEAT_CODE_LIMIT")) && j > 2 && !is) {
                        if (isTest) System.out.print("模糊 ");
                    } else {
                        Matcher m3 = codePa1.matcher(msg);
                        if (m3.find()) {
                            StringBuffer sb = new StringBuffer();
                            String type = m3.group(1);
                            String code = m3.group(2);
                            // A blacklisted code leaves globalGroups null, so the
                            // code-then-keyword pattern is tried next.
                            if (!blackCodePat.matcher(code).matches()) {               // wlan
                                m3.appendReplacement(sb, "");
                                m3.appendTail(sb);
                                globalGroups = new String[]{sb.toString(), type, code};
                            }
                        }
                        if (globalGroups == null) {
                            Matcher m4 = codePa2.matcher(msg);
                            // Group order is reversed here: the code is group 1 and the keyword
                            // group 2.
                            if (m4.find()) {
                                StringBuffer sb = new StringBuffer();
                                String code = m4.group(1);
                                String type = m4.group(2);
                                if (!blackCodePat.matcher(code).matches()) {          // WLAN
                                    m4.appendReplacement(sb, "");
                                    m4.appendTail(sb);
                                    globalGroups = new String[]{sb.toString(), type, code};
                                }
                            }
                        }
                        // 验证码在短信中出现两次及以上时不可靠
                        if (globalGroups != null && !is) {
                            // indexOf matches substrings, so a second occurrence inside a longer
                            // number or word also drops the code.
                            int firstIndex = msg.indexOf(globalGroups[2]);
                            if (firstIndex != -1 && msg.indexOf(globalGroups[2], firstIndex + 1) != -1)
                                globalGroups = null;
                        }
                    }
                }
            }
        }
        return globalGroups;
    }

    public static String[] getVerCode(Map<String, String> filter, String table, String msg) {
        return getVerCode(filter, table, msg, false);
    }

    /**
     * Returns [sign, keyword, code]. Without a sign, element 0 becomes the keyword in strict mode
     * and null in lenient mode; lenient mode with no code gives a one-element array. Example:
     * '【某银行】您的验证码是123456，5分钟内有效。' loses the validity tip and trailing '。' in filter, matches
     * codeStrictPa as 验证码 / 123456, leaves '【某银行】您的，', and yields [某银行, 验证码, 123456].
     */
    public static String[] getVerCode(Map<String, String> filter, String table, String msg, boolean is) {
        String result = filter(msg);
        int msgLength = getMsgLength(result);
        // Text that filter reduced to nothing gives null.
        if (msgLength == 0)
            return null;
        if (filter == null) filter = MAP_EMPTY;
        // Over 160 GBK bytes (about 80 Chinese characters) is rejected in strict mode unless
        // VC_NO_LENGHT_LIMIT is 'true' in any case.
        if (!"true".equalsIgnoreCase(filter.get("VC_NO_LENGHT_LIMIT")) && msgLength > 160 && !is) {
            if (isTest) System.out.print("超长80 ");
            return null;
        }
        String[] globalGroups = getTypeAndCode(result, is, filter);
        if (globalGroups == null && !is)
            return null;
        // The invitation check runs on the normalized text after extraction and applies in lenient
        // mode too.
        if (forbi(result))
            return null;
        if (globalGroups == null)
            globalGroups = new String[]{result};
        String sign = getCorp(globalGroups[0], is);
        globalGroups[0] = sign != null ? sign : (is ? null : globalGroups[1]);
        return globalGroups;
    }

    private static boolean isAll(Pattern p, String value) {
        return p.matcher(value).matches();
    }

    public static String replace(String message, Pattern pat, String r) {
        return replace(message, pat, r, false);
    }

    /**
     * Replaces every match, or only the first when isFirstOnce is true, and returns the original
     * string when nothing matches. r is an appendReplacement template, so $1 refers to a group and
     * a literal $ or backslash needs escaping; null counts as empty.
     */
    public static String replace(String message, Pattern pat, String r, boolean isFirstOnce) {
        StringBuffer sb = null;
        Matcher m = pat.matcher(message);
        if (m.find()) {
            sb = new StringBuffer();
            if (r == null)
                r = "";
            do {
                m.appendReplacement(sb, r);
            } while (!isFirstOnce && m.find());
            m.appendTail(sb);
        }
        return sb != null ? sb.toString() : message;
    }

    /**
     * URLs are replaced first, so digits inside a link cannot be turned into ￥ by the date or
     * money patterns.
     */
    private static String splitMsg(String msg) {
        msg = replace(msg, urlPat, "。");
        msg = replace(msg, datetimePat, "￥");
        msg = replace(msg, moneyPat, "￥");
        return msg;
    }

    /**
     * A sign is valid when it is not blank, is under 30 GBK bytes (at most 14 Chinese characters),
     * and contains nothing from corpOutRegex; it is invalid if GBK is unavailable.
     */
    private static boolean validSign(String sign) {
        boolean valid = false;
        if (sign != null) {
            try {
                if (sign.trim().length() > 0 && sign.getBytes("GBK").length < 30 && !corpOutPa.matcher(sign).find())
                    valid = true;
            } catch (UnsupportedEncodingException e) {
            }
        }
        return valid;
    }

}
