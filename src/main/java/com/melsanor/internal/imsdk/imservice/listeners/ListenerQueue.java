/*
 * Keeps the listener of each socket request in flight under its sequence number. The listener
 * stays until pop takes it for the answer or the timeout check takes it. The check runs on the
 * main looper once a second, between onStart and onDestory.
 */
package com.melsanor.internal.imsdk.imservice.listeners;

import android.os.Handler;
import android.os.Looper;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The PacketListeners of the requests in flight, by sequence number. While started, it checks every
 * second for requests past their timeout and tells them onTimeOut.
 */
public class ListenerQueue {

    private static final ListenerQueue sInst = new ListenerQueue();
    private static final long CHECK_INTERVAL = 1000L;

    /**
     * A concurrent map, so entries can change while the check iterates over it. A repeated seqNo
     * replaces the earlier listener without notifying it.
     */
    private final Map<Short, PacketListener> mListeners = new ConcurrentHashMap<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private volatile boolean mStarted;

    private final Runnable mTimeoutCheck = new Runnable() {
        @Override
        public void run() {
            long now = System.currentTimeMillis();
            Iterator<Map.Entry<Short, PacketListener>> it = mListeners.entrySet().iterator();
            while (it.hasNext()) {
                PacketListener listener = it.next().getValue();
                // Example: a listener created at 1000 ms with the 6000 ms default is kept by a
                // check at 7000 and expired by one at 7001. Because checks run once a second, a
                // timeout can fire up to a second late.
                if (now - listener.getCreated() > listener.getTimeout()) {
                    // Removed before onTimeOut, so a later pop for that number returns null.
                    it.remove();
                    listener.onTimeOut();
                }
            }
            if (mStarted) {
                mHandler.postDelayed(this, CHECK_INTERVAL);
            }
        }
    };

    public static ListenerQueue instance() {
        return sInst;
    }

    public void onStart() {
        // The guard keeps repeated onStart calls from starting a second check loop.
        if (!mStarted) {
            mStarted = true;
            mHandler.postDelayed(mTimeoutCheck, CHECK_INTERVAL);
        }
    }

    public void onDestory() {
        mStarted = false;
        mHandler.removeCallbacks(mTimeoutCheck);
        // Pending listeners are dropped without getting onTimeOut.
        mListeners.clear();
    }

    public void push(short seqNo, PacketListener listener) {
        if (listener != null) {
            mListeners.put(seqNo, listener);
        }
    }

    public PacketListener pop(short seqNo) {
        return mListeners.remove(seqNo);
    }
}
