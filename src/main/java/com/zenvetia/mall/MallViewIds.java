package com.zenvetia.mall;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class MallViewIds {
    public static final int gridMall = R.id.gridMall;
    public static final int iv_advisory = R.id.iv_advisory;
    public static final int layoutLocation = R.id.layoutLocation;
    public static final int tvLocationTitle = R.id.tvLocationTitle;
}
