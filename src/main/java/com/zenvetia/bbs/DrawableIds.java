/*
 * Copies twenty-seven drawable ids from the app's R. Several of them also appear in BbsDrawables
 * or DrawableRes, where they read the same R fields and so hold equal values.
 */
package com.zenvetia.bbs;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class DrawableIds {
    public static final int avatar_square = R.drawable.avatar_square;
    public static final int fragment_section_post_detail_drawable_emoji = R.drawable.fragment_section_post_detail_drawable_emoji;
    public static final int fragment_section_post_detail_drawable_keyboard = R.drawable.fragment_section_post_detail_drawable_keyboard;
    /**
     * The three medal images are separate resources with separate ids. Code that shows a rank has
     * to choose one of the three itself.
     */
    public static final int gift_rank_medal1 = R.drawable.gift_rank_medal1;
    public static final int gift_rank_medal2 = R.drawable.gift_rank_medal2;
    public static final int gift_rank_medal3 = R.drawable.gift_rank_medal3;
    public static final int homepage_headerview_out_look = R.drawable.homepage_headerview_out_look;
    public static final int homepage_headerview_school_mate = R.drawable.homepage_headerview_school_mate;
    public static final int ic_home_my_school = R.drawable.ic_home_my_school;
    /**
     * img_sex_man and img_sex_woman are different resources from DrawableRes.sex_man and
     * DrawableRes.sex_women, even though the names are close.
     */
    public static final int img_sex_man = R.drawable.img_sex_man;
    public static final int img_sex_woman = R.drawable.img_sex_woman;
    /**
     * The three grade backgrounds, high, low and mid, are separate resources, each with its own
     * id.
     */
    public static final int item_section_info_post_user_background_grade_high = R.drawable.item_section_info_post_user_background_grade_high;
    public static final int item_section_info_post_user_background_grade_low = R.drawable.item_section_info_post_user_background_grade_low;
    public static final int item_section_info_post_user_background_grade_mid = R.drawable.item_section_info_post_user_background_grade_mid;
    /**
     * This and the two non-_new thumb-up ids below have the same values as the fields of the same
     * name in BbsDrawables.
     */
    public static final int logo_drawable_placeholder_650_321 = R.drawable.logo_drawable_placeholder_650_321;
    public static final int post_more_thumb_up_clicking = R.drawable.post_more_thumb_up_clicking;
    /**
     * The _new thumb-up images are resources separate from the ones without the suffix. They have
     * the same values as the matching fields in DrawableRes.
     */
    public static final int post_more_thumb_up_clicking_new = R.drawable.post_more_thumb_up_clicking_new;
    public static final int post_more_thumb_up_unclick = R.drawable.post_more_thumb_up_unclick;
    public static final int post_more_thumb_up_unclick_new = R.drawable.post_more_thumb_up_unclick_new;
    public static final int send_impression_button_enable = R.drawable.send_impression_button_enable;
    public static final int send_impression_button_unenable = R.drawable.send_impression_button_unenable;
    /**
     * teacher, teacher_tab_empty_pic and zenvetia_vip have the same values as their namesakes in
     * DrawableRes.
     */
    public static final int teacher = R.drawable.teacher;
    public static final int teacher_tab_empty_pic = R.drawable.teacher_tab_empty_pic;
    public static final int view_homepage_header_drawable_ask = R.drawable.view_homepage_header_drawable_ask;
    public static final int view_homepage_header_drawable_quizz_enter = R.drawable.view_homepage_header_drawable_quizz_enter;
    public static final int view_homepage_header_drawable_vip = R.drawable.view_homepage_header_drawable_vip;
    public static final int zenvetia_vip = R.drawable.zenvetia_vip;
}
