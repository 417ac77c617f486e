/*
 * Plain bean for one course category: seven private fields, each with a getter and a setter and no
 * other logic. Values arrive only through the setters, for example from a parser. A field never
 * set keeps Java's default of null or 0.
 */
package com.zenvetia.core.greendao.dao;

/**
 * A course category of the VIP home (courseId/courseName/courseIcon of the category list), as
 * CoursePackageCategoryEntityUtil parses it.
 */
public class CoursePackageCategoryEntity {

    /**
     * The getter and setter names follow the field spelling, so a reflective or name-based JSON
     * mapping must use these exact names.
     */
    private String cateagoryIcon;
    private int cateagoryId;
    private String cateagoryName;
    /**
     * createTime and modifyTime stay as the raw strings received; no date parsing happens in this
     * class.
     */
    private String createTime;
    /**
     * deleteFlag is an int, not a boolean, and is stored as given; nothing here filters categories
     * on it.
     */
    private int deleteFlag;
    private String modifyTime;
    private String receiveAdvice;

    public String getCateagoryIcon() {
        return cateagoryIcon;
    }

    public void setCateagoryIcon(String cateagoryIcon) {
        this.cateagoryIcon = cateagoryIcon;
    }

    public int getCateagoryId() {
        return cateagoryId;
    }

    public void setCateagoryId(int cateagoryId) {
        this.cateagoryId = cateagoryId;
    }

    public String getCateagoryName() {
        return cateagoryName;
    }

    public void setCateagoryName(String cateagoryName) {
        this.cateagoryName = cateagoryName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getReceiveAdvice() {
        return receiveAdvice;
    }

    public void setReceiveAdvice(String receiveAdvice) {
        this.receiveAdvice = receiveAdvice;
    }
}
