package event;

/**
 * EventBus event: the unread count of the message assistant changed.
 */
public class UnreadMessageEvent {

    private final int unreadCount;

    public UnreadMessageEvent(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
