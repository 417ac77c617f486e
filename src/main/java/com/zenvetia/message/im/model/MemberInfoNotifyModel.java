/*
 * Holds one group member's changed state: the affected member's id, nickname, identity level
 * (degree) and mute flag, alongside the type, creator id and group id set through the base model.
 * Each constructor fills the fields from one source: explicit values, a pushed protobuf base-info
 * notify, a pushed identity notify, or an offline notify's content object or JSON body. A null
 * source makes a constructor return at once, so the fields keep Java defaults (0 for the ints,
 * null for the name).
 */
package com.zenvetia.message.im.model;

import com.zenvetia.message.im.modules.offlinenotify.model.UniversalOfflineNotifyModel;
import com.melsanor.internal.imsdk.protobuf.IMGroup;

import org.json.JSONObject;

/**
 * 群成员信息变更类通知
 */
public class MemberInfoNotifyModel extends BaseNotifyModel {

    protected int mUserId;                                  //被操作群成员ID
    protected String mUserName;                             //被操作群成员昵称
    protected int mDegree;                                  //群成员身份
    protected int mForbid;                                  //禁言状态

    public int getUserId() {
        return mUserId;
    }

    public String getUserName() {
        return mUserName;
    }

    public int getDegree() {
        return mDegree;
    }

    public int getForbid() {
        return mForbid;
    }

    public void setUserId(int mUserId) {
        this.mUserId = mUserId;
    }

    public void setUserName(String mUserName) {
        this.mUserName = mUserName;
    }

    public void setDegree(int mDegree) {
        this.mDegree = mDegree;
    }

    public void setForbid(int mForbid) {
        this.mForbid = mForbid;
    }

    public MemberInfoNotifyModel() {
    }

    public MemberInfoNotifyModel(int type, int mCreatorId, int mGroupId, int userId, String userName, int degree,
                                 int forbid) {
        this.mType = type;
        this.mCreatorId = mCreatorId;
        this.mGroupId = mGroupId;
        this.mUserId = userId;
        this.mUserName = userName;
        this.mDegree = degree;
        this.mForbid = forbid;
    }


    /**
     * Copies every member field from a pushed base-info notify, including the mute flag, which the
     * identity notify below does not carry.
     */
    public MemberInfoNotifyModel(IMGroup.IMMemberBaseInfoAlterNotify notify) {
        if (notify == null) {
            return;
        }

        this.setCreatorId(notify.getCreatorId());
        this.setGroupId(notify.getGroupId());
        this.setType(notify.getNotifyType());

        this.setForbid(notify.getForbidden());
        this.setDegree(notify.getDegree());
        this.setUserId(notify.getUserId());
        this.setUserName(notify.getName());
    }

    /**
     * The identity notify has no mute field, so mForbid stays 0 here, and the degree comes from
     * its degreeV2 field rather than a plain degree.
     */
    public MemberInfoNotifyModel(IMGroup.IMGroupMemberIdentityAlterNotify notify) {
        if (notify == null) {
            return;
        }

        this.setCreatorId(notify.getCreatorId());
        this.setGroupId(notify.getGroupId());
        this.setType(notify.getNotifyType());

        this.setDegree(notify.getDegreeV2());
        this.setUserId(notify.getUserId());
        this.setUserName(notify.getUserName());
    }

    @Deprecated
    public MemberInfoNotifyModel(int type, CommonOfflineNotifyModel model) {
        // A missing content object leaves even the type unset, because setType runs only after
        // this check.
        if (model == null || model.getContent() == null) {
            return;
        }
        this.setType(type);
        this.setUserId(model.getContent().getUserId());
        this.setUserName(model.getContent().getUserName());
        this.setGroupId(model.getContent().getGroupId());
        this.setCreatorId(model.getContent().getCreatorId());
        this.setDegree(model.getContent().getDegree());
        this.setForbid(model.getContent().getForbidden());
    }

    /**
     * optInt returns 0 and optString returns an empty string for an absent key, so a body lacking
     * "user_id" gives userId 0 and userName "" instead of an exception.
     */
    public MemberInfoNotifyModel(int type, UniversalOfflineNotifyModel model) {
        if (model == null || model.getNotifyBody() == null) {
            return;
        }

        JSONObject json = model.getNotifyBody();

        if (json == null) {
            return;
        }

        setType(type);
        setUserId(json.optInt("user_id"));
        setUserName(json.optString("user_name"));
        setGroupId(json.optInt("group_id"));
        setCreatorId(json.optInt("creator_id"));
        // The JSON key is "degree_v2", which matches the V2 degree the pushed identity notify
        // uses.
        setDegree(json.optInt("degree_v2"));
        setForbid(json.optInt("forbidden"));
    }
}
