/*
 * Resolves Indian numbers to a state and city using a packed data file copied from assets into the
 * app's files directory. init records that directory on each call and copies the file only once,
 * guarded by a shared-preference flag. getStateCity takes the first four digits minus 1000 as a
 * segment and reads the 4-byte record holding two 15-bit codes. It picks one code by the segment's
 * parity and splits it into a state index and a city index, which get formats as "state, city".
 */
package com.calrorix.sdk.location;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.calrorix.IndianRegionData;
import com.calrorix.android.contacts.common.util.AssetsHelper;
import com.calrorix.NumberUtils;
import com.calrorix.sdk.yellow.util.SdkSharedPrefs;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * IndianHome信息运行库
 *
 */
public class IndianHomeLocation {
  private static File dataDir;

  /**
   * 初始化状态数据文件，判断SharePreference文件中是否拷贝过数据文件，
   * 如果拷贝过，则直接返回。 如果没有，则拷贝dat文件
   * @param mContext sdk的mContext
   */
  public static void init(Context mContext) {
    // Set before the early return, so readRecord finds the file on later launches when no copy
    // happens.
    dataDir = mContext.getFilesDir();
    if (SdkSharedPrefs.isIndianSegmentDataLoaded(mContext)) {
      return;
    }
    AssetsHelper.moveAssetsFile(mContext, "indian_num_segment.dat", mContext.getFilesDir()
            .getAbsolutePath());
    // 标志这个dat文件已经拷贝到安装目录
    SdkSharedPrefs.setIndianSegmentDataLoaded(mContext, true);
  }

  /**
   *
   * 功能描述: 获取Indian归属地信息
   * 输入参数:@param fullNumber 要查询的电话号码
   * 输入参数:@return 体字符串，格式：省，市如：Andhra Pradesh , Guntur
   */
  public static String get(String fullNumber) {
    fullNumber = NumberUtils.normalize(fullNumber);
    if(!NumberUtils.isValid(fullNumber)) {
      return "";
    }
    Pair<String, String> stateCity = getStateCity(fullNumber);

    if (stateCity == null) {
      return "";
    }
    StringBuilder builder = new StringBuilder(stateCity.first);
    // An empty city leaves just the state name.
    if (!TextUtils.isEmpty(stateCity.second)) {
      builder.append(", ").append(stateCity.second);
    }

    return builder.toString();
  }

  /**
   *
   * 功能描述: 获取省和市的信息
   * 输入参数:@param fullNumber 要查询的电话号码
   * 输入参数:@return
   * pair.first:省-pair.second:市（如：Andhra Pradesh,Guntur）
   */
  public static Pair<String, String> getStateCity(String fullNumber) {
    fullNumber = NumberUtils.normalize(fullNumber);
    if(!NumberUtils.isValid(fullNumber)) {
      return null;
    }
    // 判断号码是否合法
    if (TextUtils.isEmpty(fullNumber)) {
      return null;
    }
    if (dataDir == null && fullNumber.length() < 10) {
      return null;
    }
    // 取出号码的前4位并且减去1000得出一个N
    int segment = Integer.parseInt(fullNumber.substring(0, 4)) - 1000;
    int n = 0x3fffffff; // 读取失败时的默认值
    try {
      n = readRecord(segment / 2); // 每条数据占用4个字节，即一个int，每个int存放两个N，所以N除以2就是记录的序号
    } catch (IOException e) {
      e.printStackTrace();
    }
    if (n != 0x3fffffff)  {
      // 根据N的奇偶性，获取存放的状态码
      int state = segment % 2 == 0 ? (n & 0x3FFF8000) >> 15 : (n & 0x00007fff);
      // A code with all 15 bits set gives null.
      if (state == 0x7fff) {
        return null;
      }
      return decodeSegment(state);
    }
    return null;
  }

  private static Pair<String, String> decodeSegment(int encode) {
    // The low 9 bits hold the city index and the higher bits hold the state index; for example, 3
    // * 512 + 5 = 1541 gives state 3 and city 5, and a city value of 0x1ff returns the state with
    // an empty city.
    int l = encode & 0x1ff;
    int s = (encode - l) >> 9;
    if (l == 0x1ff) {
      return Pair.create(IndianRegionData.states[s], "");
    }
    return Pair.create(IndianRegionData.states[s], IndianRegionData.cities[s][l]);
  }

  private static int readRecord(int index) throws IOException {
    File segFile = new File(dataDir, "indian_num_segment.dat");
    if (segFile.exists()) {
      RandomAccessFile f = new RandomAccessFile(segFile, "r");
      // The byte offset is four times the record number, so record 4438 starts at byte 17752.
      f.seek(index * 4);
      int n = f.readInt();
      f.close();
      return n;
    }
    return 0x3fffffff;
  }

}
