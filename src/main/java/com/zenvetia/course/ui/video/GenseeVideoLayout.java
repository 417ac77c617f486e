/*
 * Moves the window along with the finger while dragging is allowed. It works from raw screen
 * coordinates and from the lastX and lastY it inherits, keeping the window inside its parent's
 * width and between minY and the parent's bottom. A release close to where the press started
 * counts as a tap and is passed to the inherited callBack. When dragging is off, touches go to the
 * base class.
 */
package com.zenvetia.course.ui.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The teacher's small video window. It can be dragged inside its parent but not above minY, which
 * setMaxHight sets to the height of the main video so the window stays below it; a tap is
 * reported to the callback.
 */
public class GenseeVideoLayout extends VideoLayout {

    protected boolean canDrag = true;
    /**
     * The highest point the window's top edge may reach, in pixels; setMaxHight stores the given
     * height here.
     */
    protected float minY;
    /**
     * Where the press started, so a release can be told apart as a tap or a drag.
     */
    private float pressX;
    private float pressY;

    public GenseeVideoLayout(Context context) {
        this(context, null);
    }

    public GenseeVideoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GenseeVideoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
    }

    public void setMaxHight(int maxHight) {
        this.minY = maxHight;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canDrag) {
            return super.onTouchEvent(event);
        }
        // Raw screen coordinates are used because the view moves under the finger, which would
        // shift coordinates measured inside the view.
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressX = rawX;
                pressY = rawY;
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves by the finger's change since the last event; lastX and lastY are updated
                // at the end of every event, DOWN included, so the first move has a correct base.
                float x = getX() + rawX - lastX;
                float y = getY() + rawY - lastY;
                View parent = (View) getParent();
                if (parent != null) {
                    // x is clamped on both sides, but y only at the bottom here; the top limit is
                    // applied below with minY.
                    x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
                    y = Math.min(y, parent.getHeight() - getHeight());
                }
                setX(x);
                // Applied last, so minY wins over the bottom limit. With parent 1000, window 200
                // and minY 300, y stays within 300..800.
                setY(Math.max(y, minY));
                break;
            case MotionEvent.ACTION_UP:
                // Counts as a tap only if the finger moved less than the touch slop on both axes
                // since the press.
                float slop = android.view.ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(rawX - pressX) < slop && Math.abs(rawY - pressY) < slop && callBack != null) {
                    callBack.onPlaybackEvent();
                }
                break;
            default:
                break;
        }
        lastX = rawX;
        lastY = rawY;
        // While dragging is allowed, every touch is taken.
        return true;
    }
}
