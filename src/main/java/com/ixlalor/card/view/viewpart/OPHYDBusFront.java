/*
 * Front face of a bus ticket card, used either inside a card layout or as a widget. initPartViews
 * looks up the child views and makes the card clickable only when an owning layout was given.
 * partBindJavaBean then fills the route, time, ticket type, verification value and SMS text from a
 * CardItem, and calls setExpiredViewStatus to colour everything. The widget flag switches to
 * always-light colours, icon and background, while the expired state overrides it with muted
 * colours and an expired stamp.
 */
package com.ixlalor.card.view.viewpart;

import android.text.TextUtils;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlalor.card.view.BaseRelativeLayout;
import com.ixlalor.card.R;
import com.ixlalor.card.utils.Utils;
import com.ixlalor.card.MyApplication;
import com.ixlalor.card.domain.CardItem;

public class OPHYDBusFront extends BasePart {

    ImageView               icon;
    TextView                mFromAndTo;
    TextView                mDateAndTime;
    TextView                mTypeFixed;
    TextView                mTypeValue;
    TextView                mVerifyFixed;
    TextView                mVerifyValue;
    CardItem           mBase;
    RelativeLayout          parentLayout;
    ImageView               stamp;
    TextView                expriedTv;
    /**
     * Kept apart from baseLayout; when it is null, initPartViews adds no click handling and
     * setExpiredViewStatus leaves the padding alone.
     */
    private BaseRelativeLayout mBaseLayout;
    TextView                smsTv;
    
    /**
     * Set only through the four-argument constructor; the three-argument constructor leaves it
     * false.
     */
    boolean isWidget;

    public OPHYDBusFront(Context context, BaseRelativeLayout layout, View view) {
        super(layout, view);
        mBaseLayout = layout;
    }
    public OPHYDBusFront(Context context, BaseRelativeLayout layout, View view,boolean w) {
        super(layout, view);
        mBaseLayout = layout;
        isWidget = w;
    }
    
