package com.zenvetia.bbs;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class ColorResources {
    public static final int color_value_e5e5e5 = R.color.color_value_e5e5e5;
}
