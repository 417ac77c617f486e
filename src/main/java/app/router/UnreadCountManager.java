package app.router;

import android.content.Context;

import com.zenvetia.core.utils.NotifyCountsUtil;

import java.lang.ref.WeakReference;

/**
 * The home screen's unread counts: the notice count is fetched again whenever home shows, and
 * the community list on screen registers to be reloaded when its tab is tapped again.
 */
public class UnreadCountManager {

    /** A community list that reloads when asked. */
    public interface Refreshable {
        void refresh();
    }

    private static final UnreadCountManager INSTANCE = new UnreadCountManager();

    private WeakReference<Refreshable> refreshListener;

    public static UnreadCountManager getInstance() {
        return INSTANCE;
    }

    public void setRefreshListener(Refreshable listener) {
        refreshListener = new WeakReference<>(listener);
    }

    public void refreshView() {
        Refreshable listener = refreshListener == null ? null : refreshListener.get();
        if (listener != null) {
            listener.refresh();
        }
    }

    public void refreshUnreadCount(Context context) {
        NotifyCountsUtil.requestNotifyCounts(context);
    }

    /** The followed feed has been read: the community tab's count goes back to 0. */
    public void clearUnread() {
        SocialUnreadManager.getInstance(null).setUnreadCount(0);
    }
}
