/*
 * Paints a circular progress ring: a full background circle, and over it an arc that starts at
 * twelve o'clock and runs clockwise, with a sweep that follows the drawable's level out of
 * maxLevel. The constructor fixes size, stroke and colors, then builds the two stroke paints from
 * them. draw renders both rings through drawRing, and onLevelChange stores the level and asks for
 * a redraw.
 */
package ui.progress;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class CircleProgressDrawable extends Drawable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private float diameter;
    private float strokeWidth;
    private int backgroundColor;
    private int progressColor;
    private int level;
    private float radius;
    /**
     * Recomputed from the bounds on each drawRing call.
     */
    private int centerX;
    private int centerY;
    private Paint backgroundPaint;
    private Paint progressPaint;
    /**
     * Level at which the arc is a full circle. Higher levels also draw a full circle.
     */
    private int maxLevel = 10000;

    public CircleProgressDrawable() {
        initDefaults();
    }

    private void drawRing(Canvas canvas, int level, Paint paint) {
        if (PatchProxy.proxy(new Object[]{canvas, new Integer(level), paint} ,this, changeQuickRedirect, false, 37332, new Class[]{Canvas.class, Integer.TYPE, Paint.class}, Void.TYPE).isSupported) {
            return;
        }
        // Levels of zero or below draw nothing.
        if (level > 0) {
            Rect bounds = getBounds();
            this.centerX = bounds.centerX();
            this.centerY = bounds.centerY();
            RectF rectF = new RectF();
            rectF.left = ((float) this.centerX) - this.radius;
            rectF.top = ((float) this.centerY) - this.radius;
            rectF.right = ((float) this.centerX) - this.radius + 2.0f * this.radius;
            rectF.bottom = ((float) this.centerY) - this.radius + 2.0f * this.radius;
            // Example: level 2500 of 10000 gives 0.25 × 360 = 90°, a quarter ring from the top to
            // three o'clock.
            float sweepAngle = ((float) level) / ((float) this.maxLevel) * 360.0f;
            // -90° puts the start at the top, since Canvas angles start at three o'clock and grow
            // clockwise; useCenter false draws only the arc, not a wedge.
            canvas.drawArc(rectF, -90.0f, sweepAngle, false, paint);
        }
    }

    private void initDefaults() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37329, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // These must be set before initPaints, which copies the colors and stroke width into the
        // paints.
        this.diameter = 30.0f;
        this.strokeWidth = 4.0f;
        this.backgroundColor = -5395027;
        this.progressColor = -15812910;
        // With the defaults this is 30 + 4/2 = 32, so the ring spans 64 px across around the
        // bounds' center, whatever the bounds' size.
        this.radius = this.diameter + this.strokeWidth / 2.0f;
        initPaints();
    }

    private void initPaints() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37330, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setAntiAlias(true);
        this.backgroundPaint.setColor(this.backgroundColor);
        this.backgroundPaint.setStyle(Paint.Style.STROKE);
        this.backgroundPaint.setStrokeWidth(this.strokeWidth);
        this.progressPaint = new Paint();
        this.progressPaint.setAntiAlias(true);
        this.progressPaint.setColor(this.progressColor);
        this.progressPaint.setStyle(Paint.Style.STROKE);
        this.progressPaint.setStrokeWidth(this.strokeWidth);
    }

    @Override
    public void draw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas} ,this, changeQuickRedirect, false, 37331, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // Background first, at maxLevel for a full circle, so the progress arc paints over it.
        drawRing(canvas, this.maxLevel, this.backgroundPaint);
        drawRing(canvas, this.level, this.progressPaint);
    }

    @Override
    public boolean onLevelChange(int index) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(index)} ,this, changeQuickRedirect, false, 37333, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // The level is always stored. A redraw is requested whenever the stored level changes.
        int oldLevel = this.level;
        this.level = index;
        if (oldLevel == index) {
            return false;
        }
        invalidateSelf();
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        if (PatchProxy.proxy(new Object[]{new Integer(alpha)} ,this, changeQuickRedirect, false, 37334, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only the progress paint changes; the background ring keeps its alpha.
        this.progressPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (PatchProxy.proxy(new Object[]{colorFilter} ,this, changeQuickRedirect, false, 37335, new Class[]{ColorFilter.class}, Void.TYPE).isSupported) {
            return;
        }
        // Likewise, only the progress arc is filtered.
        this.progressPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }
}
