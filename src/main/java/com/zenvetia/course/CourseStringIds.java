package com.zenvetia.course;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class CourseStringIds {
    public static final int no_support_emoji = R.string.no_support_emoji;
}
