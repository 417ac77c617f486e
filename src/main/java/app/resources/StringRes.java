/*
 * Exposes four string resource ids from com.zenvetia.app.R under the same names; each value is an
 * id, resolved to text through Resources.getString.
 */
package app.resources;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class StringRes {
    public static final int all_subject_freezed_tips = R.string.all_subject_freezed_tips;
    public static final int chapter_no_data_tips = R.string.chapter_no_data_tips;
    public static final int free_video_exit_dialog_tips_prefix = R.string.free_video_exit_dialog_tips_prefix;
    public static final int free_video_exit_dialog_tips_suffix = R.string.free_video_exit_dialog_tips_suffix;
}
