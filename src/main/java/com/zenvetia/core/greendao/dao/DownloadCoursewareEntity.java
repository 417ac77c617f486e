/*
 * Holds one downloaded courseware record as a plain Serializable bean. Fields are filled either
 * one by one through setters or all at once by the 24-argument constructor, and read back through
 * getters. Seven getters (addTime, bundleId, endPos, hasOpen, isMakeUp, size, teachUnitId) first
 * ask PatchProxy whether a patch supplies their value, and return it when isSupported is true.
 * Otherwise they map a null field to 0, 0L or false, so callers can unbox them without a null
 * check. Every other getter returns its field as stored, null included.
 */
package com.zenvetia.core.greendao.dao;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

public class DownloadCoursewareEntity implements Serializable{
    /**
     * Static, so one patch hook is shared by every instance of this class and consulted by each
     * PatchProxy.proxy call below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept fixed at 1 so that serialized instances still deserialize after compatible field
     * changes.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Boxed types let every field be null when it was never set; only the seven guarded getters
     * hide that null from callers.
     */
    private Long id;
    private String createTime;
    private String filePath;
    private String fileName;
    private Integer bundleId;
    private String bundleName;
    private String dsc;
    private String dir;
    private Integer status;
    private Long endPos;
    private Long addTime;
    private Long size;
    private Boolean hasOpen;
    /**
     * 课程类型
     */
    private String courseType;
    /**
     * 视频供应商
     */
    private String liveProvider;
    /**
     * 是否补录课
     */
    private Boolean isMakeUp;
    /**
     * Size kept as text, separate from the numeric size field; nothing in this class converts
     * between the two.
     */
    private String fileSize;
    private String subjectName;
    private Integer subjectId;
    /**
     * 是否显示标识
     */
    private  Integer isShowSelect;
    /**
     * 点播标识
     */
    private  String likeType;

    private String type;
    private Integer teachUnitId;
    private String courseOnShowId;

