/*
 * Copies color ids from the app's R into constants of the same names; color_value_ff7767 and white
 * here hold the same ids as in both ColorRes2 classes.
 */
package app.resources;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class ColorIds {
    public static final int color_value_3c5f96 = R.color.color_value_3c5f96;
    public static final int color_value_ff7767 = R.color.color_value_ff7767;
    public static final int color_value_t50_ffffff = R.color.color_value_t50_ffffff;
    public static final int exam_work_tiku_bg = R.color.exam_work_tiku_bg;
    public static final int exam_work_tiku_bg_night = R.color.exam_work_tiku_bg_night;
    public static final int white = R.color.white;
}
