/*
 * Bean for one course package listed under a category, with ten private fields reached only
 * through accessors. The fields a list shows (name, description, icon, link, price) have both
 * getters and setters. categoryId, createTime, deleteFlag, modifyTime and packageId have setters
 * only, so they can be filled but not read back from outside.
 */
package com.zenvetia.core.greendao.dao;

/**
 * A course package offered under a VIP course category, with its icon, price and the link of its sales page
 * (CourseRecommendDetailActivity lists them; CoursePackageWithIconUtil parses them).
 */
public class CoursePackageWithIconEntity {
    private int categoryId;
    private String createTime;
    private int deleteFlag;
    private String description;
    private String modifyTime;
    private String packageIcon;
    private int packageId;
    /**
     * packageLink is kept as received; this class does not check that it is a valid URL.
     */
    private String packageLink;
    private String packageName;
    /**
     * packagePrice is a plain int with no currency or unit kept beside it; any display formatting
     * is up to the caller.
     */
    private int packagePrice;

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getPackageIcon() {
        return packageIcon;
    }

    public void setPackageIcon(String packageIcon) {
        this.packageIcon = packageIcon;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public String getPackageLink() {
        return packageLink;
    }

    public void setPackageLink(String packageLink) {
        this.packageLink = packageLink;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getPackagePrice() {
        return packagePrice;
    }

    public void setPackagePrice(int packagePrice) {
        this.packagePrice = packagePrice;
    }
}
