/*
 * Represents an update event whose key joins the version, engine type, item type "8", a fixed
 * "04", the sub function, network type, a five-character index, the delay and an extra string.
 * Instances are made only through the nested Builder, which copies its values onto a new item
 * after the base fields are applied. upload wraps the item in an UpdateDotMap and sends it to the
 * internal statistics URL.
 */
package com.calrorix.sdk.libdotting;

import android.content.Context;

import com.calrorix.UpdateDotMap;

public class UpdateDotItem extends DotItem {
  public static final int SUB_FUNC_UPDATE_START = 1;
  public static final int SUB_FUNC_UPDATE_FINISH = 2;

  public static final int NETWORK_WIFI = 1;
  public static final int NETWORK_MOBILE = 2;

  public static final int DEFAULT_DELAY = 0;

  private String index;
  private int delay = DEFAULT_DELAY;
  private int networkType = NETWORK_WIFI;
  private String fileName = "";
  private String exp = "";

  public static String getFileName(final UpdateDotItem item) {
    return item.fileName;
  }

  private UpdateDotItem() {
    // Sets the item type in the constructor, so buildKey and the base class already see "8" right
    // after create.
    itemType = "8";
  }

  static UpdateDotItem create() {
    return new UpdateDotItem();
  }

  public String getIndex() {
    return index;
  }

  @Override
  public String buildKey() {
    // With network type 1, index 7, delay 0 and an empty extra, the key ends with the sub function
    // followed by "1", "00007" and "0".
    StringBuilder sb = new StringBuilder(getVersion());
    sb.append(getEngineType() + itemType)
            .append("04")
            .append(getSubFunction())
            .append(networkType)
            .append(getIndex())
            .append(delay)
            .append(exp);
    return sb.toString();
  }

  @Override
  public boolean isClickAction() {
    return false;
  }

  public void upload(final Context context) {
    TedDotting.sendInternal(context, new UpdateDotMap(this, 1));
  }

  public static class Builder extends DotItem.Builder<UpdateDotItem> {
    private int delay = DEFAULT_DELAY;
    private int networkType = NETWORK_WIFI;
    private String fileName = "";
    private String exp = "";
    /**
     * Five zeros until setIndex is called.
     */
    private String index = TedDotting.alignString(null, 5);

    @Override
    public UpdateDotItem build() {
      UpdateDotItem item = UpdateDotItem.create();
      // Base fields are applied first, and the update-specific fields are copied afterwards.
      applyTo(item);
      item.networkType = this.networkType;
      item.delay = this.delay;
      item.fileName = this.fileName;
      item.exp = this.exp;
      item.index = this.index;
      return item;
    }

    public Builder setIndex(int index) {
      // Padded or truncated to five characters: 42 gives "00042" and 123456 gives "12345".
      this.index = TedDotting.alignString(String.valueOf(index), 5);
      return this;
    }

    public Builder setDelay(int delay) {
      this.delay = delay;
      return this;
    }

    public Builder setNetworkType(int networkType) {
      this.networkType = networkType;
      return this;
    }

    public Builder setFileName(String fileName) {
      this.fileName = fileName;
      return this;
    }

    public Builder setExp(String exp) {
      this.exp = exp;
      return this;
    }
  }
}
