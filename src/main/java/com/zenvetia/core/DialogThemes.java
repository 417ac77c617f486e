package com.zenvetia.core;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class DialogThemes {
    public static final int commonDialogTheme = R.style.commonDialogTheme;
}
