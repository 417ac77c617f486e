/*
 * Holds the id and description of one group, copied once from the group-description answer.
 */
package com.melsanor.internal.imsdk.imservice.model;

import com.melsanor.internal.imsdk.protobuf.IMGroup;

/**
 * The description of a group, from the group-description answer.
 */
public class GroupDescriptionModel extends BaseModel {

    private final int groupId;
    private final String groupDescription;

    /**
     * Both values are read through the protobuf getters, which give 0 or an empty string for an
     * unset field rather than null. The fields are final, so the model never changes after this.
     */
    public GroupDescriptionModel(IMGroup.IMGroupDescpResp resp) {
        groupId = resp.getGroupId();
        groupDescription = resp.getGroupDescp();
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroupDescription() {
        return groupDescription;
    }
}
