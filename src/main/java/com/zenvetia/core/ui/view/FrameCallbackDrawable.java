/*
 * AnimationDrawable that calls registered listeners on every frame so a hosting view can redraw
 * itself. run advances the frame through super.run, invalidates the drawable and calls each
 * FrameListener. scheduleSelf posts the next frame to a main-looper Handler, but stops the
 * animation instead when no listener is registered. Adding, removing and iterating listeners all
 * synchronize on this object. onFrame must not add or remove listeners, because the list is
 * iterated directly while the lock is held.
 */
package com.zenvetia.core.ui.view;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class FrameCallbackDrawable extends AnimationDrawable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Frames are always posted to the main thread, whatever thread scheduled them.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private AtomicBoolean running = new AtomicBoolean();
    private List<FrameListener> listeners = new ArrayList<>();


    /**
     * Only a true argument has an effect, starting the animation; false leaves it as it is.
     */
    public void setRunning(boolean on) {
        if (PatchProxy.proxy(new Object[]{new Byte(on ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16497, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        } else {
            running.get();
            if (on) {
                start();
            }
        }
    }
    public interface FrameListener {
        void onFrame();
    }

    public void addListener(FrameListener frameListener) {
        if (PatchProxy.proxy(new Object[]{frameListener}, this, changeQuickRedirect, false, 16500, new Class[]{FrameListener.class}, Void.TYPE).isSupported) {
            return;
        } else {
            synchronized (this) {
                // Duplicate registrations are ignored, so a view that registers again on each text
                // update keeps one entry.
                if (!listeners.contains(frameListener)) {
                    listeners.add(frameListener);
                }
            }
        }
    }

    public void removeListener(FrameListener frameListener) {
        if (PatchProxy.proxy(new Object[]{frameListener}, this, changeQuickRedirect, false, 16501, new Class[]{FrameListener.class}, Void.TYPE).isSupported) {
            return;
        } else {
            synchronized (this) {
                listeners.remove(frameListener);
            }
        }
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16499, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            // super.run shows the next frame and schedules the following one through scheduleSelf
            // below.
            super.run();
            invalidateSelf();
            synchronized (this) {
                Iterator<FrameListener> itr = listeners.iterator();
                while (itr.hasNext()) {
                    FrameListener swipeFrameListener = itr.next();
                    swipeFrameListener.onFrame();
                }
            }
        }
    }

    @Override
    public void scheduleSelf(Runnable what, long when) {
        if (PatchProxy.proxy(new Object[]{what, new Long(when)}, this, changeQuickRedirect, false, 16502, new Class[]{Runnable.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        } else {
            synchronized (this) {
                // Once the last listener is removed, the next scheduled frame stops the animation
                // instead of being posted; it resumes only after another start.
                if (listeners.size() <= 0) {
                    stop();
                    return;
                }
            }
            // when is an uptimeMillis timestamp, which is what postAtTime expects.
            handler.postAtTime(what, when);
        }
    }
}
