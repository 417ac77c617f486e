/*
 * Decides whether a chat message may be withdrawn and asks the IM manager to send the withdrawal.
 * canRevoke only checks the entity's send status, sender, chat type and age, while revokeMessage
 * hands the entity to SimpleImManager.sendRevokeMessage and maps that send's outcome onto the
 * caller's RevokeMessageCallback. Both static entry points first offer the call to the Robust
 * PatchProxy and return its result when a redirect is active.
 */
package com.zenvetia.message.im.modules.message;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.utils.DateFormatter;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.common.MainThreadPostUtils;
import com.zenvetia.message.im.manager.SimpleImManager;

import app.res2.StringRes2;

import app.router.ConsultType;

public class MessageRevokeHelper {
    /**
     * Robust redirect hook shared by both static methods; while it reports the call as
     * unsupported, the code below runs as written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean canRevoke(MessageEntity messageEntity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{messageEntity}, null, changeQuickRedirect, true, 34866, new Class[]{MessageEntity.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("msg=");
        sb.append(messageEntity == null ? "" : messageEntity.toString());
        // The entity, or an empty string for null, is logged before any check, so refused calls
        // are traced too.
        LogUtils.logInfo(MessageRevokeHelper.class, "canRevoke", sb.toString());
        // Only the current user's sent group messages no older than two minutes can be revoked
        if (messageEntity == null || messageEntity.getSendStatus() != 3 || messageEntity.getFromImId() != SimpleImManager.getInstance().getMyImId() || messageEntity.getMessageType() != ConsultType.GROUP.ordinal() || System.currentTimeMillis() - DateFormatter.parseDateTime(messageEntity.getMessageTime()) > 120000) {
            // Reached when any condition fails. Age is now minus the parsed message time: 90 000
            // ms passes, 121 000 ms is refused, and exactly 120 000 ms still passes.
            return false;
        }
        return true;
    }

    public static void revokeMessage(Context context, MessageEntity messageEntity, final SimpleImManager.RevokeMessageCallback revokeMessageCallback) {
        if (PatchProxy.proxy(new Object[]{context, messageEntity, revokeMessageCallback}, null, changeQuickRedirect, true, 34865, new Class[]{Context.class, MessageEntity.class, SimpleImManager.RevokeMessageCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("msg=");
        sb.append(messageEntity == null ? "" : messageEntity.toString());
        LogUtils.logInfo(MessageRevokeHelper.class, "revokeMessage", sb.toString());
        // With no callback nothing is sent at all; with a null entity the caller gets code -1 and
        // no request is made.
        if (revokeMessageCallback != null) {
            if (messageEntity == null) {
                revokeMessageCallback.onRevokeMessageFailed(null, -1, "Message is Empty");
            } else {
                // The revoke goes out through the manager's send path, and this
                // SendMessageCallback maps its outcome onto the caller's revoke callback; upload
                // progress is ignored.
                SimpleImManager.getInstance().sendRevokeMessage(messageEntity, new SimpleImManager.SendMessageCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onProgressChanged(float progress) {
                    }

                    @Override
                    public void onSendFailed(MessageEntity messageEntity, int errCode, String errMsg) {
                        if (!PatchProxy.proxy(new Object[]{messageEntity, Integer.valueOf(errCode), errMsg}, this, changeQuickRedirect, false, 34868, new Class[]{MessageEntity.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                            LogUtils.logInfo(MessageRevokeHelper.class, "revokeMessage", "onSendFailed errMsg=" + errMsg);
                            // The toast is posted through MainThreadPostUtils before the caller is
                            // told, so the user sees the failure even if the caller shows nothing.
                            MainThreadPostUtils.toast(StringRes2.txt_tip_revoke_failed);
                            revokeMessageCallback.onRevokeMessageFailed(messageEntity, errCode, errMsg);
                        }
                    }

                    @Override
                    public void onSendSuccess(MessageEntity messageEntity) {
                        if (!PatchProxy.proxy(new Object[]{messageEntity}, this, changeQuickRedirect, false, 34867, new Class[]{MessageEntity.class}, Void.TYPE).isSupported) {
                            LogUtils.logInfo(MessageRevokeHelper.class, "revokeMessage", "onSendSuccess");
                            revokeMessageCallback.onRevokeMessageSuccess(messageEntity);
                        }
                    }
                });
            }
        }
    }
}
