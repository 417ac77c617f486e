/*
 * Carries one course entry's data between Android components as a Parcelable, holding many
 * optional fields that the constructors and setters fill in. An instance can be built in four
 * ways: the empty or id-only constructor followed by setters, the long positional constructor, a
 * LessonEntity (which feeds the positional constructor and then copies three more values), or a
 * Parcel through CREATOR. writeToParcel and the Parcel constructor must handle the same fields in
 * the same order, because a Parcel stores values by position, not by name. Several getters,
 * writeToParcel and CREATOR first pass the call to PatchProxy with the shared static
 * changeQuickRedirect, and run their own body only when the proxy reports the call as unsupported.
 */
package com.zenvetia.core.greendao.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.CoursewareMakeUpEntity;
import com.zenvetia.core.greendao.entity.LessonEntity;
import com.zenvetia.core.nodestudy.ShortVideoEntity;

import java.util.List;

/**
 * Most fields are nullable wrappers or primitives that default to zero or false. A few getters
 * replace a null wrapper with 0 or false, but the rest return the stored value as it is, so
 * callers must null-check those themselves.
 */
public class CourseEntity implements Parcelable {
    /**
     * Nullable. getCourseId reports null as 0, and the LessonEntity constructor fills this from
     * the lesson's teach unit id.
     */
    private Integer courseId;
    private String attendClassDate;
    private String attendClassTime;
    /**
     * The LessonEntity constructor leaves this null. getCourseEndTime reports null as 0, so
     * callers get a number rather than a NullPointerException when unboxing.
     */
    private Long courseEndTime;
    private Integer courseLiveStatus;
    private String productionName;
    private String courseName;
    private String courseOnShowId;
    /**
     * Same null handling as courseEndTime: the LessonEntity constructor passes null, and
     * getCourseStartTime turns that into 0.
     */
    private Long courseStartTime;
    private String courseTeacherName;
    private String liveProvider;
    private String playWebcastId;
    private String quizzesGroupId;
    /**
     * getQuizzesFinished returns the raw value and may return null. The LessonEntity constructor
     * always sets false.
     */
    private Boolean quizzesFinished;
    /**
     * Two getters read this field. getIsAttend maps null to false, while getAttend returns the
     * stored value, which may be null.
     */
    private Boolean isAttend;
    private Integer isTraining;// 是否是陪练课
    private String tatolNumber;
    private String nowNumber;
    private String audioURL;
    private String homeWorkId;
    /**
     * Stored as text. The LessonEntity constructor builds it with String.valueOf from the make-up
     * courseware's read time, or leaves it null when the lesson has no make-up courseware.
     */
    private String pdfReadTimeForMakeUp;
    private CoursewareMakeUpEntity pdfUrlForMakeUp;
    private String playWebcastIdForMakeUp;
    /**
     * Nullable, but getIsExpired reports null as 0.
     */
    private Integer isExpired;
    private String expiredLessonName;
    private String teacherAvatar;
    private String preparePostUrl;//备课资料
    /**
     * The LessonEntity constructor always stores the literal "lesson" here. Other paths set it
     * only through setType or the positional constructor.
     */
    private String type;//类型
    /**
     * Primitive, so it is 0 when unset. The LessonEntity constructor narrows the lesson's order
     * detail id with an (int) cast before storing it.
     */
    private int ordDetailId;//连报订单 id
    private int mockExamId;//模考 id
    private String mockExamName;//模考 名称
    private String startTime;
    private String endTime;
    private int exerciseExamId;//试卷 id
    private int exercisePaperId;//试题 id
    private String statusCode;//状态
    private int recordId;
    private int exerciseRecordId;//试卷记录 id
    private String score;
    private int waitDays;
    private int teacherId;
    private String teacherEmail;//老师邮箱
    /**
     * Read and written by two accessor pairs, getIsWorkFinished/setIsWorkFinished and
     * getWorkFinished/setWorkFinished, which all touch this one field. The LessonEntity
     * constructor sets it true only when the lesson reports exactly 1.
     */
    private Boolean isWorkFinished;//是否做完作业
    private String paperIdSource;//题目试卷类型
    private int replayState;//是否可见，1可见，其他不可见
    private int hasAttachment;//是否有课件资料,1有，其他无
    private ShortVideoEntity shortVideoEntity;//视频实体
    /**
     * The LessonEntity constructor copies the lesson's getType into this field. It is not written
     * to a Parcel.
     */
    private String isFakeLive;//是否回放，1是
    private String videoType;
    private int videoTimeForReplay;//对应直播回放视频播放此时长
    private int videoTimeForMakeup;//对应视频补课播放此时长
    private int hasFragment;//视频是否占位，1是，其他否
    /**
     * Filled only by setBF. Neither constructor nor the Parcel methods touch it, so a parcelled
     * copy starts as false.
     */
    private boolean isBF;//是否已经收过报名费
    /**
     * Filled only by setLimitedTime and not parceled, so it reads 0 after a round trip through a
     * Parcel.
     */
    private long limitedTime;//限时返现
    private String teacherWeChatNumber;//老师微信号
    /**
     * Filled only by setFree and not carried across a Parcel.
     */
    private boolean isFree; //是否是免费课程视频
    private String liveProviderMakeUp; //网校提供, 1是, 其他否
    private long leftTime; // 赠课剩余时间
    private String examUrl;
    private String showDetailUrl;
    /**
     * Written last by writeToParcel with writeTypedList and read back with createTypedArrayList. A
     * null list therefore comes back as null, not as an empty list.
     */
    private List<AttachmentEntity> attachments;
    /**
     * Taken by both the positional and the LessonEntity constructors, but not written to a Parcel,
     * so a copy created from a Parcel has it null.
     */
    private String subjectName;//主修 辅修

