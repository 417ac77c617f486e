package resources;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class Colors {
    public static final int color_value_323232 = R.color.color_value_323232;
    public static final int color_value_888888 = R.color.color_value_888888;
    public static final int color_value_8b8b8b = R.color.color_value_8b8b8b;
    public static final int color_value_f8f8f8 = R.color.color_value_f8f8f8;
    public static final int white = R.color.white;
}
