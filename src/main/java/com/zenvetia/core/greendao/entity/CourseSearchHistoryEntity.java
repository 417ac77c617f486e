/*
 * Stores one course search history entry, made up of a nullable Long id and the searched text, and
 * moves it through Android Parcels. writeToParcel writes a flag byte before the id so that a null
 * id survives the trip. The Parcel constructor reads the flag, the optional long and the string
 * back in the same order. CREATOR and writeToParcel check the Robust patch proxy first.
 */
package com.zenvetia.core.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.IKeepEntity;

public class CourseSearchHistoryEntity implements Parcelable, IKeepEntity {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * A boxed Long, so an entry can exist without an id; the parcel code depends on telling null
     * apart from a value.
     */
    Long id;

    String courseSearchName;

    public CourseSearchHistoryEntity(Long id, String courseSearchName) {
        this.id = id;
        this.courseSearchName = courseSearchName;
    }

    public CourseSearchHistoryEntity(Parcel in) {
        // Flag 0 means the writer had a null id and no long follows; any other flag means a long
        // follows. For id 42 the parcel holds byte 1, then long 42, then the name.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        courseSearchName = in.readString();
    }

    public static final Creator<CourseSearchHistoryEntity> CREATOR = new Creator<CourseSearchHistoryEntity>() {
        @Override
        public CourseSearchHistoryEntity createFromParcel(Parcel in) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 13823, new Class[]{Parcel.class}, CourseSearchHistoryEntity.class);
            if (result.isSupported) {
                return (CourseSearchHistoryEntity) result.result;
            }
            return new CourseSearchHistoryEntity(in);
        }

        @Override
        public CourseSearchHistoryEntity[] newArray(int size) {
            return new CourseSearchHistoryEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 13822, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(courseSearchName);
    }

    public CourseSearchHistoryEntity() {

    }

    public String getCourseSearchName() {
        return courseSearchName;
    }

    public void setCourseSearchName(String courseSearchName) {
        this.courseSearchName = courseSearchName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
