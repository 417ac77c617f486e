/*
 * A custom View that, when constructed, sets up an anti-aliased Paint and a stroke width of 3 dp
 * converted to pixels; measuring is left to View's default behaviour, and onDraw leaves the canvas
 * untouched.
 */
package com.zenvetia.bbs.user.gift;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zenvetia.core.utils.DensityUtils;

public class GiftAmountSelectView extends View {
    private Context context;
    private Paint paint;
    private float strokeWidth;
    public GiftAmountSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The context must be stored before initPaint runs, because dpToPx reads it to convert the
        // 3 dp width to pixels for the screen density.
        this.context = context;
        initPaint();
    }

    private void initPaint(){
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokeWidth = DensityUtils.dpToPx(context, 3);

    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {
    }
}
