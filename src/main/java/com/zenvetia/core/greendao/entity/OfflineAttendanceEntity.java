/*
 * Holds one offline attendance record, with begin and end times, duration, room and the attending
 * user, and lets it travel between Android components as a Parcelable. Field initializers set
 * partnerId and sourceType to 1 and fill userId and userName from UserPrefs using AppInfo's
 * application. All three constructors run these initializers; the Parcel and all-argument
 * constructors then overwrite those fields. writeToParcel and the Parcel constructor must keep the
 * same field order, and id is not part of that stream.
 */
package com.zenvetia.core.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.IKeepEntity;
import com.zenvetia.core.utils.AppInfo;
import com.zenvetia.core.utils.UserPrefs;

public class OfflineAttendanceEntity implements IKeepEntity, Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Boxed so it can be null; writeToParcel skips it, so an instance rebuilt from a Parcel always
     * has a null id.
     */
    Long id;
    long beginTime;
    long endTime;
    long duration;
    long roomId;
    int partnerId = 1;
    String userId = UserPrefs.getCurrentUserId(AppInfo.getInstance().getApplication());
    String userName = UserPrefs.getUserName(AppInfo.getInstance().getApplication());
    Integer sourceType = 1;
    String userAvatar;
    String teachUnitId;

    /**
     * Reads values in exactly the order writeToParcel writes them; adding or reordering a field in
     * one place but not the other shifts every later value.
     */
    public OfflineAttendanceEntity(Parcel parcel) {
        beginTime = parcel.readLong();
        endTime = parcel.readLong();
        duration = parcel.readLong();
        roomId = parcel.readLong();
        partnerId = parcel.readInt();
        userId = parcel.readString();
        userName = parcel.readString();
        // readInt autoboxes into the Integer field, so a sourceType that was written as 0 for null
        // comes back as 0, not null.
        sourceType = parcel.readInt();
        userAvatar = parcel.readString();
        teachUnitId = parcel.readString();
    }

    public OfflineAttendanceEntity() {
    }

    /**
     * The passed values replace the initializer defaults, including a null sourceType, which
     * getSourceType and writeToParcel then treat as 0.
     */
    public OfflineAttendanceEntity(Long id, long beginTime, long endTime, long duration, long roomId, int partnerId,
                                   String userId, String userName, Integer sourceType, String userAvatar, String teachUnitId) {
        this.id = id;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.duration = duration;
        this.roomId = roomId;
        this.partnerId = partnerId;
        this.userId = userId;
        this.userName = userName;
        this.sourceType = sourceType;
        this.userAvatar = userAvatar;
        this.teachUnitId = teachUnitId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getSourceType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13924, new Class[0], Integer.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Unboxing a null sourceType would throw, so null is reported as 0.
        return sourceType == null ? 0 : sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getTeachUnitId() {
        return teachUnitId;
    }

    public void setTeachUnitId(String teachUnitId) {
        this.teachUnitId = teachUnitId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 13923, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeLong(beginTime);
        dest.writeLong(endTime);
        dest.writeLong(duration);
        dest.writeLong(roomId);
        dest.writeInt(partnerId);
        dest.writeString(userId);
        dest.writeString(userName);
        // Uses the same null-to-0 rule as getSourceType, since writeInt takes a primitive.
        dest.writeInt(sourceType == null ? 0 : sourceType);
        dest.writeString(userAvatar);
        dest.writeString(teachUnitId);
    }

    public static final Parcelable.Creator<OfflineAttendanceEntity> CREATOR = new Creator<OfflineAttendanceEntity>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public OfflineAttendanceEntity createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 13925, new Class[]{Parcel.class}, OfflineAttendanceEntity.class);
            if (result.isSupported) {
                return (OfflineAttendanceEntity) result.result;
            }
            // Builds through the Parcel constructor, whose field initializers query UserPrefs
            // before the parcel values overwrite them.
            return new OfflineAttendanceEntity(source);
        }

        @Override
        public OfflineAttendanceEntity[] newArray(int size) {
            return new OfflineAttendanceEntity[size];
        }
    };
}
