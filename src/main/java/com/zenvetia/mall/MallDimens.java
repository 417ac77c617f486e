package com.zenvetia.mall;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class MallDimens {
    public static final int dimen6 = R.dimen.dimen6;
}
