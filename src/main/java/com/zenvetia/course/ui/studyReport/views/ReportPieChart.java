/*
 * Draws a three-slice pie of unmastered, mastered and weak percentages, with a white disc covering
 * the centre so it reads as a ring, and below it one row of legend labels with colored squares.
 * setRatios turns whole percentages into fractions and label strings, then invalidates. onMeasure
 * places a square of side twice the radius at the top of the view, centered horizontally. draw
 * sweeps the slices from twelve o'clock and lays out the legend outward from the weak label, which
 * is centered. Sizes and colors are resolved once at construction from dp values and color
 * resources.
 */
package com.zenvetia.course.ui.studyReport.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.DensityUtils;

import app.resources.ColorRes2;

/**
 * 饼图view
 */
public class ReportPieChart extends View {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Fractions of the full circle; setRatios stores percent/100, so 25 becomes 0.25.
     */
    private float unmasteredRatio;
    private float weakRatio;
    private float masteredRatio;
    private RectF pieBounds;
    private RectF outerBounds;
    private float centerCircleRadius;
    /**
     * Multiplier for the ratios: a fraction times 360 gives the slice's sweep in degrees.
     */
    private float sweepAngle = 360;
    private RectF unmasteredLegendRect;
    private RectF weakLegendRect;
    private RectF masteredLegendRect;
    private Paint labelPaint;
    private Paint fillPaint;

    /**
     * These start as the prefixes; setRatios rebuilds them with the percentage text.
     */
    private String unmasteredLabel = "未掌握：";
    private String weakLabel = "薄弱：";
    private String masteredLabel = "掌握：";

    /**
     * Each color is shared by a slice and its legend square, so the two always match.
     */
    private int unmasteredColor;
    private int weakColor;
    private int masteredColor;
    private int labelColorValue;
    private int labelTextSize;
    private int legendGap;
    private int textGap;
    /**
     * Vertical gap between the pie bottom and the legend row; the text size is added to it to get
     * the baseline.
     */
    private int labelOffset;
    private int strokeWidth;
    private int legendBoxSize;
    /**
     * Outer pie radius in pixels; the central white disc uses half of it.
     */
    private int radius;
    private float padding;
    /**
     * Horizontal middle, set in onMeasure; the pie and the weak label are both centered on it.
     */
    private int centerX;
    private Context context;

    public ReportPieChart(Context context) {
        this(context, null);
    }

