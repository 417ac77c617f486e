/*
 * Holds one group record with twelve int and string values. It is either built empty and filled by
 * the setters or read from a JSON object. parseJson maps snake_case keys onto the fields and
 * returns the same instance, so a caller can write new GroupModel().parseJson(json) and keep the
 * result. The JSON constructor forwards to parseJson and drops its return value.
 */
package com.melsanor.internal.imsdk.imservice.model;

import java.io.Serializable;

import org.json.JSONObject;

public class GroupModel extends BaseModel implements Serializable{
    private int mAllowDisturb;
    private int mCreatorId;
    private int mForbidden;
    private String mGroupDesc;
    private int mGroupId;
    private String mGroupName;
    private int mGroupType;
    /**
     * Stored as int, unlike the long update time in AnnouncementModel; parseJson reads it with
     * optInt.
     */
    private int mLastChatTs;
    private String mMemberName;
    /**
     * Read as a single count from member_num; it is not derived from any member list.
     */
    private int mMemberNum;
    private int mMemberType;
    private int mOnTop;

    public GroupModel() {
    }

    public GroupModel(JSONObject jsonObject) {
        parseJson(jsonObject);
    }

    public int getAllowDisturb() {
        return mAllowDisturb;
    }

    public int getCreatorId() {
        return mCreatorId;
    }

    public int getForbidden() {
        return mForbidden;
    }

    public String getGroupDesc() {
        return mGroupDesc;
    }

    public int getGroupId() {
        return mGroupId;
    }

    public String getGroupName() {
        return mGroupName;
    }

    public int getGroupType() {
        return mGroupType;
    }

    public int getLastChatTs() {
        return mLastChatTs;
    }

    public String getMemberName() {
        return mMemberName;
    }

    public int getMemberNum() {
        return mMemberNum;
    }

    public int getMemberType() {
        return mMemberType;
    }

    public int getOnTop() {
        return mOnTop;
    }

    /**
     * Returns null only for a null object, and then leaves the fields untouched. The constructor
     * ignores that result, so new GroupModel(null) gives an object with default fields. Missing
     * keys read as 0 or an empty string. Example: {"group_id":7,"group_name":"a"} gives mGroupId
     * 7, mGroupName "a", mGroupDesc "" and every other int 0.
     */
    public GroupModel parseJson(JSONObject jsonObject) {
        if (jsonObject == null) return null;

        setAllowDisturb(jsonObject.optInt("allow_disturb"));
        setCreatorId(jsonObject.optInt("creator_id"));
        setForbidden(jsonObject.optInt("forbidden"));
        // The JSON key is group_descrp, not group_desc. A group_desc key would be ignored and the
        // description would stay empty.
        setGroupDesc(jsonObject.optString("group_descrp"));
        setGroupId(jsonObject.optInt("group_id"));
        setGroupName(jsonObject.optString("group_name"));
        setGroupType(jsonObject.optInt("group_type"));
        setLastChatTs(jsonObject.optInt("last_chat_ts"));
        setMemberName(jsonObject.optString("member_name"));
        setMemberNum(jsonObject.optInt("member_num"));
        setMemberType(jsonObject.optInt("member_type"));
        setOnTop(jsonObject.optInt("on_top"));

        return this;
    }

    public void setAllowDisturb(int allowDisturb) {
        mAllowDisturb = allowDisturb;
    }

    public void setCreatorId(int creatorId) {
        mCreatorId = creatorId;
    }

    public void setForbidden(int forbidden) {
        mForbidden = forbidden;
    }

    public void setGroupDesc(String groupDesc) {
        mGroupDesc = groupDesc;
    }

    public void setGroupId(int groupId) {
        mGroupId = groupId;
    }

    public void setGroupName(String groupName) {
        mGroupName = groupName;
    }

    public void setGroupType(int groupType) {
        mGroupType = groupType;
    }

    public void setLastChatTs(int lastChatTs) {
        mLastChatTs = lastChatTs;
    }

    public void setMemberName(String memberName) {
        mMemberName = memberName;
    }

    public void setMemberNum(int memberNum) {
        mMemberNum = memberNum;
    }

    public void setMemberType(int memberType) {
        mMemberType = memberType;
    }

    public void setOnTop(int onTop) {
        mOnTop = onTop;
    }

    /**
     * Debug text listing every field with strings quoted, for example mGroupDesc='' when the key
     * was missing.
     */
    @Override
    public String toString() {
        return "GroupModel{" +
                "mAllowDisturb=" + mAllowDisturb +
                ", mCreatorId=" + mCreatorId +
                ", mForbidden=" + mForbidden +
                ", mGroupDesc='" + mGroupDesc + '\'' +
                ", mGroupId=" + mGroupId +
                ", mGroupName='" + mGroupName + '\'' +
                ", mGroupType=" + mGroupType +
                ", mLastChatTs=" + mLastChatTs +
                ", mMemberName='" + mMemberName + '\'' +
                ", mMemberNum=" + mMemberNum +
                ", mMemberType=" + mMemberType +
                ", mOnTop=" + mOnTop +
                '}';
    }


}
