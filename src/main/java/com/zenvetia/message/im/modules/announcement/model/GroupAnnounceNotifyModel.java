/*
 * Carries a group-announcement notification, adding announcement text and update time to the
 * fields BaseNotifyModel holds. Each constructor fills it from a different source: a set
 * notification, a remove notification, an AnnouncementModel with a type chosen by the caller, or
 * the JSON body of an offline notification. A null source returns before any setter runs, leaving
 * the object unfilled.
 */
package com.zenvetia.message.im.modules.announcement.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.message.im.model.BaseNotifyModel;
import com.zenvetia.message.im.modules.offlinenotify.model.UniversalOfflineNotifyModel;
import com.melsanor.internal.imsdk.imservice.model.AnnouncementModel;
import com.melsanor.internal.imsdk.protobuf.IMGroup;

import org.json.JSONObject;

public class GroupAnnounceNotifyModel extends BaseNotifyModel {
    public static ChangeQuickRedirect changeQuickRedirect;


    protected String mAnnouncement;
    protected long mUpdateTime;

    public String getAnnouncement() {
        return this.mAnnouncement;
    }

    public long getUpdateTime() {
        return this.mUpdateTime;
    }

    public void setAnnouncement(String announcement) {
        this.mAnnouncement = announcement;
    }

    public void setUpdateTime(long updateTime) {
        this.mUpdateTime = updateTime;
    }


    /**
     * Empty model for callers that fill it through the setters.
     */
    public GroupAnnounceNotifyModel() {
    }

    public GroupAnnounceNotifyModel(IMGroup.IMGroupSetAnnounceAlterNotify setNotify) {
        if (setNotify == null) {
            return;
        }
        setType(setNotify.getNotifyType());

        setGroupId(setNotify.getGroupId());
        setCreatorId(setNotify.getCreatorId());
        setCreatorName(setNotify.getCreatorName());
        setAnnouncement(setNotify.getAnnounce());
        setGroupName(setNotify.getGroupName());
        setUpdateTime(setNotify.getUpdateTime());
    }

    /**
     * A removal carries no text, so the announcement stays null and the creator and group names
     * are not set; only type, group, creator and time are copied.
     */
    public GroupAnnounceNotifyModel(IMGroup.IMGroupRemoveAnnounceAlterNotify removeNotify) {
        if (removeNotify == null) {
            return;
        }
        setType(removeNotify.getNotifyType());
        setGroupId(removeNotify.getGroupId());
        setCreatorId(removeNotify.getCreatorId());
        setUpdateTime(removeNotify.getUpdateTime());
    }

    /**
     * The type comes from the caller, not the model, and the model's user id becomes the creator
     * id.
     */
    public GroupAnnounceNotifyModel(int notifyType, AnnouncementModel model) {
        if (model == null) {
            return;
        }
        setType(notifyType);

        setGroupId(model.getGroupId());
        setCreatorId(model.getUserId());
        setCreatorName(model.getCreatorName());
        setAnnouncement(model.getAnnouncement());
        setGroupName(model.getGroupName());
        setUpdateTime(model.getUpdateTime());
    }

    /**
     * Only type, group id and creator id are filled; optInt yields 0 when a key is missing or not
     * a number, and the announcement text and update time keep their defaults.
     */
    public GroupAnnounceNotifyModel(int offNotifyType, UniversalOfflineNotifyModel offlineModel) {
        if (offlineModel == null || offlineModel.getNotifyBody() == null) {
            return;
        }
        JSONObject jsonBody = offlineModel.getNotifyBody();
        if (jsonBody == null) {
            return;
        }

        setType(offNotifyType);

        setGroupId(jsonBody.optInt("group_id"));
        setCreatorId(jsonBody.optInt("creator_id"));
    }
}
