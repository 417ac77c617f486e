package widget;

import android.graphics.drawable.AnimationDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * A frame animation (the frames of a tab icon's animation-list) that tells its listeners when it
 * starts and when a one-shot run has shown its last frame.
 */
public class FrameAnimation extends AnimationDrawable {

    public interface Listener {
        void onStart();

        void onEnd();
    }

    private final List<Listener> listeners = new ArrayList<>();

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void start() {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onStart();
        }
        // a finished one-shot run stays "running" on its last frame: stop it so that it plays again
        if (isOneShot()) {
            stop();
        }
        super.start();
        if (isOneShot() && getNumberOfFrames() <= 1) {
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onEnd();
            }
        }
    }

    @Override
    public void run() {
        super.run();
        if (isOneShot() && getNumberOfFrames() > 0 && getCurrent() == getFrame(getNumberOfFrames() - 1)) {
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onEnd();
            }
        }
    }
}
