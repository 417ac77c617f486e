package com.zenvetia.core.net;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 接口渠道环境
 */

public enum ServerEnvironment {
    /**
     * Declaration order sets ordinal(), so reordering changes any stored ordinal.
     */
    DEBUG,STAGING,RELEASE;

    public static ChangeQuickRedirect changeQuickRedirect;
}
