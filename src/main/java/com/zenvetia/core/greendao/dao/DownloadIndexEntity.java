/*
 * Holds one download index record, the row type that DownloadIndexDaoUtil reads and writes, as a
 * Serializable bean with thirteen fields. getEndPos and getSize first let PatchProxy supply a
 * value, and otherwise report null as 0L. getStatus and setStatus are synchronized on the
 * instance, so a status written on one thread is seen by another thread reading through getStatus.
 * All other getters return fields as stored, null included.
 */
package com.zenvetia.core.greendao.dao;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

public class DownloadIndexEntity implements Serializable {
    /**
     * Static patch hook shared by all instances and consulted by the three guarded methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 唯一标示
     */
    private Long id;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 文件路径
     */
    private String filePath;
    /**
     * 文件名称
     */
    private String fileName;
    /**
     * bundleID
     */
    private Integer bundleId;
    /**
     * 课件包名称
     */
    private String bundleName;
    /**
     * 课件包描述
     */
    private String dsc;
    /**
     * 课件保存目录
     */
    private String dir;
    /**
     * 下载状态，正在下载还是已经下载完成
     */
    private Integer status;
    /**
     * 记录断点
     */
    private Long endPos;
    /**
     * 课件添加时间
     */
    private Long addTime;
    /**
     * 当前下载文件的总大小
     */
    private Long size;
    /**
     * 是否已经打开
     */
    private Boolean hasOpen;
    

    /**
     * Kept fixed at 1 so that serialized instances still deserialize after compatible field
     * changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Leaves every field null; the DAO assigns nothing here.
     */
    public DownloadIndexEntity(){
    }

    public DownloadIndexEntity(Long id){
        this.id = id;
    }

    /**
     * Arguments follow the field declaration order; several neighbours share the String type, so
     * swapped arguments compile without error.
     */
    public DownloadIndexEntity(Long id, String createTime, String filePath, String fileName, Integer bundleId, String bundleName, String dsc, String dir, Integer status, Long endPos, Long addTime, Long size, Boolean hasOpen){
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
    }

    /**
     * Unlike the courseware entity, this returns null when addTime was never set.
     */
    public Long getAddTime(){
        return this.addTime;
    }

    public Integer getBundleId(){
        return this.bundleId;
    }

    public String getBundleName(){
        return this.bundleName;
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
     * A null endPos reads as 0L. updateEntity and updateEntityFromNet copy this getter's value, so
     * a null position is written back as 0.
     */
    public Long getEndPos(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,13609,new Class[0],Long.class);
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

    public Boolean getHasOpen(){
        return this.hasOpen;
    }

    public Long getId(){
        return this.id;
    }

    /**
     * A null size reads as 0L, with the same write-back effect as getEndPos in the DAO's copy
     * steps.
     */
    public Long getSize(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,13610,new Class[0],Long.class);
        if (result.isSupported){
            return (Long) result.result;
        }
        return this.size == null ? 0L : this.size;
    }

    /**
     * Synchronized with setStatus on the entity's own lock, so a status written on another thread
     * is visible here.
     */
    public synchronized Integer getStatus(){
        return this.status;
    }

    public void setAddTime(Long addTime){
        this.addTime = addTime;
    }

    public void setBundleId(Integer bundleId){
        this.bundleId = bundleId;
    }

    public void setBundleName(String bundleName){
        this.bundleName = bundleName;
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

    public void setHasOpen(Boolean hasOpen){
        this.hasOpen = hasOpen;
    }

    public void setId(Long id){
        this.id = id;
    }

    public void setSize(Long size){
        this.size = size;
    }

    /**
     * Takes the same lock as getStatus; null is stored as given.
     */
    public synchronized void setStatus(Integer status){
        this.status = status;
    }

    /**
     * Reads fields directly rather than through getters. For an entity with only id 7 set, it
     * prints id=7, createTime='null', and endPos=null and size=null rather than the 0 that their
     * getters report.
     */
    @Override
    public String toString(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,13611,new Class[0],String.class);
        if (result.isSupported){
            return (String) result.result;
        }
        return "DownloadIndexEntity{id=" + this.id + ", createTime='" + this.createTime + '\'' + ", filePath='" + this.filePath + '\'' + ", fileName='" + this.fileName + '\'' + ", bundleId=" + this.bundleId + ", bundleName='" + this.bundleName + '\'' + ", dsc='" + this.dsc + '\'' + ", dir='" + this.dir + '\'' + ", status=" + this.status + ", endPos=" + this.endPos + ", addTime=" + this.addTime + ", size=" + this.size + ", hasOpen=" + this.hasOpen + '}';
    }
}
