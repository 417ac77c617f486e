/*
 * Holds one mutable record of a course video's playback state and details: play position, period,
 * durations, watch time, course and teacher names, and identifiers. Data enters through either
 * constructor or the setters and leaves through the getters. Eight getters replace a null or empty
 * field with a default, and those eight plus toString first ask Robust's PatchProxy, through the
 * shared static changeQuickRedirect, whether a patch supplies the result, running their own body
 * only when it does not. No order of calls is required between setters and getters.
 */
package com.zenvetia.core.greendao.dao;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class VideoPlayDataEntity {
    /**
     * Static, so one value is shared by every instance, and each proxied method passes it to
     * PatchProxy.proxy; assigning it changes the behaviour of all objects at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Boolean isMakeUp;
    private Long id;
    private String courseId;
    private Integer playPosition;
    private Integer period;
    private Integer playTotalTime;
    private Long watchTime;
    private Integer totalTime;
    private String courseName;
    private String subjectsName;
    private String teacherUnitId;
    private String quizzesGroupId;
    private String liveProvider;
    private String isTraining;
    private String teacherName;
    private String craetTime;
    private String courseTime;
    private String pdfUrl;
    private Integer shortVideoId;

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public Integer getShortVideoId() {
        return shortVideoId;
    }

    public void setShortVideoId(Integer shortVideoId) {
        this.shortVideoId = shortVideoId;
    }

    /**
     * Returns false for a null field, so callers can unbox the result without a null check; the
     * cost is that an unset value and an explicit false read the same.
     */
    public Boolean getIsMakeUp() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13650, new Class[0], Boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            return this.isMakeUp == null ? Boolean.valueOf(false) : this.isMakeUp;
        }
    }

    public void setIsMakeUp(Boolean isMakeUp) {
        this.isMakeUp = isMakeUp;
    }

    public String getTeacherName() {
        return this.teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getCraetTime() {
        return this.craetTime;
    }

    public void setCraetTime(String craetTime) {
        this.craetTime = craetTime;
    }

    public String getCourseTime() {
        return this.courseTime;
    }

    public void setCourseTime(String courseTime) {
        this.courseTime = courseTime;
    }

    /**
     * Only the id is set here; every other field stays null until a setter runs, and the
     * defaulting getters hide that for their eight fields.
     */
    public VideoPlayDataEntity(Long id) {
        this.id = id;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either yields "0"; "1" comes back
     * unchanged, while a blank " " is not empty and is also returned as is.
     */
    public String getIsTraining() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13649, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            return TextUtils.isEmpty(this.isTraining) ? "0" : this.isTraining;
        }
    }

    public void setIsTraining(String isTraining) {
        this.isTraining = isTraining;
    }

    public String getLiveProvider() {
        return this.liveProvider;
    }

    public void setLiveProvider(String liveProvider) {
        this.liveProvider = liveProvider;
    }

    public String getCourseId() {
        return this.courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    /**
     * A null period reads as 0, so arithmetic on the result needs no null check.
     */
    public Integer getPeriod() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13644, new Class[0], Integer.class);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            return this.period == null ? Integer.valueOf(0) : this.period;
        }
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    /**
     * Null becomes 0, so a record that never stored a position reads as if playback starts at the
     * beginning.
     */
    public Integer getPlayPosition() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13643, new Class[0], Integer.class);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            return this.playPosition == null ? Integer.valueOf(0) : this.playPosition;
        }
    }

    public void setPlayPosition(Integer playPosition) {
        this.playPosition = playPosition;
    }

    /**
     * Defaults to 0 when unset, the same rule as the other Integer getters here.
     */
    public Integer getPlayTotalTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13645, new Class[0], Integer.class);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            return this.playTotalTime == null ? Integer.valueOf(0) : this.playTotalTime;
        }
    }

    public void setPlayTotalTime(Integer playTotalTime) {
        this.playTotalTime = playTotalTime;
    }

    /**
     * The only Long among the defaulting getters; a null field reads as 0L.
     */
    public Long getWatchTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13646, new Class[0], Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        } else {
            return this.watchTime == null ? Long.valueOf(0L) : this.watchTime;
        }
    }

    public void setWatchTime(Long watchTime) {
        this.watchTime = watchTime;
    }

    /**
     * Null becomes 0; note that playTotalTime and totalTime are separate fields with separate
     * setters, and nothing here keeps them equal.
     */
    public Integer getTotalTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13647, new Class[0], Integer.class);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            return this.totalTime == null ? Integer.valueOf(0) : this.totalTime;
        }
    }

    public void setTotalTime(Integer totalTime) {
        this.totalTime = totalTime;
    }

    public String getCourseName() {
        return this.courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getSubjectsName() {
        return this.subjectsName;
    }

    public void setSubjectsName(String subjectsName) {
        this.subjectsName = subjectsName;
    }

    /**
     * Same rule as getIsTraining: null or "" gives "0", any other text is returned unchanged.
     */
    public String getTeacherUnitId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13648, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            return TextUtils.isEmpty(this.teacherUnitId) ? "0" : this.teacherUnitId;
        }
    }

    public void setTeacherUnitId(String teacherUnitId) {
        this.teacherUnitId = teacherUnitId;
    }

    public String getQuizzesGroupId() {
        return this.quizzesGroupId;
    }

    public void setQuizzesGroupId(String quizzesGroupId) {
        this.quizzesGroupId = quizzesGroupId;
    }

    /**
     * Not defaulted, so this can return null, for example after the no-argument constructor.
     */
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters, so unset values print as
        // null. For example, new VideoPlayDataEntity(5L) prints period=null even though
        // getPeriod() returns 0, and isTraining='' prints even though getIsTraining() returns "0".
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13651, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            return "VideoPlayDataEntity{id=" + this.id + ", courseId=\'" + this.courseId + '\'' + ", playPosition=" + this.playPosition + ", period=" + this.period + ", playTotalTime=" + this.playTotalTime + ", watchTime=" + this.watchTime + ", totalTime=" + this.totalTime + ", courseName=\'" + this.courseName + '\'' + ", subjectsName=\'" + this.subjectsName + '\'' + ", teacherUnitId=\'" + this.teacherUnitId + '\'' + ", quizzesGroupId=\'" + this.quizzesGroupId + '\'' + ", liveProvider=\'" + this.liveProvider + '\'' + ", isTraining=\'" + this.isTraining + '\'' + ", isMakeUp=" + this.isMakeUp + ", teacherName=\'" + this.teacherName + '\'' + ", craetTime=\'" + this.craetTime + '\'' + ", courseTime=\'" + this.courseTime + '\'' + ", pdfUrl=\'" + this.pdfUrl + '\'' + ", shortVideoId=" + this.shortVideoId + '}';
        }
    }

    /**
     * The parameter order differs from the field declaration order: isMakeUp comes 14th, after
     * isTraining, although it is declared first. Callers must follow this order, and swapping
     * neighbouring String parameters such as teacherName, craetTime and courseTime still compiles
     * while storing values in the wrong fields.
     */
    public VideoPlayDataEntity(Long id, String courseId, Integer playPosition, Integer period, Integer playTotalTime, Long watchTime, Integer totalTime, String courseName, String subjectsName, String teacherUnitId, String quizzesGroupId, String liveProvider, String isTraining, Boolean isMakeUp, String teacherName, String craetTime, String courseTime, String pdfUrl, Integer shortVideoId) {
        this.id = id;
        this.courseId = courseId;
        this.playPosition = playPosition;
        this.period = period;
        this.playTotalTime = playTotalTime;
        this.watchTime = watchTime;
        this.totalTime = totalTime;
        this.courseName = courseName;
        this.subjectsName = subjectsName;
        this.teacherUnitId = teacherUnitId;
        this.quizzesGroupId = quizzesGroupId;
        this.liveProvider = liveProvider;
        this.isTraining = isTraining;
        this.isMakeUp = isMakeUp;
        this.teacherName = teacherName;
        this.craetTime = craetTime;
        this.courseTime = courseTime;
        this.pdfUrl = pdfUrl;
        this.shortVideoId = shortVideoId;
    }

    /**
     * Leaves every field null, including id, so only the defaulting getters are guaranteed to
     * return non-null values on such an instance.
     */
    public VideoPlayDataEntity() {
    }
}
