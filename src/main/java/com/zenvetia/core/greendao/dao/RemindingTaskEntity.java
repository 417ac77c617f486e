/*
 * Holds one course session's task data: completion flag, quiz group, live and replay ids, course
 * timing, names, and a list of attachments. It is a plain bean that can cross a Parcel.
 * writeToParcel writes all twenty fields in a fixed order, and the Parcel constructor reads them
 * back in that same order, rebuilding the attachment list through AttachmentEntity.CREATOR. The
 * full constructor sets every field except attachments, so that list stays null until
 * setAttachments is called or the object is read from a Parcel.
 */
package com.zenvetia.core.greendao.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * 课前任务实体
 */
public class RemindingTaskEntity implements Parcelable {

    /**
     * Hook checked by writeToParcel. When PatchProxy reports the call supported, that method
     * writes nothing itself.
     */
    public static ChangeQuickRedirect changeQuickRedirect;



    /**
     * Boxed so it can be null, which is why it is parceled with writeValue and readValue rather
     * than writeLong.
     */
    private Long id;
    //任务完成状态
    private int taskFinished;
    //要显示的小测组id
    private String quizzesGroupId;
    //直播提供商
    private String liveProvider;
    //考勤时间
    private String attendClassTime;
    private int moduleId;
    //课程直播Id
    private String courseOnShowId;
    //老师
    private String courseTeacherName;
    //任务类型
    private String taskType;
    //课程状态
    private int courseLiveStatus;
    //课程Id
    private int courseId;
    //课程结束时间
    private long courseEndTime;
    //课程开始时间
    private long courseStartTime;
    //是否是培训课
    private int isTraining;
    //课程回放Id
    private String playWebcastId;
    private String productionName;
    //考勤日期
    private String attendClassDate;
    //课程名称
    private String courseName;
    //课前资料列表
    private List<AttachmentEntity> attachments;
    //小测总数量
    private String totalNumber;


    /**
     * Leaves every field at its default: id, all strings and attachments are null, and ints and
     * longs are 0.
     */
    public RemindingTaskEntity() {
    }

    /**
     * Sets only id; the other nineteen fields stay at their defaults.
     */
    public RemindingTaskEntity(Long id) {
        this.id = id;
    }

