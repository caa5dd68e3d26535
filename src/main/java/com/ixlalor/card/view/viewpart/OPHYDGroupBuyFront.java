/*
 * Fills a group-buy card front from a CardItem. initPartViews looks up the child views once and,
 * when a base layout is given, wires a click on the group container. partBindJavaBean then copies
 * data1 to data6 and the message body into those views, shows or hides the expired stamp, resizes
 * the name text and recolors all text and the icon through setExpiredViewStatus. The click handler
 * reads the card stored by the last bind, so the event it sends follows the item bound most
 * recently. The widget flag is fixed at construction and swaps in the always-light colors, icon
 * and widget background.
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

public class OPHYDGroupBuyFront extends BasePart {
    RelativeLayout parent;
    TextView tickedCodeFixedTv, verifyCodeFixedTv, tipsFixedTv, expriedTv;
    TextView chanelTv, nameTv, timeTv, verifyCodeTv, tickedCodeTv, tipsTv, smsTv;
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

    public OPHYDGroupBuyFront(Context context, BaseRelativeLayout base, View view) {
        super(base, view);
        mBaseLayout = base;
    }

    public OPHYDGroupBuyFront(Context context, BaseRelativeLayout base, View view, boolean widget) {
        super(base, view);
        mBaseLayout = base;
        isWidget=widget;
    }

    @Override
    public void initPartViews(View view) {
        parent = (RelativeLayout) view.findViewById(R.id.group);
        // Without a base layout the container gets no click listener, so taps on it are not
        // forwarded.
        if (mBaseLayout != null) {
            parent.setOnClickListener(new View.OnClickListener() {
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
        verifyCodeTv = (TextView) view.findViewById(R.id.verification_code_value);
        tickedCodeTv = (TextView) view.findViewById(R.id.voucher_number_value);
        tipsTv = (TextView) view.findViewById(R.id.tips_value);
        expriedTv = (TextView) view.findViewById(R.id.expriedTv);
        verifyCodeFixedTv = (TextView) view.findViewById(R.id.verification_code);
        tickedCodeFixedTv = (TextView) view.findViewById(R.id.voucher_number);
        tipsFixedTv = (TextView) view.findViewById(R.id.tips);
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
        // An empty or null field hides its row. A non-empty value shows the row again, so a reused
        // view displays it even if an earlier bind hid the row.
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


        // Verification code, voucher number and tips are written with no visibility check, so
        // their rows stay shown even when a value is empty.
        String verify_code_value = base.getData4();
        String ticked_code_value = base.getData5();
        String tips_value = base.getData6();
        PartViewUtil.setText(verifyCodeTv, verify_code_value);
        PartViewUtil.setText(tickedCodeTv, ticked_code_value);
        PartViewUtil.setText(tipsTv, tips_value);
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
        setExpiredViewStatus(isExpried);

        // The message body goes straight into the SMS view with no empty check, unlike the header
        // rows above.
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
     * the same muted colors with or without the widget flag, with labels built by createColorById
     * at 38; active cards pick always-light resources in widget mode and build labels at 54.
     */
    private void setExpiredViewStatus(boolean isExpried) {
        if (isExpried) {


            int text_color_label = R.color.op_text_color_label;
            int top_text_color = R.color.op_top_text_color;
            int text_color_secondary = R.color.op_text_color_secondary;
            chanelTv.setTextColor(Utils.getColor(text_color_label));
            nameTv.setTextColor(Utils.getColor(text_color_secondary));
            timeTv.setTextColor(Utils.getColor(text_color_label));

            verifyCodeFixedTv.setTextColor(Utils.createColorById(MyApplication.getContext(), top_text_color, 38));
            verifyCodeTv.setTextColor(Utils.getColor(text_color_secondary));

            tickedCodeFixedTv.setTextColor(Utils.createColorById(MyApplication.getContext(), top_text_color, 38));
            tickedCodeTv.setTextColor(Utils.getColor(text_color_secondary));

            tipsFixedTv.setTextColor(Utils.createColorById(MyApplication.getContext(), top_text_color, 38));
            tipsTv.setTextColor(Utils.getColor(text_color_secondary));


            icon.setImageDrawable(MyApplication.getContext().getDrawable(R.drawable.op_svg_icon_group_expried));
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

            verifyCodeFixedTv.setTextColor(Utils.createColorById(MyApplication.getContext(), isWidget ? top_text_color_always_light : top_text_color, 54));
            verifyCodeTv.setTextColor(Utils.getColor(isWidget ? text_color_primary_always_light : text_color_primary));

            tickedCodeFixedTv.setTextColor(Utils.createColorById(MyApplication.getContext(), isWidget ? top_text_color_always_light : top_text_color, 54));
            tickedCodeTv.setTextColor(Utils.getColor(isWidget ? text_color_primary_always_light : text_color_primary));

            tipsFixedTv.setTextColor(Utils.createColorById(MyApplication.getContext(), isWidget ? top_text_color_always_light : top_text_color, 54));
            tipsTv.setTextColor(Utils.getColor(isWidget ? text_color_primary_always_light : text_color_primary));


            icon.setImageDrawable(MyApplication.getContext().getDrawable(isWidget ? R.drawable.op_svg_icon_group_always_light : R.drawable.op_svg_icon_group));
            smsTv.setTextColor(Utils.getColor(isWidget ? text_color_primary_always_light : text_color_primary));
        }

        // Padding is applied again on every bind when a base layout exists; the bottom edge reuses
        // the top dimension, so top and bottom padding match.
        if (mBaseLayout != null) {
            parent.setPadding(MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.op_margin_left2),
                    MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.op_margin_top2),
                    MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.op_margin_right2),
                    MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.op_margin_top2));

        }
    }
}
