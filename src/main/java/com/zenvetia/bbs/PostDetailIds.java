/*
 * Copies seven view ids from the app's R for the floor and content items of the post detail page:
 * comment, layout, back button, avatar, thumb count, intent and name.
 */
package com.zenvetia.bbs;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class PostDetailIds {
    public static final int item_section_floor_post_detail_comment = R.id.item_section_floor_post_detail_comment;
    public static final int item_section_floor_post_detail_layout = R.id.item_section_floor_post_detail_layout;
    public static final int item_section_post_detail_content_btn_back = R.id.item_section_post_detail_content_btn_back;
    public static final int item_section_post_detail_content_iv_avatar = R.id.item_section_post_detail_content_iv_avatar;
    public static final int item_section_post_detail_content_thumb_num = R.id.item_section_post_detail_content_thumb_num;
    public static final int item_section_post_detail_content_tv_intent = R.id.item_section_post_detail_content_tv_intent;
    public static final int item_section_post_detail_content_tv_name = R.id.item_section_post_detail_content_tv_name;
}
