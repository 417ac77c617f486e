package com.zenvetia.bbs;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class StringResources {
    public static final int network_unavailable = R.string.network_unavailable;
}
