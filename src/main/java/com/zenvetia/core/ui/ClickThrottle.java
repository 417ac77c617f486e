/*
 * Reports whether a call comes within intervalMillis of the previous call, so rapid repeat clicks
 * can be ignored.
 */
package com.zenvetia.core.ui;

/**
 * 防抖动判断工具类
 */
public class ClickThrottle {

    private long lastClickTime = 0;
    private int intervalMillis;//判断间隔

    public ClickThrottle(int intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    /**
     * 判断是否是重复点击
     */
    public boolean isRepeatedClick() {
        boolean isRepeated;
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime <= intervalMillis) {
            isRepeated = true;
        } else {
            isRepeated = false;
        }
        // The time is stamped even on repeated calls, so steady fast clicking keeps every later
        // click marked as repeated.
        lastClickTime = System.currentTimeMillis();
        return isRepeated;
    }
}
