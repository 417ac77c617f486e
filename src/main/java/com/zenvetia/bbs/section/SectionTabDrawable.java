/*
 * Draws a solid rectangle in one fixed paint colour inside its bounds. The rectangle is inset 4dp
 * from the left and right, starts 44dp below the top and runs to the bottom edge. Both insets are
 * converted from dp to pixels once, in the constructor.
 */
package com.zenvetia.bbs.section;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import com.zenvetia.core.utils.Utils;

public class SectionTabDrawable extends Drawable {
    private Paint paint;
    private float dimension4;
    private float dimension42;

    public SectionTabDrawable(Context context)
    {
        this.paint = new Paint();
        this.paint.setColor(Color.parseColor("#ce0000"));

        this.dimension4 = Utils.dip2px(context, 4.0F);
        this.dimension42 = Utils.dip2px(context, 44.0F);
    }

    /**
     * Example at density 1 with bounds (0,0,100,48): the drawn rectangle is (4,44,96,48), a
     * 4-pixel-high strip along the bottom.
     */
    public void draw(@NonNull Canvas canvas)
    {
        Rect rect = getBounds();
        float left = rect.left + this.dimension4;
        float top = rect.top + this.dimension42;
        float right = rect.right - this.dimension4;
        float bottom = rect.bottom;
        canvas.drawRect(left, top, right, bottom, this.paint);
    }

    /**
     * -2 is PixelFormat.TRANSLUCENT, which tells the framework that the area outside the strip is
     * left transparent.
     */
    public int getOpacity()
    {
        return -2;
    }

    public void setAlpha(int alpha)
    {
    }

    public void setColorFilter(ColorFilter colorFilter)
    {
    }
}
