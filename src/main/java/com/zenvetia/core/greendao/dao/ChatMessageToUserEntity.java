/*
 * Holds one chat message between two users: sender and receiver ids, accounts and nicknames, body,
 * send time, file details, score and flags. Instances are built empty, from an id alone, from
 * every field at once, or from a Parcel. CREATOR and writeToParcel carry them across Android
 * component boundaries, and the Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. getSendStatues and getIsFAQ replace null with defaults, while the
 * other accessors return fields as stored. Several methods first ask PatchProxy.proxy and return
 * its result when it reports isSupported.
 */
package com.zenvetia.core.greendao.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ChatMessageToUserEntity implements Parcelable{
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Android calls this to rebuild instances from a Parcel; createFromParcel delegates to the
     * Parcel constructor unless the proxy supplies a result.
     */
    public static final Creator<ChatMessageToUserEntity> CREATOR = new Creator<ChatMessageToUserEntity>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ChatMessageToUserEntity createFromParcel(Parcel in) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 13527, new Class[]{Parcel.class}, ChatMessageToUserEntity.class);
            if (proxyResult.isSupported) {
                return (ChatMessageToUserEntity) proxyResult.result;
            } else {
                return new ChatMessageToUserEntity(in);
            }
        }

        @Override
        public ChatMessageToUserEntity[] newArray(int size) {
            // The array's slots start out null; Android fills them.
            return new ChatMessageToUserEntity[size];
        }
    };


    private int messageId;
    private String msgLocalId;
    private int messageType;
    /**
     * Nullable; getSendStatues reports 3 while it is unset, but toString and the parcel carry the
     * raw value, including null.
     */
    private Integer sendStatues;
    private String fileLocalPath;
    private String content;
    private int fromUserId;
    private String fromUserAccount;
    private String fromUserNickName;
    private String sendTime;
    private int toUserId;
    private String toUserAccount;
    private String toUserNickName;
    private String fileName;
    private Integer fileSize;
    private String fileUrl;

    private Integer score;

    /**
     * Its getter and setter both lock on this instance.
     */
    private Integer fileStatues; // 文件消息的时候的状态


