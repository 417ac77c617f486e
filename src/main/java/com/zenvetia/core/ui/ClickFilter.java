package com.zenvetia.core.ui;

import android.os.SystemClock;

/** Tells a click that follows the last accepted one within the interval (ms) apart, so it can be ignored. */
public class ClickFilter {
    private final long interval;
    private long lastClick;

    public ClickFilter(long interval) {
        this.interval = interval;
    }

    public boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < interval) {
            return true;
        }
        lastClick = now;
        return false;
    }
}
