package app.resources;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class ColorRes {
    public static final int color_value_999999 = R.color.color_value_999999;
}
