package resources;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class StringRes {
    public static final int live_goods_deposit = R.string.live_goods_deposit;
    public static final int live_goods_deposit1 = R.string.live_goods_deposit1;
}
