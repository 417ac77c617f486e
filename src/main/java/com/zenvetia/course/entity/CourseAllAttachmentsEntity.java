/*
 * Holds the values of one record (strings, ints, a checkout flag, a make-up courseware object and
 * an attachment list) and lets Android pass it between components as a Parcelable. writeToParcel
 * and the Parcel constructor move the fields in one fixed order that both must share, and CREATOR
 * connects that constructor to the framework. CourseAllAttachmentEntityUtil fills new instances
 * from JSON through the no-argument constructor and the setters.
 */
package com.zenvetia.course.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.AttachmentEntity;
import com.zenvetia.core.greendao.entity.CoursewareMakeUpEntity;

import java.util.List;

public class CourseAllAttachmentsEntity implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String attendClassDate;
    private String attendClassTime;
    private String audioURL;
    private String playWebcastId;
    /**
     * The JSON parser does not read this field, courseTeacherName or isTraining; only their
     * setters or a parcel fill them.
     */
    private String playWebCastIdForMakeUp;
    private int courseLiveStatus;
    /**
     * The JSON parser fills this from the key "id".
     */
    private int courseId;
    private int isTraining;
    private String teachUnitName;
    private String courseTeacherName;
    private String liveProvider;
    /**
     * The JSON parser fills this from the key "liveProviderForMakeUp".
     */
    private String liveProviderMakeUp;
    private String courseOnShowId;
    private int replayState;

    public CoursewareMakeUpEntity getAttachmentForMakeUp() {
        return attachmentForMakeUp;
    }

    /**
     * Travels through writeParcelable and readParcelable, while attachmentList uses the typed-list
     * calls.
     */
    private CoursewareMakeUpEntity attachmentForMakeUp;
    private List<AttachmentEntity> attachmentList;

    /**
     * The JSON parser sets this to true only after every setter call has succeeded; in a parcel it
     * travels as one byte, 1 or 0.
     */
    private boolean isCheckout;

    public CourseAllAttachmentsEntity() {
    }

    /**
     * Parcel keeps no field names, so each read must match the write at the same position;
     * inserting, dropping or reordering a step on either side shifts every later value, for
     * example reading a string where an int was written.
     */
    public CourseAllAttachmentsEntity(Parcel in) {
        attendClassDate = in.readString();
        attendClassTime = in.readString();
        audioURL = in.readString();
        playWebcastId = in.readString();
        teachUnitName = in.readString();
        courseLiveStatus = in.readInt();
        liveProvider = in.readString();
        courseId = in.readInt();
        isTraining = in.readInt();
        courseOnShowId = in.readString();
        playWebCastIdForMakeUp = in.readString();
        courseTeacherName = in.readString();
        isCheckout = in.readByte() != 0;
        // CoursewareMakeUpEntity's class loader lets the framework find that class when recreating
        // it, and a null written by writeParcelable comes back as null.
        attachmentForMakeUp = in.readParcelable(CoursewareMakeUpEntity.class.getClassLoader());
        // A null list written by writeTypedList is read back as null, not as an empty list.
        attachmentList = in.createTypedArrayList(AttachmentEntity.CREATOR);
        replayState = in.readInt();
        liveProviderMakeUp = in.readString();
    }

    /**
     * The Parcelable contract requires this static CREATOR. createFromParcel defers to the Parcel
     * constructor, and newArray returns an array of nulls with the requested length.
     */
    public static final Creator<CourseAllAttachmentsEntity> CREATOR = new Creator<CourseAllAttachmentsEntity>() {
        @Override
        public CourseAllAttachmentsEntity createFromParcel(Parcel in) {
            // A supported patched result replaces the constructor call.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 20269, new Class[]{Parcel.class}, CourseAllAttachmentsEntity.class);
            if (result.isSupported) {
                return (CourseAllAttachmentsEntity) result.result;
            }
            return new CourseAllAttachmentsEntity(in);
        }

        @Override
        public CourseAllAttachmentsEntity[] newArray(int size) {
            return new CourseAllAttachmentsEntity[size];
        }
    };

    public boolean isCheckout() {
        return isCheckout;
    }

    public void setCheckout(boolean checkout) {
        isCheckout = checkout;
    }

    public String getAudioURL() {
        return audioURL;
    }

    public String getTeachUnitName() {
        return teachUnitName;
    }

    public String getPlayWebcastId() {
        return playWebcastId;
    }

    public String getAttendClassDate() {
        return attendClassDate;
    }

    public String getAttendClassTime() {
        return attendClassTime;
    }

    public List<AttachmentEntity> getAttachmentList() {
        return attachmentList;
    }

    public String getLiveProvider() {
        return liveProvider;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setAttachmentForMakeUp(CoursewareMakeUpEntity attachmentForMakeUp) {
        this.attachmentForMakeUp = attachmentForMakeUp;
    }

    public int getCourseLiveStatus() {
        return courseLiveStatus;
    }

    public String getCourseOnShowId() {
        return courseOnShowId;
    }

    public void setAttachmentList(List<AttachmentEntity> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setAttendClassDate(String attendClassDate) {
        this.attendClassDate = attendClassDate;
    }

    public void setAttendClassTime(String attendClassTime) {
        this.attendClassTime = attendClassTime;
    }

    public void setAudioURL(String audioURL) {
        this.audioURL = audioURL;
    }

    public void setLiveProvider(String liveProvider) {
        this.liveProvider = liveProvider;
    }

    public void setCourseOnShowId(String courseOnShowId) {
        this.courseOnShowId = courseOnShowId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseLiveStatus(int courseLiveStatus) {
        this.courseLiveStatus = courseLiveStatus;
    }

    public void setPlayWebcastId(String playWebcastId) {
        this.playWebcastId = playWebcastId;
    }

    public void setTeachUnitName(String teachUnitName) {
        this.teachUnitName = teachUnitName;
    }

    public String getPlayWebCastIdForMakeUp() {
        return playWebCastIdForMakeUp;
    }

    public String getCourseTeacherName() {
        return courseTeacherName;
    }

    public void setPlayWebCastIdForMakeUp(String playWebCastIdForMakeUp) {
        this.playWebCastIdForMakeUp = playWebCastIdForMakeUp;
    }

    public void setCourseTeacherName(String courseTeacherName) {
        this.courseTeacherName = courseTeacherName;
    }

    public String getLiveProviderMakeUp() {
        return liveProviderMakeUp;
    }

    public void setLiveProviderMakeUp(String liveProviderMakeUp) {
        this.liveProviderMakeUp = liveProviderMakeUp;
    }

    public int getIsTraining() {
        return isTraining;
    }

    public void setIsTraining(int isTraining) {
        this.isTraining = isTraining;
    }

    public void setReplayState(int replayState) {
        this.replayState = replayState;
    }

    public int getReplayState() {
        return this.replayState;
    }

    @Override
    public int describeContents() {
        // 0 tells the framework that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When a patch handles this call, nothing below is written, so the patch has to write the
        // full sequence itself for the constructor to read it back.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 20268, new Class[]{Parcel.class, int.class}, void.class).isSupported) {
            return;
        }
        // Strings and ints follow the constructor's read order, not the declaration order; for
        // example, teachUnitName is written right after playWebcastId although it is declared
        // later.
        dest.writeString(attendClassDate);
        dest.writeString(attendClassTime);
        dest.writeString(audioURL);
        dest.writeString(playWebcastId);
        dest.writeString(teachUnitName);
        dest.writeInt(courseLiveStatus);
        dest.writeString(liveProvider);
        dest.writeInt(courseId);
        dest.writeInt(isTraining);
        dest.writeString(courseOnShowId);
        dest.writeString(playWebCastIdForMakeUp);
        dest.writeString(courseTeacherName);
        dest.writeByte((byte) (isCheckout ? 1 : 0));
        // flags is passed on so the nested object is written under the same conditions as this
        // one.
        dest.writeParcelable(attachmentForMakeUp, flags);
        dest.writeTypedList(attachmentList);
        // same order as the Parcel constructor reads them
        dest.writeInt(replayState);
        dest.writeString(liveProviderMakeUp);
    }
}
