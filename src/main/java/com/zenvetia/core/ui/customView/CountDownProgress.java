/*
 * Draws a shrinking arc driven by a ValueAnimator that runs from 1 to 0 over countdownTime and
 * redraws on each frame. startCountDown stops any running animator first, so only one countdown
 * runs at a time. stopCountDown and detaching from the window cancel it, and a cancelled run never
 * reaches the listener. setCountdownTime resets the ring to full but does not change the duration
 * of an animator already running; the seconds label reads the new value at once.
 */
package com.zenvetia.core.ui.customView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A ring that empties over the countdown time and shows the seconds left in its middle; the
 * listener hears when the time has run out (not when the countdown is stopped).
 */
public class CountDownProgress extends View {

    public interface OnCountdownFinishListener {
        void onFinish();
    }

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Milliseconds, used both as the animator's duration and to work out the seconds label.
     */
    private long countdownTime = 10000L;
    private float progress = 1f;
    private ValueAnimator animator;

    public CountDownProgress(Context context) {
        this(context, null);
    }

    public CountDownProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * density);
        ringPaint.setColor(Color.parseColor("#CE0000"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
        textPaint.setColor(Color.parseColor("#CE0000"));
    }

    public void setCountdownTime(long countdownTime) {
        this.countdownTime = countdownTime;
        progress = 1f;
        invalidate();
    }

    public void startCountDown(final OnCountdownFinishListener listener) {
        stopCountDown();
        animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(countdownTime);
        // Linear timing, so the ring and the seconds label fall at a constant rate.
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator calls onAnimationEnd after onAnimationCancel as well, so this flag
            // keeps a stopped countdown from reporting that it finished.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && listener != null) {
                    listener.onFinish();
                }
            }
        });
        animator.start();
    }

    public void stopCountDown() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopCountDown();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inset by half the stroke width so the ring's outer edge stays inside the view bounds.
        float half = ringPaint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        // Starts at 12 o'clock (-90 degrees) and sweeps clockwise 360 times progress degrees, so
        // the arc shrinks as progress falls.
        canvas.drawArc(oval, -90, 360 * progress, false, ringPaint);
        // Rounded up: with countdownTime 10000 and progress 0.55, 5500 / 1000 is 5.5, shown as
        // "6s"; the label reads "10s" at the start and "0s" only at progress 0.
        long secondsLeft = (long) Math.ceil(countdownTime * progress / 1000d);
        // Ascent is negative, so subtracting half of descent plus ascent lowers the baseline
        // enough to centre the text vertically.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(secondsLeft + "s", getWidth() / 2f, y, textPaint);
    }
}
