/*
 * Holds one calendar event (start, end and alarm times, all-day flag, title, body) and converts it
 * three ways: into a DateReminderAction, into a BubbleEntity that wraps that action, and to and
 * from a JSON string. toBubbleEntity builds on toDateReminderAction, so both share one mapping of
 * fields. The JSON round trip carries only the times, the all-day flag, the title and the matched
 * words; body, context and index are not written, so fromJSon leaves them at their defaults.
 */
package com.calrorix.android.data;

import android.text.TextUtils;

import com.calrorix.android.data.bubbleAction.DateReminderAction;

import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class CalenderInfo {
    private static final String KEY_START_TIME = "startTime";
    private static final String KEY_END_TIME = "endTime";
    private static final String KEY_ALARM_TIME = "alarmTime";
    private static final String KEY_ALL_DAY_EVENT = "isAllDateEvent";
    private static final String KEY_TITLE = "title";
    private static final String KEY_MATCHWORDS = "matchedWords";

    private static SimpleDateFormat STANDARD_DATE_FORMAT = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");

    public String body;
    public String title;
    public long startTime;
    public long endTime;
    public long alarmTime;
    public boolean isAllDateEvent;
    public String context;
    public String matchedWords;
    public int index;

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("CalenderInfo: \n")
                .append("body : ").append(body).append("\n")
                .append("startTime : ").append(startTime).append("\n")
                .append("endTime : ").append(endTime).append("\n")
                .append("alarmTime : ").append(alarmTime).append("\n")
                .append("isAllDateEvent : ").append(isAllDateEvent).append("\n");
        return buffer.toString();
    }

    /**
     * Copies the times and all-day flag, uses context as the button text, and falls back to body
     * for the title when title is null or empty; for example, a title of "" with body "Meeting at
     * 3" gives the title "Meeting at 3".
     */
    public DateReminderAction toDateReminderAction() {
        DateReminderAction action = new DateReminderAction(null);
        action.isAllDay = this.isAllDateEvent;
        action.startTime = this.startTime;
        action.endTime = this.endTime;
        action.alarmTime = this.alarmTime;
        action.buttonText = context;
        action.showType = 2;

        if(!TextUtils.isEmpty(title)){
            action.title = title;
        } else {
            action.title = body;
        }
		action.setBody(body);
        return action;
    }

    /**
     * Links the entity and the action both ways, with setParent before addAction, so the action
     * can reach its entity; the id and source value are fixed and do not come from the event.
     */
    public BubbleEntity toBubbleEntity() {
        BubbleEntity entity = new BubbleEntity();
        entity.setMatchedWords(this.matchedWords);
        entity.setId("-11");
        DateReminderAction action = toDateReminderAction();
        action.setParent(entity);
        entity.addAction(action);
        entity.setFrom(1);
        entity.setIndex(this.index);
        return entity;
    }

    /**
     * Returns null instead of a string when any put throws JSONException.
     */
    public String  toJson(){
        JSONObject object = new JSONObject();
        try {
            object.put(KEY_START_TIME, this.startTime);
            object.put(KEY_END_TIME, this.endTime);
            object.put(KEY_ALARM_TIME, this.alarmTime);
            object.put(KEY_ALL_DAY_EVENT, this.isAllDateEvent);
            object.put(KEY_TITLE, this.title);
            object.put(KEY_MATCHWORDS, this.matchedWords);
            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null for null or empty input and for text that fails to parse; missing keys give 0,
     * false or an empty string, and an empty title still makes toDateReminderAction fall back to
     * the body.
     */
    public static CalenderInfo fromJSon(String jsonStr) {
        if(!TextUtils.isEmpty(jsonStr)){
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                CalenderInfo info = new CalenderInfo();
                info.startTime = jsonObject.optLong(KEY_START_TIME);
                info.endTime = jsonObject.optLong(KEY_END_TIME);
                info.alarmTime = jsonObject.optLong(KEY_ALARM_TIME);
                info.isAllDateEvent = jsonObject.optBoolean(KEY_ALL_DAY_EVENT);
                info.title = jsonObject.optString(KEY_TITLE);
                info.matchedWords = jsonObject.optString(KEY_MATCHWORDS);
                return info;
            } catch (JSONException e){
                e.printStackTrace();
            }
        }
        return null;
    }
}
