/*
 * Group information change notification built from one of three sources: a protobuf
 * IMGroupBaseInfoAlterNotify, the older CommonOfflineNotifyModel, or the JSON body of a
 * UniversalOfflineNotifyModel. Each constructor copies what its source carries through the
 * setters. A null source or body leaves an empty model. Only the protobuf path sets the
 * description, the portrait and the user id and name lists; only the JSON path sets the creator
 * name.
 */
package com.zenvetia.message.im.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.message.im.modules.offlinenotify.model.UniversalOfflineNotifyModel;
import com.melsanor.internal.imsdk.protobuf.IMGroup;

import java.util.List;

import org.json.JSONObject;

public class GroupInfoNotifyModel extends BaseNotifyModel {

    public static ChangeQuickRedirect changeQuickRedirect;

    protected int mForbid;

    /**
     * Hides the field of the same name in BaseNotifyModel. The overriding getGroupName and
     * setGroupName read and write this field, so the inherited one is never set through them.
     */
    protected String mGroupName;

    protected String mGroupDesc;

    protected String mGroupPortrait;

    protected List<String> mUserNames;

    protected List<Integer> mUserIds;

    /**
     * Copies type, group id, creator id, group name, description, portrait, forbid value and both
     * user lists from the protobuf notify. The creator name stays null.
     */
    public GroupInfoNotifyModel(IMGroup.IMGroupBaseInfoAlterNotify model) {
        if (model == null) {
            return;
        }

        setType(model.getNotifyType());
        setGroupId(model.getGroupId());
        setCreatorId(model.getCreatorId());
        setGroupName(model.getGroupName());
        setGroupDesc(model.getGroupDescrp());
        setGroupPortrait(model.getGroupPortrait());
        setForbid(model.getForbidden());
        setUserIds(model.getUserIdList());
        setUserNames(model.getUserNameList());
    }

    @Deprecated
    public GroupInfoNotifyModel(int type, CommonOfflineNotifyModel model) {
        if (model == null || model.getContent() == null) {
            return;
        }

        setType(type);
        setGroupId(model.getContent().getGroupId());
        setCreatorId(model.getContent().getCreatorId());
        setForbid(model.getContent().getForbidden());
    }

    /**
     * Reads group_id, creator_id, creator_name, group_name and forbidden from the body. A missing
     * int key gives 0 and a missing string key gives "". Description, portrait and the user lists
     * stay null.
     */
    public GroupInfoNotifyModel(int type, UniversalOfflineNotifyModel model) {
        if (model == null || model.getNotifyBody() == null) {
            return;
        }
        JSONObject json = model.getNotifyBody();
        if (json == null) {
            return;
        }
        setType(type);

        setGroupId(json.optInt("group_id"));
        setCreatorId(json.optInt("creator_id"));
        setCreatorName(json.optString("creator_name"));
        setGroupName(json.optString("group_name"));
        setForbid(json.optInt("forbidden"));
    }

    public GroupInfoNotifyModel() {
        // empty
    }

    public int getForbid() {
        return mForbid;
    }

    public String getGroupDesc() {
        return mGroupDesc;
    }

    @Override
    public String getGroupName() {
        return mGroupName;
    }

    public String getGroupPortrait() {
        return mGroupPortrait;
    }

    public List<Integer> getUserIds() {
        return mUserIds;
    }

    public List<String> getUserNames() {
        return mUserNames;
    }

    public void setForbid(int forbid) {
        this.mForbid = forbid;
    }

    public void setGroupDesc(String groupDesc) {
        this.mGroupDesc = groupDesc;
    }

    @Override
    public void setGroupName(String groupName) {
        this.mGroupName = groupName;
    }

    public void setGroupPortrait(String groupPortrait) {
        this.mGroupPortrait = groupPortrait;
    }

    public void setUserIds(List<Integer> userIds) {
        // Stores the given list reference as it is; later changes to that list show through
        // getUserIds.
        this.mUserIds = userIds;
    }

    public void setUserNames(List<String> userNames) {
        this.mUserNames = userNames;
    }
}
