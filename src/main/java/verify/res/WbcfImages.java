/*
 * Exposes back, camera-switch, protocol and result icon drawable ids under verify.res. Each is
 * copied from the same-named field of faceverify.WbcfImages when this class initializes.
 */
package verify.res;

public final class WbcfImages {
	public static int wbcf_back;
	public static int wbcf_change_camera_facing;
	public static int wbcf_protocal_black;
	public static int wbcf_protocal_white;
	public static int wbcf_protocol_checked;
	public static int wbcf_protocol_uncheck;
	public static int wbcf_verify_fail;
	public static int wbcf_verify_fail_white;
	public static int wbcf_verify_success;
	public static int wbcf_verify_success_white;

	static {
		// The fields are public and non-final, so they keep these copies only until some code
		// assigns them. Reading one first triggers this block.
		wbcf_back = faceverify.WbcfImages.wbcf_back;
		wbcf_change_camera_facing = faceverify.WbcfImages.wbcf_change_camera_facing;
		wbcf_protocal_black = faceverify.WbcfImages.wbcf_protocal_black;
		wbcf_protocal_white = faceverify.WbcfImages.wbcf_protocal_white;
		wbcf_protocol_checked = faceverify.WbcfImages.wbcf_protocol_checked;
		wbcf_protocol_uncheck = faceverify.WbcfImages.wbcf_protocol_uncheck;
		wbcf_verify_fail = faceverify.WbcfImages.wbcf_verify_fail;
		wbcf_verify_fail_white = faceverify.WbcfImages.wbcf_verify_fail_white;
		wbcf_verify_success = faceverify.WbcfImages.wbcf_verify_success;
		wbcf_verify_success_white = faceverify.WbcfImages.wbcf_verify_success_white;
	}
}
