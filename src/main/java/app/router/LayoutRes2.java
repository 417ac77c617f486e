/*
 * Re-exports layout ids from com.zenvetia.app.R for this package under their resource names. Each
 * value is an id to inflate, for example with LayoutInflater.inflate or setContentView, and the
 * class holds no other state or logic.
 */
package app.router;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class LayoutRes2 {
    /**
     * Fields follow the alphabetical order of the resource names, which makes a lookup or a new id
     * easy to place.
     */
    public static final int activity_image_gallery = R.layout.activity_image_gallery;
    public static final int ai_push_subject_item = R.layout.ai_push_subject_item;
    public static final int custom_actionbar_home_common = R.layout.custom_actionbar_home_common;
    public static final int dialog_action_sheet = R.layout.dialog_action_sheet;
    public static final int dialog_add_teacher_wechat = R.layout.dialog_add_teacher_wechat;
    public static final int dialog_attendance_explain = R.layout.dialog_attendance_explain;
    /**
     * dialog_base and dialog_base_two_btn are two separate layouts; code that wants the second one
     * must pick its id explicitly.
     */
    public static final int dialog_base = R.layout.dialog_base;
    public static final int dialog_base_two_btn = R.layout.dialog_base_two_btn;
    public static final int dialog_city_picker = R.layout.dialog_city_picker;
    public static final int dialog_free_selfstudy_classes = R.layout.dialog_free_selfstudy_classes;
    public static final int dialog_gallery = R.layout.dialog_gallery;
    /**
     * dialog_loading, loading_dialog_layout and loading_login_layout are three distinct ids
     * despite their similar names; swapping one for another inflates a different layout.
     */
    public static final int dialog_loading = R.layout.dialog_loading;
    public static final int dialog_market_praise_layout = R.layout.dialog_market_praise_layout;
    public static final int dialog_one_picker = R.layout.dialog_one_picker;
    public static final int dialog_open_notice = R.layout.dialog_open_notice;
    public static final int dialog_question_empty = R.layout.dialog_question_empty;
    public static final int dialog_question_guide = R.layout.dialog_question_guide;
    public static final int dialog_report_share = R.layout.dialog_report_share;
    public static final int dialog_select = R.layout.dialog_select;
    public static final int dialog_share = R.layout.dialog_share;
    public static final int dialog_small_class_layout = R.layout.dialog_small_class_layout;
    public static final int dialog_version_update = R.layout.dialog_version_update;
    public static final int fragment_gallery = R.layout.fragment_gallery;
    public static final int invite_introduction_view_layout = R.layout.invite_introduction_view_layout;
    /**
     * The four item_home_learn_payuser ids are separate row layouts. An adapter that uses several
     * of them must report a distinct view type for each, or RecyclerView may reuse a row built
     * from another layout.
     */
    public static final int item_home_learn_payuser_pkg = R.layout.item_home_learn_payuser_pkg;
    public static final int item_home_learn_payuser_sub = R.layout.item_home_learn_payuser_sub;
    public static final int item_home_learn_payuser_sub_category = R.layout.item_home_learn_payuser_sub_category;
    public static final int item_home_learn_payuser_sub_no_course = R.layout.item_home_learn_payuser_sub_no_course;
    public static final int item_img_emoticon = R.layout.item_img_emoticon;
    public static final int item_node_study = R.layout.item_node_study;
    public static final int layout_choose_study_dialog = R.layout.layout_choose_study_dialog;
    public static final int layout_operate_windows = R.layout.layout_operate_windows;
    public static final int layout_pull_header = R.layout.layout_pull_header;
    public static final int loading_dialog_layout = R.layout.loading_dialog_layout;
    public static final int loading_login_layout = R.layout.loading_login_layout;
    /**
     * no_network and no_network_wrap are different layouts; which one fits depends on the parent
     * that inflates it.
     */
    public static final int no_data = R.layout.no_data;
    public static final int no_network = R.layout.no_network;
    public static final int no_network_wrap = R.layout.no_network_wrap;
    public static final int operation_position_header = R.layout.operation_position_header;
    public static final int popup_home_learn_payuser_select = R.layout.popup_home_learn_payuser_select;
    public static final int pull_recyclerview = R.layout.pull_recyclerview;
    public static final int question_guide_subject_item = R.layout.question_guide_subject_item;
    /**
     * screenshot_dialog_layout and star_view, like every field here, hold only the id; inflating
     * and binding are done by the callers.
     */
    public static final int screenshot_dialog_layout = R.layout.screenshot_dialog_layout;
    public static final int star_view = R.layout.star_view;
    public static final int toolbar_home_learn_payuser_dialog = R.layout.toolbar_home_learn_payuser_dialog;
    public static final int view_input_edit_text_layout = R.layout.view_input_edit_text_layout;
    /**
     * viewstub_section_send_post_indicator is a layout id that can serve as the layout a ViewStub
     * inflates later; it is not a view id.
     */
    public static final int viewstub_section_send_post_indicator = R.layout.viewstub_section_send_post_indicator;
    public static final int wheel_text = R.layout.wheel_text;
}
