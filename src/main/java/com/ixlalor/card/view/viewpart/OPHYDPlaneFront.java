/*
 * Fills a flight card from a CardItem and styles it for the expired or active state and for widget
 * or in-app use. initPartViews must run before partBindJavaBean, which writes the flight number
 * with a suffix, the joined route and the departure and arrival times. It then picks a stamp from
 * expiry and status, sizes the route line by measured width and recolours the rows through
 * setExpiredViewStatus. The bound bean is kept in mBase so the click handler on the root layout
 * can read its view status.
 */
package com.ixlalor.card.view.viewpart;

import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlalor.card.view.BaseRelativeLayout;
import com.ixlalor.card.Constant;
import com.ixlalor.card.R;
import com.ixlalor.card.utils.Utils;
import com.ixlalor.card.MyApplication;
import com.ixlalor.card.domain.CardItem;

/*
 * 头部块
 */
public class OPHYDPlaneFront extends BasePart {
    TextView smsTv;
    //是否是widget
    boolean isWidget;
    /**
     * Root plane layout; it gets the click handler and, when a parent layout exists, the padding.
     */
    private RelativeLayout parentLaout;
    private TextView flightNumTv;
    private TextView arriveDateAndTimeTv;
    private TextView citiesTv;
    private TextView startDateAndTimeTv;
    private TextView expriedTv;
    /**
     * Caption beside arriveDateAndTimeTv; here it is only recoloured, never given text.
     */
    private TextView arrivie_timeTv;
    private ImageView stamp;
    private ImageView icon;
    /**
     * Bean from the latest bind; the click handler reads its view status at click time.
     */
    CardItem mBase;
    private BaseRelativeLayout mBaseLayout;

    /**
     * Leaves isWidget false, so the in-app background and colours apply; the context argument is
     * not stored.
     */
    public OPHYDPlaneFront(Context context, BaseRelativeLayout layout, View view) {
        super(layout, view);
        this.mBaseLayout = layout;
    }

    public OPHYDPlaneFront(Context context, BaseRelativeLayout layout, View view, boolean isWidget) {
        super(layout, view);
        this.mBaseLayout = layout;
        this.isWidget = isWidget;
    }

