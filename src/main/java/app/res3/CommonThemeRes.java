/*
 * Copies style ids from the app's R into constants of the same names, each equal to the R.style
 * field it reads.
 */
package app.res3;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class CommonThemeRes {
    public static final int ConfirmCancelPayDialogStyle = R.style.ConfirmCancelPayDialogStyle;
    public static final int TabLayoutBoldTextSize = R.style.TabLayoutBoldTextSize;
    public static final int TabLayoutNormalTextSize = R.style.TabLayoutNormalTextSize;
    /**
     * StyleRes2 in app.res2 copies the same R.style.advisorDialogTheme, so both fields hold one
     * id.
     */
    public static final int advisorDialogTheme = R.style.advisorDialogTheme;
    public static final int commonDialogTheme = R.style.commonDialogTheme;
    public static final int dialog_activity_desc = R.style.dialog_activity_desc;
    public static final int ko_wait_for_loading = R.style.ko_wait_for_loading;
    public static final int mall_video_ad_sign = R.style.mall_video_ad_sign;
    public static final int shareDialogTheme = R.style.shareDialogTheme;
}
