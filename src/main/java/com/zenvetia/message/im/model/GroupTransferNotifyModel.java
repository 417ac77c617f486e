/*
 * Notification that a group's manager role moved to another member. It can be built from a
 * protobuf IMGroupManagementModifyAlterNotify, the JSON body of a UniversalOfflineNotifyModel, or
 * a GroupTransferModel. It adds the new manager's id and name to the shared group fields, and a
 * null source leaves an empty model.
 */
package com.zenvetia.message.im.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.message.im.modules.offlinenotify.model.UniversalOfflineNotifyModel;
import com.melsanor.internal.imsdk.imservice.model.GroupTransferModel;
import com.melsanor.internal.imsdk.protobuf.IMGroup;

import org.json.JSONObject;

public class GroupTransferNotifyModel extends BaseNotifyModel {

    public static ChangeQuickRedirect changeQuickRedirect;

    protected int mNewManagerId;

    protected String mNewManagerName;

    /**
     * Copies every shared field, including creator and group names, plus the new manager id and
     * name from the protobuf notify.
     */
    public GroupTransferNotifyModel (IMGroup.IMGroupManagementModifyAlterNotify model) {
        if (model == null) {
            return;
        }

        setType(model.getNotifyType());
        setGroupId(model.getGroupId());
        setCreatorId(model.getCreatorId());
        setCreatorName(model.getCreatorName());
        setGroupName(model.getGroupName());
        setNewManagerId(model.getNewManagerId());
        setNewManagerName(model.getNewManagerName());
    }

    /**
     * Reads group_id, creator_id, new_manager_id and new_manager_name. Creator name and group name
     * are not read here and stay null, and missing keys give 0 or "".
     */
    public GroupTransferNotifyModel(int type, UniversalOfflineNotifyModel model) {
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
        setNewManagerId(json.optInt("new_manager_id"));
        setNewManagerName(json.optString("new_manager_name"));
    }

    /**
     * The model's peer becomes the new manager, so getNewManagerId returns the source's getPeerId
     * value and getNewManagerName its getPeerName value.
     */
    public GroupTransferNotifyModel(int type, GroupTransferModel model) {
        if (model == null) {
            return;
        }

        setType(type);
        setCreatorId(model.getCreatorId());
        setCreatorName(model.getCreatorName());
        setGroupId(model.getGroupId());
        setGroupName(model.getGroupName());
        setNewManagerId(model.getPeerId());
        setNewManagerName(model.getPeerName());
    }

    public GroupTransferNotifyModel() {
        // empty
    }

    public int getNewManagerId() {
        return mNewManagerId;
    }

    public String getNewManagerName() {
        return mNewManagerName;
    }

    public void setNewManagerId(int newManagerId) {
        this.mNewManagerId = newManagerId;
    }

    public void setNewManagerName(String newManagerName) {
        this.mNewManagerName = newManagerName;
    }

}
