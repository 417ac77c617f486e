/*
 * Turns one entry of the group message history JSON into a message marked as received.
 */
package com.melsanor.internal.imsdk.imservice.model;

import org.json.JSONObject;

/**
 * A group text message read from the history answer (message type 0x11).
 */
public class GroupTextMessageModel extends BaseMessageModel {

    /**
     * With a null object every field keeps its default, status included (0). Otherwise a missing
     * key gives 0 or "" through optInt and optString, and status is always set to 3.
     */
    public GroupTextMessageModel(JSONObject jsonObj) {
        if (jsonObj != null) {
            setCreated(jsonObj.optInt("create_ts"));
            setFromId(jsonObj.optInt("im_user_id"));
            setToId(jsonObj.optInt("group_id"));
            setContent(jsonObj.optString("message_data"));
            setMsgType(jsonObj.optInt("message_type"));
            setFromName(jsonObj.optString("user_name"));
            setStatus(3);
        }
    }
}
