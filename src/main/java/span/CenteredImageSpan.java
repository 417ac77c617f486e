/*
 * Draws an ImageSpan's drawable centered on the middle of the line's font box, shifted 2 pixels
 * down, rather than resting on the baseline.
 */
package span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * ImageSpan that centers its drawable vertically on the text line.
 */
public class CenteredImageSpan extends ImageSpan {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        if (PatchProxy.proxy(new Object[]{canvas, text, new Integer(start), new Integer(end), new Float(x), new Integer(top), new Integer(y), new Integer(bottom), paint}, this, changeQuickRedirect, false, 25026, new Class[]{Canvas.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Paint.class}, Void.TYPE).isSupported) {
            return;
        }
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        // The font box middle is y + (ascent + descent) / 2, since ascent is negative. Example: y
        // 50, ascent -20, descent 5 gives 85 / 2 = 42 in integer division, and a drawable with
        // bounds bottom 24 gives transY 42 - 12 = 30.
        int transY = ((y + y + fmPaint.descent + fmPaint.ascent) / 2 - drawable.getBounds().bottom / 2);
        // save and restore keep the translation from affecting later drawing on the canvas.
        canvas.save();
        canvas.translate(x, transY + 2);
        drawable.draw(canvas);
        canvas.restore();
    }
}
