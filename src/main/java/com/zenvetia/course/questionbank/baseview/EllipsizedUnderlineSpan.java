/*
 * Replaces a run of text with a fixed-width box that shows this span's own text, ellipsized and
 * centered, over a full-width underline. The constructor sets the paint's text size and the raw
 * colors, and converts the 100 dp width to pixels. getSize reports that width to the layout, and
 * draw renders into it with the span's own paint. A caller-set SpanClickListener is called through
 * notifyListener or notifyListenerFromDraw with the view, the stored position and the span.
 */
package com.zenvetia.course.questionbank.baseview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.DensityUtils;

public class EllipsizedUnderlineSpan extends ReplacementSpan {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The span's own Paint; draw overwrites its color and stroke width on every call.
     */
    private final Paint paint;
    private final Context context;
    /**
     * Holds 100 as dp only until the constructor converts it; after that it is pixels, used by
     * both getSize and draw.
     */
    private int width = 100;
    private String text = "";
    private int textColor;
    private int underlineColor;
    private boolean underlined;
    private SpanClickListener listener;
    private Object tag;

    public interface SpanClickListener {
        void onSpanAction(TextView view, int position, EllipsizedUnderlineSpan span);
    }
    /**
     * Index passed to the listener, 0 until setPosition changes it.
     */
    private int position = 0;

    /**
     * textColor and underlineColor are color values used as given, unlike the setters, which take
     * resource ids.
     */
    public EllipsizedUnderlineSpan(Context context,
                                   int textColor,
                                   int underlineColor,
                                   float textSize){
        super();

        this.context = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setTextSize(textSize);

        this.textColor = textColor;
        this.underlineColor = underlineColor;
        this.width = (int) DensityUtils.dpToPx(context, this.width);
    }

    /**
     * Calls the listener with the view and stored position if one is set, and does nothing
     * otherwise.
     */
    public void notifyListener(TextView view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 23247, new Class[]{TextView.class}, Void.TYPE).isSupported) {
            return;
        }

        if (listener != null) {
            listener.onSpanAction(view, position, this);
        }
    }

    /**
     * Same call as notifyListener: the listener, if set, gets the view and stored position.
     */
    public void notifyListenerFromDraw(TextView view, Spannable spannable, boolean selected, int x, int y, int top, int bottom) {
        Object[] objArr = {view, spannable, new Byte(selected ? (byte) 1 : (byte) 0), new Integer(x), new Integer(y), new Integer(top), new Integer(bottom)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[7];
        clsArr[0] = TextView.class;
        clsArr[1] = Spannable.class;
        clsArr[2] = Boolean.TYPE;
        Class cls = Integer.TYPE;
        clsArr[3] = cls;
        clsArr[4] = cls;
        clsArr[5] = cls;
        clsArr[6] = cls;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 23246, clsArr, Void.TYPE).isSupported) {
            return;
        }
        if (this.listener != null) {
            this.listener.onSpanAction(view, this.position, this);
        }
    }

    public String getText() {
        return this.text;
    }

    public boolean isUnderlined() {
        return this.underlined;
    }

    /**
     * Always reserves width pixels, however long the text is, and leaves fm untouched so line
     * height follows the surrounding text.
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return width;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Object[] objArr = {canvas, text, new Integer(start), new Integer(end), new Float(x), new Integer(top), new Integer(y), new Integer(bottom), paint};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[9];
        clsArr[0] = Canvas.class;
        clsArr[1] = CharSequence.class;
        Class cls = Integer.TYPE;
        clsArr[2] = cls;
        clsArr[3] = cls;
        clsArr[4] = Float.TYPE;
        clsArr[5] = cls;
        clsArr[6] = cls;
        clsArr[7] = cls;
        clsArr[8] = Paint.class;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 23245, clsArr, Void.TYPE).isSupported) {
            return;
        }
        // The underline's vertical place comes from the host paint's font bottom, while the text
        // is measured and drawn with this span's paint.
        Paint.FontMetrics fm = paint.getFontMetrics();
        float fontOffset = fm.bottom;
        // 1 dp in pixels, used as the underline thickness and as the text's lift above the
        // baseline.
        float underLineH = DensityUtils.dpToPx(context, 1f);

        int ellipsizedWidth = width;
        // Ellipsizing, measuring and drawing all use this span's own paint and text size.
        CharSequence ellipsized = TextUtils.ellipsize(this.text, new TextPaint(this.paint), ellipsizedWidth, TextUtils.TruncateAt.END);
        int w = (int) this.paint.measureText(ellipsized, 0, ellipsized.length());

        // Centers the text: width 200 and w 150 give padding 25, so the text starts at x + 25.
        int padding = (ellipsizedWidth - w) / 2;
        this.paint.setColor(this.textColor);
        canvas.drawText(ellipsized, 0, ellipsized.length(),
                x + padding, y - underLineH, this.paint);

        // The underline runs from x across the full width, at y plus the host font's bottom minus
        // 2 dp.
        this.paint.setColor(this.underlineColor);
        this.paint.setStrokeWidth(underLineH);
        canvas.drawLine(x, fontOffset + y - 2 * underLineH, x + width, fontOffset + y - 2 * underLineH, this.paint);
    }

    public void setListener(SpanClickListener listener) {
        this.listener = listener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Takes a color resource id and resolves it through the context's resources, replacing the raw
     * value from the constructor.
     */
    public void setTextColor(@ColorRes int textColor) {
        if (PatchProxy.proxy(new Object[]{new Integer(textColor)}, this, changeQuickRedirect, false, 23243, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.textColor = context.getResources().getColor(textColor);
    }

    /**
     * Same as setTextColor, but for the underline.
     */
    public void setUnderlineColor(@ColorRes int underlineColor) {
        if (PatchProxy.proxy(new Object[]{new Integer(underlineColor)}, this, changeQuickRedirect, false, 23244, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.underlineColor = context.getResources().getColor(underlineColor);
    }

    public void setUnderlined(boolean underlined) {
        this.underlined = underlined;
    }
}
