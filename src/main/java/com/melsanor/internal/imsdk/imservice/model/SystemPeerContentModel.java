/*
 * Reads a peer's id and name from the JSON content of a system message.
 */
package com.melsanor.internal.imsdk.imservice.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Content of a system message about a peer user.
 */
public class SystemPeerContentModel extends BaseModel implements Serializable {

    private int mPeerId;
    private String mPeerName;

    /**
     * With a null object the id stays 0 and the name null. For a missing key, optInt gives 0 and
     * optString gives "".
     */
    public SystemPeerContentModel(JSONObject jsonObject) {
        if (jsonObject != null) {
            mPeerId = jsonObject.optInt("peer_id");
            mPeerName = jsonObject.optString("peer_name");
        }
    }

    public int getPeerId() {
        return mPeerId;
    }

    public String getPeerName() {
        return mPeerName;
    }
}
