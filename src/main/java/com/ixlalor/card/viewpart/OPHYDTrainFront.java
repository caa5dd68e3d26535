/*
 * Shows the front of a train-ticket card from a CardItem and lets the user pick a destination
 * station when the item has none. initPartViews looks up the views and wires two handlers: a tap
 * on the root forwarded to the base layout, and a tap on the destination text that opens a
 * single-choice dialog. The dialog's options come from data7, and the chosen entry is written into
 * data8 and saved through CardItemDao. partBindJavaBean fills the views, reads data8 back the same
 * way, sets the text sizes and then applies the expiry styling. Both handlers read mBase, which
 * only partBindJavaBean sets.
 */
package com.ixlalor.card.viewpart;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlalor.card.BaseRelativeLayout;
import com.ixlalor.card.Constant;
import com.ixlalor.card.utils.Log;
import com.ixlalor.card.R;
import com.ixlalor.card.utils.Utils;
import com.ixlalor.card.MyApplication;
import com.ixlalor.card.domain.CardItem;
import com.ixlalor.card.database.CardItemDao;

import java.util.Arrays;

/**
 *	火车票_正面
 *
 */
public class OPHYDTrainFront extends BasePart{

    TextView trainNumTv ;
    TextView fromAndToTv ;
    TextView dateAndTimeTv ;
    /**
     * The carriage and seat views come in pairs: a fixed label and a value, colored differently.
     */
    TextView carriageNumFixedTv ;
    TextView carriageNumTv ;
    TextView seatFixedTv ;
    TextView seatTv ;
    /**
     * Tappable destination text, shown only when the item has a start station but no end station;
     * destination_time_tv shows the time part of the chosen entry.
     */
    TextView choose_destination_tv ;
    TextView destination_time_tv ;

    RelativeLayout bottomOne ;
    RelativeLayout bottomTwo ;

    RelativeLayout parentLaout;

    ImageView icon;
    TextView expriedTv;
    /**
     * Dialog currently showing the station list; it is set to null once a choice dismisses it.
     */
    AlertDialog dlg;
    ImageView stamp;
    /**
     * Used to build the picker dialog and as the context for createColorById.
     */
    Context ctx;

    private  BaseRelativeLayout mBaseLayout;
    TextView smsTv;

    boolean isWidget;

    public OPHYDTrainFront(Context ctx, BaseRelativeLayout baseLayout, View view) {
        super(baseLayout, view);
        mBaseLayout = baseLayout;
        this.ctx = ctx;
    }

    public OPHYDTrainFront(Context ctx, BaseRelativeLayout baseLayout, View view,boolean isWidget) {
        super(baseLayout, view);
        mBaseLayout = baseLayout;
        this.ctx = ctx;
        this.isWidget = isWidget;
    }

