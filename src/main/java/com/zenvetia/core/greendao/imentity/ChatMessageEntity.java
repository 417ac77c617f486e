/*
 * Holds one chat message: ids, type, content, send state and file details, the sender's and
 * receiver's accounts, ids, names and flags, plus course and teacher details. An instance can be
 * built empty, from a full argument list, from a Parcel, or by clone(). It moves between Android
 * components through writeToParcel and CREATOR, which must write and read the same fields in the
 * same order. The four boxed Integer fields may be null; their getters and the parcel writer turn
 * null into 0, so a null does not survive a parcel round trip. Transient fields at the end are set
 * only through setters, and a few getters expose existing fields under second names.
 */
package com.zenvetia.core.greendao.imentity;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 存储数据库的即时聊天实体表
 */
public class ChatMessageEntity implements Parcelable, Cloneable {
    /**
     * Hot-patch hook shared by every guarded method here and by CREATOR; while it is null, each
     * method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Boxed so it can be null. It is the only non-transient field that writeToParcel leaves out,
     * so an instance rebuilt from a parcel has a null id.
     */
    private Long id;
    /**
     * 消息Id
     */
    private int messageId;
    /**
     * 本地消息id
     */
    private String msgLocalId;
    /**
     * 消息类型
     */
    private int messageType;
    /**
     * 消息内容
     */
    private String content;
    /**
     * 发送状态 0:发送成功,1:发送中,2:发送失败
     */
    private int sendStatues;
    /**
     * 文件本地位置
     */
    private String fileLocalPath;
    /**
     * 发送人账号
     */
    private String fromUserAccount;
    /**
     * 自己id，为了查询时区分用户（供数据库记录用）
     */
    private int fromUserId;
    /**
     * 消息来源用户昵称
     */
    private String fromUserNickName;
    /**
     * 消息来源用户姓名
     */
    private String fromUserName;
    /**
     * 1为自己发的2为接收别人发送的消息
     */
    private int sendFlag;
    /**
     * 消息数量
     */
    private int messageCount;
    /**
     * 发送时间
     */
    private String sendTime;
    /**
     * 发送给用户账号
     */
    private String toUserAccount;
    /**
     * 对方id，为了查询时区分用户（供数据库记录用）
     */
    private int toUserId;
    /**
     * 目的用户昵称
     */
    private String toUserNickName;
    /**
     * 目的用户姓名
     */
    private String toUserName;
    /**
     * 批发课程id
     */
    private int packageID;
    /**
     * 课程名
     */
    private String packageName;
    /**
     * 身份，咨询老师或者班主任
     */
    private String role;
    /**
     * 老师或者班主任id
     */
    private int teacherID;
    private String fileName;
    /**
     * 消息来源是否学习管家
     */
    private Integer fromIsVip;
    /**
     * 发送给人id是否学习管家
     */
    private Integer toIsVip;
    /**
     * A null value reads as 0 through getSessionType and is written to a parcel as 0.
     */
    private Integer sessionType;
    /**
     * 是否为群发消息
     */
    private Integer groupFlag;

    /**
     * Leaves every field at its default: int fields are 0, and the strings, id and the Integer
     * fields are null.
     */
    public ChatMessageEntity(){

    }

