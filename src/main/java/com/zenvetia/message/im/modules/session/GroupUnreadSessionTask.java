/*
 * Loads sessions of type 2 using the false request flag. On success it parses the session list
 * once and reuses it for saving offline info, updating unread sessions in the database, and
 * notifying the manager. Members and groups are inserted before that notification, and the load
 * callback is reported last.
 */
package com.zenvetia.message.im.modules.session;

import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.IMHttpRequestUtils;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.session.interfaces.SessionLoadCallback;

import app.net.callback.JSONArrayCallback;

import java.util.List;

import org.json.JSONArray;

/**
 * 加载未读会话 任务
 */

public class GroupUnreadSessionTask extends BaseSessionTask {

    public GroupUnreadSessionTask(SimpleImManager manager, SessionLoadCallback sessionLoadCallback) {
        super(manager, sessionLoadCallback);
        LogUtils.logInfo(getClass(), "GroupUnreadSessionTask", "constructor");
    }


    @Override
    public int getSessionType() {
        return 2;
    }

    @Override
    public void loadSessions(JSONArrayCallback callback) {
        LogUtils.logInfo(getClass(), "loadSessions", "");
        IMHttpRequestUtils.reqChatSession(mManager.getAppContext(), getSessionType(), false, 0, callback);
    }

    @Override
    public void onCurrentLoadSuccess(JSONArray response) {
        LogUtils.logInfo(getClass(), "onCurrentLoadSuccess", "");
        super.onCurrentLoadSuccess(response);
        // Parsed once so that the offline handler, the database update and the notification all
        // see the same list, which is null for an empty response.
        List<SessionEntity> list = parseSessionsFromResponse(response);
        mManager.getOfflineInfoHandler().saveOfflineInfoFromUnreadSession(list);
        IMDBHelper.updateUnreadSessions(mManager.getAppContext(), list);
        IMDBHelper.insertMembers(mManager.getAppContext(), parseMembersFromResponse(response));
        IMDBHelper.insertGroups(mManager.getAppContext(), parseGroupsFromResponse(response));
        // Runs only after the database writes above, so anything reacting to it finds sessions,
        // members and groups already stored.
        mManager.notifyUnreadSession(list);
        if (mCallback != null) {
            // Success is reported with true, but failure below uses false, unlike the all-sessions
            // task.
            mCallback.onLoadSessionCompleted(getSessionType(), true);
        }
    }

    @Override
    public void onCurrentLoadFailed() {
        LogUtils.logWarning(getClass(), "onCurrentLoadFailed", "");
        if (mCallback != null) {
            mCallback.onLoadSessionFailed(getSessionType(), false);
        }
    }

}
