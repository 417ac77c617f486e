/*
 * loadSessions sends the consult session request with the callback it is given.
 * onCurrentLoadSuccess parses each item and tags it with the teacher chat type. It then passes the
 * list to the offline info handler, writes it to the consult table for that chat type, announces
 * it to consult listeners, and only then reports completion to the callback.
 */
package com.zenvetia.message.im.consult;

import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.message.im.common.ConsultDBHelper;
import com.zenvetia.message.im.common.IMHttpRequestUtils;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.common.ParseUtils;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.session.BaseSessionTask;
import com.zenvetia.message.im.modules.session.interfaces.SessionLoadCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import app.net.callback.JSONArrayCallback;
import app.router.ConsultType;

/**
 * The last step of SessionHandler's unread load (session type 3): the teacher consult chats with
 * their unread counts, stored in the consult session table and announced to ConsultManager's listeners.
 */
public class ConsultUnreadSessionTask extends BaseSessionTask {

    public ConsultUnreadSessionTask(SimpleImManager manager, SessionLoadCallback callback) {
        super(manager, callback);
    }

    @Override
    public void loadSessions(JSONArrayCallback callback) {
        LogUtils.logInfo(getClass(), "loadSessions", "");
        IMHttpRequestUtils.reqConsultSession(mManager.getAppContext(), callback);
    }

    @Override
    public int getSessionType() {
        return 3;
    }

    @Override
    public void onCurrentLoadFailed() {
        LogUtils.logWarning(getClass(), "onCurrentLoadFailed", "");
        if (mCallback != null) {
            // Failure is reported under the same session type, with false as the second argument,
            // as on success.
            mCallback.onLoadSessionFailed(getSessionType(), false);
        }
    }

    @Override
    public void onCurrentLoadSuccess(JSONArray response) {
        super.onCurrentLoadSuccess(response);
        List<ConsultSessionEntity> sessions = new ArrayList<>();
        // A null response counts as empty: the loop never runs, and the empty list still goes
        // through the three steps below.
        for (int i = 0; response != null && i < response.length(); i++) {
            ConsultSessionEntity session = ParseUtils.parseConsultSessionItem(response.optJSONObject(i));
            // Items that fail to parse are skipped rather than failing the whole load.
            if (session != null) {
                session.setChatType(ConsultType.TEACHER.ordinal());
                sessions.add(session);
            }
        }
        ConsultManager.getInstance().getOfflineInfoHandler().saveConsultOfflineInfos(sessions);
        ConsultDBHelper.updateConsultOfflineSessions(mManager.getAppContext(), ConsultType.TEACHER.ordinal(), sessions);
        ConsultManager.getInstance().notifyConsultOfflineSession(sessions);
        if (mCallback != null) {
            mCallback.onLoadSessionCompleted(getSessionType(), false);
        }
    }
}
