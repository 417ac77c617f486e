/*
 * Draws a circular progress indicator: a thin ring around a pie wedge that grows clockwise from
 * twelve o'clock as the drawable's level rises. The ring is rendered once into an alpha-only
 * bitmap in the constructor and copied onto the canvas on every draw, while the wedge is drawn
 * fresh from sweepAngle. Callers drive progress through Drawable.setLevel, which reaches
 * onLevelChange; that updates the angle and invalidates, so draw runs again with the new sweep.
 */
package app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.DensityUtils;

public class CircularProgressDrawable extends Drawable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Bitmap bitmap;
    private Paint arcPaint;
    private int width;
    private int height;
    private int arcSize;
    private RectF arcRect;
    /**
     * Starts at 30 degrees, so a small wedge shows before any level is set.
     */
    private float sweepAngle = 30.0f;

    public CircularProgressDrawable(Context context, int width, int height) {
        // Bitmap.createBitmap rejects zero or negative sizes, so both dimensions are raised to at
        // least 1 pixel.
        if (width < 1) {
            width = 1;
        }
        if (height < 1) {
            height = 1;
        }
        this.width = width;
        this.height = height;
        // The wedge fits a 30dp square, a 15dp radius, while the ring below has a 17.5dp radius,
        // so the wedge sits inside the ring.
        this.arcSize = (int) DensityUtils.dpToPx(context, 30.0f);
        Canvas canvas = new Canvas(this.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8));
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#80ffffff"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtils.dpToPx(context, 1.0f));
        canvas.drawCircle((float) (width / 2), (float) (height / 2), DensityUtils.dpToPx(context, 17.5f), paint);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 16330, new Class[]{Canvas.class},
                void.class).isSupported) {
            return;
        }
        canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, new Paint());
        if (this.arcRect == null) {
            // Built once on first draw from the fixed size and centred with integer division: with
            // a 100px square and an arcSize of 90px the rect runs from 5,5 to 95,95.
            this.arcRect = new RectF((this.width - this.arcSize) / 2, (this.height - this.arcSize) / 2, (this.width + this.arcSize) / 2, (this.height + this.arcSize) / 2);
        }
        if (this.arcPaint == null) {
            this.arcPaint = new Paint();
            this.arcPaint.setAntiAlias(true);
            this.arcPaint.setColor(Color.parseColor("#80ffffff"));
        }
        Log.e("duoduo", "progress:" + (this.sweepAngle - 90.0f));
        // Starting at 270 degrees puts the wedge's first edge at the top; useCenter true closes
        // the arc into a pie slice.
        canvas.drawArc(this.arcRect, 270.0f, this.sweepAngle, true, this.arcPaint);
    }

    @Override
    public boolean onLevelChange(int level) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(level)}, this, changeQuickRedirect, false,
                16331, new Class[]{int.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Out-of-range levels are clamped first; level 5000 then gives 30 + 50 × 3.3 = 195
        // degrees.
        if (level < 0) {
            level = 0;
        } else if (level > 10000) {
            level = 10000;
        }
        // Maps the level range 0..10000 onto a sweep of 30..360 degrees
        this.sweepAngle = 30.0f + (((float) level) / 100.0f) * 3.3f;
        invalidateSelf();
        // Returning true tells Drawable that the appearance changed.
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return -2;
    }
}
