/*
 * Bean for one entry of the head-teacher chat list: twenty fields, each with a plain getter and
 * setter and no other logic. The sender and receiver are described by parallel fields: id,
 * account, nickname and name for each side. The unread count, duty and online state, package and
 * teacher are stored beside them. Flags are ints rather than booleans and times are raw strings,
 * so the meaning of their values lives in the code that sets and reads them.
 */
package com.zenvetia.core.greendao.dao;

/**
 * One head-teacher chat as the teacher list shows it: the last message between the student and a
 * teacher, its unread count and the teacher's duty and online state (table TEACHER_CHAT_MESSAGE_ENTITY).
 */
public class TeacherChatMessageEntity {
    /**
     * id is a Long and may be null, whereas every other number here is an int that defaults to 0.
     */
    private Long id;
    private int messageId;
    /**
     * The from-user and to-user each have an id, account, nickname and name. The getters return
     * them as set, with no fallback from one name field to another, so the caller chooses which
     * one to display.
     */
    private int fromUserId;
    private String fromUserAccount;
    private String fromUserNickName;
    private String fromUserName;
    private int toUserId;
    /**
     * sendTime is a string, not a Date; ordering entries by it is only correct if the source uses
     * a sortable format.
     */
    private String sendTime;
    private String toUserAccount;
    private String toUserNickName;
    private String toUserName;
    /**
     * sendFlag and messageType are plain ints; this class defines no constants for their values.
     */
    private int sendFlag;
    private int messageType;
    private String content;
    /**
     * messageCount holds the unread count; nothing here changes it after it is set, so clearing it
     * is up to the caller.
     */
    private int messageCount;
    /**
     * isOnDuty and isOnline are int flags; an entity whose setters were never called reads 0 for
     * both.
     */
    private int isOnDuty;
    /**
     * packageId and packageName link the chat to a course package, and teacherId identifies the
     * teacher separately from fromUserId and toUserId.
     */
    private int packageId;
    private String packageName;
    private int teacherId;
    private int isOnline;

    /**
     * This is the only constructor: every field starts at null or 0 until a setter fills it.
     */
    public TeacherChatMessageEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public int getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(int fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getFromUserAccount() {
        return fromUserAccount;
    }

    public void setFromUserAccount(String fromUserAccount) {
        this.fromUserAccount = fromUserAccount;
    }

    public String getFromUserNickName() {
        return fromUserNickName;
    }

    public void setFromUserNickName(String fromUserNickName) {
        this.fromUserNickName = fromUserNickName;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public int getToUserId() {
        return toUserId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getToUserAccount() {
        return toUserAccount;
    }

    public void setToUserAccount(String toUserAccount) {
        this.toUserAccount = toUserAccount;
    }

    public String getToUserNickName() {
        return toUserNickName;
    }

    public void setToUserNickName(String toUserNickName) {
        this.toUserNickName = toUserNickName;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public int getSendFlag() {
        return sendFlag;
    }

    public void setSendFlag(int sendFlag) {
        this.sendFlag = sendFlag;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public int getIsOnDuty() {
        return isOnDuty;
    }

    public void setIsOnDuty(int isOnDuty) {
        this.isOnDuty = isOnDuty;
    }

    public int getPackageId() {
        return packageId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }
}