    /**
     * Returns the patch result when PatchProxy reports isSupported; otherwise it returns the
     * stored value with null read as 0L. For example, an entity built with the no-arg constructor
     * reports 0.
     */
    public Long getAddTime(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,13592,new Class[0],Long.class);
        if (result.isSupported){
            return (Long) result.result;
        }
        return this.addTime == null ? 0L : this.addTime;
    }

    /**
     * Same pattern as getAddTime: a null bundleId is reported as 0, so a missing id and an id of 0
     * look alike to callers.
     */
    public Integer getBundleId(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,13590,new Class[0],Integer.class);
        if (result.isSupported){
            return (Integer) result.result;
        }
        return this.bundleId == null ? 0 : this.bundleId;
    }

    public String getBundleName(){
        return this.bundleName;
    }

    public String getCourseOnShowId(){
        return this.courseOnShowId;
    }

    public String getCourseType(){
        return this.courseType;
    }

    public String getCreateTime(){
        return this.createTime;
    }

    public String getDir(){
        return this.dir;
    }

    public String getDsc(){
        return this.dsc;
    }

    /**
     * A null endPos reads as 0L, so a record with no saved position looks the same as one whose
     * position is at 0.
     */
    public Long getEndPos(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,13591,new Class[0],Long.class);
        if (result.isSupported){
            return (Long) result.result;
        }
        return this.endPos == null ? 0L : this.endPos;
    }

    public String getFileName(){
        return this.fileName;
    }

    public String getFilePath(){
        return this.filePath;
    }

    public String getFileSize(){
        return this.fileSize;
    }

    /**
     * A null hasOpen reads as false, so callers can test it directly in a condition without
     * unboxing a null.
     */
    public Boolean getHasOpen(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,13594,new Class[0],Boolean.class);
        if (result.isSupported){
            return (Boolean) result.result;
        }
        return this.hasOpen == null ? false : this.hasOpen;
    }

    public Long getId(){
        return this.id;
    }

    /**
     * Same null-to-false rule as getHasOpen, applied to isMakeUp.
     */
    public Boolean getIsMakeUp(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,13595,new Class[0],Boolean.class);
        if (result.isSupported){
            return (Boolean) result.result;
        }
        return this.isMakeUp == null ? false : this.isMakeUp;
    }

    public Integer getIsShowSelect(){
        return this.isShowSelect;
    }

    public String getLikeType(){
        return this.likeType;
    }

    public String getLiveProvider(){
        return this.liveProvider;
    }

    /**
     * A null size reads as 0L; this is independent of the text fileSize field.
     */
    public Long getSize(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,13593,new Class[0],Long.class);
        if (result.isSupported){
            return (Long) result.result;
        }
        return this.size == null ? 0L : this.size;
    }

    /**
     * Not guarded: returns null when the status was never set, and auto-unboxing that null to int
     * throws a NullPointerException.
     */
    public Integer getStatus(){
        return this.status;
    }

    public Integer getSubjectId(){
        return this.subjectId;
    }

    public String getSubjectName(){
        return this.subjectName;
    }

    /**
     * A null teachUnitId reads as 0, following the same pattern as getBundleId.
     */
    public Integer getTeachUnitId(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,13589,new Class[0],Integer.class);
        if (result.isSupported){
            return (Integer) result.result;
        }
        return this.teachUnitId == null ? 0 : this.teachUnitId;
    }

    public String getType(){
        return this.type;
    }

    /**
     * Setters store null as given; the default values come only from the guarded getters, so the
     * field itself stays null.
     */
    public void setAddTime(Long addTime){
        this.addTime = addTime;
    }

    /**
     * The parameter named bundle is stored in bundleId.
     */
    public void setBundleId(Integer bundle){
        this.bundleId = bundle;
    }

    public void setBundleName(String bundleName){
        this.bundleName = bundleName;
    }

    public void setCourseOnShowId(String courseOnShowId){
        this.courseOnShowId = courseOnShowId;
    }

    public void setCourseType(String courseType){
        this.courseType = courseType;
    }

    public void setCreateTime(String createTime){
        this.createTime = createTime;
    }

    public void setDir(String dir){
        this.dir = dir;
    }

    public void setDsc(String dsc){
        this.dsc = dsc;
    }

    public void setEndPos(Long endPos){
        this.endPos = endPos;
    }

    public void setFileName(String fileName){
        this.fileName = fileName;
    }

    public void setFilePath(String filePath){
        this.filePath = filePath;
    }

    public void setFileSize(String fileSize){
        this.fileSize = fileSize;
    }

    public void setHasOpen(Boolean hasOpen){
        this.hasOpen = hasOpen;
    }

    public void setId(Long id){
        this.id = id;
    }

    public void setIsMakeUp(Boolean isMakeUp){
        this.isMakeUp = isMakeUp;
    }

    public void setIsShowSelect(Integer isShowSelect){
        this.isShowSelect = isShowSelect;
    }

    public void setLikeType(String likeType){
        this.likeType = likeType;
    }

    public void setLiveProvider(String liveProvider){
        this.liveProvider = liveProvider;
    }

    public void setSize(Long size){
        this.size = size;
    }

    public void setStatus(Integer status){
        this.status = status;
    }

    public void setSubjectId(Integer subjectId){
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName){
        this.subjectName = subjectName;
    }

    public void setTeachUnitId(Integer teachUnitId){
        this.teachUnitId = teachUnitId;
    }

    public void setType(String type){
        this.type = type;
    }

    /**
     * Leaves every field null; the guarded getters still report 0, 0L or false for their fields.
     */
    public DownloadCoursewareEntity(){
    }

    /**
     * Sets only id and leaves every other field null.
     */
    public DownloadCoursewareEntity(Long id){
        this.id = id;
    }

    /**
     * Arguments follow the field declaration order exactly. Several neighbours share a type, such
     * as bundleName, dsc and dir, so swapping them compiles without error; check the order at call
     * sites.
     */
    public DownloadCoursewareEntity(Long id, String createTime, String filePath, String fileName, Integer bundleId, String bundleName, String dsc, String dir, Integer status, Long endPos, Long addTime, Long size, Boolean hasOpen, String courseType, String liveProvider, Boolean isMakeUp, String fileSize, String subjectName, Integer subjectId, Integer isShowSelect, String likeType, String type, Integer teachUnitId, String courseOnShowId){
        this.id = id;
        this.createTime = createTime;
        this.filePath = filePath;
        this.fileName = fileName;
        this.bundleId = bundleId;
        this.bundleName = bundleName;
        this.dsc = dsc;
        this.dir = dir;
        this.status = status;
        this.endPos = endPos;
        this.addTime = addTime;
        this.size = size;
        this.hasOpen = hasOpen;
        this.courseType = courseType;
        this.liveProvider = liveProvider;
        this.isMakeUp = isMakeUp;
        this.fileSize = fileSize;
        this.subjectName = subjectName;
        this.subjectId = subjectId;
        this.isShowSelect = isShowSelect;
        this.likeType = likeType;
        this.type = type;
        this.teachUnitId = teachUnitId;
        this.courseOnShowId = courseOnShowId;
    }
}
