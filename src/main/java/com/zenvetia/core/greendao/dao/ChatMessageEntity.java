/*
 * Holds one chat message, with its sender, recipient, package and teacher details, as a bean that
 * can be passed between Android components as a Parcelable and copied with clone. A parcel has no
 * field names, so the Parcel constructor must read fields in exactly the order writeToParcel
 * writes them. id is not part of that stream, so an unparcelled copy has a null id. Four flags
 * (fromIsVip, toIsVip, sessionType, groupFlag) are boxed Integers; their getters and the parcel
 * writer turn null into 0.
 */
package com.zenvetia.core.greendao.dao;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatMessageEntity implements Parcelable, Cloneable{

    /**
     * Nullable key; it stays null until assigned and is not written to the parcel.
     */
    private Long id;

    private int messageId;

    private String msgLocalId;

    private int messageType;

    private String content;

    private int sendStatues;

    private String fileLocalPath;

    private String fromUserAccount;

    private int fromUserId;

    private String fromUserNickName;

    private String fromUserName;

    private int sendFlag;

    private int messageCount;

    private String sendTime;

    private String toUserAccount;

    private int toUserId;

    private String toUserNickName;

    private String toUserName;


    private int packageID;

    private String packageName;

    private String role;

    private int teacherID;

    private String fileName;

    /**
     * Boxed so it can hold null when set through the all-fields constructor; getFromIsVip and
     * writeToParcel both report null as 0.
     */
    private Integer fromIsVip;

    private Integer toIsVip;

    /**
     * Unlike the other three boxed flags, its setter takes an Integer, so it can be set back to
     * null after construction.
     */
    private Integer sessionType;

    private Integer groupFlag;

    /**
     * Leaves every reference field, including the four boxed flags, null and every int field 0.
     */
    public ChatMessageEntity() {
    }

    public ChatMessageEntity(Long id) {
        this.id = id;
    }

    /**
     * Assigns each argument to its field unchanged. Besides the no-argument form, this is the only
     * constructor that can leave the boxed flags null. The Parcel constructor always sets them to
     * a number.
     */
    public ChatMessageEntity(Long id, int messageId, String msgLocalId, int messageType, String content,
        int sendStatues, String fileLocalPath, String fromUserAccount, int fromUserId,
        String fromUserNickName, String fromUserName, int sendFlag, int messageCount,
        String sendTime, String toUserAccount, int toUserId, String toUserNickName,
        String toUserName, int packageID, String packageName, String role, int teacherID,
        String fileName, Integer fromIsVip, Integer toIsVip, Integer sessionType,
        Integer groupFlag) {
        this.id = id;
        this.messageId = messageId;
        this.msgLocalId = msgLocalId;
        this.messageType = messageType;
        this.content = content;
        this.sendStatues = sendStatues;
        this.fileLocalPath = fileLocalPath;
        this.fromUserAccount = fromUserAccount;
        this.fromUserId = fromUserId;
        this.fromUserNickName = fromUserNickName;
        this.fromUserName = fromUserName;
        this.sendFlag = sendFlag;
        this.messageCount = messageCount;
        this.sendTime = sendTime;
        this.toUserAccount = toUserAccount;
        this.toUserId = toUserId;
        this.toUserNickName = toUserNickName;
        this.toUserName = toUserName;
        this.packageID = packageID;
        this.packageName = packageName;
        this.role = role;
        this.teacherID = teacherID;
        this.fileName = fileName;
        this.fromIsVip = fromIsVip;
        this.toIsVip = toIsVip;
        this.sessionType = sessionType;
        this.groupFlag = groupFlag;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMessageId() {
        return this.messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getMsgLocalId() {
        return this.msgLocalId;
    }

    public void setMsgLocalId(String msgLocalId) {
        this.msgLocalId = msgLocalId;
    }

    public int getMessageType() {
        return this.messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSendStatues() {
        return this.sendStatues;
    }

    public void setSendStatues(int sendStatues) {
        this.sendStatues = sendStatues;
    }

    public String getFileLocalPath() {
        return this.fileLocalPath;
    }

    public void setFileLocalPath(String fileLocalPath) {
        this.fileLocalPath = fileLocalPath;
    }

    public String getFromUserAccount() {
        return this.fromUserAccount;
    }

    public void setFromUserAccount(String fromUserAccount) {
        this.fromUserAccount = fromUserAccount;
    }

    public int getFromUserId() {
        return this.fromUserId;
    }

    public void setFromUserId(int fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getFromUserNickName() {
        return this.fromUserNickName;
    }

    public void setFromUserNickName(String fromUserNickName) {
        this.fromUserNickName = fromUserNickName;
    }

    public String getFromUserName() {
        return this.fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public int getSendFlag() {
        return this.sendFlag;
    }

    public void setSendFlag(int sendFlag) {
        this.sendFlag = sendFlag;
    }

    public int getMessageCount() {
        return this.messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public String getSendTime() {
        return this.sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getToUserAccount() {
        return this.toUserAccount;
    }

    public void setToUserAccount(String toUserAccount) {
        this.toUserAccount = toUserAccount;
    }

    public int getToUserId() {
        return this.toUserId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public String getToUserNickName() {
        return this.toUserNickName;
    }

    public void setToUserNickName(String toUserNickName) {
        this.toUserNickName = toUserNickName;
    }

    public String getToUserName() {
        return this.toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public int getPackageID() {
        return this.packageID;
    }

    public void setPackageID(int packageID) {
        this.packageID = packageID;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getRole() {
        return this.role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public int getTeacherID() {
        return this.teacherID;
    }

    public void setTeacherID(int teacherID) {
        this.teacherID = teacherID;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * A null flag reads as 0, so callers see no difference between an unset flag and one
     * explicitly set to 0.
     */
    public int getFromIsVip() {
        return fromIsVip == null ? 0 : fromIsVip;
    }

    /**
     * The int argument is autoboxed, so after this call the field is never null.
     */
    public void setFromIsVip(int fromIsVip) {
        this.fromIsVip = fromIsVip;
    }

    public int getToIsVip() {
        return toIsVip == null ? 0 : toIsVip;
    }

    public void setToIsVip(int toIsVip) {
        this.toIsVip = toIsVip;
    }

    /**
     * Returns an Integer but still maps null to Integer 0, so the result is never null.
     */
    public Integer getSessionType() {
        return sessionType == null ? Integer.valueOf(0) : sessionType;
    }

    public void setSessionType(Integer sessionType) {
        this.sessionType = sessionType;
    }

    public int getGroupFlag() {
        return groupFlag == null ? 0 : groupFlag;
    }

    public void setGroupFlag(int groupFlag) {
        this.groupFlag = groupFlag;
    }

    /**
     * Android calls createFromParcel to rebuild an instance on the receiving side, and newArray to
     * allocate typed arrays when a list of these is unparcelled.
     */
    public static final Parcelable.Creator<ChatMessageEntity> CREATOR = new Creator<ChatMessageEntity>() {
        @Override
        public ChatMessageEntity createFromParcel(Parcel source) {
            return new ChatMessageEntity(source);
        }

        @Override
        public ChatMessageEntity[] newArray(int size) {
            return new ChatMessageEntity[size];
        }
    };

    /**
     * Reads values in the same order and with the same types that writeToParcel writes them. For
     * example, the writer starts with messageId as an int and then msgLocalId as a string, so this
     * must read an int and then a string. Any reordering on one side shifts every later field. The
     * four boxed flags always come back non-null, holding 0 where the writer saw null.
     */
    protected ChatMessageEntity(Parcel in) {
        this.messageId = in.readInt();
        this.msgLocalId = in.readString();
        this.messageType = in.readInt();
        this.content = in.readString();
        this.sendStatues = in.readInt();
        this.fileLocalPath = in.readString();
        this.fromUserAccount = in.readString();
        this.fromUserId = in.readInt();
        this.fromUserNickName = in.readString();
        this.fromUserName = in.readString();
        this.sendFlag = in.readInt();
        this.messageCount = in.readInt();
        this.sendTime = in.readString();
        this.toUserAccount = in.readString();
        this.toUserId = in.readInt();
        this.toUserNickName = in.readString();
        this.toUserName = in.readString();
        this.packageID = in.readInt();
        this.packageName = in.readString();
        this.role = in.readString();
        this.teacherID = in.readInt();
        this.fileName = in.readString();
        this.fromIsVip = in.readInt();
        this.toIsVip = in.readInt();
        this.sessionType = in.readInt();
        this.groupFlag = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.messageId);
        dest.writeString(this.msgLocalId);
        dest.writeInt(this.messageType);
        dest.writeString(this.content);
        dest.writeInt(this.sendStatues);
        dest.writeString(this.fileLocalPath);
        dest.writeString(this.fromUserAccount);
        dest.writeInt(this.fromUserId);
        dest.writeString(this.fromUserNickName);
        dest.writeString(this.fromUserName);
        dest.writeInt(this.sendFlag);
        dest.writeInt(this.messageCount);
        dest.writeString(this.sendTime);
        dest.writeString(this.toUserAccount);
        dest.writeInt(this.toUserId);
        dest.writeString(this.toUserNickName);
        dest.writeString(this.toUserName);
        dest.writeInt(this.packageID);
        dest.writeString(this.packageName);
        dest.writeString(this.role);
        dest.writeInt(this.teacherID);
        dest.writeString(this.fileName);
        // writeInt takes a primitive, and unboxing a null Integer would throw
        // NullPointerException, so null flags are written as 0.
        dest.writeInt(this.fromIsVip == null ? 0 : this.fromIsVip);
        dest.writeInt(this.toIsVip == null ? 0 : this.toIsVip);
        dest.writeInt(this.sessionType == null ? 0 : this.sessionType);
        dest.writeInt(this.groupFlag == null ? 0 : this.groupFlag);
    }

    @Override
    public Object clone() {
        // super.clone copies each field value into a new instance. The copy shares the same String
        // references, but reassigning a field on one object does not change the other.
        ChatMessageEntity cloneObject = null;
        try{
            cloneObject = (ChatMessageEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // Returns null only when the catch block has run.
        return cloneObject;
    }

    @Override
    public String toString() {
        // Prints the raw fields, including id and the boxed flags. A flag that is null shows as
        // "null" here, while its getter would return 0.
        return "ChatMessageEntity{" +
                "id=" + id +
                ", messageId=" + messageId +
                ", msgLocalId='" + msgLocalId + '\'' +
                ", messageType=" + messageType +
                ", content='" + content + '\'' +
                ", sendStatues=" + sendStatues +
                ", fileLocalPath='" + fileLocalPath + '\'' +
                ", fromUserAccount='" + fromUserAccount + '\'' +
                ", fromUserId=" + fromUserId +
                ", fromUserNickName='" + fromUserNickName + '\'' +
                ", fromUserName='" + fromUserName + '\'' +
                ", sendFlag=" + sendFlag +
                ", messageCount=" + messageCount +
                ", sendTime='" + sendTime + '\'' +
                ", toUserAccount='" + toUserAccount + '\'' +
                ", toUserId=" + toUserId +
                ", toUserNickName='" + toUserNickName + '\'' +
                ", toUserName='" + toUserName + '\'' +
                ", packageID=" + packageID +
                ", packageName='" + packageName + '\'' +
                ", role='" + role + '\'' +
                ", teacherID=" + teacherID +
                ", fileName='" + fileName + '\'' +
                ", fromIsVip=" + fromIsVip +
                ", toIsVip=" + toIsVip +
                ", sessionType=" + sessionType +
                ", groupFlag=" + groupFlag +
                '}';
    }
}
