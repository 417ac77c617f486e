/*
 * Loads unread single-chat sessions, session type 1, as the middle step of SessionHandler's unread
 * chain. loadSessions sends the request with the JSONArrayCallback it receives, and the outcome is
 * handled by onCurrentLoadSuccess or onCurrentLoadFailed. Both report to mCallback with isAll set
 * to false. On success the sessions are saved as offline info, written to the database and
 * announced before completion is reported, so the next step in the chain sees stored data.
 */
package com.zenvetia.message.im.modules.session;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.IMHttpRequestUtils;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.session.interfaces.SessionLoadCallback;

import app.net.callback.JSONArrayCallback;

import java.util.List;

import org.json.JSONArray;

public class SingleUnreadSessionTask extends BaseSessionTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SingleUnreadSessionTask(SimpleImManager manager, SessionLoadCallback callback) {
        super(manager, callback);
        LogUtils.logInfo(getClass(), "SingleUnreadSessionTask", "constructor");
    }

    @Override
    public void loadSessions(JSONArrayCallback jsonArrayCallback) {
        if(PatchProxy.proxy(new Object[]{jsonArrayCallback}, this, changeQuickRedirect, false, 35037, new Class[]{JSONArrayCallback.class}, Void.TYPE).isSupported){
            return;
        }
        LogUtils.logInfo(getClass(), "loadSessions", "");
        // The type passed here comes from getSessionType, so the request and the reported results
        // use the same type.
        IMHttpRequestUtils.reqChatSession(mManager.getAppContext(), getSessionType(), false, 0, jsonArrayCallback);
    }

    @Override
    public int getSessionType() {
        // Type 1 is the value SessionHandler maps to a single unread retry on failure.
        return 1;
    }

    @Override
    public void onCurrentLoadFailed() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35039, new Class[0], Void.TYPE).isSupported){
            return;
        }
        LogUtils.logWarning(getClass(), "onCurrentLoadFailed", "");
        if (mCallback != null) {
            // With isAll false and type 1, SessionHandler posts MSG_LOAD_SINGLE_UNREAD_SESSION
            // again after 5000 ms.
            mCallback.onLoadSessionFailed(getSessionType(), false);
        }
    }

    @Override
    public void onCurrentLoadSuccess(JSONArray jsonArray) {
        if(PatchProxy.proxy(new Object[]{jsonArray}, this, changeQuickRedirect, false, 35038, new Class[]{JSONArray.class}, Void.TYPE).isSupported){
            return;
        }
        LogUtils.logInfo(getClass(), "onCurrentLoadSuccess", "");
        // The same parsed list feeds the offline-info, database and notify steps below.
        List<SessionEntity> sessionEntities = parseSessionsFromResponse(jsonArray);
        // 离线消息处理
        mManager.getOfflineInfoHandler().saveOfflineInfoFromUnreadSession(sessionEntities);

        IMDBHelper.updateUnreadSessions(mManager.getAppContext(), sessionEntities);
        // 通知未读会话
        mManager.notifyUnreadSession(sessionEntities);

        // Completion is reported only after the database update, so the consult step that
        // SessionHandler starts next follows stored data.
        if (mCallback != null) {
            mCallback.onLoadSessionCompleted(getSessionType(), false);
        }
    }
}
