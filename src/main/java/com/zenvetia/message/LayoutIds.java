/*
 * Collects the layout resource ids this package inflates as constants, each equal to the R.layout
 * id of the same name. Callers pass them wherever a layout id is expected, so the values follow
 * the resources at build time. A layout that is renamed or removed must be changed here too, or
 * this class stops compiling.
 */
package com.zenvetia.message;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class LayoutIds {
    /**
     * Entries are kept in alphabetical order of resource name, so a new layout goes in its sorted
     * place.
     */
    public static final int activity_chat_default_layout = R.layout.activity_chat_default_layout;
    public static final int activity_like_me_item = R.layout.activity_like_me_item;
    public static final int activity_notify_list = R.layout.activity_notify_list;
    public static final int activity_sunchat_audio_kb_layout = R.layout.activity_sunchat_audio_kb_layout;
    public static final int activity_sunchat_layout = R.layout.activity_sunchat_layout;
    public static final int custom_actionbar_notify = R.layout.custom_actionbar_notify;
    public static final int dialog_audio_layout = R.layout.dialog_audio_layout;
    public static final int dialog_bulletin_layout = R.layout.dialog_bulletin_layout;
    public static final int dialog_teacher_notice_layout = R.layout.dialog_teacher_notice_layout;
    public static final int dialog_to_command_layout = R.layout.dialog_to_command_layout;
    public static final int dialog_wait_connect_layout = R.layout.dialog_wait_connect_layout;
    public static final int item_conlsult_list_layout = R.layout.item_conlsult_list_layout;
    public static final int item_faq_card = R.layout.item_faq_card;
    public static final int item_faq_qs_layout = R.layout.item_faq_qs_layout;
    public static final int item_faq_type_layout = R.layout.item_faq_type_layout;
    public static final int item_gv_lorvedor_selection = R.layout.item_gv_lorvedor_selection;
    public static final int item_lorvedor_list = R.layout.item_lorvedor_list;
    public static final int item_teacher_notice_layout = R.layout.item_teacher_notice_layout;
    public static final int layout_interested_user_list_item = R.layout.layout_interested_user_list_item;
    public static final int layout_unread_message_popup = R.layout.layout_unread_message_popup;
    public static final int popup_window_faq_question_list = R.layout.popup_window_faq_question_list;
    public static final int popwindow_bulletin_layout = R.layout.popwindow_bulletin_layout;
}
