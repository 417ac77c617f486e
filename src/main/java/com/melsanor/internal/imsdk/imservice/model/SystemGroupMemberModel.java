/*
 * Holds the member and group fields of a system message's content. parseJson fills them from a
 * JSON object and returns this for chaining, and the JSON constructor delegates to it.
 * SystemMessageModel builds this model for message type 6.
 */
package com.melsanor.internal.imsdk.imservice.model;

import java.io.Serializable;

import org.json.JSONObject;

public class SystemGroupMemberModel extends BaseModel implements Serializable {

    private int mMemberId;
    private String mMemberName;
    private int mGroupId;
    private String mGroupName;

    public SystemGroupMemberModel() {

    }

    public int getGroupId() {
        return mGroupId;
    }

    public String getGroupName() {
        return mGroupName;
    }

    public int getMemberId() {
        return mMemberId;
    }

    public String getMemberName() {
        return mMemberName;
    }

    /**
     * Missing keys give 0 for the ids and an empty string for the names, through optInt and
     * optString. A null object leaves every field as it was.
     */
    public SystemGroupMemberModel parseJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            mMemberId = jsonObject.optInt("member_id");
            mMemberName = jsonObject.optString("member_name");

            mGroupId = jsonObject.optInt("group_id");
            mGroupName = jsonObject.optString("group_name");
        }
        return this;
    }

    public void setGroupId(int groupId) {
        mGroupId = groupId;
    }

    public void setGroupName(String groupName) {
        mGroupName = groupName;
    }

    public void setMemberId(int memberId) {
        mMemberId = memberId;
    }

    public void setMemberName(String memberName) {
        mMemberName = memberName;
    }

    /**
     * Delegates to parseJson, so a null JSON object leaves the ids at 0 and the names null.
     */
    public SystemGroupMemberModel(JSONObject jsonObject) {
        parseJson(jsonObject);
    }
}
