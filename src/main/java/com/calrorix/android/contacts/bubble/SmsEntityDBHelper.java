/*
 * Keeps a SQLite cache of SmsEntity objects with one row per message index, each row storing the
 * entity as JSON text plus a format version and a date. One helper per process comes from
 * getInstance. Reads go through getReadableDatabase and writes through getWritableDatabase.
 * toContentValues stamps version 12 on every write. The two version-aware readers delete any row
 * below 12 as they meet it, so old formats are purged as they are read. Rows become entities again
 * only through the json_string column.
 */
package com.calrorix.android.contacts.bubble;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.calrorix.DebugConfig;
import com.calrorix.android.data.SmsEntity;

import java.util.ArrayList;
import java.util.List;

public class SmsEntityDBHelper extends SQLiteOpenHelper {

	private static final String logTag = SmsEntityDBHelper.class
			.getSimpleName();
	private static SmsEntityDBHelper instance = null;
	/**
	 * synchronized so that concurrent first calls create a single helper. The Context from the
	 * first call is kept for the life of the process, and later contexts are ignored.
	 */
	public static synchronized SmsEntityDBHelper getInstance(Context context) {
		if(instance == null) {
			instance = new SmsEntityDBHelper(context);
		}
		
		return instance;
	}
	
	private SmsEntityDBHelper(Context context) {
		// Passing DB_VERSION makes SQLiteOpenHelper call onCreate for a new database and onUpgrade
		// when the stored version is lower.
		super(context, "sms_entity_cache.db", null, DB_VERSION);
		this.context = context;
	}

	/**
	 * 数据库版本控制
	 */
	private static final int DB_VERSION = 3;
	/**
	 * 数据库表名
	 */
	public static final String T_BUBBLE_CACHE = "sms_entity_cache";

	/**
	 * 要查询的列
	 */
	private static final String[] columns = { "msg_index", "_id",
			"json_string", "version" };
	/**
	 * 创建表的SQL语句
	 */
	private static final String createTableSql = "CREATE TABLE IF NOT EXISTS "
			+ T_BUBBLE_CACHE + " (" + "msg_index"
			+ " LONG UNIQUE, " + "_id"
			+ " INTEGER PRIMARY KEY, " + "json_string"
			+ " VARCHAR(1024)," + "version" + " INTEGER," + "date"
			+ " LONG );";
	/**
	 * 删除表的SQL语句
	 */
	private static final String dropTableSql = "DROP TABLE IF EXISTS "
			+ T_BUBBLE_CACHE;

