/*
 * Mutable value object pairing an unread message total with a red-dot flag. The constructor sets
 * both, setters change them in place, and toString prints the qualified class name with both
 * values.
 */
package com.zenvetia.core.service;

/**
 * 未读消息数量改变事件
 *
 */
public class UnReadMessageEvent {
    /**
     * Stored as given, with no range or sign check.
     */
    private int totalCount_message;
    private boolean hasRedPoint;

    public UnReadMessageEvent(int totalCount_message, boolean hasRedPoint) {
        this.totalCount_message = totalCount_message;
        this.hasRedPoint = hasRedPoint;
    }

    public int getTotalCount_message() {
        return totalCount_message;
    }

    public void setTotalCount_message(int totalCount_message) {
        this.totalCount_message = totalCount_message;
    }

    public boolean isHasRedPoint() {
        return hasRedPoint;
    }

    public void setHasRedPoint(boolean hasRedPoint) {
        this.hasRedPoint = hasRedPoint;
    }

    @Override
    public String toString() {
        return "com.zenvetia.core.service.UnReadMessageEvent{" +
                "totalCount_message=" + totalCount_message +
                ", hasRedPoint=" + hasRedPoint +
                '}';
    }
}
