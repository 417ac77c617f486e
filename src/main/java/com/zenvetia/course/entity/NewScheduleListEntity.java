/*
 * Holds a course schedule payload as plain serializable beans. The outer object keeps a list of
 * DataEntity rows, and each row may carry one AttachmentForMakeUpEntity. No method parses,
 * validates or converts anything: each getter returns a field as stored, and each setter
 * overwrites exactly one field. Several values have a companion boolean flag, such as endTime with
 * setEndTime. The value and its flag are read and written on their own, so changing one never
 * changes the other. Every field keeps its Java default (0, null or false) until a setter runs.
 */
package com.zenvetia.course.entity;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level wrapper whose only instance state is the row list. It adds no behaviour beyond get and
 * set, so whoever reads it must handle a missing or empty list.
 */
public class NewScheduleListEntity implements Serializable {
    /**
     * Robust hot-patch hook for this class. Being static, it is not part of any serialized
     * instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The declared type List does not extend Serializable. The wrapper serializes only if the list
     * placed here does; ArrayList does. The field is null until setData is called.
     */
    private List<DataEntity> data;

    public NewScheduleListEntity() {
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through the result
     * changes this entity.
     */
    public List<DataEntity> getData() {
        return this.data;
    }

    /**
     * Keeps the caller's reference as given. A null is accepted and later returned unchanged by
     * getData.
     */
    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * One entry of the data list. It is static nested, so it holds no reference to the enclosing
     * wrapper and can be built or serialized on its own. Every field is a primitive, a String or
     * the Serializable attachment class, which keeps the whole row serializable.
     */
    public static class DataEntity implements Serializable {
        /**
         * Separate hook from the outer class's field; each nested class declares its own.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * A single nested object, not a list. It stays null until set, and nothing here ties it to
         * the hasAttachment int below.
         */
        private AttachmentForMakeUpEntity attachmentForMakeUp;
        /**
         * Dates and times in this row are raw Strings. Nothing here parses or checks their format,
         * so callers must do any comparing, ordering or arithmetic on them.
         */
        private String attendClassDate;
        private String attendClassTeacher;
        private String attendClassTime;
        private String audioURL;
        private String beginTime;
        /**
         * Status values are plain ints with no range check. A row never given one reads as 0, the
         * same as an explicit 0.
         */
        private int courseLiveStatus;
        private String courseOnShowId;
        private String endTime;
        private String examUrl;
        private int exerciseExamId;
        private int exercisePaperId;
        private int exerciseRecordId;
        /**
         * hasAttachment, hasFragment and the is* fields are ints rather than booleans, so any int
         * is stored as given. isFakeLive is the exception and holds a String.
         */
        private int hasAttachment;
        private int hasFragment;
        /**
         * homeworkId, courseOnShowId and quizzesGroupId are Strings while most other ids are ints.
         * Code filling or reading rows must not assume one id type.
         */
        private String homeworkId;
        private int id;
        private int isAttend;
        private int isExpired;
        private String isFakeLive;
        private int isFreezed;
        private int isQuizzesFinished;
        private int isTraining;
        private int isWorkFinished;
        /**
         * Paired with the setLeftTime flag. The int alone cannot show whether a 0 was received or
         * never set.
         */
        private int leftTime;
        private String liveProvider;
        private String liveProviderMakeUp;
        private String liveProviderReplayReserve;
        private String mockCalendarDate;
        private int mockExamId;
        private String mockExamName;
        private int ordDetailId;
        private String packageName;
        /**
         * A String, unlike the int exercisePaperId, so the two cannot be compared without a
         * conversion by the caller.
         */
        private String paperIdSource;
        private String playWebCastIdForMakeUp;
        private String playWebcastId;
        private String playWebcastidReserve;
        private String preparePostUrl;
        private String quizzesGroupId;
        private int recordId;
        private int replayState;
        /**
         * roundBeginTime and roundEndTime are public and have no accessors, so they are read and
         * written directly. Introspection that only follows get/set pairs will not see them.
         */
        public String roundBeginTime;
        public String roundEndTime;
        /**
         * Kept as text, so any numeric use needs a parse that can fail on empty or non-numeric
         * content.
         */
        private String score;
        /**
         * The boolean flags start here. Under JavaBeans naming each is the property exposed by
         * isSetX and setSetX, distinct from the value property X. A bean-style mapper therefore
         * treats setEndTime and endTime as two separate keys.
         */
        private boolean setEndTime;
        private boolean setExamUrl;
        private boolean setExerciseExamId;
        private boolean setExercisePaperId;
        private boolean setExerciseRecordId;
        private boolean setLeftTime;
        private boolean setMockExamId;
        private boolean setMockExamName;
        private boolean setOrdDetailId;
        private boolean setPackageName;
        private boolean setPaperIdSource;
        private boolean setRecordId;
        private boolean setScore;
        private boolean setShowDetailUrl;
        private boolean setStartTime;
        private boolean setStatusCode;
        private boolean setType;
        private boolean setWaitDays;
        private String showDetailUrl;
        private String startTime;
        /**
         * statusCode is a String, unlike the int courseLiveStatus and replayState.
         */
        private String statusCode;
        private int subjectId;
        private int teachUnitId;
        private String teachUnitName;
        private String teacherAvatar;
        private String teacherEmail;
        private int teacherId;
        private String type;
        /**
         * Both video durations are ints with no unit fixed here. The attachment's
         * pdfReadTimeForMakeUp is a separate int that nothing keeps in step with these.
         */
        private int videoTimeForMakeup;
        private int videoTimeForReplay;
        private int waitDays;

        /**
         * Leaves every field at its Java default, so rows can be created empty and filled field by
         * field through the setters.
         */
        public DataEntity() {
        }

        /**
         * Returns the nested attachment itself, so changes made to it are visible through this
         * row.
         */
        public AttachmentForMakeUpEntity getAttachmentForMakeUp() {
            return this.attachmentForMakeUp;
        }

        public String getAttendClassDate() {
            return this.attendClassDate;
        }

        public String getAttendClassTeacher() {
            return this.attendClassTeacher;
        }

        public String getAttendClassTime() {
            return this.attendClassTime;
        }

        public String getAudioURL() {
            return this.audioURL;
        }

        public String getBeginTime() {
            return this.beginTime;
        }

        public int getCourseLiveStatus() {
            return this.courseLiveStatus;
        }

        public String getCourseOnShowId() {
            return this.courseOnShowId;
        }

        /**
         * Returns only the value. Whether the endTime flag is set is a separate call to
         * isSetEndTime.
         */
        public String getEndTime() {
            return this.endTime;
        }

        public String getExamUrl() {
            return this.examUrl;
        }

        public int getExerciseExamId() {
            return this.exerciseExamId;
        }

        public int getExercisePaperId() {
            return this.exercisePaperId;
        }

        public int getExerciseRecordId() {
            return this.exerciseRecordId;
        }

        public int getHasAttachment() {
            return this.hasAttachment;
        }

        public int getHasFragment() {
            return this.hasFragment;
        }

        public String getHomeworkId() {
            return this.homeworkId;
        }

        public int getId() {
            return this.id;
        }

        public int getIsAttend() {
            return this.isAttend;
        }

        public int getIsExpired() {
            return this.isExpired;
        }

        public String getIsFakeLive() {
            return this.isFakeLive;
        }

        public int getIsFreezed() {
            return this.isFreezed;
        }

        public int getIsQuizzesFinished() {
            return this.isQuizzesFinished;
        }

        public int getIsTraining() {
            return this.isTraining;
        }

        public int getIsWorkFinished() {
            return this.isWorkFinished;
        }

        /**
         * Returns the raw int, including 0 for a row where leftTime was never set.
         */
        public int getLeftTime() {
            return this.leftTime;
        }

        public String getLiveProvider() {
            return this.liveProvider;
        }

        public String getLiveProviderMakeUp() {
            return this.liveProviderMakeUp;
        }

        public String getLiveProviderReplayReserve() {
            return this.liveProviderReplayReserve;
        }

        public String getMockCalendarDate() {
            return this.mockCalendarDate;
        }

        public int getMockExamId() {
            return this.mockExamId;
        }

        public String getMockExamName() {
            return this.mockExamName;
        }

        public int getOrdDetailId() {
            return this.ordDetailId;
        }

        public String getPackageName() {
            return this.packageName;
        }

        public String getPaperIdSource() {
            return this.paperIdSource;
        }

        public String getPlayWebCastIdForMakeUp() {
            return this.playWebCastIdForMakeUp;
        }

        public String getPlayWebcastId() {
            return this.playWebcastId;
        }

        public String getPlayWebcastidReserve() {
            return this.playWebcastidReserve;
        }

        public String getPreparePostUrl() {
            return this.preparePostUrl;
        }

        public String getQuizzesGroupId() {
            return this.quizzesGroupId;
        }

        public int getRecordId() {
            return this.recordId;
        }

        public int getReplayState() {
            return this.replayState;
        }

        public String getScore() {
            return this.score;
        }

        public String getShowDetailUrl() {
            return this.showDetailUrl;
        }

        public String getStartTime() {
            return this.startTime;
        }

        public String getStatusCode() {
            return this.statusCode;
        }

        public int getSubjectId() {
            return this.subjectId;
        }

        public int getTeachUnitId() {
            return this.teachUnitId;
        }

        public String getTeachUnitName() {
            return this.teachUnitName;
        }

        public String getTeacherAvatar() {
            return this.teacherAvatar;
        }

        public String getTeacherEmail() {
            return this.teacherEmail;
        }

        public int getTeacherId() {
            return this.teacherId;
        }

        /**
         * type has three look-alike accessors. setType(String) stores this value,
         * setSetType(boolean) stores the flag, and isSetType() reads the flag.
         */
        public String getType() {
            return this.type;
        }

        public int getVideoTimeForMakeup() {
            return this.videoTimeForMakeup;
        }

        public int getVideoTimeForReplay() {
            return this.videoTimeForReplay;
        }

        public int getWaitDays() {
            return this.waitDays;
        }

        /**
         * Reads only the flag; it is not derived from endTime being non-null. A row can report
         * true with a null endTime, or false with a value present.
         */
        public boolean isSetEndTime() {
            return this.setEndTime;
        }

        public boolean isSetExamUrl() {
            return this.setExamUrl;
        }

        public boolean isSetExerciseExamId() {
            return this.setExerciseExamId;
        }

        public boolean isSetExercisePaperId() {
            return this.setExercisePaperId;
        }

        public boolean isSetExerciseRecordId() {
            return this.setExerciseRecordId;
        }

        public boolean isSetLeftTime() {
            return this.setLeftTime;
        }

        public boolean isSetMockExamId() {
            return this.setMockExamId;
        }

        public boolean isSetMockExamName() {
            return this.setMockExamName;
        }

        public boolean isSetOrdDetailId() {
            return this.setOrdDetailId;
        }

        public boolean isSetPackageName() {
            return this.setPackageName;
        }

        public boolean isSetPaperIdSource() {
            return this.setPaperIdSource;
        }

        public boolean isSetRecordId() {
            return this.setRecordId;
        }

        public boolean isSetScore() {
            return this.setScore;
        }

        public boolean isSetShowDetailUrl() {
            return this.setShowDetailUrl;
        }

        public boolean isSetStartTime() {
            return this.setStartTime;
        }

        public boolean isSetStatusCode() {
            return this.setStatusCode;
        }

        public boolean isSetType() {
            return this.setType;
        }

        public boolean isSetWaitDays() {
            return this.setWaitDays;
        }

        /**
         * Stores the reference as given. The same attachment object is shared by several rows if a
         * caller passes it more than once.
         */
        public void setAttachmentForMakeUp(AttachmentForMakeUpEntity attachmentForMakeUp) {
            this.attachmentForMakeUp = attachmentForMakeUp;
        }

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

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setCourseLiveStatus(int courseLiveStatus) {
            this.courseLiveStatus = courseLiveStatus;
        }

        public void setCourseOnShowId(String courseOnShowId) {
            this.courseOnShowId = courseOnShowId;
        }

        /**
         * Overwrites the value but leaves the setEndTime flag as it was. Call setSetEndTime too if
         * the flag must follow.
         */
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

        public void setHasAttachment(int hasAttachment) {
            this.hasAttachment = hasAttachment;
        }

        public void setHasFragment(int hasFragment) {
            this.hasFragment = hasFragment;
        }

        public void setHomeworkId(String homeworkId) {
            this.homeworkId = homeworkId;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Accepts any int. Nothing restricts it to 0 or 1, and nothing relates it to isExpired or
         * isFreezed.
         */
        public void setIsAttend(int isAttend) {
            this.isAttend = isAttend;
        }

        public void setIsExpired(int isExpired) {
            this.isExpired = isExpired;
        }

        public void setIsFakeLive(String isFakeLive) {
            this.isFakeLive = isFakeLive;
        }

        public void setIsFreezed(int isFreezed) {
            this.isFreezed = isFreezed;
        }

        public void setIsQuizzesFinished(int isQuizzesFinished) {
            this.isQuizzesFinished = isQuizzesFinished;
        }

        public void setIsTraining(int isTraining) {
            this.isTraining = isTraining;
        }

        public void setIsWorkFinished(int isWorkFinished) {
            this.isWorkFinished = isWorkFinished;
        }

        /**
         * Negative and zero values are stored as given, and the setLeftTime flag is not touched.
         */
        public void setLeftTime(int leftTime) {
            this.leftTime = leftTime;
        }

        public void setLiveProvider(String liveProvider) {
            this.liveProvider = liveProvider;
        }

        public void setLiveProviderMakeUp(String liveProviderMakeUp) {
            this.liveProviderMakeUp = liveProviderMakeUp;
        }

        public void setLiveProviderReplayReserve(String liveProviderReplayReserve) {
            this.liveProviderReplayReserve = liveProviderReplayReserve;
        }

        public void setMockCalendarDate(String mockCalendarDate) {
            this.mockCalendarDate = mockCalendarDate;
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

        /**
         * Attachment data for one row. It is static nested inside DataEntity, so it keeps no link
         * to the row that holds it. Its own teachUnitId is a separate field from the row's, and
         * nothing keeps the two equal.
         */
        public static class AttachmentForMakeUpEntity implements Serializable {
            public static ChangeQuickRedirect changeQuickRedirect;
            private int pdfIdForMakeUp;
            private String pdfNameForMakeUp;
            private int pdfReadTimeForMakeUp;
            /**
             * The size is text while the read time above is an int. Any arithmetic on the size
             * needs a parse by the caller.
             */
            private String pdfSizeForMakeUp;
            /**
             * The URL and its prefix are stored apart and never joined in this class. Building a
             * full address from them is up to the caller.
             */
            private String pdfUrlForMakeUp;
            private String pdfUrlForMakeUpPrefix;
            private int teachUnitId;

            public AttachmentForMakeUpEntity() {
            }

            public int getPdfIdForMakeUp() {
                return this.pdfIdForMakeUp;
            }

            public String getPdfNameForMakeUp() {
                return this.pdfNameForMakeUp;
            }

            public int getPdfReadTimeForMakeUp() {
                return this.pdfReadTimeForMakeUp;
            }

            public String getPdfSizeForMakeUp() {
                return this.pdfSizeForMakeUp;
            }

            public String getPdfUrlForMakeUp() {
                return this.pdfUrlForMakeUp;
            }

            public String getPdfUrlForMakeUpPrefix() {
                return this.pdfUrlForMakeUpPrefix;
            }

            public int getTeachUnitId () {
                return this.teachUnitId;
            }

            public void setPdfIdForMakeUp(int pdfIdForMakeUp) {
                this.pdfIdForMakeUp = pdfIdForMakeUp;
            }

            public void setPdfNameForMakeUp(String pdfNameForMakeUp) {
                this.pdfNameForMakeUp = pdfNameForMakeUp;
            }

            public void setPdfReadTimeForMakeUp(int pdfReadTimeForMakeUp) {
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
        }

        /**
         * packageName has a flag (setPackageName), and this setter changes only the text value.
         */
        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setPaperIdSource(String paperIdSource) {
            this.paperIdSource = paperIdSource;
        }

        public void setPlayWebCastIdForMakeUp(String playWebCastIdForMakeUp) {
            this.playWebCastIdForMakeUp = playWebCastIdForMakeUp;
        }

        public void setPlayWebcastId(String playWebcastId) {
            this.playWebcastId = playWebcastId;
        }

        public void setPlayWebcastidReserve(String playWebcastidReserve) {
            this.playWebcastidReserve = playWebcastidReserve;
        }

        public void setPreparePostUrl(String preparePostUrl) {
            this.preparePostUrl = preparePostUrl;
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

        /**
         * score also has a flag (setScore). This setter touches only the text, so a flagged row
         * can still hold a null score.
         */
        public void setScore(String score) {
            this.score = score;
        }

        /**
         * Writes only the flag. Example: after setEndTime("x"), isSetEndTime() still returns false
         * until this is called with true.
         */
        public void setSetEndTime(boolean setEndTime) {
            this.setEndTime = setEndTime;
        }

        public void setSetExamUrl(boolean setExamUrl) {
            this.setExamUrl = setExamUrl;
        }

        public void setSetExerciseExamId(boolean setExerciseExamId) {
            this.setExerciseExamId = setExerciseExamId;
        }

        public void setSetExercisePaperId(boolean setExercisePaperId) {
            this.setExercisePaperId = setExercisePaperId;
        }

        public void setSetExerciseRecordId(boolean setExerciseRecordId) {
            this.setExerciseRecordId = setExerciseRecordId;
        }

        public void setSetLeftTime(boolean setLeftTime) {
            this.setLeftTime = setLeftTime;
        }

        public void setSetMockExamId(boolean setMockExamId) {
            this.setMockExamId = setMockExamId;
        }

        public void setSetMockExamName(boolean setMockExamName) {
            this.setMockExamName = setMockExamName;
        }

        public void setSetOrdDetailId(boolean setOrdDetailId) {
            this.setOrdDetailId = setOrdDetailId;
        }

        public void setSetPackageName(boolean setPackageName) {
            this.setPackageName = setPackageName;
        }

        public void setSetPaperIdSource(boolean setPaperIdSource) {
            this.setPaperIdSource = setPaperIdSource;
        }

        public void setSetRecordId(boolean setRecordId) {
            this.setRecordId = setRecordId;
        }

        public void setSetScore(boolean setScore) {
            this.setScore = setScore;
        }

        public void setSetShowDetailUrl(boolean setShowDetailUrl) {
            this.setShowDetailUrl = setShowDetailUrl;
        }

        public void setSetStartTime(boolean setStartTime) {
            this.setStartTime = setStartTime;
        }

        public void setSetStatusCode(boolean setStatusCode) {
            this.setStatusCode = setStatusCode;
        }

        /**
         * Not the setter for type; it stores the boolean flag. setType(String) is the one that
         * changes the type value.
         */
        public void setSetType(boolean setType) {
            this.setType = setType;
        }

        /**
         * Last of the flag setters. Like the others it accepts any boolean without checking the
         * paired waitDays value.
         */
        public void setSetWaitDays(boolean setWaitDays) {
            this.setWaitDays = setWaitDays;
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

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        /**
         * Sets the row's own unit id only. An attached AttachmentForMakeUpEntity keeps whatever
         * teachUnitId it was given.
         */
        public void setTeachUnitId(int teachUnitId) {
            this.teachUnitId = teachUnitId;
        }

        public void setTeachUnitName(String teachUnitName) {
            this.teachUnitName = teachUnitName;
        }

        public void setTeacherAvatar(String teacherAvatar) {
            this.teacherAvatar = teacherAvatar;
        }

        public void setTeacherEmail(String teacherEmail) {
            this.teacherEmail = teacherEmail;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setVideoTimeForMakeup(int videoTimeForMakeup) {
            this.videoTimeForMakeup = videoTimeForMakeup;
        }

        public void setVideoTimeForReplay(int videoTimeForReplay) {
            this.videoTimeForReplay = videoTimeForReplay;
        }

        /**
         * Like the other paired values, this leaves the setWaitDays flag unchanged. Zero is stored
         * the same way as an absent value.
         */
        public void setWaitDays(int waitDays) {
            this.waitDays = waitDays;
        }
    }
}
