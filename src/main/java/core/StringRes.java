package core;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class StringRes {
    public static final int core_login_kicked_tip = R.string.core_login_kicked_tip;
    public static final int core_md5_sign_error_tips = R.string.core_md5_sign_error_tips;
}
