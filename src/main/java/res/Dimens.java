package res;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class Dimens {
    public static final int dimen6 = R.dimen.dimen6;
}
