/*
 * Holds one lesson record's schedule, live-stream, replay, homework, quiz and mock-exam values as
 * a plain mutable bean, with a public getter and setter per field and no logic of its own. Nothing
 * here parses, validates or converts: each setter stores its argument as given and each getter
 * returns the stored value, so any defaults, formatting or range rules come from whoever fills and
 * reads the object. Unset int fields read as 0 and unset String fields as null, and callers must
 * tell these apart from real values themselves.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;

public class LessonMockAndTikuEntity {
    /**
     * Static, so one value is shared across all instances; it is not part of any lesson record's
     * data and is not set or read by the accessors below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Dates, times and durations such as attendClassDate, endTime, leftTime and startTime are kept
     * as raw strings with no format enforced here, so comparing or computing with them needs
     * parsing by the caller.
     */
    private String attendClassDate;
    private String attendClassTeacher;
    private String attendClassTime;
    private String audioURL;
    /**
     * Status and flag values such as courseLiveStatus, done, isAttend or replayState are plain
     * ints with no range check, so any value the source sends is stored unchanged.
     */
    private int courseLiveStatus;
    private String courseOnShowId;
    private int done;
    private String endTime;
    private String examUrl;
    private int exerciseExamId;
    private int exercisePaperId;
    private int exerciseRecordId;
    private int hasAttachment;
    private int hasTiku;
    /**
     * Identifiers are mixed: homeworkId, courseOnShowId, playWebcastId and quizzesGroupId are
     * Strings, while id, recordId and the exam and paper ids are ints. An absent String id is
     * therefore null, but an absent int id cannot be told apart from 0.
     */
    private String homeworkId;
    private int id;
    private int isAttend;
    private int isExpired;
    private int isTraining;
    private int isWorkFinished;
    private String leftTime;
    private String liveProvider;
    private String liveProviderMakeUp;
    private int mockExamId;
    private String mockExamName;
    private int ordDetailId;
    private String packageName;
    private String paperIdSource;
    private String playWebcastId;
    private String preparePostUrl;
    private int quizzesFinished;
    private String quizzesGroupId;
    private int recordId;
    private int replayState;
    /**
     * score is a String, so a non-numeric or empty value can be stored and must be handled by
     * whoever reads it.
     */
    private String score;
    private String showDetailUrl;
    private String startTime;
    private String statusCode;
    private String teachUnitName;
    private String teacherAvatar;
    private int teacherId;
    private String type;
    /**
     * waitDays is an int with no lower bound; a negative value is accepted as is.
     */
    private int waitDays;

    /**
     * Getters return the field directly and never change the object, so reading in any order gives
     * the same values.
     */
    public String getAttendClassDate() {
        return attendClassDate;
    }

    public String getAttendClassTeacher() {
        return attendClassTeacher;
    }

    public String getAttendClassTime() {
        return attendClassTime;
    }

    public String getAudioURL() {
        return audioURL;
    }

    public int getCourseLiveStatus() {
        return courseLiveStatus;
    }

    public String getCourseOnShowId() {
        return courseOnShowId;
    }

    public int getDone() {
        return done;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExamUrl() {
        return examUrl;
    }

    public int getExerciseExamId() {
        return exerciseExamId;
    }

    public int getExercisePaperId() {
        return exercisePaperId;
    }

    public int getExerciseRecordId() {
        return exerciseRecordId;
    }

    /**
     * The accessor spells the property hasAttachMent while the field is hasAttachment. Tools that
     * map by accessor names see the first spelling and tools that map by field names see the
     * second, so both names matter when mapping data to this class.
     */
    public int getHasAttachMent() {
        return hasAttachment;
    }

    public int getHasTiku() {
        return hasTiku;
    }

    public String getHomeworkId() {
        return homeworkId;
    }

    public int getId() {
        return id;
    }

    public int getIsAttend() {
        return isAttend;
    }

    public int getIsExpired() {
        return isExpired;
    }

    public int getIsTraining() {
        return isTraining;
    }

    public int getIsWorkFinished() {
        return isWorkFinished;
    }

    public String getLeftTime() {
        return leftTime;
    }

    public String getLiveProvider() {
        return liveProvider;
    }

    public String getLiveProviderMakeUp() {
        return liveProviderMakeUp;
    }

    public int getMockExamId() {
        return mockExamId;
    }

    public String getMockExamName() {
        return mockExamName;
    }

    public int getOrdDetailId() {
        return ordDetailId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPaperIdSource() {
        return paperIdSource;
    }

    public String getPlayWebcastId() {
        return playWebcastId;
    }

    public String getPreparePostUrl() {
        return preparePostUrl;
    }

    public int getQuizzesFinished() {
        return quizzesFinished;
    }

    public String getQuizzesGroupId() {
        return quizzesGroupId;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getReplayState() {
        return replayState;
    }

    public String getScore() {
        return score;
    }

    public String getShowDetailUrl() {
        return showDetailUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getTeachUnitName() {
        return teachUnitName;
    }

    public String getTeacherAvatar() {
        return teacherAvatar;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public String getType() {
        return type;
    }

    public int getWaitDays() {
        return waitDays;
    }

    /**
     * Setters store their argument without null checks or trimming, so passing null to a String
     * setter clears that value.
     */
    public void setAttendClassDate(String attendClassDate) {
        this.attendClassDate = attendClassDate;
    }

    public void setAttendClassTeacher(String attendClassTeacher) {
        this.attendClassTeacher = attendClassTeacher;
    }

    public void setAttendClassTime(String attendClassTime) {
        this.attendClassTime = attendClassTime;
    }

    public void setAudioURL(String audioURL) {
        this.audioURL = audioURL;
    }

    public void setCourseLiveStatus(int courseLiveStatus) {
        this.courseLiveStatus = courseLiveStatus;
    }

    public void setCourseOnShowId(String courseOnShowId) {
        this.courseOnShowId = courseOnShowId;
    }

    public void setDone(int done) {
        this.done = done;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExamUrl(String examUrl) {
        this.examUrl = examUrl;
    }

    public void setExerciseExamId(int exerciseExamId) {
        this.exerciseExamId = exerciseExamId;
    }

    public void setExercisePaperId(int exercisePaperId) {
        this.exercisePaperId = exercisePaperId;
    }

    public void setExerciseRecordId(int exerciseRecordId) {
        this.exerciseRecordId = exerciseRecordId;
    }

    /**
     * Writes the hasAttachment field even though the method and parameter use the hasAttachMent
     * capitalisation.
     */
    public void setHasAttachMent(int hasAttachMent) {
        this.hasAttachment = hasAttachMent;
    }

    public void setHasTiku(int hasTiku) {
        this.hasTiku = hasTiku;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    /**
     * No uniqueness check is made on id; two instances may carry the same value.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setIsAttend(int isAttend) {
        this.isAttend = isAttend;
    }

    public void setIsExpired(int isExpired) {
        this.isExpired = isExpired;
    }

    public void setIsTraining(int isTraining) {
        this.isTraining = isTraining;
    }

    public void setIsWorkFinished(int isWorkFinished) {
        this.isWorkFinished = isWorkFinished;
    }

    public void setLeftTime(String leftTime) {
        this.leftTime = leftTime;
    }

    public void setLiveProvider(String liveProvider) {
        this.liveProvider = liveProvider;
    }

    public void setLiveProviderMakeUp(String liveProviderMakeUp) {
        this.liveProviderMakeUp = liveProviderMakeUp;
    }

    public void setMockExamId(int mockExamId) {
        this.mockExamId = mockExamId;
    }

    public void setMockExamName(String mockExamName) {
        this.mockExamName = mockExamName;
    }

    public void setOrdDetailId(int ordDetailId) {
        this.ordDetailId = ordDetailId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPaperIdSource(String paperIdSource) {
        this.paperIdSource = paperIdSource;
    }

    public void setPlayWebcastId(String playWebcastId) {
        this.playWebcastId = playWebcastId;
    }

    public void setPreparePostUrl(String preparePostUrl) {
        this.preparePostUrl = preparePostUrl;
    }

    public void setQuizzesFinished(int quizzesFinished) {
        this.quizzesFinished = quizzesFinished;
    }

    public void setQuizzesGroupId(String quizzesGroupId) {
        this.quizzesGroupId = quizzesGroupId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setReplayState(int replayState) {
        this.replayState = replayState;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setShowDetailUrl(String showDetailUrl) {
        this.showDetailUrl = showDetailUrl;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setTeachUnitName(String teachUnitName) {
        this.teachUnitName = teachUnitName;
    }

    public void setTeacherAvatar(String teacherAvatar) {
        this.teacherAvatar = teacherAvatar;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWaitDays(int waitDays) {
        this.waitDays = waitDays;
    }
}
