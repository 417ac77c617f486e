/*
 * Copies seven view ids from the app's R. desc has the same value as IdRes.desc, since both read
 * R.id.desc.
 */
package com.zenvetia.bbs;

import com.zenvetia.app.R;

/** Resource ids used by the code of this package. */
public final class BbsIds {
    public static final int cancel = R.id.cancel;
    public static final int claim_now = R.id.claim_now;
    public static final int desc = R.id.desc;
    public static final int desc1 = R.id.desc1;
    public static final int rookie_claim_vip_bg = R.id.rookie_claim_vip_bg;
    public static final int time1 = R.id.time1;
    public static final int time2 = R.id.time2;
}
