/*
 * Aliases the IndexBar styleable of the app's R for this package: one attribute array and four
 * indexes into it, for the first icon, pressed background, text color and text size.
 */
package res;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class R2 {
    /**
     * This is the array obtainStyledAttributes takes; the IndexBar_ ints below are positions in
     * the TypedArray it returns.
     */
    public static final int[] IndexBar = R.styleable.IndexBar;
    public static final int IndexBar_firstIcon = R.styleable.IndexBar_firstIcon;
    public static final int IndexBar_indexBarPressBackground = R.styleable.IndexBar_indexBarPressBackground;
    public static final int IndexBar_indexBarTextColor = R.styleable.IndexBar_indexBarTextColor;
    public static final int IndexBar_indexBarTextSize = R.styleable.IndexBar_indexBarTextSize;
}
