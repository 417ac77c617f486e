package com.melsanor.internal.imsdk.imservice.model;

/**
 * A consult (teacher service) message of the IM SDK. status: 1 sending, 2 failed, 3 sent or received.
 */
public class BaseConsultMsgModel extends BaseModel {

    protected int msgId;
    protected int fromId;
    protected int toId;
    protected String content;
    protected int msgType;
    protected int displayType;
    protected int status;
    protected int created;
    protected String fromName;
    protected String portrait;
    protected int toIdentity;
    protected int fromIdentity;
    protected int fromSource;
    protected int orderId;
    protected int chanceId;
    protected int consultId;
    protected int service;
    protected int result;
    protected String extra;

    public BaseConsultMsgModel() {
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

    public int getToIdentity() {
        return toIdentity;
    }

    public void setToIdentity(int toIdentity) {
        this.toIdentity = toIdentity;
    }

    public int getFromIdentity() {
        return fromIdentity;
    }

    public void setFromIdentity(int fromIdentity) {
        this.fromIdentity = fromIdentity;
    }

    public int getFromSource() {
        return fromSource;
    }

    public void setFromSource(int fromSource) {
        this.fromSource = fromSource;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getChanceId() {
        return chanceId;
    }

    public void setChanceId(int chanceId) {
        this.chanceId = chanceId;
    }

    public int getConsultId() {
        return consultId;
    }

    public void setConsultId(int consultId) {
        this.consultId = consultId;
    }

    public int getService() {
        return service;
    }

    public void setService(int service) {
        this.service = service;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /** The content as the socket sends it: its UTF-8 bytes. */
    public byte[] getSendContent() {
        return content == null ? null : content.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{msgId=" + msgId + ", fromId=" + fromId + ", toId=" + toId
                + ", msgType=" + msgType + ", displayType=" + displayType + ", status=" + status
                + ", orderId=" + orderId + ", chanceId=" + chanceId + ", created=" + created + ", content=" + content + "}";
    }

}
