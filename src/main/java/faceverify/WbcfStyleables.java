/*
 * Gives this package's code the WbcfTitleBarAttr styleable from the app's R.
 */
package faceverify;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class WbcfStyleables {
    /**
     * Holds the same array object as R.styleable, not a copy, so writing into it would also change
     * R's array.
     */
    public static final int[] WbcfTitleBarAttr = R.styleable.WbcfTitleBarAttr;
    /**
     * Each index is a position in WbcfTitleBarAttr, and so in a TypedArray obtained with that
     * array, and is meaningful only with it.
     */
    public static final int WbcfTitleBarAttr_wbcf_bar_title = R.styleable.WbcfTitleBarAttr_wbcf_bar_title;
    public static final int WbcfTitleBarAttr_wbcf_left_image = R.styleable.WbcfTitleBarAttr_wbcf_left_image;
    public static final int WbcfTitleBarAttr_wbcf_left_image_visible = R.styleable.WbcfTitleBarAttr_wbcf_left_image_visible;
    public static final int WbcfTitleBarAttr_wbcf_left_text = R.styleable.WbcfTitleBarAttr_wbcf_left_text;
    public static final int WbcfTitleBarAttr_wbcf_right_image_visible = R.styleable.WbcfTitleBarAttr_wbcf_right_image_visible;
    public static final int WbcfTitleBarAttr_wbcf_right_text = R.styleable.WbcfTitleBarAttr_wbcf_right_text;
}
