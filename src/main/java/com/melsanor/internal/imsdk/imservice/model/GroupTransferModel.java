/*
 * Plain holder for a group transfer: the group id and name, the creator's id and name, and the
 * peer's id and name. It has no parsing; every field is set only through its setters and starts as
 * null or 0.
 */
package com.melsanor.internal.imsdk.imservice.model;

import java.io.Serializable;

public class GroupTransferModel extends BaseModel implements Serializable{
    private int mCreatorId;
    private String mCreatorName;
    private int mGroupId;
    private String mGroupName;
    /**
     * mPeerId and mPeerName are set independently, so one can be filled while the other is still 0
     * or null.
     */
    private int mPeerId;
    private String mPeerName;

    public GroupTransferModel() {
    }

    public int getCreatorId() {
        return mCreatorId;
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

    public int getPeerId() {
        return mPeerId;
    }

    public String getPeerName() {
        return mPeerName;
    }

    public void setCreatorId(int creatorId) {
        mCreatorId = creatorId;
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

    public void setPeerId(int peerId) {
        mPeerId = peerId;
    }

    public void setPeerName(String peerName) {
        mPeerName = peerName;
    }
}
