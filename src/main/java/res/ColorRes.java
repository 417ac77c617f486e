package res;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class ColorRes {
    public static final int color_value_323232 = R.color.color_value_323232;
    public static final int color_value_646464 = R.color.color_value_646464;
    public static final int color_value_ff7767 = R.color.color_value_ff7767;
}
