/*
 * Backs a ListView of CardItem rows and hides expired cards behind a divider row until the user
 * expands them. addCardList sorts incoming cards into unexpired and expired lists on the main
 * thread. It puts the shared Divider, which carries the expired count, after the unexpired cards
 * and fills mCardListDataBeans, the displayed list that getCount and getItem read. changeShow then
 * flips the shrink flag, adds or removes the expired cards, and sets the arrow icon in
 * expire_res_id for subclasses to draw. localJuageIsExpired is a separate static check that works
 * out a card's expiry from its JSON fields and stores the answer in that JSON.
 */
package com.ixlalor.card.entity.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ixlalor.card.utils.JsonUtil;
import com.ixlalor.card.utils.StringUtils;
import cn.com.xy.sms.sdk.Iservice.DateTimeNormalizer;

import com.ixlalor.card.utils.Log;
import com.ixlalor.card.MyApplication;
import com.ixlalor.card.R;
import com.ixlalor.card.domain.CardHeader;
import com.ixlalor.card.domain.CardItem;
import com.ixlalor.card.domain.TrainStationItem.Divider;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * getView is not implemented here, so each concrete subclass must build the rows from
 * mCardListDataBeans.
 */
public abstract class BaseFootviewAdapter<E> extends BaseAdapter {
    // 默认是收缩状态
    protected boolean shrink = true;
    /**
     * changeShow scrolls this list after expanding.
     */
    protected ListView mListView;
    protected LayoutInflater inflater;
    /**
     * Arrow drawable that matches shrink: down while expired cards are hidden, up while they are
     * shown. Each place that flips shrink also sets this.
     */
    protected int expire_res_id = R.drawable.op_svg_icon_arrow_down;
    // 当前显示的集合
    public ArrayList<CardItem> mCardListDataBeans = new ArrayList<CardItem>();
    // 过期的集合
    public ArrayList<CardItem> mCardListExpires = new ArrayList<CardItem>();
    // 未过期的集合
    public ArrayList<CardItem> mCardListUnExpires = new ArrayList<CardItem>();
    // 是否有过期卡片，初始化必须为false
    public boolean mIsHasExpriedCard = false;
    // 过期卡片的数量
    public int mExpireCount = 0;
    /**
     * One divider instance is reused on every rebuild, and its count is updated to the current
     * number of expired cards.
     */
    Divider mDivider = new Divider();
    CardHeader mHeader = new CardHeader();
    /**
     * The no-argument constructor is hidden, so subclasses must pass a ListView.
     */
    private BaseFootviewAdapter() {

    }

    /**
     * Bound to the main looper, so the rebuild and notifyDataSetChanged in addCardList run on the
     * UI thread whichever thread calls it.
     */
    public Handler mHandler;
    protected int mainColor;
    protected int contentColor;

