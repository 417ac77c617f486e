/*
 * Exposes a title bar attribute array and six int entries under verify.res, copied from the
 * same-named fields of faceverify.WbcfStyleables when this class initializes.
 */
package verify.res;

public final class WbcfStyleables {
	public static int[] WbcfTitleBarAttr;
	public static int WbcfTitleBarAttr_wbcf_left_text;
	public static int WbcfTitleBarAttr_wbcf_right_text;
	public static int WbcfTitleBarAttr_wbcf_bar_title;
	public static int WbcfTitleBarAttr_wbcf_left_image;
	public static int WbcfTitleBarAttr_wbcf_left_image_visible;
	public static int WbcfTitleBarAttr_wbcf_right_image_visible;

	static {
		// Assigns the array reference, not a copy. Both classes then share one int[], so a change
		// to an element through either name shows through the other.
		WbcfTitleBarAttr = faceverify.WbcfStyleables.WbcfTitleBarAttr;
		WbcfTitleBarAttr_wbcf_left_text = faceverify.WbcfStyleables.WbcfTitleBarAttr_wbcf_left_text;
		WbcfTitleBarAttr_wbcf_right_text = faceverify.WbcfStyleables.WbcfTitleBarAttr_wbcf_right_text;
		WbcfTitleBarAttr_wbcf_bar_title = faceverify.WbcfStyleables.WbcfTitleBarAttr_wbcf_bar_title;
		WbcfTitleBarAttr_wbcf_left_image = faceverify.WbcfStyleables.WbcfTitleBarAttr_wbcf_left_image;
		WbcfTitleBarAttr_wbcf_left_image_visible = faceverify.WbcfStyleables.WbcfTitleBarAttr_wbcf_left_image_visible;
		WbcfTitleBarAttr_wbcf_right_image_visible = faceverify.WbcfStyleables.WbcfTitleBarAttr_wbcf_right_image_visible;
	}
}
