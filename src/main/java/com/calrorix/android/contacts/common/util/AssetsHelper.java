/*
 * Copies, decodes and unpacks bundled resource files onto the file system. The decodeAssetsFile
 * overloads open a source stream through NovoFileUtil.openLatestInputFile and run it through
 * CryptoUtil.decodeStream with DataBus.FILE_MASK into a destination file. unzipAssetsFile wraps
 * such a stream in a KeyedInputStream (DataBus.U1_YEK by default) and extracts each zip entry,
 * while the moveAssets methods copy raw bytes straight from the AssetManager. Results are reported
 * as a boolean, and where a destination file name is taken, an empty one falls back to the source
 * name.
 */
package com.calrorix.android.contacts.common.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.calrorix.android.contacts.common.DataBus;
import com.calrorix.android.log.Logger;
import com.calrorix.CryptoUtil;
import com.calrorix.IoUtils;
import com.calrorix.KeyedInputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * assets 资源工具类
 * 用于assets资源部分的操作处理
 */
public class AssetsHelper {


    /**
     * The output path is destFilePath + separator + destFileName, and the directory is not created
     * here, so a missing directory makes FileOutputStream throw and the method return false. An
     * empty destFileName reuses fileName, e.g. ("a.dat", "/x", null) writes /x/a.dat.
     */
    public static boolean decodeAssetsFile(Context ctx, String fileName, String destFilePath, String destFileName) {
        if (TextUtils.isEmpty(destFileName)) {
            destFileName = fileName;
        }
        File file = new File(destFilePath + File.separator + destFileName);
        FileOutputStream fileOutputStream = null;
        InputStream is = null;
        try {
            is = NovoFileUtil.openLatestInputFile(ctx, fileName);
            fileOutputStream = new FileOutputStream(file);
            // Any exception from opening, writing or decoding returns false; the finally block
            // closes both streams either way.
            CryptoUtil.decodeStream(is, fileOutputStream, DataBus.FILE_MASK);
        } catch (Exception e) {
            return false;
        } finally {
            IoUtils.closeQuietly(fileOutputStream, is);
        }
        return true;
    }

    /**
     * Same flow as the four-argument version, except the source is located through filePrePath as
     * well as fileName; the output path is still built only from destFilePath and destFileName.
     */
    public static boolean decodeAssetsFile(Context ctx, String filePrePath, String fileName, String destFilePath, String destFileName) {
        if (TextUtils.isEmpty(destFileName)) {
            destFileName = fileName;
        }
        File file = new File(destFilePath + File.separator + destFileName);
        FileOutputStream fileOutputStream = null;
        InputStream is = null;
        try {
            is = NovoFileUtil.openLatestInputFile(ctx, filePrePath, fileName);
            fileOutputStream = new FileOutputStream(file);
            CryptoUtil.decodeStream(is, fileOutputStream, DataBus.FILE_MASK);
        } catch (Exception e) {
            return false;
        } finally {
            IoUtils.closeQuietly(fileOutputStream, is);
        }
        return true;
    }

    public static boolean decodeAssetsFile(Context ctx, String fileName, String destFilePath) {
        return decodeAssetsFile(ctx, fileName, destFilePath, null);
    }

    public static boolean unzipAssetsFile(Context ctx, String fileName, String destFilePath) {
        InputStream is = NovoFileUtil.openLatestInputFile(ctx, fileName);
        // A null stream from the lookup returns false before any extraction starts.
        if (is == null) {
            return false;
        }
        return unzip(is, destFilePath);
    }

    public static boolean unzip(final InputStream is, final String targetDir) {
        return unzip(is, DataBus.U1_YEK, targetDir);
    }

