/*
 * Holds one consult-chat session row so greenDAO can store it, and lets it pass between Android
 * components as a Parcelable. After attachDao binds a DaoSession, getMessageEntity loads the
 * MessageEntity whose key equals messageId on first use and keeps it until messageId changes.
 * Without a bound session that call throws. writeToParcel and the Parcel constructor must handle
 * the same fields in the same order. Several methods first ask PatchProxy whether an installed
 * patch handles the call; if so they return the patch's result and skip their own body.
 */
package com.zenvetia.core.greendao.imentity;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.ConsultSessionEntityDao;

import org.greenrobot.greendao.DaoException;

import app.dao.DaoSession;
import app.model.BaseModel2;

public class ConsultSessionEntity extends BaseModel2 implements Parcelable {
    /**
     * Passed to every PatchProxy.proxy call in this class. While no patch is installed, those
     * calls report unsupported and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private Long id;
    /**
     * 会话对应的orderId
     */
    private int orderId;

    private Integer chatType;
    private String familyName;
    private String orderName;
    private int familyId;
    private long messageId;
    private int unreadMsgCnt;
    private int unreadNotifyCnt;
    private Long faqUpdateTime;
    private Integer hasAskOpen;
    private Integer currentAllotImid;
    private String teacherName;
    private String teacherUrl;
    private String extraInfo;

    /**
     * Cached target of the to-one relation. It is valid only while messageEntity__resolvedKey
     * equals messageId.
     */
    private MessageEntity messageEntity;

    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    private transient ConsultSessionEntityDao myDao;

    /**
     * A null value means the relation has never been resolved. Otherwise it holds the messageId
     * the cached messageEntity was loaded for.
     */
    private transient Long messageEntity__resolvedKey;

    /**
     * Full-field constructor used when a row is read. It leaves the DAO session unbound and the
     * relation cache empty.
     */
    public ConsultSessionEntity(Long id, int orderId, Integer chatType,
            String familyName, String orderName, int familyId, long messageId,
            int unreadMsgCnt, int unreadNotifyCnt, Long faqUpdateTime,
            Integer hasAskOpen, Integer currentAllotImid, String teacherName,
            String teacherUrl, String extraInfo) {
        this.id = id;
        this.orderId = orderId;
        this.chatType = chatType;
        this.familyName = familyName;
        this.orderName = orderName;
        this.familyId = familyId;
        this.messageId = messageId;
        this.unreadMsgCnt = unreadMsgCnt;
        this.unreadNotifyCnt = unreadNotifyCnt;
        this.faqUpdateTime = faqUpdateTime;
        this.hasAskOpen = hasAskOpen;
        this.currentAllotImid = currentAllotImid;
        this.teacherName = teacherName;
        this.teacherUrl = teacherUrl;
        this.extraInfo = extraInfo;
    }

    public ConsultSessionEntity() {
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTeacherUrl(String teacherUrl) {
        this.teacherUrl = teacherUrl;
    }

    public void setUnreadMsgCnt(int unreadMsgCnt) {
        this.unreadMsgCnt = unreadMsgCnt;
    }

    public void setUnreadNotifyCnt(int unreadNotifyCnt) {
        this.unreadNotifyCnt = unreadNotifyCnt;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * Binds both the session and this entity's own DAO. Passing null detaches the entity by
     * clearing both fields.
     */
    public void attachDao(DaoSession daoSession) {
        if (PatchProxy.proxy(new Object[]{daoSession}, this, changeQuickRedirect, false, 14182, new Class[]{DaoSession.class}, Void.TYPE).isSupported) {
            return;
        }
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getConsultSessionEntityDao() : null;
    }

    public Integer getChatType() {
        return this.chatType;
    }

    /**
     * Null until a teacher is allotted (a session made from a sent message has none); the DAO
     * stores null then.
     */
    public Integer getCurrentAllotImid() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14175, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        return this.currentAllotImid;
    }

    public int getFamilyId() {
        return this.familyId;
    }

    public String getFamilyName() {
        return this.familyName;
    }

    public Long getFaqUpdateTime() {
        return this.faqUpdateTime;
    }

    public Integer getHasAskOpen() {
        return this.hasAskOpen;
    }

    public Long getId() {
        return this.id;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public MessageEntity getMessageEntity() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14177, new Class[0], MessageEntity.class);
        if (proxy.isSupported) {
            return (MessageEntity) proxy.result;
        }
        // The stored key is compared with the current messageId. After setMessageId(43) on an
        // entity resolved for 42, the next call reloads instead of returning the stale message.
        long __key = this.messageId;
        if (messageEntity__resolvedKey == null || !messageEntity__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // This query runs outside the lock. Only the pair of assignments below is
            // synchronized, so the entity and its key are always updated together. The load may
            // return null if no message row has that key.
            MessageEntity messageEntityNew = daoSession.getMessageEntityDao().load(__key);
            synchronized (this) {
                messageEntity = messageEntityNew;
                messageEntity__resolvedKey = __key;
            }
        }
        // Returns the cached value without a query when the key is unchanged.
        return messageEntity;
    }

