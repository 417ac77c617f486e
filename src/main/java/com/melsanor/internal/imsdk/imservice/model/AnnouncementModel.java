/*
 * Holds one group announcement. It is filled by hand through its setters or from one of two
 * protobuf replies: the get-announcement reply or the set-announcement reply. Both reply
 * constructors copy fields through the setters. When given null, they leave every field at its
 * Java default: null strings and zero numbers.
 */
package com.melsanor.internal.imsdk.imservice.model;

import com.melsanor.internal.imsdk.protobuf.IMGroup;

import java.io.Serializable;

public class AnnouncementModel extends BaseModel implements Serializable {
    private String mAnnouncement;
    private String mCreatorName;
    private int mGroupId;
    private String mGroupName;
    private long mUpdateTime;
    private int mUserId;

    public AnnouncementModel() {
    }

    public String getAnnouncement() {
        return mAnnouncement;
    }

    public String getCreatorName() {
        return mCreatorName;
    }

    public int getGroupId() {
        return mGroupId;
    }

    public String getGroupName() {
        return mGroupName;
    }

    public long getUpdateTime() {
        return mUpdateTime;
    }

    public int getUserId() {
        return mUserId;
    }

    public void setAnnouncement(String announcement) {
        mAnnouncement = announcement;
    }

    public void setCreatorName(String creatorName) {
        mCreatorName = creatorName;
    }

    public void setGroupId(int groupId) {
        mGroupId = groupId;
    }

    public void setGroupName(String groupName) {
        mGroupName = groupName;
    }

    public void setUpdateTime(long updateTime) {
        mUpdateTime = updateTime;
    }

    public void setUserId(int userId) {
        mUserId = userId;
    }

    /**
     * The group name is not taken from this reply, so getGroupName() stays null for objects built
     * here. The user id is the reply's own user id.
     */
    public AnnouncementModel(IMGroup.IMGroupGetAnnounceResp resp){
        if (resp == null) {
            return;
        }

        setUserId(resp.getUserId());
        setGroupId(resp.getGroupId());
        setAnnouncement(resp.getAnnounce());
        setCreatorName(resp.getCreatorName());
        setUpdateTime(resp.getUpdateTime());

    }

    /**
     * Unlike the get reply, the user id here is taken from the creator id, and the group name is
     * filled in.
     */
    public AnnouncementModel(IMGroup.IMGroupSetAnnounceResp resp){
        if (resp == null) return;

        setUserId(resp.getCreatorId());
        setCreatorName(resp.getCreatorName());
        setUpdateTime(resp.getUpdateTime());
        setAnnouncement(resp.getAnnounce());
        setGroupId(resp.getGroupId());
        setGroupName(resp.getGroupName());

    }

}
