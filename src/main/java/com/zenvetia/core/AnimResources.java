package com.zenvetia.core;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class AnimResources {
    public static final int breath_animation = R.anim.breath_animation;
}
