/*
 * Exposes eight style resource ids under verify.res, each copied from the same-named field of
 * faceverify.WbcfStyles. Names such as WbcfAlertButton and wbcfFaceThemeBlack keep the casing of
 * the source names.
 */
package verify.res;

public final class WbcfStyles {
	public static int WbcfAlertButton;
	public static int wbcfFaceProtocolThemeBlack;
	public static int wbcfFaceProtocolThemeCustom;
	public static int wbcfFaceProtocolThemeWhite;
	public static int wbcfFaceThemeBlack;
	public static int wbcfFaceThemeCustom;
	public static int wbcfFaceThemeWhite;
	public static int wbcf_white_text_16sp_style;

	static {
		// As in the other verify.res mirrors, values are read once when this class initializes and
		// stay until some code reassigns them.
		WbcfAlertButton = faceverify.WbcfStyles.WbcfAlertButton;
		wbcfFaceProtocolThemeBlack = faceverify.WbcfStyles.wbcfFaceProtocolThemeBlack;
		wbcfFaceProtocolThemeCustom = faceverify.WbcfStyles.wbcfFaceProtocolThemeCustom;
		wbcfFaceProtocolThemeWhite = faceverify.WbcfStyles.wbcfFaceProtocolThemeWhite;
		wbcfFaceThemeBlack = faceverify.WbcfStyles.wbcfFaceThemeBlack;
		wbcfFaceThemeCustom = faceverify.WbcfStyles.wbcfFaceThemeCustom;
		wbcfFaceThemeWhite = faceverify.WbcfStyles.wbcfFaceThemeWhite;
		wbcf_white_text_16sp_style = faceverify.WbcfStyles.wbcf_white_text_16sp_style;
	}
}