    public ReportPieChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initDimensions();
    }

    private void initDimensions() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25610, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        masteredColor = ContextCompat.getColor(context, ColorRes2.color_value_ffaf17);
        weakColor = ContextCompat.getColor(context, ColorRes2.color_value_b63cff);
        unmasteredColor = ContextCompat.getColor(context, ColorRes2.color_value_ff4336);

        // Each dp size is rounded to whole pixels, so all legend positions are computed from
        // integer sizes.
        labelOffset = Math.round(DensityUtils.dpToPx(context, 23));
        strokeWidth = Math.round(DensityUtils.dpToPx(context, 23));
        legendBoxSize = Math.round(DensityUtils.dpToPx(context, 13));
        labelTextSize = Math.round(DensityUtils.dpToPx(context, 14));
        radius = Math.round(DensityUtils.dpToPx(context, 60));
        textGap = Math.round(DensityUtils.dpToPx(context, 6));
        legendGap = Math.round(DensityUtils.dpToPx(context, 20));
        padding = DensityUtils.dpToPx(context, 2);
        labelColorValue = ContextCompat.getColor(context, ColorRes2.color_value_888888);

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setColor(labelColorValue);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(unmasteredColor);
        fillPaint.setStrokeWidth(strokeWidth);

        pieBounds = new RectF();
        outerBounds = new RectF();
        unmasteredLegendRect = new RectF();
        weakLegendRect = new RectF();
        masteredLegendRect = new RectF();
    }

    /**
     * Expects whole percentages, which are not checked to add up to 100. Example: 30, 20 and 50
     * give ratios 0.3, 0.2 and 0.5 and the labels 未掌握：30%, 薄弱：20% and 掌握：50%.
     */
    public void setRatios(int unmastered, int weak, int mastered) {
        if (PatchProxy.proxy(new Object[]{new Integer(unmastered), new Integer(weak), new Integer(mastered)}, this, changeQuickRedirect, false, 25609, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The *100 and /100 cancel, so this is percent times 0.01: 30 gives 0.01 * 3000 / 100 =
        // 0.3.
        unmasteredRatio = 0.01f * (unmastered * 100) / 100;
        weakRatio = 0.01f * (weak * 100) / 100;
        masteredRatio = 0.01f * (mastered * 100) / 100;

        unmasteredLabel = "未掌握：" + unmastered + "%";
        weakLabel = "薄弱：" + weak + "%";
        masteredLabel = "掌握：" + mastered + "%";

        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 25611, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // pieBounds becomes a square of side 2 * radius that touches the top of the view, centered
        // on centerX.
        centerX = getMeasuredWidth() / 2;
        pieBounds.left = centerX - radius;
        pieBounds.top = 0;
        pieBounds.right = centerX + radius;
        pieBounds.bottom = radius * 2;
        // The white centre disc covers the inner half of the radius.
        centerCircleRadius = radius * 0.5f;
    }

    @Override
    public void draw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 25612, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // Painting comes after super.draw, so the pie and legend are drawn over the view's own
        // background.
        super.draw(canvas);
        // Example: ratios 0.3, 0.5 and 0.2 give sweeps of 108, 180 and 72 degrees.
        float unmasteredAngle = unmasteredRatio * sweepAngle;
        float masteredAngle = masteredRatio * sweepAngle;
        float weakAngle = weakRatio * sweepAngle;

        // -90 degrees is twelve o'clock, and each slice starts where the previous one ended, in
        // the order unmastered, mastered, weak. With the example ratios, mastered spans from 18 to
        // 198 degrees.
        float startAngle = -90;
        // 画未掌握知识点
        fillPaint.setColor(unmasteredColor);
        canvas.drawArc(pieBounds, startAngle, unmasteredAngle, true, fillPaint);
        startAngle += unmasteredAngle;
        // 画掌握的知识点
        fillPaint.setColor(masteredColor);
        canvas.drawArc(pieBounds, startAngle, masteredAngle, true, fillPaint);
        startAngle += masteredAngle;
        // 画薄弱知识点
        fillPaint.setColor(weakColor);
        canvas.drawArc(pieBounds, startAngle, weakAngle, true, fillPaint);

        // 画内部圆
        fillPaint.setColor(Color.WHITE);
        // The disc is centered at (width/2, radius), the pie's centre, so only a ring of each
        // slice stays visible.
        canvas.drawCircle(getMeasuredWidth() / 2, radius, centerCircleRadius, fillPaint);

        // 画显示文字
        float weakLabelLength = labelPaint.measureText(weakLabel);
        // The weak label anchors the legend: it is centered on centerX, with its baseline
        // labelOffset plus the text size below the pie.
        float left = centerX - weakLabelLength / 2;
        float baseline = pieBounds.bottom + labelOffset + labelTextSize;
        canvas.drawText(weakLabel, left, baseline, labelPaint);
        // 图标
        unmasteredLegendRect.bottom = baseline + padding;
        weakLegendRect.bottom = unmasteredLegendRect.bottom;
        masteredLegendRect.bottom = unmasteredLegendRect.bottom;
        unmasteredLegendRect.top = unmasteredLegendRect.bottom - legendBoxSize;
        weakLegendRect.top = unmasteredLegendRect.top;
        masteredLegendRect.top = unmasteredLegendRect.top;
        // Leftward from the weak label, in order: textGap, the weak square, legendGap, the
        // mastered label, textGap and the mastered square. Each step uses measured text widths.
        weakLegendRect.right = left - textGap;
        weakLegendRect.left = weakLegendRect.right - legendBoxSize;
        float masteredLabelWidth = labelPaint.measureText(masteredLabel);
        float masteredLabelLeft = weakLegendRect.left - legendGap - masteredLabelWidth;
        canvas.drawText(masteredLabel, masteredLabelLeft, baseline, labelPaint);
        masteredLegendRect.right = masteredLabelLeft - textGap;
        masteredLegendRect.left = masteredLegendRect.right - legendBoxSize;
        // 画文字
        float unmasteredLegendLeft = left + weakLabelLength + legendGap;
        unmasteredLegendRect.left = unmasteredLegendLeft;
        unmasteredLegendRect.right = unmasteredLegendRect.left + legendBoxSize;
        canvas.drawText(unmasteredLabel, unmasteredLegendRect.right + textGap, baseline, labelPaint);
        // 画图例
        fillPaint.setColor(unmasteredColor);
        canvas.drawRect(unmasteredLegendRect, fillPaint);
        fillPaint.setColor(weakColor);
        canvas.drawRect(weakLegendRect, fillPaint);
        fillPaint.setColor(masteredColor);
        canvas.drawRect(masteredLegendRect, fillPaint);
    }
}
