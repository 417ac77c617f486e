/*
 * Gives this package's code style ids read straight from the app's R.
 */
package faceverify;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class WbcfStyles {
    public static final int WbcfAlertButton = R.style.WbcfAlertButton;
    /**
     * FaceProtocolTheme and FaceTheme each come in Black, Custom and White, and all six are
     * separate style resources.
     */
    public static final int wbcfFaceProtocolThemeBlack = R.style.wbcfFaceProtocolThemeBlack;
    public static final int wbcfFaceProtocolThemeCustom = R.style.wbcfFaceProtocolThemeCustom;
    public static final int wbcfFaceProtocolThemeWhite = R.style.wbcfFaceProtocolThemeWhite;
    public static final int wbcfFaceThemeBlack = R.style.wbcfFaceThemeBlack;
    public static final int wbcfFaceThemeCustom = R.style.wbcfFaceThemeCustom;
    public static final int wbcfFaceThemeWhite = R.style.wbcfFaceThemeWhite;
    public static final int wbcf_white_text_16sp_style = R.style.wbcf_white_text_16sp_style;
}
