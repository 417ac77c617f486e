/*
 * Receives the peer lookup's result: on success it stores the UserInfoEntity on the activity and
 * sets the window title to its nickname, with 0 as the second argument; on failure it only logs.
 */
package com.zenvetia.message.ui.chat.groupchat;

import android.util.Log;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.message.im.manager.SimpleImManager;

/** The single chat's peer: kept for sending and shown in the title. */
class UserInfoCallback implements SimpleImManager.RequestUserInfoCallback {
    private final SunChatActivity activity;

    UserInfoCallback(SunChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetUserSuccess(UserInfoEntity userInfo) {
        activity.userInfo = userInfo;
        activity.setChatWindowTitle(userInfo.getNickName(), 0);
    }

    @Override
    public void onGetUserFailed(int errCode, String errMsg) {
        // A failure leaves activity.userInfo and the title as they were and only writes a warning
        // with the code and message.
        Log.w(SunChatActivity.TAG, "peer info not had: " + errCode + " " + errMsg);
    }
}
