/*
 * Carries a duty teacher between screens as a Parcelable. The Parcel constructor reads the six
 * fields in exactly the order writeToParcel writes them, five strings then the status int. The
 * getters and setters give plain access to the same fields.
 */
package com.zenvetia.core.greendao.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A teacher on duty (the IM entry's teacher list): status 0 = not on line, the user leaves a
 * message; any other status = on line, the user chats.
 */
public class TeachersOnDutyEntity implements Parcelable {
    private String teacherName;
    private String teacherAccount;
    private String schoolName;
    private String familyName;
    private String imgUrl;
    /**
     * Read as a flag: 0 means the teacher is off line; any other value, not only 1, counts as on
     * line.
     */
    private int status;

    public TeachersOnDutyEntity() {
    }

    /**
     * Reads must keep the write order of writeToParcel; swapping two readString calls would
     * silently swap those fields, and moving readInt would read string data as the status.
     */
    protected TeachersOnDutyEntity(Parcel in) {
        teacherName = in.readString();
        teacherAccount = in.readString();
        schoolName = in.readString();
        familyName = in.readString();
        imgUrl = in.readString();
        status = in.readInt();
    }

    /**
     * Android finds this field by name when it unparcels the class, so it must stay public, static
     * and called CREATOR.
     */
    public static final Creator<TeachersOnDutyEntity> CREATOR = new Creator<TeachersOnDutyEntity>() {
        @Override
        public TeachersOnDutyEntity createFromParcel(Parcel in) {
            return new TeachersOnDutyEntity(in);
        }

        @Override
        public TeachersOnDutyEntity[] newArray(int size) {
            return new TeachersOnDutyEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(teacherName);
        dest.writeString(teacherAccount);
        dest.writeString(schoolName);
        dest.writeString(familyName);
        dest.writeString(imgUrl);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        // 0 because none of the fields holds a file descriptor.
        return 0;
    }

    public String getTeacherName() { return teacherName; }

    public void setTeacherName(String teacherName) { this.teacherName = teacherName; }

    public String getTeacherAccount() { return teacherAccount; }

    public void setTeacherAccount(String teacherAccount) { this.teacherAccount = teacherAccount; }

    public String getSchoolName() { return schoolName; }

    public void setSchoolName(String schoolName) { this.schoolName = schoolName; }

    public String getFamilyName() { return familyName; }

    public void setFamilyName(String familyName) { this.familyName = familyName; }

    public String getImgUrl() { return imgUrl; }

    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }

    public int getStatus() { return status; }

    public void setStatus(int status) { this.status = status; }
}
