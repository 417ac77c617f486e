/*
 * Carries one lesson's schedule, teacher, live and replay ids, homework and quiz state and package
 * data as plain fields, each with its own getter and setter and no logic. The stored values enter
 * through the all-args constructor or the setters. The courseware fields, order and the three
 * transient fields are not in that constructor and stay at their defaults until they are set. Java
 * serialization writes every field except index, nextLive and endCountLeftTime, which read back as
 * 0, false and 0.
 */
package com.zenvetia.core.greendao.entity;

/**
 * Row of the LESSON_ENTITY table (greenDAO entity); the columns follow its Dao's Properties.
 */
public class LessonEntity implements java.io.Serializable, com.zenvetia.core.IKeepEntity {

    /**
     * This is a boxed Boolean, so unlike the primitive flags it can be null when no value was
     * given. A caller that unboxes a null value from getHasCalledValuation throws
     * NullPointerException.
     */
    private Boolean hasCalledValuation;
    private int teachUnitId;
    private String teachUnitName;
    /**
     * The is- and has- flags (isTraining, isWorkFinished, isAttend, hasAttachment, isTodayLive,
     * isQuizzesFinished, isExpired, isFreezed, hasFragment) are ints, not booleans. They default
     * to 0 under the no-arg constructor, and no setter checks their range, so any int passes
     * through.
     */
    private int isTraining;
    /**
     * The date and time fields (attendClassDate, attendClassTime, createTime, roundBeginTime,
     * roundEndTime) stay as text in whatever form they were given. Nothing here parses or
     * validates them, so ordering or time arithmetic has to parse them first.
     */
    private String attendClassDate;
    private String attendClassTime;
    private String classDateDesc;
    private String attendClassTeacher;
    private String audioURL;
    private int courseLiveStatus;
    private String courseOnShowId;
    /**
     * homeworkId, courseOnShowId, quizzesGroupId and subjectId are Strings, while teachUnitId,
     * packageId and teacherId are ints. Code that matches one kind of id against the other has to
     * convert between them.
     */
    private String homeworkId;
    private int isWorkFinished;
    private int isAttend;
    /**
     * needEvaluate, todayHasLive and teacherRecomend are primitive booleans that default to false
     * and can never be null, unlike hasCalledValuation.
     */
    private boolean needEvaluate;
    private int hasAttachment;
    /**
     * No unit is stated here; the value is stored and returned as given. setLeftTime does not
     * touch endCountLeftTime, so callers alone keep the two consistent.
     */
    private long leftTime;
    /**
     * Kept beside the boolean todayHasLive with no link between them in this class: setting one
     * leaves the other unchanged, so the two can disagree.
     */
    private int isTodayLive;
    /**
     * The fields without the MakeUp suffix (liveProvider, playWebcastId) and those with it
     * (liveProviderMakeUp, playWebCastIdForMakeUp) are independent. No getter falls back from one
     * pair to the other, so an unset make-up value is returned as null.
     */
    private String liveProvider;
    private String playWebcastId;
    private String preparePostUrl;
    private int isQuizzesFinished;
    private String quizzesGroupId;
    private String teacherAvatar;
    private String liveAvatar;
    private String playWebCastIdForMakeUp;
    private String liveProviderMakeUp;
    private String teacherEmail;
    private int teacherId;
    private int replayState;
    private int totalNumber;
    private int isExpired;
    private String packageName;
    /**
     * This is a boxed Long, so it is null when no value was given, unlike the primitive
     * orderDetailId, which defaults to 0. Check it before unboxing.
     */
    private Long id;
    private int isFreezed;
    private String secondProjName;
    private int packageId;
    private boolean todayHasLive;
    private long orderDetailId;
    private String createTime;
    /**
     * videoTimeForReplay and videoTimeForMakeup are separate ints with no unit stated here;
     * neither is derived from the other.
     */
    private int videoTimeForReplay;
    private int videoTimeForMakeup;
    private int hasFragment;
    private String type;
    private String roundBeginTime;
    private String roundEndTime;
    private String subjectName;
    private String subSerialNo;
    private String mdTypeCode;
    private boolean teacherRecomend;
    private String subjectId;

    /**
     * Leaves every field at its Java default: 0 or false for primitives and null for objects,
     * including hasCalledValuation, id, attachmentList, attachmentForMakeUp and order.
     */
    public LessonEntity() {
    }

