/*
 * Fetches pending group operations from the server and applies each one to the matching message
 * stored locally. After checkGroupOperateMsg sends the request, a response is walked item by item:
 * the local message is looked up by the id in "message_data", revoked or shielded according to
 * "message_type", and saved back. The caller's callback hears of success only after every item is
 * handled, or of failure with the status code and exception message. The request uses the context
 * passed in, while result handling uses the constructor's context.
 */
package com.zenvetia.message.im.modules.message;

import android.content.Context;

import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.IMHttpRequestUtils;
import com.zenvetia.message.im.common.LogUtils;
import com.zenvetia.message.im.manager.SimpleImManager;

import app.net.callback.JSONArrayCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupOperateMsgHandler {

	private Context mContext;

	public GroupOperateMsgHandler(Context context) {
		LogUtils.logInfo(GroupOperateMsgHandler.class, "GroupOperateMsgHandler", "constructor");
		this.mContext = context;
	}

	public void checkGroupOperateMsg(Context context, final SimpleImManager.CheckGroupOperateMsgCallback callback) {
		LogUtils.logInfo(GroupOperateMsgHandler.class, "checkGroupOperateMsg", "");
		IMHttpRequestUtils.requestGroupOperateMessage(context, new JSONArrayCallback() {
			@Override
			public void onResponse(JSONArray resp, int statusCode) {
				handleGroupOperateResult(resp);
				if (callback != null) {
					callback.onCheckOperateMsgSuccess();
				}
			}

			@Override
			public void onError(Call call, Exception e, int statusCode) {
				super.onError(call, e, statusCode);
				if (callback != null) {
					callback.onCheckOperateMsgFailed(statusCode, e.getMessage());
				}
			}
		});
	}

	private void handleGroupOperateResult(JSONArray resp) {
		LogUtils.logInfo(GroupOperateMsgHandler.class, "handleGroupOperateResult", "resp=" + (resp == null ? "" : resp.toString()));
		if (resp == null || resp.length() == 0) {
			return;
		}
		for (int i = 0; i < resp.length(); i++) {
			JSONObject item = resp.optJSONObject(i);
			handleSingleOperateMessage(item);
		}
	}

	private void handleSingleOperateMessage(JSONObject resp) {
		if (resp == null) {
			return;
		}
		// optInt yields 0 when the key is missing or not numeric, so such an item looks up id 0
		// and is skipped if no message has that id.
		int localMsgId = resp.optInt("message_data");
		MessageEntity message = IMDBHelper.getMsgFromDB(mContext, localMsgId);
		if (message == null) {
			return;
		}
		int opType = resp.optInt("message_type");
		if (opType == 32) { //撤回操作
			IMMessageHelper.handleRevokeMsg(mContext, message);
		} else if (opType == 33) { //屏蔽操作
			IMMessageHelper.handleShieldMsg(mContext, message);
		}
		// The save happens for any found message, so an unknown operation type rewrites the
		// message unchanged.
		IMDBHelper.saveMsgToDB(mContext, message);
	}
}
