/*
 * Binds a train-ticket card to its view: train number, route, date, carriage, seat, a status
 * stamp, the SMS body and, when the route has no end station, a tappable destination picker.
 * initPartViews must run first, because it looks up the views and installs the picker's click
 * listener. partBindJavaBean then stores the card in mBase and fills the views, and the listener
 * later reads and updates that same object. Destination choices come from data7, data8 holds the
 * current choice, and a new choice is saved through CardItemDao and sent out through
 * StationDataSync. Text colours and icons depend on expiry and on the isWidget and
 * onShelfAndBlackTheme flags.
 */
package com.ixlalor.card.view.viewpart;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlalor.card.Constant;
import com.ixlalor.card.MyApplication;
import com.ixlalor.card.R;
import com.ixlalor.card.broadcast.StationDataSync;
import com.ixlalor.card.database.CardItemDao;
import com.ixlalor.card.domain.CardItem;
import com.ixlalor.card.domain.Station;
import com.ixlalor.card.utils.CommonUtils;
import com.ixlalor.card.utils.Log;
import com.ixlalor.card.utils.Utils;
import com.ixlalor.card.view.BaseRelativeLayout;
import com.ixlalor.lib.app.OPAlertDialog;

public class OPHYDTrainFront extends BasePart{
    private final String TAG = "OPHYDTrainFront";
    TextView trainNumTv;
    TextView fromAndToTv;
    TextView dateAndTimeTv;
    TextView carriageNumFixedTv;
    TextView carriageNumTv;
    TextView seatFixedTv;
    TextView seatTv;
    RelativeLayout bottomOne;
    RelativeLayout bottomTwo;
    RelativeLayout parentLaout;
    ImageView icon;
    Context ctx;
    private BaseRelativeLayout mBaseLayout;
    TextView expriedTv;
    TextView smsTv;
    ImageView stamp;
    TextView choose_destination_tv;
    TextView destination_time_tv;
    /**
     * Card bound by the last partBindJavaBean call; the picker listener reads data7, data8 and
     * data9 from it and writes the chosen station back into it, so a tap relies on a bind having
     * happened first.
     */
    CardItem mBase;
    /**
     * The station picker while it is open; set back to null once it has been dismissed, so a later
     * tap builds a fresh dialog.
     */
    OPAlertDialog  dlg;
    /**
     * When true, the widget background and the always-light icon and colour resources are used
     * instead of the theme-dependent ones.
     */
    boolean isWidget = false;
    /**
     * When true, non-expired binding keeps whatever text colours the views already have.
     */
    boolean onShelfAndBlackTheme = false;

    /**
     * The three constructors differ only in which flags they set; a flag that is not passed stays
     * false.
     */
    public OPHYDTrainFront(Context context, BaseRelativeLayout layout, View view) {
        super(layout, view);
        this.mBaseLayout = layout;
        this.ctx = context;
    }
    public OPHYDTrainFront(Context context, BaseRelativeLayout layout, View view, boolean isWidget) {
        super(layout, view);
        this.mBaseLayout = layout;
        this.ctx = context;
        this.isWidget = isWidget;
    }

    public OPHYDTrainFront(Context context, BaseRelativeLayout layout, View view, boolean isWidget, boolean onShelfAndBlackTheme) {
        super(layout, view);
        this.mBaseLayout = layout;
        this.ctx = context;
        this.isWidget = isWidget;
        this.onShelfAndBlackTheme = onShelfAndBlackTheme;
    }

