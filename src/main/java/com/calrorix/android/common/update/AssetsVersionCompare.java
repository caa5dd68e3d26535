package com.calrorix.android.common.update;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.calrorix.android.common.update.config.UpdateConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Local assets version compare.
 * Asset file names follow the pattern name_v1.0.0.ext
 */
public enum AssetsVersionCompare {

    /**
     * Single instance holding the context reference, the listing cache and the two version records
     * shared by the static entry points.
     */
    INSTANCE;

    /**
     * vCard
     */
    public static final int TYPE_VCARD = 1;

    /**
     * 域码库
     */
    public static final int TYPE_NUM_SEGMENT = 2;

    /**
     * 黄泡泡
     */
    public static final int TYPE_YELLOW_BUBBLE = 4;

    /**
     * 离线数据
     */
    public static final int TYPE_OFFLINE = 8;

    /**
     * 配置文件
     */
    public static final int TYPE_CONFIG = 16;

    private static final String TAG = AssetsVersionCompare.class.getSimpleName();
    private static final boolean debugEnabled = UpdateConfig.DEBUG;

    /**
     * 保存版本信息文件
     */
    private static final String VERSION_RECORDER_FILE = "ted_assets";
    /**
     * Preference key for the int bitmask of TYPE_* bits that have an entry in the saved version
     * list.
     */
    private static final String SAVE_VERSION_TYPE  = "assets_file_type";
    /**
     * Preference key for the saved versions joined with VERSION_ANTY_SEGMENT, one entry per bit in
     * the saved mask.
     */
    private static final String SAVE_VERSION  = "assets_file_version";
    /**
     * Separator between versions in the saved string; it is escaped with a backslash before being
     * used as a split regex.
     */
    private static final String VERSION_ANTY_SEGMENT = "|";
    /**
     * A version equal to this marks a type as absent: lookups treat it like an empty version and
     * compareVersionStrings returns -1 for it.
     */
    private static final String VERSION_IGNORE = "ignore";

    /**
     * Held weakly and set to the application context where one exists, so the singleton does not
     * keep a short-lived component alive; ensureContextRef replaces it once cleared.
     */
    private WeakReference<Context> contextRef;

    /**
     * 更新文件中的旧版本／最新版本记录
     */
    private Pair<Integer, String[]> localVersion;
    /**
     * 保存的最后一次更新版本
     */
    private Pair<Integer, String[]> savedVersion;

    public interface VersionCallback {
        /**
         * The boolean return is consulted only when isNewVersion is true, where true makes the new
         * version get recorded; for old or missing assets it is ignored.
         */
        boolean onVersionChecked(boolean isNewVersion, String assetsName);
    }

    /**
     * Keyed by subdirectory name, or "root" for the top assets directory; only non-empty listings
     * are stored, so an empty or failed listing is retried on the next call.
     */
    private Map<String, List<String>> directoryListingCache = new HashMap<>();

    public static int assetsVersionCompare(Context context, String assetsPath, VersionCallback callback) {
        return assetsVersionCompare(context, null, assetsPath, callback);
    }

    /**
     * 检测
     */
    public static int assetsVersionCompare(Context context, String separateSubDirectory, String assetsPath, VersionCallback callback) {
        // Local copies live in the app's private files directory, or in a same-named subdirectory
        // of it when separateSubDirectory is given.
        String localPath = context.getFilesDir().getAbsolutePath();
        return assetsVersionCompare(context, separateSubDirectory, assetsPath, TextUtils.isEmpty(separateSubDirectory) ?
                localPath : (localPath + File.separator + separateSubDirectory), callback);
    }

    public static int assetsVersionCompare(Context context, String separateSubDirectory, String assetsPath,
                                                 String localFilePath, VersionCallback callback) {
        return INSTANCE.compareAssetVersion(context, separateSubDirectory, assetsPath, localFilePath, callback);
    }

    /**
     * Pure check with no callback, so nothing is recorded: localCode is used as the preference key
     * and newVersionCode is compared with the version stored under it.
     */
    public static boolean isNewVersionCode(Context context, String localCode, String newVersionCode) {
        return compareWithRecordedVersion(context, newVersionCode, null, localCode, null) > 0;
    }

