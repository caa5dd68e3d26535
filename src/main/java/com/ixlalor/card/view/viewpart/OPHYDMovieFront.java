/*
 * Fills a movie-ticket card from a CardItem and styles it for the expired or active state and for
 * widget or in-app use. initPartViews must run before partBindJavaBean: it looks up the child
 * views and, when a parent layout was given, attaches a click handler. partBindJavaBean then
 * writes the bean's data fields into those views. It picks the captions of the two code rows from
 * data9 to data13, sizes the title by its measured width, and ends in setExpiredViewStatus, which
 * recolours the rows. The bean from the last bind is kept in mBase, where the click handler reads
 * it.
 */
package com.ixlalor.card.view.viewpart;

import android.annotation.SuppressLint;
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
public class OPHYDMovieFront extends BasePart {
    TextView chanelTv;
    TextView nameTv;
    TextView timeTv;
    TextView serialNumTv;
    /**
     * Caption beside serialNumTv, chosen per bean by getMulityLanagueLeft or getMulityLanagueRight
     * rather than fixed.
     */
    TextView serialNumFixedTv;
    TextView theaterTv;
    TextView theaterFixedTv;
    TextView mobileTv;
    /**
     * Caption of the second code row; reset to the mobile-number text on every bind, then replaced
     * by the verification-code caption or a mapped title when the bean supplies one.
     */
    TextView mobileFixedTv;
    TextView expriedTv;
    RelativeLayout serialNumLayout;
    TextView seatTv;
    TextView seatFixedTv;
    RelativeLayout seatLayout;
    TextView addressTv;
    TextView addressFixedTv;
    RelativeLayout addressLayout;
    ImageView icon;
    ImageView stamp;
    RelativeLayout parentLaout;
    TextView smsTv;
    //是否是widget
    boolean isWidget;
    /**
     * Parent layout from the constructors; when null, no click handler is attached and
     * setExpiredViewStatus skips the padding.
     */
    private BaseRelativeLayout mBaseLayout;
    /**
     * Bean from the latest partBindJavaBean call; the click handler reads its view status at click
     * time, not at bind time.
     */
    CardItem mBase;

    /**
     * Leaves isWidget false, so the part keeps the in-app background and colours; the context
     * argument is not stored.
     */
    public OPHYDMovieFront(Context context, BaseRelativeLayout layout, View view) {
        super(layout, view);
        this.mBaseLayout = layout;
    }

    /**
     * Also records isWidget, which initPartViews reads for the background and setExpiredViewStatus
     * reads for the colour variants.
     */
    public OPHYDMovieFront(Context context, BaseRelativeLayout layout, View view, boolean isWidget) {
        super(layout, view);
        this.mBaseLayout = layout;
        this.isWidget = isWidget;
    }

