/*
 * Pairs an int count with a boolean enabled flag; both are set in the constructor and can only be
 * read through getters.
 */
package com.zenvetia.core.service;

import com.meituan.robust.ChangeQuickRedirect;

public class IntBoolPair {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int count;
    private boolean enabled;

    public IntBoolPair(int count, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
    }

    public int getCount() {
        return count;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
