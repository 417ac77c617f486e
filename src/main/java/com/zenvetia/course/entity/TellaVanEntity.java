/*
 * A data holder for one course video entry: its teacher, sequence range, class attendance details,
 * make-up PDF attachment, study progress, watch date and device, teaching unit, and free, training
 * and expiry flags. Every accessor reads or writes its field directly, with no checks, conversion
 * or side effects, so the object holds exactly what the last caller set. The static nested bean
 * carries one make-up PDF address and is reached only through the attachment getter and setter.
 */
package com.zenvetia.course.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.core.IKeepEntity;

public class TellaVanEntity implements IKeepEntity {
    /**
     * A static field, so one value is shared by every instance; it stays null unless code
     * elsewhere assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String teacherAvatar;

    private String videoType;

    /**
     * The start and end sequences are independent longs; nothing keeps start at or below end.
     */
    private long startSequence;

    private long endSequence;

    private String attendClassTeacher;

    /**
     * Dates are kept as raw strings and are never parsed, so any format the source sends is stored
     * as is.
     */
    private String attendClassDate;

    /**
     * May be null when no make-up attachment was set, and callers must check for that before
     * reading the PDF address.
     */
    private AttachmentForMakeUpBean attachmentForMakeUp;

    private int recordId;

    private String playWebcastId;

    private String shortVideoKnowledgeName;

    /**
     * A double with no range check; any value, including negative ones, is stored unchanged.
     */
    private double studyProgress;

    private int shortVideoId;

    private String watchDate;

    private String watchDevice;

    private String teachUnitName;


    private int subjectId;

    private String pictureUrl;

    private int teachUnitId;

    /**
     * The training, free and expired flags are plain ints rather than booleans, so their setters
     * accept any int and callers decide which values count as set.
     */
    private int isTraining;

    private int isFree;

    private int isExpired;

    private String liveProvider;

    /**
     * The accessors are named setChecked and isChecked, so bean-style tools see a property called
     * checked rather than isChecked.
     */
    private boolean isChecked;

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public int getTeachUnitId() {
        return teachUnitId;
    }

    public void setTeachUnitId(int teachUnitId) {
        this.teachUnitId = teachUnitId;
    }

    public int getIsTraining() {
        return isTraining;
    }

    public void setIsTraining(int isTraining) {
        this.isTraining = isTraining;
    }

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public int getIsExpired() {
        return isExpired;
    }

    public void setIsExpired(int isExpired) {
        this.isExpired = isExpired;
    }

    public String getTeacherAvatar() {
        return teacherAvatar;
    }

    public void setTeacherAvatar(String teacherAvatar) {
        this.teacherAvatar = teacherAvatar;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public long getStartSequence() {
        return startSequence;
    }

    public void setStartSequence(long startSequence) {
        this.startSequence = startSequence;
    }

    public long getEndSequence() {
        return endSequence;
    }

    public void setEndSequence(long endSequence) {
        this.endSequence = endSequence;
    }

    public String getAttendClassTeacher() {
        return attendClassTeacher;
    }

    public void setAttendClassTeacher(String attendClassTeacher) {
        this.attendClassTeacher = attendClassTeacher;
    }

    public String getAttendClassDate() {
        return attendClassDate;
    }

    public void setAttendClassDate(String attendClassDate) {
        this.attendClassDate = attendClassDate;
    }

    /**
     * Returns the nested object itself, so changing it through this reference also changes this
     * entity.
     */
    public AttachmentForMakeUpBean getAttachmentForMakeUp() {
        return attachmentForMakeUp;
    }

    public void setAttachmentForMakeUp(AttachmentForMakeUpBean attachmentForMakeUp) {
        this.attachmentForMakeUp = attachmentForMakeUp;
    }

    /**
     * Static nested class, so it can be created without an enclosing TellaVanEntity; its
     * hook field is separate from the outer one.
     */
    public static class AttachmentForMakeUpBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String pdfUrlForMakeUp;

        public String getPdfUrlForMakeUp() {
            return pdfUrlForMakeUp;
        }

        public void setPdfUrlForMakeUp(String pdfUrlForMakeUp) {
            this.pdfUrlForMakeUp = pdfUrlForMakeUp;
        }
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public String getPlayWebcastId() {
        return playWebcastId;
    }

    public void setPlayWebcastId(String playWebcastId) {
        this.playWebcastId = playWebcastId;
    }


    public String getShortVideoKnowledgeName() {
        return shortVideoKnowledgeName;
    }

    public void setShortVideoKnowledgeName(String shortVideoKnowledgeName) {
        this.shortVideoKnowledgeName = shortVideoKnowledgeName;
    }

    public double getStudyProgress() {
        return studyProgress;
    }

    public void setStudyProgress(double studyProgress) {
        this.studyProgress = studyProgress;
    }

    public int getShortVideoId() {
        return shortVideoId;
    }

    public void setShortVideoId(int shortVideoId) {
        this.shortVideoId = shortVideoId;
    }

    public String getWatchDate() {
        return watchDate;
    }

    public void setWatchDate(String watchDate) {
        this.watchDate = watchDate;
    }

    public String getWatchDevice() {
        return watchDevice;
    }

    public void setWatchDevice(String watchDevice) {
        this.watchDevice = watchDevice;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }


    public String getTeachUnitName() {
        return teachUnitName;
    }

    public void setTeachUnitName(String teachUnitName) {
        this.teachUnitName = teachUnitName;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getLiveProvider() {
        return liveProvider;
    }

    public void setLiveProvider(String liveProvider) {
        this.liveProvider = liveProvider;
    }
}
