/*
 * Exposes color resource ids under verify.res. The static initializer copies each one once from
 * the same-named field of faceverify.WbcfColors.
 */
package verify.res;

public final class WbcfColors {
	/**
	 * Each field is 0 until the static block runs. Java runs that block before any outside read of
	 * a field here completes, so callers see the copied values.
	 */
	public static int wbcf_black_text;
	public static int wbcf_button_color_press;
	public static int wbcf_custom_auth_back_tint;
	public static int wbcf_custom_auth_title_bar;
	public static int wbcf_custom_verify_bg;
	public static int wbcf_customer_tip_text;
	public static int wbcf_customer_tip_white;
	public static int wbcf_gray_gap;
	public static int wbcf_guide_black_bg;
	public static int wbcf_guide_text;
	public static int wbcf_guide_text_black;
	public static int wbcf_initial_border;
	public static int wbcf_light_tint_color;
	public static int wbcf_light_tips_white;
	public static int wbcf_protocol_unchecked;
	public static int wbcf_red;
	public static int wbcf_result_text;
	public static int wbcf_sdk_base_blue;
	public static int wbcf_sdk_guide_bg;
	public static int wbcf_sdk_verify_bg;
	public static int wbcf_translucent_background;
	public static int wbcf_white;

	static {
		// Assignments follow declaration order, one per field. Each right-hand name must match a
		// faceverify.WbcfColors field exactly, so a rename there breaks compilation here.
		wbcf_black_text = faceverify.WbcfColors.wbcf_black_text;
		wbcf_button_color_press = faceverify.WbcfColors.wbcf_button_color_press;
		wbcf_custom_auth_back_tint = faceverify.WbcfColors.wbcf_custom_auth_back_tint;
		wbcf_custom_auth_title_bar = faceverify.WbcfColors.wbcf_custom_auth_title_bar;
		wbcf_custom_verify_bg = faceverify.WbcfColors.wbcf_custom_verify_bg;
		wbcf_customer_tip_text = faceverify.WbcfColors.wbcf_customer_tip_text;
		wbcf_customer_tip_white = faceverify.WbcfColors.wbcf_customer_tip_white;
		wbcf_gray_gap = faceverify.WbcfColors.wbcf_gray_gap;
		wbcf_guide_black_bg = faceverify.WbcfColors.wbcf_guide_black_bg;
		wbcf_guide_text = faceverify.WbcfColors.wbcf_guide_text;
		wbcf_guide_text_black = faceverify.WbcfColors.wbcf_guide_text_black;
		wbcf_initial_border = faceverify.WbcfColors.wbcf_initial_border;
		wbcf_light_tint_color = faceverify.WbcfColors.wbcf_light_tint_color;
		wbcf_light_tips_white = faceverify.WbcfColors.wbcf_light_tips_white;
		wbcf_protocol_unchecked = faceverify.WbcfColors.wbcf_protocol_unchecked;
		wbcf_red = faceverify.WbcfColors.wbcf_red;
		wbcf_result_text = faceverify.WbcfColors.wbcf_result_text;
		wbcf_sdk_base_blue = faceverify.WbcfColors.wbcf_sdk_base_blue;
		wbcf_sdk_guide_bg = faceverify.WbcfColors.wbcf_sdk_guide_bg;
		wbcf_sdk_verify_bg = faceverify.WbcfColors.wbcf_sdk_verify_bg;
		wbcf_translucent_background = faceverify.WbcfColors.wbcf_translucent_background;
		// A field declared above without an assignment here would stay 0.
		wbcf_white = faceverify.WbcfColors.wbcf_white;
	}
}
