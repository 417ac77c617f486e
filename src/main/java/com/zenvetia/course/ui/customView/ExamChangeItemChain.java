/*
 * Draws a vertical connector line with a filled dot at the centre of the view. The paint is 1 dp
 * wide and the dot has a 4 dp radius, both converted with DensityUtils. onLayout rebuilds both
 * paths from the measured size. onDraw strokes the line path and then fills the circle path with
 * the same paint. When showHalf is set, the segment above the dot is omitted, so the line runs
 * only from the dot to the bottom edge.
 */
package com.zenvetia.course.ui.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.DensityUtils;

public class ExamChangeItemChain extends View {

    public static ChangeQuickRedirect changeQuickRedirect;
    Paint paint;
    Path linePath;
    Path circlePath;
    float radius;
    /**
     * Read only in onLayout, and setShowHalf requests no layout, so a change takes effect at the
     * next layout pass.
     */
    boolean showHalf;

    public ExamChangeItemChain(Context context) {
        this(context, null);
    }

    public ExamChangeItemChain(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#bababa"));
        paint.setStrokeWidth(DensityUtils.dp2px(context, 1));
        radius = DensityUtils.dp2px(context, 4);
        linePath = new Path();
        circlePath = new Path();
    }


    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 25036, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // One Paint serves both paths, so the style is reset before each drawPath.
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(linePath, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(circlePath, paint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 25035, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        linePath.reset();
        circlePath.reset();
        // Both segments stop one radius short of the centre and do not pass through the dot, e.g.
        // a height of 100 with radius 12 gives a top segment from 0 to 38 and a bottom segment
        // from 62 to 100.
        if (!showHalf) {
            linePath.moveTo(width / 2, 0);
            linePath.rLineTo(0, height / 2 - radius);
        }
        linePath.moveTo(width / 2, height / 2 + radius);
        linePath.lineTo(width / 2, height);

        // width / 2 and height / 2 are integer divisions, so an odd size puts the centre half a
        // pixel left of or above the true middle.
        circlePath.addCircle(width / 2, height / 2, radius, Path.Direction.CW);


    }

    public void setShowHalf(boolean showHalf) {
        this.showHalf = showHalf;
    }
}
