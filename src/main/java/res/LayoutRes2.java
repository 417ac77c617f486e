package res;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class LayoutRes2 {
    public static final int item_group_data = R.layout.item_group_data;
}