    @Override
    public void initPartViews(View view) {

        parentLaout = (RelativeLayout)view.findViewById(R.id.train);
        if (mBaseLayout != null) {
            parentLaout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same mapping as in the other card fronts: view status 1 sends event 2,
                    // status 3 sends event 3, other statuses do nothing.
                    if (mBase.getViewStatus()== 1){
                        baseLayout.onEventListener((short) 2);
                    }else if (mBase.getViewStatus()== 3){
                        baseLayout.onEventListener((short) 3);
                    }
                }
            });
        }

        trainNumTv = (TextView)view.findViewById(R.id.train_num);
        fromAndToTv = (TextView)view.findViewById(R.id.from_and_to);
        dateAndTimeTv = (TextView)view.findViewById(R.id.date_and_time);
        carriageNumFixedTv = (TextView)view.findViewById(R.id.carriage_num);
        carriageNumTv = (TextView)view.findViewById(R.id.carriage_num_value);
        seatFixedTv = (TextView)view.findViewById(R.id.seat);
        seatTv = (TextView)view.findViewById(R.id.seat_value);

        bottomOne = (RelativeLayout)view.findViewById(R.id.botom_one);
        bottomTwo = (RelativeLayout)view.findViewById(R.id.botom_two);

        icon = (ImageView) view.findViewById(R.id.icon);
        stamp = (ImageView) view.findViewById(R.id.stamp);
        expriedTv = (TextView)view.findViewById(R.id.expriedTv);

        choose_destination_tv = (TextView) view.findViewById(R.id.choose_destination_tv);
        // Sizes the layout's initial destination text before any item is bound.
        measureTextLength( choose_destination_tv, choose_destination_tv.getText().toString());
        destination_time_tv = (TextView) view.findViewById(R.id.destination_time_tv);
        smsTv  = ( TextView)view.findViewById(R.id.sms_content);
        if(isWidget){
            view.setBackgroundResource(R.drawable.op_card_widget_bg);
        }

        choose_destination_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no station list the tap does nothing and no dialog opens.
                if(TextUtils.isEmpty(mBase.getData7()))
                    return;
                // Entries are separated by "%", and each entry's first space-separated token is
                // the station and its second is the time; for example, "A 08:00%B 09:15" gives two
                // options, "A 08:00" and "B 09:15".
                final String stationList[] = mBase.getData7().split("%");

                // If data8 is empty or matches no entry exactly, indexOf gives -1 and the dialog
                // opens with nothing checked.
                int initIndex = -1;
                if(!TextUtils.isEmpty(mBase.getData8())){
                    initIndex = Arrays.asList(stationList).indexOf(mBase.getData8());
                }
                AlertDialog.Builder  build = new AlertDialog.Builder(ctx);
                build.setSingleChoiceItems(stationList, initIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.d("which = "+which);
                        // For "B 09:15" the view shows "B" and the time view shows "09:15"; an
                        // entry with no space shows the unknown-time string.
                        choose_destination_tv.setText(stationList[which].split(" ")[0]);
                        measureTextLength( choose_destination_tv,stationList[which].split(" ")[0]);
                        String desStationAndTimeArr[] = stationList[which].split(" ");
                        if(desStationAndTimeArr != null && desStationAndTimeArr.length > 1){
                            destination_time_tv.setText(desStationAndTimeArr[1]);
                        }else {
                            destination_time_tv.setText(MyApplication.getContext().getString(R.string.op_unknown));
                        }
                        // The full entry, time included, is stored and saved, so a later bind can
                        // split it again the same way.
                        mBase.setData8(stationList[which]);
                        CardItemDao.getInstance().saveSelectedDesStation(mBase,stationList[which]);
                        if(dlg != null && dlg.isShowing()){
                            dlg.dismiss();
                            dlg = null;
                        }
                    }
                });
                // The dismiss listener is attached after show, and both paths clear dlg.
                dlg = build.create();
                dlg.show();
                dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if(dlg != null && dlg.isShowing()){
                            dlg.dismiss();
                            dlg = null;
                        }
                    }
                });
            }
        });
    }

    CardItem mBase ;

    @Override
    public void partBindJavaBean(CardItem base) {
        mBase = base ;

        String trainNum = base.getData4();

        // An empty train number hides its view; otherwise the R.string.time text is appended to
        // it.
        if (!TextUtils.isEmpty(trainNum)){
            trainNum = trainNum.concat(MyApplication.getContext().getString(R.string.time));
            trainNumTv.setVisibility(View.VISIBLE);
            PartViewUtil.setText(trainNumTv , trainNum);
        }else {
            trainNumTv.setVisibility(View.GONE);
        }

        String starting = base.getData1();
        String ending = base.getData2();
        // With both stations the line reads start, the op_to text, then end, and the chooser is
        // hidden. With only a start station the line shows just the start, and the chooser
        // appears. With no start the chooser's visibility is left unchanged.
        if (!TextUtils.isEmpty(starting)){
            if (!TextUtils.isEmpty(ending)){
                choose_destination_tv.setVisibility(View.GONE);
                destination_time_tv.setVisibility(View.GONE);
                starting = starting.concat(MyApplication.getContext().getString(R.string.op_to)).concat(ending);
            } else{
                choose_destination_tv.setVisibility(View.VISIBLE);
                destination_time_tv.setVisibility(View.VISIBLE);
                // A saved choice in data8 is restored with the same split as the dialog; for
                // example, "B" alone gives "B" and the unknown-time string. With no saved choice
                // the prompt text is shown and the time is blanked.
                if(!TextUtils.isEmpty(base.getData8()) ){
                    choose_destination_tv.setText(base.getData8().split(" ")[0]);
                    measureTextLength( choose_destination_tv,base.getData8().split(" ")[0]);
                    if(base.getData8().split(" ").length >= 2){
                        destination_time_tv.setText(base.getData8().split(" ")[1]);
                    }else {
                        destination_time_tv.setText(MyApplication.getContext().getString(R.string.op_unknown));
                    }
                }else {
                    String chooseText = MyApplication.getContext().getString(R.string.choose_destination);
                    choose_destination_tv.setText(chooseText);
                    measureTextLength( choose_destination_tv,chooseText);
                    destination_time_tv.setText("");
                }
            }
            fromAndToTv.setVisibility(View.VISIBLE);
            PartViewUtil.setText(fromAndToTv , starting);
        }else {
            // Hidden here and shown again above, so a reused view follows the item bound last.
            fromAndToTv.setVisibility(View.GONE);
        }

        String startTime = base.getData3();

        if (!TextUtils.isEmpty(startTime)){
            dateAndTimeTv.setVisibility(View.VISIBLE);
            PartViewUtil.setText(dateAndTimeTv , startTime);
        }else {
            dateAndTimeTv.setVisibility(View.GONE);
        }

        // Carriage and seat are set on every bind, with no visibility change.
        String carriageNum = base.getData5();
        PartViewUtil.setText(carriageNumTv ,carriageNum);

        String seat = base.getData6();
        PartViewUtil.setText(seatTv , seat);

        boolean expired = base.isExpried();
        int StampStatus = base.getStatus();
        // Unlike the plane card, an expired ticket with status 1 or 2 uses the changed-and-expired
        // stamp. A status outside 0–3 keeps the previous stamp.
        if (expired){
            stamp.setVisibility(View.VISIBLE);
            if (StampStatus == 0) {
                stamp.setImageDrawable(MyApplication.getContext().getDrawable(R.drawable.op_stamp_expired));
            } else if (StampStatus == 1 || StampStatus == 2) {
                stamp.setImageDrawable(MyApplication.getContext().getDrawable(R.drawable.op_stamp_changedexpired));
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
        // The paint is reset to a fixed pixel size before measuring, so the result does not depend
        // on the size left by the previous bind. A route wider than the limit gets 16sp and any
        // other gets 21sp. With no start station the size is left as it was.
        TextPaint p = fromAndToTv.getPaint();
        int initialTextSizeInPixel = Constant.initialTextSizeInPixel;
        int maxTextWidthInPixel =Constant.maxTextWidthInPixel ;
        p.setTextSize( initialTextSizeInPixel );
        if(!TextUtils.isEmpty(starting)){
            float width = p.measureText(starting);
            if(  width> maxTextWidthInPixel){
                fromAndToTv.setTextSize(TypedValue.COMPLEX_UNIT_SP , 16);
            }else{
                fromAndToTv.setTextSize(TypedValue.COMPLEX_UNIT_SP ,21);
            }
        }
        // Styling runs after the text and size are set, and it only changes colors, drawables and
        // padding.
        setExpiredViewStatus(expired);

        // Set directly rather than through PartViewUtil like the other fields.
        smsTv.setText(base.getMsgBody());

    }

    /**
     * Same sizing rule as the route line, with its own measuring size and width limit. An empty
     * string leaves the current size unchanged.
     */
    private void  measureTextLength( TextView tv ,String des){
        if(!TextUtils.isEmpty(des)){
            TextPaint p = tv.getPaint();
            int initialTextSizeInPixel = Constant.initialTextSizeInPixel_21;
            int maxTextWidthInPixel =Constant.maxText_WidthInPixel_80 ;
            p.setTextSize( initialTextSizeInPixel );
            float width = p.measureText( des );
            if(  width> maxTextWidthInPixel){
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP , 16);
            }else{
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP ,21);
            }
        }

    }

    @Override
    public void setViewStatu(int viewStatu) {

    }

    private void setExpiredViewStatus(boolean expried){
        //设置已过期状态
        if(expried) {
            trainNumTv.setTextColor(Utils.getColor(R.color.op_text_color_label));
            fromAndToTv.setTextColor(Utils.getColor(R.color.op_text_color_secondary));
            dateAndTimeTv.setTextColor(Utils.getColor(R.color.op_text_color_label));
            destination_time_tv.setTextColor(Utils.getColor(R.color.op_text_color_label));
            // Fixed labels pass 38 to createColorById when expired and 54 otherwise.
            carriageNumFixedTv.setTextColor(Utils.createColorById(ctx, R.color.op_top_text_color, 38));
            carriageNumTv.setTextColor(Utils.getColor(R.color.op_text_color_secondary));
            seatFixedTv.setTextColor(Utils.createColorById(ctx, R.color.op_top_text_color, 38));
            seatTv.setTextColor(Utils.getColor(R.color.op_text_color_secondary));
            icon.setImageDrawable(MyApplication.getContext().getDrawable(R.drawable.op_svg_icon_train_expried));
            choose_destination_tv.setTextColor(MyApplication.getContext().getColor(R.color.op_ic_expried_color));
            // The arrow drawn at the end of the destination text switches to the expired arrow,
            // and the normal arrow has no widget variant.
            choose_destination_tv.setCompoundDrawablesWithIntrinsicBounds(null,null,MyApplication.getContext().getDrawable(R.drawable.op_choose_dest_arrow_expried),null);
            smsTv.setTextColor(Utils.getColor(R.color.op_text_color_secondary));
        }else {
            trainNumTv.setTextColor(Utils.getColor(!isWidget?R.color.op_text_color_secondary:R.color.op_text_color_secondary_always_light));
            fromAndToTv.setTextColor(Utils.getColor(!isWidget?R.color.op_text_color_primary:R.color.op_text_color_primary_always_light));
            dateAndTimeTv.setTextColor(Utils.getColor(!isWidget?R.color.op_text_color_secondary:R.color.op_text_color_secondary_always_light));
            destination_time_tv.setTextColor(Utils.getColor(isWidget?R.color.op_text_color_secondary_always_light:R.color.op_text_color_secondary));
            carriageNumFixedTv.setTextColor(Utils.createColorById(ctx, !isWidget?R.color.op_top_text_color:R.color.op_top_text_color_always_light, 54));
            carriageNumTv.setTextColor(Utils.getColor(!isWidget?R.color.op_text_color_primary:R.color.op_text_color_primary_always_light));
            seatFixedTv.setTextColor(Utils.createColorById(ctx, isWidget?R.color.op_top_text_color_always_light:R.color.op_top_text_color, 54));
            seatTv.setTextColor(Utils.getColor(!isWidget?R.color.op_text_color_primary:R.color.op_text_color_primary_always_light));
            icon.setImageDrawable(MyApplication.getContext().getDrawable(!isWidget?R.drawable.op_svg_icon_train:R.drawable.op_svg_icon_train_always_light));
            choose_destination_tv.setTextColor(Utils.getColor(!isWidget?R.color.op_ic_train_color:R.color.op_ic_train_color_always_light));
            choose_destination_tv.setCompoundDrawablesWithIntrinsicBounds(null,null,MyApplication.getContext().getDrawable(R.drawable.op_choose_dest_arrow),null);
            smsTv.setTextColor(Utils.getColor(isWidget?R.color.op_text_color_primary_always_light:R.color.op_text_color_primary));
        }
        if (mBaseLayout != null) {
            // The top dimension also serves as the bottom padding, and padding is set only when a
            // base layout was given.
            parentLaout.setPadding(MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.op_margin_left2),
                    MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.op_margin_top2),
                    MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.op_margin_right2),
                    MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.op_margin_top2));
        }
    }
}
