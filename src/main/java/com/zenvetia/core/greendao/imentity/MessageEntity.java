/*
 * Holds one chat message (sender and receiver ids, content, type and status, messageId and
 * localId, time and local path, app-user, naming and identity fields, plus two UI click flags) and
 * ties it to a greenDAO session for updates and for lazy loading of its MessageExtraEntity.
 * setDaoSession must run before update or before any getMessageExtraEntity call that needs a load;
 * otherwise both throw DaoException. The loaded extra is kept in step with messageId through
 * cachedMessageId, and setMessageExtraEntity sets all three together. Instances travel as
 * Parcelables, with writeToParcel and the Parcel constructor sharing one field order. equals and
 * hashCode both rest on messageId and localId.
 */
package com.zenvetia.core.greendao.imentity;

import android.os.Parcel;
import android.os.Parcelable;

import app.dao.DaoSession;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.MessageEntityDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

public class MessageEntity implements android.os.Parcelable{
    /**
     * Static hot-patch hook shared by every instance and the CREATOR; each guarded method returns
     * early with the patched result when PatchProxy reports support.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private int fromImId;
    private int toImId;
    private String content;
    private int contentType;
    private int sendStatus;
    private int messageType;
    /**
     * First half of identity in equals and hashCode, and the key used to load MessageExtraEntity.
     * When it changes, the next getMessageExtraEntity call reloads.
     */
    private long messageId;
    /**
     * Second half of identity: two messages with the same messageId but different localId are
     * unequal and usually hash differently.
     */
    private int localId;
    private String messageTime;
    private String localPath;

    private int fromAppUserId;
    private int toAppUserId;
    private int singleChatType;
    private int orderId;
    private int consultId;
    private int fromSource;
    private String fromName;
    private String toName;
    private String fromPortrait;
    private int fromIdentity;
    private int toIdentity;
    private String realName;
    private int groupIdentity;
    private String extra;
    /**
     * Both click flags live only in memory and in the parcel. The 24-argument constructor leaves
     * them false, and both copy paths carry them over.
     */
    private boolean isShowListClickable ;
    private boolean isArtificialClickable ;


    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public MessageEntity() {
    }

    /**
     * Partial copy. It takes ids, content, type, status, time, path, extra, both click flags and
     * the consult FAQ extra. The app-user ids, chat type, order, consult, source, names, portrait,
     * identities and real name stay at their defaults, and no session or message extra is
     * attached. copyFrom covers the wider set.
     */
    public MessageEntity(MessageEntity ext){
        this.messageId = ext.getMessageId();
        this.fromImId = ext.getFromImId();
        this.toImId = ext.getToImId();
        this.content = ext.getContent();
        this.contentType = ext.getContentType();
        this.sendStatus = ext.getSendStatus();
        this.messageType = ext.getMessageType();
        this.localId = ext.getLocalId();
        this.messageTime = ext.getMessageTime();
        this.localPath = ext.getLocalPath();
        this.extra = ext.getExtra();
        this.isArtificialClickable = ext.isArtificialClickable();
        this.isShowListClickable = ext.isShowListClickable();
        this.consultFaqExtraEntity = ext.getConsultFaqExtraEntity();
    }

    /**
     * Sets every persisted column; click flags, both extra entities, session and DAO stay at their
     * defaults.
     */
    public MessageEntity(int fromImId, int toImId, String content, int contentType, int sendStatus, int messageType, long messageId, int localId, String messageTime, String localPath, int fromAppUserId, int toAppUserId, int singleChatType, int orderId, int consultId, int fromSource, String fromName, String toName, String fromPortrait, int fromIdentity, int toIdentity, String realName, int groupIdentity, String extra) {
        this.fromImId = fromImId;
        this.toImId = toImId;
        this.content = content;
        this.contentType = contentType;
        this.sendStatus = sendStatus;
        this.messageType = messageType;
        this.messageId = messageId;
        this.localId = localId;
        this.messageTime = messageTime;
        this.localPath = localPath;
        this.fromAppUserId = fromAppUserId;
        this.toAppUserId = toAppUserId;
        this.singleChatType = singleChatType;
        this.orderId = orderId;
        this.consultId = consultId;
        this.fromSource = fromSource;
        this.fromName = fromName;
        this.toName = toName;
        this.fromPortrait = fromPortrait;
        this.fromIdentity = fromIdentity;
        this.toIdentity = toIdentity;
        this.realName = realName;
        this.groupIdentity = groupIdentity;
        this.extra = extra;
    }

    public int getFromImId() {
        return fromImId;
    }

    public void setFromImId(int fromImId) {
        this.fromImId = fromImId;
    }

    public int getToImId() {
        return toImId;
    }