    @Override
    public void initPartViews(View view) {
        parentLayout = (RelativeLayout) view.findViewById(R.id.bus);
        // The listener reads mBase, so clicks must only arrive after partBindJavaBean has run.
        // View status 1 sends event 2, status 3 sends event 3, and any other status is ignored.
        if(mBaseLayout != null){
            //不是Widget，Widget不能点击
            parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBase.getViewStatus() == 1) {
                        baseLayout.onEventListener((short) 2);
                    } else if(mBase.getViewStatus()==3){
                        baseLayout.onEventListener((short) 3);
                    }
                }

            });
        }
        stamp = (ImageView) view.findViewById(R.id.stamp);
        icon = (ImageView) view.findViewById(R.id.icon);
        mFromAndTo = (TextView) view.findViewById(R.id.from_and_to);
        mDateAndTime = (TextView) view.findViewById(R.id.date_and_time);
        mTypeFixed = (TextView) view.findViewById(R.id.type_fixed);
        mTypeValue = (TextView) view.findViewById(R.id.type_value);
        mVerifyFixed = (TextView) view.findViewById(R.id.verify_fixed);
        mVerifyValue = (TextView) view.findViewById(R.id.verify_value);
        expriedTv    = (TextView) view.findViewById(R.id.expriedTv);
        smsTv    = (TextView) view.findViewById(R.id.sms_content);
        // Widgets get their root background replaced here, once, before any data is bound.
        if(isWidget){
            view.setBackgroundResource(R.drawable.op_card_widget_bg);
        }
    }

    @Override
    public void partBindJavaBean(CardItem cardData) {
        mBase = cardData;
        // Route text is data4 alone, or data4, the op_to string and data5 joined together when
        // data5 is present. For example, data4 "A" and data5 "B" give A, then the op_to text, then
        // B. In that case data4 must be non-null, since concat is called on it.
        if (TextUtils.isEmpty(cardData.getData5())) {
            PartViewUtil.setText(mFromAndTo, cardData
                    .getData4());
        } else {
            PartViewUtil.setText(
                    mFromAndTo,
                    cardData.getData4()
                            .concat(MyApplication.getContext().getResources().getString(R.string.op_to))
                            .concat(cardData.getData5()));
        }
        mDateAndTime.setText(cardData.getEventTimeReadable());

        // Ticket type: an empty data6 or a value of 1 or less shows the single string, while "2"
        // or more shows the double string. A non-numeric data6 throws NumberFormatException, which
        // this method does not catch.
        if (TextUtils.isEmpty(cardData.getData6())
                || Integer.parseInt(cardData.getData6()) <= 1) {
            PartViewUtil.setText(mTypeValue,
                    MyApplication.getContext().getResources().getString(R.string.op_bus_type_single));
        } else {
            PartViewUtil.setText(mTypeValue,
                    MyApplication.getContext().getResources().getString(R.string.op_bus_type_double));
        }

        // The verification text prefers data2, then data3, then the op_unknown string.
        if (TextUtils.isEmpty(cardData.getData2())) {
            if (!TextUtils.isEmpty(cardData.getData3())) {
                PartViewUtil.setText(mVerifyValue, cardData.getData3());
            } else {
                PartViewUtil.setText(mVerifyValue,
                        MyApplication.getContext().getResources().getString(R.string.op_unknown));
            }
        } else {
            PartViewUtil.setText(mVerifyValue, cardData.getData2());
        }
        smsTv.setText(cardData.getMsgBody());
        boolean isExpired = cardData.isExpried();
        // The stamp is shown only for expired cards and hidden otherwise, so rebinding a card that
        // is no longer expired clears it.
        if (isExpired) {// expired
            stamp.setVisibility(View.VISIBLE);
            stamp.setImageDrawable(MyApplication.getContext().getDrawable(
                    R.drawable.op_stamp_expired));
        } else {
            stamp.setVisibility(View.GONE);
        }
        setExpiredViewStatus(isExpired);
    }

    private void setExpiredViewStatus(boolean isExpired) {
        // The expired colours ignore isWidget, so an expired widget uses the same muted colours as
        // an in-app card.
        if (isExpired) {
            mFromAndTo.setTextColor(Utils.getColor(R.color.op_text_color_secondary));
            mDateAndTime.setTextColor(Utils.getColor(R.color.op_text_color_label));
            // The two label colours come from Utils.createColorById, with 38 passed here and 54 in
            // the live branch; the value texts use plain colour resources.
            mTypeFixed.setTextColor(Utils.createColorById(MyApplication.getContext(),
                    R.color.op_top_text_color, 38));
            mVerifyFixed.setTextColor(Utils.createColorById(MyApplication.getContext(),
                    R.color.op_top_text_color, 38));
            mTypeValue.setTextColor(Utils.getColor(R.color.op_text_color_secondary));
            mVerifyValue.setTextColor(Utils.getColor(R.color.op_text_color_secondary));
            icon.setImageDrawable(MyApplication.getContext().getDrawable(
                    R.drawable.op_svg_icon_bus_expried));
            smsTv.setTextColor(Utils.getColor(R.color.op_text_color_secondary));
        } else {
            // Each live colour, and the icon, picks the always-light variant for widgets and the
            // theme variant otherwise.
            mFromAndTo.setTextColor(Utils.getColor(isWidget ? R.color.op_text_color_primary_always_light : R.color.op_text_color_primary));
            mDateAndTime.setTextColor(Utils.getColor(isWidget ? R.color.op_text_color_secondary_always_light : R.color.op_text_color_secondary));
            mTypeFixed.setTextColor(Utils.createColorById(MyApplication.getContext(), isWidget ? R.color.op_top_text_color_always_light :  R.color.op_top_text_color, 54));
            mVerifyFixed.setTextColor(Utils.createColorById(MyApplication.getContext(), isWidget ? R.color.op_top_text_color_always_light : R.color.op_top_text_color, 54));
            mTypeValue.setTextColor(Utils.getColor(isWidget ? R.color.op_text_color_primary_always_light : R.color.op_text_color_primary));
            mVerifyValue.setTextColor(Utils.getColor(isWidget ?  R.color.op_text_color_primary_always_light : R.color.op_text_color_primary));
            icon.setImageDrawable(MyApplication.getContext().getDrawable(isWidget ? R.drawable.op_svg_icon_bus_always_light : R.drawable.op_svg_icon_bus));
            smsTv.setTextColor(Utils.getColor(isWidget ? R.color.op_text_color_primary_always_light : R.color.op_text_color_primary));
        }
        //bus类型悬浮窗整体的padding固定，不受expiredTV显示与否的影响
        if (mBaseLayout != null) {
            // Uses op_margin_top2 for both top and bottom, so the vertical padding is symmetric.
            parentLayout.setPadding(
            	MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.op_margin_left2),
            	MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.op_margin_top2),
                MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.op_margin_right2),
                MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.op_margin_top2));
        }
    }

    /**
     * No-op; this part reacts to view status only inside its click listener.
     */
    @Override
    public void setViewStatu(int status) {

    }

}
