/*
 * Applies group message operations received before login to messages already stored locally. Each
 * entry of the operate section names a stored message through message_data and gives an operation
 * through message_type. Type 32 revokes the message, type 33 shields it, and other types are
 * ignored.
 */
package com.zenvetia.message.im.modules.beflogin;

import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.message.IMMessageHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupOperateMsgsProcessor extends BaseProcessor {
    private SimpleImManager mManager;

    public GroupOperateMsgsProcessor(SimpleImManager manager) {
        LogUtils.logInfo(getClass(), "GroupOperateMsgsProcessor", "constructor");
        mManager = manager;
        mContext = mManager.getAppContext();
    }

    @Override
    public void process(JSONObject resp) {
        LogUtils.logInfo(getClass(), "process", "");
        handleGroupOperateResult(resp.optJSONArray(getProcessorType()));
    }

    @Override
    public String getProcessorType() {
        return IMPreLoginHandler.PROCESSOR_TYPE_OPERATE;
    }

    private void handleGroupOperateResult(JSONArray resp) {
        // The whole array is logged before it is processed.
        LogUtils.logInfo(getClass(), "handleGroupOperateResult", "resp=" + (resp == null ? "" : resp.toString()));
        if (resp == null || resp.length() == 0) {
            return;
        }
        for (int i = 0; i < resp.length(); ++i) {
            handleSingleOperateMessage(resp.optJSONObject(i));
        }
    }

    private void handleSingleOperateMessage(JSONObject message) {
        if (message == null) {
            return;
        }
        // message_data is read as the id of the local message. A message not found locally, or a
        // missing key read as 0 that matches nothing, is skipped.
        MessageEntity dbMsg = IMDBHelper.getMsgFromDB(mContext, message.optInt("message_data"));
        if (dbMsg == null) {
            return;
        }

        // A missing message_type reads as 0 and matches neither branch, so nothing happens.
        int messageType = message.optInt("message_type");
        // 32: revoke, 33: shield
        if (messageType == 32) {
            IMMessageHelper.handleRevokeMsg(mContext, dbMsg);
        } else if (messageType == 33) {
            IMMessageHelper.handleShieldMsg(mContext, dbMsg);
        }
    }
}
