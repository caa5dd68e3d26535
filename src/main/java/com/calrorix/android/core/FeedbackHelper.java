/*
 * Turns a FeedbackItem into a JSON error report, sends it off the calling thread, and delivers the
 * outcome to a FeedbackCallBack on the main thread. feedback derives an error code from the item's
 * card and bubble flags, or uses "00001" when hasIntegrity is false. It fills the JSON with device
 * fields from DeviceInfoProvider and queues a FeedbackTask holding this helper, the JSON and a
 * CallbackHolder on the executor. sendFeedback passes those to handleResponse, which runs the JSON
 * text through the static Encryptor, then either records a failure message or posts the result to
 * feedbackUrl, and finally queues the holder to ResultHandler. setEncrypt has to be called before
 * any report reaches handleResponse, because decrypt calls the static encryptor directly.
 */
package com.calrorix.android.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.calrorix.android.contacts.common.DataBus;
import com.calrorix.android.contacts.common.config.AppConfig;
import com.calrorix.android.contacts.http.TedHttpClient;
import com.calrorix.android.data.SmsEntity;
import com.calrorix.android.data.bubbleAction.ActionBase;
import com.calrorix.android.safety.SmsParserSafeExecutor;
import com.calrorix.android.smscard.CardBase;
import com.calrorix.android.utils.TedSDKLog;
import com.calrorix.DeviceInfoProvider;
import com.calrorix.FeedbackTask;
import com.calrorix.FeedbackResponseHandler;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackHelper {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed helper
     * to other threads.
     */
    private static volatile FeedbackHelper instance;
    private DeviceInfoProvider paramProvider;
    private Context context;
    private static final String tag = FeedbackHelper.class.getSimpleName();
    private ResultHandler resultHandler;
    private String feedbackUrl;
    /**
     * Static, so one Encryptor set through setEncrypt serves the singleton regardless of when it
     * was created.
     */
    private static Encryptor encryptor;


    public interface Encryptor {
        String decrypt(String content, String fileMask);
    }

    public interface FeedbackCallBack {
        void onSuccess();

        void onFailed(String errMsg);
    }

    public static class CallbackHolder {
        public FeedbackCallBack callback;
        public String message;

        private CallbackHolder() {}
    }

    /**
     * Bound to the main looper in the constructor, so callbacks run on the main thread.
     */
    class ResultHandler extends Handler {
        public ResultHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    FeedbackHelper.CallbackHolder holder = (FeedbackHelper.CallbackHolder) msg.obj;
                    if (holder != null) {
                        // Only the message "0" counts as success; any other text, including the
                        // local failure messages set in handleResponse, and a null message, goes
                        // to onFailed.
                        if ("0".equals(holder.message))
                            holder.callback.onSuccess();
                        else
                            holder.callback.onFailed(holder.message);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    }

    // Entry point used by the background feedback task
    public static void sendFeedback(FeedbackHelper helper, JSONObject params, CallbackHolder holder) {
        helper.handleResponse(params, holder);
    }

    public static FeedbackHelper getInstance(Context context) {
        if (instance == null) {

            synchronized (SmsParserEngine.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a helper.
                if (instance == null) {
                    // Falls back to the passed context only when getApplicationContext returns
                    // null.
                    if (context.getApplicationContext() == null) {
                        instance = new FeedbackHelper(context);
                    } else {
                        instance = new FeedbackHelper(context.getApplicationContext());
                    }
                }
            }
        }
        return instance;
    }

    private FeedbackHelper(Context context) {
        this.context = context;
        this.paramProvider = DeviceInfoProvider.getInstance(this.context);
        this.resultHandler = new ResultHandler(context.getMainLooper());
        // The URL is read once from the "feedback" section's "url" entry of AppConfig;
        // setFeedbackUrl can replace it later.
        this.feedbackUrl = loadFeedbackUrl();
    }

    private String loadFeedbackUrl() {
        return new AppConfig(this.context).get("feedback", "url");
    }

    public void setFeedbackUrl(String url) {
        this.feedbackUrl = url;
    }

    private SmsParserSafeExecutor executor = new SmsParserSafeExecutor("SmsFeedback", null);

    /**
     * Example: the entity has neither card nor quick reply and only shouldGenerateCard is set.
     * isGenerateUi is false, buildCodeSegment(false, false) gives "30000,", and the trailing comma
     * is removed, returning "30000". If card and quick reply are both present but only the two
     * error flags are set, the result is "20000,20001".
     */
    private String buildErrorType(FeedbackItem item) {
        StringBuffer result = new StringBuffer();
        // A missing SmsEntity reports "00002", the same code as an item with none of the four
        // flags set.
        if (item.getSmsEntity() == null) {
            return "00002";
        } else {
            SmsEntity smsEntity = item.getSmsEntity();
            boolean hasCard = smsEntity.getCardBase() != null;
            List<ActionBase> actions = smsEntity.getAllActionsWithQuickReplyGroup(1);
            boolean hasQuickReply = actions != null && actions.size() > 0;
            // The UI counts as correct when card or quick reply matches its flag: present with the
            // should-flag set, or absent with the error-flag set; any one of the four matches is
            // enough.
            boolean isGenerateUi = (hasCard && item.isShouldGenerateCard()) || (!hasCard && (item.isGenerateErrorCard())) ||
                    (hasQuickReply && item.isShouldGenerateBubble()) || (!hasQuickReply && item.isGenerateErrorBubble());
            if (isGenerateUi) {
                //表示无错误类型，已正确展现
                return "00000";
            } else if (item.isShouldGenerateCard() || item.isGenerateErrorCard() || item.isShouldGenerateBubble()
                    || item.isGenerateErrorBubble()) {
                //表示多种错误，名片(或气泡)没生成
                boolean cardCodeGenerate = false;
                if (item.isGenerateErrorCard() || item.isShouldGenerateCard()) {
                    cardCodeGenerate = true;
                }
                boolean bubbleCodeGenerate = false;
                if (item.isGenerateErrorBubble() || item.isShouldGenerateBubble()) {
                    bubbleCodeGenerate = true;
                }
                if (!cardCodeGenerate && !bubbleCodeGenerate) {
                    return null;
                }
                if (cardCodeGenerate) {
                    result.append(buildCodeSegment(hasCard, hasQuickReply));
                }
                if (bubbleCodeGenerate) {
                    result.append(buildSmsCodeSegment(hasCard, hasQuickReply));
                }
                //去除最后一个","
                result.deleteCharAt(result.length() - 1);
                return result.toString();
            } else {
                return "00002";
            }
        }
    }

    /**
     * The first digit encodes what the entity holds: 2 for card and quick reply, 4 for card only,
     * 1 for quick reply only, 3 for neither. buildSmsCodeSegment uses the same digits ending in 1
     * instead of 0. Each segment ends with a comma that buildErrorType strips from the end.
     */
    private StringBuffer buildCodeSegment(boolean hasCard, boolean hasQuickReply) {
        StringBuffer result = new StringBuffer();
        if (hasCard) {
            if (hasQuickReply) {
                //名片和快捷回复都应该有，但是却没有生成名片
                result.append("20000");
                result.append(",");
            } else {
                //只应该有名片，但是却没有生成名片
                result.append("40000");
                result.append(",");
            }
        } else {
            if (hasQuickReply) {
                //只应该有快捷回复，但是快捷回复却没有生成
                result.append("10000");
                result.append(",");
            } else {
                //正常情况下，名片和快捷回复都不该有
                result.append("30000");
                result.append(",");
            }
        }
        return result;
    }

    private StringBuffer buildSmsCodeSegment(Boolean hasCard, boolean hasQuickReply) {
        StringBuffer result = new StringBuffer();
        if (hasCard) {
            if (hasQuickReply) {
                //名片和快捷回复都应该有，但是却没有生成
                result.append("20001");
                result.append(",");
            } else {
                //只应该有名片，但是却没有生成名片
                result.append("40001");
                result.append(",");
            }
        } else {
            if (hasQuickReply) {
                //只应该有快捷回复，但是快捷回复却没有生成
                result.append("10001");
                result.append(",");
            } else {
                //正常情况下，名片和快捷回复都不该有
                result.append("30001");
                result.append(",");
            }
        }
        return result;
    }

    public void feedback(FeedbackItem item, FeedbackCallBack callback) {
        feedback(item, callback, true);
    }

    public void feedback(FeedbackItem item, FeedbackCallBack callback, boolean hasIntegrity) {
        CallbackHolder holder = new CallbackHolder();
        holder.callback = callback;
        String errorType = null;
        // With hasIntegrity true, a null item leaves errorType null; buildFeedbackJson then
        // returns null and the report is dropped.
        if (hasIntegrity) {
            if (item != null)
                errorType = buildErrorType(item);
        } else {
            errorType = "00001";
        }

        JSONObject params = buildFeedbackJson(errorType, item);
        FeedbackTask task = new FeedbackTask(this, params, holder);
        executor.asyncExecute(task);
    }

    private JSONObject buildFeedbackJson(String errorType, FeedbackItem item) {
        JSONObject jb = new JSONObject();
        JSONObject deviceInfo = paramProvider.getDeviceInfo();
        // A null item yields a null JSON, which handleResponse ignores, so the callback is never
        // called.
        if (item == null)
            return null;
        try {
            jb.put("p1", deviceInfo.optString("p1"));
            jb.put("p2", deviceInfo.optString("p2"));
            jb.put("p3", deviceInfo.optString("p3"));
            // optString and optInt give "" and 0 for fields the device info lacks.
            jb.put("p4", deviceInfo.optInt("p4"));
            jb.put("p5", deviceInfo.optString("p5"));
            jb.put("p6", deviceInfo.optString("p6"));
            jb.put("p8", deviceInfo.optInt("p8"));
            String sdkVersion = "2.1.252-ACME";
            if (TextUtils.isEmpty(sdkVersion)) {
                sdkVersion = "1.0.0";
            }
            jb.put("p17", sdkVersion);
            jb.put("msgNumber", item.getMessageNumber());
            jb.put("errorType", errorType);
            jb.put("messageText", item.getMessageBody());
            if (!TextUtils.isEmpty(item.getErrorDesc())) {
                jb.put("errorDesc", item.getErrorDesc());
            } else {
                // Missing description and contact info are sent as the literal text "null", not
                // JSON null.
                jb.put("errorDesc", "null");
            }

            if (!TextUtils.isEmpty(item.getContactInfo())) {
                jb.put("telephone", item.getContactInfo());
            } else {
                jb.put("telephone", "null");
            }

            // The item's type is inverted in the report: 1 is sent as 0, 0 as 1, and any other
            // value, such as -1, as 2.
            if (item.getMessageType() == 1) {
                jb.put("messageType", 0);
            } else if (item.getMessageType() == 0) {
                jb.put("messageType", 1);
            } else {
                jb.put("messageType", 2);
            }
        } catch (JSONException e) {
            // On a JSONException the partly filled object is still returned.
            e.printStackTrace();
        }
        return jb;
    }

    private String decrypt(String str, String FILE_MASK) {
        return encryptor.decrypt(str, FILE_MASK);
    }

    private void handleResponse(JSONObject decrypt, CallbackHolder holder) {
        if (decrypt != null) {
            // The JSON text goes through the registered Encryptor with DataBus.FILE_MASK; its
            // output, not the raw JSON, is what gets logged and posted.
            String params = decrypt(decrypt.toString(), DataBus.FILE_MASK);
            if (!TextUtils.isEmpty(params)) {
                TedSDKLog.d(tag, params);
            }
            // Code "00000" means the UI was shown correctly, so nothing is posted and the callback
            // receives a failure message instead; this check runs before the empty-output check.
            if ("00000".equals(decrypt.optString("errorType"))) {
                holder.message = "无效的错误类型";
            } else if (TextUtils.isEmpty(params)) {
                holder.message = "加解密失败";
            } else {
                postFeedback(params, holder);
            }


            // Queued only after postFeedback returns, so the callback sees holder.message as it
            // stands at that point.
            Message message = new Message();
            message.obj = holder;
            message.what = 1;
            resultHandler.sendMessage(message);
        }
    }


    private void postFeedback(String params, FeedbackHelper.CallbackHolder holder) {
        TedHttpClient.syncPost(feedbackUrl, params, new FeedbackResponseHandler(this, holder));
    }

    public static void setEncrypt(Encryptor encryptor) {
        FeedbackHelper.encryptor = encryptor;
    }
}
