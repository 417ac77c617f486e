package com.melsanor.internal.imsdk.imservice.listeners;

/**
 * Answer of one socket request, matched by its sequence number. A request not answered within the
 * timeout gets onTimeOut.
 */
public abstract class PacketListener {

    private static final long DEFAULT_TIMEOUT = 6000L;

    private final long mTimeout;
    private final long mCreated = System.currentTimeMillis();

    public PacketListener() {
        this(DEFAULT_TIMEOUT);
    }

    public PacketListener(long timeout) {
        mTimeout = timeout;
    }

    public long getTimeout() {
        return mTimeout;
    }

    public long getCreated() {
        return mCreated;
    }

    /** @param response a CodedInputStream over the answer's body */
    public abstract void onSuccess(Object response);

    public abstract void onFailed();

    public abstract void onTimeOut();
}
