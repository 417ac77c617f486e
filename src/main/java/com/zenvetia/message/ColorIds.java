package com.zenvetia.message;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class ColorIds {
    public static final int color_value_999999 = R.color.color_value_999999;
    public static final int color_value_ce0000 = R.color.color_value_ce0000;
}
