package com.zenvetia.course.ui.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * Holder of a secondary video (sub video or the teacher's window). It takes every touch away from
 * the player views inside it; a tap (press and release without moving) is reported to the
 * callback, which swaps this video with the main one.
 */
public class VideoLayout extends RelativeLayout {

    /**
     * Implemented by the screens that host a VideoLayout; a tap on it is one playback event. A tap
     * swaps the tapped small video with the main one: each toggle acts only while its own layout
     * (sub video or teacher window) is the one shown.
     */
    public interface VideoLayoutCallback extends VideoPlayerListener {
        void toggleVideoFromSub();

        void toggleVideoFromWindow();

        @Override
        default void onPlaybackEvent() {
            toggleVideoFromSub();
            toggleVideoFromWindow();
        }
    }

    protected VideoPlayerListener callBack;
    protected float lastX;
    protected float lastY;
    private float downX;
    private float downY;

    public VideoLayout(Context context) {
        this(context, null);
    }

    public VideoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallBack(VideoPlayerListener callBack) {
        this.callBack = callBack;
    }

    public VideoPlayerListener getCallBack() {
        return callBack;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                if (isTap(event.getRawX(), event.getRawY()) && callBack != null) {
                    callBack.onPlaybackEvent();
                }
                break;
            default:
                break;
        }
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
    }

    /** A release within the touch slop of the press point counts as a tap. */
    protected boolean isTap(float rawX, float rawY) {
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        return Math.abs(rawX - downX) < slop && Math.abs(rawY - downY) < slop;
    }
}
