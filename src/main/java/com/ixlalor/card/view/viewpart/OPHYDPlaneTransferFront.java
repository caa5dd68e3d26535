/*
 * Binds a transfer-flight card item to the front face of a card and styles it as expired or
 * current. The constructor stores the layout and flags. initPartViews then looks up every child
 * view. partBindJavaBean fills the texts, calls setExpriedStatusView for colours and drawables,
 * and picks the status stamp. initPartViews must run before partBindJavaBean, because the bind
 * steps use the view fields without null checks. The isWidget flag switches to the always-light
 * drawables and colours, and onShelfAndBlackTheme skips all text recolouring.
 */
package com.ixlalor.card.view.viewpart;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlalor.card.R;
import com.ixlalor.card.domain.CardItem;
import com.ixlalor.card.utils.Utils;
import com.ixlalor.card.view.BaseRelativeLayout;

public class OPHYDPlaneTransferFront extends BasePart {

    private TextView smsTv;
    private ImageView stamp;
    private RelativeLayout parentLaout;
    private TextView flightNumTv;
    private TextView fromTv;
    private TextView transferTv;
    private TextView transferAirportTv;
    private TextView toTv;
    private TextView startDateAndTimeTv;
    private TextView arriveDateAndTimeTv;
    private TextView arrivie_timeTv;
    CardItem mBase;

    boolean isWidget;
    boolean onShelfAndBlackTheme = false;
    private TextView expriedTv;
    private ImageView transferLine;
    private BaseRelativeLayout mBaseLayout;
    private Context context;
    private ImageView icon;

    /**
     * With this constructor, isWidget and onShelfAndBlackTheme stay false, so the normal
     * (non-always-light) resources are used and text colours are applied.
     */
    public OPHYDPlaneTransferFront(Context context, BaseRelativeLayout mBasePagerAdapter, View rootView) {
        super(mBasePagerAdapter, rootView);
        mBaseLayout = mBasePagerAdapter;
        this.context = context;
    }

    public OPHYDPlaneTransferFront(Context context, BaseRelativeLayout mBasePagerAdapter, View rootView, boolean isWidget) {
        super(mBasePagerAdapter, rootView);
        mBaseLayout = mBasePagerAdapter;
        this.isWidget = isWidget;
        this.context = context;
    }

    /**
     * Passing true for onShelfAndBlackTheme makes setExpriedStatusView leave every text colour as
     * the layout defines it; only backgrounds, drawables and padding change.
     */
    public OPHYDPlaneTransferFront(Context context, BaseRelativeLayout mBasePagerAdapter, View rootView, boolean isWidget, boolean onShelfAndBlackTheme) {
        super(mBasePagerAdapter, rootView);
        mBaseLayout = mBasePagerAdapter;
        this.isWidget = isWidget;
        this.context = context;
        this.onShelfAndBlackTheme = onShelfAndBlackTheme;
    }

    /**
     * Has no effect for this part; the status is shown through the stamp chosen in
     * partBindJavaBean instead.
     */
    @Override
    public void setViewStatu(int statu){

    }

    @Override
    public void initPartViews(View view) {
        // Each ID must exist in the inflated layout. A missing one leaves its field null, and the
        // later binding calls would then throw.
        parentLaout = (RelativeLayout) view.findViewById(R.id.plane_transfer);
        icon = (ImageView)view.findViewById(R.id.icon);
        stamp = (ImageView)view.findViewById(R.id.stamp);
        transferLine = (ImageView)view.findViewById(R.id.transfer_line);
        flightNumTv = (TextView) view.findViewById(R.id.flight_num);
        fromTv = (TextView) view.findViewById(R.id.from);
        transferTv = (TextView) view.findViewById(R.id.transfer_text);;
        transferAirportTv = (TextView) view.findViewById(R.id.transfer_airport);
        toTv = (TextView) view.findViewById(R.id.to);
        startDateAndTimeTv = (TextView) view.findViewById(R.id.date_and_time);
        arriveDateAndTimeTv = (TextView) view.findViewById(R.id.arrivie_time);
        arrivie_timeTv = (TextView) view.findViewById(R.id.arrivie_time_value);
        expriedTv = (TextView) view.findViewById(R.id.expriedTv);
        smsTv = (TextView) view.findViewById(R.id.sms_content);
        // Only widget instances replace the root background; other instances keep the layout's own
        // background.
        if (isWidget){
            view.setBackgroundResource(R.drawable.op_card_widget_bg);
        }
    }

