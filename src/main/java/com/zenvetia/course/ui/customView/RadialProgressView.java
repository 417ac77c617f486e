/*
 * Draws a circular progress indicator in three layers. First comes a ring in the rest color,
 * overlaid by a progress-colored arc that starts at the top. Inside it sits a filled disc whose
 * radial gradient runs from white to the progress color at its rim, and the rounded percentage is
 * drawn in the middle. setProgressValue records the previous target and the difference, and an
 * ObjectAnimator drives animationPhase from 0 to 1 through setAnimationPhase, which invalidates
 * the view. onDraw blends previous plus difference times phase, clamps the result to 0..1 and runs
 * the three drawing steps with one shared paint.
 */
package com.zenvetia.course.ui.customView;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.text.NumberFormat;

import app.resources.StyleableRes;

public class RadialProgressView extends View {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String className = RadialProgressView.class.getSimpleName();
    private static final NumberFormat percentFormat;
    private RectF arcBounds;
    private TextPaint paint;
    private RadialGradient gradient;
    private ObjectAnimator animator;
    /**
     * Target progress on a 0 to 1 scale; onDraw clamps what it shows to that range, so values
     * below 0 draw an empty ring and values above 1 a full one.
     */
    private float progressValue = 0.0f;
    /**
     * previousProgress and progressDelta describe the current transition: the value shown is
     * previousProgress + progressDelta * animationPhase.
     */
    private float previousProgress = 0.0f;
    private float progressDelta = 0.0f;
    private int viewWidth;
    private int viewHeight;
    private int viewSize;
    /**
     * Recomputed on every draw from the transition fields; it is not a stored setting.
     */
    private float displayedProgress = 0.0f;
    private float progressFontSize = 1.0f;
    private int progressColor = Color.BLUE;
    private int restColor = Color.WHITE;
    private float progressWidth = 1.0f;
    private float gradientWidth = 0.0f;
    private int animationDuration = 0;
    /**
     * Goes from 0 to 1 while the animator runs; at 1 the target value is fully shown.
     */
    private float animationPhase = 0.0f;

    static {
        percentFormat = NumberFormat.getPercentInstance();
        percentFormat.setMaximumIntegerDigits(3);
        percentFormat.setMaximumFractionDigits(1);
    }

    public RadialProgressView(Context context) {
        super(context);
        initAttributes(null, 0);
    }

