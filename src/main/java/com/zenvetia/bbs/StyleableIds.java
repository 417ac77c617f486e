package com.zenvetia.bbs;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class StyleableIds {
    public static final int[] ArcFrameLayout = R.styleable.ArcFrameLayout;
    public static final int ArcFrameLayout_arc_cropDirection = R.styleable.ArcFrameLayout_arc_cropDirection;
    public static final int ArcFrameLayout_arc_height = R.styleable.ArcFrameLayout_arc_height;
}
