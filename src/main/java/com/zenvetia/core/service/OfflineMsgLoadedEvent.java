package com.zenvetia.core.service;

/**
 * Sticky event: every offline message of one peer (a group's id) has been loaded into the local
 * database; the group chat of that peer then checks its newest cards again.
 */
public class OfflineMsgLoadedEvent {
    private final long peerId;

    public OfflineMsgLoadedEvent(long peerId) {
        this.peerId = peerId;
    }

    public long getPeerId() {
        return peerId;
    }
}