    @Override
    public void initPartViews(View view) {
        parentLaout = view.findViewById(R.id.train);
        trainNumTv = view.findViewById(R.id.train_num);
        fromAndToTv = view.findViewById(R.id.from_and_to);
        dateAndTimeTv = view.findViewById(R.id.date_and_time);
        carriageNumFixedTv = view.findViewById(R.id.carriage_num);
        carriageNumTv = view.findViewById(R.id.carriage_num_value);
        seatFixedTv = view.findViewById(R.id.seat);
        seatTv = view.findViewById(R.id.seat_value);
        bottomOne = view.findViewById(R.id.botom_one);
        bottomTwo = view.findViewById(R.id.botom_two);
        icon = view.findViewById(R.id.icon);
        stamp = view.findViewById(R.id.stamp);
        expriedTv = view.findViewById(R.id.expriedTv);
        choose_destination_tv = view.findViewById(R.id.choose_destination_tv);
        // Sizes the prompt text from the layout before any card is bound; measureTextLength does
        // nothing for empty text.
        measureTextLength(choose_destination_tv,choose_destination_tv.getText().toString());
        destination_time_tv = view.findViewById(R.id.destination_time_tv);
        smsTv = view.findViewById(R.id.sms_content);
        if(isWidget){
            view.setBackgroundResource(R.drawable.op_card_widget_bg);
        }
        // The picker needs data7, a "%"-separated list of "name time" entries; with no list the
        // tap does nothing. For data7 "A 10:00%B 12:30" and data8 "B 12:30", station becomes ["A
        // 10:00", "B 12:30"] and w becomes 1, so B is preselected.
        choose_destination_tv.setOnClickListener((View.OnClickListener) view1 -> {
            if(TextUtils.isEmpty(mBase.getData7())){
                return;
            }
            int w = -1;
            String station[] = mBase.getData7().split("%");
            if(!TextUtils.isEmpty(mBase.getData8())){
                for(int i = 0; i < station.length; i++){
                    // Substring match, and the first entry containing data8 wins; w stays -1
                    // (nothing checked) when data8 is empty or matches no entry.
                    if(station[i].contains(mBase.getData8())){
                        w = i;
                        break;
                    }
                }
            }
            OPAlertDialog.Builder builder = new OPAlertDialog.Builder(ctx, R.style.Oneplus_AlertDialog);
            // In dark mode the builder is limited to the dark theme so the dialog matches the
            // system appearance.
            if(Utils.isDarkMode(ctx)){
                builder.setOnlyDarkTheme(true);
            }
            // The chosen entry is split on spaces: the first token is shown as the station name
            // and the second as its time. For "B 12:30" the views show "B" and "12:30"; a bare "B"
            // shows the op_unknown string as the time.
            builder.setSingleChoiceItems(station, w, (dialog, which) -> {
                Log.d("choose station which:"+which);
                choose_destination_tv.setText(station[which].split(" ")[0]);
                measureTextLength(choose_destination_tv,station[which].split(" ")[0]);
                String times[] = station[which].split(" ");
                if(times != null && times.length > 1){
                    destination_time_tv.setText(times[1]);
                }else {
                    destination_time_tv.setText(MyApplication.getContext().getString(R.string.op_unknown));
                }
                // The full entry, time included, goes into data8 and the database, so the next
                // bind can restore both name and time.
                mBase.setData8(station[which]);
                CardItemDao.getInstance().saveSelectedDesStation(mBase, station[which]);
                if(dlg != null && dlg.isShowing()){
                    dlg.dismiss();
                    dlg = null;
                }
                // On API 27 and lower, the station name and data9 are sent. On newer levels, the
                // Station at the same index of the terminal list is sent and recorded as the
                // selected station; it stays null when the list is missing or shorter than the
                // chosen index.
                if(Build.VERSION.SDK_INT <= 27) {
                    StationDataSync.sendStationInfoToSms(ctx, mBase.getMsgId(), station[which].split(" ")[0], mBase.getData9());
                }else {
                    Station station1 = null;
                    if(mBase.getTerminalList() != null && which < mBase.getTerminalList().size()){
                        station1 = (Station) mBase.getTerminalList().get(which);
                        mBase.setSelectStation(station1);
                    }
                    StationDataSync.sendStationInfoToSmsForTedi(ctx, mBase.getMsgId(), station1);
                }
            });
            dlg = builder.create();
            dlg.show();
            // Registered after show(); on dismissal it clears dlg, and the dismiss call inside
            // only runs if the dialog still reports that it is showing.
            dlg.setOnDismissListener((dialog) -> {
                if(dlg != null && dlg.isShowing()){
                    dlg.dismiss();
                    dlg = null;
                }
            });
        });
        // On 2K screens the picker's start margin is set to 400; setMarginStart takes raw pixels,
        // not dp.
        if(CommonUtils.is2KResolution(ctx)){
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) choose_destination_tv.getLayoutParams();
            layoutParams.setMarginStart(400);
            choose_destination_tv.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void partBindJavaBean(CardItem baseItem) {
        // Kept for the picker listener, which works on this same object after binding.
        mBase = baseItem;
        String trainNum = baseItem.getData4();
        if(!TextUtils.isEmpty(trainNum)) {
            // The R.string.time suffix is added only when a train number exists; otherwise the
            // view is hidden.
            trainNum = trainNum + MyApplication.getContext().getString(R.string.time);
            trainNumTv.setVisibility(View.VISIBLE);
            PartViewUtil.setText(trainNumTv, trainNum);
        }else{
            trainNumTv.setVisibility(View.GONE);
        }
        String fromAndTo = baseItem.getData1();
        String to = baseItem.getData2();
        // data1 is the departure and data2 the arrival. With both present, the route reads data1 +
        // op_to + data2 and the picker is hidden. With no arrival, the route is just data1 and the
        // picker shows instead.
        if(!TextUtils.isEmpty(fromAndTo)){
            if(!TextUtils.isEmpty(to)) {
                choose_destination_tv.setVisibility(View.GONE);
                destination_time_tv.setVisibility(View.GONE);
                fromAndTo = fromAndTo + MyApplication.getContext().getString(R.string.op_to) + to;
            }else {
                choose_destination_tv.setVisibility(View.VISIBLE);
                destination_time_tv.setVisibility(View.VISIBLE);
                // Restores an earlier choice from data8, showing the text before the first space
                // as the name.
                if(!TextUtils.isEmpty(baseItem.getData8())){
                    choose_destination_tv.setText(baseItem.getData8().split(" ")[0]);
                    measureTextLength(choose_destination_tv,baseItem.getData8().split(" ")[0]);
                    // A data8 of "B 12:30" gives the time "12:30" directly from the saved entry.
                    if(baseItem.getData8().contains(" ") && baseItem.getData8().split(" ").length >= 2){
                        destination_time_tv.setText(baseItem.getData8().split(" ")[1]);
                    }else if(!baseItem.getData8().contains(" ")){
                        if(TextUtils.isEmpty(mBase.getData7())){
                            destination_time_tv.setText(MyApplication.getContext().getString(R.string.op_unknown));
                        } else {
                            int w = -1;
                            String station[] = mBase.getData7().split("%");
                            if (!TextUtils.isEmpty(mBase.getData8())) {
                                for (int i = 0; i < station.length; i++) {
                                    if (station[i].contains(mBase.getData8())) {
                                        w = i;
                                        break;
                                    }
                                }
                                if (w >= 0 && w < station.length) {
                                    String times[] = station[w].split(" ");
                                    if (times != null && times.length > 1) {
                                        destination_time_tv.setText(times[1]);
                                    } else {
                                        destination_time_tv.setText(MyApplication.getContext().getString(R.string.op_unknown));
                                    }
                                }
                            }
                        }
                    }
                }else {
                    // Nothing chosen yet: shows the choose prompt and clears any time left from an
                    // earlier bind.
                    String chooseText = MyApplication.getContext().getString(R.string.choose_destination);
                    choose_destination_tv.setText(chooseText);
                    measureTextLength(choose_destination_tv,chooseText);
                    destination_time_tv.setText("");
                }
            }
            fromAndToTv.setVisibility(View.VISIBLE);
            PartViewUtil.setText(fromAndToTv, fromAndTo);
        }else{
            fromAndToTv.setVisibility(View.GONE);
        }
        String dateAndTime = baseItem.getData3();
        if(!TextUtils.isEmpty(dateAndTime)) {
            dateAndTimeTv.setVisibility(View.VISIBLE);
            PartViewUtil.setText(dateAndTimeTv, dateAndTime);
        }else{
            dateAndTimeTv.setVisibility(View.GONE);
        }
        // The carriage value is set without any visibility check, unlike the other fields.
        String carriageNum = baseItem.getData5();
        PartViewUtil.setText(carriageNumTv, carriageNum);
        String seat = baseItem.getData6();
        // Only null hides the seat row; an empty string still shows the label with blank text.
        if(seat == null){
            seatTv.setVisibility(View.GONE);
            seatFixedTv.setVisibility(View.GONE);
        }else{
            seatTv.setVisibility(View.VISIBLE);
            seatFixedTv.setVisibility(View.VISIBLE);
            PartViewUtil.setText(seatTv, seat);
        }
        // When expired, the stamp is always shown: status 0 gives expired, 1 or 2 gives
        // changed-and-expired, 3 refund, 5 cancelled. When not expired, status 0 hides the stamp
        // and 1, 2, 3 and 5 show changed, refund or cancelled. Any other status keeps whatever
        // image the stamp already had.
        boolean isExpried = baseItem.isExpried();
        int status = baseItem.getStatus();
        Log.d(TAG,"status = " + status + " isExpried = " + isExpried);
        if(isExpried) {
            stamp.setVisibility(View.VISIBLE);
            if (status == 0) {
                stamp.setImageDrawable(MyApplication.getContext().getDrawable(R.drawable.op_stamp_expired_always_light));
            } else if(status == 1 || status == 2){
                stamp.setImageDrawable(MyApplication.getContext().getDrawable(R.drawable.op_stamp_changedexpired_always_light));
            } else if(status == 3){
                stamp.setImageDrawable(MyApplication.getContext().getDrawable(R.drawable.op_stamp_refund_always_light));
            } else if(status == 5){
                stamp.setImageDrawable(MyApplication.getContext().getDrawable(R.drawable.op_stamp_cancelled_always_light));
            }
        }else{
            if(status == 0){
                stamp.setVisibility(View.GONE);
            }else{
                if(status == 1 || status == 2){
                    stamp.setVisibility(View.VISIBLE);
                    stamp.setImageDrawable(MyApplication.getContext().getDrawable(R.drawable.op_stamp_changed_always_light));
                } else if(status == 3){
                    stamp.setVisibility(View.VISIBLE);
                    stamp.setImageDrawable(MyApplication.getContext().getDrawable(R.drawable.op_stamp_refund_always_light));
                } else if(status == 5){
                    stamp.setVisibility(View.VISIBLE);
                    stamp.setImageDrawable(MyApplication.getContext().getDrawable(R.drawable.op_stamp_cancelled_always_light));
                }
            }
        }
        // Measures the route text on the TextView's own paint at Constant.initialTextSizeInPixel.
        // Wider than Constant.maxTextWidthInPixel gives 16sp, otherwise 21sp, and that setTextSize
        // call replaces the size just put on the paint. An empty route keeps its current size.
        Paint paint = fromAndToTv.getPaint();
        int initPixel = Constant.initialTextSizeInPixel;
        int max_pixel = Constant.maxTextWidthInPixel;
        paint.setTextSize(initPixel);
        if(!TextUtils.isEmpty(fromAndTo)) {
            float fontLength = paint.measureText(fromAndTo);
            if (fontLength > max_pixel) {
                fromAndToTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            } else {
                fromAndToTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
            }
        }
        // Runs after the texts and visibilities are set; the colours depend only on expiry and the
        // flags, not on the field values.
        setExpiredViewStatus(isExpried);
        smsTv.setText(baseItem.getMsgBody());
    }

    @Override
    public void setViewStatu(int status) {

    }

    //根据文字长度调整字号
    private void measureTextLength(TextView tv, String inputString) {
        if(TextUtils.isEmpty(inputString)){
            return;
        }
        Paint paint = tv.getPaint();
        int initPixel = Constant.initialTextSizeInPixel_21;
        int max_pixel = Constant.maxText_WidthInPixel_80;
        paint.setTextSize(initPixel);
        float fontLength = paint.measureText(inputString);
        if (fontLength > max_pixel) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
        }
    }

