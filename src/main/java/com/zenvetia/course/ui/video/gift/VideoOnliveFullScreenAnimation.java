package com.zenvetia.course.ui.video.gift;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * Plays a full-screen gift as a frame animation: the frames given by setBitmapResoursID are shown
 * one after another, then the view hides itself and tells the FrameFinishedListener, so the next
 * queued gift can start.
 */
public class VideoOnliveFullScreenAnimation extends ImageView {

    /** Screens that host the full-screen gift animation. */
    public interface FullScreenAnimationListener {
    }

    public interface FrameFinishedListener extends FullScreenAnimationListener {
        void onGiftFinished();
    }

    private static final long FRAME_DURATION = 100L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int[] frames;
    private int frameIndex;
    private boolean running;
    private FrameFinishedListener listener;

    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (frames == null || frameIndex >= frames.length) {
                finish();
                return;
            }
            setImageResource(frames[frameIndex++]);
            handler.postDelayed(this, FRAME_DURATION);
        }
    };

    public VideoOnliveFullScreenAnimation(Context context) {
        this(context, null);
    }

    public VideoOnliveFullScreenAnimation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoOnliveFullScreenAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBitmapResoursID(int[] frames) {
        this.frames = frames;
    }

    public void setOnFrameFinisedListener(FrameFinishedListener listener) {
        this.listener = listener;
    }

    /** Starts the frames from the first one; a running animation restarts. */
    public void startFrameAnimation() {
        handler.removeCallbacks(nextFrame);
        frameIndex = 0;
        running = true;
        setVisibility(View.VISIBLE);
        nextFrame.run();
    }

    public void playFrames() {
        startFrameAnimation();
    }

    public void play() {
        startFrameAnimation();
    }

    /** Stops and hides without telling the listener. */
    public void stop() {
        running = false;
        handler.removeCallbacks(nextFrame);
        setVisibility(View.GONE);
    }

    public void stopFrames() {
        stop();
    }


    private void finish() {
        stop();
        if (listener != null) {
            listener.onGiftFinished();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(nextFrame);
        running = false;
        super.onDetachedFromWindow();
    }
}
