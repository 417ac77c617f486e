/*
 * Counts display frames with a main-thread Choreographer callback that reposts itself each frame
 * while the static running flag is set.
 */
package app.metrics;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.concurrent.atomic.AtomicInteger;

public class FrameCounter {
    private static AtomicInteger frameCount = new AtomicInteger(0);
    private static boolean running = false;

    private static Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            // if stop, halt
            if (!running) {
                return;
            }

            // increase frame count
            frameCount.incrementAndGet();

            // wait and process next frame
            Choreographer.getInstance().postFrameCallback(this);
        }
    };

    public static boolean isRunning() {
        return running;
    }

    public static AtomicInteger startCounting() {
        // Choreographer.getInstance belongs to the calling thread's looper, so registration is
        // posted to the main looper, and running turns true only when that runnable runs.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                running = true;
                // Removing first keeps a repeated start from registering the callback twice.
                Choreographer.getInstance().removeFrameCallback(frameCallback);
                Choreographer.getInstance().postFrameCallback(frameCallback);
            }
        });
        return frameCount;
    }

    public static void stopCounting() {
        // Clearing running makes the next doFrame return without reposting, which ends the loop.
        running = false;
        frameCount.set(0);
    }
}
