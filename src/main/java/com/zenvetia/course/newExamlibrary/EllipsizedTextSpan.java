/*
 * A replacement span that reserves a fixed horizontal slot inside a TextView line and draws its
 * own string there. The string is cut to fit with a trailing ellipsis, centered in the slot, and
 * underlined across the full slot width just below the text. getSize always reports the slot
 * width, so the characters the span covers never show and only this span's string appears in their
 * place. Holders register a SpanChangeListener and an index, and both notify methods pass the
 * view, that index and this span to the listener.
 */
package com.zenvetia.course.newExamlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.DensityUtils;

public class EllipsizedTextSpan extends ReplacementSpan {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final Context context;
    private final Paint paint;
    private String text = "";
    /**
     * Slot width in pixels. The constructor replaces this placeholder with 100 dp converted for
     * the device density, and both getSize and draw read it.
     */
    private int width = 100;
    private SpanChangeListener listener;
    private Object tag;
    /**
     * Handed back to the listener so the receiver can tell which span changed. It stays 0 until
     * setIndex is called.
     */
    private int index = 0;

    public interface SpanChangeListener {
        void onSpanChanged(TextView view, int index, EllipsizedTextSpan span);
    }

    public EllipsizedTextSpan(Context context, Paint paint) {
        this.context = context;
        this.paint = paint;
        width = (int) DensityUtils.dpToPx(context, 100);
    }

    public void notifyChanged(TextView view) {
        if(PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 21564, new Class[]{TextView.class}, Void.TYPE).isSupported) return;

        if (listener != null) {
            listener.onSpanChanged(view, index, this);
        }
    }

    /**
     * Every argument except the view is ignored, so this behaves exactly like notifyChanged.
     */
    public void notifyLayoutChanged(TextView view, Spannable text, boolean textChanged, int start, int end, int startLine, int endLine) {
        if(PatchProxy.proxy(new Object[]{view, text, Byte.valueOf(textChanged ? (byte) 1 : (byte) 0), Integer.valueOf(start), Integer.valueOf(end), Integer.valueOf(startLine), Integer.valueOf(endLine)}, this, changeQuickRedirect, false, 21563, new Class[]{TextView.class, Spannable.class, Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) return;

        if (listener != null) {
            listener.onSpanChanged(view, index, this);
        }
    }

    public String getText() {
        return text;
    }

    public void setTextColor(int color) {
        if(PatchProxy.proxy(new Object[]{Integer.valueOf(color)}, this, changeQuickRedirect, false, 21561, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) return;

        // The argument is resolved through the context's resources as a color resource id, not
        // used as a raw ARGB value.
        paint.setColor(context.getResources().getColor(color));
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        if(PatchProxy.proxy(new Object[]{canvas, text, Integer.valueOf(start), Integer.valueOf(end), Float.valueOf(x), Integer.valueOf(top), Integer.valueOf(y), Integer.valueOf(bottom), paint}, this, changeQuickRedirect, false, 21562, new Class[]{Canvas.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Paint.class}, Void.TYPE).isSupported) return;

        // The font metrics bottom is a positive distance below the baseline, so drawY sits just
        // under the descenders, where the underline goes.
        float pos = paint.getFontMetrics().bottom;

        float drawY = y + pos;
        // ellipsize text
        final CharSequence text_ = TextUtils.ellipsize(this.text, (TextPaint) paint, width, TextUtils.TruncateAt.END);
        // Because the text was ellipsized to width, drawW is normally no wider than the slot and
        // delta is not negative.
        int drawW = (int) paint.measureText(text_, 0, text_.length());
        // Centers the text in the slot. With a 300 px slot and 180 px of text, delta is 60, so the
        // text starts 60 px right of x.
        int delta = (this.width - drawW) / 2;
        canvas.drawText(text_, 0, text_.length(), x + delta, y, this.paint);
        // A new paint on each draw gives the underline the span's text color and a 2 px stroke,
        // separate from the TextView's paint.
        Paint linePaint = new Paint();
        linePaint.setColor(this.paint.getColor());
        linePaint.setStrokeWidth(2);
        canvas.drawLine(x, drawY, x + width, drawY, linePaint);
    }

    public void setListener(SpanChangeListener listener) {
        this.listener = listener;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // The width is the same whatever the text or range. fm is left untouched, so the span
        // doesn't change the line height.
        return width;
    }

    public void setText(String text) {
        this.text = text;
    }

}
