package com.zenvetia.message.im.consult;

import com.zenvetia.core.greendao.imentity.MessageEntity;

/** The key of ConsultManager's queue of messages waiting for a consult: the order and the session type (ConsultType ordinal). */
public class PendingMsgKey {
    private final int orderId;
    private final int sessionType;

    public PendingMsgKey(int orderId, int sessionType) {
        this.orderId = orderId;
        this.sessionType = sessionType;
    }

    /** A consult message's key: its order and its message type, which is the session type of consult messages. */
    public static PendingMsgKey parseKey(MessageEntity msg) {
        return new PendingMsgKey(msg.getOrderId(), msg.getMessageType());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PendingMsgKey)) {
            return false;
        }
        PendingMsgKey other = (PendingMsgKey) o;
        return orderId == other.orderId && sessionType == other.sessionType;
    }

    @Override
    public int hashCode() {
        return orderId * 31 + sessionType;
    }

    @Override
    public String toString() {
        return orderId + "_" + sessionType;
    }
}
