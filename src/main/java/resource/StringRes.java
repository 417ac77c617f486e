package resource;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class StringRes {
    public static final int txt_failed_no_data = R.string.txt_failed_no_data;
    public static final int txt_sent = R.string.txt_sent;
    public static final int txt_share_failed_forbidden = R.string.txt_share_failed_forbidden;
}
