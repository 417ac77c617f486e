package com.zenvetia.bbs;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class BbsLayouts {
    public static final int dialog_rookie_claim_vip = R.layout.dialog_rookie_claim_vip;
}
