/*
 * Gives this package's code drawable ids read straight from the app's R, so renaming or deleting
 * one of these drawables breaks compilation here.
 */
package faceverify;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class WbcfButtonDrawables {
    public static final int wbcf_button_bg = R.drawable.wbcf_button_bg;
    public static final int wbcf_button_bg_cancle = R.drawable.wbcf_button_bg_cancle;
    public static final int wbcf_button_bg_cancle_white = R.drawable.wbcf_button_bg_cancle_white;
    public static final int wbcf_checkbox_style = R.drawable.wbcf_checkbox_style;
    /**
     * wbcf_protocol_btn_checked and wbcf_protocol_btn_unchecked are separate resources from
     * WbcfImages' wbcf_protocol_checked and wbcf_protocol_uncheck.
     */
    public static final int wbcf_protocol_btn_checked = R.drawable.wbcf_protocol_btn_checked;
    public static final int wbcf_protocol_btn_unchecked = R.drawable.wbcf_protocol_btn_unchecked;
    public static final int wbcf_round_corner_bg = R.drawable.wbcf_round_corner_bg;
    public static final int wbcf_round_corner_bg_cancel = R.drawable.wbcf_round_corner_bg_cancel;
    public static final int wbcf_round_corner_bg_cancel_white = R.drawable.wbcf_round_corner_bg_cancel_white;
    public static final int wbcf_round_corner_bg_press = R.drawable.wbcf_round_corner_bg_press;
    public static final int wbcf_round_corner_dialog_bg = R.drawable.wbcf_round_corner_dialog_bg;
}
