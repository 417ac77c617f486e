/*
 * Draws an emoticon drawable inline with text, centred on the text line. getSize reports the
 * drawable's right bound as the span width and, when asked, rewrites the line's font metrics
 * around the drawable's middle; draw then shifts the canvas so the drawable's centre meets the
 * centre of the text. Both methods consult PatchProxy before running their own body.
 */
package emoticon;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 表情渲染
 */

public class EmoticonImageSpan extends ImageSpan {

    public static ChangeQuickRedirect changeQuickRedirect;


    public EmoticonImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (PatchProxy.proxy(new Object[]{canvas, text, new Integer(start), new Integer(end), new Float(x), new Integer(top), new Integer(y), new Integer(bottom), paint}, this, changeQuickRedirect, false, 16279, new Class[]{Canvas.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Paint.class}, Void.TYPE).isSupported) {
            return;
        }
        Drawable drawable = getDrawable();
        // save and restore keep the translation from affecting later drawing on the same canvas.
        canvas.save();
        Paint.FontMetricsInt fontPaint = paint.getFontMetricsInt();
        // Vertically center the drawable on the text line
        int transY = ((y + y + fontPaint.descent + fontPaint.ascent) / 2 - drawable.getBounds().bottom / 2);
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{paint, text, new Integer(start), new Integer(end), fontMetricsInt}, this, changeQuickRedirect, false, 16278, new Class[]{Paint.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Paint.FontMetricsInt.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        // A null metrics object means only the width is wanted, so the line metrics are left
        // alone.
        if (fontMetricsInt != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            int centerY = drHeight / 2;

            // Example: font top -36 and bottom 10 give height 46, a quarter of 11; a 40-tall
            // drawable gives centre 20, so top 9 and bottom 31, making ascent and top -31 and
            // descent and bottom 9.
            int top = centerY - fontHeight / 4;
            int bottom = centerY + fontHeight / 4;

            fontMetricsInt.ascent = -bottom;
            fontMetricsInt.top = -bottom;
            fontMetricsInt.bottom = top;
            fontMetricsInt.descent = top;
        }
        // The width is the bounds' right edge, which equals the drawable width only when bounds
        // start at x 0; unset bounds give 0.
        return rect.right;
    }

}