    @Override
    public void initPartViews(View view) {
        parentLaout = (RelativeLayout) view.findViewById(R.id.plane);
        if (mBaseLayout != null) {
            parentLaout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Status 1 is forwarded to the inherited baseLayout as event 2 and status 3 as
                    // event 3; other statuses make the click do nothing.
                    if (mBase.getViewStatus() == 1) {
                        baseLayout.onEventListener((short) 2);
                    } else if (mBase.getViewStatus() == 3) {
                        baseLayout.onEventListener((short) 3);
                    }
                }
            });
        }
        flightNumTv = (TextView) view.findViewById(R.id.flight_num);
        citiesTv = (TextView) view.findViewById(R.id.from_and_to);
        startDateAndTimeTv = (TextView) view.findViewById(R.id.date_and_time);
        arriveDateAndTimeTv = (TextView) view.findViewById(R.id.arrivie_time_value);
        arrivie_timeTv = (TextView) view.findViewById(R.id.arrivie_time);
        expriedTv = (TextView) view.findViewById(R.id.expriedTv);
        stamp = (ImageView) view.findViewById(R.id.stamp);
        icon = (ImageView) view.findViewById(R.id.icon);
        smsTv = (TextView) view.findViewById(R.id.sms_content);
        // Only widget cards replace the inflated background.
        if (isWidget) {
            view.setBackgroundResource(R.drawable.op_card_widget_bg);
        }
    }

    /**
     * Does nothing; click handling reads the status from mBase.
     */
    @Override
    public void setViewStatu(int viewStatu) {

    }

    @Override
    public void partBindJavaBean(CardItem bean) {
        this.mBase = bean;
        // A non-empty data4 gets the op_plane_flight_num string appended before display; an empty
        // one hides the row.
        String flightNum = bean.getData4();
        if (!TextUtils.isEmpty(flightNum)) {
            flightNum = flightNum.concat(MyApplication.getContext().getString(R.string.op_plane_flight_num));
            flightNumTv.setVisibility(View.VISIBLE);
            PartViewUtil.setText(flightNumTv, flightNum);
        } else {
            flightNumTv.setVisibility(View.GONE);
        }
        // Route text is data1 plus, when data2 is present, the op_to string and data2; with no
        // origin, citiesTv is not written and keeps its earlier text.
        String cities = bean.getData1();
        if (!TextUtils.isEmpty(cities)) {
            String to = bean.getData2();
            if (!TextUtils.isEmpty(to)) {
                cities = cities.concat(MyApplication.getContext().getString(R.string.op_to)).concat(to);
            }
            PartViewUtil.setText(citiesTv, cities);
        }
        String startDateAndTime = bean.getData3();
        if (!TextUtils.isEmpty(startDateAndTime)) {
            startDateAndTimeTv.setVisibility(View.VISIBLE);
            PartViewUtil.setText(startDateAndTimeTv, startDateAndTime);
        } else {
            startDateAndTimeTv.setVisibility(View.GONE);
        }
        String arriveDate = bean.getData5();
        // The arrival time is written with no emptiness check and its row is never hidden.
        PartViewUtil.setText(arriveDateAndTimeTv, arriveDate);
        boolean isExpried = bean.isExpried();
        int status = bean.getStatus();
        // status: 0 正常, 1/2 已改签, 3 已退票
        if (isExpried) {
            // When expired, the stamp is shown and status picks the image; a status outside 0 to 3
            // shows whatever image the stamp already held.
            stamp.setVisibility(View.VISIBLE);
            switch (status) {
                case 0:
                    stamp.setImageDrawable(MyApplication.getContext().getDrawable(R.drawable.op_stamp_expired));
                    break;
                case 1:
                case 2:
                    stamp.setImageDrawable(MyApplication.getContext().getDrawable(R.drawable.op_stamp_changed));
                    break;
                case 3:
                    stamp.setImageDrawable(MyApplication.getContext().getDrawable(R.drawable.op_stamp_refund));
                    break;
                default:
                    break;
            }
        } else {
            // When active, status 0 hides the stamp, while the change and refund statuses still
            // show theirs; any other status leaves the stamp's visibility and image unchanged.
            switch (status) {
                case 0:
                    stamp.setVisibility(View.GONE);
                    break;
                case 1:
                case 2:
                    stamp.setVisibility(View.VISIBLE);
                    stamp.setImageDrawable(MyApplication.getContext().getDrawable(R.drawable.op_stamp_changed));
                    break;
                case 3:
                    stamp.setVisibility(View.VISIBLE);
                    stamp.setImageDrawable(MyApplication.getContext().getDrawable(R.drawable.op_stamp_refund));
                    break;
                default:
                    break;
            }
        }
        // Sizes from the joined route, so the origin, separator and destination together decide
        // between 16sp and 21sp; an empty origin leaves the size unchanged.
        measureTextLength(citiesTv, cities);
        setExpiredViewStatus(isExpried);
        smsTv.setText(bean.getMsgBody());
    }

    /**
     * 设置text的根据text的长度设置字体大小
     */
    private void measureTextLength(TextView tv, String des) {
        // Same rule as the movie card: width at the initial pixel size above the pixel limit gives
        // 16sp, otherwise 21sp.
        if (!TextUtils.isEmpty(des)) {
            Paint paint = tv.getPaint();
            int textSize = Constant.initialTextSizeInPixel_21;
            int bigTextMaxTextWidth = Constant.maxText_WidthInPixel_278;
            paint.setTextSize(textSize);
            float result = paint.measureText(des);
            if (result > bigTextMaxTextWidth) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            } else {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
            }
        }
    }

    /**
     * Expired rows use label and secondary colours and the expired plane icon, whatever isWidget
     * is. Active rows switch to always_light variants for widgets, and the arrival caption takes
     * createColorById at 38 when expired and 54 when active.
     */
    private void setExpiredViewStatus(boolean isExpried) {
        if (isExpried) {
            flightNumTv.setTextColor(Utils.getColor(R.color.op_text_color_label));
            citiesTv.setTextColor(Utils.getColor(R.color.op_text_color_secondary));
            startDateAndTimeTv.setTextColor(Utils.getColor(R.color.op_text_color_label));
            arrivie_timeTv.setTextColor(Utils.createColorById(MyApplication.getContext(), R.color.op_top_text_color, 38));
            arriveDateAndTimeTv.setTextColor(Utils.getColor(R.color.op_text_color_secondary));
            icon.setImageDrawable(MyApplication.getContext().getDrawable(R.drawable.op_svg_icon_plane_expried));
            smsTv.setTextColor(Utils.getColor(R.color.op_text_color_secondary));
        } else {
            int alwayLightButtomSecTextColor = isWidget ? R.color.op_text_color_secondary_always_light
                    : R.color.op_text_color_secondary;
            flightNumTv.setTextColor(Utils.getColor(!isWidget ? R.color.op_text_color_secondary
                    : R.color.op_text_color_secondary_always_light));
            citiesTv.setTextColor(Utils.getColor(!isWidget ? R.color.op_text_color_primary
                    : R.color.op_text_color_primary_always_light));
            startDateAndTimeTv.setTextColor(Utils.getColor(alwayLightButtomSecTextColor));
            arrivie_timeTv.setTextColor(Utils.createColorById(MyApplication.getContext(), !isWidget ? R.color.op_top_text_color
                    : R.color.op_top_text_color_always_light, 54));
            arriveDateAndTimeTv.setTextColor(Utils.getColor(!isWidget ? R.color.op_text_color_primary
                    : R.color.op_text_color_primary_always_light));
            // The active icon is the same drawable for widget and in-app cards.
            icon.setImageDrawable(MyApplication.getContext().getDrawable(R.drawable.op_svg_icon_plane));
            smsTv.setTextColor(Utils.getColor(isWidget ? R.color.op_text_color_primary_always_light :
                    R.color.op_text_color_primary));
        }

        // Padding is set only with a parent layout, and the bottom reuses op_margin_top2, so the
        // vertical padding is equal.
        if (mBaseLayout != null) {
            parentLaout.setPadding(
                    MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.op_margin_left2),
                    MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.op_margin_top2),
                    MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.op_margin_right2),
                    MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.op_margin_top2)
            );
        }
    }
}
