package res;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class ColorIds {
    public static final int color_value_323232 = R.color.color_value_323232;
    public static final int color_value_c5c5c5 = R.color.color_value_c5c5c5;
    public static final int transparent = R.color.transparent;
}
