/*
 * Maps a TopStatus to its integer id for storage and maps a stored id back to a constant, asking
 * PatchProxy.proxy first in each direction. Reading is lenient: null or any id that matches no
 * constant becomes CANCEL_ON_TOP. As a result, a null written by toValue reads back as
 * CANCEL_ON_TOP, not null.
 */
package com.zenvetia.core.greendao.conver;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class TopStatusConverter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public Integer toValue(TopStatus status) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{status}, this, changeQuickRedirect, false, 13517, new Class[]{TopStatus.class}, Integer.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        } else {
            return status == null ? null : Integer.valueOf(status.getId());
        }
    }

    public TopStatus fromValue(Integer value) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 13516, new Class[]{Integer.class}, TopStatus.class);
        if (proxyResult.isSupported) {
            return (TopStatus) proxyResult.result;
        } else {
            if (value == null) {
                return TopStatus.CANCEL_ON_TOP;
            } else {
                TopStatus[] statuses = TopStatus.values();
                int count = statuses.length;

                // Linear scan over the constants. The null case returned above, so unboxing value
                // in the comparison cannot throw. For example, 3 returns FIXED_ON_TOP, while 7
                // falls through to the default.
                for (int index = 0; index < count; ++index) {
                    TopStatus roviceCode = statuses[index];
                    if (roviceCode.getId() == value) {
                        return roviceCode;
                    }
                }

                return TopStatus.CANCEL_ON_TOP;
            }
        }
    }
}
