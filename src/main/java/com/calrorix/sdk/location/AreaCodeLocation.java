/*
 * Maps Chinese landline numbers to a province and city names, and maps a province and city back to
 * an area code. lookup first matches a three-character prefix against a list of two-digit codes
 * and otherwise falls back to a four-character prefix. resolve reads a table entry that holds a
 * province index and a list of city indices, and joins distinct city names with "/". getAreaCode
 * strips common suffixes from the names, resolves an index through ProvinceUtils, and reads the
 * code from a city table.
 */
package com.calrorix.sdk.location;

import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.calrorix.AreaTable;
import com.calrorix.CityAreaCodeTable;
import com.calrorix.sdk.yellow.util.ProvinceUtils;

public class AreaCodeLocation {
  public static final SparseArray<int[][]> areaTable;
  static {
    areaTable = new AreaTable();
  }

  private static final SparseIntArray areaCodeByCity = new CityAreaCodeTable();

  /**
   * Compared after parseInt drops the leading '0', so "010" matches 10.
   */
  private static final Integer[] areaPrefixes = {10, 21, 22, 23, 24, 25, 27, 28, 29, 20};

  /**
   * 通过电话号码，返回号码归属的省份与城市信息
   * @param number 待查询的电话号码
   * @return 返回 pair.first获取省份；pair.second获取城市
   */
  static Pair<String, String> lookup(String number) {
    // Needs a leading '0' and at least three characters; anything else gives null.
    if (TextUtils.isEmpty(number) || number.length() < 3 || !number.startsWith("0")) {
      return null;
    }
    // Firstly tries the prefix '0' + 2-digit-area-prefix.
    String areaPrefix = number.substring(0, 3);
    if (isAreaPrefix(areaPrefix)) {
      // For "02112345678", the prefix "021" parses to 21, which is in the list.
      return resolve(Integer.parseInt(areaPrefix));
    }

    // Secondly tries the prefix '0' + 3-digit-area-prefix.
    if (number.length() < 4) {
      return null;
    }
    areaPrefix = number.substring(0, 4);
    try {
      // For "05711234567", the prefix "0571" gives key 571; a prefix that is not numeric fails to
      // parse and ends in null.
      return resolve(Integer.parseInt(areaPrefix));
    } catch (Exception e) {
      // Bad format. Not processed.
    }
    return null;
  }

  private static Pair<String, String> resolve(int areaKey) {
    int[][] area = areaTable.get(areaKey);
    // area[0][0] is the province index, and area[1] lists the city indices within that province.
    String province = ProvinceUtils.ALL[area[0][0]];
    String cities = null;
    for (int city : area[1]) {
      if (cities == null) {
        cities = ProvinceUtils.CITIES[area[0][0]][city];
      } else if (!cities.contains(ProvinceUtils.CITIES[area[0][0]][city])){
        cities += "/" + ProvinceUtils.CITIES[area[0][0]][city];
      }
    }
    return Pair.create(province, cities);
  }

  private static boolean isAreaPrefix(String number) {
    int prefix;
    try {
      prefix = Integer.parseInt(number);
    } catch (Exception e) {
      // Non-numeric text becomes 0, which is not in the prefix list.
      prefix = 0;
    }
    for (int pre : areaPrefixes) {
      if (pre == prefix) {
        return true;
      }
    }
    return false;
  }

  public static String getAreaCode(String province, String city) {
    if (TextUtils.isEmpty(province)) {
      return null;
    }
    province = province.trim();
    // For example, "广东省" becomes "广东", and autonomous regions are cut to their two- or
    // three-character short names.
    if (province.endsWith("省") || province.endsWith("市")) {
      province = province.substring(0, province.length() - 1);
    } else if (province.startsWith("新疆") || province.startsWith("西藏")
            || province.startsWith("广西") || province.startsWith("宁夏")) {
      province = province.substring(0, 2);
    } else if (province.startsWith("内蒙古")) {
      province = province.substring(0, 3);
    }
    // For the four municipalities, the city is replaced by the province name, so a missing or
    // different city still resolves.
    if (ProvinceUtils.PROVINCE_BJ.equals(province)) {
      city = ProvinceUtils.PROVINCE_BJ;
    }
    if (ProvinceUtils.PROVINCE_SH.equals(province)) {
      city = ProvinceUtils.PROVINCE_SH;
    }
    if (ProvinceUtils.PROVINCE_TJ.equals(province)) {
      city = ProvinceUtils.PROVINCE_TJ;
    }
    if (ProvinceUtils.PROVINCE_CQ.equals(province)) {
      city = ProvinceUtils.PROVINCE_CQ;
    }

    if (TextUtils.isEmpty(city)) {
      return null;
    }
    city = city.trim();
    // Drops a trailing "市" or "盟" so the name matches the form used by ProvinceUtils.
    if (city.endsWith("市") || city.endsWith("盟")) {
      city = city.substring(0, city.length() - 1);
    }
    int provinceIndex = ProvinceUtils.getProCityIdx(province, city);
    if (-1 == provinceIndex) {
      return null;
    }
    // A stored -1 means no code; otherwise '0' is prefixed, so 571 becomes "0571".
    if (-1 != areaCodeByCity.get(provinceIndex)) {
      return "0" + areaCodeByCity.get(provinceIndex);
    }
    return null;
  }
}
