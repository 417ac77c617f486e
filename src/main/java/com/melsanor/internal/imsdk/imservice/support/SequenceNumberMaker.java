package com.melsanor.internal.imsdk.imservice.support;

/**
 * Makes the sequence numbers of socket packets and the local ids of messages not yet acked by the
 * server. Local ids start at LOCAL_MSG_ID_BASE; server ids stay below it.
 */
public class SequenceNumberMaker {

    private static final int LOCAL_MSG_ID_BASE = 900_000_000;
    private static final SequenceNumberMaker sInst = new SequenceNumberMaker();

    private short mSequence = 0;
    private int mLocalMsgId = LOCAL_MSG_ID_BASE;

    public static SequenceNumberMaker getInstance() {
        return sInst;
    }

    /** The next packet sequence number, 1 to Short.MAX_VALUE, then again from 1. */
    public synchronized short make() {
        mSequence++;
        if (mSequence <= 0) {
            mSequence = 1;
        }
        return mSequence;
    }

    public synchronized int makelocalUniqueMsgId() {
        mLocalMsgId++;
        if (mLocalMsgId <= LOCAL_MSG_ID_BASE) {
            mLocalMsgId = LOCAL_MSG_ID_BASE + 1;
        }
        return mLocalMsgId;
    }

    /** Whether the id is a local one, i.e. the message has not been accepted by the server. */
    public boolean isFailure(int msgId) {
        return msgId > LOCAL_MSG_ID_BASE;
    }
}
