/*
 * Draws one filled red bar of fixed width, centred horizontally in the drawable's bounds, starting
 * a fixed distance below the top edge and running down to the bottom edge. The three sizes are
 * converted from dp to pixels once, in the constructor, so drawing itself only does arithmetic on
 * the current bounds.
 */
package com.zenvetia.bbs.homecommunity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenvetia.core.utils.Utils;

public class HomeBBSTabDrawable extends Drawable {

    private Paint paint = new Paint();
    private float dimension4;
    private float dimension42;
    private float dimension25;

    public HomeBBSTabDrawable(Context context) {
        paint.setColor(Color.parseColor("#ce0000"));

        dimension4 = Utils.dip2px(context, 4.0F);
        dimension42 = Utils.dip2px(context, 42.0F);
        dimension25 = Utils.dip2px(context, 25.0F);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {

        Rect bounds = getBounds();

        // Centres the bar: for bounds 0..200 px wide and a 50 px bar (25 dp at density 2), left =
        // 0 + (200 - 50) / 2 = 75 and right = 125.
        float left = bounds.left + ((bounds.right - bounds.left) - dimension25) / 2;
        float top = bounds.top + dimension42;
        float right = left + dimension25;
        float bottom = bounds.bottom;

        canvas.drawRect(left, top, right, bottom, paint);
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
}
