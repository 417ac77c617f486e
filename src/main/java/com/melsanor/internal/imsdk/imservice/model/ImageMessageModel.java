/*
 * Builds an image message from a received message whose content wraps image JSON between fixed
 * start and end markers, copying the base fields and reading the url from that JSON.
 */
package com.melsanor.internal.imsdk.imservice.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An image message; its content is the image JSON between the image tags of a text message.
 */
public class ImageMessageModel extends BaseMessageModel {

    private static final String START = "&$#@~^@[{:";
    private static final String END = ":}]&$~@#@";

    private String url;

    public String getUrl() {
        return url;
    }

    public static ImageMessageModel parseFromNet(BaseMessageModel entity) throws JSONException {
        String content = entity.getContent();
        // The markers are cut off by their lengths, not searched for. The content must be non-null
        // and at least as long as both markers together, or substring throws. The JSON parse
        // throws JSONException on malformed JSON.
        String json = content.substring(START.length(), content.length() - END.length());
        JSONObject object = new JSONObject(json);
        ImageMessageModel msg = new ImageMessageModel();
        msg.setMsgId(entity.getMsgId());
        msg.setFromId(entity.getFromId());
        msg.setToId(entity.getToId());
        msg.setMsgType(entity.getMsgType());
        msg.setDisplayType(entity.getDisplayType());
        msg.setCreated(entity.getCreated());
        // The full marked content is kept, not only the JSON between the markers.
        msg.setContent(content);
        msg.setStatus(3);
        // An empty string when the JSON has no url key.
        msg.url = object.optString("url");
        return msg;
    }
}
