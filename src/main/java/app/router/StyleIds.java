package app.router;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class StyleIds {
    public static final int AnimBottom = R.style.AnimBottom;
    public static final int HomeLearnPayUserSelectDialogStyle = R.style.HomeLearnPayUserSelectDialogStyle;
    public static final int InputBar_Dialog_Style = R.style.InputBar_Dialog_Style;
    public static final int Theme_DeviceDefault_Dialog_Alert = R.style.Theme_DeviceDefault_Dialog_Alert;
    public static final int advisorDialogTheme = R.style.advisorDialogTheme;
    public static final int commonDialogTheme = R.style.commonDialogTheme;
    public static final int dialogAnim = R.style.dialogAnim;
    public static final int loadingDialogTheme = R.style.loadingDialogTheme;
    public static final int loadingLoginTheme = R.style.loadingLoginTheme;
    public static final int loading_dialog = R.style.loading_dialog;
    public static final int questionGuideTheme = R.style.questionGuideTheme;
    public static final int screenShotDialogTheme = R.style.screenShotDialogTheme;
    public static final int shareDialogTheme = R.style.shareDialogTheme;
}
