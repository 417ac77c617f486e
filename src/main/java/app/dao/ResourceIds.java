package app.dao;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class ResourceIds {
    public static final int[] CourseShopDetailLiveTimeView = R.styleable.CourseShopDetailLiveTimeView;
    public static final int[] LearnTaskTextView = R.styleable.LearnTaskTextView;
}