/** 是否是智能消息 **/
    private Boolean isFAQ;

    private String avatarUrl;

    /**
     * Not written to the parcel, so an instance rebuilt from a Parcel always has a null id.
     */
    private Long id;

    public ChatMessageToUserEntity() {
    }


    public ChatMessageToUserEntity(Long id) {
        this.id = id;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getContent() {
        return content;
    }
    public String getFileLocalPath() {
        return fileLocalPath;
    }
    public String getFileName() {
        return fileName;
    }
    public Integer getFileSize() {
        return fileSize;
    }

    public synchronized Integer getFileStatues() {
            return fileStatues;
    }
    public String getFileUrl() {
        return fileUrl;
    }
    public String getFromUserAccount() {
        return fromUserAccount;
    }
    public int getFromUserId() {
        return fromUserId;
    }
    public String getFromUserNickName() {
        return fromUserNickName;
    }
    public Long getId() { return id; }
    /**
     * Unboxes the stored flag, falling back to false when it was never set.
     */
    public Boolean getIsFAQ() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13524, new Class[0], Boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else {

            return this.isFAQ != null?this.isFAQ.booleanValue():false;
        }
    }
    public  int getMessageId() {
        return messageId;
    }
    public int getMessageType() {
        return messageType;
    }
    public String getMsgLocalId() {
        return msgLocalId;
    }

    public Integer getScore() {
        return score;
    }

    /**
     * Falls back to 3 only when the field is null; any stored value, including 0, is returned as
     * is.
     */
    public Integer getSendStatues() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13523, new Class[0], Integer.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        } else {
            return this.sendStatues == null?Integer.valueOf(3):this.sendStatues;
        }
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getToUserAccount() {
        return toUserAccount;
    }

    public int getToUserId() {
        return toUserId;
    }

    public String getToUserNickName() {
        return toUserNickName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setContent(String c) {
        content = c;
    }

    public void setFileLocalPath(String f) {
        fileLocalPath = f;
    }
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
    public void setFileSize(Integer fileSize) {
        this.fileSize = fileSize;
    }
    public synchronized void setFileStatues(Integer fileStatues) {
        this.fileStatues = fileStatues;
    }
    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
    public void setFromUserAccount(String f) {
        fromUserAccount = f;
    }
    public void setFromUserId(int f) {
        fromUserId = f;
    }
    public void setFromUserNickName(String f) {
        fromUserNickName = f;
    }

    public void setId(Long id) { this.id = id; }

    public void setIsFAQ(Boolean b) {
        this.isFAQ = b;
    }

    public  void setMessageId(int messageId) { this.messageId = messageId;}

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setMsgLocalId(String f) {
        msgLocalId = f;
    }

    public void setScore(Integer score) {
        this.score = score;
    }
    public void setSendStatues(Integer statues) {
        sendStatues = statues;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }
    public void setToUserAccount(String toUserAccount) {
        this.toUserAccount = toUserAccount;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public void setToUserNickName(String toUserNickName) {
        this.toUserNickName = toUserNickName;
    }
    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }


    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13525, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        } else {
            // Prints raw fields, so a null sendStatues or isFAQ shows as null here even though the
            // getters would report 3 or false.
            return "ChatMessageToUserEntity{id=" + this.id + ", messageId=" + this.messageId + ", msgLocalId=\'" + this.msgLocalId + '\'' + ", messageType=" + this.messageType + ", sendStatues=" + this.sendStatues + ", fileLocalPath=\'" + this.fileLocalPath + '\'' + ", content=\'" + this.content + '\'' + ", fromUserId=" + this.fromUserId + ", fromUserAccount=\'" + this.fromUserAccount + '\'' + ", fromUserNickName=\'" + this.fromUserNickName + '\'' + ", sendTime=\'" + this.sendTime + '\'' + ", toUserId=" + this.toUserId + ", toUserAccount=\'" + this.toUserAccount + '\'' + ", toUserNickName=\'" + this.toUserNickName + '\'' + ", fileName=\'" + this.fileName + '\'' + ", fileSize=" + this.fileSize + ", fileUrl=\'" + this.fileUrl + '\'' + ", score=" + this.score + ", fileStatues=" + this.fileStatues + ", isFAQ=" + this.isFAQ + ", avatarUrl=\'" + this.avatarUrl + '\'' + '}';
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes. Any reordering on one side alone shifts
     * every later field and misreads the rest.
     */
    public ChatMessageToUserEntity(Parcel in) {
        messageId = in.readInt();
        msgLocalId = in.readString();
        messageType = in.readInt();
        // readValue pairs with writeValue, so a null Integer survives the round trip instead of
        // turning into 0.
        sendStatues = (Integer) in.readValue(Integer.class.getClassLoader());
        fileLocalPath = in.readString();
        content = in.readString();
        fromUserId = in.readInt();
        fromUserAccount = in.readString();
        fromUserNickName = in.readString();
        sendTime = in.readString();
        toUserId = in.readInt();
        toUserAccount = in.readString();
        toUserNickName = in.readString();
        fileName = in.readString();
        fileSize = (Integer)in.readValue(Integer.class.getClassLoader());
        fileUrl = in.readString();
        score = (Integer)in.readValue(Integer.class.getClassLoader());
        fileStatues = (Integer) in.readValue(Integer.class.getClassLoader());
        // The int is widened for the comparison; any non-zero value reads as true.
        isFAQ = in.readInt() != 0L;
        avatarUrl = in.readString();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order below is the contract the Parcel constructor relies on; add or move
        // fields on both sides together.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{dest, Integer.valueOf(flags)}, this, changeQuickRedirect, false, 13526, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE);
        if (!proxyResult.isSupported) {
            dest.writeInt(this.messageId);
            dest.writeString(this.msgLocalId);
            dest.writeInt(this.messageType);
            // writeValue tags the value with its type, which lets a null Integer be told apart
            // from a number.
            dest.writeValue(this.sendStatues);
            dest.writeString(this.fileLocalPath);
            dest.writeString(this.content);
            dest.writeInt(this.fromUserId);
            dest.writeString(this.fromUserAccount);
            dest.writeString(this.fromUserNickName);
            dest.writeString(this.sendTime);
            dest.writeInt(this.toUserId);
            dest.writeString(this.toUserAccount);
            dest.writeString(this.toUserNickName);
            dest.writeString(this.fileName);
            dest.writeValue(this.fileSize);
            dest.writeString(this.fileUrl);
            dest.writeValue(this.score);
            dest.writeValue(this.fileStatues);
            // Booleans go out as an int: 1 only for a non-null true, 0 for false or null.
            dest.writeInt(this.isFAQ != null && this.isFAQ.booleanValue() ? 1 : 0);
            dest.writeString(this.avatarUrl);

        }
    }

    /**
     * Assigns every field exactly as given, including id; no defaults are applied, so null
     * sendStatues and isFAQ stay null until the getters read them.
     */
    public ChatMessageToUserEntity(Long id, int messageId, String msgLocalId, int messageType, Integer sendStatues, String fileLocalPath, String content, int fromUserId, String fromUserAccount, String fromUserNickName, String sendTime, int toUserId, String toUserAccount, String toUserNickName, String fileName, Integer fileSize, String fileUrl, Integer score, Integer fileStatues, Boolean isFAQ, String avatarUrl) {
        this.id = id;
        this.messageId = messageId;
        this.msgLocalId = msgLocalId;
        this.messageType = messageType;
        this.sendStatues = sendStatues;
        this.fileLocalPath = fileLocalPath;
        this.content = content;
        this.fromUserId = fromUserId;
        this.fromUserAccount = fromUserAccount;
        this.fromUserNickName = fromUserNickName;
        this.sendTime = sendTime;
        this.toUserId = toUserId;
        this.toUserAccount = toUserAccount;
        this.toUserNickName = toUserNickName;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileUrl = fileUrl;
        this.score = score;
        this.fileStatues = fileStatues;
        this.isFAQ = isFAQ;
        this.avatarUrl = avatarUrl;
    }
}