    /**
     * Returns 1 when nothing is recorded yet, otherwise the compareVersionStrings result, where a
     * positive value means the new version is newer.
     */
    private static int compareWithRecordedVersion(Context context, String newVersionInName, String assetName,
                                                  String saveKey, VersionCallback callback) {
        String localVersion = getFileVersion(context, saveKey);
        // A missing record counts as new; it is stored only if a callback exists and returns true,
        // so with no callback later calls keep reporting new.
        if (TextUtils.isEmpty(localVersion)) {
            if (callback != null) {
                if (callback.onVersionChecked(true, assetName)) {
                    setFileVersion(context, saveKey, newVersionInName);
                }
            }
            return 1;
        }

        int compareResult = compareVersionStrings(newVersionInName, localVersion);
        if (compareResult > 0) {
            if (callback != null) {
                if (callback.onVersionChecked(true, assetName)) {
                    setFileVersion(context, saveKey, newVersionInName);
                }
            }
        } else {
            // Equal or older versions, including "ignore", report false and leave the record as it
            // is.
            if (callback != null) {
                callback.onVersionChecked(false, assetName);
            }
        }

        return compareResult;
    }

    /**
     * 获取文件名中的版本号
     */
    public static String getFileVersionFromName(String fileName) {
        // Stays empty when the name holds no version.
        String version = "";
        // 无论大小写，只认匹配以v（V）开头跟着数字和"."的模式。
        Pattern versionRegex = Pattern.compile("([vV]([0-9]{1,10}\\.){0,4}([0-9]{1,10}))");
        // 从文件名中提取文件的代码版本号
        Matcher matcher = versionRegex.matcher(fileName);
        // The pattern needs a v or V followed by one to five dot-separated digit groups, and find
        // takes the first such run anywhere in the name: "city_V2.10.3.db" gives "v2.10.3", while
        // the v in "vcard" is passed over because no digit follows it.
        if (matcher.find()) {
            version = matcher.group(0).toLowerCase();
        }

        return version;
    }

    /**
     * 获取存储的本地文件版本号（非文件名中的版本号）
     */
    public static String getFileVersion(Context context, String identifier) {
        // Records live in the "ted_file_version" preferences file, keyed by identifier, which
        // compareAssetVersion sets to the local file's absolute path; null means no record.
        SharedPreferences spf = context.getSharedPreferences("ted_file_version", Context.MODE_PRIVATE);
        return spf.getString(identifier, null);
    }

