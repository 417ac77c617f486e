package com.zenvetia.core.net;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 接口渠道环境
 */

public enum ServerEnvironment {
    /**
     * Declaration order sets ordinal(), so reordering changes any stored ordinal. LOCAL is the
     * server on this machine that NetEnv selects when the system property zenvetia.server is set.
     */
    DEBUG,STAGING,RELEASE,LOCAL;

    public static ChangeQuickRedirect changeQuickRedirect;
}
