/*
 * Mirrors drawable ids from the app module's generated com.zenvetia.app.R as static fields of this
 * package, so code here can read DrawableRes names without importing R. Each field holds exactly
 * the id of the R entry with the same name.
 */
package app.resources;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class DrawableRes {
    /**
     * Field names repeat their R entry names verbatim, odd spellings included, so searching for a
     * resource name also finds it here.
     */
    public static final int activity_icon_calendar_test_andlesson = R.drawable.activity_icon_calendar_test_andlesson;
    public static final int activity_week_calendar_lesson_alone = R.drawable.activity_week_calendar_lesson_alone;
    public static final int activity_week_calendar_test_alone = R.drawable.activity_week_calendar_test_alone;
    public static final int chapter_arrow_down = R.drawable.chapter_arrow_down;
    public static final int chapter_arrow_up = R.drawable.chapter_arrow_up;
    public static final int icon_user_level_king = R.drawable.icon_user_level_king;
    public static final int user_level_bg = R.drawable.user_level_bg;
    public static final int user_level_icon_diamond = R.drawable.user_level_icon_diamond;
    public static final int user_level_icon_start = R.drawable.user_level_icon_start;
    public static final int zenvetia_empty_pic = R.drawable.zenvetia_empty_pic;
    public static final int zenvetia_frozen_pic = R.drawable.zenvetia_frozen_pic;
}
