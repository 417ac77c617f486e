/*
 * Holds one course package record and passes it between Android components as a Parcelable. Most
 * fields are primitive ints that default to 0, while id, hasDatum and packageName can be null.
 * writeToParcel and the Parcel constructor must agree on field order, and on writeInt/readInt for
 * ints versus writeValue/readValue for the boxed fields. toString, writeToParcel and
 * createFromParcel first consult PatchProxy and return its result when it reports isSupported.
 */
package com.zenvetia.core.greendao.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class CoursePackageEntity implements Parcelable {
    /**
     * Patch hook handed to PatchProxy.proxy; a method here runs its own body only when the proxy
     * result reports isSupported as false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Long id;
    /**
     * This and the other int fields are primitive, so an unset value reads as 0 and cannot be told
     * apart from a real 0.
     */
    private int packageId;
    private int orderDetailId;
    /**
     * Boxed so it can be null, which is why it is parcelled with writeValue and not as a
     * primitive.
     */
    private Boolean hasDatum;
    private String packageName;
    private int totalCount;
    private int teafinishedCount;
    private int stuFinishedCount;
    private int isOld;
    private int isExpired;

    public CoursePackageEntity() {
    }

    public CoursePackageEntity(Long id) {
        this.id = id;
    }

    /**
     * Assigns every field as given, with no checks or defaults.
     */
    public CoursePackageEntity(Long id, int packageId, int orderDetailId, Boolean hasDatum, String packageName, int totalCount, int teafinishedCount, int stuFinishedCount, int isOld, int isExpired) {
        this.id = id;
        this.packageId = packageId;
        this.orderDetailId = orderDetailId;
        this.hasDatum = hasDatum;
        this.packageName = packageName;
        this.totalCount = totalCount;
        this.teafinishedCount = teafinishedCount;
        this.stuFinishedCount = stuFinishedCount;
        this.isOld = isOld;
        this.isExpired = isExpired;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13549, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // packageName is wrapped in single quotes, so an empty name shows as '' and a null name as
        // 'null'.
        return "CoursePackageEntity{" +
                "id=" + id +
                ", packageId=" + packageId +
                ", orderDetailId=" + orderDetailId +
                ", hasDatum=" + hasDatum +
                ", packageName='" + packageName + '\'' +
                ", totalCount=" + totalCount +
                ", teafinishedCount=" + teafinishedCount +
                ", stuFinishedCount=" + stuFinishedCount +
                ", isOld=" + isOld +
                ", isExpired=" + isExpired +
                '}';
    }

    public Boolean getHasDatum() {
        return hasDatum;
    }

    public void setHasDatum(Boolean hasDatum) {
        this.hasDatum = hasDatum;
    }

    public void setIsOld(int isOld) {
        this.isOld = isOld;
    }

    /**
     * Mirrors writeToParcel field by field: readInt for each int, and readValue for the boxed id
     * and hasDatum. A change to the order or the kinds on one side must be made on the other too.
     */
    public CoursePackageEntity(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.packageId = in.readInt();
        this.orderDetailId = in.readInt();
        this.hasDatum = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.packageName = in.readString();
        this.totalCount = in.readInt();
        this.teafinishedCount = in.readInt();
        this.stuFinishedCount = in.readInt();
        this.isOld = in.readInt();
        this.isExpired = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is boxed into the Object array passed to PatchProxy, and Integer.TYPE names its
        // primitive type.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 13548, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Writes in the order the Parcel constructor reads. writeValue keeps a null id or
        // hasDatum, and writeInt is used only for the primitive ints.
        dest.writeValue(this.id);
        dest.writeInt(this.packageId);
        dest.writeInt(this.orderDetailId);
        dest.writeValue(this.hasDatum);
        dest.writeString(this.packageName);
        dest.writeInt(this.totalCount);
        dest.writeInt(this.teafinishedCount);
        dest.writeInt(this.stuFinishedCount);
        dest.writeInt(this.isOld);
        dest.writeInt(this.isExpired);
    }

    /**
     * Lets Android rebuild instances from a Parcel; createFromParcel hands off to the Parcel
     * constructor after the patch check.
     */
    public static final Parcelable.Creator<CoursePackageEntity> CREATOR = new Parcelable.Creator<CoursePackageEntity>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CoursePackageEntity createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 13550, new Class[]{Parcel.class}, CoursePackageEntity.class);
            if (result.isSupported) {
                return (CoursePackageEntity) result.result;
            }
            return new CoursePackageEntity(source);
        }

        @Override
        public CoursePackageEntity[] newArray(int size) {
            return new CoursePackageEntity[size];
        }
    };

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getPackageId() {
        return packageId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public int getOrderDetailId() {
        return orderDetailId;
    }

    public void setOrderDetailId(int orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTeafinishedCount() {
        return teafinishedCount;
    }

    public void setTeafinishedCount(int teafinishedCount) {
        this.teafinishedCount = teafinishedCount;
    }

    public int getStuFinishedCount() {
        return stuFinishedCount;
    }

    public void setStuFinishedCount(int stuFinishedCount) {
        this.stuFinishedCount = stuFinishedCount;
    }

    public int getIsOld() {
        return isOld;
    }

    public int getIsExpired() {
        return isExpired;
    }

    public void setIsExpired(int isExpired) {
        this.isExpired = isExpired;
    }
}
