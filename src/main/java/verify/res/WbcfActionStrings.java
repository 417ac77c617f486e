/*
 * Copies five action string resource ids from faceverify.WbcfActionStrings into same-named static
 * fields when this class initializes. The fields are not final, so any code may overwrite them
 * later.
 */
package verify.res;

public final class WbcfActionStrings {
	public static int wbcf_blinking;
	public static int wbcf_good;
	public static int wbcf_keep_face_in;
	public static int wbcf_open_mouth;
	public static int wbcf_shake_head;

	static {
		wbcf_blinking = faceverify.WbcfActionStrings.wbcf_blinking;
		wbcf_good = faceverify.WbcfActionStrings.wbcf_good;
		wbcf_keep_face_in = faceverify.WbcfActionStrings.wbcf_keep_face_in;
		wbcf_open_mouth = faceverify.WbcfActionStrings.wbcf_open_mouth;
		wbcf_shake_head = faceverify.WbcfActionStrings.wbcf_shake_head;
	}
}
