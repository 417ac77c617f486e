/*
 * Draws one horizontal progress bar with a gradient fill covering fraction/total of the track, a
 * light track for the rest, a label bubble above the fill end and a caption to the left of the
 * bar. setData stores the ratio, the label text and the gradient colors, then invalidates.
 * onMeasure pins the bar to the bottom padding and sets its left edge from leftOffset. onDraw
 * recomputes the fill's right edge from ratio on every pass. Because the bar sits at the bottom,
 * the measured height must leave room above it for the bubble.
 */
package com.zenvetia.course.ui.studyReport.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.DensityUtils;

import app.resources.ColorRes2;
import app.resources.DrawableRes2;

/**
 * 横向柱状图 自定义view
 */
public class HorizonBarChart extends View {

    public static ChangeQuickRedirect changeQuickRedirect;

    String label = "";
    String caption = "";
    Paint paint = new Paint();
    /**
     * Bar thickness of 16dp in pixels; barRect.top is the bottom minus this value.
     */
    float barHeight;
    /**
     * Filled share of the track; it is set to 0 when total is 0, so an empty dataset draws no fill
     * instead of dividing by zero.
     */
    float ratio;
    /**
     * Reused across passes: onMeasure sets top, bottom and left, and onDraw overwrites right with
     * the fill end.
     */
    RectF barRect = new RectF();
    Shader gradientShader;
    int viewWidth;
    int viewHeight;
    int[] colors;
    int[] gradientColors;
    Drawable background;

    /**
     * Starting bubble height and width; onDraw enlarges them to fit the label plus padding and
     * never shrinks them back.
     */
    int minBarHeight;
    int labelMinWidth;
    int labelTextSize;
    int captionTextSize;
    float padding;
    float spacing;
    int labelColor;
    /**
     * Room kept on the left for the caption; the bar starts this far inside the left padding.
     */
    int leftOffset;
    int captionMargin;

    public HorizonBarChart(Context context) {
        this(context, null);
    }

    public HorizonBarChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        barHeight = DensityUtils.dpToPx(context, 16);
        background = ContextCompat.getDrawable(context, DrawableRes2.horizon_chart_bg);
        labelMinWidth = (int) DensityUtils.dpToPx(context, 130);
        minBarHeight = (int) DensityUtils.dpToPx(context, 23);
        labelTextSize = (int) DensityUtils.dpToPx(context, 14);
        captionTextSize = (int) DensityUtils.dpToPx(context, 14);
        padding = DensityUtils.dpToPx(context, 4);
        spacing = DensityUtils.dpToPx(context, 10);
        labelColor = ContextCompat.getColor(context, ColorRes2.color_value_888888);
        leftOffset = (int) DensityUtils.dpToPx(context, 80);
        captionMargin = (int) DensityUtils.dpToPx(context, 10.5f);
    }

    /**
     * Example: fraction 3, total 4 and checkTimes 12 give ratio 0.75 and the label 已掌握3/4，做题数12道;
     * the values are cut to ints only for the text. LinearGradient needs at least two colors, so
     * the colors array must hold two or more entries.
     */
    public void setData(float fraction, float total, float checkTimes, String caption,
                        int[] colors) {
        if (PatchProxy.proxy(new Object[]{new Float(fraction), new Float(total), new Float(checkTimes), caption, colors}, this, changeQuickRedirect, false, 25607, new Class[]{Float.TYPE, Float.TYPE, Float.TYPE, String.class, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        if (total == 0) {
            ratio = 0;
        } else {
            ratio = fraction / total;
        }
        this.colors = colors;
        label = "已掌握" + String.valueOf((int) fraction) + "/" + String.valueOf((int) total) + "，做题数" + String.valueOf((int) checkTimes) + "道";
        this.gradientColors = colors;
        this.caption = caption;
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 25606, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The right edge set here is the full track end; onDraw replaces it with the fill end
        // before drawing.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        barRect.bottom = viewHeight - getPaddingBottom();
        barRect.left = getPaddingLeft() + leftOffset;
        barRect.right = viewWidth - getPaddingRight();
        barRect.top = barRect.bottom - barHeight;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 25608, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);
        // 柱状图部分填充渐变色
        barRect.right = (viewWidth - getPaddingRight() - barRect.left) * ratio + barRect.left;
        // barRect.right was just recomputed from ratio. With width 1000, no padding, leftOffset 240
        // and ratio 0.25, right = 760 * 0.25 + 240 = 430. The gradient runs from the fill end back to the
        // bar start. With null colors, the previous shader, or none, is reused.
        if (gradientColors != null) {
            gradientShader = new LinearGradient(barRect.right, barRect.top, barRect.left,
                    barRect.bottom, gradientColors, null, Shader.TileMode.REPEAT);
        }
        // The shader is cleared right after the fill, so the track and the text use plain colors.
        paint.setShader(gradientShader);
        canvas.drawRect(barRect, paint);
        paint.setShader(null);
        // 柱状图背景部分
        paint.setColor(Color.parseColor("#fafafa"));
        // The track runs from the fill end to the right padding, so at ratio 1 it has zero width.
        canvas.drawRect(barRect.right, barRect.top, viewWidth - getPaddingRight(), barRect.bottom, paint);
        // 图块文本
        // 测量文本宽度
        // 确定文本位置
        paint.setTextSize(labelTextSize);
        float textWidth = paint.measureText(label);
        // Widens the bubble when the measured label plus padding on both sides would not fit.
        if (labelMinWidth < textWidth + padding * 2) {
            labelMinWidth = (int) (textWidth + padding * 2);
        }
        if (minBarHeight < labelTextSize + padding * 2) {
            minBarHeight = (int) (labelTextSize + padding * 2);
        }
        // Centers the bubble on the fill end, then clamps it to the view. Example: a fill end at
        // 430 with width 260 gives left 300 and right 560. When right would pass viewWidth, the
        // bubble shifts so its right edge sits at viewWidth.
        int left = (int) (barRect.right - labelMinWidth / 2);
        if (left < 0) {
            left = 0;
        }
        int right = left + labelMinWidth;
        // The bubble bottom sits half a padding above the bar top and rises minBarHeight; in a
        // view that is too short, top goes negative and the bubble is clipped.
        int bottom = (int) (barRect.top - padding / 2);
        int top = bottom - minBarHeight;
        if (right > viewWidth) {
            left = viewWidth - labelMinWidth;
            right = viewWidth;
        }
        // 画图块背景
        background.setBounds(left, top, right, bottom);
        background.draw(canvas);
        // 画图块文本
        paint.setColor(labelColor);
        // Text starts one padding inside the bubble, with its baseline at the bubble's vertical
        // middle plus the padding.
        canvas.drawText(label, left + padding, (top + minBarHeight / 2) + padding, paint);
        // 绘制caption
        paint.setTextSize(captionTextSize);
        paint.setColor(Color.parseColor("#666666"));
        // Right-aligns the caption so it ends captionMargin before the bar's left edge, with its
        // baseline just above the bar bottom.
        canvas.drawText(caption, barRect.left - captionMargin - paint.measureText(caption),
                barRect.bottom - padding / 2, paint);
    }
}
