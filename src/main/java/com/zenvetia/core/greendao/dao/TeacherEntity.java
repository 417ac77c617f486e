/*
 * Bean for one teacher: row id, teacher number, name, package id and name, email, and two int
 * status flags. It extends BaseEntity and can cross a Parcel. writeToParcel and the Parcel
 * constructor move all eight declared fields in the same fixed order, and toString renders them on
 * a single line.
 */
package com.zenvetia.core.greendao.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.model.BaseEntity;

public class TeacherEntity extends BaseEntity implements Parcelable {

    public static ChangeQuickRedirect changeQuickRedirect;



    /**
     * Boxed so it can be null. It is parceled with writeValue so that null survives.
     */
    private Long id;
    private int teacherId;
    private String name;
    private int packageId;
    private String packageName;
    private String email;
    /**
     * Stored as int rather than boolean and parceled with writeInt. No value is checked anywhere
     * in this class.
     */
    private int isOnDuty;
    private int isOnline;

    /**
     * Leaves id and the strings null and the ints 0.
     */
    public TeacherEntity() {
    }

    public TeacherEntity(Long id) {
        this.id = id;
    }

    /**
     * Sets all eight fields in declaration order.
     */
    public TeacherEntity(Long id, int teacherId, String name, int packageId, String packageName, String email, int isOnDuty, int isOnline) {
        this.id = id;
        this.teacherId = teacherId;
        this.name = name;
        this.packageId = packageId;
        this.packageName = packageName;
        this.email = email;
        this.isOnDuty = isOnDuty;
        this.isOnline = isOnline;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPackageId() {
        return packageId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getIsOnDuty() {
        return isOnDuty;
    }

    public void setIsOnDuty(int isOnDuty) {
        this.isOnDuty = isOnDuty;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    /**
     * 0 means no file descriptors are among the written values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 13640, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // After the id, the remaining seven writes must keep the order the Parcel constructor
        // reads them in. Adding a field means adding it at the same spot in both methods.
        dest.writeValue(this.id);
        dest.writeInt(this.teacherId);
        dest.writeString(this.name);
        dest.writeInt(this.packageId);
        dest.writeString(this.packageName);
        dest.writeString(this.email);
        dest.writeInt(this.isOnDuty);
        dest.writeInt(this.isOnline);
    }

    /**
     * Reads the eight values in exactly writeToParcel's order. Any shift makes every value after
     * it land in the wrong field, for example name reading packageName's text.
     */
    public TeacherEntity(Parcel in) {
        // readValue with Long's class loader returns null when a null id was written, and the cast
        // keeps that null.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.teacherId = in.readInt();
        this.name = in.readString();
        this.packageId = in.readInt();
        this.packageName = in.readString();
        this.email = in.readString();
        this.isOnDuty = in.readInt();
        this.isOnline = in.readInt();
    }

    public static final Parcelable.Creator<TeacherEntity> CREATOR = new Parcelable.Creator<TeacherEntity>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public TeacherEntity createFromParcel(Parcel source) {
            // Unless a patch returns the object, delegates to the Parcel constructor.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 13642, new Class[]{Parcel.class}, TeacherEntity.class);
            if (proxy.isSupported) {
                return (TeacherEntity) proxy.result;
            }
            return new TeacherEntity(source);
        }

        @Override
        public TeacherEntity[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new TeacherEntity[size];
        }
    };

    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13641, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Quotes the three string fields but not id or the ints. For example, a null id and name
        // "A" print as id=null and name='A', and a null email prints as email='null'.
        return "TeacherEntity{" +
                "id=" + id +
                ", teacherId=" + teacherId +
                ", name='" + name + '\'' +
                ", packageId=" + packageId +
                ", packageName='" + packageName + '\'' +
                ", email='" + email + '\'' +
                ", isOnDuty=" + isOnDuty +
                ", isOnline=" + isOnline +
                '}';
    }
}
