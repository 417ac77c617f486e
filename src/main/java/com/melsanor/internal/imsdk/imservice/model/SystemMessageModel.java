/*
 * Parses one system message from JSON. It reads the creation time and the message type first, and
 * the type then picks which content model is built from the nested message_content object. The
 * content is stored as a BaseModel, so a caller has to check getType() before casting it.
 */
package com.melsanor.internal.imsdk.imservice.model;

import java.io.Serializable;

import org.json.JSONObject;

public class SystemMessageModel extends BaseModel implements Serializable {

    private BaseModel mContent;
    private String mCreateTime;
    private int mType;

    public SystemMessageModel() {

    }

    public BaseModel getContent() {
        return mContent;
    }

    public String getCreateTime() {
        return mCreateTime;
    }

    public int getType() {
        return mType;
    }

    public SystemMessageModel parseJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            // create_ts is kept as a string and is not parsed into a number.
            mCreateTime = jsonObject.optString("create_ts");
            mType = jsonObject.optInt("message_type");

            // optJSONObject returns null when message_content is missing or is not an object; the
            // chosen content constructor then leaves its fields at their defaults.
            JSONObject jsonContent = jsonObject.optJSONObject("message_content");
            // 根据消息类型解析不同的内容模型
            switch (mType) {
                // Types 2, 4 and 5 share the group content model. A type outside 1 to 6 leaves
                // mContent untouched, so it stays null on a new instance and keeps its earlier
                // value when parseJson runs again.
                case 1:
                    mContent = new SystemPeerContentModel(jsonContent);
                    break;
                case 2:
                case 4:
                case 5:
                    mContent = new SystemGroupContentModel(jsonContent);
                    break;
                case 3:
                    mContent = new SystemCreatorContentModel(jsonContent);
                    break;
                case 6:
                    mContent = new SystemGroupMemberModel(jsonContent);
                    break;
            }
        }
        return this;
    }

    public void setContent(BaseModel content) {
        mContent = content;
    }

    public void setCreateTime(String createTime) {
        mCreateTime = createTime;
    }

    public void setType(int type) {
        mType = type;
    }

    public SystemMessageModel(JSONObject jsonObject) {
        parseJson(jsonObject);
    }
}
