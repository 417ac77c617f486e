/*
 * Adds the consult ids and identities of a teacher-service exchange to the chat message fields, as
 * plain fields with getters and setters.
 */
package com.melsanor.internal.imsdk.imservice.model;

/**
 * A consult (teacher service) message of the IM SDK. status: 1 sending, 2 failed, 3 sent or received.
 */
public class BaseConsultMsgModel extends BaseMessageModel {

    /**
     * All the int fields below stay 0 until a setter runs, so a 0 read back can't be told apart
     * from a value that was never set.
     */
    protected int toIdentity;
    protected int fromIdentity;
    protected int fromSource;
    protected int orderId;
    protected int chanceId;
    protected int consultId;
    protected int service;
    protected int result;

    public BaseConsultMsgModel() {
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

    /**
     * Uses the runtime class's simple name, so a ConsultTextMessageModel prints as such. Of the
     * consult fields, only orderId and chanceId are printed; identities, source, consultId,
     * service and result are left out.
     */
    @Override
    public String toString() {
        return getClass().getSimpleName() + "{msgId=" + msgId + ", fromId=" + fromId + ", toId=" + toId
                + ", msgType=" + msgType + ", displayType=" + displayType + ", status=" + status
                + ", orderId=" + orderId + ", chanceId=" + chanceId + ", created=" + created + ", content=" + content + "}";
    }

}
