/*
 * Holds one app-related bubble button. fromJSON fills its fields from a JSON string, toJSON writes
 * them back, and doAction acts on them when the button is used. Both directions use the same keys,
 * but empty strings are dropped on write and come back as field defaults. doAction first offers
 * the click to the host callback through doLocalOverrideMethod. Only when that returns false does
 * it launch an app itself, by the single package name or by the candidate list, and then copy any
 * clip text.
 */
package com.calrorix.android.data.bubbleAction;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.calrorix.android.core.SmsParserEngine;
import com.calrorix.android.data.BubbleEntity;
import com.calrorix.android.utils.TedSDKLog;
import com.calrorix.AppPackageItem;
import com.calrorix.sdk.bubble.BubbleUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppAction extends CommonAction
{
  private static final String APP_APK = "apk";
  private static final String APP_DEEP_LINK = "deeplink";
  private static final String APP_DESCRIBE = "describe";
  private static final String APP_FEE = "fee";
  private static final String APP_HTML_BROWSER = "browser_type";
  private static final String APP_HTML_LINK = "html_link";
  private static final String APP_ID = "id";
  private static final String APP_INTRO = "intro";
  public static final String APP_ITEM_APP_NAME = "appName";
  public static final String APP_ITEM_PACKAGE_NAME = "packageName";
  private static final String APP_LIST = "apps";
  private static final String APP_PIC = "PIC";
  private static final String APP_SIZE = "size";
  private static final String APP_STAR = "star";
  private static final String TAG = AppAction.class.getSimpleName();
  public String appApk = "";
  public String appDescribe = "";
  public int appFee = 0;
  public String appId = "";
  public String appIntro = "";
  public String[] appPIC;
  /**
   * Has a getter but no setter. It keeps 3 unless the JSON has a "browser_type" integer, and
   * toJSON always writes it back.
   */
  private int appHtmlBrowser = 3;
  public String appSize = "";
  public int appStar = 0;
  private String deepLink;
  /**
   * Candidates parsed from the "apps" array. Both constructors create it empty, so fromJSON can
   * add to it directly, and doAction treats an empty list as "use packageName instead".
   */
  public List<AppPackageItem> packageList;
  private String htmlLink;


  public AppAction(BubbleEntity paramBubbleEntity)
  {
    super(paramBubbleEntity);
    // The assignment runs after the superclass constructor, so action is 6 for this type whatever
    // the superclass set.
    action = 6;
    packageList = new ArrayList(3);
  }

  public AppAction(BubbleEntity paramBubbleEntity, String paramString)
    throws JSONException
  {
    super(paramBubbleEntity, paramString);
    action = 6;
    packageList = new ArrayList(3);
  }

  public String getDeepLink()
  {
    return deepLink;
  }

  public String getHtmlLink()
  {
    return htmlLink;
  }

  public int getAppHtmlBrowser()
  {
    return appHtmlBrowser;
  }

  /**
   * Each key is read only when it is present, so missing keys keep the field defaults: empty
   * strings, 0, 3 or null. A present key of the wrong type, such as a non-numeric "star", throws
   * JSONException out of this method.
   */
  public static CommonAction fromJSON(BubbleEntity mBubbleEntity, String paramString)
    throws JSONException
  {
      JSONObject localJSONObject = new JSONObject(paramString);
      AppAction localAppAction = new AppAction(mBubbleEntity, paramString);
      if (localJSONObject.has("id"))
          localAppAction.appId = localJSONObject.getString("id");
      if (localJSONObject.has("star"))
          localAppAction.appStar = localJSONObject.getInt("star");
      if (localJSONObject.has("apk"))
          localAppAction.appApk = localJSONObject.getString("apk");
      if (localJSONObject.has("size"))
          localAppAction.appSize = localJSONObject.getString("size");
      if (localJSONObject.has("intro"))
          localAppAction.appIntro = localJSONObject.getString("intro");
      if (localJSONObject.has("describe"))
          localAppAction.appDescribe = localJSONObject.getString("describe");
      if (localJSONObject.has("fee"))
          localAppAction.appFee = localJSONObject.getInt("fee");
      if (localJSONObject.has("deeplink"))
          localAppAction.deepLink = localJSONObject.getString("deeplink");
      if (localJSONObject.has("html_link"))
          localAppAction.htmlLink = localJSONObject.getString("html_link");
      if (localJSONObject.has("browser_type"))
          localAppAction.appHtmlBrowser = localJSONObject.getInt("browser_type");
      // An empty "PIC" array leaves appPIC null. Otherwise each element is copied in order, so a
      // two-element array gives an appPIC of length 2.
      if (localJSONObject.has("PIC"))
      {
          JSONArray localJSONArray1 = localJSONObject.getJSONArray("PIC");
          if ((localJSONArray1 != null) && (localJSONArray1.length() > 0))
          {
              localAppAction.appPIC = new String[localJSONArray1.length()];
              for (int k = 0; k < localJSONArray1.length(); k++)
                  localAppAction.appPIC[k] = localJSONArray1.getString(k);
          }
      }
      if (localJSONObject.has("apps"))
      {
          JSONArray localJSONArray2 = localJSONObject.getJSONArray("apps");
          if ((localJSONArray2 != null) && (localJSONArray2.length() > 0))
              for (int m = 0; m < localJSONArray2.length();m++)
                  try
                  {
                    // Each entry is parsed inside its own try block, so a malformed entry is
                    // logged and skipped while the rest are still read. An entry is kept only if
                    // isValid() accepts it after its names are set.
                    JSONObject localJSONObject2 = localJSONArray2.getJSONObject(m);
                    AppPackageItem localItem = new AppPackageItem();
                    if (localJSONObject2.has("packageName"))
                        localItem.setPackageName(localJSONObject2.getString("packageName"));
                    if (localJSONObject2.has("appName"))
                        localItem.setAppName(localJSONObject2.getString("appName"));
                    if (localItem.isValid())
                        localAppAction.packageList.add(localItem);
                  }
                  catch (Exception localException)
                  {
                      TedSDKLog.e(TAG, localException.toString());
                  }
      }
      return localAppAction;
  }

  /**
   * Starts from the superclass JSON and adds this type's keys. String fields are added only when
   * non-empty, while star, fee and browser_type are always written, even at their defaults. PIC
   * and apps are written only when non-empty.
   */
  public JSONObject toJSON()
    throws JSONException
  {
    JSONObject localJSONObject1 = super.toJSON();
    if (!TextUtils.isEmpty(appId))
        localJSONObject1.put("id", appId);
    localJSONObject1.put("star", appStar);
    if (!TextUtils.isEmpty(appApk))
        localJSONObject1.put("apk", appApk);
    if (!TextUtils.isEmpty(appSize))
        localJSONObject1.put("size", appSize);
    if (!TextUtils.isEmpty(appIntro))
        localJSONObject1.put("intro", appIntro);
    if (!TextUtils.isEmpty(appDescribe))
        localJSONObject1.put("describe", appDescribe);
    if (!TextUtils.isEmpty(deepLink))
        localJSONObject1.put("deeplink", deepLink);
    if (!TextUtils.isEmpty(htmlLink))
        localJSONObject1.put("html_link", htmlLink);
    localJSONObject1.put("fee", appFee);
    localJSONObject1.put("browser_type", appHtmlBrowser);
    if ((appPIC != null) && (appPIC.length > 0))
    {
        JSONArray localJSONArray2 = new JSONArray();
        String[] arrayOfString = appPIC;
        int i = arrayOfString.length;
        for (int j = 0; j < i; j++)
            localJSONArray2.put(arrayOfString[j]);
        JSONObject localJSONObject2 = localJSONObject1.put("PIC", localJSONArray2);
    }
    if ((packageList != null) && (packageList.size() > 0))
    {
        JSONArray localJSONArray1 = new JSONArray();
        Iterator localIterator = packageList.iterator();
        while (localIterator.hasNext())
        {
          AppPackageItem localItem = (AppPackageItem)localIterator.next();
          // Puts a JSONObject built from the item's fields, matching what fromJSON reads.
          JSONObject localItemJSON = new JSONObject();
          localItemJSON.put(APP_ITEM_PACKAGE_NAME, localItem.getPackageName());
          localItemJSON.put(APP_ITEM_APP_NAME, localItem.getAppName());
          localJSONArray1.put(localItemJSON);
        }
        JSONObject localJSONObject3 = localJSONObject1.put("apps", localJSONArray1 );
    }
    return localJSONObject1;
  }

  @Override
  public boolean doAction(Context context) {
    // 先用本地回调方法处理
    boolean isDone = doLocalOverrideMethod(context);
    // This call sits before the early return, so it runs whether or not the host handled the
    // click.
    uploadTedDotingImmediately(context);
    if (isDone) {
      return true;
    }
    // 普通的跳转逻辑
    boolean isEmpty = (this.packageList == null) || (this.packageList.size() < 1);
    if (isEmpty) {
      BubbleUtils.openApp(context, this.packageName, this.appName);
    } else {
      BubbleUtils.openApp(context, this.packageList);
    }

    // Clip text is copied after the launch attempt, and the short toast (duration 0) is shown only
    // when packageName contains the substring tested below. This path returns true whatever the
    // launch did.
    if (!TextUtils.isEmpty(this.clip)) {
      BubbleUtils.setClipboard(context, this.clip);
      if ((!TextUtils.isEmpty(this.packageName)) && (this.packageName.contains("tencent"))) {
        Toast.makeText(context, "商家名复制至剪贴板，请在微信公众号中搜索", 0).show();
      }
    }
    return true;
  }

    /**
     * The callback is fetched from the engine on every call and cached in the inherited field.
     * Without one, this returns false. With one, the result is its openApp value, which stays
     * false unless the host overrides it.
     */
    @Override
    public boolean doLocalOverrideMethod(Context context) {
        // 获取本地处理方式回调
        mOnAcitonClick = SmsParserEngine.getInstance(context).getBubbleActionClick();
        if (mOnAcitonClick == null) {
            return false;
        }
        return mOnAcitonClick.openApp(context, parent);
    }

  /**
   * Joins the button text, the app fields, the action code and the candidate list with spaces.
   */
  public String toString()
  {
      return "buttonText: " + this.buttonText + " " + this.appId + " " + this.appStar + " " + this.appApk + " " + this.appSize + " " + this.appIntro + " " + this.appDescribe + " " + this.appFee + " " + this.appPIC + " " + this.deepLink + " " + this.htmlLink + " " + this.appHtmlBrowser + "  Action:" + this.action + " " + this.packageList;
  }
}
