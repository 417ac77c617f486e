/*
 * Holds the details of one make-up courseware PDF (name, id, URL and URL prefix, size, read time,
 * teaching unit id, like type and type) and carries them between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * and CREATOR rebuilds instances through that constructor. Before running its own body, each of
 * writeToParcel and createFromParcel asks PatchProxy whether a patch handles the call, and returns
 * early when one does.
 */
package com.zenvetia.core.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.IKeepEntity;

public class CoursewareMakeUpEntity implements Parcelable, IKeepEntity {
    /**
     * PatchProxy reads this static hook to decide whether a patch replaces a method body. When the
     * result is not supported, the code after the check runs as written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String pdfNameForMakeUp, pdfIdForMakeUp, pdfUrlForMakeUp, pdfSizeForMakeUp;
    private String likeType, type;
    private long pdfReadTimeForMakeUp;
    private int teachUnitId;
    /**
     * May stay null, because the seven-argument constructor accepts null and the no-argument
     * constructor never sets it.
     */
    private String pdfUrlForMakeUpPrefix;

    public CoursewareMakeUpEntity() {
    }

    public String getLikeType() {
        return likeType;
    }

    public String getPdfIdForMakeUp() {
        return pdfIdForMakeUp;
    }

    public String getPdfNameForMakeUp() {
        return pdfNameForMakeUp;
    }

    public long getPdfReadTimeForMakeUp() {
        return pdfReadTimeForMakeUp;
    }

    public String getPdfSizeForMakeUp() {
        return pdfSizeForMakeUp;
    }

    public String getPdfUrlForMakeUp() {
        return pdfUrlForMakeUp;
    }

    public String getPdfUrlForMakeUpPrefix() {
        // Maps null to "", so this getter never returns null. The other getters return their
        // fields unchanged.
        return pdfUrlForMakeUpPrefix == null ? "" : pdfUrlForMakeUpPrefix;
    }

    public int getTeachUnitId() {
        return teachUnitId;
    }

    public String getType() {
        return type;
    }

    public void setLikeType(String likeType) {
        this.likeType = likeType;
    }

    public void setPdfIdForMakeUp(String pdfIdForMakeUp) {
        this.pdfIdForMakeUp = pdfIdForMakeUp;
    }

    public void setPdfNameForMakeUp(String pdfNameForMakeUp) {
        this.pdfNameForMakeUp = pdfNameForMakeUp;
    }

    public void setPdfReadTimeForMakeUp(long pdfReadTimeForMakeUp) {
        this.pdfReadTimeForMakeUp = pdfReadTimeForMakeUp;
    }

    public void setPdfSizeForMakeUp(String pdfSizeForMakeUp) {
        this.pdfSizeForMakeUp = pdfSizeForMakeUp;
    }

    public void setPdfUrlForMakeUp(String pdfUrlForMakeUp) {
        this.pdfUrlForMakeUp = pdfUrlForMakeUp;
    }

    public void setPdfUrlForMakeUpPrefix(String pdfUrlForMakeUpPrefix) {
        this.pdfUrlForMakeUpPrefix = pdfUrlForMakeUpPrefix;
    }

    public void setTeachUnitId(int teachUnitId) {
        this.teachUnitId = teachUnitId;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When a patch handles the write, nothing is written to dest here.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 13829, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The write order is name, read time, id, URL, size, unit id, prefix, likeType, type. The
        // Parcel constructor reads in exactly this order, so swapping or adding a field on one
        // side only shifts every later read.
        dest.writeString(this.pdfNameForMakeUp);
        dest.writeLong(this.pdfReadTimeForMakeUp);
        dest.writeString(this.pdfIdForMakeUp);
        dest.writeString(this.pdfUrlForMakeUp);
        dest.writeString(this.pdfSizeForMakeUp);
        dest.writeInt(this.teachUnitId);
        dest.writeString(this.pdfUrlForMakeUpPrefix);
        dest.writeString(this.likeType);
        dest.writeString(this.type);
    }

    /**
     * Sets seven fields and leaves likeType and type null. Those two still travel through the
     * parcel, where they are written and read as null.
     */
    public CoursewareMakeUpEntity(String pdfNameForMakeUp, long pdfReadTimeForMakeUp, String pdfIdForMakeUp, String pdfUrlForMakeUp, String pdfSizeForMakeUp, int teachUnitId, String pdfUrlForMakeUpPrefix) {
        this.pdfNameForMakeUp = pdfNameForMakeUp;
        this.pdfReadTimeForMakeUp = pdfReadTimeForMakeUp;
        this.pdfIdForMakeUp = pdfIdForMakeUp;
        this.pdfUrlForMakeUp = pdfUrlForMakeUp;
        this.pdfSizeForMakeUp = pdfSizeForMakeUp;
        this.teachUnitId = teachUnitId;
        this.pdfUrlForMakeUpPrefix = pdfUrlForMakeUpPrefix;
    }

    /**
     * Reads the fields in the order writeToParcel writes them. It must stay in step with that
     * method.
     */
    public CoursewareMakeUpEntity(Parcel in) {
        this.pdfNameForMakeUp = in.readString();
        this.pdfReadTimeForMakeUp = in.readLong();
        this.pdfIdForMakeUp = in.readString();
        this.pdfUrlForMakeUp = in.readString();
        this.pdfSizeForMakeUp = in.readString();
        this.teachUnitId = in.readInt();
        this.pdfUrlForMakeUpPrefix = in.readString();
        this.likeType = in.readString();
        this.type = in.readString();
    }

    public static final Parcelable.Creator<CoursewareMakeUpEntity> CREATOR = new Parcelable.Creator<CoursewareMakeUpEntity>() {
        @Override
        public CoursewareMakeUpEntity createFromParcel(Parcel source) {
            // A patch may supply the instance; otherwise the Parcel constructor builds it.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 13830, new Class[]{Parcel.class}, CoursewareMakeUpEntity.class);
            if (result.isSupported) {
                return (CoursewareMakeUpEntity) result.result;
            }
            return new CoursewareMakeUpEntity(source);
        }

        @Override
        public CoursewareMakeUpEntity[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null.
            return new CoursewareMakeUpEntity[size];
        }
    };
}