    @SuppressLint("InflateParams")
    public BaseFootviewAdapter(ListView listView) {
        mListView = listView;
        try {
            // If the first settings key is missing, the exception also skips the second read, and
            // both colors stay 0.
            mainColor = Settings.System.getInt(MyApplication.getContext()
                    .getContentResolver(),
                    "current_main_color_key");
            contentColor = Settings.System.getInt(MyApplication.getContext()
                    .getContentResolver(),
                    "current_content_color_key");
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        inflater = LayoutInflater.from(MyApplication.getContext());
        
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 执行添加操作
     */
    public void addCardList(final ArrayList<CardItem> beanList) {
        // A null or empty list is ignored, and the rows already shown stay on screen.
        if (beanList != null && beanList.size() > 0) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // All three lists are cleared before they are refilled, so repeated calls do
                    // not pile up cards.
                    mCardListDataBeans.clear();
                    mCardListUnExpires.clear();
                    mCardListExpires.clear();
                    for (int i = 0; i < beanList.size(); i++) {
                        CardItem item = beanList.get(i);
                        if (!item.isExpried()) {
                            mCardListUnExpires.add(item);
                        } else {
                            if (!mIsHasExpriedCard) {
                                mIsHasExpriedCard = true;
                            }
                            mCardListExpires.add(item);
                        }
                    }
                    // The divider goes at the end of the unexpired list, so it sits directly above
                    // the expired cards once they are appended.
                    if (mIsHasExpriedCard) {
                        mCardListUnExpires.add(mDivider);
                    }
                    mExpireCount = mCardListExpires.size();
                    mDivider.setCnt(mExpireCount);
                    Log.d("mExpireCount",
                            "initial mExpireCount = " + mExpireCount);
                    // With expired cards present, size 1 means the unexpired list holds only the
                    // divider, so every card is expired and the list opens expanded. For example,
                    // 3 expired and 0 unexpired give rows [divider, e1, e2, e3], while 2 unexpired
                    // and 1 expired give [u1, u2, divider].
                    if (mCardListExpires.size() > 0
                            && mCardListUnExpires.size() == 1) {
                        expire_res_id = R.drawable.op_svg_icon_arrow_up;
                        shrink = false;
                        mCardListDataBeans.addAll(mCardListUnExpires);
                        mCardListDataBeans.addAll(mCardListExpires);
                    } else {
                        expire_res_id = R.drawable.op_svg_icon_arrow_down;
                        shrink = true;
                        mCardListDataBeans.addAll(mCardListUnExpires);
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * The argument is not read. This appends the stored expired cards to the displayed rows
     * without changing shrink or the icon.
     */
    public void addExpandCardList(final ArrayList<CardItem> beanList) {
        mCardListDataBeans.addAll(mCardListExpires);
        notifyDataSetChanged();
    }

    /**
     * 离线判断一字段是否过期，去统计字段判断
     */
    public static boolean localJuageIsExpired(JSONObject jsonObject, boolean isHasExplicitTime) {
        DateTimeNormalizer mDateTimeNormalizer = new DateTimeNormalizer();
    
        String expireDate = null; // 到期日期
        String expireTime = null; // 时间
        // Without an explicit time, the whole expiry date comes from one_text_two. Otherwise the
        // date and the time come from the first entries of two JSON arrays.
        if (!isHasExplicitTime) {
            expireDate = (String) JsonUtil.getValueFromJsonObject(jsonObject,
                    "one_text_two");
        } else {
            // 最后推算出过期时间的字段
            JSONArray body_left_text_five = (JSONArray) JsonUtil
                    .getValueFromJsonObject(jsonObject, "body_left_text_five");
            JSONArray body_left_text_four = (JSONArray) JsonUtil
                    .getValueFromJsonObject(jsonObject, "body_left_text_four");
            if (null != body_left_text_five && body_left_text_five.length() > 0) {
                try {
                    expireDate = body_left_text_five.getString(0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (null != body_left_text_four && body_left_text_four.length() > 0) {
                try {
                    expireTime = body_left_text_four.getString(0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        boolean isExpried = false;
        // Parsing happens only when StringUtils.isNull(expireDate) is false. Otherwise the method
        // returns false and leaves the JSON untouched.
        if (!StringUtils.isNull(expireDate)) {
            // Date and time are joined with no separator and passed to the normalizer as one
            // string.
            StringBuffer datebuffer = new StringBuffer();
            if (expireDate != null) {
                datebuffer.append(expireDate);
            }
            if (expireTime != null) {
                datebuffer.append(expireTime);
            }
            if (datebuffer.length() > 0) {
                String smsdate = "";
                Date smsDate = new Date();
                // smsdate is parsed as epoch milliseconds. When the key is missing, get throws,
                // the exception is caught, and the current time is used instead.
                try {
                    smsdate = (String)jsonObject.get("smsdate");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (smsdate != null && !"".equals(smsdate)) {
                    smsDate = new Date(Long.parseLong(smsdate));
                } 
                // The expiry instant is derived from the joined text, with the SMS date passed
                // alongside it.
                long usetime = DateTimeNormalizer.convertDateLong(datebuffer.toString(), smsDate, true, false, true);
                long currentTime = System.currentTimeMillis();
                // A card counts as expired only when now is strictly later than the expiry
                // instant. Equal milliseconds do not count.
                if (currentTime > usetime) {
                    isExpried = true;
                } else {
                    isExpried = false;
                }
                // 记录是否过期
                try {
                    // The result is written back into the caller's JSONObject under isExpired.
                    jsonObject.put("isExpired", isExpried);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return isExpried;
    }

    /**
     * Only displayed rows are counted, so expired cards are not included while the list is shrunk.
     */
    @Override
    public int getCount() {
        int showCount = 0;
        if (mCardListDataBeans != null) {
            showCount = mCardListDataBeans.size();
        }
        return showCount;
    }

    @Override
    public CardItem getItem(int position) {
        CardItem object = null;
        if (mCardListDataBeans != null) {
            // A position outside the displayed list makes ArrayList.get throw
            // IndexOutOfBoundsException.
            object = mCardListDataBeans.get(position);
        }
        return object;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift whenever rows expand or collapse.
        return position;
    }

    /**
     * Expanding appends the expired cards after the current rows, which addCardList ends with the
     * divider, then scrolls to position + 1. For example, a divider at position 2 scrolls to row
     * 3, the first expired card.
     */
    protected void changeShow(int position) {
        if (shrink) {
            shrink = false;
            mCardListDataBeans.addAll(mCardListExpires);
            expire_res_id = R.drawable.op_svg_icon_arrow_up;
            this.notifyDataSetInvalidated();
            this.notifyDataSetChanged();
            mListView.smoothScrollToPosition(position + 1);
        } else {
            shrink = true;
            // removeAll drops every displayed element that equals any expired card.
            mCardListDataBeans.removeAll(mCardListExpires);
            expire_res_id = R.drawable.op_svg_icon_arrow_down;
        }
        // Both branches reach this notify.
        this.notifyDataSetChanged();
    }

    /**
     * 修改listview高度
     * 
     * @param listView
     */
    protected void setListViewHeightBasedOnChildren(ListView listView) {
        if (listView == null)
            return;
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        // Each row is built fresh by getView with no recycled view and measured with spec 0
        // (unspecified), so the sum uses the rows' natural heights.
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // For example, 3 rows of 100 px with 2 px dividers give 300 + 2 × 2 = 304 px. With no
        // rows, the divider term is negative.
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符的高度
        // params.height设置ListView完全显示需要的高度
        listView.setLayoutParams(params);
    }
}
