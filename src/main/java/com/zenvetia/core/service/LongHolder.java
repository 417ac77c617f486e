/*
 * Wraps a single long timestamp, set once in the constructor and read back through getTimestamp.
 */
package com.zenvetia.core.service;

import com.meituan.robust.ChangeQuickRedirect;

public class LongHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private long timestamp;

    public LongHolder(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
