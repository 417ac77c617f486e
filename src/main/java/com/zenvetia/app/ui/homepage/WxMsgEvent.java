/*
 * Immutable holder for the single isSendSuccess flag given to its constructor, with no getter;
 * toString renders it as WxMsgEvent{isSendSuccess=true} or WxMsgEvent{isSendSuccess=false}.
 */
package com.zenvetia.app.ui.homepage;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class WxMsgEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    private boolean isSendSuccess;

    public WxMsgEvent(boolean isSendSuccess) {
        this.isSendSuccess = isSendSuccess;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2589, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        return "WxMsgEvent{" +
                "isSendSuccess=" + isSendSuccess +
                '}';
    }
}
