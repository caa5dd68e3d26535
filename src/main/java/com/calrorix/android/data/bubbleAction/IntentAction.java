/*
 * Builds a bubble action that opens a URI-described intent. On a click, a host override hook gets
 * the first chance; the click is then reported immediately, and if the hook declined, the stored
 * URI is parsed into an Intent and started, unless it resolves to a non-exported activity of this
 * same app.
 */
package com.calrorix.android.data.bubbleAction;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.calrorix.android.core.SmsParserEngine;
import com.calrorix.android.data.BubbleEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Launch a system window with the given uri.
 */
public class IntentAction extends CommonAction {

    private final static String KEY_URI = "uri";

    public String mUriStr;
    public Uri mUri;

    public IntentAction(BubbleEntity bei) {
        super(bei);
        // The action code is fixed after the base constructor runs, so it overrides whatever that
        // constructor set.
        action = 25;
    }

    public IntentAction(BubbleEntity bei, String jsondesc) throws JSONException {
        super(bei, jsondesc);
        action = 25;
    }

    /**
     * The uri key is read here rather than in the constructor; when it is absent both mUriStr and
     * mUri stay null.
     */
    public static CommonAction fromJSON(BubbleEntity bei, String jsobdesc) throws JSONException {
        IntentAction action = new IntentAction(bei, jsobdesc);
        JSONObject json = new JSONObject(jsobdesc);
        if (json.has(KEY_URI)) {
            action.mUriStr = json.getString(KEY_URI);
            action.mUri = Uri.parse(action.mUriStr);
        }
        return action;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // Null or empty URIs are left out, so a round trip keeps them unset.
        if (!TextUtils.isEmpty(mUriStr)) {
            json.put(KEY_URI, mUriStr);
        }
        return json;
    }

    @Override
    public boolean doAction(Context context) {
        boolean result = doLocalOverrideMethod(context);

        // The report is sent whether or not the override handled the click.
        uploadTedDotingImmediately(context);

        if (result) {
            return true;
        } else {
            if (TextUtils.isEmpty(mUriStr)) {
                return false;
            }

            try {
                Intent intent = Intent.parseUri(mUriStr, 32);
                intent.setSelector(null);
                // Clearing the selector and every URI-grant flag keeps the launched activity from
                // receiving read or write access to URIs through this intent.
                intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                if (!isPrivateActivity(context, intent)) {
                    context.startActivity(intent);
                }

            } catch (Exception e) {
            }
            // Once a non-empty URI is present the result is true, even if parsing or starting
            // threw and was caught above.
            return true;
        }
    }

    private static boolean isPrivateActivity(Context context, Intent intent) {
        // The check only blocks a launch when the resolved activity is in this package and not
        // exported; activities of other apps, or unresolved intents, fall through to
        // startActivity.
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        return info != null && info.activityInfo != null && !info.activityInfo.exported
                && context.getPackageName().equals(info.activityInfo.packageName);
    }

    @Override
    public boolean doLocalOverrideMethod(Context context) {
        // The listener is fetched again on each click and stored in the inherited field; it
        // receives mUriStr, which may be null.
        mOnAcitonClick = SmsParserEngine.getInstance(context).getBubbleActionClick();

        if (mOnAcitonClick == null) {
            return false;
        }
        return mOnAcitonClick.customIntent(context, mUriStr);
    }
}
