/*
 * Copies seven dimension ids from the app's R, so views in this package resolve their sizes
 * through the app's resources.
 */
package com.zenvetia.bbs;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class DimenIds {
    public static final int dimen0 = R.dimen.dimen0;
    public static final int dimen28 = R.dimen.dimen28;
    public static final int dimen30 = R.dimen.dimen30;
    public static final int dimen35 = R.dimen.dimen35;
    public static final int dimen4 = R.dimen.dimen4;
    public static final int dimen40 = R.dimen.dimen40;
    public static final int dimen5 = R.dimen.dimen5;
}
