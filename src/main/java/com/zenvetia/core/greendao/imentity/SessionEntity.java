/*
 * Holds one chat session: session id and type, last message time, unread count, remark, the id of
 * its latest message with an optional loaded MessageEntity, a TopStatus and an update time. It
 * extends BaseModel and is Parcelable. writeToParcel and the Parcel constructor share one field
 * order, embed the message as a nested Parcelable, and carry the top status as its enum ordinal or
 * -1. setDaoSession attaches the greenDAO session and its SessionEntityDao. setMessageEntity keeps
 * messageEntity, messageId and resolvedMessageId in step under a lock.
 */
package com.zenvetia.core.greendao.imentity;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.SessionEntityDao;
import com.zenvetia.core.greendao.conver.TopStatus;

import app.dao.DaoSession;
import com.melsanor.internal.imsdk.imservice.model.BaseModel;

import org.greenrobot.greendao.DaoException;

public class SessionEntity extends BaseModel implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Builds instances through the Parcel constructor unless PatchProxy reports a replacement
     * result.
     */
    public static final Creator<SessionEntity> CREATOR = new Creator<SessionEntity>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        public SessionEntity createFromParcel(Parcel parcel) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 14245, new Class[]{Parcel.class}, SessionEntity.class);
            return result.isSupported ? (SessionEntity) result.result : new SessionEntity(parcel);
        }

        public SessionEntity[] newArray(int i) {
            return new SessionEntity[i];
        }
    };
    // DAO
    private transient SessionEntityDao sessionDao;
    /**
     * Transient, like sessionDao and resolvedMessageId, so these references stay out of Java
     * serialization. They are not parcelled either, and within this class only setDaoSession
     * assigns the two DAO fields.
     */
    private transient DaoSession daoSession;
    // 关联查询
    private transient Long resolvedMessageId;

    /**
     * Not part of the parcel layout, so a copy rebuilt from a Parcel has a null id.
     */
    private Long id;
    private long sessionId;
    private int sessionType;
    private String lastMessageTime;
    private int unreadCount;
    private String remark;
    private long messageId;
    /**
     * May be null. writeParcelable then writes a null marker, and readParcelable gives null back.
     */
    private MessageEntity messageEntity;
    /**
     * Parcelled as its ordinal, so the mapping depends on the declaration order of TopStatus
     * constants.
     */
    private TopStatus onTop;
    private String updateTime;


    public SessionEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public String getLastMessageTime() {
        return this.lastMessageTime;
    }

    public long getMessageId() {
        return this.messageId;
    }

    public TopStatus getOnTop() {
        return this.onTop;
    }

    public String getRemark() {
        return this.remark;
    }

    public long getSessionId() {
        return this.sessionId;
    }

    public int getSessionType() {
        return this.sessionType;
    }

    public int getUnreadCount() {
        return this.unreadCount;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastMessageTime(String lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    /**
     * Rejects null with DaoException, so this setter can never clear the relation. With a message,
     * it copies that message's id into both messageId and resolvedMessageId. Nothing happens here
     * when a replacement handles the call.
     */
    public void setMessageEntity(MessageEntity messageEntity) {
        if (!PatchProxy.proxy(new Object[]{messageEntity}, this, changeQuickRedirect, false, 14240, new Class[]{MessageEntity.class}, Void.TYPE).isSupported) {
            if (messageEntity == null) {
                throw new DaoException("To-one property 'messageId' has not-null constraint; cannot set to-one to null");
            } else {
                // Locking on this makes the three assignments appear together to any other code
                // that synchronizes on the same entity.
                synchronized (this) {
                    this.messageEntity = messageEntity;
                    this.messageId = messageEntity.getMessageId();
                    this.resolvedMessageId = this.messageId;
                }
            }
        }
    }

    /**
     * Changes only messageId; messageEntity and resolvedMessageId keep their previous values.
     */
    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public void setOnTop(TopStatus onTop) {
        this.onTop = onTop;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    // The shown name and avatar of a consult session (neither stored in the table nor parcelled).
    private transient String sessionName;
    private transient String sessionAvatar;

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public void setSessionAvatar(String sessionAvatar) {
        this.sessionAvatar = sessionAvatar;
    }

    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14237, new Class[0], String.class);
        // messageEntity appears through its own toString, or as null when no message is loaded.
        return result.isSupported ? (String) result.result : "SessionEntity{id=" + this.id + ", sessionId=" + this.sessionId + ", sessionType=" + this.sessionType + ", lastMessageTime=\'" + this.lastMessageTime + '\'' + ", unreadCount=" + this.unreadCount + ", remark=\'" + this.remark + '\'' + ", messageId=" + this.messageId + ", messageEntity=" + this.messageEntity + ", onTop=" + this.onTop + ", updateTime=\'" + this.updateTime + '\'' + '}';
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // When no replacement handles the call, the layout is long, int, string, int, string,
        // long, nested Parcelable, int ordinal, string. The Parcel constructor must follow it step
        // by step, and id is not written.
        if (!PatchProxy.proxy(new Object[]{parcel, new Integer(flags)}, this, changeQuickRedirect, false, 14238, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            parcel.writeLong(this.sessionId);
            parcel.writeInt(this.sessionType);
            parcel.writeString(this.lastMessageTime);
            parcel.writeInt(this.unreadCount);
            parcel.writeString(this.remark);
            parcel.writeLong(this.messageId);
            parcel.writeParcelable(this.messageEntity, flags);
            // -1 stands for a missing top status
            int onTopOrdinal = this.onTop == null ? -1 : this.onTop.ordinal();
            // Example: the second TopStatus constant writes 1 and a null status writes -1.
            parcel.writeInt(onTopOrdinal);
            parcel.writeString(this.updateTime);
        }
    }

    public SessionEntity(Parcel parcel) {
        this.sessionId = parcel.readLong();
        this.sessionType = parcel.readInt();
        this.lastMessageTime = parcel.readString();
        this.unreadCount = parcel.readInt();
        this.remark = parcel.readString();
        this.messageId = parcel.readLong();
        // Passing the class loader of MessageEntity lets the nested object's class be resolved
        // while the parcel is read.
        this.messageEntity = (MessageEntity) parcel.readParcelable(MessageEntity.class.getClassLoader());
        int onTopOrdinal = parcel.readInt();

        try {
            // An ordinal outside the range of TopStatus.values(), such as -2 or one past the last
            // constant, throws here. The catch turns it into no status rather than failing the
            // whole read.
            this.onTop = onTopOrdinal == -1 ? null : TopStatus.values()[onTopOrdinal];
        } catch (ArrayIndexOutOfBoundsException e) {
            this.onTop = null;
        }

        // updateTime is read last to match its position in writeToParcel.
        this.updateTime = parcel.readString();
    }

    /**
     * Leaves messageEntity and resolvedMessageId unset, so only messageId links the session to its
     * message.
     */
    public SessionEntity(Long id, long sessionId, int sessionType, String lastMessageTime, int unreadCount, String remark, long messageId, TopStatus onTop, String updateTime) {
        this.id = id;
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.lastMessageTime = lastMessageTime;
        this.unreadCount = unreadCount;
        this.remark = remark;
        this.messageId = messageId;
        this.onTop = onTop;
        this.updateTime = updateTime;
    }

    /**
     * A null session clears both references. Otherwise the entity's DAO is fetched from the
     * session and cached in sessionDao.
     */
    public void setDaoSession(DaoSession daoSession) {
        if (!PatchProxy.proxy(new Object[]{daoSession}, this, changeQuickRedirect, false, 14244, new Class[]{DaoSession.class}, Void.TYPE).isSupported) {
            this.daoSession = daoSession;
            this.sessionDao = daoSession != null ? daoSession.getSessionEntityDao() : null;
        }
    }
}