    public String getToUserNickName() {
        return this.toUserNickName;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public void setFileLocalPath(String fileLocalPath) {
        this.fileLocalPath = fileLocalPath;
    }
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
    public void setFromIsVip(Integer fromIsVip) {
        this.fromIsVip = fromIsVip;
    }
    public void setFromUserAccount(String fromUserAccount) {
        this.fromUserAccount = fromUserAccount;
    }
    public void setFromUserId(int fromUserId) {
        this.fromUserId = fromUserId;
    }
    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public void setFromUserNickName(String fromUserNickName) {
        this.fromUserNickName = fromUserNickName;
    }
    public void setGroupFlag(Integer groupFlag) {
        this.groupFlag = groupFlag;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }
    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }
    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
    public void setMsgLocalId(String msgLocalId) {
        this.msgLocalId = msgLocalId;
    }
    public void setPackageID(int packageID) {
        this.packageID = packageID;
    }
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
    public void setRole(String role) {
        this.role = role;
    }
    public void setSendFlag(int sendFlag) {
        this.sendFlag = sendFlag;
    }
    public void setSendStatues(int sendStatues) {
        this.sendStatues = sendStatues;
    }
    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }
    public void setSessionType(Integer sessionType) {
        this.sessionType = sessionType;
    }
    public void setTeacherID(int teacherID) {
        this.teacherID = teacherID;
    }
    public void setToIsVip(Integer toIsVip) {
        this.toIsVip = toIsVip;
    }
    public void setToUserAccount(String toUserAccount) {
        this.toUserAccount = toUserAccount;
    }
    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }
    public String getContent() {
        return this.content;
    }
    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }
    public String getFileLocalPath() {
        return this.fileLocalPath;
    }
    public void setToUserNickName(String toUserNickName) {
        this.toUserNickName = toUserNickName;
    }
    public String getFileName() {
        return this.fileName;
    }
    /**
     * Shallow copy through Object.clone: every field, transient ones included, is copied by
     * reference. The copy is still independent, because String and Integer values are immutable.
     * Since the class implements Cloneable, super.clone() does not throw here, so the null return
     * in the catch is not reached.
     */
    public Object clone() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14160, new Class[0], Object.class);
        if (result.isSupported) {
            return result.result;
        }
        ChatMessageEntity o = null;
        try {
            o = (ChatMessageEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }
    /**
     * Unboxes fromIsVip and returns 0 when it was never set; a patch result arrives boxed and is
     * unboxed the same way.
     */
    public int getFromIsVip() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14152, new Class[0], int.class);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // The null check comes first because auto-unboxing a null Integer would throw.
        return (fromIsVip == null) ? 0 : fromIsVip;
    }

    public String getFromUserAccount() {
        return this.fromUserAccount;
    }
    public int getFromUserId() {
        return this.fromUserId;
    }

    public String getFromUserName() {
        return this.fromUserName;
    }

    public String getFromUserNickName() {
        return this.fromUserNickName;
    }
    /**
     * Same null-to-0 rule as getFromIsVip, so callers cannot tell an unset group flag from 0.
     */
    public int getGroupFlag() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14157, new Class[0], int.class);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return (groupFlag != null) ? groupFlag.intValue() : 0;
    }

    public Long getId() {
        return this.id;
    }
    public int getMessageCount() {
        return this.messageCount;
    }
    public int getMessageId() {
        return this.messageId;
    }
    public int getMessageType() {
        return this.messageType;
    }
    public String getMsgLocalId() {
        return this.msgLocalId;
    }
    public int getPackageID() {
        return this.packageID;
    }
    public String getPackageName() {
        return this.packageName;
    }
    public String getRole() {
        return this.role;
    }
    public int getSendFlag() {
        return this.sendFlag;
    }
    public int getSendStatues() {
        return this.sendStatues;
    }
    public String getSendTime() {
        return this.sendTime;
    }

    /**
     * Prints the 27 non-transient fields, id first; the transient fields are left out, and the
     * Integer fields print as null rather than 0.
     */
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14161, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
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

    /**
     * Returns a boxed Integer but maps null to 0, so the plain path never returns null.
     */
    public Integer getSessionType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14156, new Class[0], Integer.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return (sessionType == null) ? 0 : sessionType;
    }

    public int getTeacherID() {
        return this.teacherID;
    }

    /**
     * Returns 0 for an unset toIsVip, matching what writeToParcel sends for it.
     */
    public int getToIsVip() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14154, new Class[0], int.class);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return (toIsVip == null) ? 0 : toIsVip;
    }

    /**
     * Nothing written contains file descriptors, so the content mask is 0.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 26 values in a fixed order that the Parcel constructor reads back one for one.
     * Adding, removing or reordering a write without the matching read shifts every later field.
     */
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 14159, new Class[]{Parcel.class, int.class}, void.class).isSupported) {
            return;
        }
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
        // A parcel carries plain ints here, so a null flag is written as 0 and comes back as
        // Integer 0, not null.
        dest.writeInt((this.fromIsVip == null) ? 0 : this.fromIsVip.intValue());
        dest.writeInt((this.toIsVip == null) ? 0 : this.toIsVip.intValue());
        dest.writeInt((this.sessionType == null) ? 0 : this.sessionType.intValue());
        dest.writeInt((this.groupFlag != null) ? this.groupFlag.intValue() : 0);
    }

    public String getToUserAccount() {
        return this.toUserAccount;
    }

    public int getToUserId() {
        return this.toUserId;
    }

    public String getToUserName() {
        return this.toUserName;
    }

    /**
     * Reads in exactly the order writeToParcel wrote. id is not in the parcel and stays null, and
     * the transient fields stay at their defaults.
     */
    public ChatMessageEntity(Parcel in) {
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
        // These four reads always box the value, so the Integer fields are never null after
        // unparceling.
        this.fromIsVip = Integer.valueOf(in.readInt());
        this.toIsVip = Integer.valueOf(in.readInt());
        this.sessionType = Integer.valueOf(in.readInt());
        this.groupFlag = Integer.valueOf(in.readInt());
    }

    /**
     * Sets all 27 non-transient fields in declaration order; the transient fields keep their
     * defaults until their setters are called.
     */
    public ChatMessageEntity(Long id, int messageId, String msgLocalId, int messageType, String content, int sendStatues, String fileLocalPath, String fromUserAccount, int fromUserId, String fromUserNickName, String fromUserName, int sendFlag, int messageCount, String sendTime, String toUserAccount, int toUserId, String toUserNickName, String toUserName, int packageID, String packageName, String role, int teacherID, String fileName, Integer fromIsVip, Integer toIsVip, Integer sessionType, Integer groupFlag) {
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

    /**
     * Parcelable factory used to unmarshal instances; createFromParcel hands off to the Parcel
     * constructor unless a patch supplies the object.
     */
    public static final Parcelable.Creator<ChatMessageEntity> CREATOR = new Parcelable.Creator<ChatMessageEntity>() {
        public ChatMessageEntity createFromParcel(Parcel source) {
            // Here this is the anonymous Creator, not a ChatMessageEntity, while
            // changeQuickRedirect is the outer class's static field.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 14162, new Class[]{Parcel.class}, ChatMessageEntity.class);
            if (result.isSupported) {
                return (ChatMessageEntity) result.result;
            }
            return new ChatMessageEntity(source);
        }

        // Array factory for typed-array reads; the array's elements start as null.
        public ChatMessageEntity[] newArray(int size) {
            return new ChatMessageEntity[size];
        }
    };

    // The IM server's view of a chat row (IMDBHelper.saveSessionMsg): ids, names and time are the
    // fields above under their IM names; the rest is not stored by ChatMessageEntityDao.
    private transient int contentType;
    /**
     * Like contentType, these fields are set only through their setters. They are absent from the
     * parcel and from toString, are not set by any constructor, and are copied by clone.
     */
    private transient String realName;
    private transient String portrait;
    private transient String fromIdentity;
    private transient String groupIdentity;
    private transient String status;

    /**
     * These five getters read the same fields as getToUserId, getFromUserId, getToUserName,
     * getFromUserName and getSendTime, so each pair always agrees; they have no matching setters.
     */
    public int getToImId() { return toUserId; }
    public int getFromImId() { return fromUserId; }
    public String getToName() { return toUserName; }
    public String getFromName() { return fromUserName; }
    public String getMessageTime() { return sendTime; }
    public int getContentType() { return contentType; }
    public void setContentType(int contentType) { this.contentType = contentType; }
    public String getRealName() { return realName; }
    public void setRealName(String realName) { this.realName = realName; }
    public String getPortrait() { return portrait; }
    public void setPortrait(String portrait) { this.portrait = portrait; }
    public String getFromIdentity() { return fromIdentity; }
    public void setFromIdentity(String fromIdentity) { this.fromIdentity = fromIdentity; }
    public String getGroupIdentity() { return groupIdentity; }
    public void setGroupIdentity(String groupIdentity) { this.groupIdentity = groupIdentity; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
}
