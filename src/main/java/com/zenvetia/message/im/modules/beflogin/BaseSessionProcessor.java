/*
 * Shared handling for session sections of a response received before login. process takes the JSON
 * array stored under getProcessorType(), writes the messages and the users parsed from it to the
 * database, then calls the onCurrentLoadSuccess hook with the same array. The helper parsers share
 * one pattern: each returns null for a null or empty array, and otherwise returns a list that
 * skips entries ParseUtils could not parse. Subclasses pick which sessions are kept through
 * getSessionType and add their own writes in the hook.
 */
package com.zenvetia.message.im.modules.beflogin;

import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.common.ParseUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BaseSessionProcessor extends BaseProcessor {
    @Override
    public void process(JSONObject resp) {
        LogUtils.logInfo(getClass(), "process", "");
        JSONArray array = resp.optJSONArray(getProcessorType());
        // A missing or non-array section ends processing with nothing written and the hook not
        // called.
        if (array == null) {
            return;
        }
        // Messages are saved before users, and both are saved before the hook runs, so subclass
        // writes in the hook happen after them.
        IMDBHelper.saveMsgListToDB(mContext, parseMessagesFromResponse(array));
        IMDBHelper.saveUserList(mContext, parseUsersFromResponse(array));
        onCurrentLoadSuccess(array);
    }

    public abstract int getSessionType();

    /**
     * Extension point that only logs here. Subclasses override it to store sessions, members or
     * groups parsed from the same array.
     */
    public void onCurrentLoadSuccess(JSONArray resp) {
        LogUtils.logInfo(getClass(), "onCurrentLoadSuccess", "");
    }

    private List<MessageEntity> parseMessagesFromResponse(JSONArray resp) {
        LogUtils.logInfo(getClass(), "parseMessagesFromResponse", "");
        // Returns null, not an empty list, so the list passed on to the database helpers can be
        // null.
        if (resp == null || resp.length() == 0) {
            return null;
        }
        List<MessageEntity> results = new ArrayList<>();
        MessageEntity msg;
        for (int i = 0; i < resp.length(); ++i) {
            msg = ParseUtils.parseMsgFromSession(resp.optJSONObject(i));
            if (msg != null) {
                results.add(msg);
            }
        }
        return results;
    }

    private List<UserInfoEntity> parseUsersFromResponse(JSONArray resp) {
        LogUtils.logInfo(getClass(), "parseUsersFromResponse", "");
        if (resp == null || resp.length() == 0) {
            return null;
        }
        List<UserInfoEntity> userList = new ArrayList<>();
        UserInfoEntity user;
        for (int i = 0; i < resp.length(); ++i) {
            user = ParseUtils.parseUserInfoFromSession(resp.optJSONObject(i));
            if (user != null) {
                userList.add(user);
            }
        }
        return userList;
    }

    public List<SessionEntity> parseSessionsFromResponse(JSONArray resp) {
        LogUtils.logInfo(getClass(), "parseSessionResp", "");
        if (resp == null || resp.length() == 0) {
            return null;
        }
        List<SessionEntity> sessionList = new ArrayList<>();
        SessionEntity session;
        JSONObject object;
        for (int i = 0; i < resp.length(); ++i) {
            object = resp.optJSONObject(i);
            if (object == null) {
                continue;
            }

            // Keeps only entries whose session_type equals this processor's type. A missing key
            // reads as 0, so such entries are dropped unless getSessionType returns 0. For
            // example, with type 2, an entry with session_type 1 is skipped.
            if (object.optInt("session_type") != getSessionType()) {
                continue;
            }

            session = ParseUtils.parseSessionItem(object);
            if (session != null) {
                sessionList.add(session);
            }
        }
        return sessionList;
    }

    public List<GroupMemberEntity> parseMembersFromResponse(JSONArray resp) {
        LogUtils.logInfo(getClass(), "parseMembersFromResponse", "");
        if (resp == null || resp.length() == 0) {
            return null;
        }
        List<GroupMemberEntity> results = new ArrayList<>();
        GroupMemberEntity member;
        for (int i = 0; i < resp.length(); ++i) {
            member = ParseUtils.parseMemberInfoFromSession(resp.optJSONObject(i));
            if (member != null) {
                results.add(member);
            }
        }
        return results;
    }

    public List<GroupEntity> parseGroupsFromResponse(JSONArray resp) {
        LogUtils.logInfo(getClass(), "parseGroupsFromResponse", "");
        if (resp == null || resp.length() == 0) {
            return null;
        }
        List<GroupEntity> groupList = new ArrayList<>();
        GroupEntity group;
        for (int i = 0; i < resp.length(); ++i) {
            group = ParseUtils.parseGroupInfoFromSession(resp.optJSONObject(i));
            if (group != null) {
                groupList.add(group);
            }
        }
        return groupList;
    }
}
