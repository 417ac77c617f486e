/*
 * Gives this package's code color ids read straight from the app's R, so each field always equals
 * the R.color field it names.
 */
package faceverify;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class WbcfColors {
    public static final int wbcf_black_text = R.color.wbcf_black_text;
    public static final int wbcf_button_color_press = R.color.wbcf_button_color_press;
    public static final int wbcf_custom_auth_back_tint = R.color.wbcf_custom_auth_back_tint;
    public static final int wbcf_custom_auth_title_bar = R.color.wbcf_custom_auth_title_bar;
    public static final int wbcf_custom_verify_bg = R.color.wbcf_custom_verify_bg;
    public static final int wbcf_customer_tip_text = R.color.wbcf_customer_tip_text;
    /**
     * wbcf_customer_tip_white, wbcf_light_tips_white and wbcf_white are three separate resources,
     * so editing one color leaves the other two unchanged.
     */
    public static final int wbcf_customer_tip_white = R.color.wbcf_customer_tip_white;
    public static final int wbcf_gray_gap = R.color.wbcf_gray_gap;
    public static final int wbcf_guide_black_bg = R.color.wbcf_guide_black_bg;
    public static final int wbcf_guide_text = R.color.wbcf_guide_text;
    /**
     * wbcf_guide_text and wbcf_guide_text_black are distinct ids, as are wbcf_sdk_guide_bg and
     * wbcf_sdk_verify_bg.
     */
    public static final int wbcf_guide_text_black = R.color.wbcf_guide_text_black;
    public static final int wbcf_initial_border = R.color.wbcf_initial_border;
    public static final int wbcf_light_tint_color = R.color.wbcf_light_tint_color;
    public static final int wbcf_light_tips_white = R.color.wbcf_light_tips_white;
    public static final int wbcf_protocol_unchecked = R.color.wbcf_protocol_unchecked;
    public static final int wbcf_red = R.color.wbcf_red;
    public static final int wbcf_result_text = R.color.wbcf_result_text;
    public static final int wbcf_sdk_base_blue = R.color.wbcf_sdk_base_blue;
    public static final int wbcf_sdk_guide_bg = R.color.wbcf_sdk_guide_bg;
    public static final int wbcf_sdk_verify_bg = R.color.wbcf_sdk_verify_bg;
    public static final int wbcf_translucent_background = R.color.wbcf_translucent_background;
    public static final int wbcf_white = R.color.wbcf_white;
}
