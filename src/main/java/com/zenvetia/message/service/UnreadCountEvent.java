package com.zenvetia.message.service;

/**
 * Sticky EventBus event of TeacherChatMessageListService: the unread count over all teacher chats.
 */
public class UnreadCountEvent {
    private final int count;

    public UnreadCountEvent(int count) {
        this.count = count;
    }
}
