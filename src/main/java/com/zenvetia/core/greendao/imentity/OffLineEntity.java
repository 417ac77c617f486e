/*
 * Keeps a record of three long ids (curId, lastId, pullId), a count and a page size for one int
 * sessionId, plus a nullable Long id. It is Parcelable with one fixed layout. A marker byte ahead
 * of the optional id lets a null id survive the round trip. The CREATOR rebuilds copies through
 * the Parcel constructor, and createFromParcel, toString and writeToParcel each defer to
 * PatchProxy when it reports a replacement.
 */
package com.zenvetia.core.greendao.imentity;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class OffLineEntity implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Creator<OffLineEntity> CREATOR = new Creator<OffLineEntity>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        public OffLineEntity createFromParcel(Parcel parcel) {
            // A replacement result from the proxy wins; otherwise the Parcel constructor decodes
            // the marker byte and the remaining fields.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 14236, new Class[]{Parcel.class}, OffLineEntity.class);
            return result.isSupported ? (OffLineEntity) result.result : new OffLineEntity(parcel);
        }

        public OffLineEntity[] newArray(int i) {
            return new OffLineEntity[i];
        }
    };
    /**
     * Nullable. The marker byte in the parcel keeps null distinct from 0.
     */
    private Long id;
    private int sessionId;
    private long curId;
    private long lastId;
    private long pullId;
    private int count;
    private int pageSize;

    public OffLineEntity() {
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public int getCount() {
        return this.count;
    }

    public long getCurId() {
        return this.curId;
    }

    public Long getId() {
        return this.id;
    }

    public long getLastId() {
        return this.lastId;
    }

    public long getPullId() {
        return this.pullId;
    }

    public int getSessionId() {
        return this.sessionId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurId(long curId) {
        this.curId = curId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastId(long lastId) {
        this.lastId = lastId;
    }

    public void setPullId(long pullId) {
        this.pullId = pullId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14234, new Class[0], String.class);
        return result.isSupported ? (String) result.result : "OffLineEntity{id=" + this.id + ", sessionId=" + this.sessionId + ", curId=" + this.curId + ", lastId=" + this.lastId + ", pullId=" + this.pullId + ", count=" + this.count + '}';
    }

    public int describeContents() {
        return 0;
    }

    /**
     * When a replacement handles the call, nothing is written here.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        if (!PatchProxy.proxy(new Object[]{parcel, new Integer(flags)}, this, changeQuickRedirect, false, 14235, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // A marker byte records whether id is present, since it may still be null before insert.
            parcel.writeByte((byte) (this.id == null ? 0 : 1));
            // Example: id = 5 writes marker 1 and then the long 5, while id = null writes marker 0
            // and no long. This is why the reader must check the marker before reading any long.
            if (this.id != null) {
                parcel.writeLong(this.id);
            }
            // From here on the layout is int, three longs, two ints, whatever the marker was.
            parcel.writeInt(this.sessionId);
            parcel.writeLong(this.curId);
            parcel.writeLong(this.lastId);
            parcel.writeLong(this.pullId);
            parcel.writeInt(this.count);
            parcel.writeInt(this.pageSize);
        }
    }

    /**
     * The reads follow writeToParcel exactly: a marker byte and an optional long, int, three longs,
     * two ints. A copy made from a Parcel keeps a null id as null.
     */
    public OffLineEntity(Parcel parcel) {
        // Any nonzero marker counts as present and is followed by reading the long. A marker of 0
        // consumes nothing more, so sessionId is read next.
        this.id = parcel.readByte() == 0 ? null : parcel.readLong();
        this.sessionId = parcel.readInt();
        this.curId = parcel.readLong();
        this.lastId = parcel.readLong();
        this.pullId = parcel.readLong();
        this.count = parcel.readInt();
        // pageSize is the last value written, so it must stay the last value read.
        this.pageSize = parcel.readInt();
    }

    /**
     * Sets all seven fields directly; passing null for id gives the same state a parcel with
     * marker 0 produces.
     */
    public OffLineEntity(Long id, int sessionId, long curId, long lastId, long pullId, int count, int pageSize) {
        this.id = id;
        this.sessionId = sessionId;
        this.curId = curId;
        this.lastId = lastId;
        this.pullId = pullId;
        this.count = count;
        this.pageSize = pageSize;
    }


}
