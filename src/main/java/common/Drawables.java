package common;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class Drawables {
    public static final int loading_animation_new_header = R.drawable.loading_animation_new_header;
}
