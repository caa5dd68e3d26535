/*
 * Keeps every instance of the tickets widget showing the nearest upcoming card. Each trigger
 * (enable, update, the shelf option, or an outside call) goes through showData, which does nothing
 * while the user is locked or no widget exists, and otherwise folds pending requests into one
 * message on the main-looper handler. That message starts UpdateWidgetTask, which queries the
 * cards in the background and then, on the main thread, inflates the matching part layout, draws
 * it into a bitmap and pushes a RemoteViews to every widget id, showing the empty text when there
 * is no card.
 */
package com.ixlalor.card.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;

import com.ixlalor.card.MyApplication;
import com.ixlalor.card.R;
import com.ixlalor.card.activity.OldMainActivity;
import com.ixlalor.card.database.CardItemDao;
import com.ixlalor.card.domain.CardItem;
import com.ixlalor.card.utils.LogUtils;
import com.ixlalor.card.utils.PrefUtil;
import com.ixlalor.card.utils.Utils;
import com.ixlalor.card.view.viewpart.BasePart;
import com.ixlalor.card.view.viewpart.OPHYDBusFront;
import com.ixlalor.card.view.viewpart.OPHYDGroupBuyFront;
import com.ixlalor.card.view.viewpart.OPHYDHotelFront;
import com.ixlalor.card.view.viewpart.OPHYDMovieFront;
import com.ixlalor.card.view.viewpart.OPHYDPlaneFront;
import com.ixlalor.card.view.viewpart.OPHYDPlaneTransferFront;
import com.ixlalor.card.view.viewpart.OPHYDTrainFront;

import java.util.List;

/**
 * Tickets widget: the nearest upcoming card, drawn by its card part (built for a widget, with no
 * card layout around it) into an image; a tap opens the main screen.
 */
public class CardWidgetProvider extends AppWidgetProvider {
    private static final String TAG = "CardWidgetProvider";

    /**
     * The only message the handler acts on; any other message passes through.
     */
    private static final int MSG_WHAT_UPDATE_WIDGET = 1;

