/*
 * Re-exports eight string resource ids of the app's R under the same names, so this package's code
 * can refer to them as StringRes fields.
 */
package res;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class StringRes {
    /**
     * Each value is a resource id, not text: resolve it with Context.getString or Resources, which
     * also fill any format arguments.
     */
    public static final int ai_robot_name = R.string.ai_robot_name;
    public static final int core_appointment_consult = R.string.core_appointment_consult;
    public static final int group_data = R.string.group_data;
    public static final int ranklist_default_content = R.string.ranklist_default_content;
    public static final int setup_has_been_read = R.string.setup_has_been_read;
    public static final int tv_study_calendar_tip = R.string.tv_study_calendar_tip;
    public static final int video_add_teacher_copy_wechat = R.string.video_add_teacher_copy_wechat;
    public static final int wx_app_not_installed_tips = R.string.wx_app_not_installed_tips;
}
