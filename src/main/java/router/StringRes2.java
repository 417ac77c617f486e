package router;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class StringRes2 {
    public static final int core_inform_detail = R.string.core_inform_detail;
}
