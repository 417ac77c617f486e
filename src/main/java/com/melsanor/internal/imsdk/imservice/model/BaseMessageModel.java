/*
 * Holds one chat message as plain mutable fields that the message subclasses fill in. Most fields
 * are read and written only through getters and setters; getSendContent is the one method that
 * derives a value, turning the content into the bytes the socket sends.
 */
package com.melsanor.internal.imsdk.imservice.model;

/**
 * A chat message of the IM SDK. status: 1 sending, 2 failed, 3 sent or received.
 */
public class BaseMessageModel extends BaseModel {

    /**
     * Subclasses fill this in: ConsultTextMessageModel sets a local id in its constructor, and
     * ImageMessageModel copies it from the message it parses.
     */
    protected int msgId;
    protected int fromId;
    protected int toId;
    protected String content;
    protected int msgType;
    protected int displayType;
    /**
     * GroupTextMessageModel and ImageMessageModel set 3 when they build a message; otherwise this
     * stays 0, which is none of the listed states.
     */
    protected int status;
    /**
     * An int, filled by GroupTextMessageModel from the create_ts key of the history JSON.
     */
    protected int created;
    protected String fromName;
    /**
     * Portrait and realName start as empty strings, while content, fromName, toName and extra
     * start as null, so code reading the latter must handle null.
     */
    protected String portrait = "";
    protected String toName;
    protected int fromAppUserId;
    protected int communityIdentity;
    protected int groupIdentity;
    protected String realName = "";
    protected int singleChatType;
    protected String extra;

    public BaseMessageModel() {
    }

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public int getFromId() {
        return fromId;
    }

    public void setFromId(int fromId) {
        this.fromId = fromId;
    }

    public int getToId() {
        return toId;
    }

    public void setToId(int toId) {
        this.toId = toId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCreated() {
        return created;
    }

    public void setCreated(int created) {
        this.created = created;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public int getFromAppUserId() {
        return fromAppUserId;
    }

    public void setFromAppUserId(int fromAppUserId) {
        this.fromAppUserId = fromAppUserId;
    }

    public int getCommunityIdentity() {
        return communityIdentity;
    }

    public void setCommunityIdentity(int communityIdentity) {
        this.communityIdentity = communityIdentity;
    }

    public int getGroupIdentity() {
        return groupIdentity;
    }

    public void setGroupIdentity(int groupIdentity) {
        this.groupIdentity = groupIdentity;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getSingleChatType() {
        return singleChatType;
    }

    public void setSingleChatType(int singleChatType) {
        this.singleChatType = singleChatType;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /** The content as the socket sends it: its UTF-8 bytes. */
    public byte[] getSendContent() {
        // Returns null, not an empty array, when there is no content. The encoding is fixed to
        // UTF-8 whatever the platform default is, so "é" becomes 2 bytes. Each call builds a new
        // array.
        return content == null ? null : content.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        // Prints only the core fields; names, portrait and the identity fields are left out, and
        // the content is printed in full.
        return getClass().getSimpleName() + "{msgId=" + msgId + ", fromId=" + fromId + ", toId=" + toId
                + ", msgType=" + msgType + ", displayType=" + displayType + ", status=" + status
                + ", created=" + created + ", content=" + content + "}";
    }

}
