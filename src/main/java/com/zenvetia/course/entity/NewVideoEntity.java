package com.zenvetia.course.entity;

import android.view.View;

import com.zenvetia.core.nodestudy.ShortVideoEntity;

/**
 * What a player (LiveControl and its subclasses, LivePlayerController) needs to open a lesson:
 * the room or replay id (classNumber), the provider, live or replay, the lesson's names and ids,
 * and the two containers the SDK draws the slides and the teacher's video into.
 */
public class NewVideoEntity {
    private String classNumber;
    private String teachUnitId;
    private String courseName;
    private String subjectName;
    private String quizzesGroupId;
    private String liveProvider;
    private String token;
    private boolean fakeLive;
    private boolean point;
    private int isTraining;
    private long watchVideoDuration;
    private ShortVideoEntity shortVideoParams;
    private View pptView;
    private View videoView;

    public String getClassNumber() {
        return classNumber;
    }

    public void setClassNumber(String classNumber) {
        this.classNumber = classNumber;
    }

    public String getTeachUnitId() {
        return teachUnitId;
    }

    public void setTeachUnitId(String teachUnitId) {
        this.teachUnitId = teachUnitId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /** A recorded lesson played as if it were live. */
    public boolean isFakeLive() {
        return fakeLive;
    }

    public void setFakeLive(boolean fakeLive) {
        this.fakeLive = fakeLive;
    }

    /** A replay ("POINT") rather than a live class. */
    public boolean isPoint() {
        return point;
    }

    public void setPoint(boolean point) {
        this.point = point;
    }

    public int getIsTraining() {
        return isTraining;
    }

    public void setIsTraining(int isTraining) {
        this.isTraining = isTraining;
    }

    /** How long the user has already watched, so playback can go on from there. */
    public long getWatchVideoDuration() {
        return watchVideoDuration;
    }

    public void setWatchVideoDuration(long watchVideoDuration) {
        this.watchVideoDuration = watchVideoDuration;
    }

    public ShortVideoEntity getShortVideoParams() {
        return shortVideoParams;
    }

    public void setShortVideoParams(ShortVideoEntity shortVideoParams) {
        this.shortVideoParams = shortVideoParams;
    }

    public View getPptView() {
        return pptView;
    }

    public void setPptView(View pptView) {
        this.pptView = pptView;
    }

    public View getVideoView() {
        return videoView;
    }

    public void setVideoView(View videoView) {
        this.videoView = videoView;
    }
}
