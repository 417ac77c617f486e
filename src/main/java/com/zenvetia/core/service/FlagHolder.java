/*
 * Holds one boolean flag; the field is package-private, so classes in this package may change it
 * directly.
 */
package com.zenvetia.core.service;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 标志位持有者
 */
public class FlagHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    boolean enabled;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
