package resources;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class CourseDrawables {
    public static final int new_video_onlive_loading_pause = R.drawable.new_video_onlive_loading_pause;
}
