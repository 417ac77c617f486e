package com.zenvetia.message;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class StyleRes2 {
    public static final int AudioDialogTheme = R.style.AudioDialogTheme;
    public static final int BulletinDialogTheme = R.style.BulletinDialogTheme;
    public static final int advisorDialogTheme = R.style.advisorDialogTheme;
}
