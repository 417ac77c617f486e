/*
 * Timer task that turns the shared frame count into frames per second once per timer period and
 * hands the value to a listener with the sample time.
 */
package app.metrics;

import java.lang.reflect.Field;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

public class FpsSampler extends TimerTask {
    private SampleListener<Long> listener;
    private AtomicInteger frameCounter;

    private boolean periodResolved = false;
    private long periodMs = 1000;

    public FpsSampler(SampleListener<Long> listener) {
        this.listener = listener;
        this.frameCounter = FrameCounter.startCounting();
    }

    public void stop() {
        this.cancel();
        FrameCounter.stopCounting();
    }

    @Override
    public void run() {
        if (!FrameCounter.isRunning()) {
            return;
        }

        if (!periodResolved) {
            try {
                // TimerTask keeps its schedule period in a private field, which is read once by
                // reflection; if that fails, the 1000 ms default stays.
                Field periodField = TimerTask.class.getDeclaredField("period");
                periodField.setAccessible(true);
                periodMs = periodField.getLong(this);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            periodResolved = true;
        }

        // reset
        int fps = this.frameCounter.getAndSet(0);
        // Example: 30 frames over a 500 ms period gives 30 * 1000 / 500 = 60, and integer division
        // truncates any remainder.
        this.listener.onSample(System.currentTimeMillis(), fps * 1000 / periodMs);
    }
}
