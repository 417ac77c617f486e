/*
 * Gives this package's code string ids read straight from the app's R, so a renamed or deleted
 * string breaks compilation here.
 */
package faceverify;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class WbcfStrings {
    /**
     * wbcf_blink is a different resource from WbcfActionStrings' wbcf_blinking.
     */
    public static final int wbcf_blink = R.string.wbcf_blink;
    /**
     * wbcf_cancle, wbcf_cancle_text and wbcf_cancle_title are three separate strings.
     */
    public static final int wbcf_cancle = R.string.wbcf_cancle;
    public static final int wbcf_cancle_text = R.string.wbcf_cancle_text;
    public static final int wbcf_cancle_title = R.string.wbcf_cancle_title;
    public static final int wbcf_complete_verify = R.string.wbcf_complete_verify;
    public static final int wbcf_error_msg = R.string.wbcf_error_msg;
    public static final int wbcf_go_set = R.string.wbcf_go_set;
    public static final int wbcf_high_light = R.string.wbcf_high_light;
    public static final int wbcf_in_verify = R.string.wbcf_in_verify;
    /**
     * WbcfActionStrings reads the same R field, so its wbcf_keep_face_in holds the same id.
     * wbcf_light_keep_face_in is a different string.
     */
    public static final int wbcf_keep_face_in = R.string.wbcf_keep_face_in;
    public static final int wbcf_light_faraway = R.string.wbcf_light_faraway;
    public static final int wbcf_light_get_pic_failed = R.string.wbcf_light_get_pic_failed;
    public static final int wbcf_light_keep_face_in = R.string.wbcf_light_keep_face_in;
    public static final int wbcf_light_near = R.string.wbcf_light_near;
    public static final int wbcf_light_no_face = R.string.wbcf_light_no_face;
    public static final int wbcf_low_light = R.string.wbcf_low_light;
    public static final int wbcf_low_light_tips = R.string.wbcf_low_light_tips;
    /**
     * wbcf_network_error and wbcf_network_fail are distinct ids, and wbcf_request_fail is a third.
     */
    public static final int wbcf_network_error = R.string.wbcf_network_error;
    public static final int wbcf_network_fail = R.string.wbcf_network_fail;
    public static final int wbcf_no_close_eyes = R.string.wbcf_no_close_eyes;
    public static final int wbcf_no_eyes = R.string.wbcf_no_eyes;
    public static final int wbcf_no_face = R.string.wbcf_no_face;
    public static final int wbcf_no_head_askew = R.string.wbcf_no_head_askew;
    public static final int wbcf_no_head_down = R.string.wbcf_no_head_down;
    public static final int wbcf_no_head_side = R.string.wbcf_no_head_side;
    public static final int wbcf_no_head_up = R.string.wbcf_no_head_up;
    public static final int wbcf_no_mouth = R.string.wbcf_no_mouth;
    public static final int wbcf_no_nose = R.string.wbcf_no_nose;
    public static final int wbcf_no_try = R.string.wbcf_no_try;
    public static final int wbcf_open_camera_permission = R.string.wbcf_open_camera_permission;
    /**
     * Equal to WbcfActionStrings.wbcf_open_mouth, since both read the same R field.
     */
    public static final int wbcf_open_mouth = R.string.wbcf_open_mouth;
    public static final int wbcf_out_box = R.string.wbcf_out_box;
    public static final int wbcf_quit_verify = R.string.wbcf_quit_verify;
    public static final int wbcf_request_fail = R.string.wbcf_request_fail;
    /**
     * Equal to WbcfActionStrings.wbcf_shake_head, since both read the same R field.
     */
    public static final int wbcf_shake_head = R.string.wbcf_shake_head;
    public static final int wbcf_sure = R.string.wbcf_sure;
    public static final int wbcf_tips = R.string.wbcf_tips;
    public static final int wbcf_tips_open_permission = R.string.wbcf_tips_open_permission;
    public static final int wbcf_try_again = R.string.wbcf_try_again;
    /**
     * wbcf_verify, wbcf_verify_error, wbcf_verify_failed and wbcf_verify_success are separate
     * strings.
     */
    public static final int wbcf_verify = R.string.wbcf_verify;
    public static final int wbcf_verify_error = R.string.wbcf_verify_error;
    public static final int wbcf_verify_failed = R.string.wbcf_verify_failed;
    public static final int wbcf_verify_success = R.string.wbcf_verify_success;
    public static final int wbcf_verify_tips_noface = R.string.wbcf_verify_tips_noface;
    public static final int wbcf_video_record_failed = R.string.wbcf_video_record_failed;
}
