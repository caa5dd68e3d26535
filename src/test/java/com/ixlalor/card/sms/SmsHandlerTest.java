package com.ixlalor.card.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Process;

import cn.com.xy.sms.sdk.Iservice.ParseUtilCommon;

import com.ixlalor.card.MyApplication;
import com.ixlalor.card.database.CardItemDao;
import com.ixlalor.card.domain.CardItem;
import com.ixlalor.card.entity.activity.MyDoAction;
import com.ixlalor.card.hyd.FailedMsgHelper;
import com.ixlalor.card.provider.CardItemProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

/**
 * SMS text through SmsHandler, the SMS SDK and its plug-ins into the card table.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SmsHandlerTest {

    /** The message time the dates in the texts are read against: 2024-04-20 10:00. */
    private static final long MSG_TIME = time(2024, 4, 20, 10, 0);

    private final Context context = RuntimeEnvironment.getApplication();

    /** The device's SMS inbox (content://sms): rows of _id, address, read, body, thread_id, date. */
    public static class Inbox extends ContentProvider {
        /**
         * Static, so the test adds rows the provider instance then serves; setUp clears it.
         */
        static final List<Object[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "address", "read", "body", "thread_id", "date"});
            for (Object[] row : rows) {
                // row[0] must be a Long; an Integer id throws ClassCastException.
                long id = (Long) row[0];
                // Null args compare against 0; otherwise the first argument is parsed as a long.
                long arg = args == null ? 0 : Long.parseLong(args[0]);
                // Only the selection's "_id>" prefix is looked at: with it, rows above the
                // argument match; without it, only an equal id.
                if (selection == null || (selection.startsWith("_id>") ? id > arg : id == arg)) {
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        // On a device the app's own uid names its package; the card provider's caller check asks for it.
        shadowOf(context.getPackageManager()).setNameForUid(Process.myUid(), "com.ixlalor.card");
        Robolectric.setupContentProvider(CardItemProvider.class, "com.ixlalor.carditem.provider");
        Robolectric.setupContentProvider(Inbox.class, "sms");
        Inbox.rows.clear();
    }

    private static long time(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        // clear drops the current seconds and milliseconds; months are 0-based, hence month − 1.
        c.clear();
        c.set(year, month - 1, day, hour, minute);
        return c.getTimeInMillis();
    }

    /** What SmsHandler.handleMessage hands on for an inbox message. */
    private static void receive(int msgId, String phone, String body, long msgTime) {
        Map<String, String> extendMap = new HashMap<>();
        extendMap.put("msgid", "" + msgId);
        extendMap.put("phone", phone);
        extendMap.put("content", body);
        extendMap.put("ALLOW_PERSONAL_MSG", "true");
        // msgTime and smsdate carry the same message time.
        extendMap.put("msgTime", "" + msgTime);
        extendMap.put("smsdate", "" + msgTime);
        SmsHandler.callCreateCard(MyApplication.getContext(), phone, "", body, extendMap);
    }

    private static CardItem card(int msgId) {
        return CardItemDao.getInstance().selectMsgId(msgId);
    }

    @Test
    public void planeTicket() {
        receive(1, "95524", "【春秋航空】尊敬的旅客，您的机票已出票：2024年5月1日 08:30 上海浦东T2-北京大兴 9C8888航班，"
                + "请提前到达机场办理乘机手续。", MSG_TIME);
        CardItem card = card(1);
        assertEquals(1, card.getType());
        assertEquals("上海", card.getData1());
        assertEquals("北京", card.getData2());
        assertEquals("9C8888", card.getData4());
        // The text's own date and time give the event time.
        assertEquals(time(2024, 5, 1, 8, 30), card.getEventTime());
        // data3 holds the time as yyyy/MM/dd HH:mm.
        assertEquals("2024/05/01 08:30", card.getData3());
        assertEquals(MSG_TIME, card.getMsgTime());
    }

    @Test
    public void trainTicket() {
        receive(2, "1069012345", "【驴妈妈】您的订单123456789购票成功：北京南-上海虹桥 G1次 5月1日 09:00开，05车 张三 12A号 二等座，"
                + "李四 12B号 二等座，自取票号E12345678，请携带有效证件取票。", MSG_TIME);
        CardItem card = card(2);
        assertEquals(2, card.getType());
        assertEquals("北京南", card.getData1());
        assertEquals("上海虹桥", card.getData2());
        assertEquals("G1", card.getData4());
        assertEquals("05车", card.getData5());
        // data6 holds more than one passenger's seat, so only one is looked for; the value is
        // printed on failure.
        assertTrue(card.getData6(), card.getData6().contains("12A号"));
        // The text gives no year; 1 May is read in the year of MSG_TIME, 2024.
        assertEquals(time(2024, 5, 1, 9, 0), card.getEventTime());
    }

    @Test
    public void hotelBooking() {
        receive(3, "1069054321", "【要出发旅行网】张三您好，您预订的上海外滩酒店（高级大床房）1间已确认，入住日期2024年5月1日，"
                + "离店日期2024年5月3日，酒店地址：上海市黄浦区中山东一路1号，酒店电话：021-12345678。祝您旅途愉快！", MSG_TIME);
        CardItem card = card(3);
        assertEquals(8, card.getType());
        assertEquals("上海外滩酒店", card.getData2());
        assertEquals("高级大床房", card.getData4());
        // Only the count "1" is kept from "1间".
        assertEquals("1", card.getData5());
        assertEquals("021-12345678", card.getData6());
        assertEquals("上海市黄浦区中山东一路1号", card.getData7());
        // A date without a time is read as midnight.
        assertEquals(time(2024, 5, 1, 0, 0), card.getEventTime());
    }

    @Test
    public void taobaoFilmTicket() {
        receive(7, "10690571", "【淘宝电影】您已成功购买12月24日 20:15 万达影城西湖店 IMAX厅《长夜将尽》9排12座，取票码55201314",
                MSG_TIME);
        CardItem card = card(7);
        assertEquals(3, card.getType());
        // data1 here differs from the sender name in the text's brackets.
        assertEquals("淘宝网", card.getData1());
        assertEquals("长夜将尽", card.getData2());
        assertEquals("IMAX厅", card.getData5());
        assertEquals("9排12座", card.getData6());
        assertEquals("55201314", card.getData4());
        assertEquals("万达影城西湖店", card.getData8());
        // The text gives no year; 24 December is read in the year of MSG_TIME, 2024.
        assertEquals(time(2024, 12, 24, 20, 15), card.getEventTime());
    }

    @Test
    public void phoenixFilmTicket() {
        receive(8, "1069036", "【凤凰佳影】取票码：884512，请到影城自助取票机取票。5月1日 19:30 凤凰佳影新街口店《流浪地球》3号厅 6排8座，"
                + "影院地址：南京市秦淮区中山南路18号。", MSG_TIME);
        CardItem card = card(8);
        assertEquals(3, card.getType());
        assertEquals("凤凰佳影", card.getData1());
        assertEquals("流浪地球", card.getData2());
        assertEquals("3号厅", card.getData5());
        assertEquals("6排8座", card.getData6());
        assertEquals("884512", card.getData4());
        assertEquals("南京市秦淮区中山南路18号", card.getData8());
        assertEquals(time(2024, 5, 1, 19, 30), card.getEventTime());
    }

    @Test
    public void groupBuyCouponArrivingAtTheSmsService() {
        // The permission is granted before the service is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS);
        Robolectric.buildService(SmsService.class).create();
        // Columns in the inbox's order: _id, address, read, body, thread_id, date; read is "0".
        Inbox.rows.add(new Object[]{4L, "10690888", "0", "【窝窝团】您已成功购买双人牛排套餐2份，有效期5月1日至6月30日，"
                + "验证码：1234567890，请到店使用。", "1", MSG_TIME});
        // The service picks the new inbox row up only while the main looper runs.
        context.getContentResolver().notifyChange(Uri.parse("content://sms/inbox"), null);
        ShadowLooper.idleMainLooper();

        CardItem card = card(4);
        assertEquals(6, card.getType());
        assertEquals("双人牛排套餐", card.getData2());
        assertEquals("1234567890", card.getData4());
        // The coupon's event time is the end of its validity period, 30 June at midnight.
        assertEquals(time(2024, 6, 30, 0, 0), card.getEventTime());
        // data3 joins the two validity dates with the op_to string.
        assertEquals("2024/05/01" + context.getString(com.ixlalor.card.R.string.op_to) + "2024/06/30", card.getData3());
    }

    @Test
    public void companySmsWithoutTemplateWaitsForNewRules() throws Exception {
        FailedMsgHelper failed = new FailedMsgHelper();
        // A chat text from a personal number makes neither a card nor a failed-message entry.
        receive(5, "13800138000", "在吗？晚上一起吃饭", System.currentTimeMillis());
        assertNull(card(5));
        assertNull(failed.select(5));

        String sms = "【春秋航空】尊敬的旅客，您的机票已出票：2024年5月1日 08:30 上海浦东T2至北京大兴 9C8888航班。";
        long now = System.currentTimeMillis();
        // Unlike message 5, this one is also in the fake inbox, under _id 6.
        Inbox.rows.add(new Object[]{6L, "95524", "1", sms, "2", now});
        receive(6, "95524", sms, now);
        // The current template does not take "至" between the places, so the message lands in the
        // failed table.
        assertNull(card(6));
        assertNotNull(failed.select(6));

        // New rules arrive: the airline's template also takes "至" between the places.
        Map<String, Pattern> templates = ReflectionHelpers.getStaticField(ParseUtilCommon.class, "templates");
        Pattern old = templates.get("47071726");
        // replace only acts if the old pattern holds the literal text \s*-\s*; otherwise the rule
        // is unchanged and the card check below fails.
        templates.put("47071726", Pattern.compile(old.pattern().replace("\\s*-\\s*", "\\s*(?:-|至)\\s*")));
        try {
            // AsyncTasks run inline, so the reparse has finished before the asserts.
            ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
            // After this call the failed message has become a card and left the failed table.
            new MyDoAction().parseVersionChange(context, 1);
        } finally {
            // The template map is static and shared, so the original rule is put back even if the
            // reparse throws.
            templates.put("47071726", old);
        }

        CardItem card = card(6);
        assertEquals(1, card.getType());
        assertEquals("9C8888", card.getData4());
        assertEquals(time(2024, 5, 1, 8, 30), card.getEventTime());
        assertNull(failed.select(6));
    }
}
