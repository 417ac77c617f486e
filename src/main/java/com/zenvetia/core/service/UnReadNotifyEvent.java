/*
 * Event object carrying a total unread count that is fixed at construction. getTotalCount and
 * toString each ask the static changeQuickRedirect through PatchProxy first. They return its
 * result when it reports the call as handled, and otherwise use totalCount.
 */
package com.zenvetia.core.service;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class UnReadNotifyEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int totalCount;

    public UnReadNotifyEvent(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14909, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            new StringBuilder().append("getTotalCount_notify: ").append(totalCount);
            return totalCount;
        }
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14910, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            // With totalCount 5 this gives UnReadNotifyEvent{totalCount_notify=5}.
            return "UnReadNotifyEvent{" +
                    "totalCount_notify=" + totalCount +
                    '}';
        }
    }
}