    /**
     * Expired cards use fixed label and secondary colours and the expired icon and arrow whatever
     * isWidget is, passing 38 to createColorById where the non-expired branch passes 54.
     */
    private void setExpiredViewStatus(boolean isExpired) {
        if (isExpired) {
            trainNumTv.setTextColor(Utils.getColor(ctx, R.color.op_text_color_label));
            fromAndToTv.setTextColor(Utils.getColor(ctx, R.color.op_text_color_secondary));
            dateAndTimeTv.setTextColor(Utils.getColor(ctx, R.color.op_text_color_label));
            destination_time_tv.setTextColor(Utils.getColor(ctx, R.color.op_text_color_label));
            carriageNumFixedTv.setTextColor(Utils.createColorById(ctx, R.color.op_top_text_color, 38));
            carriageNumTv.setTextColor(Utils.getColor(ctx, R.color.op_text_color_secondary));
            seatFixedTv.setTextColor(Utils.createColorById(ctx, R.color.op_top_text_color, 38));
            seatTv.setTextColor(Utils.getColor(ctx, R.color.op_text_color_secondary));
            icon.setImageDrawable(ctx.getDrawable(R.drawable.op_svg_icon_train_expried));
            choose_destination_tv.setTextColor(ctx.getColor(R.color.op_ic_expried_color));
            choose_destination_tv.setCompoundDrawablesWithIntrinsicBounds(null,null,ctx.getDrawable(R.drawable.op_choose_dest_arrow_expried),null);
            smsTv.setTextColor(Utils.getColor(ctx, R.color.op_text_color_secondary));
        } else {
            // The icon and arrow are reset here even when onShelfAndBlackTheme leaves the text
            // colours untouched.
            icon.setImageDrawable(ctx.getDrawable(!isWidget ? R.drawable.op_svg_icon_train : R.drawable.op_svg_icon_train_always_light));
            choose_destination_tv.setCompoundDrawablesWithIntrinsicBounds(null,null,ctx.getDrawable(R.drawable.op_choose_dest_arrow),null);
            //text colors are left unchanged when onShelfAndBlackTheme is set
            if(!onShelfAndBlackTheme) {
                // Each colour is picked between the theme-dependent resource and its always-light
                // variant, according to isWidget.
                trainNumTv.setTextColor(Utils.getColor(ctx, !isWidget ? R.color.op_text_color_secondary : R.color.op_text_color_secondary_always_light));
                fromAndToTv.setTextColor(Utils.getColor(ctx, !isWidget ? R.color.op_text_color_primary : R.color.op_text_color_primary_always_light));
                dateAndTimeTv.setTextColor(Utils.getColor(ctx, !isWidget ? R.color.op_text_color_secondary : R.color.op_text_color_secondary_always_light));
                destination_time_tv.setTextColor(Utils.getColor(ctx, !isWidget ? R.color.op_text_color_secondary : R.color.op_text_color_secondary_always_light));
                carriageNumFixedTv.setTextColor(Utils.createColorById(ctx, !isWidget ? R.color.op_top_text_color : R.color.op_top_text_color_always_light ,54));
                carriageNumTv.setTextColor(Utils.getColor(ctx, !isWidget ? R.color.op_text_color_primary : R.color.op_text_color_primary_always_light));
                seatFixedTv.setTextColor(Utils.createColorById(ctx, !isWidget ? R.color.op_top_text_color: R.color.op_top_text_color_always_light ,54));
                seatTv.setTextColor(Utils.getColor(ctx, !isWidget ? R.color.op_text_color_primary:R.color.op_text_color_primary_always_light));
                choose_destination_tv.setTextColor(Utils.getColor(ctx, !isWidget ? R.color.op_ic_train_color: R.color.op_ic_train_color_always_light));
                smsTv.setTextColor(Utils.getColor(ctx, !isWidget ? R.color.op_text_color_primary : R.color.op_text_color_primary_always_light));
            }
        }
        // Padding is applied on every call whenever a base layout was given, expired or not; the
        // bottom padding reuses the top dimension.
        if(mBaseLayout != null) {
                parentLaout.setPadding(MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.op_margin_left2),
                        MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.op_margin_top2),
                        MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.op_margin_right2),
                        MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.op_margin_top2));

        }
    }
}
