/*
 * Copies color ids from the app's R into constants of the same names. app.res3 is in LibR's OWN_R,
 * so it also gets a generated R extending the app's R, whose R.color fields give these same ids.
 */
package app.res3;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class ColorRes2 {
    public static final int _307FFF = R.color._307FFF;
    public static final int color_value_141414 = R.color.color_value_141414;
    public static final int color_value_b8bbbf = R.color.color_value_b8bbbf;
    public static final int color_value_ff7767 = R.color.color_value_ff7767;
    public static final int color_value_t30_323232 = R.color.color_value_t30_323232;
    public static final int color_value_t30_666666 = R.color.color_value_t30_666666;
    public static final int color_value_t30_cccccc = R.color.color_value_t30_cccccc;
    public static final int transparent = R.color.transparent;
    public static final int white = R.color.white;
}
