/*
 * Detects the soft keyboard opening and closing by reading the window's visible display frame on
 * every global layout pass of the activity's decor view. attach registers the layout listener and
 * sets the callback. Each layout pass compares the new visible height with the last recorded one
 * and reports a shown or hidden event with the size of the change. detach unregisters the listener
 * and drops the callback.
 */
package app.quiz;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardHeightWatcher {
    private View decorView;
    private int lastVisibleHeight;
    private KeyboardHeightListener callback;
    ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private boolean fullscreenMode;

    private KeyboardHeightWatcher(Activity activity, boolean fullscreenMode) {
        this.fullscreenMode = fullscreenMode;
        this.decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(createLayoutListener());
    }

    private ViewTreeObserver.OnGlobalLayoutListener createLayoutListener() {
        layoutListener = this::checkKeyboardVisibility;
        return layoutListener;
    }

    private void checkKeyboardVisibility() {
        Rect frame = new Rect();
        decorView.getWindowVisibleDisplayFrame(frame);
        // Fullscreen mode compares the frame's bottom coordinate; otherwise the frame's height is
        // compared.
        int currentVisibleHeight = fullscreenMode ? frame.bottom : frame.height();

        if (lastVisibleHeight == 0) {
            // First time, just record the height without triggering callback
            lastVisibleHeight = currentVisibleHeight;
            return;
        }

        if (lastVisibleHeight == currentVisibleHeight) {
            return; // No change
        }

        // Changes of 200 or less are ignored and the baseline is kept, so small shifts add up
        // against the old value. For example, going from 1800 to 1000 reports shown with 800,
        // while going from 1800 to 1700 reports nothing.
        if (lastVisibleHeight - currentVisibleHeight > 200) {
            // Keyboard is shown (height decreased)
            if (callback != null) {
                callback.onKeyboardShown(lastVisibleHeight - currentVisibleHeight);
            }
            lastVisibleHeight = currentVisibleHeight;
        } else if (currentVisibleHeight - lastVisibleHeight > 200) {
            // Keyboard is hidden (height increased)
            if (callback != null) {
                callback.onKeyboardHidden(currentVisibleHeight - lastVisibleHeight);
            }
            lastVisibleHeight = currentVisibleHeight;
        }
    }

    public static KeyboardHeightWatcher attach(Activity activity, KeyboardHeightListener listener, boolean fullscreenMode) {
        KeyboardHeightWatcher watcher = new KeyboardHeightWatcher(activity, fullscreenMode);
        watcher.setCallback(listener);
        return watcher;
    }

    private void setCallback(KeyboardHeightListener callback) {
        this.callback = callback;
    }

    public void detach(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        // The listener removed is the one createLayoutListener stored in layoutListener, so the
        // activity passed must own the decor view it was registered on.
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        decorView = null;
        callback = null;
    }

    public interface KeyboardHeightListener {
        void onKeyboardShown(int height);
        void onKeyboardHidden(int height);
    }
}
