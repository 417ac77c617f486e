/*
 * Copies thirteen string ids from the app's R, among them the texts for the topic list, search,
 * chat and consult screens.
 */
package com.zenvetia.bbs;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class StringRes {
    /**
     * Equal to StringIds.mine_grade_code, because both read the same R field.
     */
    public static final int mine_grade_code = R.string.mine_grade_code;
    public static final int no_search_content1 = R.string.no_search_content1;
    public static final int refuse_chat_tips = R.string.refuse_chat_tips;
    public static final int teacher_certificate_number = R.string.teacher_certificate_number;
    public static final int teaching_tab_info_empty_tips = R.string.teaching_tab_info_empty_tips;
    public static final int topic_list_end_tip = R.string.topic_list_end_tip;
    /**
     * Only the id is kept here. Whether this text takes format arguments is decided by the string
     * resource, and callers have to pass arguments to match it.
     */
    public static final int topic_list_item_discuss_count = R.string.topic_list_item_discuss_count;
    public static final int topic_list_item_title = R.string.topic_list_item_title;
    public static final int topic_list_loading = R.string.topic_list_loading;
    public static final int topic_list_loading_more = R.string.topic_list_loading_more;
    public static final int topic_list_title = R.string.topic_list_title;
    public static final int txt_im_offline_tip = R.string.txt_im_offline_tip;
    public static final int txt_no_consults_tips = R.string.txt_no_consults_tips;
}
