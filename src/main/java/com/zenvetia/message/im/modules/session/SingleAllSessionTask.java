/*
 * Pages through every session of type 1 from the server and saves each page to the local database
 * until the server returns an empty page. loadSessions sends the request with mCurImId as the
 * paging cursor, which starts at 0. onCurrentLoadSuccess parses and stores the page, then either
 * reports completion through mCallback or moves the cursor and calls loadSessions again with
 * mReqSessionCallBack. A failure is reported through the callback and leaves the cursor where it
 * was.
 */
package com.zenvetia.message.im.modules.session;

import com.zenvetia.core.greendao.imentity.SessionEntity;
import app.net.callback.JSONArrayCallback;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.IMHttpRequestUtils;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.session.interfaces.SessionLoadCallback;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import java.util.List;

import org.json.JSONArray;

/**
 * 加载所有的个人session
 */

public class SingleAllSessionTask extends BaseSessionTask{

    // 当前加载的im id
    private int mCurImId;

    /**
     * Paging starts from cursor 0, so the first request asks for the first page.
     */
    public SingleAllSessionTask(SimpleImManager manager, SessionLoadCallback callback) {
        super(manager, callback);
        LogUtils.logInfo(getClass(), "SingleAllSessionTask", "constructor");
        mCurImId = 0;
    }

    @Override
    public int getSessionType() {
        // The same value goes into every request and into every completion and failure callback.
        return 1;
    }

    @Override
    public void loadSessions(JSONArrayCallback callback) {
        LogUtils.logInfo(getClass(), "loadSessions", "");
        // On the first call mCurImId is 0; on later calls it is the session id taken from the
        // previous page.
        IMHttpRequestUtils.reqChatSession(mManager.getAppContext(), getSessionType(), true, mCurImId, callback);
    }

    @Override
    public void onCurrentLoadSuccess(JSONArray response) {
        super.onCurrentLoadSuccess(response);
        List<SessionEntity> messageEntities = parseSessionsFromResponse(response);
        LogUtils.logInfo(getClass(), "onCurrentLoadSuccess", "");
        // The page is written before the emptiness check, so an empty page is also passed to the
        // database helper.
        IMDBHelper.addSessionListToDB(mManager.getAppContext(), messageEntities);
        if(CollectionUtils.isEmpty(messageEntities)) {
            LogUtils.logInfo(getClass(), "onCurrentLoadSuccess", "request all single session success!");
            // Completion is reported only when a callback is set, and the cursor goes back to 0
            // inside the same branch.
            if(mCallback != null) {
                mCallback.onLoadSessionCompleted(getSessionType(), true);
                mCurImId = 0;
            }
        }else {
            LogUtils.logInfo(getClass(), "onCurrentLoadSuccess", "request next page single session!");
            // The next page is keyed on the first entity's peer id (its sessionId). If a page repeats the same
            // first entity, the same request is sent again.
            mCurImId = (int) messageEntities.get(0).getSessionId();
            loadSessions(mReqSessionCallBack);
        }
    }

    @Override
    public void onCurrentLoadFailed() {
        // mCurImId is not reset here, so a later loadSessions call requests the same page that
        // failed.
        LogUtils.logWarning(getClass(), "onCurrentLoadFailed", "");
        if(mCallback != null) {
            mCallback.onLoadSessionFailed(getSessionType(), true);
        }
    }
}
