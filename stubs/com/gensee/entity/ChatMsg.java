// Stand-in for the Gensee live/VOD SDK (com.gensee, live-video SDK, not served): one chat message.
package com.gensee.entity;

/**
 * The time stamp here is the local clock when the object is built, and the type and id are stored
 * with no getter.
 */
public class ChatMsg {
    private final String content;
    private final String richText;
    private final int chatMsgType;
    private final String id;
    private final long timeStamp = System.currentTimeMillis();
    private String sender;
    private long senderId;

    public ChatMsg(String content, String richText, int chatMsgType, String id) {
        this.content = content;
        this.richText = richText;
        this.chatMsgType = chatMsgType;
        this.id = id;
    }

    public String getContent() { return content; }
    public String getRichText() { return richText; }
    public long getTimeStamp() { return timeStamp; }
    public String getSender() { return sender; }
    public void setSender(String sender) { this.sender = sender; }
    public long getSenderId() { return senderId; }
    public void setSenderId(long senderId) { this.senderId = senderId; }
}
