/*
 * Holds one friend entry read from a JSON object with the keys allow_disturb, friend_id,
 * relation_type and remark. The constructor hands the object to parseJson. parseJson may also be
 * called later to overwrite the fields from another object.
 */
package com.melsanor.internal.imsdk.imservice.model;

import java.io.Serializable;

import org.json.JSONObject;

public class FriendModel extends BaseModel implements Serializable{
    private int mAllowDisturb;
    private int mFriendId;
    private int mRelationType;
    private String mRemark;

    public FriendModel(JSONObject jsonObject) {
        parseJson(jsonObject);
    }

    public int getAllowDisturb() {
        return mAllowDisturb;
    }

    public int getFriendId() {
        return mFriendId;
    }

    public int getRelationType() {
        return mRelationType;
    }

    public String getRemark() {
        return mRemark;
    }


    /**
     * A null object leaves the fields unchanged. Missing keys give 0 for the numbers and an empty
     * string for remark, as optInt and optString do.
     */
    public void parseJson(JSONObject jsonObject) {
        if (jsonObject == null) return;

        setAllowDisturb(jsonObject.optInt("allow_disturb"));
        setFriendId(jsonObject.optInt("friend_id"));
        setRelationType(jsonObject.optInt("relation_type"));
        setRemark(jsonObject.optString("remark"));
    }

    public void setAllowDisturb(int allowDisturb) {
        mAllowDisturb = allowDisturb;
    }

    public void setFriendId(int friendId) {
        mFriendId = friendId;
    }

    public void setRelationType(int relationType) {
        mRelationType = relationType;
    }

    public void setRemark(String remark) {
        mRemark = remark;
    }

    /**
     * Debug text with the remark quoted, for example FriendModel{mAllowDisturb=0, mFriendId=5,
     * mRelationType=1, mRemark='x'}.
     */
    @Override
    public String toString() {
        return "FriendModel{" +
                "mAllowDisturb=" + mAllowDisturb +
                ", mFriendId=" + mFriendId +
                ", mRelationType=" + mRelationType +
                ", mRemark='" + mRemark + '\'' +
                '}';
    }
}
