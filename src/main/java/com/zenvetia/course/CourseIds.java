package com.zenvetia.course;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class CourseIds {
    public static final int fl_content = R.id.fl_content;
    public static final int promote_cy_view = R.id.promote_cy_view;
    public static final int rl_left = R.id.rl_left;
    public static final int rl_right = R.id.rl_right;
    public static final int rl_third = R.id.rl_third;
}
