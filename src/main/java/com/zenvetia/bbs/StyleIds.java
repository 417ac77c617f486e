/*
 * Copies six style ids from the app's R. A style changed in the app's resources reaches every use
 * here, because only its id is stored.
 */
package com.zenvetia.bbs;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class StyleIds {
    public static final int BaseScoreDialogStyle = R.style.BaseScoreDialogStyle;
    public static final int advisorDialogTheme = R.style.advisorDialogTheme;
    public static final int commonDialogTheme = R.style.commonDialogTheme;
    public static final int couponDialogTheme = R.style.couponDialogTheme;
    public static final int draftDialogStyle = R.style.draftDialogStyle;
    public static final int shareDialogTheme = R.style.shareDialogTheme;
}
