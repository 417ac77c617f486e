/*
 * Holds one session's ids read from JSON: the session id and type, the object id, and the last
 * read and last received message ids. It can be built empty and filled by setters, or built from a
 * JSON object. parseJson can also be called again to refresh an existing instance.
 */
package com.melsanor.internal.imsdk.imservice.model;

import java.io.Serializable;

import org.json.JSONObject;

public class SessionModel extends BaseModel implements Serializable{
    private int mLastReadMsgId;
    private int mLastReceiveMsgId;
    private int mObjectId;
    private int mSessionId;
    private int mSessionType;

    public SessionModel() {
    }

    public SessionModel(JSONObject jsonObject) {
        parseJson(jsonObject);
    }

    public int getLastReadMsgId() {
        return mLastReadMsgId;
    }

    public int getLastReceiveMsgId() {
        return mLastReceiveMsgId;
    }

    public int getObjectId() {
        return mObjectId;
    }

    public int getSessionId() {
        return mSessionId;
    }

    public int getSessionType() {
        return mSessionType;
    }


    /**
     * Always returns this, even for a null object, which leaves the fields unchanged. The
     * last-received id comes from the key latest_receive_msgid, not last_receive_msgid. Missing
     * keys read as 0.
     */
    public SessionModel parseJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            setLastReadMsgId(jsonObject.optInt("last_read_msgid"));
            setLastReceiveMsgId(jsonObject.optInt("latest_receive_msgid"));
            setObjectId(jsonObject.optInt("object_id"));
            setSessionId(jsonObject.optInt("session_id"));
            setSessionType(jsonObject.optInt("session_type"));
        }

        return this;

    }

    public void setLastReadMsgId(int lastReadMsgId) {
        mLastReadMsgId = lastReadMsgId;
    }

    public void setLastReceiveMsgId(int lastReceiveMsgId) {
        mLastReceiveMsgId = lastReceiveMsgId;
    }

    public void setObjectId(int objectId) {
        mObjectId = objectId;
    }

    public void setSessionId(int sessionId) {
        mSessionId = sessionId;
    }

    public void setSessionType(int sessionType) {
        mSessionType = sessionType;
    }
}