    /**
     * Takes 51 values in the same order as the field declarations and copies each one unchanged,
     * with no checks or defaults. A positional caller depends on that order, so adding, removing
     * or moving a field means changing the field list, this parameter list and that caller
     * together. Boxed arguments given as null stay null.
     */
    public LessonEntity(Boolean hasCalledValuation, int teachUnitId, String teachUnitName, int isTraining, String attendClassDate, String attendClassTime, String classDateDesc, String attendClassTeacher, String audioURL, int courseLiveStatus, String courseOnShowId, String homeworkId, int isWorkFinished, int isAttend, boolean needEvaluate, int hasAttachment, long leftTime, int isTodayLive, String liveProvider, String playWebcastId, String preparePostUrl, int isQuizzesFinished, String quizzesGroupId, String teacherAvatar, String liveAvatar, String playWebCastIdForMakeUp, String liveProviderMakeUp, String teacherEmail, int teacherId, int replayState, int totalNumber, int isExpired, String packageName, Long id, int isFreezed, String secondProjName, int packageId, boolean todayHasLive, long orderDetailId, String createTime, int videoTimeForReplay, int videoTimeForMakeup, int hasFragment, String type, String roundBeginTime, String roundEndTime, String subjectName, String subSerialNo, String mdTypeCode, boolean teacherRecomend, String subjectId) {
        this.hasCalledValuation = hasCalledValuation;
        this.teachUnitId = teachUnitId;
        this.teachUnitName = teachUnitName;
        this.isTraining = isTraining;
        this.attendClassDate = attendClassDate;
        this.attendClassTime = attendClassTime;
        this.classDateDesc = classDateDesc;
        this.attendClassTeacher = attendClassTeacher;
        this.audioURL = audioURL;
        this.courseLiveStatus = courseLiveStatus;
        this.courseOnShowId = courseOnShowId;
        this.homeworkId = homeworkId;
        this.isWorkFinished = isWorkFinished;
        this.isAttend = isAttend;
        this.needEvaluate = needEvaluate;
        this.hasAttachment = hasAttachment;
        this.leftTime = leftTime;
        this.isTodayLive = isTodayLive;
        this.liveProvider = liveProvider;
        this.playWebcastId = playWebcastId;
        this.preparePostUrl = preparePostUrl;
        this.isQuizzesFinished = isQuizzesFinished;
        this.quizzesGroupId = quizzesGroupId;
        this.teacherAvatar = teacherAvatar;
        this.liveAvatar = liveAvatar;
        this.playWebCastIdForMakeUp = playWebCastIdForMakeUp;
        this.liveProviderMakeUp = liveProviderMakeUp;
        this.teacherEmail = teacherEmail;
        this.teacherId = teacherId;
        this.replayState = replayState;
        this.totalNumber = totalNumber;
        this.isExpired = isExpired;
        this.packageName = packageName;
        this.id = id;
        this.isFreezed = isFreezed;
        this.secondProjName = secondProjName;
        this.packageId = packageId;
        this.todayHasLive = todayHasLive;
        this.orderDetailId = orderDetailId;
        this.createTime = createTime;
        this.videoTimeForReplay = videoTimeForReplay;
        this.videoTimeForMakeup = videoTimeForMakeup;
        this.hasFragment = hasFragment;
        this.type = type;
        this.roundBeginTime = roundBeginTime;
        this.roundEndTime = roundEndTime;
        this.subjectName = subjectName;
        this.subSerialNo = subSerialNo;
        this.mdTypeCode = mdTypeCode;
        this.teacherRecomend = teacherRecomend;
        this.subjectId = subjectId;
    }

