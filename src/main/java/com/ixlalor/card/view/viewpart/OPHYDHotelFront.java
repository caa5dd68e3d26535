/*
 * Fills a hotel card front from a CardItem. initPartViews looks up the child views once and, when
 * a base layout is given, wires a click on the hotel container. partBindJavaBean then copies data1
 * to data7 and the message body into those views, hiding every header and detail row whose value
 * is empty. It also shows or hides the expired stamp, resizes the name text and recolors the text
 * and icon through setExpiredViewStatus. The click handler reads the card stored by the last bind,
 * and the widget flag fixed at construction selects the always-light colors and widget background.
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

public class OPHYDHotelFront extends BasePart {
    RelativeLayout parentLayout;
    TextView typeFixedTv, countFixedTv, teleFixedTv, addressFixedTv, expriedTv;
    TextView chanelTv, nameTv, timeTv, typeTv, countTv, teleTv, addressTv, smsTv;
    ImageView stamp;
    ImageView icon;
    /**
     * Card from the last partBindJavaBean call; the click listener reads its view status when a
     * tap happens, not when the listener is created.
     */
    CardItem mBase;
    private BaseRelativeLayout mBaseLayout;
    /**
     * Set only by the four-argument constructor; the three-argument one leaves it false, which
     * keeps the layout's own background and the theme colors.
     */
    boolean isWidget;

    public OPHYDHotelFront(Context context, BaseRelativeLayout layout, View view) {
        super(layout, view);
        mBaseLayout = layout;
    }

    public OPHYDHotelFront(Context context, BaseRelativeLayout layout, View view, boolean widget) {
        super(layout, view);
        mBaseLayout = layout;
        this.isWidget=widget;
    }

    @Override
    public void initPartViews(View view) {
        parentLayout = (RelativeLayout) view.findViewById(R.id.hotel);
        // Without a base layout the container gets no click listener, so taps on it are not
        // forwarded.
        if (mBaseLayout != null) {
            parentLayout.setOnClickListener(new View.OnClickListener() {
                // View status 1 sends event 2 and status 3 sends event 3; any other status ignores
                // the tap.
                @Override
                public void onClick(View v) {
                    // forward the click as an event matching the card's current view status
                    if (mBase.getViewStatus() == 1) {
                        baseLayout.onEventListener((short) 2);
                    } else if (mBase.getViewStatus() == 3) {
                        baseLayout.onEventListener((short) 3);
                    }
                }
            });
        }

        chanelTv = (TextView) view.findViewById(R.id.chanel);
        nameTv = (TextView) view.findViewById(R.id.name);
        timeTv = (TextView) view.findViewById(R.id.date_and_time);
        typeTv = (TextView) view.findViewById(R.id.room_type_value);
        countTv = (TextView) view.findViewById(R.id.room_count_value);
        teleTv = (TextView) view.findViewById(R.id.tele_value);
        addressTv = (TextView) view.findViewById(R.id.address_value);

        expriedTv = (TextView) view.findViewById(R.id.expriedTv);

        typeFixedTv = (TextView) view.findViewById(R.id.room_type);
        countFixedTv = (TextView) view.findViewById(R.id.room_count);
        teleFixedTv = (TextView) view.findViewById(R.id.tele);
        addressFixedTv = (TextView) view.findViewById(R.id.address);
        stamp = (ImageView) view.findViewById(R.id.stamp);
        icon = (ImageView) view.findViewById(R.id.icon);
        smsTv = (TextView) view.findViewById(R.id.sms_content);

        // The widget background replaces the layout's own only when the widget flag is set;
        // otherwise the inflated background stays.
        if (isWidget) {
            view.setBackgroundResource(R.drawable.op_card_widget_bg);
        }
    }

    @Override
    public void partBindJavaBean(CardItem base) {
        // Stored so the click listener can pick its event from this card's view status at tap
        // time.
        mBase = base;
        String chanelDes = base.getData1();
        // The channel, name and time rows follow the same rule: empty or null hides the row, and a
        // value shows it again on a reused view.
        if (!TextUtils.isEmpty(chanelDes)) {
            chanelTv.setVisibility(View.VISIBLE);
            PartViewUtil.setText(chanelTv, chanelDes);
        } else chanelTv.setVisibility(View.GONE);

        String nameDes = base.getData2();
        if (!TextUtils.isEmpty(nameDes)) {
            nameTv.setVisibility(View.VISIBLE);
            PartViewUtil.setText(nameTv, nameDes);
        } else nameTv.setVisibility(View.GONE);

        String timeDes = base.getData3();
        if (!TextUtils.isEmpty(timeDes)) {
            timeTv.setVisibility(View.VISIBLE);
            PartViewUtil.setText(timeTv, timeDes);
        } else timeTv.setVisibility(View.GONE);


        // Room type, room count, phone and address come from data4 to data7 in that order; only
        // the value views are hidden, while their fixed label views keep whatever visibility they
        // already have.
        String typeDes = base.getData4();
        // Every detail row here is hidden when its value is empty and shown again when it has one,
        // so a reused view shows the rows of the bean bound last.
        if (!TextUtils.isEmpty(typeDes)) {
            typeTv.setVisibility(View.VISIBLE);
            PartViewUtil.setText(typeTv, typeDes);
        } else typeTv.setVisibility(View.GONE);

        String countDes = base.getData5();
        if (!TextUtils.isEmpty(countDes)) {
            countTv.setVisibility(View.VISIBLE);
            PartViewUtil.setText(countTv, countDes);
        } else countTv.setVisibility(View.GONE);

        String teleDes = base.getData6();
        if (!TextUtils.isEmpty(teleDes)) {
            teleTv.setVisibility(View.VISIBLE);
            PartViewUtil.setText(teleTv, teleDes);
        } else teleTv.setVisibility(View.GONE);

        String addressDes = base.getData7();
        if (!TextUtils.isEmpty(addressDes)) {
            addressTv.setVisibility(View.VISIBLE);
            PartViewUtil.setText(addressTv, addressDes);
        } else addressTv.setVisibility(View.GONE);
        // Stamp visibility is set on both branches, so a reused view bound to a valid card hides a
        // stamp left over from an expired one.
        boolean isExpried = base.isExpried();
        if (isExpried) {
            stamp.setVisibility(View.VISIBLE);
            stamp.setImageDrawable(MyApplication.getContext().getDrawable(R.drawable.op_stamp_expired));

        } else {
            stamp.setVisibility(View.GONE);
        }

        // Runs after the name text is set; with an empty name the text size is left as it was, and
        // the name view is already GONE.
        measureTextLength(nameTv, nameDes);

        // Colors are applied on every bind, so switching a reused view between an expired and an
        // active card fully repaints it.
        setExpiredViewStatus(isExpried);

        // The message body goes straight into the SMS view with no empty check, unlike the rows
        // above.
        smsTv.setText(base.getMsgBody());
    }

    /**
     * Status changes do nothing to this part; its look depends only on the bound card.
     */
    @Override
    public void setViewStatu(int status) {

    }

    /**
     * Picks 16sp or 21sp by measuring des with the view's own Paint at
     * Constant.initialTextSizeInPixel_21 pixels and comparing the width with
     * Constant.maxText_WidthInPixel_278 pixels. The check is strict: a width exactly equal to the
     * limit keeps 21sp, and one pixel over drops to 16sp. The view's setTextSize then replaces the
     * size put on the paint for measuring.
     */
    private void measureTextLength(TextView view, String des) {
        if (!TextUtils.isEmpty(des)) {
            Paint textPaint = view.getPaint();
            int pixelSize = Constant.initialTextSizeInPixel_21;
            int partWidth = Constant.maxText_WidthInPixel_278;
            textPaint.setTextSize(pixelSize);
            float desTextWidth = textPaint.measureText(des);
            if (desTextWidth > partWidth) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            } else {
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
            }
        }
    }

    /**
     * Recolors every text view and the icon for the expired or the active state. Expired cards use
     * the same muted colors with or without the widget flag, with the four fixed labels built by
     * createColorById at 38; active cards pick always-light resources in widget mode and build
     * those labels at 54.
     */
    private void setExpiredViewStatus(boolean isExpried) {
        if (isExpried) {

            int text_color_label = R.color.op_text_color_label;
            int top_text_color = R.color.op_top_text_color;
            int text_color_secondary = R.color.op_text_color_secondary;

            chanelTv.setTextColor(Utils.getColor(text_color_label));
            nameTv.setTextColor(Utils.getColor(text_color_secondary));
            timeTv.setTextColor(Utils.getColor(text_color_label));

            typeFixedTv.setTextColor(Utils.createColorById(MyApplication.getContext(), top_text_color, 38));
            typeTv.setTextColor(Utils.getColor(text_color_secondary));

            countFixedTv.setTextColor(Utils.createColorById(MyApplication.getContext(), top_text_color, 38));
            countTv.setTextColor(Utils.getColor(text_color_secondary));

            teleFixedTv.setTextColor(Utils.createColorById(MyApplication.getContext(), top_text_color, 38));
            teleTv.setTextColor(Utils.getColor(text_color_secondary));

            addressFixedTv.setTextColor(Utils.createColorById(MyApplication.getContext(), top_text_color, 38));
            addressTv.setTextColor(Utils.getColor(text_color_secondary));

            icon.setImageDrawable(MyApplication.getContext().getDrawable(R.drawable.op_svg_icon_hotel_expried));
            smsTv.setTextColor(Utils.getColor(text_color_secondary));
        } else {

            // In the active state the channel line uses the secondary color resource, and its
            // widget variant likewise maps to the secondary always-light color.
            int text_color_label = R.color.op_text_color_secondary;
            int text_color_primary = R.color.op_text_color_primary;
            int top_text_color = R.color.op_top_text_color;
            int text_color_secondary = R.color.op_text_color_secondary;
            int text_color_label_always_light = R.color.op_text_color_secondary_always_light;
            int text_color_primary_always_light = R.color.op_text_color_primary_always_light;
            int top_text_color_always_light = R.color.op_top_text_color_always_light;
            int text_color_secondary_always_light = R.color.op_text_color_secondary_always_light;
            chanelTv.setTextColor(Utils.getColor(isWidget ? text_color_label_always_light : text_color_label));
            nameTv.setTextColor(Utils.getColor(isWidget ? text_color_primary_always_light : text_color_primary));
            timeTv.setTextColor(Utils.getColor(isWidget ? text_color_secondary_always_light : text_color_secondary));

            typeFixedTv.setTextColor(Utils.createColorById(MyApplication.getContext(), isWidget ? top_text_color_always_light : top_text_color, 54));
            typeTv.setTextColor(Utils.getColor(isWidget ? text_color_primary_always_light : text_color_primary));

            countFixedTv.setTextColor(Utils.createColorById(MyApplication.getContext(), isWidget ? top_text_color_always_light : top_text_color, 54));
            countTv.setTextColor(Utils.getColor(isWidget ? text_color_primary_always_light : text_color_primary));

            teleFixedTv.setTextColor(Utils.createColorById(MyApplication.getContext(), isWidget ? top_text_color_always_light : top_text_color, 54));
            teleTv.setTextColor(Utils.getColor(isWidget ? text_color_primary_always_light : text_color_primary));

            addressFixedTv.setTextColor(Utils.createColorById(MyApplication.getContext(), isWidget ? top_text_color_always_light : top_text_color, 54));
            addressTv.setTextColor(Utils.getColor(isWidget ? text_color_primary_always_light : text_color_primary));
            // The active hotel icon is the same drawable whether or not the widget flag is set;
            // only the text colors switch to always-light.
            icon.setImageDrawable(MyApplication.getContext().getDrawable(R.drawable.op_svg_icon_hotel));
            smsTv.setTextColor(Utils.getColor(isWidget ? text_color_primary_always_light : text_color_primary));
        }
        // Padding is applied again on every bind when a base layout exists; the bottom edge reuses
        // the top dimension, so top and bottom padding match.
        if (mBaseLayout != null) {
            parentLayout.setPadding(MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.op_margin_left2),
                    MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.op_margin_top2),
                    MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.op_margin_right2),
                    MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.op_margin_top2));

        }
    }
}
