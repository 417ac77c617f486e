/*
 * Exposes button and dialog background drawable ids under verify.res by copying each same-named
 * field of faceverify.WbcfButtonDrawables in a static initializer. The fields are public and
 * non-final, so they hold what the source held at initialization unless code overwrites them.
 */
package verify.res;

public final class WbcfButtonDrawables {
	public static int wbcf_button_bg;
	public static int wbcf_button_bg_cancle;
	public static int wbcf_button_bg_cancle_white;
	public static int wbcf_checkbox_style;
	public static int wbcf_protocol_btn_checked;
	public static int wbcf_protocol_btn_unchecked;
	public static int wbcf_round_corner_bg;
	public static int wbcf_round_corner_bg_cancel;
	public static int wbcf_round_corner_bg_cancel_white;
	public static int wbcf_round_corner_bg_press;
	public static int wbcf_round_corner_dialog_bg;

	static {
		// Each copy takes the source value at the moment this class initializes; a later change to
		// the faceverify field does not reach this one.
		wbcf_button_bg = faceverify.WbcfButtonDrawables.wbcf_button_bg;
		wbcf_button_bg_cancle = faceverify.WbcfButtonDrawables.wbcf_button_bg_cancle;
		wbcf_button_bg_cancle_white = faceverify.WbcfButtonDrawables.wbcf_button_bg_cancle_white;
		wbcf_checkbox_style = faceverify.WbcfButtonDrawables.wbcf_checkbox_style;
		wbcf_protocol_btn_checked = faceverify.WbcfButtonDrawables.wbcf_protocol_btn_checked;
		wbcf_protocol_btn_unchecked = faceverify.WbcfButtonDrawables.wbcf_protocol_btn_unchecked;
		wbcf_round_corner_bg = faceverify.WbcfButtonDrawables.wbcf_round_corner_bg;
		wbcf_round_corner_bg_cancel = faceverify.WbcfButtonDrawables.wbcf_round_corner_bg_cancel;
		wbcf_round_corner_bg_cancel_white = faceverify.WbcfButtonDrawables.wbcf_round_corner_bg_cancel_white;
		wbcf_round_corner_bg_press = faceverify.WbcfButtonDrawables.wbcf_round_corner_bg_press;
		wbcf_round_corner_dialog_bg = faceverify.WbcfButtonDrawables.wbcf_round_corner_dialog_bg;
	}
}
