/*
 * Deprecated carrier for a member identity change notification. It holds the notify type, the
 * group, the affected user's id and name, a degree value, the creator id and the member list. It
 * is filled either field by field through the setters or in one step from the protobuf
 * notification.
 */
package com.melsanor.internal.imsdk.imservice.model;

import com.melsanor.internal.imsdk.protobuf.IMGroup;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class MemberIdentityPushModel extends BaseModel implements Serializable {
    private int mCreatorId;
    /**
     * Set only from the notification's degree field or through setDegree; no range is enforced
     * here.
     */
    private int mDegree;
    private int mGroupId;
    private List<Integer> mMembers;
    private int mPushType;
    private int mUserId;
    private String mUserName;

    public MemberIdentityPushModel() {
    }

    public int getCreatorId() {
        return mCreatorId;
    }

    public int getDegree() {
        return mDegree;
    }

    public int getGroupId() {
        return mGroupId;
    }

    public List<Integer> getMembers() {
        return mMembers;
    }

    public int getPushType() {
        return mPushType;
    }

    public int getUserId() {
        return mUserId;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setCreatorId(int creatorId) {
        mCreatorId = creatorId;
    }

    public void setDegree(int degree) {
        mDegree = degree;
    }

    public void setGroupId(int groupId) {
        mGroupId = groupId;
    }

    public void setMembers(List<Integer> members) {
        mMembers = members;
    }

    public void setPushType(int pushType) {
        mPushType = pushType;
    }

    public void setUserId(int userId) {
        mUserId = userId;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    /**
     * A null notification leaves all fields at null or 0. mMembers holds the list reference the
     * notification returns; no copy is made here.
     */
    public MemberIdentityPushModel(IMGroup.IMGroupMemberIdentityAlterNotify notify){
        if (notify == null) {
            return;
        }

        setPushType(notify.getNotifyType());
        setGroupId(notify.getGroupId());
        setUserId(notify.getUserId());
        setUserName(notify.getUserName());
        setDegree(notify.getDegree());
        setCreatorId(notify.getCreatorId());
        setMembers(notify.getMemberListList());
    }
}
