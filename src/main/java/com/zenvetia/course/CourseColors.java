package com.zenvetia.course;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class CourseColors {
    public static final int color_value_f9f9f9 = R.color.color_value_f9f9f9;
    public static final int color_value_t0_ffffff = R.color.color_value_t0_ffffff;
}