    /**
     * Decodes the stream with the given key through KeyedInputStream, then extracts entries one
     * after another. Each entry goes to targetDir + entry name with no separator added, so
     * targetDir must end with one: "/data/out/" plus "a.txt" gives /data/out/a.txt, but
     * "/data/out" gives /data/outa.txt. No directories are created, so directory entries and
     * entries under folders that do not yet exist fail and are skipped.
     */
    public static boolean unzip(final InputStream is, final String key, final String targetDir) {
        ZipInputStream zipInputStream = null;
        try {
            InputStream in = new KeyedInputStream(is, key);
            zipInputStream = new ZipInputStream(in);
            ZipEntry entry;
            while ((entry = zipInputStream.getNextEntry()) != null) {
                String zipEntryName = entry.getName();
                // Entries whose names contain "../" are logged and skipped without being written.
                if (zipEntryName.contains("../")) {
                    Logger.d("AssetsHelper", "Security Check: upzipFileError，zipFileName contains ../");
                    zipInputStream.closeEntry();
                    continue;
                }
                FileOutputStream fout = null;
                try {
                    fout = new FileOutputStream(targetDir + entry.getName());
                    int b;
                    byte buffer[] = new byte[32 * 1024];
                    while ((b = zipInputStream.read(buffer)) != -1) {
                        fout.write(buffer, 0, b);
                    }
                    fout.close();
                } catch (Exception e) {
                    // a failed entry is skipped, the remaining entries are still extracted
                } finally {
                    if (fout != null)
                        try {
                            fout.close();
                        } catch (Exception e) {
                        }
                    // closeEntry runs whether or not the entry was written, so getNextEntry can
                    // move on to the next entry.
                    zipInputStream.closeEntry();
                }
            }
        } catch (Exception e) {
            // Only failures of the outer stream, such as reading entry headers, return false; true
            // means the archive was read to its end, not that every entry was written.
            return false;
        } finally {
            if (zipInputStream != null)
                try {
                    zipInputStream.close();
                } catch (Exception e) {
                }
        }
        return true;
    }

    /**
     * 从assets中复制文件 到指定的目录destFilePath 名称为destFileName
     */
    public static boolean moveAssetsFile(Context context, String source, String destFilePath, String destFileName) {
        if (TextUtils.isEmpty(destFileName)) {
            destFileName = source;
        }
        // Unlike the decode methods, this creates the destination directory tree first when a path
        // is given.
        if (!TextUtils.isEmpty(destFilePath)) {
            File dirFile = new File(destFilePath);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
        }
        InputStream is = null;
        OutputStream os = null;
        File f = new File(destFilePath + File.separator + destFileName);
        boolean success = false;
        try {
            is = context.getAssets().open(source);
            os = new FileOutputStream(f);
            byte[] buffer = new byte[1024];
            int length;
            // The loop ends when read returns -1 at the end of the asset; success is set only
            // after the full copy, so any exception leaves it false.
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
            success = true;
        } catch (Exception e) {
        } finally {
            // os is closed before is, and each close has its own catch so a failure in one still
            // lets the other run.
            try {
                if (os != null)
                    os.close();
            } catch (Exception e) {
            }
            try {
                if (is != null)
                    is.close();
            } catch (Exception e) {
            }
        }
        return success;
    }

    /**
     * 从assets中复制文件 到制定的目录destFilePath 名称为source
     */
    public static boolean moveAssetsFile(Context context, String source, String destFilePath) {
        return moveAssetsFile(context, source, destFilePath, null);
    }

    /**
     * 转移assets文件夹文件到制定的地点
     *
     * @param ctx         上下文
     * @param tddy1Name   资源文件夹
     * @param assertName  文件名称
     * @param targetPath  目标位置
     * @param destFileName 目标文件名称
     */
    public static boolean moveAssetsFolderFile(Context ctx, String tddy1Name, String assertName, String targetPath, String destFileName) {
        AssetManager assetManager = ctx.getAssets();

        // The asset path is tddy1Name + assertName joined directly, so the folder name must carry
        // its trailing slash, e.g. "db/" + "a.bin" opens db/a.bin. The target directory is not
        // created here.
        if (TextUtils.isEmpty(destFileName)) {
            destFileName = assertName;
        }
        File f = new File(targetPath + File.separator + destFileName);

        InputStream is = null;
        OutputStream os = null;
        boolean success = false;
        try {
            is = assetManager.open(tddy1Name + assertName);
            os = new FileOutputStream(f);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
            success = true;
        } catch (Exception e) {
        } finally {
            try {
                if (os != null)
                    os.close();
            } catch (Exception e) {
            }
            try {
                if (is != null)
                    is.close();
            } catch (Exception e) {
            }
        }
        return success;
    }

    /**
     * 转移assets文件夹文件到制定的地点
     *
     * @param context      上下文
     * @param  tddy1Name 资源文件夹
     * @param assertName 文件名称
     * @param targetPath 目标位置
     */
    public static boolean moveAssetsFolderFile(Context context, String tddy1Name, String assertName, String targetPath) {
        return moveAssetsFolderFile(context, tddy1Name, assertName, targetPath, null);
    }
}
