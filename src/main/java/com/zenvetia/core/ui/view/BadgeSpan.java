/*
 * Draws a span of text as a badge: a fixed-size box, either a drawable resource or a stroked
 * rounded rectangle, with the span's text centered inside it. getSize reserves the box width plus
 * both margins on the line. draw asks drawBackground to place the box vertically centered on the
 * host paint's font metrics, then paints the text with the span's own TextPaint, so the badge's
 * text color and size are set independently of the surrounding text. Setters return this so they
 * can be chained after construction.
 */
package com.zenvetia.core.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class BadgeSpan extends ReplacementSpan {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Box size in pixels, fixed at construction and used for both layout and drawing.
     */
    private int width;
    private int height;
    private float cornerRadius = 0;
    private int strokeColor;
    private float strokeWidth;
    /**
     * Offset of the box from the span's x position; counted in getSize and added to every x
     * coordinate when drawing.
     */
    private int leftMargin;
    private int rightMargin;
    @DrawableRes
    private int backgroundRes = 0;
    private Context context;
    /**
     * Center alignment makes the x passed to drawText the horizontal middle of the box.
     */
    private TextPaint textPaint;

    public BadgeSpan(Context context, int w, int h) {
        this.context = context;
        width = w;
        height = h;
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // The font metrics are left untouched, so the badge never changes the line height; e.g.
        // width 40 and right margin 8 reserve 48px.
        return width + leftMargin + rightMargin;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        if (PatchProxy.proxy(new Object[]{canvas, text, new Integer(start), new Integer(end), new Float(x), new Integer(top), new Integer(y), new Integer(bottom), paint}, this, changeQuickRedirect, false, 16529, new Class[]{Canvas.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Paint.class}, Void.TYPE).isSupported) {
            return;
        } else {

            // save and restore keep canvas state changes from reaching the text drawn after the
            // span.
            canvas.save();
            Rect rect = drawBackground(canvas, x, y, paint);

            Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
            // Middle of the box, e.g. x 100 with width 40 gives 120.
            float tX = x + leftMargin + width / 2;
            // The baseline sits at the box's vertical middle, shifted by half of (ascent minus
            // descent) so the glyphs center; e.g. top 69, height 40, ascent -30, descent 8 gives
            // 69 + 11 + 20 = 100.
            float tY = rect.top + (Math.abs(fm.ascent) - fm.descent) / 2 + height / 2;

            // Only the characters covered by the span are drawn.
            canvas.drawText(text.subSequence(start, end).toString(), tX, tY, textPaint);
            canvas.restore();
        }
    }

    private Rect drawBackground(Canvas canvas, float x, int y, Paint paint) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{canvas, new Float(x), new Integer(y), paint}, this, changeQuickRedirect, false, 16530, new Class[]{Canvas.class, Float.TYPE, Integer.TYPE, Paint.class}, Rect.class);
        if (result.isSupported) {
            return (Rect) result.result;
        } else {
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // Starts from the top of the host text (baseline plus ascent) and centers the box in
            // the text height; e.g. y 100, ascent -30, descent 8, height 40 gives 70 + (38 - 40) /
            // 2 = 69.
            float transY = y + fm.ascent + (fm.descent - fm.ascent - height) / 2;

            //圆角背景
            Rect filpRect = new Rect((int) x + leftMargin, (int) transY, (int) (x + leftMargin + width), (int) (transY + height));
            if (backgroundRes != 0) {
                Drawable drawable = context.getResources().getDrawable(backgroundRes);
                drawable.setBounds(filpRect);
                drawable.draw(canvas);
            } else {
                // The host paint passed in is reconfigured directly for the stroke rather than
                // copied.
                paint.setColor(strokeColor);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                paint.setAntiAlias(true);
                RectF roundRect = new RectF(filpRect);
                canvas.drawRoundRect(roundRect, cornerRadius, cornerRadius, paint);
            }
            // The box is returned so that draw can center the text against the same rectangle.
            return filpRect;
        }
    }

    /**
     * 设置背景资源id,如果为0，则默认画圆角背景
     */
    public BadgeSpan setBackgroundRes(@DrawableRes int backgroundRes) {
        this.backgroundRes = backgroundRes;
        return this;
    }

    /**
     * 设置圆角背景度数
     */
    public BadgeSpan setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    /**
     * 设置文字颜色
     */
    public BadgeSpan setTextColor(@ColorInt int textColor) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(textColor)}, this, changeQuickRedirect, false, 16527, new Class[]{Integer.TYPE}, BadgeSpan.class);
        if (result.isSupported) {
            return (BadgeSpan) result.result;
        } else {
            // Affects only the badge's own paint, not the surrounding text.
            textPaint.setColor(textColor);
            return this;
        }
    }

    /**
     * 设置文字大小
     */
    public BadgeSpan setTextSize(float textSize) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Float(textSize)}, this, changeQuickRedirect, false, 16528, new Class[]{Float.TYPE}, BadgeSpan.class);
        if (result.isSupported) {
            return (BadgeSpan) result.result;
        } else {
            textPaint.setTextSize(textSize);
            return this;
        }
    }

    /**
     * 设置右边间距
     */
    public BadgeSpan setRightMargin(int rightMargin) {
        this.rightMargin = rightMargin;
        return this;
    }
}
