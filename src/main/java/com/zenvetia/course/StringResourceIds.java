package com.zenvetia.course;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class StringResourceIds {
    public static final int recent_watch_time = R.string.recent_watch_time;
}
