/*
 * Holds the state of one video download entry as a serializable bean of plain fields with getters
 * and setters. The constructors and setters store values unchanged, including nulls. Several
 * getters replace a null or empty field with a default: 0, 0L, false, "0" or "". Most of those
 * defaulting getters first call PatchProxy.proxy with the shared static changeQuickRedirect and
 * return the proxy's result instead of the field whenever that result reports isSupported. No
 * getter or setter depends on another, so calls may happen in any order.
 */
package com.zenvetia.core.greendao.dao;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

/**
 * Only instance fields form the serialized state; the two static fields, including
 * changeQuickRedirect, are not written with an instance, so a deserialized object uses whatever
 * redirect the receiving process holds.
 */
public class VodDownLoadMyEntity implements Serializable {
    /**
     * Shared by every instance, and every PatchProxy.proxy call in the class passes it, so
     * assigning it changes the behaviour of those getters for all entities at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Java serialization compares this value when reading a stream; if it is changed, instances
     * serialized under the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1;
    private String attendClassDate;
    private String attendClassTeacher;
    private String attendClassTime;
    private String connectSvr;
    private String courseId;
    private String courseOnShowId;
    private String coursePackageName;
    private String courseTime;
    private String downLoadId;
    private String downLoadUrl;
    private Integer fileDownloaderId;
    private Long id;
    private String isCourseNum;
    private Boolean isMakeUp;
    private Boolean isOpen;
    private Integer isShowSelect;
    private String isTraining;
    private String liveProvider;
    private String localPath;
    /**
     * nLength and nPercent are primitives, so they can never be null and start at 0 without any
     * getter-side defaulting, unlike the boxed fields around them.
     */
    private long nLength;
    private int nPercent;
    private Integer nReserved1;
    private Integer nReserved2;
    /**
     * Boxed, so it can hold null; getNStatus hides that by returning 0, which means callers cannot
     * tell an unset status from an explicit 0.
     */
    private Integer nStatus;
    private Integer nStopStatus;
    private String nickName;
    private String offlineDanmu;
    private String readTime;
    private String sAddTime;
    private String sReserved3;
    private String sReserved4;
    private Long siteId;
    private String signalDownloadlink;
    private String signalFilePath;
    private String subjectName;
    private Integer subjectId;
    private String teacherAvatar;
    private String teacherName;
    private String teacherUnitId;
    private String token;
    private String totalNumber;
    private Integer totalTime;
    /**
     * The constructor fills this from its lowercase uuid parameter, and getUUID and setUUID read
     * and write it directly.
     */
    private String UUID;
    private Long userId;
    private String videoLDownloadLink;
    private Long videoSizes;
    private String vodSubject;
    private Boolean whetherVideoDownload;

    /**
     * Arguments are positional and not in field declaration order, so a caller must match this
     * exact parameter order. Each argument is assigned straight to its field with no defaulting,
     * so nulls are kept and only smoothed later by the defaulting getters.
     */
    public VodDownLoadMyEntity(Long id, String downLoadId, String downLoadUrl, String uuid, Integer nStatus, long nLength, int nPercent, Integer nReserved1, Integer nReserved2, String sReserved3, String sReserved4, String sAddTime, String vodSubject, Integer nStopStatus, Long siteId, Long userId, String connectSvr, String nickName, String coursePackageName, String localPath, String token, String liveProvider, String courseId, Boolean isOpen, String totalNumber, Integer totalTime, String isCourseNum, String isTraining, String videoLDownloadLink, String signalDownloadlink, Boolean whetherVideoDownload, String signalFilePath, Long videoSizes, Boolean isMakeUp, String teacherName, String readTime, String courseTime, String subjectName, Integer subjectId, Integer isShowSelect, String teacherUnitId, String courseOnShowId, Integer fileDownloaderId, String attendClassTime, String attendClassDate, String attendClassTeacher, String offlineDanmu, String teacherAvatar) {
        this.id = id;
        this.downLoadId = downLoadId;
        this.downLoadUrl = downLoadUrl;
        this.UUID = uuid;
        this.nStatus = nStatus;
        this.nLength = nLength;
        this.nPercent = nPercent;
        this.nReserved1 = nReserved1;
        this.nReserved2 = nReserved2;
        this.sReserved3 = sReserved3;
        this.sReserved4 = sReserved4;
        this.sAddTime = sAddTime;
        this.vodSubject = vodSubject;
        this.nStopStatus = nStopStatus;
        this.siteId = siteId;
        this.userId = userId;
        this.connectSvr = connectSvr;
        this.nickName = nickName;
        this.coursePackageName = coursePackageName;
        this.localPath = localPath;
        this.token = token;
        this.liveProvider = liveProvider;
        this.courseId = courseId;
        this.isOpen = isOpen;
        this.totalNumber = totalNumber;
        this.totalTime = totalTime;
        this.isCourseNum = isCourseNum;
        this.isTraining = isTraining;
        this.videoLDownloadLink = videoLDownloadLink;
        this.signalDownloadlink = signalDownloadlink;
        this.whetherVideoDownload = whetherVideoDownload;
        this.signalFilePath = signalFilePath;
        this.videoSizes = videoSizes;
        this.isMakeUp = isMakeUp;
        this.teacherName = teacherName;
        this.readTime = readTime;
        this.courseTime = courseTime;
        this.subjectName = subjectName;
        this.subjectId = subjectId;
        this.isShowSelect = isShowSelect;
        this.teacherUnitId = teacherUnitId;
        this.courseOnShowId = courseOnShowId;
        this.fileDownloaderId = fileDownloaderId;
        this.attendClassTime = attendClassTime;
        this.attendClassDate = attendClassDate;
        this.attendClassTeacher = attendClassTeacher;
        this.offlineDanmu = offlineDanmu;
        this.teacherAvatar = teacherAvatar;
    }

