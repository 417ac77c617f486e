package com.zenvetia.message;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class DimenRes {
    public static final int dimen_15 = R.dimen.dimen_15;
}
