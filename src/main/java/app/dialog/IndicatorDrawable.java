/*
 * Draws one filled rounded bar, centered horizontally just above the bottom edge of whatever
 * bounds the drawable is given. The constructor computes its sizes once through AppUtils2.dip2px.
 * draw rebuilds the bar rectangle from getBounds on every call, so the bar follows bound changes
 * without any extra state.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.AppUtils2;

/**
 * Rounded red bar drawn horizontally centered near the bottom of the bounds.
 */
public class IndicatorDrawable extends Drawable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Paint paint = new Paint();
    /**
     * Despite the name, this is the bar's thickness: draw places the bar's top this far above the
     * bar's bottom.
     */
    private float topOffset;
    /**
     * Gap between the bar's bottom and the bottom of the bounds.
     */
    private float bottomOffset;
    private float barWidth;
    private float cornerRadius;

    public IndicatorDrawable(Context context) {
        paint.setColor(Color.parseColor("#CE0000"));
        topOffset = AppUtils2.dip2px(context, 2);
        bottomOffset = AppUtils2.dip2px(context, 3);
        barWidth = AppUtils2.dip2px(context, 25);
        cornerRadius = AppUtils2.dip2px(context, 50);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 15855, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        Rect rect = getBounds();
        // Example with bounds from 0 to 100px and barWidth 75px: space is 12.5, so the bar spans
        // 12.5 to 87.5. rect.left is added, so the bar is centered wherever the bounds start.
        float space = (rect.right - rect.left - barWidth) / 2f;

        RectF indicatorRect = new RectF();
        indicatorRect.left = rect.left + space;
        // Example with rect.bottom 100, topOffset 2 and bottomOffset 3: the bar runs from 95 to
        // 97, so it is topOffset tall.
        indicatorRect.top = rect.bottom - topOffset - bottomOffset;
        indicatorRect.right = rect.right - space;
        indicatorRect.bottom = rect.bottom - bottomOffset;

        canvas.drawRoundRect(indicatorRect, cornerRadius, cornerRadius, paint);
    }
}
