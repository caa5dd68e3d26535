/*
 * Renders a home-screen widget that lists the user's stored membership cards, and refreshes it
 * from the card database. Framework callbacks funnel into showData, which checks that the user is
 * unlocked and that widget instances exist, then posts one coalesced message to a static handler.
 * The handler starts UpdateWidgetTask, which queries cards on a worker thread. Back on the main
 * thread it builds RemoteViews for each widget id: it picks a layout from shelf placement and dark
 * mode, fills card slots in list order and wires click intents. The handler relies on the context
 * that showData captures.
 */
package com.ixlalor.card.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.ixlalor.card.MyApplication;
import com.ixlalor.card.R;
import com.ixlalor.card.activity.CardDetailActivity;
import com.ixlalor.card.activity.CardEditActivity;
import com.ixlalor.card.activity.OldMainActivity;
import com.ixlalor.card.database.vip.CardMctDbUtils;
import com.ixlalor.card.database.vip.VipcardManager;
import com.ixlalor.card.domain.BusCard;
import com.ixlalor.card.domain.EntranceCard;
import com.ixlalor.card.domain.UserVipCard;
import com.ixlalor.card.manager.EntranceCardManager;
import com.ixlalor.card.utils.BusCardHelper;
import com.ixlalor.card.utils.ColorUtils;
import com.ixlalor.card.utils.ImageUtils;
import com.ixlalor.card.utils.LogUtils;
import com.ixlalor.card.utils.PrefUtil;
import com.ixlalor.card.utils.SharedPreferenceHelper;
import com.ixlalor.card.utils.Utils;
import com.ixlalor.compat.widget.RemoteViewsNative;

import java.util.List;

/**
 * The framework creates a new receiver object for each broadcast, so everything shared across
 * calls is kept in static fields rather than instance fields.
 */
public class VipCardWidgetProvider extends AppWidgetProvider {
    private static final String TAG = "VipCardWidgetProvider";
    /**
     * The framework's options-changed action string; onReceive compares against it to decide which
     * broadcasts reach the base class dispatch.
     */
    public static final String APPWIDGET_UPDATE_OPTIONS = "android.appwidget.action.APPWIDGET_UPDATE_OPTIONS";

    /**
     * The what-code of the single refresh message; showData removes any pending copy before
     * sending, so bursts collapse into one task.
     */
    private static final int MSG_WHAT_UPDATE_WIDGET = 1;

    /**
     * Context captured by the latest showData call past its unlock check. The handler hands it to
     * UpdateWidgetTask and the look-all helpers build intents with it, so it stays null until
     * showData has got that far once.
     */
    private static Context sContext;
    /**
     * Info of the last widget id looked up; the loop in showData overwrites it for each id, so it
     * ends holding the last id in the array.
     */
    private static AppWidgetProviderInfo mAppWidgetInfo;

    /**
     * Built during static initialisation with the no-argument constructor, so it dispatches on the
     * looper of the thread that first loads this class. Each refresh message starts a fresh
     * UpdateWidgetTask with whatever sContext holds at dispatch time.
     */
    private static Handler sHandler = new Handler () {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_WHAT_UPDATE_WIDGET:
                    new UpdateWidgetTask(sContext).execute();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Only the options-changed action goes to the base class, which dispatches it to
     * onAppWidgetOptionsChanged. Every other action, update and enable broadcasts included, calls
     * showData directly without the base dispatch, so any such broadcast refreshes all instances.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        LogUtils.d(TAG, "vipcard widget recv action:" + action);
        if (APPWIDGET_UPDATE_OPTIONS.equals(action)) {
            super.onReceive(context, intent);
        } else {
            showData(context);
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);

        showData(context);
    }

