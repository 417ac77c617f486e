/*
 * Serializable bean of five String values: a module id, package id, page number, page size and
 * user id. They are set and read through plain accessors with no parsing or checks.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class WatchViedoEntity implements Serializable {
    private String moduleID;
    private String packageID;
    /**
     * The paging values are kept as strings, so a caller that needs numbers must convert them
     * itself; unset values stay null.
     */
    private String pageNo;
    private String pageSize;
    private String userID;

    public String getModuleID() {
        return moduleID;
    }

    public String getPackageID() {
        return packageID;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getUserID() {
        return userID;
    }

    public void setModuleID(String moduleID) {
        this.moduleID = moduleID;
    }

    public void setPackageID(String packageID) {
        this.packageID = packageID;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
