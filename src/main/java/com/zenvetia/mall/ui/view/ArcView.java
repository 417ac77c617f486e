/*
 * Draws a filled white dome along the top of the view. initialize reads the screen width and a 20
 * dp height once at construction, and onDraw fills the upper half of an ellipse spanning that
 * width.
 */
package com.zenvetia.mall.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.DensityUtils;

public class ArcView extends View {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Paint paint;

    private int screenWidth;

    private float arcHeight;

    public ArcView(Context context) {
        super(context);

        initialize(context);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    /**
     * 初始化
     */
    private void initialize(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 33449, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        paint = new Paint();
        screenWidth = DensityUtils.getScreenWidth(context);
        // Used as the height of the ellipse's bounding box, so the dome itself rises only half of
        // it.
        arcHeight = DensityUtils.dp2px(context, 20.0F);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 33450, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        canvas.drawColor(Color.TRANSPARENT);
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.FILL);
        // Width is the screen's, not the view's measured width, so a narrower view clips the arc
        // at its right edge.
        RectF rectF = new RectF(0, 0, screenWidth, arcHeight);
        // Start -180 is the oval's left end, and a clockwise sweep of 180 passes over the top to
        // the right end; with useCenter false and FILL, the area between arc and chord is filled.
        // For example, if arcHeight is 60 px, the dome runs from y=30 at both edges to y=0 in the
        // middle.
        canvas.drawArc(rectF, -180, 180, false, paint);
    }
}
