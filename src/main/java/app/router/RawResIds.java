package app.router;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class RawResIds {
    public static final int item_chip_complete = R.raw.item_chip_complete;
    public static final int item_chip_virtual_line = R.raw.item_chip_virtual_line;
}
