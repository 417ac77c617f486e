/*
 * Draws one group of bars per float array, splitting the inner width evenly among the groups and
 * centring each group's bars in its share. Each bar's height is its value divided by the largest
 * value in its own group, so the largest bar in a group fills the full height. setBarPersents
 * replaces the data and asks for a redraw; with no groups, nothing is drawn.
 */
package com.zenvetia.course.ui.studyReport.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zenvetia.core.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖向柱状图: each group is a pair {average, mine}, drawn side by side; a group's bars are scaled
 * to the larger of its two values (the groups have different units).
 */
public class VerticalBarChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One float array per group; the arrays in the list are stored by reference.
     */
    private final List<float[]> barPersents = new ArrayList<>();
    /**
     * 16dp converted to pixels once, in the constructor.
     */
    private final float barWidth;

    public VerticalBarChart(Context context) {
        this(context, null);
    }

    public VerticalBarChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        barWidth = DensityUtils.dpToPx(context, 16);
    }

    public void setBarPersents(List<float[]> barPersents) {
        this.barPersents.clear();
        // Passing null simply clears the chart.
        if (barPersents != null) {
            this.barPersents.addAll(barPersents);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (barPersents.isEmpty()) {
            return;
        }
        float bottom = getHeight() - getPaddingBottom();
        float height = bottom - getPaddingTop();
        // For example, a width of 300 with no padding and 3 groups gives each group 100px.
        float groupWidth = (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / barPersents.size();
        for (int i = 0; i < barPersents.size(); i++) {
            float[] pair = barPersents.get(i);
            // max starts at 0, so a group with no positive value gets a max of 0.
            float max = 0;
            for (float v : pair) {
                max = Math.max(max, v);
            }
            // Centres the bars in the group: with a group width of 100, a bar width of 16 and 2
            // bars, they start (100 - 32) / 2 = 34 into the group.
            float left = getPaddingLeft() + groupWidth * i + (groupWidth - barWidth * pair.length) / 2;
            for (int j = 0; j < pair.length; j++) {
                // Scaled against the group's own max, so {40, 80} gives ratios 0.5 and 1; a max of
                // 0 or less gives height 0 rather than a division.
                float ratio = max <= 0 ? 0 : pair[j] / max;
                // The first bar of a group is grey; any later bar is coral.
                paint.setColor(j == 0 ? Color.parseColor("#dcdcdc") : Color.parseColor("#ff7767"));
                canvas.drawRect(left + barWidth * j, bottom - height * ratio, left + barWidth * (j + 1), bottom, paint);
            }
        }
    }
}
