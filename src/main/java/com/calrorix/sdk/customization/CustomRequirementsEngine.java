package com.calrorix.sdk.customization;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.calrorix.CustomConfig;
import com.calrorix.android.contacts.common.util.NovoFileUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the parsed tedcustom.cfg and its version; a single shared instance is built lazily, or
 * rebuilt by reloadCustomConfig.
 */
public class CustomRequirementsEngine {
    /**
     * config file name
     */
    public static final String CUSTOM_CONFIG_FILE_NAME = "tedcustom.cfg";
    private static CustomRequirementsEngine instance;
    private static final String TAG = CustomRequirementsEngine.class.getSimpleName();
    private Context context;
    private CustomConfig customConfig;

    /**
     * Stays -1 when no config was read or it has no positive "version", so any config with a
     * positive version counts as newer.
     */
    private int version = -1;

    private CustomRequirementsEngine(Context context) {
        this.context = context;
        // A null path makes readConfigFile use the default tedcustom.cfg lookup instead of an
        // explicit file.
        String json = readConfigFile(context ,null);
        version = parseVersion(json);

        // With no config text, customConfig stays null and every getCustomIntent call returns
        // null.
        if(!TextUtils.isEmpty(json)) {
            customConfig = new CustomConfig(json);
        }
    }

    /**
     * read config file content
     *
     * @param configFilePath if it is empty, the default config file is used
     * @return the content of the config file
     */
    private static String readConfigFile(Context context, String configFilePath) {
        String json = null;
        InputStream is = null;
        BufferedReader reader = null;
        try {
            if (TextUtils.isEmpty(configFilePath)) {
                is = NovoFileUtil.openLatestInputFile(context, CUSTOM_CONFIG_FILE_NAME);
            } else {
                is = new FileInputStream(new File(configFilePath));
            }

            // When no default file is found, null is returned and callers treat it as "no config".
            if (is == null) {
                return json;
            }

            reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            StringBuilder sb = new StringBuilder();
            String line = null;

            // readLine drops line breaks, so lines are joined without separators; a JSON value
            // split across lines loses its newline.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }

            json = sb.toString();
        } catch (FileNotFoundException e) {
            Log.e(TAG, "config file not found!");
        } catch (IOException e) {
            Log.e(TAG, "open config file error!");
        } catch (Exception e) {
            Log.e(TAG, "get config error! " + e.getMessage());
        } finally {
            // Closing the stream first and then the reader closes the same stream twice; an
            // IOException from either is only logged.
            try {
                if (is != null) {
                    is.close();
                }
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                Log.e(TAG, "close config file error!");
            }
        }
        // Null on any read failure, since every exception is caught and only logged.
        return json;
    }

    /**
     * init instance
     */
    public static void init(Context context) {
        // This check is unsynchronized; getEngine rechecks under its lock, so at most one instance
        // is built.
        if (instance == null && context != null) {
            getEngine(context);
        }
    }

    /**
     * get singleton
     */
    public static synchronized CustomRequirementsEngine getEngine(Context context) {
        if (instance == null) {
            instance = new CustomRequirementsEngine(context);
        }
        return instance;
    }

    /**
     * get the version code of the config file at the given path
     * @param path the config file path
     * @return if it equals -1, it means read version number error
     */
    public static int getVersionCodeFromPath(Context context, String path) {
        // get the version number
        String json = readConfigFile(context, path);
        return parseVersion(json);
    }

    /**
     * get version number from json config file
     * @param json json format string
     * @return -1 means cannot get version number, otherwise means its version number
     */
    private static int parseVersion(String json) {
        if(!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObj = new JSONObject(json);
                // Zero, negative or missing versions all map to -1; a non-integer "version" throws
                // JSONException and also gives -1.
                if(jsonObj.has("version")) {
                    int t = jsonObj.getInt("version");
                    if(t > 0) {
                        return t;
                    }
                }
            } catch (JSONException e) {
                Log.e(TAG, "can not get version number!");
            }
        }

        return -1;
    }

    /**
     * check if it is a valid config file
     * 1. the file was in json format
     * 2. the version was larger than current one
     * 3. the mobile version matches the 'model' value in the config file or 'model' value was empty
     * @param mobileVersion the current mobile version
     * @return return true, if it is a valid config file
     */
    public boolean checkIfValidConfigFile(String configFilePath, String mobileVersion) {
        String json = readConfigFile(context, configFilePath);
        int myver = parseVersion(json);
        boolean b = true;

        // An empty mobileVersion skips the model check, so only the version comparison applies.
        if(!TextUtils.isEmpty(mobileVersion)) {
            String writeVersion = getValidMobileVersion(json);

            if(!TextUtils.isEmpty(writeVersion)) {
                // "EXCEPT..." inverts the match: the config applies to every model not contained
                // in the string. This is a substring test, so a model "A1" also matches "A10".
                if(writeVersion.startsWith("EXCEPT")) {
                    // not matched with EXCEPT keyword
                    b = !writeVersion.contains(mobileVersion);
                } else {
                    b = writeVersion.contains(mobileVersion);
                }
            }
        }

        // The candidate must be strictly newer than the loaded config; an unreadable candidate
        // (-1) never passes.
        return b && version < myver;
    }

    /**
     * get the mobile version from the config file
     * @param json the src
     * @return the 'model' value, or null if absent
     */
    public String getValidMobileVersion(String json) {
        if(!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObj = new JSONObject(json);
                if (jsonObj.has("model")) {
                    String wver = jsonObj.getString("model");
                    if (!TextUtils.isEmpty(wver)) {
                        return wver;
                    }
                }
            } catch (Exception e) {
                Log.i(TAG, "cannot get valid mobile version!");
            }
        }

        return null;
    }

    public int getVersion() {
        return version;
    }

    /**
     * get its specified intent
     * @param identify identifier of the custom intent
     * @return the intent, or null if there is no config
     */
    public Intent getCustomIntent(int identify) {
        return getCustomIntent(identify, null);
    }

    /**
     * get its specified intent
     * @param identify identifier of the custom intent
     * @param origin the original intent, could be null
     * @return the intent, or null if there is no config
     */
    public Intent getCustomIntent(int identify, Intent origin) {
        if(customConfig == null) {
            return null;
        }
        return customConfig.createIntent(identify, origin);
    }

    /**
     * start the custom activity for the given identifier
     *
     * @param identify refer to {@link #getCustomIntent(int)}
     * @param context the right context, the engine's context is used if it is null
     * @param cb the callback, could be null
     * @return true, if the activity jumped
     */
    public boolean doCustomActivity(final Context context, int identify, Intent origin, final CustomExceptionCallback cb) {
        Intent next = getCustomIntent(identify, origin);

        if(next != null) {
            try {
                // A null context falls back to the context the engine was built with.
                if(context == null) {
                    this.context.startActivity(next);
                } else {
                    context.startActivity(next);
                }
                return true;
            } catch (Exception e) {
                if(cb != null) {
                    cb.doCallback();
                }
            }
        } else if(cb != null) {
            cb.doCallback();
        }

        return false;
    }

    /**
     * reload the config file, refer to {@link #readConfigFile(android.content.Context, String)}
     */
    public static synchronized void reloadCustomConfig(Context context) {
        try{
            if(context != null) {
                // The old instance is replaced only after the new one is built; any exception
                // during construction is swallowed and the previous instance is kept.
                instance = new CustomRequirementsEngine(context);
            }
        } catch (Exception e) {
        }
    }

    /**
     * if activity jump failed, will callback this interface
     */
    public interface CustomExceptionCallback {
        public void doCallback();
    }

}
