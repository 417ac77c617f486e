/*
 * Copies twenty-four color ids from the app's R. A color changed in the app's resources reaches
 * every use here, because only the id is stored.
 */
package com.zenvetia.bbs;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class ColorRes2 {
    public static final int color_FF666C = R.color.color_FF666C;
    public static final int color_value_323232 = R.color.color_value_323232;
    public static final int color_value_333333 = R.color.color_value_333333;
    public static final int color_value_353e54 = R.color.color_value_353e54;
    public static final int color_value_537dff = R.color.color_value_537dff;
    public static final int color_value_555555 = R.color.color_value_555555;
    /**
     * color_value_666 and color_value_666666 name two separate resources, each with its own id.
     */
    public static final int color_value_666 = R.color.color_value_666;
    public static final int color_value_666666 = R.color.color_value_666666;
    public static final int color_value_888888 = R.color.color_value_888888;
    public static final int color_value_999999 = R.color.color_value_999999;
    /**
     * color_value_FF7767 and color_value_ff7767 are distinct fields because Java names are
     * case-sensitive. Each holds the id of its own resource.
     */
    public static final int color_value_FF7767 = R.color.color_value_FF7767;
    public static final int color_value_a5abb3 = R.color.color_value_a5abb3;
    public static final int color_value_acacac = R.color.color_value_acacac;
    public static final int color_value_ce0000 = R.color.color_value_ce0000;
    public static final int color_value_d8d8d8 = R.color.color_value_d8d8d8;
    public static final int color_value_ededed = R.color.color_value_ededed;
    /**
     * Holds the same id as ColorRes.color_value_f2f2f2, since both read
     * R.color.color_value_f2f2f2.
     */
    public static final int color_value_f2f2f2 = R.color.color_value_f2f2f2;
    public static final int color_value_f8f8f8 = R.color.color_value_f8f8f8;
    public static final int color_value_fa5050 = R.color.color_value_fa5050;
    public static final int color_value_ff6353 = R.color.color_value_ff6353;
    public static final int color_value_ff7767 = R.color.color_value_ff7767;
    public static final int color_value_ffffff = R.color.color_value_ffffff;
    /**
     * Equal to ColorRes.transparent, because both read R.color.transparent.
     */
    public static final int transparent = R.color.transparent;
    public static final int white = R.color.white;
}
