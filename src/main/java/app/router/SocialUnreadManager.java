package app.router;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the community's unread notify count and tells the registered views (home tab dot, section
 * header) whenever it changes. Listeners are called on the main thread.
 */
public class SocialUnreadManager {

    public interface Listener {
        void onUnreadCountChanged(int count);
    }

    public interface OnNewMsgListener {
        void onNewMsgCount(int count);
    }

    private static volatile SocialUnreadManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final List<OnNewMsgListener> newMsgListeners = new CopyOnWriteArrayList<>();
    private int unreadCount;

    private SocialUnreadManager() {
    }

    public static SocialUnreadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SocialUnreadManager.class) {
                if (instance == null) {
                    instance = new SocialUnreadManager();
                }
            }
        }
        return instance;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /** A new listener is told the current count at once. */
    public void addListener(Listener listener) {
        listeners.add(listener);
        listener.onUnreadCountChanged(unreadCount);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void addNewMsgListener(OnNewMsgListener listener) {
        newMsgListeners.add(listener);
        listener.onNewMsgCount(unreadCount);
    }

    public void removeNewMsgListener(OnNewMsgListener listener) {
        newMsgListeners.remove(listener);
    }

    public void setUnreadCount(final int count) {
        unreadCount = Math.max(count, 0);
        handler.post(() -> {
            for (Listener listener : listeners) {
                listener.onUnreadCountChanged(unreadCount);
            }
            for (OnNewMsgListener listener : newMsgListeners) {
                listener.onNewMsgCount(unreadCount);
            }
        });
    }
}
