package app.resources;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class StyleRes {
    public static final int commonDialogTheme = R.style.commonDialogTheme;
}