    /**
     * 记录已更新的文件版本
     */
    public static void setFileVersion(Context context, String identifier, String version) {
        SharedPreferences spf = context.getSharedPreferences("ted_file_version", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = spf.edit();
        editor.putString(identifier, version);
        // apply writes to disk asynchronously, but later reads through the same preferences see
        // the value at once.
        editor.apply();
    }

    /**
     * Relies on isNewVersion having loaded localVersion in this process; without it
     * updateVersionRecord returns at once and only an already-loaded saved record is written back.
     */
    public static void updateVersion(Context context, int type) {
        INSTANCE.updateVersionRecord(type);
        INSTANCE.saveVersionRecord(context);
    }

    /**
     * 获取本地文件版本
     * @param context Context
     * @param fileType the type of asset file, e.g. {@link AssetsVersionCompare#TYPE_VCARD}
     */
    @Deprecated
    public static boolean isNewVersion(Context context, int fileType) {
        // 0b00011111 covers the five TYPE_* bits; a value that is zero, sets more than one bit or
        // sets a bit outside them throws.
        if (isInvalidAssetType(fileType, 0b00011111)) {
            throw new RuntimeException("Unavailable assets file type");
        }

        return INSTANCE.isNewVersionForType(context, fileType);
    }

    /**
     * Returns -1 for an empty name or when no matching asset exists, otherwise the result of
     * compareWithRecordedVersion.
     */
    private int compareAssetVersion(Context context, String separateSubDirectory, String assetsPath,
                                    String localFilePath, VersionCallback callback) {
        if (TextUtils.isEmpty(assetsPath)) {
            return -1;
        }

        String identifier;
        String assetListPath;
        if (TextUtils.isEmpty(separateSubDirectory)) {
            identifier = "root";
            assetListPath = "";
        } else {
            assetListPath = identifier = separateSubDirectory;
        }

        // 从缓存或Assets获取子路径下的所有文件名。
        List<String> directoryListing = null;
        // Checked again inside the lock so two threads missing the cache together list the
        // directory once.
        if (!directoryListingCache.containsKey(identifier)) {
            synchronized (this) {
                if (!directoryListingCache.containsKey(identifier)) {
                    try {
                        String[] assetList = context.getAssets().list(assetListPath);
                        if (assetList != null && assetList.length != 0) {
                            directoryListing = Arrays.asList(assetList);
                            directoryListingCache.put(identifier, directoryListing);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // 从文件名中截取本地文件版本
        String basePath;
        String assetVersion = null;
        String extension = "";
        // A dot at index 0 is not taken as an extension, so a name like ".cfg" keeps the whole
        // name as basePath and an empty extension, which endsWith accepts for any candidate.
        int extensionPosition = assetsPath.lastIndexOf('.');
        if (extensionPosition > 0) {
            basePath = assetsPath.substring(0, extensionPosition);
            extension = assetsPath.substring(extensionPosition);
        } else {
            basePath = assetsPath;
        }

        String fileNameInAsset = null;
        String newVersion;
        // A listing fetched by this call is used directly; otherwise the cached one, which is null
        // if listing failed or was empty.
        List<String> assetDirectoryListing = directoryListing == null ? directoryListingCache.get(identifier) : directoryListing;

        if (assetDirectoryListing != null) {
            for (String atomAsset : assetDirectoryListing) {
                // An exact, unversioned match wins and gets no version, so it is compared as
                // v0.0.0 below.
                if (atomAsset.equals(assetsPath)) {
                    assetVersion = null;
                    fileNameInAsset = atomAsset;
                    break;
                }

                // For assetsPath "data.db", basePath is "data" and extension ".db"; "data_v1.2.db"
                // yields "v1.2", rebuilds to "data_v1.2.db" and matches, while "database_v1.2.db"
                // also starts with "data" but rebuilds to "data_v1.2.db" and is rejected.
                if (atomAsset.startsWith(basePath)) {
                    if (extension == null || atomAsset.endsWith(extension)) {
                        assetVersion = getFileVersionFromName(atomAsset);
                        if (!TextUtils.isEmpty(assetVersion)) {
                            String tmpCompare = basePath + "_" + assetVersion + extension;
                            if (atomAsset.equalsIgnoreCase(tmpCompare)) {
                                fileNameInAsset = atomAsset;
                                break;
                            }
                        }
                        // Cleared so a rejected candidate's version cannot become the result when
                        // the loop ends without a match.
                        assetVersion = null;
                    }
                }
            }
        }

        // The callback still hears about a missing asset, with a null name; its return value is
        // ignored.
        if (fileNameInAsset == null) {
            if (callback != null) {
                callback.onVersionChecked(false, null);
            }
            return -1;
        }

        // The record key is the absolute path of the unversioned local file, so one key serves the
        // asset whatever version suffix it carries.
        File localFile = new File(localFilePath, assetsPath);
        String fileAbsoluteName = localFile.getAbsolutePath();
        // Unversioned assets compare as v0.0.0, which reports new when nothing is recorded and
        // equal against a recorded v0.0.0.
        newVersion = TextUtils.isEmpty(assetVersion) ? "v0.0.0" : assetVersion;
        return compareWithRecordedVersion(context, newVersion, fileNameInAsset, fileAbsoluteName, callback);
    }

    /**
     * Uses the type's entry in version_recorder.txt as the current version and the saved list as
     * the last one; false when the record file is unavailable or the type is absent or ignored,
     * true when nothing was ever saved.
     */
    @Deprecated
    private boolean isNewVersionForType(Context context, int fileType) {
        // Also caches the parsed record in localVersion, which updateVersionRecord needs later.
        localVersion = readVersionRecorderFile(context);
        if (localVersion == null) {
            return false;
        }
        String currentVersion = getVersionForType(fileType, localVersion);
        if (TextUtils.isEmpty(currentVersion) || VERSION_IGNORE.equals(currentVersion)) {
            // no this file
            return false;
        }

        // Stored in the shared field so updateVersionRecord edits this same record.
        savedVersion = loadSavedVersion(context);
        if (savedVersion == null) {
            return true;
        }

        String lastVersion = getVersionForType(fileType, savedVersion);

        // If the saved mask lacks this type, lastVersion is null and compareVersionStrings returns
        // 1, so the type counts as new.
        return compareVersionStrings(currentVersion, lastVersion) > 0;
    }

    /**
     * 更新指定文件版本号到内存中
     */
    private void updateVersionRecord(int fileType) {
        if (localVersion == null) {
            return;
        }

        // Past this check fileType is a single bit present in the record file's mask, since
        // getVersionForType returns null for any other value.
        String newVersion = getVersionForType(fileType, localVersion);
        if (TextUtils.isEmpty(newVersion) || VERSION_IGNORE.equals(newVersion)) {
            return;
        }

        Log.i(TAG, "updateOldVersion new version is " + newVersion);
        if (savedVersion == null) {
            // First save: start from the record file's mask with every entry v1.0.0, then
            // overwrite this type's entry below.
            savedVersion = Pair.create(localVersion.first, createDefaultVersions(localVersion.first));
        } else {
            String localVersion = getVersionForType(fileType, savedVersion);
            if (!TextUtils.isEmpty(localVersion) && !VERSION_IGNORE.equals(localVersion)) {
                // A saved version that is equal or newer is kept; an empty or ignored saved entry
                // is always replaced.
                if (compareVersionStrings(newVersion, localVersion) <= 0) {
                    return;
                }
            }
        }

        // True here means the type's bit is not yet in the saved mask, since zero and multi-bit
        // values were ruled out above.
        if (isInvalidAssetType(fileType, savedVersion.first)) {
            // the first is last time file type value, the second is version info.
            // expand array to store new version
            int newFileType = savedVersion.first | fileType;
            String[] newVersions = new String[savedVersion.second.length + 1];
            for (int i = 0; i < newVersions.length; i ++) {
                int currentType = 1 << i;
                // Entries below the new bit stay in place, the new bit gets newVersion and higher
                // entries shift up by one; for mask 0b011 with [a, b] and fileType 4, the result
                // is [a, b, new] with mask 0b111.
                newVersions[i] = currentType < fileType ?
                        (i < savedVersion.second.length ? savedVersion.second[i] : newVersion) :
                        (currentType == fileType ? newVersion : savedVersion.second[i - 1]);
            }

            savedVersion = Pair.create(newFileType, newVersions);
        } else {
            // replace string at the file type position
            char[] savedFileTypeValue = Integer.toBinaryString(savedVersion.first).toCharArray();
            char[] currentTypeValue = Integer.toBinaryString(fileType).toCharArray();

            int index = 0;
            // Aligns the two binary strings at their lowest bit; offset is how many more digits
            // the saved mask has.
            int offset = savedFileTypeValue.length - currentTypeValue.length;
            // Walks from the lowest bit upward, counting set bits of the saved mask until it
            // reaches fileType's bit, so index is the number of saved bits below it; for saved
            // 0b111 and fileType 4, bits 0 and 1 raise index to 2 and entry 2 is replaced.
            for (int i = currentTypeValue.length - 1; i >= 0; --i) {
                if (savedFileTypeValue[i + offset] == '0') {
                    continue;
                }

                if (currentTypeValue[i] == savedFileTypeValue[i + offset]) {
                    savedVersion.second[index] = newVersion;
                    break;
                }

                index ++;
            }
        }
    }


    /**
     * One placeholder v1.0.0 per set bit, so the list length matches the mask's bit count; a zero
     * mask gives an empty array.
     */
    private static String[] createDefaultVersions(int fileType) {
        int stringCount = Integer.bitCount(fileType);
        if (stringCount <= 0) {
            return new String[0];
        }

        String[] versions = new String[stringCount];
        for (int i = 0; i < stringCount; i ++) {
            versions[i] = "v1.0.0";
        }

        return versions;
    }

    /**
     * Persists whatever savedVersion holds now without changing it.
     */
    public static void saveOldVersionModification(Context context) {
        INSTANCE.saveVersionRecord(context);
    }


    private Pair<Integer, String[]> loadSavedVersion(Context context) {
        if (!ensureContextRef(context)) {
            return null;
        }

        SharedPreferences savePref = contextRef.get().getSharedPreferences(VERSION_RECORDER_FILE, Context.MODE_PRIVATE);
        int savedFileFilter = savePref.getInt(SAVE_VERSION_TYPE, 0);
        // A zero or missing mask means nothing was saved, and the caller then treats a present
        // type as new.
        if (savedFileFilter == 0) {
            return null;
        }

        String versionText = savePref.getString(SAVE_VERSION, "");
        // Splitting an empty stored string yields one empty entry rather than none.
        String[] versions = versionText.split("\\" + VERSION_ANTY_SEGMENT);
        return Pair.create(savedFileFilter, versions);
    }


    private void saveVersionRecord(Context context) {
        // An empty record is never written, so a zero mask does not reach the preferences from
        // here.
        if (savedVersion == null || savedVersion.first == 0) {
            return;
        }

        if (!ensureContextRef(context)) {
            return;
        }

        SharedPreferences savePref = contextRef.get().getSharedPreferences(VERSION_RECORDER_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = savePref.edit();
        editor.putInt(SAVE_VERSION_TYPE, savedVersion.first);
        StringBuilder builder = new StringBuilder();
        // Joins entries in array order with the separator, the form loadSavedVersion splits back.
        for (int i = 0; i < savedVersion.second.length; ++ i) {
            if (i != 0) {
                builder.append(VERSION_ANTY_SEGMENT);
            }
            builder.append(savedVersion.second[i]);
        }
        editor.putString(SAVE_VERSION, builder.toString());
        editor.apply();
    }


    /**
     * Returns the cached record when present; otherwise parses the first line of
     * version_recorder.txt without caching it here, and returns null on a missing file, read
     * error, empty file or bad number.
     */
    private Pair<Integer, String[]> readVersionRecorderFile(Context context) {
        if (localVersion != null) {
            return localVersion;
        }

        if (!ensureContextRef(context)) {
            return null;
        }

        // read file from assets
        AssetManager assetManager = contextRef.get().getAssets();
        InputStream is = null;
        BufferedReader br = null;
        try {
            is = assetManager.open("version_recorder.txt");
            br = new BufferedReader(new InputStreamReader(is));
            String line = br.readLine();
            if (line == null) {
                return null;
            }

            int index = line.indexOf("\t");
            // The line must hold a decimal mask, a tab, then pipe-separated versions; no tab, or a
            // tab at index 0, leaves no mask and gives no record.
            if (index <= 0) {
                return null;
            }

            Integer size = Integer.valueOf(line.substring(0, index));
            // Entry i belongs to type 1 << i, the position getVersionForType reads.
            String[] versions = line.substring(index + 1).split("\\|");
            return Pair.create(size, versions);
        } catch (FileNotFoundException e) {
            if (debugEnabled) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            if (debugEnabled) {
                e.printStackTrace();
            }
        } catch (NumberFormatException e) {
            if (debugEnabled) {
                e.printStackTrace();
            }
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    if (debugEnabled) {
                        e.printStackTrace();
                    }
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    if (debugEnabled) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Reached only after a caught exception; the finally block has closed both streams by
        // then.
        return null;
    }


    /**
     * Returns false only when no live context is held and none is given; the application context
     * is preferred over the one passed in.
     */
    private boolean ensureContextRef(Context context) {
        if (contextRef == null || contextRef.get() == null) {
            if (context == null) {
                return false;
            }

            context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            contextRef = new WeakReference<>(context);
        }
        return true;
    }


    /**
     * True when assetType is zero, sets more than one bit, or sets a bit outside filter: (6, 0x1f)
     * is invalid because 6 sets two bits, and (4, 0b011) because bit 4 is outside the filter.
     */
    private static boolean isInvalidAssetType(int assetType, int filter) {
        // 1. invalid bit
        // 2. assetType is 0
        // 3. invalid Asset Type
        return ((filter & assetType) != assetType) || (assetType == 0) || (Integer.bitCount(assetType) > 1);
    }


    /**
     * get the asset version
     */
    private static String getVersionForType(int assetType, Pair<Integer, String[]> record) {
        if (isInvalidAssetType(assetType, record.first)) {
            return null;
        }

        int type = 1;
        // bitCount(0x1f) is 5 and the loop runs i from 0 to 5, trying types 1 through 32; the
        // version for type 1 << i is entry i, or null if the list is shorter.
        int delta = Integer.bitCount(0x1f);
        for (int i = 0; i <= delta; ++ i, type = type << 1) {
            if (type == assetType) {
                if (i < record.second.length) {
                    return record.second[i];
                } else {
                    break;
                }
            }
        }

        return null;
    }


    private static int compareVersionStrings(String currentVersion, String removeVersion) {
        // An ignored or missing current version never counts as newer, whatever it is compared
        // with.
        if (currentVersion == null || VERSION_IGNORE.equals(currentVersion)) {
            return -1;
        }

        if (currentVersion.toLowerCase().startsWith("v")) {
            currentVersion = currentVersion.substring(1);
        }
        // Any current version counts as newer than a missing recorded one.
        if (removeVersion == null) {
            return 1;
        }
        if (removeVersion.toLowerCase().startsWith("v")) {
            removeVersion = removeVersion.substring(1);
        }

        // Segments are compared as text, first by length, then lexically, so "v1.10.0" beats
        // "v1.9.9" because "10" is longer than "9"; a leading zero also makes a segment longer.
        String[] currentNumbers = currentVersion.split("\\.");
        String[] recordNumbers = removeVersion.split("\\.");
        int minLength = Math.min(currentNumbers.length, recordNumbers.length);

        int delta = 0;
        for (int i = 0; i < minLength; ++ i) {
            delta = currentNumbers[i].length() - recordNumbers[i].length();
            if (delta != 0) {
                break;
            }
            // Equal-length digit strings order lexically as they do numerically; the result is a
            // character difference, so callers use only its sign.
            delta = currentNumbers[i].compareTo(recordNumbers[i]);
            if (delta != 0) {
                break;
            }
        }

        // When all shared segments match, the version with more segments wins: "v1.2.0" against
        // "v1.2" gives 3 - 2 = 1.
        return delta == 0 ? currentNumbers.length - recordNumbers.length : delta;
    }

}