    @Override
    public void partBindJavaBean(final CardItem mBase) {

        this.mBase = mBase;
        // The flight label joins data4 and data7 with the transfer separator string from
        // resources, giving data4 + separator + data7.
        PartViewUtil.setText(flightNumTv, mBase.getData4() + context.getString(R.string.transfer_text_with_space) + mBase.getData7());
        PartViewUtil.setText(fromTv, mBase.getData1());
        PartViewUtil.setText(transferAirportTv, mBase.getData6());
        PartViewUtil.setText(toTv, mBase.getData2());
        PartViewUtil.setText(startDateAndTimeTv, mBase.getData3());
        PartViewUtil.setText(arrivie_timeTv, mBase.getData5());
        PartViewUtil.setText(smsTv, mBase.getMsgBody());

        // Colours and drawables are applied before the stamp logic, and both read the same
        // isExpried flag.
        setExpriedStatusView(mBase.isExpried());

        // 0: normal, 1/2: changed, 3: refunded, 5: cancelled
        int status = mBase.getStatus();
        // An expired card always shows the stamp. Status 0 gets the expired stamp, while 1/2, 3
        // and 5 show their own stamp instead. Any other status leaves whatever image the stamp
        // already had.
        if (mBase.isExpried()){//卡片是否过期
            stamp.setVisibility(View.VISIBLE);
            if (status == 0){
                stamp.setImageDrawable(context.getDrawable(R.drawable.op_stamp_expired_always_light));

            }else if (status == 1||status == 2){
                stamp.setImageDrawable(context.getDrawable(R.drawable.op_stamp_changed_always_light));

            }else if (status == 3){
                stamp.setImageDrawable(context.getDrawable(R.drawable.op_stamp_refund_always_light));

            }else if (status == 5){
                stamp.setImageDrawable(context.getDrawable(R.drawable.op_stamp_cancelled_always_light));

            }

        }else {
            // On a current card, status 0 hides the stamp. A status outside 0, 1, 2, 3 and 5
            // changes neither the stamp's visibility nor its image.
            if (status == 0){
                stamp.setVisibility(View.GONE);

            }else if (status == 1||status == 2){
                stamp.setVisibility(View.VISIBLE);
                stamp.setImageDrawable(context.getDrawable(R.drawable.op_stamp_changed_always_light));

            }else if (status == 3){
                stamp.setVisibility(View.VISIBLE);
                stamp.setImageDrawable(context.getDrawable(R.drawable.op_stamp_refund_always_light));

            }else if (status == 5){
                stamp.setVisibility(View.VISIBLE);
                stamp.setImageDrawable(context.getDrawable(R.drawable.op_stamp_cancelled_always_light));

            }
        }
    }

    /**
     * Switches the drawables and text colours between expired and normal variants. For non-expired
     * content, isWidget then chooses between the regular and the always-light resource.
     */
    private void setExpriedStatusView(boolean isExpired){
        transferTv.setBackground(context.getDrawable(isExpired?R.drawable.op_transfer_expired_text_bg:R.drawable.op_transfer_text_bg));
        transferLine.setImageDrawable(context.getDrawable(isExpired?R.drawable.transfer_line_expired:R.drawable.transfer_line));
        // The expired icon ignores isWidget. Only the non-expired icon has a separate widget
        // variant.
        icon.setImageDrawable(context.getDrawable(isExpired?R.drawable.op_svg_icon_plane_expried:(
                !isWidget? R.drawable.op_svg_icon_plane: R.drawable.op_svg_icon_plane_always_light)));
        // When onShelfAndBlackTheme is true, this whole block is skipped, so text keeps its layout
        // colours whether or not the card is expired.
        if(!onShelfAndBlackTheme){
            flightNumTv.setTextColor(Utils.getColor(context, isExpired?R.color.op_text_color_label:(
                    !isWidget ? R.color.op_text_color_secondary:R.color.op_text_color_secondary_always_light)));
            fromTv.setTextColor(Utils.getColor(context, isExpired?R.color.op_text_color_secondary:(
                    !isWidget ? R.color.op_text_color_primary : R.color.op_text_color_primary_always_light)));
            transferAirportTv.setTextColor(Utils.getColor(context, isExpired?R.color.op_text_color_secondary:(
                    !isWidget ? R.color.op_text_color_primary:R.color.op_text_color_primary_always_light)));
            toTv.setTextColor(Utils.getColor(context, isExpired?R.color.op_text_color_secondary:(
                    !isWidget ? R.color.op_text_color_primary:R.color.op_text_color_primary_always_light)));
            startDateAndTimeTv.setTextColor(Utils.getColor(context, isExpired?R.color.op_text_color_label:(
                    !isWidget ? R.color.op_text_color_secondary:R.color.op_text_color_secondary_always_light)));
            // The arrival label's colour comes from createColorById. The third argument is 38 when
            // expired and 54 otherwise, and the widget flag applies only in the non-expired case.
            arriveDateAndTimeTv.setTextColor(isExpired? Utils.createColorById(context, R.color.op_top_text_color, 38):(
                    Utils.createColorById(context, !isWidget ? R.color.op_top_text_color:R.color.op_top_text_color_always_light, 54)));
            // The arrival time value uses 54 when expired and 87 otherwise, and it keeps the
            // widget/non-widget colour choice in both states.
            arrivie_timeTv.setTextColor(Utils.createColorById(context , !isWidget ? R.color.op_top_text_color:R.color.op_top_text_color_always_light, isExpired ? 54 : 87));
            smsTv.setTextColor(Utils.getColor(context , isExpired ? R.color.op_text_color_secondary : (!isWidget ? R.color.op_text_color_primary:R.color.op_text_color_primary_always_light)));
        }
            // Padding depends only on mBaseLayout being non-null, not on expiry. The
            // op_margin_top2 dimension is used for both the top and the bottom.
            if (mBaseLayout !=null){
                parentLaout.setPadding(context.getResources().getDimensionPixelSize(R.dimen.op_margin_left2),context.getResources().getDimensionPixelSize(R.dimen.op_margin_top2),
                        context.getResources().getDimensionPixelSize(R.dimen.op_margin_right2),context.getResources().getDimensionPixelSize(R.dimen.op_margin_top2));
            }
    }
}
