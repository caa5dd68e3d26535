package com.ixlalor.card.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Process;

import com.ixlalor.card.MyApplication;
import com.ixlalor.card.database.CardItemDbHelper;
import com.ixlalor.card.database.vip.DbConsts;
import com.ixlalor.card.database.vip.VipCardDatabaseHelper;

import java.io.File;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class CardDataProvidersTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = context.getContentResolver();

    @Before
    public void freshVipDatabase() {
        // The helper keeps the first test's database file for the whole process.
        ReflectionHelpers.setStaticField(VipCardDatabaseHelper.class, "instance", null);
    }

    /**
     * Closes the cursor it counts, so each query result may be passed in only once; a null cursor
     * throws.
     */
    private static int count(Cursor cursor) {
        int n = cursor.getCount();
        cursor.close();
        return n;
    }

    @Test
    public void cardItemProviderServesTheAppOnlyOnBothPaths() {
        // On a device the app's own uid names its package; the caller check asks for it.
        shadowOf(context.getPackageManager()).setNameForUid(Process.myUid(), "com.ixlalor.card");
        Robolectric.setupContentProvider(CardItemProvider.class, "com.ixlalor.carditem.provider");

        ContentValues card = new ContentValues();
        card.put(CardItemDbHelper.MSG_ID, 12);
        card.put(CardItemDbHelper.TYPE, 2);
        // The returned Uri ends in the new row's _id.
        Uri row = resolver.insert(CardItemProvider.ITEM_URI, card);
        assertTrue(ContentUris.parseId(row) > 0);
        ContentValues failed = new ContentValues();
        failed.put(CardItemDbHelper.FAILED_COL_MSG_ID, 99);
        // The failed-message table is a second path on the same provider.
        assertNotNull(resolver.insert(CardItemProvider.FAILED_MSG_URI, failed));

        ContentValues status = new ContentValues();
        status.put(CardItemDbHelper.STATUS, 1);
        String[] msg12 = {"12"};
        // Update returns the number of rows changed: exactly the one card with msg_id 12.
        assertEquals(1, resolver.update(CardItemProvider.ITEM_URI, status, "msg_id=?", msg12));
        Cursor c = resolver.query(CardItemProvider.ITEM_URI, null, "msg_id=?", msg12, null);
        assertTrue(c.moveToFirst());
        assertEquals(1, c.getInt(c.getColumnIndex(CardItemDbHelper.STATUS)));
        c.close();
        assertEquals(1, resolver.delete(CardItemProvider.ITEM_URI, "msg_id=?", msg12));
        assertEquals(0, count(resolver.query(CardItemProvider.ITEM_URI, null, null, null, null)));
        // Deleting the card leaves the failed-message row, because the two paths hold separate
        // tables.
        assertEquals(1, count(resolver.query(CardItemProvider.FAILED_MSG_URI, null, null, null, null)));

        // With the uid naming another package, every call is refused: query and insert give null,
        // update and delete give 0.
        shadowOf(context.getPackageManager()).setNameForUid(Process.myUid(), "com.example.other");
        assertNull(resolver.query(CardItemProvider.FAILED_MSG_URI, null, null, null, null));
        assertNull(resolver.insert(CardItemProvider.ITEM_URI, card));
        assertEquals(0, resolver.update(CardItemProvider.FAILED_MSG_URI, status, null, null));
        assertEquals(0, resolver.delete(CardItemProvider.FAILED_MSG_URI, null, null));
    }

    @Test
    public void vipCardProviderServesTheAppOnly() {
        // This provider checks the calling package rather than the uid's name, so the shadow of
        // the provider itself is set.
        VipCardProvider provider = Robolectric.setupContentProvider(VipCardProvider.class,
                DbConsts.AUTHORITY_VIPCARD);
        // On a device the app's own calls name its package; the caller check asks for it.
        shadowOf(provider).setCallingPackage("com.ixlalor.card");

        ContentValues card = new ContentValues();
        card.put(DbConsts.UserVipCard.COLUMN_NAME, "Library");
        card.put(DbConsts.UserVipCard.COLUMN_NUMBER, "0815");
        long id = ContentUris.parseId(resolver.insert(DbConsts.URI_USER_CARD, card));
        assertTrue(id > 0);
        // A second identical insert is accepted; its row is the one left after the first is
        // deleted.
        resolver.insert(DbConsts.URI_USER_CARD, card);

        ContentValues number = new ContentValues();
        number.put(DbConsts.UserVipCard.COLUMN_NUMBER, "4711");
        assertEquals(1, resolver.update(DbConsts.URI_USER_CARD, number, "_id=?", new String[]{"" + id}));
        // A Uri with the id appended is accepted for queries, unlike for deletes below.
        Cursor one = resolver.query(ContentUris.withAppendedId(DbConsts.URI_USER_CARD, id), null, null, null, null);
        assertTrue(one.moveToFirst());
        assertEquals("4711", one.getString(one.getColumnIndex(DbConsts.UserVipCard.COLUMN_NUMBER)));
        // count closes the cursor, so this must be its last use.
        assertEquals(1, count(one));
        // Writes take the table Uri only.
        assertEquals(0, resolver.delete(ContentUris.withAppendedId(DbConsts.URI_USER_CARD, id), null, null));
        assertEquals(1, resolver.delete(DbConsts.URI_USER_CARD, "_id=?", new String[]{"" + id}));
        assertEquals(1, count(resolver.query(DbConsts.URI_USER_CARD, null, null, null, null)));

        shadowOf(provider).setCallingPackage("com.example.other");
        assertNull(resolver.query(DbConsts.URI_USER_CARD, null, null, null, null));
        assertNull(resolver.insert(DbConsts.URI_USER_CARD, card));
        assertEquals(0, resolver.update(DbConsts.URI_USER_CARD, number, null, null));
        assertEquals(0, resolver.delete(DbConsts.URI_USER_CARD, null, null));
    }

    private static final long SMS_TIME = 1700000000000L;
    /**
     * 1700000000000 − 2 × 86400000 = 1699827200000.
     */
    private static final long TWO_DAYS_BEFORE = SMS_TIME - 2 * 24 * 3600 * 1000L;

    /** An event more than 12 h before its message is taken to be in the next year. */
    private static long nextYear(long time) {
        // The expected value moves one calendar year, keeping the day and time of day, rather than
        // adding a fixed 365 days.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.add(Calendar.YEAR, 1);
        return calendar.getTimeInMillis();
    }

    /**
     * Setting up this provider opens cardpackage.db, which the migration test relies on.
     */
    private PersonProvider legacyProvider() {
        PersonProvider provider = Robolectric.setupContentProvider(PersonProvider.class, Provider.AUTHORITY);
        // On a device the app's own calls name its package; the caller check asks for it.
        shadowOf(provider).setCallingPackage("com.ixlalor.card");
        return provider;
    }

    @Test
    public void personProviderKeepsLegacyCardsForTheAppOnly() {
        PersonProvider provider = legacyProvider();
        ContentValues card = new ContentValues();
        card.put(Provider.CardColumns.MESSAGE_ID, "7");
        // Given as a long here; the old table stores smsdate as TEXT.
        card.put(Provider.CardColumns.SMSDATE, SMS_TIME);
        // Two days before the message is more than 12 h, so the row is stored with the time a year
        // later.
        card.put(Provider.CardColumns.TIME_ORDER, TWO_DAYS_BEFORE);
        Uri row = resolver.insert(Provider.CardColumns.CONTENT_URI, card);

        Cursor c = resolver.query(row, null, null, null, null);
        assertTrue(c.moveToFirst());
        assertEquals(nextYear(TWO_DAYS_BEFORE), c.getLong(c.getColumnIndex(Provider.CardColumns.TIME_ORDER)));
        // The insert gave no message number; the provider stored this one.
        assertEquals("10000000000", c.getString(c.getColumnIndex(Provider.CardColumns.MESSAGE_NUMBER)));
        c.close();
        ContentValues used = new ContentValues();
        used.put(Provider.CardColumns.WHETHER_USE, 1);
        assertEquals(1, resolver.update(row, used, null, null));
        // Removes the row just marked as used.
        assertEquals(1, resolver.delete(Provider.CardColumns.CONTENT_URI, "whether_use=1", null));
        assertEquals(0, count(resolver.query(Provider.CardColumns.CONTENT_URI, null, null, null, null)));

        shadowOf(provider).setCallingPackage("com.example.other");
        assertNull(resolver.query(Provider.CardColumns.CONTENT_URI, null, null, null, null));
        assertNull(resolver.insert(Provider.CardColumns.CONTENT_URI, card));
        assertEquals(0, resolver.update(Provider.CardColumns.CONTENT_URI, used, null, null));
        assertEquals(0, resolver.delete(Provider.CardColumns.CONTENT_URI, null, null));
    }

    @Test
    public void legacyDatabaseAtTheOldVersionIsMigratedIntoAllCardInfo() {
        File file = context.getDatabasePath("cardpackage.db");
        // openOrCreateDatabase does not create missing parent directories.
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The old schema is written by hand before any provider opens the file.
        old.execSQL("CREATE TABLE card (_id INTEGER PRIMARY KEY AUTOINCREMENT, message_id TEXT,"
                + " message_number TEXT, message_content TEXT, recognize_result TEXT, card_type INTEGER,"
                + " time_order LONG, scene_content TEXT, distance TEXT, whether_use INTEGER, smsdate TEXT)");
        ContentValues hotel = new ContentValues();
        hotel.put(Provider.CardColumns.MESSAGE_ID, "77");
        hotel.put(Provider.CardColumns.MESSAGE_NUMBER, "10086");
        hotel.put(Provider.CardColumns.CARD_TYPE, 8);
        // The v_main_title value of the recognise result lands in DATA2.
        hotel.put(Provider.CardColumns.RECOGNIZE_RESULT, "{\"v_main_title\":\"Grand Hotel\"}");
        hotel.put(Provider.CardColumns.TIME_ORDER, TWO_DAYS_BEFORE);
        // smsdate is a TEXT column in the old schema, so the time goes in as a string.
        hotel.put(Provider.CardColumns.SMSDATE, "" + SMS_TIME);
        old.insert("card", null, hotel);
        // Version 4 is the old version the test name refers to; opening it at the current version
        // carries its rows over.
        old.setVersion(4);
        old.close();
        // Only the provider setup opens the legacy database; the asserts below expect its rows in
        // the card table afterwards.
        legacyProvider();

        // Reads the card table directly, so no caller check is involved.
        Cursor c = new CardItemDbHelper(context).getReadableDatabase()
                .query(CardItemDbHelper.TAB_NAME, null, null, null, null, null, null);
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals(77, c.getInt(c.getColumnIndex(CardItemDbHelper.MSG_ID)));
        assertEquals("10086", c.getString(c.getColumnIndex(CardItemDbHelper.MSG_NUM)));
        assertEquals(8, c.getInt(c.getColumnIndex(CardItemDbHelper.TYPE)));
        assertEquals("Grand Hotel", c.getString(c.getColumnIndex(CardItemDbHelper.DATA2)));
        // Opening the old database at its current version moved the event into the next year.
        assertEquals(nextYear(TWO_DAYS_BEFORE), c.getLong(c.getColumnIndex(CardItemDbHelper.EVENT_TIME)));
        c.close();
    }
}
