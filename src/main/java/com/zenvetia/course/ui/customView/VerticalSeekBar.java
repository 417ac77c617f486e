/*
 * Turns a standard SeekBar upright by swapping width and height during measuring and sizing, and
 * by rotating the canvas before the base class draws. Because the base class's horizontal touch
 * handling would not match the rotated drawing, onTouchEvent works out the level from the touch
 * height itself. It also calls the listener it stored, marking the change as coming from the user.
 * After every change in progress, onSizeChanged is run again so the base class lays out the track
 * for the current progress.
 */
package com.zenvetia.course.ui.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * The player's volume bar: a SeekBar standing upright, the maximum at the top. A touch sets the
 * level from its height and reports it to the listener as from the user.
 */
public class VerticalSeekBar extends SeekBar {

    /**
     * Stored here as well as passed to the base class, because onTouchEvent calls the listener
     * directly.
     */
    private OnSeekBarChangeListener listener;

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        listener = l;
        super.setOnSeekBarChangeListener(l);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Passes the sizes swapped, so the base class lays out its track along the view's height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures with the specs swapped, then swaps the measured result so the view ends up tall
        // and narrow.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas c) {
        // The rotation points the base class's horizontal drawing upward, and the translation by
        // the height shifts it back into the view's bounds.
        c.rotate(-90);
        c.translate(-getHeight(), 0);
        super.onDraw(c);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // Runs the size pass again with the current size after each progress change.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view, or one not yet laid out, does not take the touch; the height check also
        // prevents a division by zero below.
        if (!isEnabled() || getHeight() <= 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) listener.onStartTrackingTouch(this);
                // fall through: the touch point sets the level at once
            case MotionEvent.ACTION_MOVE:
                // Measured from the top: y = 0 gives max and y = height gives 0. With max 100,
                // height 200 and y 50: 100 - 25 = 75.
                int level = getMax() - (int) (getMax() * event.getY() / getHeight());
                // A finger dragged outside the view gives y below 0 or above height, so the level
                // is clamped.
                level = Math.max(0, Math.min(getMax(), level));
                // Calls the base method directly, skipping this class's override, so the size pass
                // is run explicitly two lines below.
                super.setProgress(level);
                if (listener != null) listener.onProgressChanged(this, level, true);
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTrackingTouch(this);
                break;
        }
        // The touch is taken while the view is enabled and laid out, so later move and up events
        // keep coming.
        return true;
    }
}
