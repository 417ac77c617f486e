package com.zenvetia.core;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class DrawableResources {
    public static final int loading_animation_header = R.drawable.loading_animation_header;
}
