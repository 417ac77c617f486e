/*
 * Copies color resource ids from the app's generated R into constants of the same names, so code
 * can refer to them as ColorRes2 fields. Each value equals the R field it reads, and removing or
 * renaming that resource makes this class fail to compile. LibR writes no R class for app.res2,
 * unlike app.res3.
 */
package app.res2;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class ColorRes2 {
    public static final int color_value_323232 = R.color.color_value_323232;
    public static final int color_value_333333 = R.color.color_value_333333;
    public static final int color_value_353e54 = R.color.color_value_353e54;
    public static final int color_value_666 = R.color.color_value_666;
    public static final int color_value_888888 = R.color.color_value_888888;
    public static final int color_value_969696 = R.color.color_value_969696;
    public static final int color_value_999999 = R.color.color_value_999999;
    public static final int color_value_aaaaaa = R.color.color_value_aaaaaa;
    public static final int color_value_bbbbbb = R.color.color_value_bbbbbb;
    public static final int color_value_cccccc = R.color.color_value_cccccc;
    public static final int color_value_ce0000 = R.color.color_value_ce0000;
    public static final int color_value_d5d5d5 = R.color.color_value_d5d5d5;
    public static final int color_value_d9d9d9 = R.color.color_value_d9d9d9;
    public static final int color_value_e5665f = R.color.color_value_e5665f;
    public static final int color_value_f2f2f2 = R.color.color_value_f2f2f2;
    public static final int color_value_f6f6f6 = R.color.color_value_f6f6f6;
    /**
     * color_value_ff7767, transparent and white are also copied by app.res3's ColorRes2 and by
     * ColorIds; all read the same R fields, so they hold the same ids.
     */
    public static final int color_value_ff7767 = R.color.color_value_ff7767;
    public static final int color_value_ffffff = R.color.color_value_ffffff;
    public static final int color_value_t0_ffffff = R.color.color_value_t0_ffffff;
    public static final int color_value_t100_000000 = R.color.color_value_t100_000000;
    public static final int transparent = R.color.transparent;
    public static final int white = R.color.white;
}
