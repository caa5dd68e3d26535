/*
 * Promotes one data field of an operator message card into its subtitle when the subtitle map is
 * empty, and then runs the base class fill. The field is chosen in three tiers. First comes an
 * exact field name from a comma-separated list for the card's formatted type. Next comes the first
 * field whose name contains a keyword for that type. Last comes the first field whose name lacks
 * the time, customer and phone-number words. Both lookup tables are static and filled once when
 * the class loads.
 */
package com.calrorix.android.smscard;

import java.util.HashMap;
import java.util.Map;

/**
 * 对运营商消息的处理
 */
public class CardOperator extends CardBase {
    private final static String[] HIGHLIGHT = {"已用国内", "剩余国内"};
    //默认格式的消息匹配
    private static Map<String, String> defaultSubtitle = new HashMap<>();
    //按卡片类型匹配字段名中包含的关键字
    private static Map<String, String[]> specialSubtitle = new HashMap<>();
    static {
        // The order within each list sets priority, because the first name found in the data wins.
        defaultSubtitle.put("10FF03FF", "当前欠费,欠费金额,当前话费,剩余额度,未缴费用,尚需缴费,未缴话费,本月可用余额,应缴纳的通信费,未交通信费,应缴预付金,应缴费用,话费余额,可用余额,透支金额,累计欠费,尚需缴纳月结费用,剩余透支额度,本月应缴金额,可透支话费额度,将扣月结费用");
        defaultSubtitle.put("10FF02FF", "充值金额,缴费金额,交费金额,赠送话费,返还话费" );
        defaultSubtitle.put("10FF84FF", "总话费,话费合计,话费总额,话费总计,累计话费,本机当前话费,本月话费总额,本月累计话费,本月实时话费,当前话费总额,当月话费合计,当月话费总额,当月话费总计,当月累计话费,当月实时话费,发生话费总额,实时话费合计,实时话费总额,已用话费合计,未结话费,需缴话费,应缴话费,月度话费,月结话费,未结清话费,已产生话费,准实时话费,本月已产生话费,本机本月当前话费,本月发生话费总额,本月实时话费总额,当月实时话费总额,本月已使用话费合计,本月前未结清话费,往月未缴帐单话费,实时话费,即时话费,话费已达,话费余额,本月话费,当前话费,当月话费,话费");
        defaultSubtitle.put("10FF7FFF", "本月可用余额,实时余额,当前结余,账户总余额,账户余额,当前账户余额,信用余额,赠送账户余额,当前可用余额,即时话费余额,储备账户余额,可用赠款,信用额度,可用话费余额,普通预存款,可用赠款额度,专有账户余额,可用额度,可用通用余额,可透支额度,可用协议款额度,话费余额,冻结余额,可用余额,可用专款余额,基本账户余额,专款可用余额,基本余额,可用预存款,专用账户余额,预存余额,待生效余额");
        defaultSubtitle.put("10FF53FF", "剩余流量总计,本月剩余流量,流量本月剩余,流量剩余,剩余流量,剩余流量为,剩余流量还有,剩余手机流量,剩余套餐流量,数据流量剩余,4G流量剩余量,套餐内流量剩余,套餐内剩余流量,剩余手机流量流量,剩余套餐流量还有,剩余可用套餐内流量,剩余的套餐累积流量为,剩余的套餐累积流量还有,上月结转到本月的通用流量目前还剩余");
        defaultSubtitle.put("10FF63FF", "产生套餐外费用,套餐外流量累计使用,套餐外计费流量,套餐外收费流量,已产生套餐外流量,已产生套餐外计费流量,套餐外收费流量(不含国际及港澳台),套餐外流量,套餐外使用流量,套餐外流量已使用,套餐外已使用流量,套餐已使用,已使用套餐,套餐内已使用,套餐剩余,套餐内剩余,全国套餐剩余,本地套餐剩余,流量套餐剩余");
        // Keywords are tried in array order, each against every data key, so an earlier keyword
        // outranks a field that comes earlier in the data.
        specialSubtitle.put("10FF03FF", new String[]{"欠费","应缴","缴费","话费","可用","透支", "余额"});
        specialSubtitle.put("10FF53FF", new String[]{"套餐外","剩余","还剩", "还有","已使用","已用"});
        specialSubtitle.put("10FF63FF", new String[]{"套餐外","已使用","已用","剩余", "还剩","还有"});
        specialSubtitle.put("10FF7FFF", new String[]{"账户","帐户","余额","额度"});
        specialSubtitle.put("10FF84FF", new String[]{"合计","总额","累计","实时","话费"});
    }


    @Override
    public void fillMissingFiledIfNeed() {
        //需要匹配消息体中的字段作为内容
        resetSubtitle();
        // resetSubtitle runs first so the subtitle chosen here is already in place when super
        // runs.
        super.fillMissingFiledIfNeed();
    }

    /**
     * 子标题为空时,从数据字段中选出一项移作子标题
     */
    private void resetSubtitle() {
        // Only a non-null, empty subtitle is refilled; a subtitle that has entries is left
        // untouched.
        if (getSubTitle() != null
                && getSubTitle().size() == 0) {
            String k = findDefKey();
            if (k==null) {
                k = findspecialKey();
            }

            //都没匹配到时,取第一个不是时间、客户、手机号的字段
            if (k==null) {
                // "First" follows the iteration order of the map returned by getData().
                for (Map.Entry<String, String> entry : getData().entrySet()){
                    if (!entry.getKey().contains("时间")
                            && !entry.getKey().contains("客户")
                            && !entry.getKey().contains("手机号")) {
                        k = entry.getKey();
                        break;
                    }
                }
            }

            // The value is copied before the key is removed, so the field ends up only in the
            // subtitle, not in both maps.
            String v = getData().get(k);
            getSubTitle().put(k, v);
            getData().remove(k);
        }
    }

    /**
     * 找到根据卡片类型需要匹配字符串,找到这个字符串对应的key,作为主要字段
     */
    private String findspecialKey() {
        for (Map.Entry<String, String[]> entry : specialSubtitle.entrySet()) {
            // For example, type "10FF7FFF" with a data key "通用账户可用" misses the default list, but
            // keyword "账户" matches, so that key is returned.
            if (entry.getKey().equals(getFormattedType())) {
                for (String s : entry.getValue()) {
                    for (Map.Entry<String, String>  kv : getData().entrySet()) {
                        if (kv.getKey().contains(s)) {
                            return kv.getKey();
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * 按卡片类型的默认字段名列表,找数据中存在的字段
     */
    private String findDefKey() {
        for (Map.Entry<String, String> entry : defaultSubtitle.entrySet()) {
            if (entry.getKey().equals(getFormattedType())) {
                // The list is split again on every call, and exact key equality is required.
                String[] split = entry.getValue().split(",");
                for (String s : split) {
                    if (getData().containsKey(s))
                        return s;
                }
            }
        }
        return null;
    }
}
