package resources;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class StyleableIds {
    public static final int[] VideoControlPrevAfterFragmentView = R.styleable.VideoControlPrevAfterFragmentView;
    public static final int VideoControlPrevAfterFragmentView_left = R.styleable.VideoControlPrevAfterFragmentView_left;
}
