package com.zenvetia.core;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class LayoutResources {
    public static final int dialog_loading = R.layout.dialog_loading;
    public static final int dialog_share = R.layout.dialog_share;
}
