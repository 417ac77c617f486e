/*
 * Collects view ids of R.id under the same names as constants of one class, each equal to the R.id
 * field it copies, so code can refer to ViewIds instead of R.id; a view renamed or removed in its
 * layout must be renamed or removed here too, or this class stops compiling.
 */
package com.zenvetia.app;


/** Resource ids used by the code of this package. */
public final class ViewIds {
    /**
     * Each line holds only a copy of an id; no view lookup or layout inflation happens in this
     * class.
     */
    public static final int app_bar = R.id.app_bar;
    public static final int btn_close_notice = R.id.btn_close_notice;
    public static final int contacts_info_load = R.id.contacts_info_load;
    public static final int contacts_skip = R.id.contacts_skip;
    public static final int float_video_view = R.id.float_video_view;
    public static final int free_class = R.id.free_class;
    public static final int ib_follow = R.id.ib_follow;
    public static final int item_vt_i_consult = R.id.item_vt_i_consult;
    public static final int item_vt_i_desc = R.id.item_vt_i_desc;
    public static final int item_vt_i_img = R.id.item_vt_i_img;
    public static final int item_vt_i_num = R.id.item_vt_i_num;
    public static final int item_vt_i_title = R.id.item_vt_i_title;
    public static final int iv_course_package_name_home_learn = R.id.iv_course_package_name_home_learn;
    public static final int iv_red_point_home_learn = R.id.iv_red_point_home_learn;
    public static final int iv_user_picture = R.id.iv_user_picture;
    public static final int iv_user_teacher = R.id.iv_user_teacher;
    public static final int iv_user_vip = R.id.iv_user_vip;
    public static final int layout_valid_notice = R.id.layout_valid_notice;
    public static final int learn_my_course_llyt = R.id.learn_my_course_llyt;
    public static final int learn_question_bank_llyt = R.id.learn_question_bank_llyt;
    public static final int learn_timetable_llyt = R.id.learn_timetable_llyt;
    public static final int ll_load_home_learn = R.id.ll_load_home_learn;
    public static final int pb_home_learn = R.id.pb_home_learn;
    /**
     * Android gives one id per name, so any layout that declares recyclerView or smart_refresh
     * shares this value; the constant alone does not tell which layout's view it finds.
     */
    public static final int recyclerView = R.id.recyclerView;
    public static final int rl_empty_home_learn = R.id.rl_empty_home_learn;
    public static final int smart_refresh = R.id.smart_refresh;
    public static final int tab_layout = R.id.tab_layout;
    public static final int tab_top = R.id.tab_top;
    public static final int task_no_date = R.id.task_no_date;
    public static final int task_no_network = R.id.task_no_network;
    public static final int tv_course_package_name_home_learn = R.id.tv_course_package_name_home_learn;
    public static final int tv_empty_calendar_home_learn = R.id.tv_empty_calendar_home_learn;
    public static final int tv_immediate_renewal = R.id.tv_immediate_renewal;
    public static final int tv_progress_home_learn = R.id.tv_progress_home_learn;
    public static final int tv_user_name = R.id.tv_user_name;
    public static final int tv_user_signature = R.id.tv_user_signature;
    public static final int tv_valid_notice = R.id.tv_valid_notice;
    /**
     * The constants are in alphabetical order of their names, so a new id slots in by its name.
     */
    public static final int vp_home_learn = R.id.vp_home_learn;
}
