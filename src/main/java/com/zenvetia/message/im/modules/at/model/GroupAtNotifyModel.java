/*
 * Holds one group @ notification, built either from a long-connection protobuf message or from the
 * JSON body of an offline notification. Both constructors write through the setters, using the
 * setters inherited from BaseNotifyModel for type, group id, group name and creator id. A null
 * source returns at once and leaves the fields unset. The two paths fill different fields: only
 * the protobuf path sets the group name and peer ids, and only the offline path sets the creator
 * id.
 */
package com.zenvetia.message.im.modules.at.model;

import com.zenvetia.message.im.model.BaseNotifyModel;
import com.zenvetia.message.im.modules.offlinenotify.model.UniversalOfflineNotifyModel;
import com.melsanor.internal.imsdk.protobuf.IMGroup;

import java.util.List;

import org.json.JSONObject;

public class GroupAtNotifyModel extends BaseNotifyModel {
    protected int mAtType;
    /**
     * 群成员id
     */
    protected int mFromId;
    /**
     * 群成员nickname
     */
    protected String mFromName;
    /**
     * Set only by the protobuf constructor or setPeerIds, so a model built from an offline
     * notification keeps this null.
     */
    protected List<Integer> mPeerIds;
    protected int mAtMsgId;


    /**
     * Leaves every field at its default so callers can fill it through the setters.
     */
    public GroupAtNotifyModel() {

    }

    public int getAtMsgId() {
        return mAtMsgId;
    }

    public int getAtType() {
        return mAtType;
    }

    public int getFromId() {
        return mFromId;
    }

    public String getFromName() {
        return mFromName;
    }

    public List<Integer> getPeerIds() {
        return mPeerIds;
    }

    public void setAtMsgId(int mAtMsgId) {
        this.mAtMsgId = mAtMsgId;
    }

    public void setAtType(int mAtType) {
        this.mAtType = mAtType;
    }

    public void setFromId(int mFromId) {
        this.mFromId = mFromId;
    }

    public void setFromName(String mFromName) {
        this.mFromName = mFromName;
    }

    public void setPeerIds(List<Integer> mPeerIds) {
        this.mPeerIds = mPeerIds;
    }


    /**
     * 长连接@群成员通知
     *
     * @param atNotify
     */
    public GroupAtNotifyModel(IMGroup.IMGroupAtAlterNotify atNotify) {
        if (atNotify == null) {
            return;
        }
        setType(atNotify.getNotifyType());
        setFromId(atNotify.getFromUserId());
        setFromName(atNotify.getFromUserName());
        setGroupId(atNotify.getGroupId());
        setGroupName(atNotify.getGroupName());
        setAtType(atNotify.getGroupAtType());
        setPeerIds(atNotify.getPeerIdList());
        setAtMsgId(atNotify.getMsgId());
    }

    /**
     * 离线@群成员通知model
     *
     * @param type
     * @param offlineNotifyModel
     */
    public GroupAtNotifyModel(int type, UniversalOfflineNotifyModel offlineNotifyModel) {
        // A null model or a null body both give an empty model instead of throwing.
        if (offlineNotifyModel == null || offlineNotifyModel.getNotifyBody() == null) {
            return;
        }
        JSONObject json = offlineNotifyModel.getNotifyBody();
        if (json == null) {
            return;
        }
        // The notify type comes from the caller here, because the offline body is not read for it.
        setType(type);
        // optInt gives 0 and optString gives an empty string when a key is missing, so absent
        // fields become 0 or an empty string, never an exception.
        setGroupId(json.optInt("group_id"));
        setCreatorId(json.optInt("creator_id"));
        setFromId(json.optInt("from_user_id"));
        setFromName(json.optString("from_user_name"));
        setAtType(json.optInt("group_at_type"));
        setAtMsgId(json.optInt("msg_id"));
    }

}
