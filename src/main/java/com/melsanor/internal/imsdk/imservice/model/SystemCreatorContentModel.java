/*
 * Holds the creator and group fields of a system message's content. parseJson fills them from a
 * JSON object and returns this so the call can be chained, and the JSON constructor simply
 * delegates to it. SystemMessageModel builds this model for message type 3.
 */
package com.melsanor.internal.imsdk.imservice.model;

import java.io.Serializable;

import org.json.JSONObject;

public class SystemCreatorContentModel extends BaseModel implements Serializable {

    private int mCreatorId;
    private String mCreatorName;
    private int mGroupId;
    private String mGroupName;

    public SystemCreatorContentModel() {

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

    /**
     * Missing keys give 0 for the ids and an empty string for the names, through optInt and
     * optString. A null object leaves every field unchanged.
     */
    public SystemCreatorContentModel parseJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            mCreatorId = jsonObject.optInt("creator_id");
            mCreatorName = jsonObject.optString("creator_name");

            mGroupId = jsonObject.optInt("group_id");
            mGroupName = jsonObject.optString("group_name");
        }
        return this;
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

    /**
     * Delegates to parseJson, so a null JSON object leaves the ids at 0 and the names null.
     */
    public SystemCreatorContentModel(JSONObject jsonObject) {
        parseJson(jsonObject);
    }
}
