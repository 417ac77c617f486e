/*
 * Aliases five of the app's color resource ids; being ids, the colors themselves are read through
 * Resources or ContextCompat.getColor.
 */
package resources;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class ColorIds {
    public static final int color_value_323232 = R.color.color_value_323232;
    public static final int color_value_acacac = R.color.color_value_acacac;
    public static final int color_value_b3000000 = R.color.color_value_b3000000;
    public static final int color_value_d9d9d9 = R.color.color_value_d9d9d9;
    public static final int color_value_e5e5e5 = R.color.color_value_e5e5e5;
}
