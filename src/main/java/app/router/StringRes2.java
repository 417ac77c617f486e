package app.router;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class StringRes2 {
    public static final int ai_push_subject_score = R.string.ai_push_subject_score;
    public static final int cancel = R.string.cancel;
    public static final int confirm = R.string.confirm;
    public static final int core_all_txt = R.string.core_all_txt;
    public static final int core_already_get = R.string.core_already_get;
    public static final int core_answer_your_questions = R.string.core_answer_your_questions;
    public static final int core_at_msg = R.string.core_at_msg;
    public static final int core_bounty = R.string.core_bounty;
    public static final int core_comment_your_answer = R.string.core_comment_your_answer;
    public static final int core_comment_your_post = R.string.core_comment_your_post;
    public static final int core_cur_page_no_date = R.string.core_cur_page_no_date;
    public static final int core_img_alreday_save = R.string.core_img_alreday_save;
    public static final int core_invite_answer_questions = R.string.core_invite_answer_questions;
    public static final int core_is_allow_not_wifi_download = R.string.core_is_allow_not_wifi_download;
    public static final int core_net_access_error = R.string.core_net_access_error;
    public static final int core_net_error_url_empty = R.string.core_net_error_url_empty;
    public static final int core_not_get = R.string.core_not_get;
    public static final int core_not_install_wechat_tips = R.string.core_not_install_wechat_tips;
    public static final int core_page_not_exist = R.string.core_page_not_exist;
    public static final int core_parameter_type_not_match = R.string.core_parameter_type_not_match;
    public static final int core_pattern_at = R.string.core_pattern_at;
    public static final int core_picture = R.string.core_picture;
    public static final int core_please_update = R.string.core_please_update;
    public static final int core_reply = R.string.core_reply;
    public static final int core_reply_your_comment = R.string.core_reply_your_comment;
    public static final int core_req_date_faile = R.string.core_req_date_faile;
    public static final int core_save_faile = R.string.core_save_faile;
    public static final int core_save_sucess = R.string.core_save_sucess;
    public static final int core_school_report = R.string.core_school_report;
    public static final int core_sdy = R.string.core_sdy;
    public static final int core_tag_at = R.string.core_tag_at;
    public static final int core_temporarily_unavailable_for_viewing_course = R.string.core_temporarily_unavailable_for_viewing_course;
    public static final int core_view_original_img = R.string.core_view_original_img;
    public static final int core_view_original_img1 = R.string.core_view_original_img1;
    public static final int core_zenvetia = R.string.core_zenvetia;
    public static final int corse_package_expired_tips_new = R.string.corse_package_expired_tips_new;
    public static final int corse_package_freezed_tips = R.string.corse_package_freezed_tips;
    public static final int goto_ahead = R.string.goto_ahead;
    public static final int network_unavailable = R.string.network_unavailable;
    public static final int notify_title_activity = R.string.notify_title_activity;
    public static final int notify_title_learn = R.string.notify_title_learn;
    public static final int notify_title_likeme = R.string.notify_title_likeme;
    public static final int notify_title_system = R.string.notify_title_system;
    public static final int private_class_order_failed = R.string.private_class_order_failed;
    public static final int question_guide_knowledge_count = R.string.question_guide_knowledge_count;
    public static final int register_dialog_cancel = R.string.register_dialog_cancel;
    public static final int tv_has_get = R.string.tv_has_get;
    public static final int txt_im_offline_tip = R.string.txt_im_offline_tip;
    public static final int txt_no_consults_tips = R.string.txt_no_consults_tips;
}