    public long getMessageId() {
        return this.messageId;
    }

    public int getOrderId() {
        return this.orderId;
    }

    public String getOrderName() {
        return this.orderName;
    }

    public String getTeacherName() {
        return this.teacherName;
    }

    public String getTeacherUrl() {
        return this.teacherUrl;
    }

    // A consult session is the chat with the teacher of one order: its id is the orderId, its
    // name and avatar the teacher's.
    public long getSessionId() {
        return this.orderId;
    }

    public String getSessionName() {
        return this.teacherName;
    }

    public String getSessionAvatar() {
        return this.teacherUrl;
    }

    public int getUnreadMsgCnt() {
        return this.unreadMsgCnt;
    }

    public int getUnreadNotifyCnt() {
        return this.unreadNotifyCnt;
    }

    public String getExtraInfo() {
        return this.extraInfo;
    }

    public void setChatType(Integer chatType) {
        this.chatType = chatType;
    }

    /**
     * The int overload boxes the value and goes through the patch check. A call with null resolves
     * to the Integer overload below, which has no patch check.
     */
    public void setCurrentAllotImid(int currentAllotImid) {
        if (PatchProxy.proxy(new Object[]{new Integer(currentAllotImid)}, this, changeQuickRedirect, false, 14176, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.currentAllotImid = currentAllotImid;
    }

    public void setCurrentAllotImid(Integer currentAllotImid) {
        this.currentAllotImid = currentAllotImid;
    }

    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14173, new Class[0], String.class);
        // Prints the relation's resolved key rather than the related MessageEntity, so logging
        // never triggers a database load.
        return proxy.isSupported ? (String) proxy.result : "ConsultSessionEntity{" +
                "id=" + id +
                ", orderId=" + orderId +
                ", chatType=" + chatType +
                ", familyName='" + familyName + '\'' +
                ", orderName='" + orderName + '\'' +
                ", familyId=" + familyId +
                ", messageId=" + messageId +
                ", unreadMsgCnt=" + unreadMsgCnt +
                ", unreadNotifyCnt=" + unreadNotifyCnt +
                ", faqUpdateTime=" + faqUpdateTime +
                ", hasAskOpen=" + hasAskOpen +
                ", currentAllotImid=" + currentAllotImid +
                ", teacherName='" + teacherName + '\'' +
                ", teacherUrl='" + teacherUrl + '\'' +
                ", messageEntity__resolvedKey=" + messageEntity__resolvedKey +
                '}';
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setFaqUpdateTime(Long faqUpdateTime) {
        this.faqUpdateTime = faqUpdateTime;
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel, for example from Intent extras. Each
     * element is built through the Parcel constructor.
     */
    public static final Creator<ConsultSessionEntity> CREATOR = new Creator<ConsultSessionEntity>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ConsultSessionEntity createFromParcel(Parcel in) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 14183, new Class[]{Parcel.class}, ConsultSessionEntity.class);
            if (proxy.isSupported) {
                return (ConsultSessionEntity) proxy.result;
            }
            return new ConsultSessionEntity(in);
        }

        @Override
        public ConsultSessionEntity[] newArray(int size) {
            return new ConsultSessionEntity[size];
        }
    };

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public void setHasAskOpen(Integer hasAskOpen) {
        this.hasAskOpen = hasAskOpen;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Boxed fields use readValue so a
     * null written with writeValue comes back as null. Fields that writeToParcel does not write
     * keep their Java defaults here.
     */
    public ConsultSessionEntity(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        orderId = in.readInt();
        chatType = (Integer) in.readValue(Integer.class.getClassLoader());
        familyName = in.readString();
        orderName = in.readString();
        familyId = in.readInt();
        messageId = in.readLong();
        unreadMsgCnt = in.readInt();
        unreadNotifyCnt = in.readInt();
        faqUpdateTime = (Long) in.readValue(Long.class.getClassLoader());
        hasAskOpen = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, flags}, this, changeQuickRedirect, false, 14174, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Nullable boxed fields go through writeValue, which records a type tag, so null is
        // preserved. Primitives use the fixed-width writes. Reordering any line here requires the
        // same change in the Parcel constructor.
        dest.writeValue(id);
        dest.writeInt(orderId);
        dest.writeValue(chatType);
        dest.writeString(familyName);
        dest.writeString(orderName);
        dest.writeInt(familyId);
        dest.writeLong(messageId);
        dest.writeInt(unreadMsgCnt);
        dest.writeInt(unreadNotifyCnt);
        dest.writeValue(faqUpdateTime);
        dest.writeValue(hasAskOpen);
    }
}
