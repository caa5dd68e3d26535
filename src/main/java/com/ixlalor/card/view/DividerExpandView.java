/*
 * Shows a divider row: it inflates a footer layout into this LinearLayout and keeps references to
 * its count label, load-more label, right icon and two sub-layouts. Callers pass a
 * TrainStationItem.Divider to setDiverContent, which hides the expire section when the count is
 * zero and otherwise shows the count with a singular or plural label. Click listeners go to the
 * expire section only.
 */
package com.ixlalor.card.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlalor.card.R;
import com.ixlalor.card.domain.TrainStationItem;

import java.util.Locale;

/**
 * 自定义View：
 * 实现对操作项，分割线的操作
 */
public class DividerExpandView extends LinearLayout {

    private TextView mTVCount, mTVLoadMore;
    private ImageView mIVRightIcon;
    private View mLayoutMain, mLayoutExpire;

    public DividerExpandView(Context context) {
        super(context);
        initView(context);

    }

    public DividerExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public DividerExpandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    private void initView(Context context) {
        // Passing this as the root attaches the inflated children directly. This must run before
        // the findViewById calls, which is why every constructor calls initView.
        LayoutInflater.from(context).inflate(R.layout.lv_footer_button, DividerExpandView.this);
        mTVCount = (TextView) findViewById(R.id.expire_num);
        mIVRightIcon = (ImageView)findViewById(R.id.right_icon);
        mTVLoadMore = (TextView) findViewById(R.id.btn_loadmore);
        mLayoutMain = findViewById(R.id.devide_layout);
        mLayoutExpire = findViewById(R.id.expire_layout);
    }

    //---------------分割线颜色设置
    public void setLayoutMainBackgroundColor(int colorID) {
        // The int is used as an ARGB color, so a resource id must be resolved to a color first.
        mLayoutMain.setBackgroundColor(colorID);
    }

    //---------------设置右侧图标背景
    public void setRightIconBackgroundResource(int id) {
        mIVRightIcon.setBackgroundResource(id);
    }

    //点击事件监听器
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Only taps on the expire section reach the listener. While the count is zero that section
        // is GONE, so no clicks arrive.
        mLayoutExpire.setOnClickListener(l);
    }

    public void setDiverContent (TrainStationItem.Divider divider) {
        setDiverContent(divider.getCnt(), mLayoutExpire, mTVCount, mTVLoadMore);
    }

    /**
     * 隐藏没用的分割线
     * @param count
     */
    private void setDiverContent(int count, View layoutExpire, TextView tvCount, TextView tvLoadMore) {
        if (count == 0) {
            layoutExpire.setVisibility(GONE);
        } else {
            layoutExpire.setVisibility(VISIBLE);
            tvCount.setText(count + "");
            String language = Locale.getDefault().getLanguage();
            // The plural string is chosen only for English with a count above one. For example,
            // count 3 in "en" uses the plural text, while count 1, or any count in another
            // language, uses the singular text.
            if (language != null && language.equals("en") && count > 1) {
                tvLoadMore.setText(R.string.duoqu_expire_remindr_mult);
            } else {
                tvLoadMore.setText(R.string.duoqu_expire_remindr);
            }
        }

    }


}
