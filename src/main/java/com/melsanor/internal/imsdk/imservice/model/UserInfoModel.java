/*
 * Copies the logged-in user's id, user name and nickname from the login answer. The user id is
 * stored as the inherited peerId.
 */
package com.melsanor.internal.imsdk.imservice.model;

import com.melsanor.internal.imsdk.protobuf.IMBaseDefine;

/**
 * The logged-in user as the login answer describes it.
 */
public class UserInfoModel extends BaseInfoModel {

    private String userName;
    private String nickName;

    public UserInfoModel(IMBaseDefine.UserInfo userInfo) {
        peerId = userInfo.getUserId();
        userName = userInfo.getUserName();
        nickName = userInfo.getUserNickName();
    }

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    @Override
    public String toString() {
        // Writes the class name as a fixed string, unlike BaseInfoModel's getSimpleName, and adds
        // both names.
        return "UserInfoModel{peerId=" + peerId + ", userName=" + userName + ", nickName=" + nickName + "}";
    }
}
