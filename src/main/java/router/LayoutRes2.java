package router;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class LayoutRes2 {
    public static final int item_type_unkonow = R.layout.item_type_unkonow;
}
