/*
 * Base class for a host app that wants to take over bubble button actions. Every method returns
 * false, meaning the action was not handled, so a subclass overrides only the actions it handles
 * itself and returns true for them. An action fetches the registered instance and calls the
 * matching method before running its own behavior. For example, AppAction does not launch an app
 * itself when openApp returns true. The object also holds one boolean flag, set and read through
 * its setter and getter.
 */
package com.calrorix.android.data.bubbleAction;

import android.content.Context;

import com.calrorix.android.core.ReplyMsgItem;
import com.calrorix.android.data.BubbleEntity;

import java.util.List;

public abstract class AbsOnActionClick {
    /**
     * Stays false until setShowLocalWebView is called. Nothing else in this class reads it besides
     * the getter.
     */
    private boolean isShowLocalWebView = false;

    public boolean isShowLocalWebView() {
        return isShowLocalWebView;
    }

    public void setShowLocalWebView(boolean isShowLocalWebView) {
        this.isShowLocalWebView = isShowLocalWebView;
    }

    public boolean onQuickReplyActionClick(Context paramContext, ReplyMsgItem paramReplyMsgItem) {
        return false;
    }

    public boolean onQuickReplyGroupAcitonClick(Context paramContext, List<ReplyMsgItem> paramList) {
        return false;
    }

    public boolean customIntent(Context paramContext, String paramString) {
        return false;
    }

    /**
     * Receives the whole bubble entity instead of a single string. AppAction passes its parent
     * entity here, and a true result makes AppAction.doAction return right after its upload call.
     */
    public boolean openApp(Context paramContext, BubbleEntity paramBubbleEntity) {
        return false;
    }

    public boolean openMapWithAddress(Context paramContext, String paramString) {
        return false;
    }

    public boolean openUrlByWebView(Context paramContext, String paramString) {
        return false;
    }

    public boolean openUrlByBrowser(Context paramContext, String paramString) {
        return false;
    }

    public boolean openQuickApp(Context paramContext, String paramString) {
        return false;
    }

    /**
     * Returns false like every other default, whatever its eight arguments hold, so callers go on
     * with their own handling.
     */
    public boolean createRemindData(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4, boolean paramBoolean1, boolean paramBoolean2, String paramString5) {
        return false;
    }

    public boolean sendMail(Context paramContext, String paramString) {
        return false;
    }

    public boolean onTimeReminderAcionClick(Context paramContext, String paramString1, String paramString2) {
        return false;
    }

    public boolean call(Context paramContext, String paramString) {
        return false;
    }

    public boolean onCodeCopyClick(Context paramContext, String paramString) {
        return false;
    }

    public boolean onClickClipCode(Context paramContext, String paramString) {
        return false;
    }

    public boolean onVerificationCodeActionClick(Context paramContext, String paramString) {
        return false;
    }

    public boolean onCarrierSearchClick(Context paramContext, String paramString1, String paramString2) {
        return false;
    }
}