    /**
     * Leaves every reference field null and nLength and nPercent at 0. A bean built this way still
     * reads as 0, false, "0" or "" through the defaulting getters, but returns null from the plain
     * ones.
     */
    public VodDownLoadMyEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDownLoadId() {
        return this.downLoadId;
    }

    public void setDownLoadId(String downLoadId) {
        this.downLoadId = downLoadId;
    }

    public String getDownLoadUrl() {
        return this.downLoadUrl;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }

    public String getUUID() {
        return this.UUID;
    }

    public void setUUID(String uuid) {
        this.UUID = uuid;
    }

    /**
     * Asks the proxy first, then falls back to the field. Example: on an entity built with the
     * no-argument constructor, with no redirect handling the call, nStatus is null and this
     * returns 0. After setNStatus(3) it returns 3.
     */
    public Integer getNStatus() {
        // The empty argument and type arrays match a getter with no parameters, and Integer.class
        // states the type that result.result carries, which is why the cast below is made.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13652, new Class[0], Integer.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        Integer num = this.nStatus;
        // Null is turned into 0 only on the way out; the field itself stays null.
        return num == null ? Integer.valueOf(0) : num;
    }

    /**
     * Stores null as given, so getNStatus returns 0 afterwards while the field remains null.
     */
    public void setNStatus(Integer nStatus) {
        this.nStatus = nStatus;
    }

    public long getNLength() {
        return this.nLength;
    }

    public void setNLength(long nLength) {
        this.nLength = nLength;
    }

    public int getNPercent() {
        return this.nPercent;
    }

    public void setNPercent(int nPercent) {
        this.nPercent = nPercent;
    }

