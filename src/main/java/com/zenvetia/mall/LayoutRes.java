/*
 * Re-exports the ids of eight layouts from the app module's R class under their own names. Code in
 * this package inflates screens and items through these constants, and each value equals the
 * same-named R.layout id.
 */
package com.zenvetia.mall;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class LayoutRes {
    public static final int activity_course_detail = R.layout.activity_course_detail;
    public static final int activity_my_order = R.layout.activity_my_order;
    public static final int activity_zenvetia_store = R.layout.activity_zenvetia_store;
    public static final int category_exhibition_item = R.layout.category_exhibition_item;
    public static final int course_all_category = R.layout.course_all_category;
    public static final int layout_home_ko = R.layout.layout_home_ko;
    public static final int store_course_list_item = R.layout.store_course_list_item;
    public static final int viewpager_item_store_headerview = R.layout.viewpager_item_store_headerview;
}