	/**
	 * 依赖的Context对象
	 */
	private Context context;

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(createTableSql);
	}

	/**
	 * Any move to a version above 1, e.g. from 2 to 3, drops and recreates the table, discarding
	 * every cached row.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// 版本号小于等于1的时候不需要进行版本更新操作
		if (newVersion <= 1) {
			return;
		}

		if (newVersion > oldVersion) {
			db.execSQL(dropTableSql);
			db.execSQL(createTableSql);
		}
	}

	/**
	 * 从数据库缓存中找到需要的实体对象
	 * 
	 * @param msgId
	 *            短信ID
	 * @return 对应的实体对象
	 */
	public SmsEntity getSmsEntityFromDBCache(long msgId) {
		SmsEntity entity = null;
		// LIMIT 1 is appended to the selection text to cap the result at one row.
		String selection = "msg_index=? " + " LIMIT 1";
		String[] selectionArgs = new String[] { String.valueOf(msgId) };
		Cursor cursor = getReadableDatabase().query(T_BUBBLE_CACHE, columns,
				selection, selectionArgs, null, null, null);
		try {
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					// Index 3 is version. An old row is deleted by its msg_index (index 0), and
					// the method then returns null, the same as a miss.
					int version = cursor.getInt(3);
					// 数据版本低于12的记录直接删除
					if (version < 12) {
						delete(cursor.getLong(0));
					} else {
						entity = cursorToEntity(cursor);
					}
				}
			}
		} catch (SQLiteException e) {
			if (DebugConfig.DEBUG) {
				e.printStackTrace();
			}
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}

		return entity;
	}

	/**
	 * 获取本地所有的实体对象
	 * 
	 * @return 所有端侧实体对象的列表
	 */
	public List<SmsEntity> getAllCachedSmsEnitiy() {
		List<SmsEntity> list = new ArrayList<SmsEntity>();

		SmsEntity entity = null;
		Cursor cursor = null;
		try {
			cursor = getReadableDatabase().query(T_BUBBLE_CACHE, columns, null,
					null, null, null, null);

			// Old rows are deleted through the writable database while this cursor is still open,
			// and they are not added to the list.
			while (cursor != null && cursor.moveToNext()) {
				int version = cursor.getInt(3);
				if (version < 12) {
					delete(cursor.getLong(0));
				} else {
					entity = cursorToEntity(cursor);
					list.add(entity);
				}
			}
		} catch (SQLiteException e) {
			if (DebugConfig.DEBUG) {
				e.printStackTrace();
			}
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}

		return list;
	}

	/**
	 * 根据短信ID删除记录
	 * 
	 * @param id
	 *            短信ID
	 * @return 是否删除成功的标志
	 */
	public boolean delete(long id) {
		String[] selectionArgs = new String[] { String.valueOf(id) };
		// Matches by msg_index, not _id; returns true when at least one row was removed.
		return getWritableDatabase().delete(T_BUBBLE_CACHE, "msg_index=? ",
				selectionArgs) > 0;
	}

	/**
	 * 向缓存表中插入记录
	 * 
	 * @param entity
	 *            实体对象
	 * @return 是否插入成功
	 */
	public boolean insert(SmsEntity entity) {
		boolean result = false;
		if (entity != null) {
			ContentValues values = toContentValues(entity);
			// insert returns -1 on failure, including a msg_index clash, so the result is false
			// then.
			result = getWritableDatabase().insert(T_BUBBLE_CACHE, null, values) > 0;
		}

		return result;
	}

	/**
	 * 修改数据
	 * 
	 * @param entity
	 *            实体对象
	 * @return 修改的行数
	 */
	public int update(SmsEntity entity) {
		int result = 0;
		if (entity != null) {
			ContentValues values = toContentValues(entity);
			String where = "msg_index=? ";
			String[] selectionArgs = new String[] { String.valueOf(entity
					.getMsgId()) };
			// Rewrites json_string, date and version (set to 12) of the row with the entity's msg
			// id; returns 0 when no such row exists.
			result = getWritableDatabase().update(T_BUBBLE_CACHE, values,
					where, selectionArgs);
		}

		return result;
	}

	/**
	 * 删除缓存
	 */
	public void cleanCache() {
		getWritableDatabase()
				.delete(T_BUBBLE_CACHE, null, null);
	}

	/**
	 * 将实体对象转成ContentValues对象，DB专用
	 * 
	 * @param entity
	 *            实体对象
	 * @return 对应的ContentValues对象
	 */
	private ContentValues toContentValues(SmsEntity entity) {
		ContentValues cv = null;
		if (entity != null) {
			cv = new ContentValues(5);

			cv.put("msg_index", entity.getMsgId());
			// The whole entity is stored as JSON text, and cursorToEntity reverses this with
			// SmsEntity.fromJSON.
			cv.put("json_string", entity.toJSON().toString());
			// Every write stamps version 12, which is the threshold the readers use to keep a row.
			cv.put("version", Integer.valueOf(12));
			cv.put("date", Long.valueOf(entity.getDate()));
		}

		return cv;
	}
	
	/**
	 * Unlike getAllCachedSmsEnitiy, reads every row without the version check and deletes nothing.
	 * Rows whose JSON yields null are skipped. Any exception ends the scan, and the rows read so
	 * far are still returned.
	 */
	public List<SmsEntity> queryAllData() {
		List<SmsEntity> list = new ArrayList<SmsEntity>();
		Cursor cursor = getReadableDatabase().query(
				T_BUBBLE_CACHE, columns,
				null, null, null, null, null);
		try {
			if (cursor != null && cursor.moveToFirst()) {
				do {
					SmsEntity entity = cursorToEntity(cursor);
					if(entity != null) {
						list.add(entity);
					}
				} while(cursor.moveToNext());
			}
		} catch (Exception e) {
			Log.e(logTag, "queryAllData():读取缓存数据失败！");
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}
		return list;
	}
	
	/**
	 * 将查询到的数据转成SmsEntity
	 */
	private SmsEntity cursorToEntity(Cursor cursor) {
		if(cursor != null) {
			// Column 2 is json_string, per the columns order.
			String jsonStr = cursor.getString(2);
			return SmsEntity.fromJSON(jsonStr);
		} 
		
		return null;
	}
	
	/**
	 * 删除日期晚于当前时间减去给定时长的缓存数据
	 */
	public void clearCacheDataByTime(long duration) {
		// Deletes rows dated after now minus duration. For example, duration 3600000 at time T
		// removes rows dated after T−3600000 and keeps the older ones. Errors are swallowed.
		long endDate = System.currentTimeMillis() - duration;
		String[] selectionArgs = new String[] { String.valueOf(endDate) };
		try {
			getWritableDatabase()
				.delete(T_BUBBLE_CACHE, "date>?",
						selectionArgs);
		} catch (Exception e) {
			if (DebugConfig.DEBUG) {
				e.printStackTrace();
			}
		}
	}

}