    /**
     * Same proxy-then-default pattern as getNStatus: a proxy result wins when supported, otherwise
     * a null nReserved1 reads as 0.
     */
    public Integer getNReserved1() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13653, new Class[0], Integer.class);
        if (result.isSupported) {
            return (Integer) result.result;
        } else if (this.nReserved1 == null) {
            return Integer.valueOf(0);
        } else {
            return this.nReserved1;
        }
    }

    public void setNReserved1(Integer nReserved1) {
        this.nReserved1 = nReserved1;
    }

    /**
     * Mirrors getNReserved1 for nReserved2, with its own constant passed to the proxy.
     */
    public Integer getNReserved2() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13654, new Class[0], Integer.class);
        if (result.isSupported) {
            return (Integer) result.result;
        } else if (this.nReserved2 == null) {
            return Integer.valueOf(0);
        } else {
            return this.nReserved2;
        }
    }

    public void setNReserved2(Integer nReserved2) {
        this.nReserved2 = nReserved2;
    }

    public String getSReserved3() {
        return this.sReserved3;
    }

    public void setSReserved3(String sReserved3) {
        this.sReserved3 = sReserved3;
    }

    public String getSReserved4() {
        return this.sReserved4;
    }

    public void setSReserved4(String sReserved4) {
        this.sReserved4 = sReserved4;
    }

    public String getSAddTime() {
        return this.sAddTime;
    }

    public void setSAddTime(String sAddTime) {
        this.sAddTime = sAddTime;
    }

    public String getVodSubject() {
        return this.vodSubject;
    }

    public void setVodSubject(String vodSubject) {
        this.vodSubject = vodSubject;
    }

    /**
     * A null stop status reads as 0, the same as an explicit 0, unless the proxy supplies the
     * value.
     */
    public Integer getNStopStatus() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13655, new Class[0], Integer.class);
        if (result.isSupported) {
            return (Integer) result.result;
        } else if (this.nStopStatus == null) {
            return Integer.valueOf(0);
        } else {
            return this.nStopStatus;
        }
    }

    public void setNStopStatus(Integer nStopStatus) {
        this.nStopStatus = nStopStatus;
    }

    /**
     * Defaults to 0L rather than 0, so the Long return type is kept; the proxy is told to return
     * Long.class.
     */
    public Long getSiteId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13656, new Class[0], Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        } else if (this.siteId == null) {
            return Long.valueOf(0);
        } else {
            return this.siteId;
        }
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
    }

    /**
     * Same as getSiteId: a null userId reads as 0L unless the proxy reports a supported result.
     */
    public Long getUserId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13657, new Class[0], Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        } else if (this.userId == null) {
            return Long.valueOf(0);
        } else {
            return this.userId;
        }
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getConnectSvr() {
        return this.connectSvr;
    }

    public void setConnectSvr(String connectSvr) {
        this.connectSvr = connectSvr;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCoursePackageName() {
        return this.coursePackageName;
    }

    public void setCoursePackageName(String coursePackageName) {
        this.coursePackageName = coursePackageName;
    }

    /**
     * Makes no proxy call. Only null becomes "", and an empty string set by a caller passes
     * through unchanged, so either way callers get a non-null string.
     */
    public String getLocalPath() {
        if (this.localPath == null) {
            return "";
        }
        return this.localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLiveProvider() {
        return this.liveProvider;
    }

    public void setLiveProvider(String liveProvider) {
        this.liveProvider = liveProvider;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both return "0". Example: setCourseId("")
     * makes this return "0", while setCourseId("12") returns "12". A blank " " is not empty, so it
     * is returned as is.
     */
    public String getCourseId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13658, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (TextUtils.isEmpty(this.courseId)) {
            return "0";
        }
        return this.courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    /**
     * A null isOpen reads as false, so callers can safely unbox the result to boolean unless a
     * supported proxy result is itself null.
     */
    public Boolean getIsOpen() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13659, new Class[0], Boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (this.isOpen == null) {
            return Boolean.valueOf(false);
        } else {
            return this.isOpen;
        }
    }

    public void setIsOpen(Boolean isOpen) {
        this.isOpen = isOpen;
    }

    public String getTotalNumber() {
        return this.totalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    /**
     * A null totalTime reads as 0 through the same proxy-then-default steps.
     */
    public Integer getTotalTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13660, new Class[0], Integer.class);
        if (result.isSupported) {
            return (Integer) result.result;
        } else if (this.totalTime == null) {
            return Integer.valueOf(0);
        } else {
            return this.totalTime;
        }
    }

    public void setTotalTime(Integer totalTime) {
        this.totalTime = totalTime;
    }

    public String getIsCourseNum() {
        return this.isCourseNum;
    }

    public void setIsCourseNum(String isCourseNum) {
        this.isCourseNum = isCourseNum;
    }

    /**
     * Same rule as getCourseId: null or "" becomes "0", and any other string, including
     * whitespace, is returned unchanged.
     */
    public String getIsTraining() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13661, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else if (TextUtils.isEmpty(this.isTraining)) {
            return "0";
        } else {
            return this.isTraining;
        }
    }

    public void setIsTraining(String isTraining) {
        this.isTraining = isTraining;
    }

    public String getVideoLDownloadLink() {
        return this.videoLDownloadLink;
    }

    public void setVideoLDownloadLink(String videoLDownloadLink) {
        this.videoLDownloadLink = videoLDownloadLink;
    }

    /**
     * A null whetherVideoDownload reads as false, so an unset flag and an explicit false look the
     * same to callers.
     */
    public Boolean getWhetherVideoDownload() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13662, new Class[0], Boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (this.whetherVideoDownload == null) {
            return Boolean.valueOf(false);
        } else {
            return this.whetherVideoDownload;
        }
    }

    public void setWhetherVideoDownload(Boolean whetherVideoDownload) {
        this.whetherVideoDownload = whetherVideoDownload;
    }

    public String getSignalDownloadlink() {
        return this.signalDownloadlink;
    }

    public void setSignalDownloadlink(String signalDownloadlink) {
        this.signalDownloadlink = signalDownloadlink;
    }

    /**
     * Like getLocalPath, there is no proxy call; null becomes "", and other values, including "",
     * are returned as stored.
     */
    public String getSignalFilePath() {
        if (this.signalFilePath == null) {
            return "";
        }
        return this.signalFilePath;
    }

    public void setSignalFilePath(String signalFilePath) {
        this.signalFilePath = signalFilePath;
    }

    /**
     * A null videoSizes reads as 0L. Example: with no redirect and no setVideoSizes call, this
     * returns 0 even though the field is null.
     */
    public Long getVideoSizes() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13663, new Class[0], Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        } else if (this.videoSizes == null) {
            return Long.valueOf(0);
        } else {
            return this.videoSizes;
        }
    }

    public void setVideoSizes(Long videoSizes) {
        this.videoSizes = videoSizes;
    }

    /**
     * A null isMakeUp reads as false when the proxy does not handle the call.
     */
    public Boolean getIsMakeUp() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13664, new Class[0], Boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (this.isMakeUp == null) {
            return Boolean.valueOf(false);
        } else {
            return this.isMakeUp;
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

    public String getReadTime() {
        return this.readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public String getCourseTime() {
        return this.courseTime;
    }

    public void setCourseTime(String courseTime) {
        this.courseTime = courseTime;
    }

    public String getSubjectName() {
        return this.subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    /**
     * Unlike the defaulting getters, this returns the field as stored, so it can be null; unboxing
     * it straight into an int then throws NullPointerException.
     */
    public Integer getSubjectId() {
        return this.subjectId;
    }

    public void setSubjectId(Integer subjectId) {
        this.subjectId = subjectId;
    }

    /**
     * Also returns the raw boxed value with no default, so null is possible here too.
     */
    public Integer getIsShowSelect() {
        return this.isShowSelect;
    }

    public void setIsShowSelect(Integer isShowSelect) {
        this.isShowSelect = isShowSelect;
    }

    public String getTeacherUnitId() {
        return this.teacherUnitId;
    }

    public void setTeacherUnitId(String teacherUnitId) {
        this.teacherUnitId = teacherUnitId;
    }

    public String getCourseOnShowId() {
        return this.courseOnShowId;
    }

    public void setCourseOnShowId(String courseOnShowId) {
        this.courseOnShowId = courseOnShowId;
    }

    /**
     * Returns the stored Integer unchanged; it stays null until the constructor or
     * setFileDownloaderId supplies a value.
     */
    public Integer getFileDownloaderId() {
        return this.fileDownloaderId;
    }

    public void setFileDownloaderId(Integer fileDownloaderId) {
        this.fileDownloaderId = fileDownloaderId;
    }

    public String getAttendClassTime() {
        return this.attendClassTime;
    }

    public void setAttendClassTime(String attendClassTime) {
        this.attendClassTime = attendClassTime;
    }

    public String getAttendClassDate() {
        return this.attendClassDate;
    }

    public void setAttendClassDate(String attendClassDate) {
        this.attendClassDate = attendClassDate;
    }

    public String getAttendClassTeacher() {
        return this.attendClassTeacher;
    }

    public void setAttendClassTeacher(String attendClassTeacher) {
        this.attendClassTeacher = attendClassTeacher;
    }

    /**
     * Plain getter with no default and no proxy call, so the result is null when nothing was set.
     */
    public String getOfflineDanmu() {
        return this.offlineDanmu;
    }

    public void setOfflineDanmu(String offlineDanmu) {
        this.offlineDanmu = offlineDanmu;
    }

    /**
     * Like the other plain string getters, it may return null, unlike getLocalPath and
     * getSignalFilePath.
     */
    public String getTeacherAvatar() {
        return this.teacherAvatar;
    }

    public void setTeacherAvatar(String teacherAvatar) {
        this.teacherAvatar = teacherAvatar;
    }
}