    public RadialProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    public RadialProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, defStyle);
    }

    private void initAttributes(AttributeSet attrs, int defStyle) {
        // When the patch proxy reports the call as handled, the method returns without doing its
        // own work; every guarded method in this document follows the same pattern.
        if (PatchProxy.proxy(new Object[]{attrs, new Integer(defStyle)}, this, changeQuickRedirect, false, 25047, new Class[]{AttributeSet.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                StyleableRes.RadialProgressView, defStyle, 0);

        this.progressValue = a.getFloat(StyleableRes.RadialProgressView_progressValue, this.progressValue);
        // previousProgress is still 0 here, so the delta equals the start value and the first
        // animation grows the ring from empty to the attribute value.
        this.progressDelta = this.progressValue;
        this.progressFontSize = a.getDimension(StyleableRes.RadialProgressView_progressFontSize, this.progressFontSize);
        this.progressColor = a.getColor(StyleableRes.RadialProgressView_progressColor, this.progressColor);
        this.restColor = a.getColor(StyleableRes.RadialProgressView_restColor, this.restColor);
        this.progressWidth = a.getDimension(StyleableRes.RadialProgressView_progressWidth, this.progressWidth);
        this.gradientWidth = a.getDimension(StyleableRes.RadialProgressView_gradientWidth, this.gradientWidth);
        this.animationDuration = a.getInt(StyleableRes.RadialProgressView_animationDuration, this.animationDuration);

        a.recycle();

        initPaintAndAnimator();
    }

    private void initPaintAndAnimator() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25048, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.paint = new TextPaint();
        this.paint.setAntiAlias(true);
        // The start value is the phase at this point, which is 0 because field initializers run
        // before the constructor body; the animator updates the property by calling
        // setAnimationPhase.
        animator = ObjectAnimator.ofFloat(this, "animationPhase", animationPhase, 1.0f).setDuration(animationDuration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // With no duration nothing animates, and the phase goes straight to 1 so the first draw
        // shows the full value.
        if (animationDuration > 0) {
            animator.start();
        } else {
            animationPhase = 1;
        }
    }

    public int getProgressColor() {
        return this.progressColor;
    }

    public float getProgressValue() {
        return progressValue;
    }

    public float getProgressWidth() {
        return progressWidth;
    }

    public int getRestColor() {
        return this.restColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 25049, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);
        // Example: previous 0.2, delta 0.4, phase 0.5 gives 0.2 + 0.2 = 0.4, drawn as a 144 degree
        // arc and the text "40%".
        this.displayedProgress = previousProgress + progressDelta * animationPhase;
        this.displayedProgress = this.displayedProgress < 0 ? 0 : this.displayedProgress;
        this.displayedProgress = this.displayedProgress > 1 ? 1 : this.displayedProgress;
        this.viewWidth = getWidth(); // 得到control的宽
        this.viewHeight = getHeight(); // 得到control的高
        // The smaller side sets the circle's diameter, so the indicator stays round in a
        // non-square view.
        this.viewSize = this.viewWidth < this.viewHeight ? this.viewWidth : this.viewHeight;

        // Order matters: the ring goes down first and the disc is painted inside it. drawGradient
        // leaves a shader on the shared paint, and drawPercentText clears it before drawing the
        // text.
        drawProgressRing(canvas);
        drawGradient(canvas);
        drawPercentText(canvas);
    }

    private void drawProgressRing(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 25050, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        float angle = 360.0f * this.displayedProgress;
        // The rectangle is a square of the smaller side, centered on the longer axis and inset by
        // half the stroke so the stroke stays inside the view. Example: 300x200 view with a stroke
        // of 10 gives left 55, top 5, right 245, bottom 195.
        float left = this.viewWidth > this.viewSize ? (this.viewWidth - this.viewSize + progressWidth) / 2 : (progressWidth) / 2;
        float top = this.viewHeight > this.viewSize ? (this.viewHeight - this.viewSize + progressWidth) / 2 : (progressWidth) / 2;
        float right = this.viewWidth > this.viewSize ? (this.viewWidth + this.viewSize - progressWidth) / 2 : this.viewSize - (progressWidth) / 2;
        float bottom = this.viewHeight > this.viewSize ? (this.viewHeight + this.viewSize - progressWidth) / 2 : this.viewSize - (progressWidth) / 2;
        this.arcBounds = new RectF(left, top, right, bottom);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.progressWidth);
        this.paint.setColor(this.restColor);
        // A 360 degree sweep covers the whole ring whatever its start angle, so the rest color
        // fills it all. The progress color then paints over it clockwise from the top (-90
        // degrees) by the progress angle.
        canvas.drawArc(this.arcBounds, angle + 90, 360, false, this.paint);
        this.paint.setColor(this.progressColor);
        canvas.drawArc(this.arcBounds, -90, angle, false, this.paint);
    }

    private void drawGradient(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 25051, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        this.paint.setStyle(Paint.Style.FILL);
        // The disc's radius is half the side minus the stroke. The middle stop keeps it white
        // until gradientWidth from the rim. Example: side 200, stroke 10, gradientWidth 20 gives
        // radius 90 and a stop of 140/180 ≈ 0.78, so white out to radius 70, then blending to the
        // progress color at 90.
        gradient = new RadialGradient(this.viewWidth / 2, this.viewHeight / 2,
                this.viewSize / 2 - progressWidth,
                new int[]{Color.WHITE, Color.WHITE, this.progressColor},
                new float[]{0f, ((this.viewSize - progressWidth * 2 - gradientWidth * 2) / (this.viewSize - progressWidth * 2)), 1.0f},
                Shader.TileMode.CLAMP);
        // The shader stays on the paint after this call; the text step must remove it.
        this.paint.setShader(gradient);
        canvas.drawCircle(this.viewWidth / 2, this.viewHeight / 2, this.viewSize / 2.0f - progressWidth, this.paint);
    }

    /**
     * 绘制进度条文本
     *
     * @param canvas
     */
    private void drawPercentText(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 25052, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without clearing the shader, the text would be filled with the gradient instead of the
        // progress color.
        this.paint.setShader(null);
        this.paint.setColor(this.progressColor);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setTextAlign(Paint.Align.CENTER);
        this.paint.setTextSize(progressFontSize);
        Paint.FontMetrics fontMetrics = this.paint.getFontMetrics();
        // Half the font's line height; adding it to the view height and halving puts the baseline
        // a quarter line below center, which roughly centers the glyphs vertically.
        float fontHeight = (fontMetrics.bottom - fontMetrics.top) / 2;
        // Rounds to a whole percent, e.g. 0.456 shows "46%".
        canvas.drawText((Math.round(displayedProgress * 100)) + "%", this.viewWidth / 2, (this.viewHeight + fontHeight) / 2, this.paint);
    }

    public void setAnimationPhase(float animationPhase) {
        if (PatchProxy.proxy(new Object[]{new Float(animationPhase)}, this, changeQuickRedirect, false, 25053, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.animationPhase = animationPhase;
        // Called on every animator frame, so each frame triggers a redraw with the new phase.
        invalidate();
    }

    private void restartAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25054, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Resetting the phase makes the next draw start at previousProgress; the animator itself
        // always starts from its stored start value of 0.
        this.animationPhase = 0;
        animator.start();
    }

    public void setProgressValue(float progressValue) {
        if (PatchProxy.proxy(new Object[]{new Float(progressValue)}, this, changeQuickRedirect, false, 25055, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The old target, not the value currently on screen, becomes the start. Example: mid-way
        // from 0.2 to 0.6 the view shows 0.4; setting 0.8 then draws from 0.6 and animates to 0.8.
        this.previousProgress = this.progressValue;
        this.progressValue = progressValue;
        this.progressDelta = this.progressValue - this.previousProgress;
        // Only increases animate. A decrease or a zero duration cancels any running animation and
        // shows the new target at once, e.g. 0.6 to 0.3 gives delta -0.3 at phase 1, which is 0.3.
        if (animationDuration > 0 && progressDelta > 0) {
            restartAnimation();
        } else {
            animator.cancel();
            animationPhase = 1;
            invalidate();
        }
    }

    public void setProgressColor(int progressColor) {
        if (PatchProxy.proxy(new Object[]{new Integer(progressColor)}, this, changeQuickRedirect, false, 25056, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // onDraw reads these fields on every draw, so setters only need to store the value and
        // invalidate.
        this.progressColor = progressColor;
        invalidate();
    }

    public void setRestColor(int restColor) {
        if (PatchProxy.proxy(new Object[]{new Integer(restColor)}, this, changeQuickRedirect, false, 25057, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.restColor = restColor;
        invalidate();
    }

    public void setProgressWidth(float progressWidth) {
        if (PatchProxy.proxy(new Object[]{new Float(progressWidth)}, this, changeQuickRedirect, false, 25058, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.progressWidth = progressWidth;
        invalidate();
    }
}
