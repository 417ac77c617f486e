package app.res2;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class StyleRes2 {
    public static final int AudioDialogTheme = R.style.AudioDialogTheme;
    public static final int advisorDialogTheme = R.style.advisorDialogTheme;
    public static final int downloadCoursewareTheme = R.style.downloadCoursewareTheme;
}
