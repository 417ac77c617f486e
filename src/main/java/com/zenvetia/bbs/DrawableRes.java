/*
 * Copies twenty-three drawable ids from the app's R: back buttons, share icons, backgrounds, topic
 * list images, thumb-up and sex icons, and empty-state pictures.
 */
package com.zenvetia.bbs;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class DrawableRes {
    /**
     * The plain back button and the _white one are two drawables, each with its own id.
     */
    public static final int actionbar_button_back = R.drawable.actionbar_button_back;
    public static final int actionbar_button_back_white = R.drawable.actionbar_button_back_white;
    /**
     * The two share icons are separate resources. Each name is copied exactly as the resource is
     * called, since the field must match the R field it reads.
     */
    public static final int activity_topic_detail_drawable_share_subject = R.drawable.activity_topic_detail_drawable_share_subject;
    public static final int activity_topic_detail_drawable_share_white_suject = R.drawable.activity_topic_detail_drawable_share_white_suject;
    public static final int arrow_more = R.drawable.arrow_more;
    public static final int bg_choose_school = R.drawable.bg_choose_school;
    public static final int bg_consult_teacher = R.drawable.bg_consult_teacher;
    public static final int bg_home_mba = R.drawable.bg_home_mba;
    public static final int bg_home_postgraduate_1 = R.drawable.bg_home_postgraduate_1;
    public static final int bg_national_study = R.drawable.bg_national_study;
    public static final int bg_postgraduate_2 = R.drawable.bg_postgraduate_2;
    public static final int bg_same_degree = R.drawable.bg_same_degree;
    public static final int item_topics_listview_bcg_default = R.drawable.item_topics_listview_bcg_default;
    public static final int item_topics_listview_bcg_more = R.drawable.item_topics_listview_bcg_more;
    public static final int item_topics_listview_drawable_overlay = R.drawable.item_topics_listview_drawable_overlay;
    /**
     * These two thumb-up ids have the same values as the fields of the same names in DrawableIds.
     */
    public static final int post_more_thumb_up_clicking_new = R.drawable.post_more_thumb_up_clicking_new;
    public static final int post_more_thumb_up_unclick_new = R.drawable.post_more_thumb_up_unclick_new;
    /**
     * sex_man and sex_women are resources separate from img_sex_man and img_sex_woman in
     * DrawableIds.
     */
    public static final int sex_man = R.drawable.sex_man;
    public static final int sex_women = R.drawable.sex_women;
    public static final int teacher = R.drawable.teacher;
    public static final int teacher_tab_empty_pic = R.drawable.teacher_tab_empty_pic;
    public static final int zenvetia_empty_pic = R.drawable.zenvetia_empty_pic;
    public static final int zenvetia_vip = R.drawable.zenvetia_vip;
}
