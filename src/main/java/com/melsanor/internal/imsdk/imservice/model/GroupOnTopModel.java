/*
 * Keeps the user id and group id from a group member top-modify reply. No getters are defined
 * here, and a null reply leaves both ids at 0.
 */
package com.melsanor.internal.imsdk.imservice.model;

import com.melsanor.internal.imsdk.protobuf.IMGroup;

import java.io.Serializable;

public class GroupOnTopModel extends BaseModel implements Serializable {
    private int mUserId;
    private int mGroupId;
    public GroupOnTopModel() {

    }

    public GroupOnTopModel(IMGroup.IMGroupMemberModifyTopResp resp){
        if (resp == null) {
            return;
        }

        mUserId = resp.getUserId();
        mGroupId = resp.getGroupId();
    }
}
