/*
 * Shows the front of a plane-transfer card from a CardItem. initPartViews looks up the child
 * views, and partBindJavaBean fills their text and picks the stamp. partBindJavaBean then calls
 * setExpriedStatusView to choose colors, drawables and padding by expiry and by widget mode. The
 * view fields are assigned in initPartViews and used without null checks by the other two methods,
 * so the lookup must run first. The tap handler wired in initPartViews reads the item stored by
 * the last bind.
 */
package com.ixlalor.card.viewpart;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlalor.card.BaseRelativeLayout;
import com.ixlalor.card.R;
import com.ixlalor.card.utils.Utils;
import com.ixlalor.card.MyApplication;
import com.ixlalor.card.domain.CardItem;

public class OPHYDPlaneTransferFront extends BasePart{

    /**
     * Root of the part: it gets the tap handler and the padding, and both happen only when a base
     * layout was passed in.
     */
    private RelativeLayout parentLaout ;

    private ImageView icon ;
    private ImageView stamp ;
    private ImageView transferLine ;

    private TextView flightNumTv ;
    private TextView fromTv ;
    private TextView toTv ;
    private TextView transferAirportTv ;
    private TextView startDateAndTimeTv ;
    /**
     * Holds the arrival label (R.id.arrivie_time); the arrival value is the next field
     * (R.id.arrivie_time_value), and the two are colored differently.
     */
    private TextView arriveDateAndTimeTv ;
    private TextView arrivie_timeTv;
    private TextView transferTv ;
    private  TextView expriedTv;

    /**
     * When null, no tap handler is attached and the padding is left as the layout defines it.
     */
    private BaseRelativeLayout mBaseLayout;
    private TextView smsTv;

    public OPHYDPlaneTransferFront(BaseRelativeLayout baseLayout, View view) {
        super(baseLayout, view);
        mBaseLayout = baseLayout;
    }

    /**
     * Widget variant: isWidget switches the background to the widget drawable and the colors to
     * their always-light resources.
     */
    public OPHYDPlaneTransferFront(BaseRelativeLayout baseLayout, View view, boolean isWidget) {
        super(baseLayout, view);
        mBaseLayout = baseLayout;
        this.isWidget = isWidget;
    }

