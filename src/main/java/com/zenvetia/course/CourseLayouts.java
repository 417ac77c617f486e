package com.zenvetia.course;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class CourseLayouts {
    public static final int fragment_promote_layout = R.layout.fragment_promote_layout;
}
