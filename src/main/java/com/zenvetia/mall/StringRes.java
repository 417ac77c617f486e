package com.zenvetia.mall;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class StringRes {
    public static final int course_attend_number = R.string.course_attend_number;
    public static final int course_category_title = R.string.course_category_title;
    public static final int my_store_text = R.string.my_store_text;
}
