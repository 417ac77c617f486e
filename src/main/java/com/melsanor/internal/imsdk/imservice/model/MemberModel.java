/*
 * Holds one group member read from a JSON object with the keys id, member_type and name. Parsing
 * happens only in the constructor, because parseJson is private.
 */
package com.melsanor.internal.imsdk.imservice.model;

import java.io.Serializable;

import org.json.JSONObject;

public class MemberModel extends BaseModel implements Serializable{
    private int mId;
    private int mMemberType;
    private String mName;

    public MemberModel(JSONObject jsonObject) {
        parseJson(jsonObject);
    }

    /**
     * A null object leaves the fields at 0 and null, and a missing key gives 0 or an empty string.
     * The constructor does not use the return value.
     */
    private MemberModel parseJson(JSONObject jsonObject) {
        if (jsonObject == null) return null;

        setId(jsonObject.optInt("id"));
        setMemberType(jsonObject.optInt("member_type"));
        setName(jsonObject.optString("name"));

        return this;
    }

    public int getId() {
        return mId;
    }

    public int getMemberType() {
        return mMemberType;
    }

    public String getName() {
        return mName;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setMemberType(int memberType) {
        mMemberType = memberType;
    }

    public void setName(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        return "MemberModel{" +
                "mId=" + mId +
                ", mMemberType=" + mMemberType +
                ", mName='" + mName + '\'' +
                '}';
    }
}