    /**
     * Reads the public field isFormImportantRecords declared below. That field can also be read or
     * written directly, bypassing these accessors.
     */
    public Boolean getFormImportantRecords() {
        return isFormImportantRecords;
    }

    public void setFormImportantRecords(Boolean formImportantRecords) {
        isFormImportantRecords = formImportantRecords;
    }

    /**
     * Public and a nullable Boolean, so it starts as null. It is not parceled, and callers
     * unboxing the getter's result must check for null first.
     */
    public Boolean isFormImportantRecords;

    public boolean isTelnoLix() {
        return isTelnoLix;
    }

    public void setTelnoLix(boolean telnoLix) {
        isTelnoLix = telnoLix;
    }

    /**
     * Primitive flag that defaults to false. No constructor sets it and it is not parceled.
     */
    private boolean isTelnoLix;

    /**
     * The matching setRecordId appears further down the class. Both act on the primitive recordId,
     * which the Parcel methods carry.
     */
    public int getRecordId() {
        return recordId;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public int getVideoTimeForReplay() {
        return videoTimeForReplay;
    }

    public void setVideoTimeForReplay(int videoTimeForReplay) {
        this.videoTimeForReplay = videoTimeForReplay;
    }

    public int getVideoTimeForMakeup() {
        return videoTimeForMakeup;
    }

    public void setVideoTimeForMakeup(int videoTimeForMakeup) {
        this.videoTimeForMakeup = videoTimeForMakeup;
    }

    public int getHasFragment() {
        return hasFragment;
    }

    public void setHasFragment(int hasFragment) {
        this.hasFragment = hasFragment;
    }

    /**
     * This pair and getWorkFinished/setWorkFinished below act on the same field, so a value set
     * through either pair is visible through both.
     */
    public Boolean getIsWorkFinished() {
        return isWorkFinished;
    }

    public void setIsWorkFinished(Boolean isWorkFinished) {
        this.isWorkFinished = isWorkFinished;
    }

    public Boolean getWorkFinished() {
        return isWorkFinished;
    }

    public void setWorkFinished(Boolean isWorkFinished) {
        this.isWorkFinished = isWorkFinished;
    }

    /**
     * Leaves every wrapper field null and every primitive at zero or false. Field initializers
     * still run, so classId starts as "-1" and roundBeginTime and roundEndTime start as empty
     * strings.
     */
    public CourseEntity() {
    }

    /**
     * Sets only the id. All other fields keep the defaults described for the empty constructor.
     */
    public CourseEntity(Integer courseId) {
        this.courseId = courseId;
    }

    /**
     * The parameter order does not follow the field declaration order. attachments comes right
     * after isTraining, preparePostUrl comes before teacherAvatar, and leftTime comes after
     * waitDays, so positional callers must follow this parameter list. Fields with no parameter,
     * such as teacherEmail, hasAttachment, videoType and isFakeLive, keep their defaults.
     */
    public CourseEntity(Integer courseId, String attendClassDate, String attendClassTime, Long courseEndTime, Integer courseLiveStatus, String productionName, String courseName, String courseOnShowId, Long courseStartTime, String courseTeacherName, String liveProvider, String playWebcastId, String quizzesGroupId, Boolean quizzesFinished, Boolean isAttend, Integer isTraining, List<AttachmentEntity> attachments, String tatolNumber,
                        String nowNumber, String audioURL, String homeWorkId, String pdfReadTimeForMakeUp, CoursewareMakeUpEntity pdfUrlForMakeUp, String playWebcastIdForMakeUp, Integer isExpired, String expiredLessonName, String preparePostUrl, String teacherAvatar, String type,
                        int ordDetailId, int mockExamId, String mockExamName, String startTime, String endTime, int exerciseExamId, int exercisePaperId, String statusCode, int recordId, int exerciseRecordId, String score, int waitDays, long leftTime, String examUrl, String showDetailUrl, int teacherId,
                        Boolean isWorkFinished, String paperIdSource, int replayState, String liveProviderMakeUp, int videoTimeForReplay, int videoTimeForMakeup, int hasFragment, ShortVideoEntity shortVideoEntity, String subjectName) {
        this.courseId = courseId;
        this.attendClassDate = attendClassDate;
        this.attendClassTime = attendClassTime;
        this.courseEndTime = courseEndTime;
        this.courseLiveStatus = courseLiveStatus;
        this.productionName = productionName;
        this.courseName = courseName;
        this.courseOnShowId = courseOnShowId;
        this.courseStartTime = courseStartTime;
        this.courseTeacherName = courseTeacherName;
        this.liveProvider = liveProvider;
        this.playWebcastId = playWebcastId;
        this.quizzesGroupId = quizzesGroupId;
        this.quizzesFinished = quizzesFinished;
        this.isAttend = isAttend;
        this.isTraining = isTraining;
        this.attachments = attachments;
        this.tatolNumber = tatolNumber;
        this.nowNumber = nowNumber;
        this.audioURL = audioURL;
        this.homeWorkId = homeWorkId;
        this.pdfReadTimeForMakeUp = pdfReadTimeForMakeUp;
        this.pdfUrlForMakeUp = pdfUrlForMakeUp;
        this.playWebcastIdForMakeUp = playWebcastIdForMakeUp;
        this.isExpired = isExpired;
        this.expiredLessonName = expiredLessonName;
        this.preparePostUrl = preparePostUrl;
        this.teacherAvatar = teacherAvatar;
        this.type = type;
        this.ordDetailId = ordDetailId;
        this.mockExamId = mockExamId;
        this.mockExamName = mockExamName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.exerciseExamId = exerciseExamId;
        this.exercisePaperId = exercisePaperId;
        this.statusCode = statusCode;
        this.recordId = recordId;
        this.exerciseRecordId = exerciseRecordId;
        this.score = score;
        this.waitDays = waitDays;
        this.leftTime = leftTime;
        this.examUrl = examUrl;
        this.showDetailUrl = showDetailUrl;
        this.teacherId = teacherId;
        this.isWorkFinished = isWorkFinished;
        this.paperIdSource = paperIdSource;
        this.replayState = replayState;
        this.liveProviderMakeUp = liveProviderMakeUp;
        this.videoTimeForReplay = videoTimeForReplay;
        this.videoTimeForMakeup = videoTimeForMakeup;
        this.hasFragment = hasFragment;
        this.shortVideoEntity = shortVideoEntity;
        this.subjectName = subjectName;
    }

    /**
     * Builds an entry from a lesson by delegating to the positional constructor, passing null or 0
     * for every exam, score and timing field the lesson does not supply. Both isAttend and
     * isWorkFinished are true only for an exact 1. For example, a lesson reporting attendance 2
     * yields isAttend false. lessonEntity must be non-null, because its getters are called
     * immediately.
     */
    public CourseEntity(LessonEntity lessonEntity) {
        this(lessonEntity.getTeachUnitId(),
                lessonEntity.getAttendClassDate(),
                lessonEntity.getAttendClassTime(),
                null,
                lessonEntity.getCourseLiveStatus(),
                lessonEntity.getPackageName(),
                lessonEntity.getTeachUnitName(),
                lessonEntity.getCourseOnShowId(),
                null, lessonEntity.getAttendClassTeacher(),
                lessonEntity.getLiveProvider(), lessonEntity.getPlayWebcastId(),
                lessonEntity.getQuizzesGroupId(),
                false, lessonEntity.getIsAttend() == 1,
                lessonEntity.getIsTraining(),
                lessonEntity.getAttachmentList(),
                null, null, lessonEntity.getAudioURL(), lessonEntity.getHomeworkId(),
                lessonEntity.getAttachmentForMakeUp() == null ? null : String.valueOf(lessonEntity.getAttachmentForMakeUp().getPdfReadTimeForMakeUp()),
                lessonEntity.getAttachmentForMakeUp(),
                lessonEntity.getPlayWebCastIdForMakeUp(),
                lessonEntity.getIsExpired(), null,
                lessonEntity.getPreparePostUrl(), lessonEntity.getTeacherAvatar(),
                "lesson", (int) lessonEntity.getOrderDetailId(), 0, null, null, null, 0, 0, null, 0, 0, null, 0, 0, null, null, lessonEntity.getTeacherId(), lessonEntity.getIsWorkFinished() == 1, null, lessonEntity.getReplayState(), lessonEntity.getLiveProviderMakeUp(),
                lessonEntity.getVideoTimeForReplay(),
                lessonEntity.getVideoTimeForMakeup(),
                lessonEntity.getHasFragment(), null, lessonEntity.getSubjectName());
        // These assignments come after this(...) because the positional constructor has no
        // parameters for the round times or isFakeLive. The field initializers have already run at
        // this point, so these values replace the empty-string defaults.
        this.roundBeginTime = lessonEntity.getRoundBeginTime();
        this.roundEndTime = lessonEntity.getRoundEndTime();
        this.isFakeLive = lessonEntity.getType();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Any change to one method needs
     * the same change at the same position in the other, or every later field is read from the
     * wrong slot. Fields not read here keep their initializer defaults, for example classId "-1"
     * and roundBeginTime "".
     */
    public CourseEntity(Parcel in) {
        // readValue restores the type tag written by writeValue, so a null wrapper comes back as
        // null rather than 0.
        courseId = (Integer) in.readValue(Integer.class.getClassLoader());
        attendClassDate = in.readString();
        attendClassTime = in.readString();
        courseEndTime = (Long) in.readValue(Long.class.getClassLoader());
        courseLiveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        productionName = in.readString();
        courseName = in.readString();
        courseOnShowId = in.readString();
        courseStartTime = (Long) in.readValue(Long.class.getClassLoader());
        courseTeacherName = in.readString();
        liveProvider = in.readString();
        playWebcastId = in.readString();
        quizzesGroupId = in.readString();
        quizzesFinished = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isAttend = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isTraining = (Integer) in.readValue(Integer.class.getClassLoader());
        tatolNumber = in.readString();
        nowNumber = in.readString();
        audioURL = in.readString();
        homeWorkId = in.readString();
        pdfReadTimeForMakeUp = in.readString();
        // Uses the nested type's own class loader so the unmarshalled object can be instantiated.
        // The field is null when null was written.
        pdfUrlForMakeUp = in.readParcelable(CoursewareMakeUpEntity.class.getClassLoader());
        playWebcastIdForMakeUp = in.readString();
        isExpired = (Integer) in.readValue(Integer.class.getClassLoader());
        expiredLessonName = in.readString();
        teacherAvatar = in.readString();
        preparePostUrl = in.readString();
        type = in.readString();
        ordDetailId = in.readInt();
        mockExamId = in.readInt();
        mockExamName = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        exerciseExamId = in.readInt();
        exercisePaperId = in.readInt();
        statusCode = in.readString();
        recordId = in.readInt();
        exerciseRecordId = in.readInt();
        score = in.readString();
        waitDays = in.readInt();
        teacherId = in.readInt();
        teacherEmail = in.readString();
        isWorkFinished = (Boolean) in.readValue(Boolean.class.getClassLoader());
        paperIdSource = in.readString();
        replayState = in.readInt();
        hasAttachment = in.readInt();
        // Uses the same class loader approach as pdfUrlForMakeUp. This read must stay between
        // hasAttachment and videoType to match the write order.
        shortVideoEntity = in.readParcelable(ShortVideoEntity.class.getClassLoader());
        videoType = in.readString();
        videoTimeForReplay = in.readInt();
        videoTimeForMakeup = in.readInt();
        hasFragment = in.readInt();
        liveProviderMakeUp = in.readString();
        leftTime = in.readLong();
        examUrl = in.readString();
        showDetailUrl = in.readString();
        // Must remain the final read, because attachments is the final value written.
        attachments = in.createTypedArrayList(AttachmentEntity.CREATOR);
    }

    /**
     * Writes each carried field in the same order that the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When PatchProxy reports this call as supported, the method returns at once and none of
        // the writes below are made.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 13546, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Wrapper fields go through writeValue, which stores a type tag and so can represent null.
        // Primitive fields use writeInt or writeLong, which cannot represent null.
        dest.writeValue(courseId);
        dest.writeString(attendClassDate);
        dest.writeString(attendClassTime);
        dest.writeValue(courseEndTime);
        dest.writeValue(courseLiveStatus);
        dest.writeString(productionName);
        dest.writeString(courseName);
        dest.writeString(courseOnShowId);
        dest.writeValue(courseStartTime);
        dest.writeString(courseTeacherName);
        dest.writeString(liveProvider);
        dest.writeString(playWebcastId);
        dest.writeString(quizzesGroupId);
        dest.writeValue(quizzesFinished);
        dest.writeValue(isAttend);
        dest.writeValue(isTraining);
        dest.writeString(tatolNumber);
        dest.writeString(nowNumber);
        dest.writeString(audioURL);
        dest.writeString(homeWorkId);
        dest.writeString(pdfReadTimeForMakeUp);
        // writeParcelable records the object's class name before its contents and accepts null.
        // This lets readParcelable rebuild the right type, or return null.
        dest.writeParcelable(pdfUrlForMakeUp, flags);
        dest.writeString(playWebcastIdForMakeUp);
        dest.writeValue(isExpired);
        dest.writeString(expiredLessonName);
        dest.writeString(teacherAvatar);
        dest.writeString(preparePostUrl);
        dest.writeString(type);
        dest.writeInt(ordDetailId);
        dest.writeInt(mockExamId);
        dest.writeString(mockExamName);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeInt(exerciseExamId);
        dest.writeInt(exercisePaperId);
        dest.writeString(statusCode);
        dest.writeInt(recordId);
        dest.writeInt(exerciseRecordId);
        dest.writeString(score);
        dest.writeInt(waitDays);
        dest.writeInt(teacherId);
        dest.writeString(teacherEmail);
        dest.writeValue(isWorkFinished);
        dest.writeString(paperIdSource);
        dest.writeInt(replayState);
        dest.writeInt(hasAttachment);
        dest.writeParcelable(shortVideoEntity, flags);
        dest.writeString(videoType);
        dest.writeInt(videoTimeForReplay);
        dest.writeInt(videoTimeForMakeup);
        dest.writeInt(hasFragment);
        dest.writeString(liveProviderMakeUp);
        dest.writeLong(leftTime);
        dest.writeString(examUrl);
        dest.writeString(showDetailUrl);
        // writeTypedList writes the list length first, or a marker for null. This is why it pairs
        // with createTypedArrayList in the reader.
        dest.writeTypedList(attachments);
    }

    /**
     * Returns 0, so no special contents such as file descriptors are reported for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static hook shared by all instances and by CREATOR. Every PatchProxy.proxy call in this
     * class passes it, so assigning it affects every such call at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Android locates this public static field by the name CREATOR when it rebuilds a CourseEntity
     * from a Parcel.
     */
    public static final Parcelable.Creator<CourseEntity> CREATOR = new Parcelable.Creator<CourseEntity>() {
        @Override
        public CourseEntity createFromParcel(Parcel in) {
            // Inside this anonymous class, this refers to the Creator, not a CourseEntity. If the
            // proxy reports the call as supported, its result is returned in place of a freshly
            // read entry.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 13547, new Class[]{Parcel.class}, CourseEntity.class);
            if (result.isSupported) {
                return (CourseEntity) result.result;
            } else {
                return new CourseEntity(in);
            }
        }

        @Override
        public CourseEntity[] newArray(int size) {
            return new CourseEntity[size];
        }
    };

    /**
     * Public, and empty by default. In this class only the LessonEntity constructor assigns it,
     * and neither round time is parceled, so a parcelled copy has both empty.
     */
    public String roundBeginTime="";
    public String roundEndTime ="";

    public String getNormalCourseRoundId() {
        return normalCourseRoundId;
    }

    public void setNormalCourseRoundId(String normalCourseRoundId) {
        this.normalCourseRoundId = normalCourseRoundId;
    }

    /**
     * Set only through setNormalCourseRoundId and not carried across a Parcel.
     */
    private String normalCourseRoundId;//课程ID



    public String getExpiredLessonName() {
        return expiredLessonName;
    }

    public void setExpiredLessonName(String expiredLessonName) {
        this.expiredLessonName = expiredLessonName;
    }

    public String getHomeWorkId() {
        return homeWorkId;
    }

    public void setHomeWorkId(String homeWorkId) {
        this.homeWorkId = homeWorkId;
    }

    /**
     * Consults PatchProxy first, then returns the stored end time, or 0 when it is null.
     */
    public Long getCourseEndTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13540, new Class[0], Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // The ternary mixes the int 0 with a Long, so the result is a primitive long that is boxed
        // again on return. For example, a field of null returns 0L, and a field of 1500L returns
        // 1500L.
        return courseEndTime == null ? 0 : courseEndTime;
    }

    public void setCourseEndTime(Long courseEndTime) {
        this.courseEndTime = courseEndTime;
    }

    public Long getCourseStartTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13542, new Class[0], Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // Uses the same null-to-0 rule as getCourseEndTime. Callers therefore cannot tell an unset
        // start time from a start time of 0.
        return courseStartTime == null ? 0 : courseStartTime;
    }

