/*
 * Carries a notification that several members of a group changed, as parallel lists of user ids
 * and user names, plus the type, creator id and group id set through the base model. The
 * constructors build it from explicit values, a pushed protobuf list notify, a legacy offline
 * content object holding a single user, or an offline JSON body holding either a "user" array or
 * one top-level user. Where this class builds both lists itself, index i of the ids pairs with
 * index i of the names.
 */
package com.zenvetia.message.im.model;

import com.zenvetia.message.im.modules.offlinenotify.model.UniversalOfflineNotifyModel;
import com.melsanor.internal.imsdk.protobuf.IMGroup;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 群成员列表变更通知
 */
public class MemberListNotifyModel extends BaseNotifyModel {

    /**
     * Can be null: the explicit-value constructors set no names, and the three-argument one sets
     * neither list.
     */
    protected List<Integer> mUserIds;                 //被操作人ID
    protected List<String> mUserNames;                //被操作人名称

    public List<Integer> getUserIds() {
        return mUserIds;
    }

    public List<String> getUserNames() {
        return mUserNames;
    }

    public void setUserIds(List<Integer> mUserIds) {
        this.mUserIds = mUserIds;
    }

    public void setUserNames(List<String> mUserNames) {
        this.mUserNames = mUserNames;
    }

    public MemberListNotifyModel() {
    }

    public MemberListNotifyModel(int type, int mCreatorId, int mGroupId, List<Integer> userIds) {
        this.mType = type;
        this.mCreatorId = mCreatorId;
        this.mGroupId = mGroupId;
        this.mUserIds = userIds;
    }


    public MemberListNotifyModel(IMGroup.IMGroupMemberListAlterNotify notify) {
        if (notify == null) {
            return;
        }

        this.setCreatorId(notify.getCreatorId());
        this.setGroupId(notify.getGroupId());
        this.setType(notify.getNotifyType());

        // Both lists are stored as the protobuf accessors return them, so each index pairs an id
        // with the name at the same position.
        this.setUserIds(notify.getUserIdList());
        this.setUserNames(notify.getUserNameList());
    }

    @Deprecated
    public MemberListNotifyModel(int type, CommonOfflineNotifyModel model) {
        if (model == null || model.getContent() == null) {
            return;
        }
        // Arrays.asList wraps the single user in a fixed-size one-element list, so a later add on
        // these lists throws UnsupportedOperationException.
        this.setUserIds(Arrays.asList(model.getContent().getUserId()));
        this.setUserNames(Arrays.asList(model.getContent().getUserName()));

        this.setType(type);
        this.setGroupId(model.getContent().getGroupId());
        this.setCreatorId(model.getContent().getCreatorId());
    }

    public MemberListNotifyModel(int type, UniversalOfflineNotifyModel model) {
        if (model == null || model.getNotifyBody() == null) {
            return;
        }

        // Neither field has been assigned yet during construction, so these lines give the loop
        // below mutable lists to append to.
        if (CollectionUtils.isEmpty(mUserIds)) {
            mUserIds = new ArrayList<>();
        }

        if (CollectionUtils.isEmpty(mUserNames)) {
            mUserNames = new ArrayList<>();
        }

        // The type is set before the body is read again, so a null body at that point still yields
        // the type with two empty lists.
        setType(type);
        JSONObject json = model.getNotifyBody();

        if (json == null) {
            return;
        }
        setGroupId(json.optInt("group_id"));
        setCreatorId(json.optInt("creator_id"));

        // For example, {"user":[{"user_id":5,"user_name":"a"},{"user_id":7,"user_name":"b"}]}
        // gives ids [5, 7] and names ["a", "b"].
        JSONArray array = json.optJSONArray("user");

        if (array != null && array.length() > 0) {

            for (int i = 0; i < array.length(); i++) {
                JSONObject tmp = array.optJSONObject(i);
                // Skipping entries that are not objects adds to neither list, so the two lists
                // stay the same length.
                if (tmp != null) {
                    mUserIds.add(tmp.optInt("user_id"));
                    mUserNames.add(tmp.optString("user_name"));
                }
            }

        } else {
            // With no "user" array, or an empty one, the top-level user is used, giving exactly
            // one entry: id 0 and name "" if those keys are absent too.
            mUserIds.add(json.optInt("user_id"));
            mUserNames.add(json.optString("user_name"));
        }

    }

    /**
     * Leaves both lists null, unlike the JSON constructor.
     */
    public MemberListNotifyModel(int type, int groupId, int creatorId) {
        setType(type);
        setGroupId(groupId);
        setCreatorId(creatorId);
    }

}
