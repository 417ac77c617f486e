/*
 * Collects the drawable resource ids this package uses as constants, each equal to the R.drawable
 * id of the same name, so code here refers to them through one class. The values are read from R,
 * so they follow whatever ids the resources get when built. Renaming or removing a drawable breaks
 * the matching line here. Adding one means adding both the resource and a line below with the same
 * name.
 */
package com.zenvetia.message;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class DrawableIds {
    public static final int anim_chat_play_audio = R.drawable.anim_chat_play_audio;
    public static final int anim_chat_play_audio_me = R.drawable.anim_chat_play_audio_me;
    /**
     * Selected and unselected states are separate ids; choosing between them is left to the code
     * that uses them.
     */
    public static final int btn_lorvedor_selected = R.drawable.btn_lorvedor_selected;
    public static final int btn_lorvedor_unselect = R.drawable.btn_lorvedor_unselect;
    public static final int ic_audio_from_me = R.drawable.ic_audio_from_me;
    public static final int ic_audio_from_other = R.drawable.ic_audio_from_other;
    public static final int ic_cancel_recording = R.drawable.ic_cancel_recording;
    public static final int ic_group_detail_new = R.drawable.ic_group_detail_new;
    public static final int ic_group_homework = R.drawable.ic_group_homework;
    public static final int ic_recording_too_short = R.drawable.ic_recording_too_short;
    public static final int ic_robot_avatar = R.drawable.ic_robot_avatar;
    public static final int ic_see_more_group_mem = R.drawable.ic_see_more_group_mem;
    public static final int ic_single_chat_rt_more = R.drawable.ic_single_chat_rt_more;
    public static final int ic_teacher_channel_notify = R.drawable.ic_teacher_channel_notify;
    public static final int ic_voice_level1 = R.drawable.ic_voice_level1;
    public static final int im_button_avatar_default = R.drawable.im_button_avatar_default;
    public static final int image_logo_praise = R.drawable.image_logo_praise;
    public static final int like_my_reply = R.drawable.like_my_reply;
    public static final int like_post_default_img = R.drawable.like_post_default_img;
    /**
     * The x, xx and xxx variants are three separate drawables; nothing here picks one of them.
     */
    public static final int message_remind_bg_x = R.drawable.message_remind_bg_x;
    public static final int message_remind_bg_xx = R.drawable.message_remind_bg_xx;
    public static final int message_remind_bg_xxx = R.drawable.message_remind_bg_xxx;
    public static final int mistakes_card_bottom_icon = R.drawable.mistakes_card_bottom_icon;
    public static final int teacher = R.drawable.teacher;
    public static final int zenvetia_vip = R.drawable.zenvetia_vip;
}
