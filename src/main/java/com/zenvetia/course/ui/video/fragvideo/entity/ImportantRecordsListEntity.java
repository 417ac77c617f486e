package com.zenvetia.course.ui.video.fragvideo.entity;

/**
 * A lesson in the list of screenshot cards (important / doubt marks): its counts and what the
 * replay player needs to open the lesson at a card.
 */
public class ImportantRecordsListEntity {
    private Integer teachUnitId;
    private String teachUnitName;
    private Integer importantNum;
    private Integer doubtNum;
    private String attendClassDate;
    private String attendClassTeacher;
    private String attendClassTime;
    private int hasFragment;
    private String homeworkId;
    private String playWebcastId;
    private String preparePostUrl;
    private String quizzesGroupId;
    private int replayState;
    private String teacherEmail;
    private int teacherId;
    private Integer isTraining;
    private String notes;

    /** The lesson (teach unit) the cards belong to. */
    public Integer getTeachUnitId() {
        return teachUnitId;
    }

    public String getTeachUnitName() {
        return teachUnitName;
    }

    /** Cards marked "important". */
    public Integer getImportantNum() {
        return importantNum;
    }

    /** Cards marked "doubt". */
    public Integer getDoubtNum() {
        return doubtNum;
    }

    public String getAttendClassDate() {
        return attendClassDate;
    }

    public String getAttendClassTeacher() {
        return attendClassTeacher;
    }

    public String getAttendClassTime() {
        return attendClassTime;
    }

    public int getHasFragment() {
        return hasFragment;
    }

    public String getHomeworkId() {
        return homeworkId;
    }

    /** The replay the cards were taken from. */
    public String getPlayWebcastId() {
        return playWebcastId;
    }

    public String getPreparePostUrl() {
        return preparePostUrl;
    }

    public String getQuizzesGroupId() {
        return quizzesGroupId;
    }

    public int getReplayState() {
        return replayState;
    }

    public String getTeacherEmail() {
        return teacherEmail;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public Integer isTraining() {
        return isTraining;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
