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
import android.net.Uri;
import android.os.Process;

import com.ixlalor.card.MyApplication;
import com.ixlalor.card.database.CardItemDbHelper;
import com.ixlalor.card.database.vip.DbConsts;
import com.ixlalor.card.database.vip.VipCardDatabaseHelper;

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
        Uri row = resolver.insert(CardItemProvider.ITEM_URI, card);
        assertTrue(ContentUris.parseId(row) > 0);
        ContentValues failed = new ContentValues();
        failed.put(CardItemDbHelper.FAILED_COL_MSG_ID, 99);
        assertNotNull(resolver.insert(CardItemProvider.FAILED_MSG_URI, failed));

        ContentValues status = new ContentValues();
        status.put(CardItemDbHelper.STATUS, 1);
        String[] msg12 = {"12"};
        assertEquals(1, resolver.update(CardItemProvider.ITEM_URI, status, "msg_id=?", msg12));
        Cursor c = resolver.query(CardItemProvider.ITEM_URI, null, "msg_id=?", msg12, null);
        assertTrue(c.moveToFirst());
        assertEquals(1, c.getInt(c.getColumnIndex(CardItemDbHelper.STATUS)));
        c.close();
        assertEquals(1, resolver.delete(CardItemProvider.ITEM_URI, "msg_id=?", msg12));
        assertEquals(0, count(resolver.query(CardItemProvider.ITEM_URI, null, null, null, null)));
        assertEquals(1, count(resolver.query(CardItemProvider.FAILED_MSG_URI, null, null, null, null)));

        shadowOf(context.getPackageManager()).setNameForUid(Process.myUid(), "com.example.other");
        assertNull(resolver.query(CardItemProvider.FAILED_MSG_URI, null, null, null, null));
        assertNull(resolver.insert(CardItemProvider.ITEM_URI, card));
        assertEquals(0, resolver.update(CardItemProvider.FAILED_MSG_URI, status, null, null));
        assertEquals(0, resolver.delete(CardItemProvider.FAILED_MSG_URI, null, null));
    }

    @Test
    public void vipCardProviderServesTheAppOnly() {
        VipCardProvider provider = Robolectric.setupContentProvider(VipCardProvider.class,
                DbConsts.AUTHORITY_VIPCARD);
        // On a device the app's own calls name its package; the caller check asks for it.
        shadowOf(provider).setCallingPackage("com.ixlalor.card");

        ContentValues card = new ContentValues();
        card.put(DbConsts.UserVipCard.COLUMN_NAME, "Library");
        card.put(DbConsts.UserVipCard.COLUMN_NUMBER, "0815");
        long id = ContentUris.parseId(resolver.insert(DbConsts.URI_USER_CARD, card));
        assertTrue(id > 0);
        resolver.insert(DbConsts.URI_USER_CARD, card);

        ContentValues number = new ContentValues();
        number.put(DbConsts.UserVipCard.COLUMN_NUMBER, "4711");
        assertEquals(1, resolver.update(DbConsts.URI_USER_CARD, number, "_id=?", new String[]{"" + id}));
        Cursor one = resolver.query(ContentUris.withAppendedId(DbConsts.URI_USER_CARD, id), null, null, null, null);
        assertTrue(one.moveToFirst());
        assertEquals("4711", one.getString(one.getColumnIndex(DbConsts.UserVipCard.COLUMN_NUMBER)));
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
}