    /**
     * The base onUpdate draws nothing; the refresh runs through showData, so every placed instance
     * is rebuilt, not just the ids passed in.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        LogUtils.d(TAG, "vipcard widget onUpdate");

        super.onUpdate(context, appWidgetManager, appWidgetIds);

        showData(context);
    }

    /**
     * Records which instance sits on the launcher shelf. When the new options carry BOUND_ON_SHELF
     * as true, the id is saved so that onPostExecute can still treat it as the shelf widget later,
     * even if its options lack the flag. getBoolean yields false for an absent key, and in that
     * case nothing is saved and no refresh starts here.
     */
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        mAppWidgetInfo = appWidgetManager.getAppWidgetInfo(appWidgetId);
        if (newOptions.getBoolean("BOUND_ON_SHELF")) {
            PrefUtil.setCardsShelfWidgetId(context, appWidgetId);
            Log.i(TAG, "onAppWidgetOptionsChanged onShelfWidgetId :" + appWidgetId);
            showData(context);
        }
    }

    /**
     * Schedules an asynchronous refresh of every instance instead of drawing directly; the
     * database query and view building happen later in UpdateWidgetTask.
     */
    public static void showData(Context context) {
        // While Utils.isUserUnlocked reports false, this returns before sContext is set, so no
        // task starts.
        if (!Utils.isUserUnlocked(MyApplication.getContext())) {
            Log.w(TAG, "showData user is not Unlocked");
            return;
        }

        LogUtils.d(TAG, "showData");
        sContext = context;
        ComponentName componentName = new ComponentName(MyApplication.getContext(), VipCardWidgetProvider.class);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(MyApplication.getContext());
        int[] widgetIds = appWidgetManager.getAppWidgetIds(componentName);
        // With no placed instance no message is posted, so no database query runs for an invisible
        // widget.
        if (widgetIds == null || widgetIds.length <= 0) {
            return;
        }
        // Dropping a pending message before sending keeps one refresh per burst. Three showData
        // calls before the looper gets to the message yield a single task, built with the last
        // captured context.
        sHandler.removeMessages(MSG_WHAT_UPDATE_WIDGET);
        sHandler.sendEmptyMessage(MSG_WHAT_UPDATE_WIDGET);
        for (int i = 0; i < widgetIds.length; i++) {
            int widgetId = widgetIds[i];
            mAppWidgetInfo = appWidgetManager.getAppWidgetInfo(widgetId);
        }
    }
    /**
     * Wires the two entry points of the empty-state layout. widget_membership_text opens
     * CardEditActivity with other=2, and widget_bus_text opens OldMainActivity with other=1. Both
     * intents clear the existing task. The helper reads sContext, so it needs a prior showData
     * call.
     */
    private static void setLookAllPendingIntent4(RemoteViews views) {
        Intent intent = new Intent(sContext, CardEditActivity.class);

        Intent intent2 = new Intent(sContext, OldMainActivity.class);
        intent.putExtra("other", 2);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(sContext, 3, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.widget_membership_text, pendingIntent);
        intent2.putExtra("other", 1);
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent2 = PendingIntent.getActivity(sContext, 4, intent2, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.widget_bus_text, pendingIntent2);
    }
    /**
     * Same target, request code 3 and extras as the first intent in setLookAllPendingIntent4, so
     * the system resolves both to one PendingIntent. Tapping tv_membership_card therefore behaves
     * exactly like tapping widget_membership_text.
     */
    private static void setLookAllPendingIntent5(RemoteViews views) {
        Intent intent = new Intent(sContext, CardEditActivity.class);
        intent.putExtra("other", 2);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(sContext, 3, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.tv_membership_card, pendingIntent);
    }
    /**
     * One refresh pass. The constructor reads colours and sizes from resources, doInBackground
     * loads the card list, and onPostExecute builds and pushes views for every instance. The
     * handler creates a new task for each refresh message, so each pass reads current resources.
     */
    private static class UpdateWidgetTask extends AsyncTask<Void, Void, Void> {
        private Context mContext;
        /**
         * Passed to ColorUtils.getBitmapPopularColor together with each logo bitmap to derive the
         * card's background colour.
         */
        private int mBackgroundMaskColor;
        private int textColorDefault;
        /**
         * Loaded from the ..._light colour resource and applied when a background is judged close
         * to white. textColorDefault comes from the ..._dark resource and is used otherwise, and
         * for every fallback name label.
         */
        private int textColorDark;
        /**
         * These three are static, so each new task overwrites them from resources, and all tasks
         * share the values read last.
         */
        private static int mCardWidth;
        private static int mCardHeight;
        private static int mCardRounder;
        /**
         * Written by doInBackground on the worker thread and read by onPostExecute on the main
         * thread; volatile makes the write visible across the two. It may be null, which
         * onPostExecute treats like an empty list.
         */
        private volatile List<UserVipCard> list;

        public UpdateWidgetTask(Context context) {
            this.mContext = context;
            initCardSizeArg(mContext);
        }

        /**
         * getDimension returns pixels as a float and the int casts truncate, so 123.75 px becomes
         * 123. The truncated width, height and radius size every rounded background bitmap.
         */
        private void initCardSizeArg(Context context) {
            Resources res = context.getResources();
            mBackgroundMaskColor = res.getColor(R.color.logo_bg_mask, context.getTheme());
            textColorDefault = res.getColor(R.color.control_primary_text_color_dark, context.getTheme());
            textColorDark = res.getColor(R.color.control_primary_text_color_light, context.getTheme());
            mCardHeight = (int) res.getDimension(R.dimen.card_height1);
            mCardWidth = (int) res.getDimension(R.dimen.card_width);
            mCardRounder = (int) res.getDimension(R.dimen.op_bg_round_conner_radius);
            LogUtils.d(TAG, "mCardHeight:" + mCardHeight + ", mCardWidth:" + mCardWidth + ", mCardRounder" + mCardRounder);
        }

        @Override
        protected Void doInBackground(Void... params) {
            SharedPreferenceHelper sharedPreferenceHelper = SharedPreferenceHelper.getInstance(mContext);
            // The sort order comes from the shared preference key_vipcard_sort and is 0 when never
            // stored. The query result replaces list even when it is null.
            int sortKey = sharedPreferenceHelper.getInt("key_vipcard_sort", 0);
            list = VipcardManager.queryVipCardList(mContext.getApplicationContext(), null, sortKey, 4, null);
            return null;
        }
        
        @Override
        protected void onPostExecute(Void result) {
            // One try block surrounds the whole loop. An exception on any instance, such as
            // substring on an empty card name, abandons the remaining ids in this pass, and those
            // keep their previous views.
            try {
                ComponentName componentName = new ComponentName(MyApplication.getContext(), VipCardWidgetProvider.class);
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(MyApplication.getContext());
                boolean isBlackTheme = Utils.isDarkMode(MyApplication.getContext());
                int onShelfWidgetId = PrefUtil.getCardsShelfWidgetId(MyApplication.getContext());
                // Ids are read again here rather than passed from showData, so instances added or
                // removed while the query ran are covered. A null array ends the pass; an empty
                // one just skips the loop.
                int[] widgetIds = appWidgetManager.getAppWidgetIds(componentName);
                if (widgetIds == null) {
                    return;
                }
                for (int i = 0; i < widgetIds.length; i++) {
                    int widgetId = widgetIds[i];
                    Bundle options = appWidgetManager.getAppWidgetOptions(widgetId);
                    // An instance counts as on the shelf when its options carry BOUND_ON_SHELF,
                    // or, failing that, when its id equals the one saved by
                    // onAppWidgetOptionsChanged; the dark variant also needs dark mode. Example:
                    // id 12 without the flag, with 12 saved and dark mode on, gives onShelf true
                    // and onShelfAndBlackTheme true. With dark mode off it stays onShelf only.
                    boolean onShelf = options.getBoolean("BOUND_ON_SHELF");
                    boolean onShelfAndBlackTheme = false;
                    if (onShelf) {
                        if (isBlackTheme && onShelf) {
                            onShelfAndBlackTheme = true;
                        }
                    } else {
                        onShelf = widgetId == onShelfWidgetId;
                        if (isBlackTheme && widgetId == onShelfWidgetId) {
                            onShelfAndBlackTheme = true;
                        }
                    }
                    Log.d(TAG, "onPostExecute widgetId:" + widgetId + " onShelfAndBlackTheme:" + onShelfAndBlackTheme);
                    int vipCardCount = 0;
                    if (list != null) {
                        vipCardCount = list.size();
                    }
                    Log.d(TAG, "vipCardCount:" + vipCardCount);
                    RemoteViews views = null;

                    // Resulting layouts: the dark shelf layout, the regular layout for any
                    // instance off the shelf, and the light shelf layout for a shelf instance in
                    // light mode.
                    if (onShelfAndBlackTheme) { //for launcher card shelf widget
                        views = new RemoteViews(MyApplication.getContext().getPackageName(), R.layout.vipcard_widget_layout_dark);
                    } else if (!onShelf || onShelfAndBlackTheme) {
                        views = new RemoteViews(MyApplication.getContext().getPackageName(), R.layout.vipcard_widget_layout);
                    } else {
                        views = new RemoteViews(MyApplication.getContext().getPackageName(), R.layout.vipcard_widget_layout_shelf);
                    }
                    setLookAllPendingIntent(views, R.id.v_widget_head);
                    setLookAllPendingIntent(views, R.id.tv_navigate_all);

                    //update card1
                    int currVipcardindex = 0;
                    
                    // Slots fill in list order with currVipcardindex as a cursor: each update
                    // method consumes one card and returns the advanced index, and a slot that
                    // finds no card at the cursor is hidden. With two cards, card1 takes index 0
                    // and returns 1, and card2 takes 1 and returns 2. card3 and card4 then find 2
                    // not below the count. A null entry stops the cursor, so cards after it never
                    // appear.
                    currVipcardindex = updateVipcardView1(list, views, currVipcardindex, vipCardCount);


                    //update card2
                    if (vipCardCount > currVipcardindex && list.get(currVipcardindex) != null) {
                        currVipcardindex = updateVipcardView2(list,views, currVipcardindex);
                    } else {
                        // INVISIBLE rather than GONE, so the empty card2 still takes up its space
                        // in the row.
                        views.setViewVisibility(R.id.card2, View.INVISIBLE);
                    }

                    //update card3
                    if (vipCardCount > currVipcardindex && list.get(currVipcardindex) != null) {
                        // When a third card exists, its slot is populated and the cursor advances,
                        // but the following line sets card3 GONE, so it ends hidden on both
                        // branches. card4 follows the same pattern below.
                        currVipcardindex = updateVipcardView3(list,views,currVipcardindex);
                        views.setViewVisibility(R.id.card3, View.GONE);
                    } else {
                        views.setViewVisibility(R.id.card3, View.GONE);
                    }

                    //update card4
                    if (vipCardCount > currVipcardindex && list.get(currVipcardindex) != null) {
                        updateVipcardView4(list, views, currVipcardindex);
                        views.setViewVisibility(R.id.card4, View.GONE);
                    } else {
                        views.setViewVisibility(R.id.card4, View.GONE);
                    }
                    // A non-empty list shows the card rows, header and navigate-all link. A null
                    // or empty list switches to the empty state, whose entry points get their own
                    // click intents and title text.
                    if (list != null && !list.isEmpty()) {
                        views.setViewVisibility(R.id.layout_card_empty, View.GONE);

                        views.setViewVisibility(R.id.layout_card_line1, View.VISIBLE);
                        views.setViewVisibility(R.id.layout_card_line2, View.VISIBLE);
                        views.setViewVisibility(R.id.v_widget_head, View.VISIBLE);
                        views.setViewVisibility(R.id.tv_navigate_all, View.VISIBLE);
                    } else {
                        // These two helpers read sContext, which a later showData call may have
                        // replaced by now; mContext stays fixed from construction.
                        setLookAllPendingIntent4(views);
                        setLookAllPendingIntent5(views);
                        setLookAllPendingIntent(views, R.id.empty_content_view);

                        views.setViewVisibility(R.id.layout_card_empty, View.VISIBLE);
                        views.setTextViewText(R.id.tv_new_widget_title, mContext.getResources().getString(R.string.new_card_widget_title_o2));
                        views.setViewVisibility(R.id.include_bus_and_vip_card_layout, View.GONE);
                        views.setViewVisibility(R.id.o2_vip_card_layout, View.VISIBLE);
                        setLookAllPendingIntent(views, R.id.empty_content_view_layout);
                        
                        views.setViewVisibility(R.id.layout_card_line1, View.GONE);
                        views.setViewVisibility(R.id.layout_card_line2, View.GONE);
                        views.setViewVisibility(R.id.v_widget_head, View.GONE);
                        views.setViewVisibility(R.id.tv_navigate_all, View.GONE);
                    }
                    // The size check gates the push. When the estimate from RemoteViewsNative is
                    // not below Utils.computeMaximumWidgetBitmapMemory, this id is skipped and
                    // keeps its earlier views. Example: an estimate of 5000000 against a limit of
                    // 4000000 skips the update.
                    int size = RemoteViewsNative.estimateMemoryUsage(views);
                    int maxSize = Utils.computeMaximumWidgetBitmapMemory(mContext);
                    Log.d(TAG, "size:" + size + "  maxSize:" + maxSize);
                    if (size < maxSize) {
                        appWidgetManager.updateAppWidget(widgetId, views);
                    }
                }
                
                
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Fills the fourth slot from the card at the given index. It returns nothing because no
         * slot follows it, and it does no range or null check of its own; onPostExecute checks
         * first.
         */
        private void updateVipcardView4(List<UserVipCard> list, RemoteViews views, int currVipcardindex) {
            UserVipCard vipcard = list.get(currVipcardindex);
            Bitmap bitmap = null;
            views.setViewVisibility(R.id.card4, View.VISIBLE);
            setVipcardPendingIntent(vipcard, views, R.id.card4);
            views.setTextViewText(R.id.tv_vipcard_name4, vipcard.getName());
            // A custom logo is read from the user photo directory. Its popular colour, derived
            // with the mask colour, becomes a rounded background of mCardWidth by mCardHeight, and
            // the name turns textColorDark when that colour is close to white. A failed read
            // leaves bitmap null for the fallback below.
            if (!TextUtils.isEmpty(vipcard.getCustomLogo())) {
                bitmap = ImageUtils.readBitmapFromFile(ImageUtils.getUserVipcardPhotoPath(mContext), vipcard.getCustomLogo());
                if (bitmap != null) {
                    views.setImageViewBitmap(R.id.iv_vipcard_logo4, bitmap);
                    int bgcolor = ColorUtils.getBitmapPopularColor(bitmap, mBackgroundMaskColor);
                    views.setBitmap(R.id.iv_vipcard_bg4, "setImageBitmap", ImageUtils.getRoundedCornerBitmap(mCardWidth, mCardHeight, bgcolor, mCardRounder));
                    if (ColorUtils.isColorMoreSimilarWithe(bgcolor)) {
                        views.setInt(R.id.tv_vipcard_name4, "setTextColor", textColorDark);
                    } else {
                        views.setInt(R.id.tv_vipcard_name4, "setTextColor", textColorDefault);
                    }
                }
            } else {
                // Without a custom logo, the stored logo id is mapped to a drawable resource. The
                // drawable is shown directly, and it is also decoded to pick the background colour
                // in the same way.
                int resID = CardMctDbUtils.getResIdByName(mContext, vipcard.getLogoId());
                views.setImageViewResource(R.id.iv_vipcard_logo4, resID);
                bitmap = BitmapFactory.decodeResource(mContext.getResources(), resID);
                if (bitmap != null) {
                    int bgcolor = ColorUtils.getBitmapPopularColor(bitmap, mBackgroundMaskColor);
                    views.setBitmap(R.id.iv_vipcard_bg4, "setImageBitmap", ImageUtils.getRoundedCornerBitmap(mCardWidth, mCardHeight, bgcolor, mCardRounder));
                    if (ColorUtils.isColorMoreSimilarWithe(bgcolor)) {
                        views.setInt(R.id.tv_vipcard_name4, "setTextColor", textColorDark);
                    } else {
                        views.setInt(R.id.tv_vipcard_name4, "setTextColor", textColorDefault);
                    }
                }
            }
            // Fallback when no bitmap was obtained: the card's stored background colour fills the
            // rounded shape, and the first character of the name becomes a text logo, coloured by
            // how close that stored colour is to white. The name label gets textColorDefault in
            // this branch. An empty name makes substring(0, 1) throw.
            if (bitmap == null) {
                views.setBitmap(R.id.iv_vipcard_bg4, "setImageBitmap", ImageUtils.getRoundedCornerBitmap(mCardWidth, mCardHeight, vipcard.getBgColor(), mCardRounder));
                views.setInt(R.id.tv_vipcard_name4, "setTextColor", textColorDefault);
                views.setTextViewText(R.id.tv_vipcard_logo4, vipcard.getName().substring(0, 1));
                views.setViewVisibility(R.id.tv_vipcard_logo4, View.VISIBLE);
                if (ColorUtils.isColorMoreSimilarWithe(vipcard.getBgColor())) {
                    views.setInt(R.id.tv_vipcard_logo4, "setTextColor", textColorDark);
                } else {
                    views.setInt(R.id.tv_vipcard_logo4, "setTextColor", textColorDefault);
                }
            } else {
                views.setViewVisibility(R.id.tv_vipcard_logo4, View.GONE);
            }
        }


        /**
         * The same steps as updateVipcardView4 for the *3 ids, but the cursor advances before the
         * views are touched and is returned, so onPostExecute continues with the next card.
         */
        private int updateVipcardView3(List<UserVipCard> list, RemoteViews views, int currVipcardindex) {
            Bitmap bitmap;
            UserVipCard vipcard3 = list.get(currVipcardindex);
            currVipcardindex = currVipcardindex + 1;
            views.setViewVisibility(R.id.card3, View.VISIBLE);
            setVipcardPendingIntent(vipcard3, views, R.id.card3);
            views.setTextViewText(R.id.tv_vipcard_name3, vipcard3.getName());
            views.getLayoutId();
            if (!TextUtils.isEmpty(vipcard3.getCustomLogo())) {
                bitmap = ImageUtils.readBitmapFromFile(ImageUtils.getUserVipcardPhotoPath(mContext), vipcard3.getCustomLogo());
                if (bitmap != null) {
                    views.setImageViewBitmap(R.id.iv_vipcard_logo3, bitmap);
                    int bgcolor = ColorUtils.getBitmapPopularColor(bitmap, mBackgroundMaskColor);
                    views.setBitmap(R.id.iv_vipcard_bg3, "setImageBitmap", ImageUtils.getRoundedCornerBitmap(mCardWidth, mCardHeight, bgcolor, mCardRounder));
                    if (ColorUtils.isColorMoreSimilarWithe(bgcolor)) {
                        views.setInt(R.id.tv_vipcard_name3, "setTextColor", textColorDark);
                    } else {
                        views.setInt(R.id.tv_vipcard_name3, "setTextColor", textColorDefault);
                    }
                }
            } else {
                int resID = CardMctDbUtils.getResIdByName(mContext, vipcard3.getLogoId());
                views.setImageViewResource(R.id.iv_vipcard_logo3, resID);
                bitmap = BitmapFactory.decodeResource(mContext.getResources(), resID);
                if (bitmap != null) {
                    int bgcolor = ColorUtils.getBitmapPopularColor(bitmap, mBackgroundMaskColor);
                    views.setBitmap(R.id.iv_vipcard_bg3, "setImageBitmap", ImageUtils.getRoundedCornerBitmap(mCardWidth, mCardHeight, bgcolor, mCardRounder));
                    if (ColorUtils.isColorMoreSimilarWithe(bgcolor)) {
                        views.setInt(R.id.tv_vipcard_name3, "setTextColor", textColorDark);
                    } else {
                        views.setInt(R.id.tv_vipcard_name3, "setTextColor", textColorDefault);
                    }
                }
            }
            if (bitmap == null) {
                views.setBitmap(R.id.iv_vipcard_bg3, "setImageBitmap", ImageUtils.getRoundedCornerBitmap(mCardWidth, mCardHeight, vipcard3.getBgColor(), mCardRounder));
                views.setInt(R.id.tv_vipcard_name3, "setTextColor", textColorDefault);
                views.setTextViewText(R.id.tv_vipcard_logo3, vipcard3.getName().substring(0, 1));
                views.setViewVisibility(R.id.tv_vipcard_logo3, View.VISIBLE);
                if (ColorUtils.isColorMoreSimilarWithe(vipcard3.getBgColor())) {
                    views.setInt(R.id.tv_vipcard_logo3, "setTextColor", textColorDark);
                } else {
                    views.setInt(R.id.tv_vipcard_logo3, "setTextColor", textColorDefault);
                }
            } else {
                views.setViewVisibility(R.id.tv_vipcard_logo3, View.GONE);
            }
            return currVipcardindex;
        }

        /**
         * Consumes the card at the cursor for slot 2 and returns the cursor plus one.
         * onPostExecute checks the index range and non-null entry before calling, so this method
         * checks neither.
         */
        private int updateVipcardView2(List<UserVipCard> list, RemoteViews views, int currVipcardindex) {
            UserVipCard vipcard2 = list.get(currVipcardindex);
            Bitmap bitmap;
            currVipcardindex = currVipcardindex + 1;
            views.setViewVisibility(R.id.card2, View.VISIBLE);
            setVipcardPendingIntent(vipcard2, views, R.id.card2);
            views.setTextViewText(R.id.tv_vipcard_name2, vipcard2.getName());
            if (!TextUtils.isEmpty(vipcard2.getCustomLogo())) {
                bitmap = ImageUtils.readBitmapFromFile(ImageUtils.getUserVipcardPhotoPath(mContext), vipcard2.getCustomLogo());
                if (bitmap != null) {
                    views.setImageViewBitmap(R.id.iv_vipcard_logo2, bitmap);
                    int bgcolor = ColorUtils.getBitmapPopularColor(bitmap, mBackgroundMaskColor);
                    views.setBitmap(R.id.iv_vipcard_bg2, "setImageBitmap", ImageUtils.getRoundedCornerBitmap(mCardWidth, mCardHeight, bgcolor, mCardRounder));
                    if (ColorUtils.isColorMoreSimilarWithe(bgcolor)) {
                        views.setInt(R.id.tv_vipcard_name2, "setTextColor", textColorDark);
                    } else {
                        views.setInt(R.id.tv_vipcard_name2, "setTextColor", textColorDefault);
                    }
                }
            } else {
                int resID = CardMctDbUtils.getResIdByName(mContext, vipcard2.getLogoId());
                views.setImageViewResource(R.id.iv_vipcard_logo2, resID);
                bitmap = BitmapFactory.decodeResource(mContext.getResources(), resID);
                if (bitmap != null) {
                    int bgcolor = ColorUtils.getBitmapPopularColor(bitmap, mBackgroundMaskColor);
                    views.setBitmap(R.id.iv_vipcard_bg2, "setImageBitmap", ImageUtils.getRoundedCornerBitmap(mCardWidth, mCardHeight, bgcolor, mCardRounder));
                    if (ColorUtils.isColorMoreSimilarWithe(bgcolor)) {
                        views.setInt(R.id.tv_vipcard_name2, "setTextColor", textColorDark);
                    } else {
                        views.setInt(R.id.tv_vipcard_name2, "setTextColor", textColorDefault);
                    }
                }
            }
            if (bitmap == null) {
                views.setBitmap(R.id.iv_vipcard_bg2, "setImageBitmap", ImageUtils.getRoundedCornerBitmap(mCardWidth, mCardHeight, vipcard2.getBgColor(), mCardRounder));
                views.setInt(R.id.tv_vipcard_name2, "setTextColor", textColorDefault);
                views.setTextViewText(R.id.tv_vipcard_logo2, vipcard2.getName().substring(0, 1));
                views.setViewVisibility(R.id.tv_vipcard_logo2, View.VISIBLE);
                if (ColorUtils.isColorMoreSimilarWithe(vipcard2.getBgColor())) {
                    views.setInt(R.id.tv_vipcard_logo2, "setTextColor", textColorDark);
                } else {
                    views.setInt(R.id.tv_vipcard_logo2, "setTextColor", textColorDefault);
                }
            } else {
                views.setViewVisibility(R.id.tv_vipcard_logo2, View.GONE);
            }
            return currVipcardindex;
        }

        /**
         * Unlike the other slots, this one does its own range and null check, so it also handles a
         * null or empty list. With vipCardCount 0 the check fails before list is dereferenced,
         * card1 becomes INVISIBLE and the cursor comes back unchanged. bus_card is hidden first,
         * so after this call the first row holds card1, filled or invisible.
         */
        private int updateVipcardView1(List<UserVipCard> list, RemoteViews views, int currVipcardindex, int vipCardCount) {
            Bitmap bitmap;
            views.setViewVisibility(R.id.bus_card, View.GONE);
            views.setViewVisibility(R.id.card1, View.VISIBLE);
            if (vipCardCount > currVipcardindex && list.get(currVipcardindex) != null) {
                UserVipCard vipcard1 = list.get(currVipcardindex);
                currVipcardindex = currVipcardindex + 1;
                views.setViewVisibility(R.id.card1, View.VISIBLE);
                setVipcardPendingIntent(vipcard1, views, R.id.card1);
                views.setTextViewText(R.id.tv_vipcard_name1, vipcard1.getName());
                if (!TextUtils.isEmpty(vipcard1.getCustomLogo())) {
                    bitmap = ImageUtils.readBitmapFromFile(ImageUtils.getUserVipcardPhotoPath(mContext), vipcard1.getCustomLogo());
                    if (bitmap != null) {
                        views.setImageViewBitmap(R.id.iv_vipcard_logo1, bitmap);
                        int bgcolor = ColorUtils.getBitmapPopularColor(bitmap, mBackgroundMaskColor);
                        views.setBitmap(R.id.iv_vipcard_bg1, "setImageBitmap", ImageUtils.getRoundedCornerBitmap(mCardWidth, mCardHeight, bgcolor, mCardRounder));
                        if (ColorUtils.isColorMoreSimilarWithe(bgcolor)) {
                            views.setInt(R.id.tv_vipcard_name1, "setTextColor", textColorDark);
                        } else {
                            views.setInt(R.id.tv_vipcard_name1, "setTextColor", textColorDefault);
                        }
                    }
                } else {
                    int resID = CardMctDbUtils.getResIdByName(mContext, vipcard1.getLogoId());
                    views.setImageViewResource(R.id.iv_vipcard_logo1, resID);
                    bitmap = BitmapFactory.decodeResource(mContext.getResources(), resID);
                    if (bitmap != null) {
                        int bgcolor = ColorUtils.getBitmapPopularColor(bitmap, mBackgroundMaskColor);
                        views.setBitmap(R.id.iv_vipcard_bg1, "setImageBitmap", ImageUtils.getRoundedCornerBitmap(mCardWidth, mCardHeight, bgcolor, mCardRounder));
                        if (ColorUtils.isColorMoreSimilarWithe(bgcolor)) {
                            views.setInt(R.id.tv_vipcard_name1, "setTextColor", textColorDark);
                        } else {
                            views.setInt(R.id.tv_vipcard_name1, "setTextColor", textColorDefault);
                        }
                    }
                }
                if (bitmap == null) {
                    views.setBitmap(R.id.iv_vipcard_bg1, "setImageBitmap", ImageUtils.getRoundedCornerBitmap(mCardWidth, mCardHeight, vipcard1.getBgColor(), mCardRounder));
                    views.setInt(R.id.tv_vipcard_name1, "setTextColor", textColorDefault);
                    views.setTextViewText(R.id.tv_vipcard_logo1, vipcard1.getName().substring(0, 1));
                    views.setViewVisibility(R.id.tv_vipcard_logo1, View.VISIBLE);
                    if (ColorUtils.isColorMoreSimilarWithe(vipcard1.getBgColor())) {
                        views.setInt(R.id.tv_vipcard_logo1, "setTextColor", textColorDark);
                    } else {
                        views.setInt(R.id.tv_vipcard_logo1, "setTextColor", textColorDefault);
                    }
                } else {
                    views.setViewVisibility(R.id.tv_vipcard_logo1, View.GONE);
                }
            } else {
                views.setViewVisibility(R.id.card1, View.INVISIBLE);
            }
            return currVipcardindex;
        }

        /**
         * Swaps card1 for the bus card slot. It sets the title, and the balance with the money
         * symbol string prepended. It sets the logo only when its resource id is non-zero. The
         * background drawable is rounded to mCardRounder and turned back into a bitmap for
         * setBitmap.
         */
        private void updateBuscardView(RemoteViews views, BusCard busCard) {
             views.setViewVisibility(R.id.bus_card, View.VISIBLE);
             views.setViewVisibility(R.id.card1, View.GONE);
             views.setTextViewText(R.id.tv_buscard_title, busCard.getName());
             views.setTextViewText(R.id.tv_buscard_money, mContext.getString(R.string.money_symbol) + busCard.getBalance());
             int logoResId = busCard.getLogoResId();
             if (logoResId != 0) {
                 views.setImageViewResource(R.id.iv_buscard_logo, logoResId);
             }
             // The card number is written only for cards accepted by
             // BusCardHelper.isLingNanTong2In1Card, with spaces inserted by
             // insertBlankSpaceToCardNumber.
             if (BusCardHelper.isLingNanTong2In1Card(busCard)) {
                 views.setTextViewText(R.id.tv_buscard_number, BusCardHelper.insertBlankSpaceToCardNumber(busCard.getCardNumber()));
             }
             int cardBgResId = BusCardHelper.getBuscardWidgetBgResById(busCard);
             Bitmap buscardBg = ImageUtils.drawableToBitmap(mContext, cardBgResId);
             RoundedBitmapDrawable roundBuscardBg = RoundedBitmapDrawableFactory.create(mContext.getResources(), buscardBg);
             roundBuscardBg.setCornerRadius(mCardRounder);
             views.setBitmap(R.id.iv_buscard_bg, "setImageBitmap", ImageUtils.drawableToBitmap(roundBuscardBg));
             // bus card detail
             if (BusCardHelper.isBusCardDetailActionExist()) {
                 // Reached only when BusCardHelper reports that the detail action exists;
                 // otherwise the slot gets no click intent and only a warning is logged.
                 Intent intent = BusCardHelper.getDetailIntent(busCard.getInstanceId());
                 intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                 PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                 views.setOnClickPendingIntent(R.id.bus_card, pendingIntent);
             } else {
                 LogUtils.w(TAG, "Bus card detail action is not exist!!!");
             }
         }

         /**
          * Reuses the bus card slot views for an entrance card. The title comes from the card
          * name. A rounded background is set only when getWidgetImgResId is non-zero, so a zero id
          * leaves the layout's own background in place.
          */
         private void updateEntranceCardView(RemoteViews views, EntranceCard entranceCard) {
             views.setViewVisibility(R.id.bus_card, View.VISIBLE);
             views.setViewVisibility(R.id.card1, View.GONE);
             views.setTextViewText(R.id.tv_buscard_title, entranceCard.getName());

             int resId = entranceCard.getWidgetImgResId();
             if (resId != 0) {
                 Bitmap buscardBg = ImageUtils.drawableToBitmap(mContext, resId);
                 RoundedBitmapDrawable roundBuscardBg = RoundedBitmapDrawableFactory.create(mContext.getResources(), buscardBg);
                 roundBuscardBg.setCornerRadius(mCardRounder);
                 views.setBitmap(R.id.iv_buscard_bg, "setImageBitmap", ImageUtils.drawableToBitmap(roundBuscardBg));
             }

             // entrance card detail
             if (EntranceCardManager.isEntranceDetailActivityExist()) {
                 EntranceCardManager.getInstance(mContext);
                 // Unlike the bus card path, no task flags are added here; the intent is used
                 // exactly as EntranceCardManager builds it.
                 Intent intent = EntranceCardManager.getEntranceDetailActivityIntent(entranceCard);
                 PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                 views.setOnClickPendingIntent(R.id.bus_card, pendingIntent);
             } else {
                 LogUtils.w(TAG, "Entrance card detail action is not exist!!!");
             }
         }

        /**
         * The card id serves as request code. Intents that differ only in extras count as equal,
         * so with one shared code FLAG_UPDATE_CURRENT would rewrite vip_card_id for every slot,
         * and all slots would open the card set last. Ids 5 and 9 give two independent intents.
         */
        private void setVipcardPendingIntent(UserVipCard vipcard, RemoteViews remoteViews, int viewId) {
            Intent detailIntent = new Intent(mContext, CardDetailActivity.class);
            detailIntent.putExtra("vip_card_id", vipcard.getId());
            detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(mContext, vipcard.getId(), detailIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(viewId, pendingIntent);
        }

        /**
         * Opens OldMainActivity with defaultTab 1 in a cleared task. The view id doubles as
         * request code, so different views get distinct PendingIntents, while repeated calls for
         * one view reuse and refresh the same one.
         */
        private void setLookAllPendingIntent(RemoteViews remoteViews, int viewId) {
            Intent intent = new Intent(mContext, OldMainActivity.class);
            intent.putExtra("defaultTab", 1);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(mContext, viewId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(viewId, pendingIntent);
        }
    }
}
