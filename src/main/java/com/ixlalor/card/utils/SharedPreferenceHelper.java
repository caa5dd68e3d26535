/*
 * Wraps one private SharedPreferences file, card_preference_file, in a singleton that getInstance
 * creates lazily and every caller then shares. The typed getters pass the caller's default
 * through, and every writer opens a fresh editor and commits a single change. Key names for the
 * tutorial, VIP card sort, travel reminder, bus-card removal and SMS recognition settings are
 * exposed as constants.
 */
package com.ixlalor.card.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceHelper {

    private static final String SHARED_PREFERENCES_FILE_NAME = "card_preference_file";

    public static final String key_user_tutorial_show = "key_user_tutorial_show";
    public static final String key_vipcard_sort = "key_vipcard_sort";
    public static final String key_travel_remind = "key_travel_remind";
    public static final String KEY_SHOW_REMOVE_BUS_CARD_SHOW = "key_show_remove_bus_card_show";
    public static final String KEY_SMS_RECOGNITION_DONT_SHOW = "sms_recognition_dont_show";

    private SharedPreferences mSharedPreferences;

    private static SharedPreferenceHelper sInstance;

    private SharedPreferenceHelper(Context context) {
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_FILE_NAME,
                    Context.MODE_PRIVATE);
        }
    }

    /**
     * Double-checked locking creates the instance once. The context from the first call opens the
     * file, and contexts passed later are ignored.
     */
    public static SharedPreferenceHelper getInstance(Context context) {
        if (sInstance == null) {
            synchronized (SharedPreferenceHelper.class) {
                if (sInstance == null) {
                    sInstance = new SharedPreferenceHelper(context);
                }
            }
        }

        return sInstance;
    }

    public String getString(String key, String defaultValue) {
        return mSharedPreferences.getString(key, defaultValue);
    }

    /**
     * As with the other getters, reading a key that was stored under a different type throws
     * ClassCastException from SharedPreferences.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return mSharedPreferences.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return mSharedPreferences.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return mSharedPreferences.getLong(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return mSharedPreferences.getFloat(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putBoolean(key, value);
        // Like every writer here, commit runs synchronously on the calling thread, and its boolean
        // result is not returned.
        edit.commit();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putString(key, value);
        edit.commit();
    }

    public void putFloat(String key, float value) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putFloat(key, value);
        edit.commit();
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putInt(key, value);
        edit.commit();
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putLong(key, value);
        edit.commit();
    }

    public void remove(String key) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.remove(key);
        edit.commit();
    }

    /**
     * Removes every key in this one file, including those named by the constants above; preference
     * files opened elsewhere, such as cta_tips_prefs, are untouched.
     */
    public void clear() {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.clear();
        edit.commit();
    }

    /**
     * Only delegates to clear, so it affects the same single file.
     */
    public void clearAll() {
        clear();
    }
}