    @Override
    public void initPartViews(View view) {
        parentLaout  = (RelativeLayout) view.findViewById(R.id.plane_transfer) ;
        if (mBaseLayout != null ) {
            parentLaout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // View status 1 sends event 2 and status 3 sends event 3 to the base layout;
                    // any other status ignores the tap.
                    if (mBase.getViewStatus()== 1){
                        baseLayout.onEventListener((short) 2);
                    }else if (mBase.getViewStatus()== 3){
                        baseLayout.onEventListener((short) 3);
                    }
                }
            });
        }
        icon  = (ImageView) view.findViewById(R.id.icon) ;
        stamp = (ImageView) view.findViewById(R.id.stamp) ;
        transferLine = (ImageView) view.findViewById(R.id.transfer_line) ;
        flightNumTv = (TextView) view.findViewById(R.id.flight_num) ;
        fromTv = (TextView) view.findViewById(R.id.from) ;

        transferTv = (TextView) view.findViewById(R.id.transfer_text) ;

        transferAirportTv = (TextView) view.findViewById(R.id.transfer_airport) ;
        toTv = (TextView) view.findViewById(R.id.to) ;
        startDateAndTimeTv = (TextView) view.findViewById(R.id.date_and_time) ;
        arriveDateAndTimeTv = (TextView) view.findViewById(R.id.arrivie_time) ;
        arrivie_timeTv = (TextView) view.findViewById(R.id.arrivie_time_value) ;
        expriedTv = (TextView) view.findViewById(R.id.expriedTv);
        smsTv  = ( TextView)view.findViewById(R.id.sms_content);
        if(isWidget){
            view.setBackgroundResource(R.drawable.op_card_widget_bg);
        }

    }

    /**
     * Set by partBindJavaBean and read by the tap handler, so a tap reads the item bound last.
     */
    CardItem mBase ;
    boolean isWidget;

    @Override
    public void partBindJavaBean(CardItem base) {
        mBase = base ;
        // The flight line joins data4, a transfer string with spaces and data7; the other fields
        // map one-to-one onto their text views.
        PartViewUtil.setText(flightNumTv ,base.getData4()+MyApplication.getContext().getString(R.string.transfer_text_with_space)+ base.getData7());
        PartViewUtil.setText(fromTv, base.getData1());
        PartViewUtil.setText(transferAirportTv, base.getData6());
        PartViewUtil.setText(toTv, base.getData2());
        PartViewUtil.setText(startDateAndTimeTv, base.getData3());
        PartViewUtil.setText(arrivie_timeTv, base.getData5());
        PartViewUtil.setText(smsTv, base.getMsgBody());

        // Colors are applied before the stamp is chosen, and both use the same expiry flag.
        boolean expired = base.isExpried();
        setExpriedStatusView(expired);
        int StampStatus = base.getStatus();
        // When expired, the stamp is always shown: status 0 gives the expired stamp, 1 or 2 the
        // changed one, 3 the refund one. When not expired, status 0 hides it. A status outside 0–3
        // keeps the stamp's previous image and visibility.
        if (expired){
            stamp.setVisibility(View.VISIBLE);
            if (StampStatus == 0) {
                stamp.setImageDrawable(MyApplication.getContext().getDrawable(R.drawable.op_stamp_expired));
            } else if (StampStatus == 1 || StampStatus == 2) {
                stamp.setImageDrawable(MyApplication.getContext().getDrawable(R.drawable.op_stamp_changed));
            } else if (StampStatus == 3) {
                stamp.setImageDrawable(MyApplication.getContext().getDrawable(R.drawable.op_stamp_refund));
            }
        }else {
            if (StampStatus == 0) {
                stamp.setVisibility(View.GONE);
            } else if (StampStatus == 1 || StampStatus == 2) {
                stamp.setVisibility(View.VISIBLE);
                stamp.setImageDrawable(MyApplication.getContext().getDrawable(R.drawable.op_stamp_changed));
            } else if (StampStatus == 3) {
                stamp.setVisibility(View.VISIBLE);
                stamp.setImageDrawable(MyApplication.getContext().getDrawable(R.drawable.op_stamp_refund));
            }
        }
    }

    @Override
    public void setViewStatu(int viewStatu) {

    }

    private void setExpriedStatusView(boolean expried) {
        // Expired text uses the label or secondary colors whatever the widget mode; otherwise
        // widget mode picks the always-light variant of the same role.
        flightNumTv.setTextColor(Utils.getColor(expried ? R.color.op_text_color_label : !isWidget ? R.color.op_text_color_secondary : R.color.op_text_color_secondary_always_light));
        fromTv.setTextColor(Utils.getColor(expried ? R.color.op_text_color_secondary : !isWidget ? R.color.op_text_color_primary : R.color.op_text_color_primary_always_light));
        transferAirportTv.setTextColor(Utils.getColor(expried ? R.color.op_text_color_secondary : !isWidget ? R.color.op_text_color_primary : R.color.op_text_color_primary_always_light));
        toTv.setTextColor(Utils.getColor(expried ? R.color.op_text_color_secondary : !isWidget ? R.color.op_text_color_primary : R.color.op_text_color_primary_always_light));
        startDateAndTimeTv.setTextColor(Utils.getColor(expried ? R.color.op_text_color_label : !isWidget ? R.color.op_text_color_secondary : R.color.op_text_color_secondary_always_light));
        // The arrival label passes 38 to createColorById when expired and 54 otherwise, and it
        // ignores widget mode when expired; the arrival value passes 54 or 87 and always follows
        // widget mode.
        arriveDateAndTimeTv.setTextColor(expried ? Utils.createColorById(MyApplication.getContext(), R.color.op_top_text_color, 38) : Utils.createColorById(MyApplication.getContext(), !isWidget?R.color.op_top_text_color:R.color.op_top_text_color_always_light, 54));
        arrivie_timeTv.setTextColor(Utils.createColorById(MyApplication.getContext(), isWidget?R.color.op_top_text_color_always_light:R.color.op_top_text_color, expried ? 54 : 87));
        // The transfer badge background, the transfer line and the plane icon switch to their
        // expired drawables; the icon also has an always-light variant for widgets.
        transferTv.setBackground(MyApplication.getContext().getDrawable(expried?R.drawable.op_transfer_expired_text_bg:R.drawable.op_transfer_text_bg));
        transferLine.setImageDrawable(MyApplication.getContext().getDrawable(expried ?R.drawable.transfer_line_expired: R.drawable.transfer_line));
        icon.setImageDrawable(MyApplication.getContext().getDrawable(expried?R.drawable.op_svg_icon_plane_expried:!isWidget?R.drawable.op_svg_icon_plane:R.drawable.op_svg_icon_plane_always_light));
        smsTv.setTextColor(Utils.getColor(expried ? R.color.op_text_color_secondary : !isWidget? R.color.op_text_color_primary:R.color.op_text_color_primary_always_light));
        if (mBaseLayout != null){
            // The top dimension is passed again as the bottom padding.
            parentLaout.setPadding(MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.op_margin_left2),
                    MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.op_margin_top2),
                    MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.op_margin_right2),
                    MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.op_margin_top2));
        }
    }
}
