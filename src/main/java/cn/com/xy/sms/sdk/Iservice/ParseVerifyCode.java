/*
 * Pulls a verification code out of a map of already-parsed message fields, choosing which field to
 * read from a category number. handerValueMapByType reads "title_num", sends it to a category
 * handler by its first two characters, and that handler maps a five-character prefix to one field
 * key. getVeficode then reads that field, cleans it with replaceNullString, and stores it under
 * "vcode" in dataValueMap. dataValueMap is an instance field created once and returned on every
 * match, so successive calls on one instance return the same map object, now holding the latest
 * result.
 */
package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class ParseVerifyCode implements ParseVerifyCodeInterface{
	
	/**
	 * Separator between several values inside one field string; replaceNullString turns each
	 * occurrence into a comma.
	 */
	public static String spilt = "__ARR__";
	public static String newsplit = "|";
	public static String NULL="NULL";
	
	/**
	 * Created on the first getVeficode call and then reused; the shown code only ever puts or
	 * removes the single key "vcode" in it.
	 */
	public Map<String, Object> dataValueMap = null;
	public JSONArray  jsonarr;
	//标识
	private Map<String, Object> handerValueMap00(Map<String, Object> fieldValueMap, String title_num) {
		// Only the full prefix "00000" is handled, reading the generic "code" field; a title such
		// as "00123" reaches this method but returns null.
		if (title_num.startsWith("00000")) {// 默认
			getVeficode(fieldValueMap,"code");
			return dataValueMap;
		}
		return null;
	}
	//银行
	private Map<String, Object> handerValueMap01(Map<String, Object> fieldValueMap, String title_num) {
		// Each category handler tests its prefixes in order and returns dataValueMap on the first
		// match; a title in this category with an unlisted prefix, such as "01003", falls through
		// to null.
		if (title_num.startsWith("01002")) {// 银行网上银行品牌(综合类专用)
			getVeficode(fieldValueMap,"bank_etrade_verifycode");
			return dataValueMap;
		}
		if (title_num.startsWith("01014")) {// 银行信用额度调整
			getVeficode(fieldValueMap,"bank_loanextend_verifycode");
			return dataValueMap;
		}
		if (title_num.startsWith("01015")) {// 信息告知
			getVeficode(fieldValueMap,"bank_reminderservice_verifycode");
			return dataValueMap;
		}
		if (title_num.startsWith("01023")) {// 银行银行手机银行
			getVeficode(fieldValueMap,"bank_mobilebanking_verifycode");
			return dataValueMap;
		}
		if (title_num.startsWith("01025")) {// 银行-验证码通用（综合类专用）
			getVeficode(fieldValueMap,"bank_verifycode_verifycode");
			return dataValueMap;
		}
		return null;
	} 
	//运营商
	private Map<String, Object> handerValueMap02(Map<String, Object> fieldValueMap, String title_num) {
		if (title_num.startsWith("02044")) {// 运营商-专用验证码提取
			getVeficode(fieldValueMap,"op_verifycode_verifycode");
			return dataValueMap;
		}
		if (title_num.startsWith("02048")) {// 运营商-更改套餐的验证码提取
			getVeficode(fieldValueMap,"op_changecardverifycode_verifycode");
			return dataValueMap;
		}
		return null;
	}
	//电子商务
	private Map<String, Object> handerValueMap03(Map<String, Object> fieldValueMap, String title_num) {
		if (title_num.startsWith("03002")) {// 电子商务-交易类
			getVeficode(fieldValueMap,"ebank_trade_verifycode");
			return dataValueMap;
		}
		if (title_num.startsWith("03006")) {// 电子商务-支付验证
			getVeficode(fieldValueMap,"ebank_payverify_verifycode");
			return dataValueMap;
		}
		if (title_num.startsWith("03011")) {// 电子商务-提现
			getVeficode(fieldValueMap,"ebank_withdrawcash_verifycode");
			return dataValueMap;
		}
		if (title_num.startsWith("03013")) {// 电子商务-业务提示
			getVeficode(fieldValueMap,"ebank_service_verifycode");
			return dataValueMap;
		}
		if (title_num.startsWith("03014")) {// 电子商务-密码
			getVeficode(fieldValueMap,"ebank_password_verifycode");
			return dataValueMap;
		}
		if (title_num.startsWith("03015")) {// 电子商务-验证码群(综合类专用)
			getVeficode(fieldValueMap,"ebank_verifycode_verifycode");
			return dataValueMap;
		}
		return null;
	}
	//证券
	private Map<String, Object> handerValueMap04(Map<String, Object> fieldValueMap, String title_num) {
		if (title_num.startsWith("04010")) {// 证券-验证码通用（综合类专用）
			getVeficode(fieldValueMap,"company_verifycode_verifycode");
			return dataValueMap;
		}
		return null;
	}
	//旅游
	private Map<String, Object> handerValueMap05(Map<String, Object> fieldValueMap, String title_num) {
		if (title_num.startsWith("05018")) {// 旅游-登机牌值机
			getVeficode(fieldValueMap,"travel_checkin_verifycode");
			return dataValueMap;
		}
		if (title_num.startsWith("05025")) {// 旅游-门票预订（不含购买成功短信）
			getVeficode(fieldValueMap,"travel_bookscenicspot_verifycode");
			return dataValueMap;
		}
		if (title_num.startsWith("05030")) {// 旅游-团购团购消费提醒
			// Keys ending in "_arr" are read exactly like the others; if the stored string joins
			// several codes with the "__ARR__" separator, replaceNullString returns them
			// comma-separated, e.g. "1234__ARR__5678" becomes "1234,5678".
			getVeficode(fieldValueMap,"travel_gbconsumption_verifycode_arr");
			return dataValueMap;
		}
		if (title_num.startsWith("05034")) {// 旅游-优惠券 多码券券后四位字母+数字
			getVeficode(fieldValueMap,"travel_cashcoupon_verifycode");
			return dataValueMap;
		}
		if (title_num.startsWith("05035")) {// 旅游-验证码通用（综合类专用）
			getVeficode(fieldValueMap,"travel_verifycode_verifycode");
			return dataValueMap;
		}
		return null;
	}
	//团购
	private Map<String, Object> handerValueMap08(Map<String, Object> fieldValueMap, String title_num) {
		// Three group-buying prefixes are matched here, and each reads a different "_arr" field.
		if (title_num.startsWith("08000")) {// 单码团购券—（可返回铺通的验证码，也可返回智选返回结果，单码团购—铺通消费码消费）
			getVeficode(fieldValueMap,"groupbuying_details_verifycode_arr");
			return dataValueMap;
		}
		if (title_num.startsWith("08101")) {// 领取消息-需要取消费密码或验证码
			getVeficode(fieldValueMap,"groupbuying_reminder_verifycode_arr");
			return dataValueMap;
		}
		if (title_num.startsWith("08104")) {// 团购业务办理-需要取验证码
			getVeficode(fieldValueMap,"groupbuying_phoneverifycode_verifycode_arr");
			return dataValueMap;
		}
		return null;
	}
	
	//生活11
	private Map<String, Object> handerValueMap11(Map<String, Object> fieldValueMap, String title_num) {
		// "11104" and "11889" differ only after the second character, so both arrive here and are
		// told apart by the full five-character prefix.
		if (title_num.startsWith("11104")) {// 生活-抵用券验证码
			getVeficode(fieldValueMap,"life_voucher_verifycode_arr");
			return dataValueMap;
		}
		if (title_num.startsWith("11889")) {// 生活-验证码通用（综合类专用)
			getVeficode(fieldValueMap,"life_taverifycode_verifycode");
			return dataValueMap;
		}
		return null;
	}
	//互联网12
	private Map<String, Object> handerValueMap12(Map<String, Object> fieldValueMap, String title_num) {
		if (title_num.startsWith("12003")) {// 互联网-验证码群（综合类专用）
			getVeficode(fieldValueMap,"internet_verifycode_verifycode");
			return dataValueMap;
		}
		return null;
	}
	
	//电商13
	private Map<String, Object> handerValueMap13(Map<String, Object> fieldValueMap, String title_num) {
		if (title_num.startsWith("13001")) {// 电商-交易类
			getVeficode(fieldValueMap,"ecommerce_trade_verifycode");
			return dataValueMap;
		}
		if (title_num.startsWith("13004")) {// 电商-验证码（综合类专用）
			getVeficode(fieldValueMap,"ecommerce_verifycode_verifycode");
			return dataValueMap;
		}
		return null;
	}
	
	//淘宝14
	private Map<String, Object> handerValueMap14(Map<String, Object> fieldValueMap, String title_num) {
		// Same pattern as the other handlers: a matching prefix returns dataValueMap whether or
		// not the field held a code.
		if (title_num.startsWith("14010")) {// 淘宝艺电影-售票磁码
			getVeficode(fieldValueMap,"taobao_movieticketbooking_verifycode");
			return dataValueMap;
		}
		if (title_num.startsWith("14889")) {// 淘宝-验证码通用（综合类专用）
			getVeficode(fieldValueMap,"taobao_verifycode_verifycode");
			return dataValueMap;
		}
		return null;
	}
	
	//票务15
	private Map<String, Object> handerValueMap15(Map<String, Object> fieldValueMap, String title_num) {
		if (title_num.startsWith("15002")) {// 票务-订票核心短信
			getVeficode(fieldValueMap,"ticket_book_verifycode");
			return dataValueMap;
		}
		if (title_num.startsWith("15003")) {// 票务-（验证码）
			getVeficode(fieldValueMap,"ticket_verifycode_verifycode");
			return dataValueMap;
		}
		return null;
	} 
	//医疗 16
	private Map<String, Object> handerValueMap16(Map<String, Object> fieldValueMap, String title_num) {
		if (title_num.startsWith("16002")) {// 医疗-验证码群（综合类专用）
			getVeficode(fieldValueMap,"medical_verifycode_verifycode");
			return dataValueMap;
		}
		return null;
	} 
	//交通 17
	private Map<String, Object> handerValueMap17(Map<String, Object> fieldValueMap, String title_num) {
		if (title_num.startsWith("17005")) {// 交通类验证码群
			getVeficode(fieldValueMap,"traffic_verifycode_verifycode");
			return dataValueMap;
		}
		return null;
	} 
	//政府19
	private Map<String, Object> handerValueMap19(Map<String, Object> fieldValueMap, String title_num) {
		if (title_num.startsWith("19889")) {// 政府-验证码群
			getVeficode(fieldValueMap,"government_verifycode_verifycode");
			return dataValueMap;
		}
		return null;
	} 
	//餐饮20
	private Map<String, Object> handerValueMap20(Map<String, Object> fieldValueMap, String title_num) {
		if (title_num.startsWith("20889")) {// 餐饮-验证码群
			getVeficode(fieldValueMap,"repast_verifycode_verifycode");
			return dataValueMap;
		}
		return null;
	}
	//安全22
	private Map<String, Object> handerValueMap22(Map<String, Object> fieldValueMap, String title_num) {
		if (title_num.startsWith("22889")) {// 安全-验证码群
			getVeficode(fieldValueMap,"security_verifycode_verifycode");
			return dataValueMap;
		}
		return null;
	}
	//保险23
	private Map<String, Object> handerValueMap23(Map<String, Object> fieldValueMap, String title_num) {
		if (title_num.startsWith("23889")) {// 保险-验证码群
			getVeficode(fieldValueMap,"insure_verifycode_verifycode");
			return dataValueMap;
		}
		return null;
	}
	//税24
	private Map<String, Object> handerValueMap24(Map<String, Object> fieldValueMap, String title_num) {
		if (title_num.startsWith("24889")) {// 税务-验证码群
			getVeficode(fieldValueMap,"tax_verifycode_verifycode");
			return dataValueMap;
		}
		return null;
	}
	
	//投资25
	private Map<String, Object> handerValueMap25(Map<String, Object> fieldValueMap, String title_num) {
		if (title_num.startsWith("25889")) {// 投资-验证码群
			getVeficode(fieldValueMap,"invest_verifycode_verifycode");
			return dataValueMap;
		}
		return null;
	}

	/**
	 * Treats null, empty, whitespace-only and any case of "null" after trimming as missing; for
	 * example " NULL " and "Null" both give true, while "0" gives false.
	 */
	public static boolean isNull(String str) {
		if (str == null || str.trim().length() == 0 || str.trim().equalsIgnoreCase("null")) {
			return true;
		}
		return false;
	}
	/**
	 * Returns "" for missing input, otherwise strips every space and every "NULL" marker and turns
	 * separators into commas.
	 */
	private String replaceNullString(String str) {
		if (isNull(str))
			return "";
		else {
			// The order of replacements matters: for "NULL__ARR__1234__ARR__5678" the first
			// removal leaves "1234__ARR__5678", which ends as "1234,5678"; if the bare "NULL" were
			// removed first, the result would be ",1234,5678" with a leading comma. Spaces inside
			// a code are removed too, so "12 34" becomes "1234".
			return str.trim().replace(" ", "")
					.replace("NULL__ARR__", "")
					.replace("__ARR__NULL", "")
					.replace("NULL", "")
					.replace(spilt, ",");

		}
	}
	/**
	 * Returns the field as a String, or null when the key is null, absent, or its value counts as
	 * missing under isNull; fieldValueMap itself must be non-null, and a non-String value fails
	 * the cast with ClassCastException.
	 */
	public String getString(Map<String, Object> fieldValueMap, String key) {
		String value = null;
		if (key != null && fieldValueMap.containsKey(key)) {
			value = (String) fieldValueMap.get(key);
			if (isNull(value)) {
				value = null;
			}
		}
		return value;
	}

	//取验证码的工具
	public void getVeficode(Map<String, Object> fieldValueMap, String key) {
		// dataValueMap is created once and reused across calls; a key not found in a later
		// message removes the previous "vcode" from the map.
		if(dataValueMap==null){
			dataValueMap = new HashMap<String,Object>();
		}
		// A missing field gives null from getString, which replaceNullString turns into "", so the
		// check below takes the removal branch.
		String vcode = replaceNullString(getString(fieldValueMap, key));
		// Only a non-blank result is stored; an absent or empty code removes any existing
		// "vcode".
		if(!isNull(vcode)){//有值才加回
			dataValueMap.put("vcode", vcode);
		}else{
			dataValueMap.remove("vcode");
		}
	}
	
	@Override
	public Map<String, Object> handerValueMapByType(int scene, Map<String, Object> map) {
		// A null map returns null before any handler runs, so dataValueMap is left as it was.
		if (map == null) {
			return null;
		}
		// Only scene 1 is handled; every other scene value goes to default and returns null.
		switch (scene) {
		case 1:
			// "title_num" must hold a String, or the cast throws ClassCastException; a missing or
			// blank value returns null.
			String t_num = (String) map.get("title_num");
			if (isNull(t_num)) {return null;}
			// The first two characters pick the category handler, and each handler then matches a
			// five-character prefix. A matching prefix returns dataValueMap even when no code was
			// found, so the caller can get a map without "vcode".
			if (t_num.startsWith("00")) { // 默认
				return handerValueMap00(map, t_num);	
			}
			// The remaining two-character category prefixes follow the same pattern; prefixes with
			// no branch, such as "06", "07", "09", "10", "18" and "21", match nothing.
			if (t_num.startsWith("01")) { // 银行
				return this.handerValueMap01(map, t_num);
			}
			if (t_num.startsWith("02")) { // 运营商
				return this.handerValueMap02(map, t_num);
			}
			if (t_num.startsWith("03")) { // 电子商务
				return this.handerValueMap03(map, t_num);
			}
			if (t_num.startsWith("04")) { // 证券
				return this.handerValueMap04(map, t_num);
			}
			if (t_num.startsWith("05")) { // 旅游
				return this.handerValueMap05(map, t_num);
			}
			if (t_num.startsWith("08")) { // 团购
				return this.handerValueMap08(map, t_num);
			}
			if (t_num.startsWith("11")) { // 生活
				return this.handerValueMap11(map, t_num);
			}
			
			if (t_num.startsWith("12")) { // 互联网
				return this.handerValueMap12(map, t_num);
			}
			if (t_num.startsWith("13")) { // 电商
				return this.handerValueMap13(map, t_num);
			}
			if (t_num.startsWith("14")) { // 淘宝
				return this.handerValueMap14(map, t_num);
			}
			if (t_num.startsWith("15")) { // 票务
				return this.handerValueMap15(map, t_num);
			}
			if (t_num.startsWith("16")) { // 医疗
				return this.handerValueMap16(map, t_num);
			}
			if (t_num.startsWith("17")) { // 交通
				return this.handerValueMap17(map, t_num);
			}
			if (t_num.startsWith("19")) { // 政府
				return this.handerValueMap19(map, t_num);
			}
			if (t_num.startsWith("20")) { // 餐饮
				return this.handerValueMap20(map, t_num);
			}
			if (t_num.startsWith("22")) { // 安全
				return this.handerValueMap22(map, t_num);
			}
			if (t_num.startsWith("23")) { // 保险
				return this.handerValueMap23(map, t_num);
			}
			if (t_num.startsWith("24")) { // 税
				return this.handerValueMap24(map, t_num);
			}
			if (t_num.startsWith("25")) { // 投资
				return this.handerValueMap25(map, t_num);
			}
			

		// When no category prefix matched, case 1 falls through into default and the method ends
		// with null.
		default:
			break;
		}
		
		return null;
	}

}
