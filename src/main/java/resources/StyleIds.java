package resources;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class StyleIds {
    public static final int reportLandShareDialogTheme = R.style.reportLandShareDialogTheme;
    public static final int reportShareDialogTheme = R.style.reportShareDialogTheme;
    public static final int videoChatSettingDialog = R.style.videoChatSettingDialog;
}