    @Override
    public void initPartViews(View view) {
        parentLaout = (RelativeLayout) view.findViewById(R.id.movie);
        // The click listener is installed only when a parent layout exists.
        if (mBaseLayout != null) {
            parentLaout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // View status 1 is forwarded to the inherited baseLayout as event 2 and status
                    // 3 as event 3; any other status makes the click do nothing.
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
        serialNumTv = (TextView) view.findViewById(R.id.ticket_num_value);
        theaterTv = (TextView) view.findViewById(R.id.theater_value);
        mobileTv = (TextView) view.findViewById(R.id.mobile_num_value);
        expriedTv = (TextView) view.findViewById(R.id.expriedTv);
        serialNumLayout = (RelativeLayout) view.findViewById(R.id.serial_layout);
        seatTv = (TextView) view.findViewById(R.id.seat_value);
        seatLayout = (RelativeLayout) view.findViewById(R.id.seat_layout);
        addressTv = (TextView) view.findViewById(R.id.address_value);
        addressLayout = (RelativeLayout) view.findViewById(R.id.address_layout);
        icon = (ImageView) view.findViewById(R.id.icon);
        serialNumFixedTv = (TextView) view.findViewById(R.id.ticket_num);
        theaterFixedTv = (TextView) view.findViewById(R.id.theater);
        seatFixedTv = (TextView) view.findViewById(R.id.seat);
        mobileFixedTv = (TextView) view.findViewById(R.id.mobile_num);
        addressFixedTv = (TextView) view.findViewById(R.id.address);
        stamp = (ImageView) view.findViewById(R.id.stamp);
        smsTv = (TextView) view.findViewById(R.id.sms_content);
        // Only widget cards replace the background; otherwise the inflated background stays.
        if (isWidget) {
            view.setBackgroundResource(R.drawable.op_card_widget_bg);
        }
    }

    /**
     * Does nothing; the status used for clicks comes from mBase instead.
     */
    @Override
    public void setViewStatu(int viewStatu) {

    }

    @Override
    public void partBindJavaBean(CardItem bean) {
        // Binding is not idempotent across beans. The channel, name and time rows are hidden with
        // GONE when empty and set back to VISIBLE when the bean has them.
        this.mBase = bean;
        String chanel = bean.getData1();
        if (!TextUtils.isEmpty(chanel)) {
            chanelTv.setVisibility(View.VISIBLE);
            PartViewUtil.setText(chanelTv, chanel);
        } else {
            chanelTv.setVisibility(View.GONE);
        }
        String name = bean.getData2();
        if (!TextUtils.isEmpty(name)) {
            nameTv.setVisibility(View.VISIBLE);
            PartViewUtil.setText(nameTv, name);
        } else {
            nameTv.setVisibility(View.GONE);
        }
        String startTime = bean.getData3();
        if (!TextUtils.isEmpty(startTime)) {
            timeTv.setVisibility(View.VISIBLE);
            PartViewUtil.setText(timeTv, startTime);
        } else {
            timeTv.setVisibility(View.GONE);
        }
        // data4 is written only when non-empty, and the data11 or data13 branches below may
        // overwrite it.
        String serialNum = bean.getData4();
        if (!TextUtils.isEmpty(serialNum)) {
            PartViewUtil.setText(serialNumTv, serialNum);
        }
        // Resets the second row's caption on each bind so a caption set for a previous bean does
        // not carry over; the branches below may replace it.
        PartViewUtil.setText(mobileFixedTv,MyApplication.getContext().getResources().getString(R.string.op_mobile_num));
        //如果有影票编号
        if(!TextUtils.isEmpty(bean.getData11())){
            //显示影票编号
            PartViewUtil.setText(serialNumFixedTv,getMulityLanagueLeft(bean.getData10()));
            PartViewUtil.setText(serialNumTv, bean.getData11());
            //显示验证码
            String verifyCode=bean.getData9();
            // With a ticket number present, the second row shows, by preference, the data9
            // verification code, then data13 under the title mapped from data12, then the data7
            // mobile number under the default caption. Example: data11 set, data9 empty and data13
            // set gives the serial row data11 and the second row data13.
            if(TextUtils.isEmpty(verifyCode)){
                if(!TextUtils.isEmpty(bean.getData13())){
                   PartViewUtil.setText(mobileFixedTv,getMulityLanagueRight(bean.getData12()));
                    PartViewUtil.setText(mobileTv, bean.getData13());
                }else{
                    String mobile = bean.getData7();
                    PartViewUtil.setText(mobileTv, mobile);
                }
            }else{
                PartViewUtil.setText(mobileFixedTv,MyApplication.getContext().getResources().getString(R.string.op_taobao_movie_verification_code));
                PartViewUtil.setText(mobileTv, verifyCode);
            }

        }else{
            //如果没有影票编号

            String verifyCode=bean.getData9();
            // With no ticket number, a data13 value moves into the serial row under the data12
            // title while data7 fills the second row; if data13 is empty too, the serial value
            // stays as set from data4.
            if(TextUtils.isEmpty(verifyCode)){
                if(!TextUtils.isEmpty(bean.getData13())){
                    PartViewUtil.setText(serialNumFixedTv,getMulityLanagueRight(bean.getData12()));
                    PartViewUtil.setText(serialNumTv, bean.getData13());
                    String mobile = bean.getData7();
                    PartViewUtil.setText(mobileTv, mobile);
                }else{
                    String mobile = bean.getData7();
                    PartViewUtil.setText(mobileTv, mobile);
                }
            }else{
                // In both branches a verification code takes the second row, so neither data7 nor
                // data13 is shown there.
                PartViewUtil.setText(mobileFixedTv,MyApplication.getContext().getResources().getString(R.string.op_taobao_movie_verification_code));
                PartViewUtil.setText(mobileTv, verifyCode);
            }
        }
        // Theater, seat and address go to PartViewUtil.setText with no emptiness check, and their
        // rows are never hidden here.
        String theater = bean.getData5();
        PartViewUtil.setText(theaterTv, theater);
        String seat = bean.getData6();
        PartViewUtil.setText(seatTv, seat);
        String address = bean.getData8();
        PartViewUtil.setText(addressTv, address);
        boolean isExpried = bean.isExpried();
        if (isExpried) {
            stamp.setVisibility(View.VISIBLE);
            stamp.setImageDrawable(MyApplication.getContext().getDrawable(R.drawable.op_stamp_expired));
        } else {
            stamp.setVisibility(View.GONE);
        }
        // Sizing uses the raw name, so an empty name leaves the title at whatever size it had
        // before.
        measureTextLength(nameTv, name);
        // Runs after all text is set, so every row, including captions changed above, gets the
        // colours for the current expiry state.
        setExpiredViewStatus(isExpried);
        smsTv.setText(bean.getMsgBody());
    }

    /**
     * 获取对应的影票编号 数据
     */
    private String getMulityLanagueLeft(String title){
        String tit=null;
        if(TextUtils.isEmpty(title)){
            tit=MyApplication.getContext().getResources().getString(R.string.op_movie_serial_num);
        }else{
            // op_movie_left_title_for_parse and op_movie_left_title are read as parallel arrays:
            // the index of the first exact, case-sensitive match in the first selects the caption
            // in the second. Example: a title equal to element 2 of the parse array returns
            // element 2 of the display array; an unmatched or empty title gives the serial-number
            // default.
            String[] leftTiles=  MyApplication.getContext().getResources().getStringArray(R.array.op_movie_left_title_for_parse);
            if(leftTiles!=null&&leftTiles.length>0){
                int size=leftTiles.length;
                for(int i=0;i<size;i++){
                    if(title.equals(leftTiles[i])){
                        String[] leftTilesParse=  MyApplication.getContext().getResources().getStringArray(R.array.op_movie_left_title);
                        return leftTilesParse[i];
                    }
                }
            }
            tit=MyApplication.getContext().getResources().getString(R.string.op_movie_serial_num);
        }
        return  tit;
    }

    /**
     * 获取对应的标题，默认为手机号
     */
    private String getMulityLanagueRight(String title){
        String tit=null;
        if(TextUtils.isEmpty(title)){
            tit=MyApplication.getContext().getResources().getString(R.string.op_mobile_num);
        }else{
            // Same lookup over the same two arrays as getMulityLanagueLeft; only the fallback
            // differs (the mobile-number caption), so a matched title yields the same text from
            // either method.
            String[] leftTiles=  MyApplication.getContext().getResources().getStringArray(R.array.op_movie_left_title_for_parse);
            if(leftTiles!=null&&leftTiles.length>0){
                int size=leftTiles.length;
                for(int i=0;i<size;i++){
                    if(title.equals(leftTiles[i])){
                        String[] leftTilesParse=  MyApplication.getContext().getResources().getStringArray(R.array.op_movie_left_title);
                        return leftTilesParse[i];
                    }
                }
            }
            tit=MyApplication.getContext().getResources().getString(R.string.op_mobile_num);
        }
        return  tit;
    }
    /**
     * 设置text的根据text的长度设置字体大小
     */
    private void measureTextLength(TextView tv, String des) {
        if (!TextUtils.isEmpty(des)) {
            // Measures with the TextView's own Paint set to the initial pixel size, so the test
            // does not depend on the view's current size; the setTextSize call below then replaces
            // that size. Text wider than the pixel limit drops to 16sp and anything else gets
            // 21sp; the test is in pixels, while the result is set in sp.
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
     * Expired cards use label and secondary colours whatever isWidget is, with captions from
     * Utils.createColorById at 38. Active cards take the always_light colour and icon variants
     * when isWidget is set, with captions at 54.
     */
    @SuppressLint("NewApi")
    private void setExpiredViewStatus(boolean isExpried) {
        if (isExpried) {
            chanelTv.setTextColor(Utils.getColor(R.color.op_text_color_label));
            nameTv.setTextColor(Utils.getColor(R.color.op_text_color_secondary));
            timeTv.setTextColor(Utils.getColor(R.color.op_text_color_label));
            serialNumFixedTv.setTextColor(Utils.createColorById(MyApplication.getContext(), R.color.op_top_text_color, 38));
            serialNumTv.setTextColor(Utils.getColor(R.color.op_text_color_secondary));
            mobileFixedTv.setTextColor(Utils.createColorById(MyApplication.getContext(), R.color.op_top_text_color, 38));
            mobileTv.setTextColor(Utils.getColor(R.color.op_text_color_secondary));
            theaterFixedTv.setTextColor(Utils.createColorById(MyApplication.getContext(), R.color.op_top_text_color, 38));
            theaterTv.setTextColor(Utils.getColor(R.color.op_text_color_secondary));
            seatFixedTv.setTextColor(Utils.createColorById(MyApplication.getContext(), R.color.op_top_text_color, 38));
            seatTv.setTextColor(Utils.getColor(R.color.op_text_color_secondary));
            addressFixedTv.setTextColor(Utils.createColorById(MyApplication.getContext(), R.color.op_top_text_color, 38));
            addressTv.setTextColor(Utils.getColor(R.color.op_text_color_secondary));
            icon.setImageDrawable(MyApplication.getContext().getDrawable(R.drawable.op_svg_icon_movie_expried));
            smsTv.setTextColor(Utils.getColor(R.color.op_text_color_secondary));
        } else {
            int alwayLightButtomSecTextColor = isWidget ? R.color.op_text_color_secondary_always_light
                    : R.color.op_text_color_secondary;
            chanelTv.setTextColor(Utils.getColor(!isWidget ? R.color.op_text_color_secondary
                    : R.color.op_text_color_secondary_always_light));
            nameTv.setTextColor(Utils.getColor(!isWidget ? R.color.op_text_color_primary
                    : R.color.op_text_color_primary_always_light));
            timeTv.setTextColor(Utils.getColor(alwayLightButtomSecTextColor));
            serialNumFixedTv.setTextColor(Utils.createColorById(MyApplication.getContext(), !isWidget ? R.color.op_top_text_color
                    : R.color.op_top_text_color_always_light, 54));
            serialNumTv.setTextColor(Utils.getColor(!isWidget ? R.color.op_text_color_primary
                    : R.color.op_text_color_primary_always_light));
            mobileFixedTv.setTextColor(Utils.createColorById(MyApplication.getContext(), !isWidget ? R.color.op_top_text_color
                    : R.color.op_top_text_color_always_light, 54));
            mobileTv.setTextColor(Utils.getColor(!isWidget ? R.color.op_text_color_primary
                    : R.color.op_text_color_primary_always_light));
            theaterFixedTv.setTextColor(Utils.createColorById(MyApplication.getContext(), !isWidget ? R.color.op_top_text_color
                    : R.color.op_top_text_color_always_light, 54));
            theaterTv.setTextColor(Utils.getColor(!isWidget ? R.color.op_text_color_primary
                    : R.color.op_text_color_primary_always_light));
            seatFixedTv.setTextColor(Utils.createColorById(MyApplication.getContext(), !isWidget ? R.color.op_top_text_color
                    : R.color.op_top_text_color_always_light, 54));
            seatTv.setTextColor(Utils.getColor(!isWidget ? R.color.op_text_color_primary
                    : R.color.op_text_color_primary_always_light));
            addressFixedTv.setTextColor(Utils.createColorById(MyApplication.getContext(), isWidget ? R.color.op_top_text_color_always_light
                    : R.color.op_top_text_color, 54));
            addressTv.setTextColor(Utils.getColor(!isWidget ? R.color.op_text_color_primary
                    : R.color.op_text_color_primary_always_light));
            icon.setImageDrawable(MyApplication.getContext().getDrawable(!isWidget ? R.drawable.op_svg_icon_movie :
                    R.drawable.op_svg_icon_movie_always_light));
            smsTv.setTextColor(Utils.getColor(isWidget ? R.color.op_text_color_primary_always_light :
                    R.color.op_text_color_primary));
        }
        // Padding is applied only with a parent layout; the bottom reuses op_margin_top2, so the
        // top and bottom padding are equal.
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
