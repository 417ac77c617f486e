/*
 * Reads a group's id and name from the JSON content of a system message.
 */
package com.melsanor.internal.imsdk.imservice.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Content of a system message about a group.
 */
public class SystemGroupContentModel extends BaseModel implements Serializable {

    private int mGroupId;
    private String mGroupName;

    /**
     * With a null object the id stays 0 and the name null. For a missing key, optInt gives 0 and
     * optString gives "".
     */
    public SystemGroupContentModel(JSONObject jsonObject) {
        if (jsonObject != null) {
            mGroupId = jsonObject.optInt("group_id");
            mGroupName = jsonObject.optString("group_name");
        }
    }

    public int getGroupId() {
        return mGroupId;
    }

    public String getGroupName() {
        return mGroupName;
    }
}
