/*
 * Extends the live-lecture entity with two more values, a play webcast id and a broadcast count,
 * and reports course type 3. Parceling chains to the parent: writeToParcel lets super write first
 * and then appends this class's two fields, and the Parcel constructor reads them back in the same
 * order after super(in). CREATOR rebuilds instances through that constructor, so any change to the
 * written fields must be matched on the read side.
 */
package com.zenvetia.course.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class LecturesCourseHistoryEntity extends LecturesCourseLiveEntity {

    public static ChangeQuickRedirect changeQuickRedirect;

    private String playWebcastid;
    private int broadcastCount;

    @Override
    public int getCourseType() {
        // Overrides the parent's 2, so code branching on course type treats a history entry as its
        // own kind.
        return 3;
    }

    public int getBroadcastCount() {
        // Negative counts read as 0: -1 gives 0 and 5 gives 5. The raw field, and the parceled
        // value, can still be negative.
        return broadcastCount <= -1 ? 0 : broadcastCount;
    }


    public String getPlayWebcastid() {
        return this.playWebcastid;
    }

    public void setPlayWebcastid(String playWebcastid) {
        this.playWebcastid = playWebcastid;
    }

    public void setBroadcastCount(int broadcastCount) {
        this.broadcastCount = broadcastCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 20414, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // super must run first, because the constructor calls super(in) before reading
        // playWebcastid and broadcastCount; reversing either side would shift every later read.
        super.writeToParcel(dest, flags);

        dest.writeString(this.playWebcastid);
        dest.writeInt(this.broadcastCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public LecturesCourseHistoryEntity() {
    }

    /**
     * Android uses this to rebuild instances; without it a parceled history entry could not be
     * read back as this subclass.
     */
    public static final Parcelable.Creator<LecturesCourseHistoryEntity> CREATOR = new Parcelable.Creator<LecturesCourseHistoryEntity>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public LecturesCourseHistoryEntity createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 20415, new Class[]{Parcel.class}, LecturesCourseHistoryEntity.class);
            if (result.isSupported) {
                return (LecturesCourseHistoryEntity) result.result;
            }
            // A patch may return its own instance; otherwise the parceling constructor restores
            // parent fields, then this class's.
            return new LecturesCourseHistoryEntity(source);
        }

        @Override
        public LecturesCourseHistoryEntity[] newArray(int size) {
            return new LecturesCourseHistoryEntity[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes: parent data first, then the string, then
     * the int.
     */
    public LecturesCourseHistoryEntity(Parcel in) {
        super(in);

        this.playWebcastid = in.readString();
        this.broadcastCount = in.readInt();
    }
}
