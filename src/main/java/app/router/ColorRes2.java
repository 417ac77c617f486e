/*
 * Re-exports color ids from com.zenvetia.app.R for this package. The values are resource ids, not
 * colors, so they must be turned into color ints, for example with ContextCompat.getColor, before
 * drawing.
 */
package app.router;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class ColorRes2 {
    public static final int color_value_0577ff = R.color.color_value_0577ff;
    public static final int color_value_323232 = R.color.color_value_323232;
    public static final int color_value_888888 = R.color.color_value_888888;
    public static final int color_value_999999 = R.color.color_value_999999;
    public static final int color_value_c5c5cd = R.color.color_value_c5c5cd;
    public static final int color_value_ce0000 = R.color.color_value_ce0000;
    public static final int color_value_e5e5e5 = R.color.color_value_e5e5e5;
    public static final int color_value_f8f8f8 = R.color.color_value_f8f8f8;
    public static final int color_value_ff7767 = R.color.color_value_ff7767;
    public static final int color_value_ffffff = R.color.color_value_ffffff;
    public static final int color_value_t0_000000 = R.color.color_value_t0_000000;
    /**
     * transparent and white come from the app's own color resources, not android.R.color, so they
     * follow the app's definitions.
     */
    public static final int transparent = R.color.transparent;
    public static final int white = R.color.white;
}
