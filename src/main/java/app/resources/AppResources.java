package app.resources;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class AppResources {
    public static final int calendar_min_distance = R.dimen.calendar_min_distance;
    public static final int dimen10 = R.dimen.dimen10;
    public static final int dimen15 = R.dimen.dimen15;
}
