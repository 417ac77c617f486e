/*
 * Draws three small dots in a row, filling the one at index redPosition red and the other two
 * grey. onMeasure fixes the size at 47 by 9 dp whatever the measure specs say, and it computes the
 * dot centers that onDraw reads. Drawing is therefore only placed correctly after a measure pass.
 * setRedPosition stores the index and invalidates the view so it redraws.
 */
package com.zenvetia.bbs.user;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.DensityUtils;

public class MedalPointerView extends View {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Paint paint;
    /**
     * Horizontal centers of the left, middle and right dot in pixels, filled by onMeasure and 0
     * until then.
     */
    private float[] centers = new float[3];
    private float radius;
    private int width;
    private int height;
    /**
     * Index of the red dot; a value other than 0, 1 or 2 leaves all three grey.
     */
    private int redPosition = 0;
    private Context context;

    public MedalPointerView(Context context) {
        this(context, null);
    }

    public MedalPointerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A 4.5 dp radius makes each dot 9 dp across, the same as the view height.
        radius = DensityUtils.dip2px(context, 4.5F);
        this.context = context;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 12116, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        paint.setColor(0xff888888);
        paint.setColor(redPosition == 0 ? 0xffff0000 : 0xff888888);
        canvas.drawCircle(centers[0], height * 1.0f / 2, radius, paint);
        paint.setColor(redPosition == 1 ? 0xffff0000 : 0xff888888);
        canvas.drawCircle(centers[1], height * 1.0f / 2, radius, paint);
        paint.setColor(redPosition == 2 ? 0xffff0000 : 0xff888888);
        canvas.drawCircle(centers[2], height * 1.0f / 2, radius, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 12115, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        width = (int) DensityUtils.dip2px(context, 47);
        height = (int) DensityUtils.dip2px(context, 9);
        setMeasuredDimension(width, height);
        int centerH = (width / 2);
        centers[1] = centerH;
        // Neighbouring centers are 10 dp plus one diameter apart, so 10 dp separates the dot
        // edges. At 2 px per dp: width 94 gives middle 47, radius 9, and outer centers 47 - 20 -
        // 18 = 9 and 47 + 20 + 18 = 85.
        centers[0] = (centerH - DensityUtils.dip2px(context, 10) - radius * 2);
        centers[2] = (centerH + DensityUtils.dip2px(context, 10) + radius * 2);
    }

    public void setRedPosition(int deviation) {
        if (PatchProxy.proxy(new Object[]{new Integer(deviation)}, this, changeQuickRedirect, false, 12117, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.redPosition = deviation;
        invalidate();
    }
}
