/*
 * Deprecated carrier for a group base-info change notification. It copies the notify type, group
 * details, creator and three lists into plain fields. The notification constructor fills the
 * fields from protobuf, while the no-argument constructor plus setters build one by hand. Lists
 * are stored by reference as the notification returns them.
 */
package com.melsanor.internal.imsdk.imservice.model;

import com.melsanor.internal.imsdk.protobuf.IMGroup;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class GroupPushModel extends BaseModel implements Serializable {

    private int mCreatorId;
    private String mCreatorName;
    private int mForbid;
    private String mGroupDesc;
    private int mGroupId;
    private String mGroupName;
    private String mGroupPortrait;
    /**
     * Filled from the notification's member list field, separate from mUserIds.
     */
    private List<Integer> mMembers;
    private int mPushType;

    /**
     * mUserIds and mUserNames come from the notification's user id and user name lists and are
     * kept as two separate lists. Nothing here checks that they have the same length or line up by
     * index.
     */
    private List<Integer> mUserIds;
    private List<String> mUserNames;

    public GroupPushModel() {
    }

    public int getCreatorId() {
        return mCreatorId;
    }

    public String getCreatorName() {
        return mCreatorName;
    }

    public int getForbid() {
        return mForbid;
    }

    public String getGroupDesc() {
        return mGroupDesc;
    }

    public int getGroupId() {
        return mGroupId;
    }

    public String getGroupName() {
        return mGroupName;
    }

    public String getGroupPortrait() {
        return mGroupPortrait;
    }

    public List<Integer> getMembers() {
        return mMembers;
    }

    public int getPushType() {
        return mPushType;
    }

    public List<Integer> getUserIds() {
        return mUserIds;
    }

    public List<String> getUserNames() {
        return mUserNames;
    }

    public void setCreatorId(int creatorId) {
        mCreatorId = creatorId;
    }

    public void setCreatorName(String creatorName) {
        mCreatorName = creatorName;
    }

    public void setForbid(int forbid) {
        mForbid = forbid;
    }

    public void setGroupDesc(String groupDesc) {
        mGroupDesc = groupDesc;
    }

    public void setGroupId(int groupId) {
        mGroupId = groupId;
    }

    public void setGroupName(String groupName) {
        mGroupName = groupName;
    }

    public void setGroupPortrait(String groupPortrait) {
        mGroupPortrait = groupPortrait;
    }

    public void setMembers(List<Integer> members) {
        mMembers = members;
    }

    public void setPushType(int pushType) {
        mPushType = pushType;
    }

    public void setUserIds(List<Integer> userIds) {
        mUserIds = userIds;
    }

    public void setUserNames(List<String> userNames) {
        mUserNames = userNames;
    }

    /**
     * A null notification returns early with every field null or 0, including the three lists, so
     * callers reading getMembers() must handle null. mForbid takes the forbidden field and
     * mPushType the notify type.
     */
    public GroupPushModel(IMGroup.IMGroupBaseInfoAlterNotify notify){
        if (notify == null) {
            return;
        }

        setPushType(notify.getNotifyType());
        setGroupId(notify.getGroupId());
        setGroupName(notify.getGroupName());
        setGroupDesc(notify.getGroupDescrp());
        setGroupPortrait(notify.getGroupPortrait());
        setForbid(notify.getForbidden());
        setCreatorId(notify.getCreatorId());
        setCreatorName(notify.getCreatorName());
        setUserIds(notify.getUserIdList());
        setUserNames(notify.getUserNameList());
        setMembers(notify.getMemberListList());
    }
}
