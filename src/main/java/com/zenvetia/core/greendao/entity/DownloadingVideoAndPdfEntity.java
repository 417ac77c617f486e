/*
 * Carries everything known about one video or PDF download as a mutable bean: file name and path,
 * bundle and subject, progress and status codes, links, sizes, and user and course details. It
 * also serves as a LikeableFile, exposing file name, path and like type through that interface.
 * convertDownloadCoursewareEntity copies a small subset of the fields into a new
 * DownloadCoursewareEntity. Most numeric and flag fields are boxed, so they read as null until
 * set. nLength, isShowSelect and nPercent are primitives and start at zero.
 */
package com.zenvetia.core.greendao.entity;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.IKeepEntity;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;

import app.course2.LikeableFile;

/**
 * Apart from convertDownloadCoursewareEntity, the members are plain field accessors with no checks
 * or conversion. The exceptions are nPercent and nStatus, which are public fields without
 * accessors.
 */
public class DownloadingVideoAndPdfEntity implements LikeableFile, IKeepEntity {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * type is the value that fills both course type and type on the converted entity.
     */
    private String fileName, liveProvider, likeType, type;
    private Long addTime;
    private Integer bundleId, subjectId;
    private String bundleName, subjectName, dsc, connectSvr;

    private String dir;
    /**
     * Boxed, so isMakeUp() returns null until setMakeUp is called. Unboxing that result in a
     * condition then throws a NullPointerException.
     */
    private Boolean isMakeUp;
    private long nLength;
    private int isShowSelect;
    /**
     * Public with no getter or setter, so callers read and write these two fields directly.
     */
    public int nPercent;
    public Integer nStatus;
    private Integer nReserved1;
    private Integer nReserved2;
    private String sReserved3;
    private String nickName;
    private String fileSize;

    private String token;
    private Long userId;
    private String courseTime;
    /**
     * Separate from type. convertDownloadCoursewareEntity does not read this field.
     */
    private String courseType;
    private String videoLDownloadLink;
    private Long videoSizes;
    private String teacherName;
    private String courseId;
    private String isCourseNum;
    private String readTime;
    private String totalNumber;

    private Integer nStopStatus;
    /**
     * Boxed, so each field is null until set, and unboxing it before then throws.
     */
    private Long id, size, endPos;
    private Long siteId;
    private Integer status;

    private String createTime;

    private String downLoadUrl;

    private String downLoadId;

    private String filePath;

    private String localPath;

    private String isTraining;
    private String coursePackageName;
    private String signalDownloadlink;
    private String signalFilePath;
    /**
     * Reached through getOpen and setOpen rather than through an accessor named after the field.
     */
    private Boolean isOpen;

    private Integer totalTime;
    private String UUID;
    private Boolean whetherVideoDownload;
    private Boolean hasOpen;
    private String sReserved4;
    private String sAddTime;
    private String vodSubject;

