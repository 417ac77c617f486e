/*
 * Wraps a single node id, lastNodeId, in a mutable event object; it is set at construction and can
 * be changed later through its setter.
 */
package com.zenvetia.course.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class QuestionDetailEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int lastNodeId;

    public QuestionDetailEvent(int lastNodeId) {
        this.lastNodeId = lastNodeId;
    }

    public int getLastNodeId() {
        return this.lastNodeId;
    }

    public void setLastNodeId(int lastNodeId) {
        this.lastNodeId = lastNodeId;
    }

    public String toString() {
        // The local string is returned only when PatchProxy reports that it does not support the
        // call.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20459, new Class[0], String.class);
        if (!result.isSupported) {
            return "QuestionDetailEvent{lastNodeId=" + this.lastNodeId + '}';
        }
        return (String) result.result;
    }
}
