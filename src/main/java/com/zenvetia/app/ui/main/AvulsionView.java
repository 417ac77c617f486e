/*
 * Draws one row of evenly spaced filled grey rectangles, like a dashed line. onMeasure takes the
 * offered width, works out how many bar-plus-gap steps fit in it and sets the height to one bar.
 * onDraw then paints that many bars from the left edge, so it depends on onMeasure having set
 * barCount first.
 */
package com.zenvetia.app.ui.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.app.R;
import com.zenvetia.core.utils.DensityUtils;

public class AvulsionView extends View {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Paint paint;
    private int barCount;
    float barSpacing;
    float barWidth;
    int barHeight;

    @SuppressWarnings("unused")
    private int backgroundColor;

    public AvulsionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(context, R.color.color_value_8c8c8c));
        barWidth = DensityUtils.dpToPx(context, 5);
        barSpacing = DensityUtils.dpToPx(context, 2.5f);
        barHeight = (int) DensityUtils.dpToPx(context, 1f);

        backgroundColor = ContextCompat.getColor(context, R.color.color_value_t0_ffffff);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 4562, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division of the width by one step (bar plus gap). If dpToPx gives 10 and 5, a
        // 300 px width yields 300 / 15 = 20 bars. A width of zero gives no bars, and nothing is
        // drawn.
        barCount = (int) (measuredWidth / (barWidth + barSpacing));

        // The height spec is ignored, so the view is always exactly one bar tall.
        setMeasuredDimension(measuredWidth, barHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 4563, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }

        for (int i = 0; i < barCount; i++) {
            // Bar i starts i whole steps from the left. With 15 px steps, bar 3 spans 45 to 55 px.
            float preWidth = i * (barWidth + barSpacing);

            canvas.drawRect(preWidth, 0, preWidth + barWidth, barHeight, paint);
        }
    }
}
