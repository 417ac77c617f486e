/*
 * Deprecated carrier for a group member list change notification: the notify type, the creator id,
 * the group id and three lists. The constructor copies each from the protobuf notification, and
 * setters allow building one by hand.
 */
package com.melsanor.internal.imsdk.imservice.model;

import com.melsanor.internal.imsdk.protobuf.IMGroup;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class MemberListPushModel extends BaseModel implements Serializable {
    private int mCreatorId;
    private int mGroupId;
    /**
     * Comes from the notification's member list field, while mUserIds and mNames come from its
     * user id and user name lists. The class keeps them as independent lists and does not pair
     * them by index.
     */
    private List<Integer> mMemberList;
    private List<String> mNames;
    private int mPushType;
    private List<Integer> mUserIds;

    public MemberListPushModel() {
    }

    public int getCreatorId() {
        return mCreatorId;
    }

    public int getGroupId() {
        return mGroupId;
    }

    public List<Integer> getMemberList() {
        return mMemberList;
    }

    public List<String> getNames() {
        return mNames;
    }

    public int getPushType() {
        return mPushType;
    }

    public List<Integer> getUserIds() {
        return mUserIds;
    }

    public void setCreatorId(int creatorId) {
        mCreatorId = creatorId;
    }

    public void setGroupId(int groupId) {
        mGroupId = groupId;
    }

    public void setMemberList(List<Integer> memberList) {
        mMemberList = memberList;
    }

    public void setNames(List<String> names) {
        mNames = names;
    }

    public void setPushType(int pushType) {
        mPushType = pushType;
    }

    public void setUserIds(List<Integer> userIds) {
        mUserIds = userIds;
    }

    /**
     * With a null notification all three lists stay null and the ints stay 0.
     */
    public MemberListPushModel(IMGroup.IMGroupMemberListAlterNotify notify){
        if (notify == null) {
            return;
        }

        setPushType(notify.getNotifyType());
        setUserIds(notify.getUserIdList());
        setMemberList(notify.getMemberListList());
        setNames(notify.getUserNameList());
        setCreatorId(notify.getCreatorId());
        setGroupId(notify.getGroupId());
    }
}
