package com.zenvetia.core;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class StyleResources {
    public static final int loadingDialogTheme = R.style.loadingDialogTheme;
}
