/*
 * Builds text chat messages in three ways: locally for sending, from a message already decoded off
 * the network, or from a JSON record. Only the no-argument constructor draws a fresh local id from
 * SequenceNumberMaker; the network path copies the id and the other base fields from the message
 * it is given. getSendContent turns the text into UTF-8 bytes for sending.
 */
package com.melsanor.internal.imsdk.imservice.model;

import com.melsanor.internal.imsdk.imservice.support.SequenceNumberMaker;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public class TextMessageModel extends BaseMessageModel {

    @Deprecated
    public static TextMessageModel buildForSend(String content, UserInfoModel loginUser, BaseInfoModel toUser, int sessionType) {
        loginUser.toString();
        toUser.toString();
        new StringBuilder().append(sessionType).append(" ");
        TextMessageModel msg = new TextMessageModel();
        // The creation time is whole seconds since the epoch, cast to int.
        int curTime = (int) (System.currentTimeMillis()/1000);
        msg.setFromId(loginUser.getPeerId());
        msg.setToId(toUser.getPeerId());
        msg.setCreated(curTime);
        // Session type 2 selects message type 17, and every other session type gets 1.
        int msgType = (sessionType == 2)
                ? 17
                : 1;
        msg.setMsgType(msgType);
        msg.setStatus(1);
        msg.setContent(content);

        return msg;
    }

    // 由网络收到的消息构建文本消息
    public static TextMessageModel parseFromNet(BaseMessageModel baseMsg) {
        TextMessageModel msg = new TextMessageModel(baseMsg);
        msg.setStatus(3);
        return msg;
    }


    @Override
    public String getContent() {
        return content;
    }

    @Override
    public byte[] getSendContent(){
        // Returns null after printing the stack trace if the charset is rejected. A null content
        // throws NullPointerException here.
        byte[] sendContent = null;
        try {
            sendContent = content.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return sendContent;
    }

    public TextMessageModel()
    {
        msgId = SequenceNumberMaker.getInstance().makelocalUniqueMsgId();
    }

    /**
     * Private, so only parseFromNet uses it. It does not call the no-argument constructor, so no
     * new local id is drawn and the network id is kept.
     */
    private TextMessageModel(BaseMessageModel baseMsg) {
        this.msgId = baseMsg.getMsgId();
        this.fromId= baseMsg.getFromId();
        this.toId = baseMsg.getToId();
        this.content = baseMsg.getContent();
        this.msgType = baseMsg.getMsgType();
        this.displayType = baseMsg.getDisplayType();
        this.status = baseMsg.getStatus();
        this.created = baseMsg.getCreated();
    }

    /**
     * Missing keys give 0 and empty text through optInt and optString. msgId, status and
     * displayType are not read from the JSON.
     */
    public void parseJson(JSONObject jsonObj) {
        if (jsonObj != null) {
            setCreated(jsonObj.optInt("create_ts"));
            setFromId(jsonObj.optInt("im_user_id"));
            setToId(jsonObj.optInt("im_peer_id"));
            setContent(jsonObj.optString("message_data"));
            setMsgType(jsonObj.optInt("message_type"));
        }
    }

    /**
     * No local id is assigned on this path, unlike the no-argument constructor.
     */
    public TextMessageModel(JSONObject jsonObj) {
        parseJson(jsonObj);
    }
}
