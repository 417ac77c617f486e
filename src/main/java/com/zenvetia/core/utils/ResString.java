/*
 * Re-exports string resource ids from the app module as fields, so this package's code can refer
 * to them through one class. Each field holds the same id as the R.string entry of the same name.
 */
package com.zenvetia.core.utils;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class ResString {
    public static final int core_login = R.string.core_login;
    public static final int core_no_permission_prompt = R.string.core_no_permission_prompt;
    public static final int core_not_your_friend_tips = R.string.core_not_your_friend_tips;
    public static final int core_temporarily_unavailable_for_viewing_course = R.string.core_temporarily_unavailable_for_viewing_course;
    public static final int core_warm_prompt = R.string.core_warm_prompt;
    public static final int core_zenvetia = R.string.core_zenvetia;
    public static final int mock_not_start = R.string.mock_not_start;
    public static final int recent_watch_right_cancel = R.string.recent_watch_right_cancel;
    public static final int request_mock_info_faile = R.string.request_mock_info_faile;
}
