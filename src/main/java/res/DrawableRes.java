/*
 * Copies drawable ids from the app module's R under the same names, each read when this class
 * first loads, so code in res can refer to these pictures without its own R import. If a drawable
 * resource is renamed or removed, the matching line here fails to compile.
 */
package res;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class DrawableRes {
    public static final int im_button_avatar_default = R.drawable.im_button_avatar_default;
    public static final int image_logo_praise = R.drawable.image_logo_praise;
    public static final int like_my_reply = R.drawable.like_my_reply;
    public static final int like_post_default_img = R.drawable.like_post_default_img;
    public static final int mall_detail_exam_subject_open = R.drawable.mall_detail_exam_subject_open;
    public static final int ranklist_icon_activity = R.drawable.ranklist_icon_activity;
    public static final int ranklist_icon_esimated_score = R.drawable.ranklist_icon_esimated_score;
    public static final int ranklist_icon_estimated_increament = R.drawable.ranklist_icon_estimated_increament;
    public static final int ranklist_icon_group_data = R.drawable.ranklist_icon_group_data;
    public static final int ranklits_icon_exercises_count = R.drawable.ranklits_icon_exercises_count;
    public static final int ranklits_icon_study_hours = R.drawable.ranklits_icon_study_hours;
    public static final int robot_icon_sxd = R.drawable.robot_icon_sxd;
}