    public void setCourseStartTime(Long courseStartTime) {
        this.courseStartTime = courseStartTime;
    }

    /**
     * Consults PatchProxy first, then returns the id, or 0 when it is null. An unset id and an id
     * of 0 look the same to callers.
     */
    public Integer getCourseId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13539, new Class[0], Integer.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return courseId == null ? 0 : courseId;
    }

    public void setCourseId(Integer courseId) {
        this.courseId = courseId;
    }

    public String getAttendClassDate() {
        return attendClassDate;
    }

    public void setAttendClassDate(String attendClassDate) {
        this.attendClassDate = attendClassDate;
    }

    public String getAttendClassTime() {
        return attendClassTime;
    }

    public void setAttendClassTime(String attendClassTime) {
        this.attendClassTime = attendClassTime;
    }

    /**
     * Starts as "-1" in every construction path, including the Parcel constructor, and changes
     * only through setClassId.
     */
    private String classId = "-1";

    /**
     * Consults PatchProxy first, then maps a null status to 0.
     */
    public Integer getCourseLiveStatus() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13541, new Class[0], Integer.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return courseLiveStatus == null ? 0 : courseLiveStatus;
    }

    public void setCourseLiveStatus(Integer courseLiveStatus) {
        this.courseLiveStatus = courseLiveStatus;
    }

    public String getQuizzesGroupId() {
        return quizzesGroupId;
    }

    public void setQuizzesGroupId(String quizzesGroupId) {
        this.quizzesGroupId = quizzesGroupId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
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

    public String getProductionName() {
        return productionName;
    }

    public void setProductionName(String productionName) {
        this.productionName = productionName;
    }

    public String getLiveProvider() {
        return liveProvider;
    }

    public void setLiveProvider(String liveProvider) {
        this.liveProvider = liveProvider;
    }

    public String getPlayWebcastId() {
        return playWebcastId;
    }

    public void setPlayWebcastId(String playWebcastId) {
        this.playWebcastId = playWebcastId;
    }

    public Boolean getQuizzesFinished() {
        return quizzesFinished;
    }

    public void setQuizzesFinished(Boolean quizzesFinished) {
        this.quizzesFinished = quizzesFinished;
    }

    /**
     * Consults PatchProxy first, then maps a null flag to false. Its result is therefore safe to
     * unbox, unlike getAttend.
     */
    public Boolean getIsAttend() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13543, new Class[0], Boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return isAttend == null ? false : isAttend;
    }

    public void setIsAttend(Boolean isAttend) {
        this.isAttend = isAttend;
    }

    /**
     * Returns the stored flag without a null default. It can return null when the field was never
     * set.
     */
    public Boolean getAttend() {
        return isAttend;
    }

    public void setAttend(Boolean isAttend) {
        this.isAttend = isAttend;
    }

    public List<AttachmentEntity> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<AttachmentEntity> attachments) {
        this.attachments = attachments;
    }

    public String getTatolNumber() {
        return tatolNumber;
    }

    public void setTatolNumber(String tatolNumber) {
        this.tatolNumber = tatolNumber;
    }

    public String getNowNumber() {
        return nowNumber;
    }

    public void setNowNumber(String nowNumber) {
        this.nowNumber = nowNumber;
    }

    public String getAudioURL() {
        return audioURL;
    }

    public void setAudioURL(String audioURL) {
        this.audioURL = audioURL;
    }

    public String getPdfReadTimeForMakeUp() {
        return pdfReadTimeForMakeUp;
    }

    public void setPdfReadTimeForMakeUp(String pdfReadTimeForMakeUp) {
        this.pdfReadTimeForMakeUp = pdfReadTimeForMakeUp;
    }

    public CoursewareMakeUpEntity getPdfUrlForMakeUp() {
        return pdfUrlForMakeUp;
    }

    public void setPdfUrlForMakeUp(CoursewareMakeUpEntity pdfUrlForMakeUp) {
        this.pdfUrlForMakeUp = pdfUrlForMakeUp;
    }

    /**
     * Returns an empty string for null. getPlayWebcastId, by contrast, returns its field
     * unchanged.
     */
    public String getPlayWebcastIdForMakeUp() {
        return playWebcastIdForMakeUp == null ? "" : playWebcastIdForMakeUp;
    }

    public void setPlayWebcastIdForMakeUp(String playWebcastIdForMakeUp) {
        this.playWebcastIdForMakeUp = playWebcastIdForMakeUp;
    }

    /**
     * Consults PatchProxy first, then maps a null value to 0.
     */
    public Integer getIsExpired() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13544, new Class[0], Integer.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return isExpired == null ? 0 : isExpired;
    }

    public void setIsExpired(Integer isExpired) {
        this.isExpired = isExpired;
    }

    public String getTeacherAvatar() {
        return teacherAvatar;
    }

    public void setTeacherAvatar(String teacherAvatar) {
        this.teacherAvatar = teacherAvatar;
    }

    public String getPreparePostUrl() {
        return preparePostUrl;
    }

    public void setPreparePostUrl(String preparePostUrl) {
        this.preparePostUrl = preparePostUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getOrdDetailId() {
        return ordDetailId;
    }

    public void setOrdDetailId(int ordDetailId) {
        this.ordDetailId = ordDetailId;
    }

    public int getMockExamId() {
        return mockExamId;
    }

    public void setMockExamId(int mockExamId) {
        this.mockExamId = mockExamId;
    }

    public String getMockExamName() {
        return mockExamName;
    }

    public void setMockExamName(String mockExamName) {
        this.mockExamName = mockExamName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getExerciseExamId() {
        return exerciseExamId;
    }

    public void setExerciseExamId(int exerciseExamId) {
        this.exerciseExamId = exerciseExamId;
    }

    public int getExercisePaperId() {
        return exercisePaperId;
    }

    public void setExercisePaperId(int exercisePaperId) {
        this.exercisePaperId = exercisePaperId;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Pairs with getRecordId near the top of the class.
     */
    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public int getExerciseRecordId() {
        return exerciseRecordId;
    }

    public void setExerciseRecordId(int exerciseRecordId) {
        this.exerciseRecordId = exerciseRecordId;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getWaitDays() {
        return waitDays;
    }

    public void setWaitDays(int waitDays) {
        this.waitDays = waitDays;
    }

    /**
     * Reads the flag set only by setFree further down.
     */
    public boolean isFree() {
        return isFree;
    }

    public long getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(long leftTime) {
        this.leftTime = leftTime;
    }

    public String getExamUrl() {
        return examUrl;
    }

    public void setExamUrl(String examUrl) {
        this.examUrl = examUrl;
    }

    public String getShowDetailUrl() {
        return showDetailUrl;
    }

    public void setShowDetailUrl(String showDetailUrl) {
        this.showDetailUrl = showDetailUrl;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherEmail() {
        return teacherEmail;
    }

    public void setTeacherEmail(String teacherEmail) {
        this.teacherEmail = teacherEmail;
    }

    /**
     * Reads the public seekTime field declared below. That field can also be assigned directly,
     * and it is not parceled.
     */
    public int getSeekTime() {
        return seekTime;
    }

    public void setSeekTime(int seekTime) {
        this.seekTime = seekTime;
    }

    public int seekTime;

    /**
     * Consults PatchProxy first, then maps a null isTraining to 0. For example, an entry built
     * from the id-only constructor reports 0.
     */
    public Integer getIsTraining() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13545, new Class[0], Integer.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return isTraining == null ? 0 : isTraining;
    }

    public void setIsTraining(Integer isTraining) {
        this.isTraining = isTraining;
    }

    public String getPaperIdSource() {
        return paperIdSource;
    }

    public void setPaperIdSource(String paperIdSource) {
        this.paperIdSource = paperIdSource;
    }

    public int getReplayState() {
        return replayState;
    }

    public void setReplayState(int replayState) {
        this.replayState = replayState;
    }

    public int getHasAttachment() {
        return hasAttachment;
    }

    public void setHasAttachment(int hasAttachment) {
        this.hasAttachment = hasAttachment;
    }

    public ShortVideoEntity getShortVideoEntity() {
        return shortVideoEntity;
    }

    public void setShortVideoEntity(ShortVideoEntity shortVideoEntity) {
        this.shortVideoEntity = shortVideoEntity;
    }

    /**
     * Stores the value as given. The LessonEntity constructor writes the same field directly from
     * the lesson's type.
     */
    public void setIsFakeLive(String IsFakeLive) {
        this.isFakeLive = IsFakeLive;
    }

    public String getIsFakeLive() {
        return isFakeLive;
    }

    public int getChannelSku() {
        return channelSku;
    }

    public void setChannelSku(int channelSku) {
        this.channelSku = channelSku;
    }

    /**
     * Set only through setChannelSku. It is not parceled, so it is 0 on a copy created from a
     * Parcel.
     */
    private int channelSku;

    public void setFree(boolean free) {
        isFree = free;
    }

    public boolean isBF() {
        return isBF;
    }

    public void setBF(boolean BF) {
        isBF = BF;
    }


    /**
     * Reads subjectId, which is set only by setSubjectId and not parceled.
     */
    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    private int subjectId;

    /**
     * Reads taskDetailId, which is set only by setTaskDetailId and is 0 until then, including
     * after a Parcel round trip.
     */
    public int getTaskDetailId() {
        return taskDetailId;
    }

    public void setTaskDetailId(int taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    private int taskDetailId;

    /**
     * Returns "-1" until setClassId is called, since that is the field's initial value.
     */
    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }


    public String getTeacherWeChatNumber() {
        return teacherWeChatNumber;
    }

    public void setTeacherWeChatNumber(String teacherWeChatNumber) {
        this.teacherWeChatNumber = teacherWeChatNumber;
    }

    /**
     * Returns 0 unless setLimitedTime was called on this same instance.
     */
    public long getLimitedTime() {
        return limitedTime;
    }

    public void setLimitedTime(long limitedTime) {
        this.limitedTime = limitedTime;
    }

    /**
     * Set by both constructors that take arguments and carried across a Parcel, unlike several
     * neighbouring fields.
     */
    public String getLiveProviderMakeUp() {
        return liveProviderMakeUp;
    }

    public void setLiveProviderMakeUp(String liveProviderMakeUp) {
        this.liveProviderMakeUp = liveProviderMakeUp;
    }

    /**
     * Reads videoId, which is set only by setVideoId and not parceled.
     */
    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    private int videoId;

    /**
     * Returns null on a copy created from a Parcel, because subjectName is not written by
     * writeToParcel.
     */
    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}
