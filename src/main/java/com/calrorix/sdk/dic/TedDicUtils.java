/*
 * Copies a dictionary asset into a target directory when the bundled asset's version is newer than
 * the copy already there. Both versions come from the file's first four bytes, byte-swapped by
 * littleEndianToBig. An installed file whose last four bytes don't hold the expected signature
 * counts as version 0, which forces a fresh copy.
 */
package com.calrorix.sdk.dic;

import android.content.Context;

import com.calrorix.android.contacts.common.util.AssetsHelper;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 拷贝词库文件到指定目录，并提供检测词库版本的接口
 *
 */
public class TedDicUtils {
	
	private static final String TAG = TedDicUtils.class.getSimpleName();

	/**
	 * A missing, unsigned or unreadable installed file reads as version 0, so any asset with a
	 * positive version is copied. Returns true when no copy is needed.
	 */
	public static boolean checkAndCopyDic(Context context, String fileName ,String outputPath){
		int readVr = readFileVersion(outputPath+File.separator+fileName);
		int assetVr = readAssetVersion(context, fileName);
		
		if(assetVr > readVr){
			return AssetsHelper.moveAssetsFile(context, fileName, outputPath);
		}
		
		return true;
	}

	public static boolean copyAssetsFile(Context context, String assetFile, String toFile) {
		InputStream is = null;
		OutputStream os = null;
		try {
			is = context.getAssets().open(assetFile);
			os = new FileOutputStream(toFile);
			int cnt = 0;
			byte[] buf = new byte[512*1024];
			// The loop ends when read returns -1 at end of stream. The 512 KiB buffer only sets
			// the chunk size.
			while((cnt = is.read(buf)) > 0){
				os.write(buf, 0, cnt);
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally{
			if(os != null){
				try {
					os.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if(is != null){
				try {
					is.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return false;
	}
	
	protected static int readAssetVersion(Context context, String filename){
		// This value is returned when the asset can't be opened or holds fewer than four bytes.
		int ver = 10001;
		DataInputStream dis = null;
		try {
			InputStream is = context.getAssets().open(filename);
			dis = new DataInputStream(is);
			int readVr = dis.readInt();
			ver = TedDicUtils.littleEndianToBig(readVr);
			return ver;
		} catch (Exception e) {
		} finally {
			if (dis != null) {
				try {
					dis.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return ver;
	}
	
	protected static int readFileVersion(String filename){
		int ver = 0;
		int readVr = 0;
		int sig = 0;
		File recoveFile = new File(filename);
		if (!recoveFile.exists()) {
			return ver;
		}
		RandomAccessFile randomFile = null;
		try {
			randomFile = new RandomAccessFile(recoveFile, "r");
			// readInt reads big-endian, so the swap recovers a little-endian value. For example,
			// bytes 01 00 00 00 read as 16777216 and swap to 1.
			readVr = randomFile.readInt();
			ver = TedDicUtils.littleEndianToBig(readVr);
			
			// A file shorter than four bytes has already thrown EOFException, an IOException, so
			// its version is 0.
			randomFile.seek(randomFile.length() - 4);
			
			sig = randomFile.readInt();
			sig = TedDicUtils.littleEndianToBig(sig);
			if (sig != 123456789) {
				ver = 0;
			}
			
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
			ver = 0;
		} finally {
			if (randomFile != null) {
				try {
					randomFile.close();
				} catch (Exception e) {
				}
			}
		}
		return ver;
	}
	
	/**
	 * Writes v little-endian and reads it back big-endian, which reverses the byte order. For
	 * example, 0x01020304 becomes 0x04030201.
	 */
	public static int littleEndianToBig(int v) {
		ByteBuffer buf = ByteBuffer.allocate(4);
		buf.order(ByteOrder.LITTLE_ENDIAN);
		buf.putInt(0, v);
		buf.order(ByteOrder.BIG_ENDIAN);
		v = buf.getInt(0);
		return v;
	}
}
