package com.ixlalor.card.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.ixlalor.card.R;
import com.ixlalor.card.utils.Utils;

/**
 * Draws a thin filled strip whose paint shadow layer blurs around it, so the view shows as a soft
 * shadow line.
 */
public class ShadowView extends View {
    // Paint of the shadow
    private Paint mPaint;
    // Fill color of the drawn strip
    private int mBgColor = 0xffffffff;
    // The padding value of shadow area
    private int mShadowPadding = 10;
    // The height of shadow area
    private int mRectHeight = 1;

    /**
     * The X offset of the shadow
     */
    private int mShadowX;

    /**
     * The Y offset of the shadow
     */
    private int mShadowY;

    /**
     * The blur radius of the shadow
     */
    private int mShadowRadius;

    /**
     * The color of the shadow
     */
    private int mShadowColor;


    public ShadowView(Context context) {
        super(context);
        init();
    }

    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShadowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Sizes are in dp and converted to pixels here: a 2dp strip placed 12dp from the top under
        // an 8dp blur with no offset.
        mRectHeight = Utils.dip2px(getContext(), 2);
        mShadowPadding = Utils.dip2px(getContext(), 12);
        mShadowX = Utils.dip2px(getContext(), 0);
        mShadowY = Utils.dip2px(getContext(), 0);
        mShadowRadius = Utils.dip2px(getContext(), 8);
        mShadowColor = getContext().getColor(R.color.shadow_view_color);
        mBgColor = getContext().getColor(R.color.translucent_gradient_start_color);
        mPaint = new Paint();
        //set is AntiAlias
        mPaint.setAntiAlias(true);
        //set color of paint
        mPaint.setColor(mBgColor);
        //set stroke width of paint
        mPaint.setStrokeWidth(0);
        //enable dithering
        mPaint.setDither(true);
        //round caps and joins
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        // The shadow is drawn around the strip, so the 12dp top padding leaves room for the 8dp
        // blur above it.
        mPaint.setShadowLayer(mShadowRadius, mShadowX, mShadowY, mShadowColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draw a thin strip below the top padding; the paint's shadow layer
        // produces the visible shadow around it.
        canvas.drawRect(new Rect(0, mShadowPadding,
                getWidth(), mShadowPadding + mRectHeight), mPaint);
    }
}
