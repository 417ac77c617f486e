/*
 * Holds the display data of a live lecture on top of LecturesMyEntity and reports course type 2.
 * Nine fields of text, counts and status are set through plain setters and sent through Parcel.
 * writeToParcel writes the parent's data first and then these nine fields in a fixed order. The
 * Parcel constructor reads them back in that same order after super(in), and CREATOR calls that
 * constructor. LecturesCourseHistoryEntity builds on this sequence by appending its own fields
 * after these, so the order here also fixes where the subclass data sits in the parcel.
 */
package com.zenvetia.course.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class LecturesCourseLiveEntity extends LecturesMyEntity {

    //未报名
    public final static int NO_SIGN_UP = 0;
    //已报名
    public final static int ALREADY_SIGNED_UP = 1;

    public static ChangeQuickRedirect changeQuickRedirect;

    private String teacherName;
    private String teacherOneRemark;
    private int subscribeCount;
    private String labelName;
    private String lessonOneRemark;
    private String imgUrl;
    /**
     * Expected to hold NO_SIGN_UP or ALREADY_SIGNED_UP, though the setter accepts any int as
     * given.
     */
    private int applyStatus;
    private String distanceTime;
    private String mlinkUrl;

    @Override
    public int getCourseType() {
        // Subclasses override this; LecturesCourseHistoryEntity returns 3.
        return 2;
    }

    public String getDistanceTime() {
        return distanceTime;
    }

    public String getMlinkUrl() {
        return mlinkUrl;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherOneRemark() {
        return teacherOneRemark;
    }

    public int getSubscribeCount() {
        // A negative stored count is shown as 0; for example -1 gives 0. The raw value is what
        // gets parceled.
        return subscribeCount <= -1 ? 0 : subscribeCount;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getLessonOneRemark() {
        return lessonOneRemark;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTeacherOneRemark(String teacherOneRemark) {
        this.teacherOneRemark = teacherOneRemark;
    }

    public void setSubscribeCount(int subscribeCount) {
        this.subscribeCount = subscribeCount;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLessonOneRemark(String lessonOneRemark) {
        this.lessonOneRemark = lessonOneRemark;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setDistanceTime(String distanceTime) {
        this.distanceTime = distanceTime;
    }

    public void setMlinkUrl(String mlinkUrl) {
        this.mlinkUrl = mlinkUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When a patch handles writing, none of the data below, including the parent's, is written
        // by this body.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 20416, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Parent fields must come first so the Parcel constructor, which calls super(in) before
        // its own reads, finds them in place.
        super.writeToParcel(dest, flags);

        // These nine writes and the nine reads in the constructor must stay in the same order and
        // use the same types; inserting a field means editing both spots and the subclass's
        // position follows.
        dest.writeString(this.teacherName);
        dest.writeString(this.teacherOneRemark);
        dest.writeInt(this.subscribeCount);
        dest.writeString(this.labelName);
        dest.writeString(this.lessonOneRemark);
        dest.writeString(this.imgUrl);
        dest.writeInt(this.applyStatus);
        dest.writeString(this.distanceTime);
        dest.writeString(this.mlinkUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public LecturesCourseLiveEntity() {
    }

    /**
     * Used by Android to recreate this type; subclasses declare their own CREATOR, so a history
     * entry is not rebuilt as a plain live entry.
     */
    public static final Parcelable.Creator<LecturesCourseLiveEntity> CREATOR = new Parcelable.Creator<LecturesCourseLiveEntity>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public LecturesCourseLiveEntity createFromParcel(Parcel source) {
            // A patch may return its own instance, and the Parcel constructor is then never
            // called.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 20417, new Class[]{Parcel.class}, LecturesCourseLiveEntity.class);
            if (result.isSupported) {
                return (LecturesCourseLiveEntity) result.result;
            }
            return new LecturesCourseLiveEntity(source);
        }

        @Override
        public LecturesCourseLiveEntity[] newArray(int size) {
            return new LecturesCourseLiveEntity[size];
        }
    };

    /**
     * The same order as writeToParcel: parent data first, then teacherName through mlinkUrl.
     */
    public LecturesCourseLiveEntity(Parcel in) {
        super(in);

        this.teacherName = in.readString();
        this.teacherOneRemark = in.readString();
        // Reads the raw count, so a negative value written earlier comes back unchanged, and only
        // getSubscribeCount clamps it.
        this.subscribeCount = in.readInt();
        this.labelName = in.readString();
        this.lessonOneRemark = in.readString();
        this.imgUrl = in.readString();
        this.applyStatus = in.readInt();
        this.distanceTime = in.readString();
        this.mlinkUrl = in.readString();
    }
}
