/*
 * Loads every session of type 2 from the server. On success it stores the parsed sessions, members
 * and groups after the base class has saved messages and users, then reports completion. Both
 * success and failure report their callback with the flag true.
 */
package com.zenvetia.message.im.modules.session;

import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.IMHttpRequestUtils;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.session.interfaces.SessionLoadCallback;

import app.net.callback.JSONArrayCallback;

import org.json.JSONArray;

/**
 * 加载全部会话 任务
 */

public class GroupAllSessionTask extends BaseSessionTask {

    public GroupAllSessionTask(SimpleImManager manager, SessionLoadCallback sessionLoadCallback) {
        super(manager, sessionLoadCallback);
        LogUtils.logInfo(getClass(), "GroupAllSessionTask", "constructor");
    }

    @Override
    public int getSessionType() {
        return 2;
    }

    @Override
    public void loadSessions(JSONArrayCallback callback) {
        LogUtils.logInfo(getClass(), "loadSessions", "");
        // Differs from the unread task only in the boolean passed here: true rather than false.
        // Both tasks pass 0 as the following argument.
        IMHttpRequestUtils.reqChatSession(mManager.getAppContext(), getSessionType(), true, 0, callback);
    }

    @Override
    public void onCurrentLoadSuccess(JSONArray response) {
        LogUtils.logInfo(getClass(), "onCurrentLoadSuccess", "");
        super.onCurrentLoadSuccess(response);
        // Sessions are stored first, then members, then groups; each parse returns null for an
        // empty response.
        IMDBHelper.addSessionListToDB(mManager.getAppContext(), parseSessionsFromResponse(response));
        IMDBHelper.insertMembers(mManager.getAppContext(), parseMembersFromResponse(response));
        IMDBHelper.insertGroups(mManager.getAppContext(), parseGroupsFromResponse(response));
        if (mCallback != null) {
            mCallback.onLoadSessionCompleted(getSessionType(), true);
        }
    }

    @Override
    public void onCurrentLoadFailed() {
        LogUtils.logWarning(getClass(), "onCurrentLoadFailed", "");
        if (mCallback != null) {
            // Reports failure with true, whereas the unread task reports its failures with false.
            mCallback.onLoadSessionFailed(getSessionType(), true);
        }
    }


}
