/*
 * Exposes the app's style and theme ids from com.zenvetia.app.R under their resource names. Like
 * the other id holders, it adds no logic, only a name in this package that stays tied to R.
 */
package app.resources;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class StyleRes2 {
    /**
     * Fields run in ASCII order of their names, so capitalised names come before lower-case ones.
     */
    public static final int AnimBottom = R.style.AnimBottom;
    public static final int DialogActivity = R.style.DialogActivity;
    public static final int InvitationDialog = R.style.InvitationDialog;
    public static final int TabLayoutSelectedStyle = R.style.TabLayoutSelectedStyle;
    public static final int TabLayoutUnSelectedStyle = R.style.TabLayoutUnSelectedStyle;
    public static final int TransparentDialogTheme = R.style.TransparentDialogTheme;
    public static final int advisorDialogTheme = R.style.advisorDialogTheme;
    public static final int aiRobotTheme = R.style.aiRobotTheme;
    /**
     * Holds the same id as StyleRes.commonDialogTheme, since both read R.style.commonDialogTheme;
     * either can be passed where that theme is wanted.
     */
    public static final int commonDialogTheme = R.style.commonDialogTheme;
    public static final int correctMistakDialogTheme = R.style.correctMistakDialogTheme;
    public static final int examChangeTheme = R.style.examChangeTheme;
    public static final int homeworkResultStyle1 = R.style.homeworkResultStyle1;
    public static final int homeworkResultStyle2 = R.style.homeworkResultStyle2;
    public static final int questionGuideTheme = R.style.questionGuideTheme;
    public static final int reportLandShareDialogTheme = R.style.reportLandShareDialogTheme;
    public static final int reportShareDialogTheme = R.style.reportShareDialogTheme;
    public static final int rightInRightOut = R.style.rightInRightOut;
    public static final int shareDialogLandTheme = R.style.shareDialogLandTheme;
    public static final int shareDialogTheme = R.style.shareDialogTheme;
    /**
     * The landscape and portrait video dialog themes are separate ids; choosing between them by
     * orientation is left to the caller.
     */
    public static final int videoDialogLandscapeTheme = R.style.videoDialogLandscapeTheme;
    public static final int videoDialogPortraitTheme = R.style.videoDialogPortraitTheme;
    public static final int videoGiftTheme = R.style.videoGiftTheme;
}
