/*
 * Base for loading chat sessions from the server. execute hands the shared mReqSessionCallBack to
 * the subclass's loadSessions. On a response, the callback saves the messages and user records
 * parsed from the array, then calls onCurrentLoadSuccess, where subclasses store sessions, members
 * and groups; on an error it calls onCurrentLoadFailed. Each parse helper walks the same response
 * array, lets ParseUtils extract its part of each element, and drops elements that yield null. All
 * helpers return null for a null or empty array, and only the session parser filters elements by
 * session_type.
 */
package com.zenvetia.message.im.modules.session;

import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.common.ParseUtils;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.session.interfaces.SessionLoadCallback;

import app.net.callback.JSONArrayCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 加载会话列表
 */

public abstract class BaseSessionTask {
    protected SimpleImManager mManager;
    protected SessionLoadCallback mCallback;

    /**
     * This initializer runs before the constructor body, but mManager is only read when a response
     * or error arrives after execute, by which time it is assigned.
     */
    protected JSONArrayCallback mReqSessionCallBack = new JSONArrayCallback() {
        @Override
        public void onError(Call call, Exception e, int id) {
            BaseSessionTask.this.onCurrentLoadFailed();
        }

        @Override
        public void onResponse(JSONArray response, int id) {
            LogUtils.logInfo(BaseSessionTask.class, "mReqSessionCallBack", "onResponse=" + (response == null ? "" : response.toString()));
            // Messages and users are saved before onCurrentLoadSuccess, so subclass writes come
            // after them. For an empty response, null lists are passed to the save calls.
            IMDBHelper.saveMsgListToDB(mManager.getAppContext(), parseMessagesFromResponse(response));
            IMDBHelper.saveUserList(mManager.getAppContext(), parseUsersFromResponse(response));
            BaseSessionTask.this.onCurrentLoadSuccess(response);
        }
    };

    public BaseSessionTask(SimpleImManager manager, SessionLoadCallback sessionLoadCallback) {
        LogUtils.logInfo(getClass(), "BaseSessionTask", "constructor");
        mManager = manager;
        mCallback = sessionLoadCallback;
    }

    /**
     * 开始加载会话列表
     */
    public void execute() {
        // The same callback instance is reused on every execute, so responses from repeated calls
        // all go through this task's hooks.
        loadSessions(mReqSessionCallBack);
    }

    public abstract void loadSessions(JSONArrayCallback callback);

    /**
     * The default only logs; subclasses call super and then store their own data.
     */
    public void onCurrentLoadSuccess(JSONArray response) {
        LogUtils.logInfo(getClass(), "onCurrentLoadSuccess", "");
    }

    public abstract void onCurrentLoadFailed();

    public abstract int getSessionType();

    private List<MessageEntity> parseMessagesFromResponse(JSONArray response) {
        LogUtils.logInfo(getClass(), "parseMessagesFromResponse", "");
        // Returns null rather than an empty list, so callers and database helpers must accept
        // null.
        if (response == null || response.length() == 0) {
            return null;
        }

        List<MessageEntity> tempMsgList = new ArrayList<>();
        MessageEntity tempMsg;
        for (int i = 0; i < response.length(); i++) {
            tempMsg = ParseUtils.parseMsgFromSession(response.optJSONObject(i));
            if (tempMsg != null) {
                tempMsgList.add(tempMsg);
            }
        }
        return tempMsgList;
    }

    /**
     * Public so subclasses can parse sessions inside onCurrentLoadSuccess.
     */
    public List<SessionEntity> parseSessionsFromResponse(JSONArray response) {
        LogUtils.logInfo(getClass(), "parseSessionsFromResponse", "");
        if (response == null || response.length() == 0) {
            return null;
        }
        JSONObject tempObject;
        List<SessionEntity> result = new ArrayList<>();
        SessionEntity tempEntity;
        for (int i = 0; i < response.length(); i++) {
            tempObject = response.optJSONObject(i);
            // optInt yields 0 when session_type is missing or not numeric, so such elements match
            // only a subclass whose type is 0. Non-object elements are skipped before parsing.
            if (tempObject != null && tempObject.optInt("session_type") == getSessionType()) {
                tempEntity = ParseUtils.parseSessionItem(tempObject);
                if (tempEntity != null) {
                    result.add(tempEntity);
                }
            }
        }
        return result;
    }

    /**
     * 解析响应中的用户信息
     */
    private List<UserInfoEntity> parseUsersFromResponse(JSONArray response) {
        LogUtils.logInfo(getClass(), "parseUsersFromResponse", "");
        if (response == null || response.length() == 0) {
            return null;
        }
        List<UserInfoEntity> result = new ArrayList<>();
        UserInfoEntity tempUser;
        for (int i = 0; i < response.length(); i++) {
            tempUser = ParseUtils.parseUserInfoFromSession(response.optJSONObject(i));
            if (tempUser != null) {
                result.add(tempUser);
            }
        }
        return result;
    }

    /**
     * Unlike sessions, groups and members are not filtered by session_type; every element is
     * offered to ParseUtils.
     */
    public List<GroupEntity> parseGroupsFromResponse(JSONArray response) {
        LogUtils.logInfo(getClass(), "parseGroupsFromResponse", "");
        if (response == null || response.length() == 0) {
            return null;
        }
        List<GroupEntity> result = new ArrayList<>();
        GroupEntity tempGroup;
        for (int i = 0; i < response.length(); i++) {
            tempGroup = ParseUtils.parseGroupInfoFromSession(response.optJSONObject(i));
            if (tempGroup != null) {
                result.add(tempGroup);
            }
        }
        return result;
    }

    /**
     * Elements that are not JSON objects reach ParseUtils as null from optJSONObject.
     */
    public List<GroupMemberEntity> parseMembersFromResponse(JSONArray response) {
        LogUtils.logInfo(getClass(), "parseMembersFromResponse", "");
        if (response == null || response.length() == 0) {
            return null;
        }
        List<GroupMemberEntity> result = new ArrayList<>();
        GroupMemberEntity tempMember;
        for (int i = 0; i < response.length(); i++) {
            tempMember = ParseUtils.parseMemberInfoFromSession(response.optJSONObject(i));
            if (tempMember != null) {
                result.add(tempMember);
            }
        }
        return result;
    }
}
