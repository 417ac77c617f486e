/*
 * Deprecated carrier for a member base-info change notification. It holds the notify type, the
 * group id, the user's id, name, degree and forbidden value, the creator id and the member list.
 * The notification constructor copies every one of these through the setters. The no-argument
 * constructor leaves them all null or 0 for filling by hand.
 */
package com.melsanor.internal.imsdk.imservice.model;

import com.melsanor.internal.imsdk.protobuf.IMGroup;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class MemberInfoPushModel extends BaseModel implements Serializable {
    private int mCreatorId;
    private int mDegree;
    private int mForbid;
    private int mGroupId;
    private List<Integer> mMembers;
    /**
     * Taken from the notification's name field; this class calls it mName, where
     * MemberIdentityPushModel uses mUserName.
     */
    private String mName;
    private int mPushType;
    private int mUserId;

    public MemberInfoPushModel() {
    }

    public int getCreatorId() {
        return mCreatorId;
    }

    public int getDegree() {
        return mDegree;
    }

    public int getForbid() {
        return mForbid;
    }

    public int getGroupId() {
        return mGroupId;
    }

    public List<Integer> getMembers() {
        return mMembers;
    }

    public String getName() {
        return mName;
    }

    public int getPushType() {
        return mPushType;
    }

    public int getUserId() {
        return mUserId;
    }

    public void setCreatorId(int creatorId) {
        mCreatorId = creatorId;
    }

    public void setDegree(int degree) {
        mDegree = degree;
    }

    public void setForbid(int forbid) {
        mForbid = forbid;
    }

    public void setGroupId(int groupId) {
        mGroupId = groupId;
    }

    public void setMembers(List<Integer> members) {
        mMembers = members;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPushType(int pushType) {
        mPushType = pushType;
    }

    public void setUserId(int userId) {
        mUserId = userId;
    }

    /**
     * Returns at once on null. Otherwise mForbid receives the forbidden field and mMembers the
     * member list reference.
     */
    public MemberInfoPushModel(IMGroup.IMMemberBaseInfoAlterNotify notify){
        if (notify == null) {
            return;
        }

        setPushType(notify.getNotifyType());
        setGroupId(notify.getGroupId());
        setDegree(notify.getDegree());
        setName(notify.getName());
        setForbid(notify.getForbidden());
        setUserId(notify.getUserId());
        setCreatorId(notify.getCreatorId());
        setMembers(notify.getMemberListList());
    }
}