    public void setToImId(int toImId) {
        this.toImId = toImId;
    }

    public int getFromAppUserId() {
        return fromAppUserId;
    }

    public void setFromAppUserId(int fromAppUserId) {
        this.fromAppUserId = fromAppUserId;
    }

    public int getToAppUserId() {
        return toAppUserId;
    }

    public void setToAppUserId(int toAppUserId) {
        this.toAppUserId = toAppUserId;
    }

    public int getSingleChatType() {
        return singleChatType;
    }

    public void setSingleChatType(int singleChatType) {
        this.singleChatType = singleChatType;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getFromSource() {
        return fromSource;
    }

    public void setFromSource(int fromSource) {
        this.fromSource = fromSource;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public String getFromPortrait() {
        return fromPortrait;
    }

    public void setFromPortrait(String fromPortrait) {
        this.fromPortrait = fromPortrait;
    }

    public int getFromIdentity() {
        return fromIdentity;
    }

    public void setFromIdentity(int fromIdentity) {
        this.fromIdentity = fromIdentity;
    }

    public int getToIdentity() {
        return toIdentity;
    }

    public void setToIdentity(int toIdentity) {
        this.toIdentity = toIdentity;
    }

    public int getGroupIdentity() {
        return groupIdentity;
    }

    public void setGroupIdentity(int groupIdentity) {
        this.groupIdentity = groupIdentity;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    @Override
    public boolean equals(Object o) {
        // Unpatched, the checks run as same reference, then same runtime class, then equal
        // messageId and equal localId. Content and status are not compared, so an edited copy
        // still equals the message it came from.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 14221, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (this == o) {
            return true;
        } else {
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            MessageEntity that = (MessageEntity) o;
            if (this.messageId != that.messageId) {
                return false;
            }
            return this.localId == that.localId;
        }

    }


    public String getExtra() {
        return this.extra;
    }

    public int getConsultId() {
        return consultId;
    }

    public void setConsultId(int consultId) {
        this.consultId = consultId;
    }

    public void setDaoSession(DaoSession daoSession) {
        // Keeps the session for loading relations and its MessageEntityDao for update. Passing
        // null clears both, after which update throws.
        if (PatchProxy.proxy(new Object[]{daoSession}, this, changeQuickRedirect, false, 14218, new Class[]{DaoSession.class}, Void.TYPE).isSupported) {
            return;
        }
        this.daoSession = daoSession;
        this.myDao = daoSession != null ? daoSession.getMessageEntityDao() : null;
    }

    /** Writes this entity back through its DAO; requires an attached session. */
    public void update() {
        // myDao is null before any setDaoSession call or after setDaoSession(null), and then this
        // throws; otherwise the DAO writes this entity's current state.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14226, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AbstractDao dao = myDao;
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        } else {
            dao.update(this);
        }
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit messageId into 32 bits by xoring its high and low halves, then mixes in
        // localId. For messageId 5 and localId 2 this gives 5*31+2 = 157. It uses the same two
        // fields as equals, so equal messages hash alike.
        long messageId = this.messageId;
        return (int) (messageId ^ (messageId >>> 32)) * 31 + this.localId;
    }


    public int getLocalId() {
        return localId;
    }

    public String getLocalPath() {
        return localPath;
    }

    public long getMessageId() {
        return messageId;
    }

    public String getMessageTime() {
        return messageTime;
    }

    @Override
    public String toString() {
        // Reads messageExtraEntity straight from the field instead of through
        // getMessageExtraEntity, so printing never triggers a database load or the
        // detached-session exception. Session and DAO objects are printed as well.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14220, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder append = new StringBuilder().append("MessageEntity{fromImId=").append(this.fromImId).append(", toImId=").append(this.toImId).append(", content='").append(this.content).append('\'').append(", contentType=").append(this.contentType).append(", sendStatus=").append(this.sendStatus).append(", messageType=").append(this.messageType).append(", messageId=").append(this.messageId).append(", localId=").append(this.localId).append(", messageTime='").append(this.messageTime).append('\'').append(", localPath='").append(this.localPath).append('\'').append(", fromAppUserId=").append(this.fromAppUserId).append(", toAppUserId=").append(this.toAppUserId).append(", singleChatType=").append(this.singleChatType).append(", orderId=").append(this.orderId).append(", consultId=").append(this.consultId).append(", fromSource=").append(this.fromSource).append(", fromName='").append(this.fromName).append('\'').append(", toName='").append(this.toName).append('\'').append(", fromPortrait='").append(this.fromPortrait).append('\'').append(", fromIdentity=").append(this.fromIdentity).append(", toIdentity=").append(this.toIdentity).append(", realName='").append(this.realName).append('\'').append(", groupIdentity=").append(this.groupIdentity).append(", daoSession=").append(this.daoSession).append(", isArtificialClickable=").append(this.isArtificialClickable).append(", isShowListClickable=").append(this.isShowListClickable).append(", myDao=").append(this.myDao).append(", messageExtraEntity=");
        MessageExtraEntity messageExtraEntity = this.messageExtraEntity;
        return append.append(messageExtraEntity == null ? "" : messageExtraEntity.toString()).append(", extra = ").append(this.extra).append('}').toString();
    }

    public String getRealName() {
        return realName;
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 28 values in the exact order the Parcel constructor reads them: the 24
        // constructor fields, the two click flags as byte 1 or 0, then the two nested Parcelables.
        // Session, DAO, cachedMessageId and tipType are not written.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 14227, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeInt(this.fromImId);
        dest.writeInt(this.toImId);
        dest.writeString(this.content);
        dest.writeInt(this.contentType);
        dest.writeInt(this.sendStatus);
        dest.writeInt(this.messageType);
        dest.writeLong(this.messageId);
        dest.writeInt(this.localId);
        dest.writeString(this.messageTime);
        dest.writeString(this.localPath);
        dest.writeInt(this.fromAppUserId);
        dest.writeInt(this.toAppUserId);
        dest.writeInt(this.singleChatType);
        dest.writeInt(this.orderId);
        dest.writeInt(this.consultId);
        dest.writeInt(this.fromSource);
        dest.writeString(this.fromName);
        dest.writeString(this.toName);
        dest.writeString(this.fromPortrait);
        dest.writeInt(this.fromIdentity);
        dest.writeInt(this.toIdentity);
        dest.writeString(this.realName);
        dest.writeInt(this.groupIdentity);
        dest.writeString(this.extra);
        dest.writeByte(this.isShowListClickable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isArtificialClickable ? (byte) 1 : (byte) 0);
        // writeParcelable accepts null for either nested value, and the matching readParcelable
        // returns null.
        dest.writeParcelable(this.consultFaqExtraEntity, flags);
        dest.writeParcelable(this.messageExtraEntity, flags);
    }

    /**
     * Mirrors writeToParcel field for field. cachedMessageId is not restored, so a later
     * getMessageExtraEntity call sets aside the unparceled messageExtraEntity and tries a reload,
     * which throws unless setDaoSession was called first.
     */
    public MessageEntity(Parcel in) {
        this.fromImId = in.readInt();
        this.toImId = in.readInt();
        this.content = in.readString();
        this.contentType = in.readInt();
        this.sendStatus = in.readInt();
        this.messageType = in.readInt();
        this.messageId = in.readLong();
        this.localId = in.readInt();
        this.messageTime = in.readString();
        this.localPath = in.readString();
        this.fromAppUserId = in.readInt();
        this.toAppUserId = in.readInt();
        this.singleChatType = in.readInt();
        this.orderId = in.readInt();
        this.consultId = in.readInt();
        this.fromSource = in.readInt();
        this.fromName = in.readString();
        this.toName = in.readString();
        this.fromPortrait = in.readString();
        this.fromIdentity = in.readInt();
        this.toIdentity = in.readInt();
        this.realName = in.readString();
        this.groupIdentity = in.readInt();
        this.extra = in.readString();
        this.isShowListClickable = in.readByte() != 0;
        this.isArtificialClickable = in.readByte() != 0;
        // Each nested value is read with its own type's class loader, which Parcel needs to
        // instantiate the concrete class.
        this.consultFaqExtraEntity = (ConsultFaqExtraEntity) in.readParcelable(ConsultFaqExtraEntity.class.getClassLoader());
        this.messageExtraEntity = (MessageExtraEntity) in.readParcelable(MessageExtraEntity.class.getClassLoader());
    }

    public static final android.os.Parcelable.Creator<MessageEntity> CREATOR = new android.os.Parcelable.Creator<MessageEntity>() {
        @Override
        public MessageEntity createFromParcel(Parcel source) {
            // Parcel calls this to rebuild a message; unless a patch supplies the instance, it
            // delegates to the Parcel constructor.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 14228, new Class[]{Parcel.class}, MessageEntity.class);
            if (result.isSupported) {
                return (MessageEntity) result.result;
            }
            return new MessageEntity(source);
        }

        @Override
        public MessageEntity[] newArray(int size) {
            return new MessageEntity[size];
        }
    };
    public ConsultFaqExtraEntity getConsultFaqExtraEntity() {
        return consultFaqExtraEntity;
    }

    public boolean isShowListClickable() {
        return isShowListClickable;
    }

    public void copyFrom(MessageEntity ext) {
        // Overwrites all 24 persisted fields, both click flags and the consult FAQ extra from ext.
        // It keeps this object's session, DAO, cached message extra and tipType. If messageId
        // changes, the next getMessageExtraEntity call reloads for the new key.
        if (PatchProxy.proxy(new Object[]{ext}, this, changeQuickRedirect, false, 14219, new Class[]{MessageEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        this.fromImId = ext.getFromImId();
        this.toImId = ext.getToImId();
        this.content = ext.getContent();
        this.contentType = ext.getContentType();
        this.sendStatus = ext.getSendStatus();
        this.messageType = ext.getMessageType();
        this.messageId = ext.getMessageId();
        this.localId = ext.getLocalId();
        this.messageTime = ext.getMessageTime();
        this.localPath = ext.getLocalPath();
        this.fromAppUserId = ext.getFromAppUserId();
        this.toAppUserId = ext.getToAppUserId();
        this.singleChatType = ext.getSingleChatType();
        this.orderId = ext.getOrderId();
        this.consultId = ext.getConsultId();
        this.fromSource = ext.getFromSource();
        this.fromName = ext.getFromName();
        this.toName = ext.getToName();
        this.fromPortrait = ext.getFromPortrait();
        this.fromIdentity = ext.getFromIdentity();
        this.toIdentity = ext.getToIdentity();
        this.realName = ext.getRealName();
        this.groupIdentity = ext.getGroupIdentity();
        this.extra = ext.getExtra();
        this.isShowListClickable = ext.isShowListClickable();
        this.isArtificialClickable = ext.isArtificialClickable();
        this.consultFaqExtraEntity = ext.getConsultFaqExtraEntity();
    }

    public boolean isArtificialClickable() {
        return isArtificialClickable;
    }

    public void setShowListClickable(boolean showListClickable) {
        isShowListClickable = showListClickable;
    }

    public void setContent(String content) {
        this.content = content;
    }
    public String getContent() {
        return this.content;
    }

    public int getContentType() {
        return this.contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getSendStatus() {
        return this.sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public int getMessageType() {
        return this.messageType;
    }

    public void setMessageId(long messageId){
        this.messageId = messageId;
    }
    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }


    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    /** Loads the extra entity for the current messageId when the cached key no longer matches. */
    public MessageExtraEntity getMessageExtraEntity() {
        // Loads when no key is cached or when messageId has moved since the last load. For
        // example, after a load for 5 and setMessageId(9), the next call loads key 9. A missing
        // row loads as null and is cached under its key, so repeated calls for that id do not
        // query again.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14222, new Class[0], MessageExtraEntity.class);
        if (result.isSupported) {
            return (MessageExtraEntity) result.result;
        }
        long messageId = getMessageId();
        Long cached = this.cachedMessageId;
        if (cached == null || !cached.equals(messageId)) {
            DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MessageExtraEntity load = daoSession.getMessageExtraEntityDao().load(messageId);
            // The entity and its key are stored together under the lock, so setMessageExtraEntity,
            // which locks the same object, cannot interleave and leave a mismatched pair.
            synchronized (this) {
                this.messageExtraEntity = load;
                this.cachedMessageId = Long.valueOf(messageId);
            }
        }
        return this.messageExtraEntity;
    }

    /**
     * Key that messageExtraEntity was last loaded or set for. Null means it was never resolved,
     * which forces a load.
     */
    private transient Long cachedMessageId;

    /** Used for active entity operations. */
    private transient MessageEntityDao myDao;

    /** To-one relationship, resolved on first access. */
    private MessageExtraEntity messageExtraEntity;

    public void setArtificialClickable(boolean artificialClickable) {
        isArtificialClickable = artificialClickable;
    }

    /**
     * Never loaded through a DAO. It lives in memory and in the parcel, and both copy paths share
     * the same reference.
     */
    private ConsultFaqExtraEntity consultFaqExtraEntity;

    /** the kind of tip a tip row shows (4: a revoked message); not stored by the Dao */
    private transient int tipType;

    public void setTipType(int tipType) {
        this.tipType = tipType;
    }

    public void setMessageExtraEntity(MessageExtraEntity entity) {
        // Takes messageId from the given entity, so attaching an extra also rekeys this message
        // and marks the cache current. Null is refused with DaoException instead of clearing the
        // link.
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 14223, new Class[]{MessageExtraEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (entity != null) {
            synchronized (this) {
                this.messageExtraEntity = entity;
                long messageId = entity.getMessageId();
                this.messageId = messageId;
                this.cachedMessageId = Long.valueOf(messageId);
            }
            return;
        }
        throw new DaoException("To-one property 'messageId' has not-null constraint; cannot set to-one to null");
    }

    public void setConsultFaqExtraEntity(ConsultFaqExtraEntity entity) {
        this.consultFaqExtraEntity = entity;
    }
}
