/*
 * Mirrors view ids from the app module's R class under the same names, so code in this package
 * refers to views through one local class. Each constant is a plain copy of an R.id value. If a
 * layout drops or renames one of these ids, the matching line here stops compiling, so layout
 * edits and this list have to change together.
 */
package com.zenvetia.mall;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class IdRes {
    /**
     * Back-button and title ids, kept side by side because the code that uses them reads both from
     * the same bar.
     */
    public static final int actionbarButtonBack = R.id.actionbarButtonBack;
    public static final int actionbarTitle = R.id.actionbarTitle;
    public static final int btnFreeConsult = R.id.btnFreeConsult;
    public static final int category_exhibition_grid_view = R.id.category_exhibition_grid_view;
    public static final int custom_scrollview = R.id.custom_scrollview;
    public static final int et_course_search = R.id.et_course_search;
    public static final int goodsLayout = R.id.goodsLayout;
    public static final int headerRightImage = R.id.headerRightImage;
    public static final int home_ko_layout = R.id.home_ko_layout;
    public static final int iv_area = R.id.iv_area;
    public static final int iv_back = R.id.iv_back;
    public static final int iv_item = R.id.iv_item;
    public static final int iv_recommend_left = R.id.iv_recommend_left;
    public static final int iv_recommend_right = R.id.iv_recommend_right;
    /**
     * Clear-button id for the search field. Its value is the app's id, so it matches a view only
     * in a layout that declares the same id.
     */
    public static final int iv_search_clear = R.id.iv_search_clear;
    public static final int ll_category = R.id.ll_category;
    public static final int ll_empty = R.id.ll_empty;
    public static final int ll_empty_view = R.id.ll_empty_view;
    public static final int ll_recommend_course = R.id.ll_recommend_course;
    public static final int ll_store_order = R.id.ll_store_order;
    public static final int ll_store_order_list = R.id.ll_store_order_list;
    /**
     * Three ids for a loading state: content, progress bar and title. Code that switches between
     * loading and loaded looks up all three.
     */
    public static final int loading_content = R.id.loading_content;
    public static final int loading_progress_bar = R.id.loading_progress_bar;
    public static final int loading_title = R.id.loading_title;
    /**
     * Separate ids for a left and a right recycler view, so the two lists can be found
     * independently in the same layout.
     */
    public static final int m_recycler_view_left = R.id.m_recycler_view_left;
    public static final int m_recycler_view_right = R.id.m_recycler_view_right;
    public static final int orderList = R.id.orderList;
    /**
     * The same R.id.recyclerView value is also looked up directly by the instalment list binding,
     * so renaming it affects both places.
     */
    public static final int recyclerView = R.id.recyclerView;
    public static final int rl_area = R.id.rl_area;
    public static final int rl_header_view = R.id.rl_header_view;
    public static final int rl_store_title_bar = R.id.rl_store_title_bar;
    public static final int store_category_grid_view = R.id.store_category_grid_view;
    public static final int store_course_search_list_view = R.id.store_course_search_list_view;
    public static final int success_or_fail_img = R.id.success_or_fail_img;
    public static final int tv_area = R.id.tv_area;
    public static final int tv_cancel = R.id.tv_cancel;
    public static final int tv_category_describe = R.id.tv_category_describe;
    public static final int tv_category_name = R.id.tv_category_name;
    public static final int tv_course_describe = R.id.tv_course_describe;
    public static final int tv_course_name = R.id.tv_course_name;
    public static final int tv_course_number = R.id.tv_course_number;
    public static final int tv_course_price = R.id.tv_course_price;
    public static final int tv_course_search_multiple = R.id.tv_course_search_multiple;
    public static final int tv_more = R.id.tv_more;
    public static final int tv_search = R.id.tv_search;
    public static final int vi_course_picture = R.id.vi_course_picture;
    public static final int view_title_bar_bg = R.id.view_title_bar_bg;
    /**
     * Indicator and view-pager ids for the store header, used together when the header pages are
     * set up.
     */
    public static final int zenvetia_store_header_indicator = R.id.zenvetia_store_header_indicator;
    public static final int zenvetia_store_header_viewpager = R.id.zenvetia_store_header_viewpager;
}
