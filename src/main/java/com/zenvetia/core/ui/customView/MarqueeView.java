package com.zenvetia.core.ui.customView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line notice that scrolls its text once from the right edge out to the left, then tells
 * its callback it has finished (the live screens hide the notice then).
 */
public class MarqueeView extends AppCompatTextView {

    /** Told when a scroll pass has run to its end. */
    public interface MarqueeCallback {
        void hideNotifyText();
    }

    private static final float PIXELS_PER_SECOND = 120f;
    private MarqueeCallback callback;
    private ValueAnimator animator;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setHorizontallyScrolling(true);
    }

    public void setOnFinishListener(MarqueeCallback callback) {
        this.callback = callback;
    }

    /** Shows the text and starts one scroll pass; a running pass is replaced. */
    public void setContent(String content) {
        stopScroll();
        setText(content);
        post(() -> {
            int from = -getWidth();
            int to = (int) getPaint().measureText(content == null ? "" : content);
            animator = ValueAnimator.ofInt(from, to);
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration((long) ((to - from) * 1000 / PIXELS_PER_SECOND));
            animator.addUpdateListener(a -> scrollTo((int) a.getAnimatedValue(), 0));
            animator.addListener(new AnimatorListenerAdapter() {
                private boolean cancelled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!cancelled && callback != null) callback.hideNotifyText();
                }
            });
            animator.start();
        });
    }

    /** Stops the pass where it is, without telling the callback. */
    public void stopScroll() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        scrollTo(0, 0);
    }
}
