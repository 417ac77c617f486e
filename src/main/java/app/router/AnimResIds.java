/*
 * Holds eight animation ids from com.zenvetia.app.R, an in and out pair for each of four sides,
 * suited to enter and exit pairs such as overridePendingTransition(enter, exit).
 */
package app.router;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class AnimResIds {
    public static final int anim_bottom_in = R.anim.anim_bottom_in;
    public static final int anim_bottom_out = R.anim.anim_bottom_out;
    public static final int anim_left_in = R.anim.anim_left_in;
    public static final int anim_left_out = R.anim.anim_left_out;
    public static final int anim_right_in = R.anim.anim_right_in;
    public static final int anim_right_out = R.anim.anim_right_out;
    public static final int anim_top_in = R.anim.anim_top_in;
    public static final int anim_top_out = R.anim.anim_top_out;
}
