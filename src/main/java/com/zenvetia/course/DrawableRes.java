/*
 * Holds five numbered drawable resource ids for this package's code, each copied from the
 * like-named R.drawable field.
 */
package com.zenvetia.course;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class DrawableRes {
    /**
     * Names run iv_0 to iv_4; there is no lookup by number, so callers choose one by name.
     */
    public static final int item_coure_package_exam_iv_0 = R.drawable.item_coure_package_exam_iv_0;
    public static final int item_coure_package_exam_iv_1 = R.drawable.item_coure_package_exam_iv_1;
    public static final int item_coure_package_exam_iv_2 = R.drawable.item_coure_package_exam_iv_2;
    public static final int item_coure_package_exam_iv_3 = R.drawable.item_coure_package_exam_iv_3;
    public static final int item_coure_package_exam_iv_4 = R.drawable.item_coure_package_exam_iv_4;
}