    /**
     * Takes nineteen values, one per field in declaration order, with attachments left out.
     */
    public RemindingTaskEntity(Long id, int taskFinished, String quizzesGroupId, String liveProvider, String attendClassTime, int moduleId, String courseOnShowId, String courseTeacherName, String taskType, int courseLiveStatus, int courseId, long courseEndTime, long courseStartTime, int isTraining, String playWebcastId, String productionName, String attendClassDate, String courseName, String totalNumber) {
        this.id = id;
        this.taskFinished = taskFinished;
        this.quizzesGroupId = quizzesGroupId;
        this.liveProvider = liveProvider;
        this.attendClassTime = attendClassTime;
        this.moduleId = moduleId;
        this.courseOnShowId = courseOnShowId;
        this.courseTeacherName = courseTeacherName;
        this.taskType = taskType;
        this.courseLiveStatus = courseLiveStatus;
        this.courseId = courseId;
        this.courseEndTime = courseEndTime;
        this.courseStartTime = courseStartTime;
        this.isTraining = isTraining;
        this.playWebcastId = playWebcastId;
        this.productionName = productionName;
        this.attendClassDate = attendClassDate;
        this.courseName = courseName;
        this.totalNumber = totalNumber;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getTaskFinished() {
        return taskFinished;
    }

    public void setTaskFinished(int taskFinished) {
        this.taskFinished = taskFinished;
    }

    public String getQuizzesGroupId() {
        return quizzesGroupId;
    }

    public void setQuizzesGroupId(String quizzesGroupId) {
        this.quizzesGroupId = quizzesGroupId;
    }

    public String getLiveProvider() {
        return liveProvider;
    }

    public void setLiveProvider(String liveProvider) {
        this.liveProvider = liveProvider;
    }

    public String getAttendClassTime() {
        return attendClassTime;
    }

    public void setAttendClassTime(String attendClassTime) {
        this.attendClassTime = attendClassTime;
    }

    public int getModuleId() {
        return moduleId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public String getCourseOnShowId() {
        return courseOnShowId;
    }

    public void setCourseOnShowId(String courseOnShowId) {
        this.courseOnShowId = courseOnShowId;
    }

    public String getCourseTeacherName() {
        return courseTeacherName;
    }

    public void setCourseTeacherName(String courseTeacherName) {
        this.courseTeacherName = courseTeacherName;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public int getCourseLiveStatus() {
        return courseLiveStatus;
    }

    public void setCourseLiveStatus(int courseLiveStatus) {
        this.courseLiveStatus = courseLiveStatus;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public long getCourseEndTime() {
        return courseEndTime;
    }

    public void setCourseEndTime(long courseEndTime) {
        this.courseEndTime = courseEndTime;
    }

    public long getCourseStartTime() {
        return courseStartTime;
    }

    public void setCourseStartTime(long courseStartTime) {
        this.courseStartTime = courseStartTime;
    }

    public int getIsTraining() {
        return isTraining;
    }

    public void setIsTraining(int isTraining) {
        this.isTraining = isTraining;
    }

    public String getPlayWebcastId() {
        return playWebcastId;
    }

    public void setPlayWebcastId(String playWebcastId) {
        this.playWebcastId = playWebcastId;
    }

    public String getProductionName() {
        return productionName;
    }

    public void setProductionName(String productionName) {
        this.productionName = productionName;
    }

    public String getAttendClassDate() {
        return attendClassDate;
    }

    public void setAttendClassDate(String attendClassDate) {
        this.attendClassDate = attendClassDate;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this entity.
     */
    public List<AttachmentEntity> getAttachments() {
        return attachments;
    }

    /**
     * Stores the caller's list reference as is. A null list is kept as null.
     */
    public void setAttachments(List<AttachmentEntity> attachments) {
        this.attachments = attachments;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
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
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 13638, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // writeValue records a type tag along with the value, so a null id comes back as null
        // rather than failing.
        dest.writeValue(this.id);
        // From here the order is a contract with the Parcel constructor. Each write call has a
        // matching read of the same kind at the same position: ints with readInt, longs with
        // readLong, strings with readString.
        dest.writeInt(this.taskFinished);
        dest.writeString(this.quizzesGroupId);
        dest.writeString(this.liveProvider);
        dest.writeString(this.attendClassTime);
        dest.writeInt(this.moduleId);
        dest.writeString(this.courseOnShowId);
        dest.writeString(this.courseTeacherName);
        dest.writeString(this.taskType);
        dest.writeInt(this.courseLiveStatus);
        dest.writeInt(this.courseId);
        // The two course times go as longs. Writing either one as an int would shift every later
        // read by four bytes.
        dest.writeLong(this.courseEndTime);
        dest.writeLong(this.courseStartTime);
        dest.writeInt(this.isTraining);
        dest.writeString(this.playWebcastId);
        dest.writeString(this.productionName);
        dest.writeString(this.attendClassDate);
        dest.writeString(this.courseName);
        dest.writeString(this.totalNumber);
        // attachments goes last
        // as a typed list. A null list reads back as null, not as an empty list.
        dest.writeTypedList(this.attachments);
    }

    /**
     * Mirrors writeToParcel field for field. Reordering either method without the other scrambles
     * every value read after the change.
     */
    public RemindingTaskEntity(Parcel in) {
        // Long's class loader is passed to readValue, and the result is cast back to Long. It is
        // null when a null id was written.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.taskFinished = in.readInt();
        this.quizzesGroupId = in.readString();
        this.liveProvider = in.readString();
        this.attendClassTime = in.readString();
        this.moduleId = in.readInt();
        this.courseOnShowId = in.readString();
        this.courseTeacherName = in.readString();
        this.taskType = in.readString();
        this.courseLiveStatus = in.readInt();
        this.courseId = in.readInt();
        this.courseEndTime = in.readLong();
        this.courseStartTime = in.readLong();
        this.isTraining = in.readInt();
        this.playWebcastId = in.readString();
        this.productionName = in.readString();
        this.attendClassDate = in.readString();
        this.courseName = in.readString();
        this.totalNumber = in.readString();
        // Rebuilds each element into a new ArrayList using AttachmentEntity.CREATOR. This must
        // stay the last read, matching its position as the last write.
        this.attachments = in.createTypedArrayList(AttachmentEntity.CREATOR);
    }

    public static final Parcelable.Creator<RemindingTaskEntity> CREATOR = new Parcelable.Creator<RemindingTaskEntity>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public RemindingTaskEntity createFromParcel(Parcel source) {
            // Unless a patch returns the object, delegates to the Parcel constructor.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 13639, new Class[]{Parcel.class}, RemindingTaskEntity.class);
            if (proxy.isSupported) {
                return (RemindingTaskEntity) proxy.result;
            }
            return new RemindingTaskEntity(source);
        }

        @Override
        public RemindingTaskEntity[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new RemindingTaskEntity[size];
        }
    };
}
