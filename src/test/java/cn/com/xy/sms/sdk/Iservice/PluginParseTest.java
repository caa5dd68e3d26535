/*
 * Feeds sample travel and shopping SMS texts into the PU05 and PU08 plug-ins and into
 * ParseUtilVerCode, then checks the map each one returns. A template number is stored under
 * title_num, and the other fields use per-scene key names. Dates come back as separate date and
 * time strings, so each test joins them with time and normalises them against one fixed message
 * time before comparing them with an instant built by at. The last test calls PU05.md1 directly to
 * show the cases where it returns null.
 */
package cn.com.xy.sms.sdk.Iservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * SMS text through the plug-ins' parseFuncMessage and the shipped templates into fields.
 */
public class PluginParseTest {

    /**
     * Shared by two tests; the gate test swaps its issuing phrase with replace, so that phrase
     * must stay in exactly this form.
     */
    private static final String PLANE = "【春秋航空】尊敬的旅客，您的机票已出票：2024年5月1日 08:30 上海浦东T2-北京大兴 9C8888航班，请提前到达机场办理乘机手续。";

    /** The message time the dates are read against. */
    private final Date msgTime = at(2024, 4, 20, 10, 0);

    /**
     * The month is one-based here and shifted for Calendar, so at(2024, 5, 1, 8, 30) sets Calendar
     * month 4; clear() first zeroes seconds and milliseconds so getTime() compares exactly with
     * the parsed value.
     */
    private static Date at(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, minute);
        return c.getTime();
    }

    /**
     * Joins the date field, plus a space and the time field when a time key is given, and converts
     * that text against msgTime; the train message names no year, so its expected 2024 date rests
     * on this reference time.
     */
    private long time(Map<String, Object> result, String date, String time) {
        String text = result.get(date) + (time == null ? "" : " " + result.get(time));
        return DateTimeNormalizer.convertDateLong(text, msgTime, true, false, true);
    }

    @Test
    public void planeTicket() {
        Map<String, Object> r = PU05.parseFuncMessage(null, PLANE, new HashMap<String, String>(), new HashMap<String, String>());
        assertEquals("05001037", r.get("title_num"));
        assertEquals("9C8888", r.get("travel_issueairticket_flightnum_arr"));
        // Each endpoint is a one-element array of city;airport;terminal; parts, with NULL where
        // the text gives no terminal, as on the arrival side.
        assertArrayEquals(new String[]{"上海;上海浦东;T2;"}, (String[]) r.get("travel_issueairticket_from_place_arr_complex"));
        assertArrayEquals(new String[]{"北京;北京大兴;NULL;"}, (String[]) r.get("travel_issueairticket_to_place_arr_complex"));
        assertEquals(at(2024, 5, 1, 8, 30).getTime(),
                time(r, "travel_issueairticket_departuredate_arr", "travel_issueairticket_departuretime_arr"));
    }

    @Test
    public void trainTicket() {
        String sms = "【驴妈妈】您的订单123456789购票成功：北京南-上海虹桥 G1次 5月1日 09:00开，05车 张三 12A号 二等座，李四 12B号 二等座，自取票号E12345678，请携带有效证件取票。";
        Map<String, Object> r = PU05.parseFuncMessage(null, sms, new HashMap<String, String>(), new HashMap<String, String>());
        String p = "op_buytrainticketsuccessfully_";
        assertEquals("05014160", r.get("title_num"));
        assertEquals("北京南", r.get(p + "departure_arr"));
        // The names of one order's passengers are joined with the __ARR__ separator rather than
        // returned as a list.
        assertEquals("张三__ARR__李四", r.get(p + "name_arr"));
        assertEquals("E12345678", r.get(p + "num_take"));
        assertEquals(Arrays.asList("G1次"), r.get(p + "train_seat_arr_complex_LIST"));
        // Seats are nested first by train, with the trains listed under the _LIST key, then by
        // car, and the seats of one car are joined with 、.
        Map<?, ?> seats = (Map<?, ?>) ((Map<?, ?>) r.get(p + "train_seat_arr_complex")).get("G1次");
        assertEquals("12A号二等座、12B号二等座", seats.get("05车").toString());
        assertEquals(at(2024, 5, 1, 9, 0).getTime(), time(r, p + "departuredate_arr", p + "departuretime_arr"));
    }

    @Test
    public void hotelBooking() {
        String sms = "【要出发旅行网】张三您好，您预订的上海外滩酒店（高级大床房）1间已确认，入住日期2024年5月1日，离店日期2024年5月3日，酒店地址：上海市黄浦区中山东一路1号，酒店电话：021-12345678。祝您旅途愉快！";
        Map<String, Object> r = PU05.parseFuncMessage(null, sms, new HashMap<String, String>(), new HashMap<String, String>());
        assertEquals("05015057", r.get("title_num"));
        assertEquals("上海外滩酒店", r.get("travel_hotelorder_hotelname"));
        assertEquals("高级大床房", r.get("travel_hotelorder_roomtype"));
        assertEquals("021-12345678", r.get("travel_hotelorder_hotelphonenum"));
        assertEquals(at(2024, 5, 1, 0, 0).getTime(), time(r, "travel_hotelorder_checkindate", null));
        assertEquals(at(2024, 5, 3, 0, 0).getTime(), time(r, "travel_hotelorder_checkoutdate", null));
    }

    @Test
    public void groupBuyCoupon() {
        String sms = "【窝窝团】您已成功购买双人牛排套餐2份，有效期5月1日至6月30日，验证码：1234567890，请到店使用。";
        Map<String, Object> r = PU08.parseFuncMessage(null, sms, new HashMap<String, String>(), new HashMap<String, String>());
        assertEquals("08000001", r.get("title_num"));
        assertEquals("双人牛排套餐", r.get("groupbuying_details_commodityname"));
        assertEquals("1234567890", r.get("groupbuying_details_verifycode_arr"));
        assertEquals("窝窝团", r.get("groupbuying_details_groupbuyingname"));
        // The validity range gives two dates; the later one, 6月30日, is read as the end, at
        // midnight since no time is given.
        assertEquals(at(2024, 6, 30, 0, 0).getTime(), time(r, "groupbuying_details_expdateend", null));
    }

    @Test
    public void verificationCodeKeepsTheSendersSign() {
        // {sign, keyword, code}
        assertArrayEquals(new String[]{"招商银行", "验证码", "836251"},
                ParseUtilVerCode.getVerCode(null, "95555", "【招商银行】您的验证码为836251，请在5分钟内输入，切勿告知他人。"));
    }

    @Test
    public void planeHandlerKeywordAndSceneGates() throws Exception {
        // One map is reused and cleared between cases, so each assertion sees only what the latest
        // md1 call wrote.
        HashMap<String, String> extend = new HashMap<String, String>();
        // no issued-ticket keyword: only the company is named
        assertNull(PU05.md1(new HashMap<String, String>(), "【春秋航空】您的航班9C8888于2024年5月1日 08:30起飞。", extend));
        // Even when md1 parses nothing, it still records the sender sign taken from the brackets.
        assertEquals("春秋航空", extend.get("@CORP_NAME"));
        // passes "deft" (出票成功) but not "k_yichupiao", so the matching template is not tried
        extend.clear();
        assertNull(PU05.md1(new HashMap<String, String>(), PLANE.replace("机票已出票", "出票成功"), extend));
        assertEquals("春秋航空", extend.get("@CORP_NAME"));
        // the host says this message already gave this scene
        extend.clear();
        // Passing this message's own template number as title_num makes md1 return null and set ~
        // to true in extend.
        Map<String, String> params = new HashMap<String, String>();
        params.put("title_num", "05001037");
        assertNull(PU05.md1(params, PLANE, extend));
        assertEquals("true", extend.get("~"));
        // Chat text with no travel content yields null from parseFuncMessage rather than an empty
        // map.
        assertNull(PU05.parseFuncMessage(null, "周末一起吃饭吗？", new HashMap<String, String>(), new HashMap<String, String>()));
    }
}
