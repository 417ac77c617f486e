/*
 * Collects the string resource ids this package shows as constants, each equal to the R.string id
 * of the same name. Callers turn them into text through the usual resource lookups, so the text
 * itself comes from the resources, including any translations. A string that is renamed or removed
 * must be changed here as well, or this class stops compiling.
 */
package com.zenvetia.message;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class MessageStrings {
    /**
     * Entries are kept in alphabetical order of resource name, so a new string goes in its sorted
     * place.
     */
    public static final int group_chat_warn_exam_exercise = R.string.group_chat_warn_exam_exercise;
    public static final int group_chat_warn_file = R.string.group_chat_warn_file;
    public static final int group_chat_warn_homework = R.string.group_chat_warn_homework;
    public static final int group_chat_warn_mistakes = R.string.group_chat_warn_mistakes;
    public static final int group_chat_warn_recommendation_exercise = R.string.group_chat_warn_recommendation_exercise;
    public static final int group_chat_warn_teacher_notify = R.string.group_chat_warn_teacher_notify;
    public static final int im_consult_robot_name = R.string.im_consult_robot_name;
    public static final int mistakes_exercise = R.string.mistakes_exercise;
    public static final int notify_title_activity = R.string.notify_title_activity;
    public static final int notify_title_learn = R.string.notify_title_learn;
    public static final int notify_title_system = R.string.notify_title_system;
    public static final int skynet_consult_teacher_name = R.string.skynet_consult_teacher_name;
    public static final int time_too_long = R.string.time_too_long;
    public static final int time_too_short = R.string.time_too_short;
    public static final int tip_dismiss_group = R.string.tip_dismiss_group;
    public static final int tip_group_all_forbid = R.string.tip_group_all_forbid;
    public static final int tip_me_forbid = R.string.tip_me_forbid;
    public static final int tip_out_group = R.string.tip_out_group;
    public static final int txt_at_message_tip = R.string.txt_at_message_tip;
    public static final int txt_format_unread_message = R.string.txt_format_unread_message;
    public static final int txt_group_dismiss_success = R.string.txt_group_dismiss_success;
    public static final int up_for_cancel = R.string.up_for_cancel;
    public static final int want_to_cancle = R.string.want_to_cancle;
}
