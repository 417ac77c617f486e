/*
 * Aliases six string ids of the app's R: a chapter dialog's title and content, chapter and exam
 * exercise counts, and two core texts.
 */
package resources;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class Strings {
    public static final int chapter_dialog_tv_content = R.string.chapter_dialog_tv_content;
    public static final int chapter_dialog_tv_title = R.string.chapter_dialog_tv_title;
    public static final int chapter_exercise_count = R.string.chapter_exercise_count;
    public static final int core_wechat = R.string.core_wechat;
    public static final int core_zenvetia_slogan = R.string.core_zenvetia_slogan;
    public static final int exam_exercise_count = R.string.exam_exercise_count;
}
