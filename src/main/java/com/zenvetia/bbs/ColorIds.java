package com.zenvetia.bbs;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class ColorIds {
    public static final int color_value_e5e5e5 = R.color.color_value_e5e5e5;
    public static final int color_value_t0_ffffff = R.color.color_value_t0_ffffff;
}
