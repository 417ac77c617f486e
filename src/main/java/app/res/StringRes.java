package app.res;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class StringRes {
    public static final int tip_single_forbid = R.string.tip_single_forbid;
    public static final int tip_single_old_version = R.string.tip_single_old_version;
}
