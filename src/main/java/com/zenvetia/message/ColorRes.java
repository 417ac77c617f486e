package com.zenvetia.message;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class ColorRes {
    public static final int color_value_d5d5d5 = R.color.color_value_d5d5d5;
    public static final int color_value_efeff4 = R.color.color_value_efeff4;
}
