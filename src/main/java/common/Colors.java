package common;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class Colors {
    public static final int color_value_0075e1 = R.color.color_value_0075e1;
    public static final int color_value_ff3c3c = R.color.color_value_ff3c3c;
}