    /**
     * Builds a fresh DownloadCoursewareEntity on each call and sets file name, file path, bundle
     * id and name, subject name and id, status, like type and type on it. Values such as id, size,
     * URLs, progress and user data are not carried over. The returned object shares no link with
     * this one after the copy.
     */
    public DownloadCoursewareEntity convertDownloadCoursewareEntity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13839, new Class[0], DownloadCoursewareEntity.class);
        if (result.isSupported) {
            return (DownloadCoursewareEntity) result.result;
        }
        DownloadCoursewareEntity entity = new DownloadCoursewareEntity();
        entity.setFileName(this.fileName);
        entity.setFilePath(this.filePath);
        entity.setBundleId(this.bundleId);
        entity.setBundleName(this.bundleName);
        // The result's course type comes from this.type, not this.courseType. Both course type and
        // type on the result therefore hold the same value.
        entity.setCourseType(this.type);
        entity.setSubjectName(this.subjectName);
        entity.setSubjectId(this.subjectId);
        // Copied as the boxed value, so an unset status reaches the new entity as null.
        entity.setStatus(this.status);
        entity.setLikeType(this.likeType);
        entity.setType(this.type);
        return entity;
    }

    public Long getAddTime() {
        return addTime;
    }

    public Integer getBundleId() {
        return bundleId;
    }

    public String getBundleName() {
        return bundleName;
    }

    public String getConnectSvr() {
        return connectSvr;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCoursePackageName() {
        return coursePackageName;
    }

    public String getCourseTime() {
        return courseTime;
    }

    public String getCourseType() {
        return courseType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDir() {
        return dir;
    }

    public String getDownLoadId() {
        return downLoadId;
    }

    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public String getDsc() {
        return dsc;
    }

    public Long getEndPos() {
        return endPos;
    }

    /**
     * Implements LikeableFile, and the result may be null when no name was set.
     */
    @Nullable
    @Override
    public String getFileName() {
        return fileName;
    }

    @Nullable
    @Override
    public String getFilePath() {
        return filePath;
    }

    public String getFileSize() {
        return fileSize;
    }

    public Boolean getHasOpen() {
        return hasOpen;
    }

    public Long getId() {
        return id;
    }

    public String getIsCourseNum() {
        return isCourseNum;
    }

    /**
     * Primitive, so it reads 0 when never set.
     */
    public int getIsShowSelect() {
        return isShowSelect;
    }

    public String getIsTraining() {
        return isTraining;
    }

    /**
     * Implements LikeableFile, and the result may be null.
     */
    @Nullable
    @Override
    public String getLikeType() {
        return likeType;
    }

    public String getLiveProvider() {
        return liveProvider;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Returns the boxed isOpen field, so the result is null until setOpen is called.
     */
    public Boolean getOpen() {
        return isOpen;
    }

    public String getReadTime() {
        return readTime;
    }

    public String getSignalDownloadlink() {
        return signalDownloadlink;
    }

    public String getSignalFilePath() {
        return signalFilePath;
    }

    public Long getSiteId() {
        return siteId;
    }

    public Long getSize() {
        return size;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getToken() {
        return token;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public Integer getTotalTime() {
        return totalTime;
    }

    public String getType() {
        return type;
    }

    public String getUUID() {
        return UUID;
    }

    public Long getUserId() {
        return userId;
    }

    public String getVideoLDownloadLink() {
        return videoLDownloadLink;
    }

    public Long getVideoSizes() {
        return videoSizes;
    }

    public String getVodSubject() {
        return vodSubject;
    }

    public Boolean getWhetherVideoDownload() {
        return whetherVideoDownload;
    }

    /**
     * Primitive length that defaults to 0. The lowercase n after get follows the field name.
     */
    public long getnLength() {
        return nLength;
    }

    public Integer getnReserved1() {
        return nReserved1;
    }

    public Integer getnReserved2() {
        return nReserved2;
    }

    public Integer getnStopStatus() {
        return nStopStatus;
    }

    public String getsAddTime() {
        return sAddTime;
    }

    public String getsReserved3() {
        return sReserved3;
    }

    public String getsReserved4() {
        return sReserved4;
    }

    /**
     * Returns the boxed field as it is, so the result may be null rather than false.
     */
    public Boolean isMakeUp() {
        return isMakeUp;
    }

    public void setAddTime(Long addTime) {
        this.addTime = addTime;
    }

    public void setBundleId(Integer bundleId) {
        this.bundleId = bundleId;
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    public void setConnectSvr(String connectSvr) {
        this.connectSvr = connectSvr;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCoursePackageName(String coursePackageName) {
        this.coursePackageName = coursePackageName;
    }

    public void setCourseTime(String courseTime) {
        this.courseTime = courseTime;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public void setDownLoadId(String downLoadId) {
        this.downLoadId = downLoadId;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }

    public void setDsc(String dsc) {
        this.dsc = dsc;
    }

    public void setEndPos(Long endPos) {
        this.endPos = endPos;
    }

    public void setFileName(@Nullable String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(@Nullable String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setHasOpen(Boolean hasOpen) {
        this.hasOpen = hasOpen;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsCourseNum(String isCourseNum) {
        this.isCourseNum = isCourseNum;
    }

    public void setIsShowSelect(int isShowSelect) {
        this.isShowSelect = isShowSelect;
    }

    public void setIsTraining(String isTraining) {
        this.isTraining = isTraining;
    }

    /**
     * Implements the LikeableFile setter and accepts null.
     */
    @Override
    public void setLikeType(@Nullable String likeType) {
        this.likeType = likeType;
    }

    public void setLiveProvider(String liveProvider) {
        this.liveProvider = liveProvider;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    /**
     * Writes the isMakeUp field, which isMakeUp() reads.
     */
    public void setMakeUp(Boolean makeUp) {
        isMakeUp = makeUp;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Writes the isOpen field, which getOpen reads.
     */
    public void setOpen(Boolean open) {
        isOpen = open;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public void setSignalDownloadlink(String signalDownloadlink) {
        this.signalDownloadlink = signalDownloadlink;
    }

    public void setSignalFilePath(String signalFilePath) {
        this.signalFilePath = signalFilePath;
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSubjectId(Integer subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    public void setTotalTime(Integer totalTime) {
        this.totalTime = totalTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setVideoLDownloadLink(String videoLDownloadLink) {
        this.videoLDownloadLink = videoLDownloadLink;
    }

    public void setVideoSizes(Long videoSizes) {
        this.videoSizes = videoSizes;
    }

    public void setVodSubject(String vodSubject) {
        this.vodSubject = vodSubject;
    }

    public void setWhetherVideoDownload(Boolean whetherVideoDownload) {
        this.whetherVideoDownload = whetherVideoDownload;
    }

    public void setnLength(long nLength) {
        this.nLength = nLength;
    }

    public void setnReserved1(Integer nReserved1) {
        this.nReserved1 = nReserved1;
    }

    public void setnReserved2(Integer nReserved2) {
        this.nReserved2 = nReserved2;
    }

    public void setnStopStatus(Integer nStopStatus) {
        this.nStopStatus = nStopStatus;
    }

    public void setsAddTime(String sAddTime) {
        this.sAddTime = sAddTime;
    }

    public void setsReserved3(String sReserved3) {
        this.sReserved3 = sReserved3;
    }

    public void setsReserved4(String sReserved4) {
        this.sReserved4 = sReserved4;
    }
}