    // Runs on the main looper, so a refresh asked for while the list is changing a card is read
    // after the list's own posted change.
    private static Handler sHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_WHAT_UPDATE_WIDGET:
                    // showData takes no context, so the task gets the application context; execute
                    // queues the task behind any earlier one on AsyncTask's serial executor.
                    new UpdateWidgetTask(MyApplication.getContext()).execute();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);

        // onEnabled fires when the first instance of the widget is added.
        showData();
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        LogUtils.d(TAG, "tickets widget onUpdate");

        // The ids passed in are ignored, because showData refreshes every instance of this
        // provider.
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        showData();
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        // Only the shelf option triggers work here. The id is stored so that onPostExecute still
        // treats the widget as shelved when later options lack the flag.
        if (newOptions.getBoolean("BOUND_ON_SHELF")) {
            PrefUtil.setTicketsShelfWidgetId(context, appWidgetId);
            showData();
        }
    }

    public static void showData() {
        Context context = MyApplication.getContext();
        // While the user is locked nothing is refreshed, and a later trigger has to call showData
        // again.
        if (!Utils.isUserUnlocked(context)) {
            LogUtils.w(TAG, "showData user is not Unlocked");
            return;
        }

        ComponentName componentName = new ComponentName(context, CardWidgetProvider.class);
        int[] widgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName);
        // With no placed widget there is no query at all.
        if (widgetIds == null || widgetIds.length <= 0) {
            return;
        }
        // A burst of changes runs a single query and redraw.
        sHandler.removeMessages(MSG_WHAT_UPDATE_WIDGET);
        sHandler.sendEmptyMessage(MSG_WHAT_UPDATE_WIDGET);
    }

    /**
     * Reads the cards off the main thread, then draws the first one, the nearest upcoming, for
     * every bound widget.
     */
    private static class UpdateWidgetTask extends AsyncTask<Void, Void, Void> {
        private Context mContext;
        /**
         * Written in doInBackground and read in onPostExecute on the main thread.
         */
        private volatile CardItem mCard;

        public UpdateWidgetTask(Context context) {
            this.mContext = context;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Unexpired cards, those with a time of their own first, the earliest at the head.
            List<CardItem> list = CardItemDao.getInstance().getH2WinowShowCard();
            // Only the head of the list is kept; a null or empty result leaves mCard null, which
            // shows the empty text.
            mCard = (list != null && !list.isEmpty()) ? list.get(0) : null;
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            try {
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(mContext);
                // Read once per refresh and applied to every widget id below.
                boolean isBlackTheme = Utils.isDarkMode(mContext);
                int onShelfWidgetId = PrefUtil.getTicketsShelfWidgetId(mContext);
                int[] widgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(mContext, CardWidgetProvider.class));
                for (int widgetId : widgetIds) {
                    // As in the VIP card widget: on the launcher's shelf (by the option, or by the id
                    // stored when the option was last seen) in dark mode, the parts keep their text
                    // colours.
                    boolean onShelf = appWidgetManager.getAppWidgetOptions(widgetId).getBoolean("BOUND_ON_SHELF")
                            || widgetId == onShelfWidgetId;
                    // Each widget gets a fresh RemoteViews, since each may receive a differently
                    // drawn bitmap.
                    RemoteViews views = new RemoteViews(mContext.getPackageName(), R.layout.card_widget_layout);
                    // Only shelved widgets in dark mode get the dark variant; a home-screen widget
                    // in dark mode draws with onShelfAndBlackTheme false.
                    Bitmap cardImage = mCard == null ? null : drawCard(mCard, onShelf && isBlackTheme);
                    if (cardImage != null) {
                        views.setImageViewBitmap(R.id.iv_card_widget, cardImage);
                        views.setViewVisibility(R.id.iv_card_widget, View.VISIBLE);
                        views.setViewVisibility(R.id.tv_card_widget_empty, View.GONE);
                    } else {
                        views.setViewVisibility(R.id.iv_card_widget, View.GONE);
                        views.setViewVisibility(R.id.tv_card_widget_empty, View.VISIBLE);
                    }
                    Intent intent = new Intent(mContext, OldMainActivity.class);
                    // NEW_TASK together with CLEAR_TASK makes a tap start the main screen in a
                    // fresh task, finishing any activities already in it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // Because the request code is fixed and FLAG_UPDATE_CURRENT is set, all
                    // widgets share one PendingIntent; FLAG_IMMUTABLE keeps the sender from
                    // filling in the intent.
                    PendingIntent pendingIntent = PendingIntent.getActivity(mContext, R.id.card_widget_root, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    views.setOnClickPendingIntent(R.id.card_widget_root, pendingIntent);
                    appWidgetManager.updateAppWidget(widgetId, views);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Binds the card's list layout with the card part made for a widget (no card view around
         * it, which gives the layout the widget background), and draws it at the screen's width.
         * Types without a part give null.
         */
        private Bitmap drawCard(CardItem item, boolean onShelfAndBlackTheme) {
            View card;
            BasePart part;
            // Types 5 and 7, like any value not listed, fall to default and give null, so the
            // widget shows its empty text.
            switch (item.getType()) {
                case 1:
                    card = inflateCard(R.layout.op_card_plane_default_hyt);
                    // Every part gets null as its second argument and true as its last flag; only
                    // the train and plane-transfer parts also take the dark-shelf flag.
                    part = new OPHYDPlaneFront(mContext, null, card, true);
                    break;
                case 2:
                    card = inflateCard(R.layout.op_card_train_default_hyd);
                    part = new OPHYDTrainFront(mContext, null, card, true, onShelfAndBlackTheme);
                    break;
                case 3:
                    card = inflateCard(R.layout.op_card_movie_default_hyt);
                    part = new OPHYDMovieFront(mContext, null, card, true);
                    break;
                case 4:
                    card = inflateCard(R.layout.op_card_bus_default_hyt);
                    part = new OPHYDBusFront(mContext, null, card, true);
                    break;
                case 6:
                    card = inflateCard(R.layout.op_card_groupbuy_default_hyt);
                    part = new OPHYDGroupBuyFront(mContext, null, card, true);
                    break;
                case 8:
                    card = inflateCard(R.layout.op_card_hotel_default_hyt);
                    part = new OPHYDHotelFront(mContext, null, card, true);
                    break;
                case 9:
                    card = inflateCard(R.layout.op_card_plane_transfer_default_hyt);
                    part = new OPHYDPlaneTransferFront(mContext, null, card, true, onShelfAndBlackTheme);
                    break;
                default:
                    return null;
            }
            part.initPartViews(card);
            part.partBindJavaBean(item);

            // The full screen width in pixels, for example 1080, becomes the exact width; the
            // height is left unbounded so the card takes its natural height.
            int width = mContext.getResources().getDisplayMetrics().widthPixels;
            card.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // Layout has to follow measure, or the views have no size or position and draw
            // nothing.
            card.layout(0, 0, card.getMeasuredWidth(), card.getMeasuredHeight());
            // A measured height of 0 makes createBitmap throw, and the catch in onPostExecute then
            // ends the update.
            Bitmap bitmap = Bitmap.createBitmap(card.getMeasuredWidth(), card.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            card.draw(new Canvas(bitmap));
            return bitmap;
        }

        private View inflateCard(int layoutId) {
            // With a null root the layout's own root layout_ attributes are dropped, and the
            // measure specs in drawCard decide its size instead.
            return LayoutInflater.from(mContext).inflate(layoutId, null);
        }
    }
}
