/*
 * Holds string resource ids under verify.res, each copied by the static initializer from the
 * same-named field of faceverify.WbcfStrings. Every declared field has one assignment below, in
 * the same order as the declarations, and the class does nothing else with them.
 */
package verify.res;

public final class WbcfStrings {
	/**
	 * Public and non-final: any code may replace a value after initialization, and every later
	 * reader here then sees the replacement.
	 */
	public static int wbcf_blink;
	public static int wbcf_cancle;
	public static int wbcf_cancle_text;
	public static int wbcf_cancle_title;
	public static int wbcf_complete_verify;
	public static int wbcf_error_msg;
	public static int wbcf_go_set;
	public static int wbcf_high_light;
	public static int wbcf_in_verify;
	public static int wbcf_keep_face_in;
	public static int wbcf_light_faraway;
	public static int wbcf_light_get_pic_failed;
	public static int wbcf_light_keep_face_in;
	public static int wbcf_light_near;
	public static int wbcf_light_no_face;
	public static int wbcf_low_light;
	public static int wbcf_low_light_tips;
	public static int wbcf_network_error;
	public static int wbcf_network_fail;
	public static int wbcf_no_close_eyes;
	public static int wbcf_no_eyes;
	public static int wbcf_no_face;
	public static int wbcf_no_head_askew;
	public static int wbcf_no_head_down;
	public static int wbcf_no_head_side;
	public static int wbcf_no_head_up;
	public static int wbcf_no_mouth;
	public static int wbcf_no_nose;
	public static int wbcf_no_try;
	public static int wbcf_open_camera_permission;
	public static int wbcf_open_mouth;
	public static int wbcf_out_box;
	public static int wbcf_quit_verify;
	public static int wbcf_request_fail;
	public static int wbcf_shake_head;
	public static int wbcf_sure;
	public static int wbcf_tips;
	public static int wbcf_tips_open_permission;
	public static int wbcf_try_again;
	public static int wbcf_verify;
	public static int wbcf_verify_error;
	public static int wbcf_verify_failed;
	public static int wbcf_verify_success;
	public static int wbcf_verify_tips_noface;
	public static int wbcf_video_record_failed;

	static {
		// Runs on first active use of this class, such as reading any field. Reading a
		// faceverify.WbcfStrings field also initializes that class, unless the field is a
		// compile-time constant.
		wbcf_blink = faceverify.WbcfStrings.wbcf_blink;
		// Names such as wbcf_cancle and wbcf_no_try are kept exactly as in the source class, since
		// each pair must match.
		wbcf_cancle = faceverify.WbcfStrings.wbcf_cancle;
		wbcf_cancle_text = faceverify.WbcfStrings.wbcf_cancle_text;
		wbcf_cancle_title = faceverify.WbcfStrings.wbcf_cancle_title;
		wbcf_complete_verify = faceverify.WbcfStrings.wbcf_complete_verify;
		wbcf_error_msg = faceverify.WbcfStrings.wbcf_error_msg;
		wbcf_go_set = faceverify.WbcfStrings.wbcf_go_set;
		wbcf_high_light = faceverify.WbcfStrings.wbcf_high_light;
		wbcf_in_verify = faceverify.WbcfStrings.wbcf_in_verify;
		wbcf_keep_face_in = faceverify.WbcfStrings.wbcf_keep_face_in;
		wbcf_light_faraway = faceverify.WbcfStrings.wbcf_light_faraway;
		wbcf_light_get_pic_failed = faceverify.WbcfStrings.wbcf_light_get_pic_failed;
		wbcf_light_keep_face_in = faceverify.WbcfStrings.wbcf_light_keep_face_in;
		wbcf_light_near = faceverify.WbcfStrings.wbcf_light_near;
		wbcf_light_no_face = faceverify.WbcfStrings.wbcf_light_no_face;
		wbcf_low_light = faceverify.WbcfStrings.wbcf_low_light;
		wbcf_low_light_tips = faceverify.WbcfStrings.wbcf_low_light_tips;
		// Each right-hand name must exist in faceverify.WbcfStrings. A rename or removal there
		// fails compilation of this class rather than leaving a field 0.
		wbcf_network_error = faceverify.WbcfStrings.wbcf_network_error;
		wbcf_network_fail = faceverify.WbcfStrings.wbcf_network_fail;
		wbcf_no_close_eyes = faceverify.WbcfStrings.wbcf_no_close_eyes;
		wbcf_no_eyes = faceverify.WbcfStrings.wbcf_no_eyes;
		wbcf_no_face = faceverify.WbcfStrings.wbcf_no_face;
		// Copies are taken one at a time in this order, but none depends on another, so reordering
		// them changes nothing.
		wbcf_no_head_askew = faceverify.WbcfStrings.wbcf_no_head_askew;
		wbcf_no_head_down = faceverify.WbcfStrings.wbcf_no_head_down;
		wbcf_no_head_side = faceverify.WbcfStrings.wbcf_no_head_side;
		wbcf_no_head_up = faceverify.WbcfStrings.wbcf_no_head_up;
		wbcf_no_mouth = faceverify.WbcfStrings.wbcf_no_mouth;
		wbcf_no_nose = faceverify.WbcfStrings.wbcf_no_nose;
		wbcf_no_try = faceverify.WbcfStrings.wbcf_no_try;
		wbcf_open_camera_permission = faceverify.WbcfStrings.wbcf_open_camera_permission;
		wbcf_open_mouth = faceverify.WbcfStrings.wbcf_open_mouth;
		wbcf_out_box = faceverify.WbcfStrings.wbcf_out_box;
		wbcf_quit_verify = faceverify.WbcfStrings.wbcf_quit_verify;
		wbcf_request_fail = faceverify.WbcfStrings.wbcf_request_fail;
		wbcf_shake_head = faceverify.WbcfStrings.wbcf_shake_head;
		wbcf_sure = faceverify.WbcfStrings.wbcf_sure;
		wbcf_tips = faceverify.WbcfStrings.wbcf_tips;
		wbcf_tips_open_permission = faceverify.WbcfStrings.wbcf_tips_open_permission;
		wbcf_try_again = faceverify.WbcfStrings.wbcf_try_again;
		wbcf_verify = faceverify.WbcfStrings.wbcf_verify;
		wbcf_verify_error = faceverify.WbcfStrings.wbcf_verify_error;
		wbcf_verify_failed = faceverify.WbcfStrings.wbcf_verify_failed;
		wbcf_verify_success = faceverify.WbcfStrings.wbcf_verify_success;
		wbcf_verify_tips_noface = faceverify.WbcfStrings.wbcf_verify_tips_noface;
		// To add a string, declare the field above and assign it here; a field with no assignment
		// keeps the default 0.
		wbcf_video_record_failed = faceverify.WbcfStrings.wbcf_video_record_failed;
	}
}
