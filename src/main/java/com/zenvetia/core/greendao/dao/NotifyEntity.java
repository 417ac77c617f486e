/*
 * Notification category record that feeds the notification list through NotifyEntityUIInterface.
 * It maps messageType to a title string resource, an icon drawable and a division status, and
 * exposes remark and unReadnum as the displayed content and count. It can cross a Parcel, but only
 * messageType, unReadnum and remark are written. After a round trip, id is null and
 * lastMessageSendTime is 0.
 */
package com.zenvetia.core.greendao.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.IKeepEntity;
import com.zenvetia.core.greendao.entity.NotifyEntityUIInterface;

import app.router.DrawableResources;
import app.router.StringRes2;

public class NotifyEntity implements NotifyEntityUIInterface, Parcelable, IKeepEntity {

    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Values compared against messageType. Only 1 to 4 get a title and icon below, and only 4 and
     * 5 change getDivisionStatus.
     */
    public static final int NOTIFY_TYPE_LEARN = 1;
    public static final int NOTIFY_TYPE_ACTIVITY = 2;
    public static final int NOTIFY_TYPE_SYSTEM = 3;
    public static final int NOTIFY_TYPE_LIKEME = 4;
    public static final int NOTIFY_TYPE_INTERACT = 5;
    public static final int NOTIFY_TYPE_CLASS = 6;


    private Long id;
    private int messageType;
    /**
     * Unread count. Zero or any negative value makes isRead return true.
     */
    private int unReadnum;
    private String remark;
    private long lastMessageSendTime;


    public NotifyEntity() {
    }

    public NotifyEntity(Long id) {
        this.id = id;
    }

    public NotifyEntity(Long id, int messageType, int unReadnum, String remark, long lastMessageSendTime) {
        this.id = id;
        this.messageType = messageType;
        this.unReadnum = unReadnum;
        this.remark = remark;
        this.lastMessageSendTime = lastMessageSendTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getUnReadnum() {
        return unReadnum;
    }

    public void setUnReadnum(int unReadnum) {
        this.unReadnum = unReadnum;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getLastMessageSendTime() {
        return lastMessageSendTime;
    }

    public void setLastMessageSendTime(long lastMessageSendTime) {
        this.lastMessageSendTime = lastMessageSendTime;
    }

    /**
     * Returns 2 for type 4 and type 5, and 0 for every other value, including ones outside 1 to 6.
     */
    @Override
    public int getDivisionStatus() {
        if (messageType == NOTIFY_TYPE_LIKEME) {//点赞
            return 2;
        } else if (messageType == NOTIFY_TYPE_INTERACT) {//互动
            return 2;
        }
        return 0;
    }

    /**
     * 消息是否已读
     */
    @Override
    public boolean isRead() {
        // Uses <= rather than ==, so a count of -1 also reads as read.
        return unReadnum <= 0;
    }

    /**
     * @return 通知名字
     */
    @Override
    public int getNotifyName() {
        // Types 5, 6 and any unknown value have no case here, so they fall through and return 0
        // instead of a string resource id.
        int nameRes = 0;
        switch (messageType) {
            case NOTIFY_TYPE_ACTIVITY:
                nameRes = StringRes2.notify_title_activity;
                break;
            case NOTIFY_TYPE_LEARN:
                nameRes = StringRes2.notify_title_learn;
                break;
            case NOTIFY_TYPE_LIKEME:
                nameRes = StringRes2.notify_title_likeme;
                break;
            case NOTIFY_TYPE_SYSTEM:
                nameRes = StringRes2.notify_title_system;
                break;
        }
        return nameRes;
    }

    /**
     * @return 通知的头像图标
     */
    @Override
    public int getNotifyImageRes() {
        // The fallback here is -1, unlike the 0 in getNotifyName, so a caller checking for a
        // missing icon must test for -1.
        int imageRes = -1;
        switch (messageType) {
            case NOTIFY_TYPE_ACTIVITY:
                imageRes = DrawableResources.ic_notify_activity;
                break;
            case NOTIFY_TYPE_LEARN:
                imageRes = DrawableResources.ic_notify_learn;
                break;
            case NOTIFY_TYPE_LIKEME:
                imageRes = DrawableResources.ic_notify_likeme;
                break;
            case NOTIFY_TYPE_SYSTEM:
                imageRes = DrawableResources.ic_notify_system;
                break;
        }
        return imageRes;
    }

    /**
     * @return 通知内容
     */
    @Override
    public String getNotifyContent() {
        return remark;
    }

    /**
     * @return 未读消息数量
     */
    @Override
    public int getNotifyCount() {
        return unReadnum;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 13634, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The write order messageType, unReadnum, remark must match the read order in the Parcel
        // constructor. A new field has to be added at the same position in both methods.
        dest.writeInt(this.messageType);
        dest.writeInt(this.unReadnum);
        dest.writeString(this.remark);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the three values back in the order writeToParcel wrote them. id and
     * lastMessageSendTime keep their Java defaults.
     */
    public NotifyEntity(Parcel in) {
        this.messageType = in.readInt();
        this.unReadnum = in.readInt();
        this.remark = in.readString();
    }

    public static final Parcelable.Creator<NotifyEntity> CREATOR = new Parcelable.Creator<NotifyEntity>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public NotifyEntity createFromParcel(Parcel source) {
            // Unless a patch supplies the object, builds it through the Parcel constructor.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 13635, new Class[]{Parcel.class}, NotifyEntity.class);
            if (proxy.isSupported) {
                return (NotifyEntity) proxy.result;
            }
            return new NotifyEntity(source);
        }

        @Override
        public NotifyEntity[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new NotifyEntity[size];
        }
    };
}
