/*
 * Holds a warning attached to a chat session: a long session id, an int warning type, a long
 * warning time and a nullable Long id. It is Parcelable. writeToParcel and the Parcel constructor
 * carry sessionId, warnType and warnTime in that order, and the CREATOR rebuilds instances through
 * that constructor unless PatchProxy supplies a replacement.
 */
package com.zenvetia.core.greendao.imentity;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class MessageWarnEntity implements Parcelable {

    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Creator<MessageWarnEntity> CREATOR = new Creator<MessageWarnEntity>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        public MessageWarnEntity createFromParcel(Parcel parcel) {

            PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 14233, new Class[]{Parcel.class}, MessageWarnEntity.class);
            return result.isSupported ? (MessageWarnEntity)result.result : new MessageWarnEntity(parcel);
        }

        public MessageWarnEntity[] newArray(int i) {
            return new MessageWarnEntity[i];
        }
    };
    private long sessionId;
    /**
     * A boxed Long, so it stays null until a value is assigned.
     */
    private Long id;
    private int warnType;
    private long warnTime;

    public MessageWarnEntity() {
    }

    public long getSessionId() {
        return this.sessionId;
    }

    public Long getId() {
        return this.id;
    }

    public int getWarnType() {
        return this.warnType;
    }

    public long getWarnTime() {
        return this.warnTime;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setWarnType(int warnType) {
        this.warnType = warnType;
    }

    public void setWarnTime(long warnTime) {
        this.warnTime = warnTime;
    }


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Skipped entirely when PatchProxy reports a replacement. The long, int, long order here
        // must match the Parcel constructor exactly.
        if (!PatchProxy.proxy(new Object[]{parcel, new Integer(flags)}, this, changeQuickRedirect, false, 14232, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            parcel.writeLong(this.sessionId);
            parcel.writeInt(this.warnType);
            parcel.writeLong(this.warnTime);
        }
    }

    /**
     * Reads the three parcelled fields in write order. id is not in the layout, so it keeps its
     * default of null.
     */
    public MessageWarnEntity(Parcel parcel) {
        this.sessionId = parcel.readLong();
        this.warnType = parcel.readInt();
        this.warnTime = parcel.readLong();
    }

    /**
     * Sets all four fields, including id, which the Parcel path cannot supply.
     */
    public MessageWarnEntity(Long id, long sessionId, int warnType, long warnTime) {
        this.id = id;
        this.sessionId = sessionId;
        this.warnType = warnType;
        this.warnTime = warnTime;
    }

}
