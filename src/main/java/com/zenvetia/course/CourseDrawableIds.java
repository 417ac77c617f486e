/*
 * Holds drawable resource ids for this package's code, each constant copying the like-named
 * R.drawable field of the app module so callers in this package refer to one class instead of that
 * R.
 */
package com.zenvetia.course;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class CourseDrawableIds {
    /**
     * The three circle markers differ only by name (today, week, earlier); choosing one for a list
     * item is left to the caller.
     */
    public static final int recent_watch_list_earlier_circle = R.drawable.recent_watch_list_earlier_circle;
    public static final int recent_watch_list_today_circle = R.drawable.recent_watch_list_today_circle;
    public static final int recent_watch_list_week_circle = R.drawable.recent_watch_list_week_circle;
    public static final int video_feed_back_image_general = R.drawable.video_feed_back_image_general;
    public static final int video_feed_back_image_good = R.drawable.video_feed_back_image_good;
    public static final int video_feed_back_image_poor = R.drawable.video_feed_back_image_poor;
}
