package com.zenvetia.bbs;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class ColorRes {
    public static final int color_value_FD7344 = R.color.color_value_FD7344;
    public static final int color_value_f2f2f2 = R.color.color_value_f2f2f2;
    public static final int color_value_f4f6fd = R.color.color_value_f4f6fd;
    public static final int transparent = R.color.transparent;
}
