/*
 * Handles the group session section of a response received before login, where group sessions are
 * type 2. A response whose load_type is 1 is skipped entirely. Otherwise the base flow stores
 * messages and users, and the hook then stores sessions, members and groups parsed from the same
 * array.
 */
package com.zenvetia.message.im.modules.beflogin;

import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.manager.SimpleImManager;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupAllSessionProcessor extends BaseSessionProcessor {
    private SimpleImManager mManager;

    public GroupAllSessionProcessor(SimpleImManager manager) {
        LogUtils.logInfo(getClass(), "GroupAllSessionProcessor", "constructor");
        mManager = manager;
        mContext = mManager.getAppContext();
    }

    @Override
    public void process(JSONObject resp) {
        // When load_type is 1 nothing is written, not even the messages and users from the base
        // class.
        if (resp.optInt("load_type") == 1) {
            return;
        }
        super.process(resp);
    }

    @Override
    public int getSessionType() {
        // parseSessionsFromResponse keeps only entries whose session_type is 2.
        return 2;
    }

    @Override
    public String getProcessorType() {
        return IMPreLoginHandler.PROCESSOR_TYPE_GROUP_SESSION;
    }

    @Override
    public void onCurrentLoadSuccess(JSONArray resp) {
        LogUtils.logInfo(getClass(), "onCurrentLoadSuccess", "");
        super.onCurrentLoadSuccess(resp);
        // Each insert receives a list that can be null when the array is empty, though process
        // returns earlier when the section is missing.
        IMDBHelper.addSessionListToDB(mManager.getAppContext(), parseSessionsFromResponse(resp));
        IMDBHelper.insertMembers(mManager.getAppContext(), parseMembersFromResponse(resp));
        IMDBHelper.insertGroups(mManager.getAppContext(), parseGroupsFromResponse(resp));
    }
}
