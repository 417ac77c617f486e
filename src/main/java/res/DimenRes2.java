package res;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class DimenRes2 {
    public static final int dimen15 = R.dimen.dimen15;
    public static final int dimen5 = R.dimen.dimen5;
}