    /**
     * Can return null, so compare it with Boolean.TRUE or check it first rather than unboxing it
     * straight into a boolean.
     */
    public Boolean getHasCalledValuation() { return hasCalledValuation; }
    public void setHasCalledValuation(Boolean hasCalledValuation) { this.hasCalledValuation = hasCalledValuation; }
    public int getTeachUnitId() { return teachUnitId; }
    public void setTeachUnitId(int teachUnitId) { this.teachUnitId = teachUnitId; }
    public String getTeachUnitName() { return teachUnitName; }
    public void setTeachUnitName(String teachUnitName) { this.teachUnitName = teachUnitName; }
    public int getIsTraining() { return isTraining; }
    public void setIsTraining(int isTraining) { this.isTraining = isTraining; }
    public String getAttendClassDate() { return attendClassDate; }
    public void setAttendClassDate(String attendClassDate) { this.attendClassDate = attendClassDate; }
    public String getAttendClassTime() { return attendClassTime; }
    public void setAttendClassTime(String attendClassTime) { this.attendClassTime = attendClassTime; }
    public String getClassDateDesc() { return classDateDesc; }
    public void setClassDateDesc(String classDateDesc) { this.classDateDesc = classDateDesc; }
    public String getAttendClassTeacher() { return attendClassTeacher; }
    public void setAttendClassTeacher(String attendClassTeacher) { this.attendClassTeacher = attendClassTeacher; }
    public String getAudioURL() { return audioURL; }
    public void setAudioURL(String audioURL) { this.audioURL = audioURL; }
    public int getCourseLiveStatus() { return courseLiveStatus; }
    public void setCourseLiveStatus(int courseLiveStatus) { this.courseLiveStatus = courseLiveStatus; }
    public String getCourseOnShowId() { return courseOnShowId; }
    public void setCourseOnShowId(String courseOnShowId) { this.courseOnShowId = courseOnShowId; }
    public String getHomeworkId() { return homeworkId; }
    public void setHomeworkId(String homeworkId) { this.homeworkId = homeworkId; }
    public int getIsWorkFinished() { return isWorkFinished; }
    public void setIsWorkFinished(int isWorkFinished) { this.isWorkFinished = isWorkFinished; }
    public int getIsAttend() { return isAttend; }
    public void setIsAttend(int isAttend) { this.isAttend = isAttend; }
    public boolean getNeedEvaluate() { return needEvaluate; }
    public void setNeedEvaluate(boolean needEvaluate) { this.needEvaluate = needEvaluate; }
    public int getHasAttachment() { return hasAttachment; }
    public void setHasAttachment(int hasAttachment) { this.hasAttachment = hasAttachment; }
    public long getLeftTime() { return leftTime; }
    public void setLeftTime(long leftTime) { this.leftTime = leftTime; }
    public int getIsTodayLive() { return isTodayLive; }
    public void setIsTodayLive(int isTodayLive) { this.isTodayLive = isTodayLive; }
    public String getLiveProvider() { return liveProvider; }
    public void setLiveProvider(String liveProvider) { this.liveProvider = liveProvider; }
    public String getPlayWebcastId() { return playWebcastId; }
    public void setPlayWebcastId(String playWebcastId) { this.playWebcastId = playWebcastId; }
    public String getPreparePostUrl() { return preparePostUrl; }
    public void setPreparePostUrl(String preparePostUrl) { this.preparePostUrl = preparePostUrl; }
    public int getIsQuizzesFinished() { return isQuizzesFinished; }
    public void setIsQuizzesFinished(int isQuizzesFinished) { this.isQuizzesFinished = isQuizzesFinished; }
    public String getQuizzesGroupId() { return quizzesGroupId; }
    public void setQuizzesGroupId(String quizzesGroupId) { this.quizzesGroupId = quizzesGroupId; }
    public String getTeacherAvatar() { return teacherAvatar; }
    public void setTeacherAvatar(String teacherAvatar) { this.teacherAvatar = teacherAvatar; }
    public String getLiveAvatar() { return liveAvatar; }
    public void setLiveAvatar(String liveAvatar) { this.liveAvatar = liveAvatar; }
    public String getPlayWebCastIdForMakeUp() { return playWebCastIdForMakeUp; }
    public void setPlayWebCastIdForMakeUp(String playWebCastIdForMakeUp) { this.playWebCastIdForMakeUp = playWebCastIdForMakeUp; }
    public String getLiveProviderMakeUp() { return liveProviderMakeUp; }
    public void setLiveProviderMakeUp(String liveProviderMakeUp) { this.liveProviderMakeUp = liveProviderMakeUp; }
    public String getTeacherEmail() { return teacherEmail; }
    public void setTeacherEmail(String teacherEmail) { this.teacherEmail = teacherEmail; }
    public int getTeacherId() { return teacherId; }
    public void setTeacherId(int teacherId) { this.teacherId = teacherId; }
    public int getReplayState() { return replayState; }
    public void setReplayState(int replayState) { this.replayState = replayState; }
    public int getTotalNumber() { return totalNumber; }
    public void setTotalNumber(int totalNumber) { this.totalNumber = totalNumber; }
    public int getIsExpired() { return isExpired; }
    public void setIsExpired(int isExpired) { this.isExpired = isExpired; }
    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public int getIsFreezed() { return isFreezed; }
    public void setIsFreezed(int isFreezed) { this.isFreezed = isFreezed; }
    public String getSecondProjName() { return secondProjName; }
    public void setSecondProjName(String secondProjName) { this.secondProjName = secondProjName; }
    public int getPackageId() { return packageId; }
    public void setPackageId(int packageId) { this.packageId = packageId; }
    public boolean getTodayHasLive() { return todayHasLive; }
    public void setTodayHasLive(boolean todayHasLive) { this.todayHasLive = todayHasLive; }
    public long getOrderDetailId() { return orderDetailId; }
    public void setOrderDetailId(long orderDetailId) { this.orderDetailId = orderDetailId; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public int getVideoTimeForReplay() { return videoTimeForReplay; }
    public void setVideoTimeForReplay(int videoTimeForReplay) { this.videoTimeForReplay = videoTimeForReplay; }
    public int getVideoTimeForMakeup() { return videoTimeForMakeup; }
    public void setVideoTimeForMakeup(int videoTimeForMakeup) { this.videoTimeForMakeup = videoTimeForMakeup; }
    public int getHasFragment() { return hasFragment; }
    public void setHasFragment(int hasFragment) { this.hasFragment = hasFragment; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getRoundBeginTime() { return roundBeginTime; }
    public void setRoundBeginTime(String roundBeginTime) { this.roundBeginTime = roundBeginTime; }
    public String getRoundEndTime() { return roundEndTime; }
    public void setRoundEndTime(String roundEndTime) { this.roundEndTime = roundEndTime; }
    public String getSubjectName() { return subjectName; }
    public void setSubjectName(String subjectName) { this.subjectName = subjectName; }
    public String getSubSerialNo() { return subSerialNo; }
    public void setSubSerialNo(String subSerialNo) { this.subSerialNo = subSerialNo; }
    public String getMdTypeCode() { return mdTypeCode; }
    public void setMdTypeCode(String mdTypeCode) { this.mdTypeCode = mdTypeCode; }
    public boolean getTeacherRecomend() { return teacherRecomend; }
    public void setTeacherRecomend(boolean teacherRecomend) { this.teacherRecomend = teacherRecomend; }
    public String getSubjectId() { return subjectId; }
    public void setSubjectId(String subjectId) { this.subjectId = subjectId; }
    /** The lesson's courseware list and its make-up (essence) courseware, as the lesson list sends them. */
    private java.util.List<com.zenvetia.core.greendao.dao.AttachmentEntity> attachmentList;
    private CoursewareMakeUpEntity attachmentForMakeUp;
    /**
     * Neither constructor sets the courseware fields, so both getters return null until their
     * setters run. The setters store the given list or object as it is.
     */
    public java.util.List<com.zenvetia.core.greendao.dao.AttachmentEntity> getAttachmentList() { return attachmentList; }
    public void setAttachmentList(java.util.List<com.zenvetia.core.greendao.dao.AttachmentEntity> attachmentList) { this.attachmentList = attachmentList; }
    public CoursewareMakeUpEntity getAttachmentForMakeUp() { return attachmentForMakeUp; }
    public void setAttachmentForMakeUp(CoursewareMakeUpEntity attachmentForMakeUp) { this.attachmentForMakeUp = attachmentForMakeUp; }
    /** Not stored: the lesson's row in the learn tab's list and whether it is the next live there. */
    private transient int index;
    private transient boolean nextLive;
    public int getIndex() { return index; }
    /**
     * Deserialization resets index and nextLive to 0 and false, so a copy read back from a
     * serialized form needs both set again before the row is shown.
     */
    public void setIndex(int index) { this.index = index; }
    public boolean getNextLive() { return nextLive; }
    public void setNextLive(boolean nextLive) { this.nextLive = nextLive; }
    /** elapsedRealtime when the row's countdown was left (0: none), to resume it on rebinding. */
    private transient long endCountLeftTime;
    /**
     * Being transient, this value is lost on serialization and reads back as 0, which the field's
     * note treats as no saved countdown.
     */
    public long getEndCountLeftTime() { return endCountLeftTime; }
    public void setEndCountLeftTime(long endCountLeftTime) { this.endCountLeftTime = endCountLeftTime; }
    /** The lesson's number in its subject ("第n节"), as the teach-unit list sends it; not stored. */
    private Integer order;
    /**
     * Returns null when no order was set, because the field is a boxed Integer outside both
     * constructors; unboxing it into an int then throws.
     */
    public Integer getOrder() { return order; }
    public void setOrder(Integer order) { this.order = order; }
}
