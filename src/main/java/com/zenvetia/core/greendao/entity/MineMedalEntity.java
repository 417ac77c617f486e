/*
 * Describes one medal for the user's page: display and ownership flags, colour, grey and share
 * image URLs, remark, type, progress text and a float priority. It also makes medals sortable by
 * that priority. compareTo first offers the call to PatchProxy and returns the patched result when
 * one is supported; otherwise it compares priorities with Float.compare. Implementing Serializable
 * lets the instance fields travel wherever serialised objects are expected.
 */
package com.zenvetia.core.greendao.entity;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

/**
 * 我的页面勋章实体类
 */

public class MineMedalEntity implements Comparable<MineMedalEntity>,Serializable {
    /**
     * Patch hook passed to PatchProxy.proxy in compareTo; being static, it is not serialised with
     * the medal.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private int isDisplay;
    private int isOwn;
    private int medalId;
    private String medalColorUrl;
    private String medalGreyUrl;
    private String medalName;
    private String medalShareUrl;
    private String userCurrentData;
    private String medalRemark;
    private String medalShareWithoutQrcodeUrl;
    private String medalType;
    /**
     * priority is a float, so an order can fall between whole numbers; for example, 1.5 sorts
     * between 1 and 2.
     */
    private float priority;

    public int getIsDisplay() {
        return isDisplay;
    }

    public void setIsDisplay(int isDisplay) {
        this.isDisplay = isDisplay;
    }

    public int getIsOwn() {
        return isOwn;
    }

    public void setIsOwn(int isOwn) {
        this.isOwn = isOwn;
    }

    public String getMedalColorUrl() {
        return medalColorUrl;
    }

    public void setMedalColorUrl(String medalColorUrl) {
        this.medalColorUrl = medalColorUrl;
    }

    public String getMedalGreyUrl() {
        return medalGreyUrl;
    }

    public void setMedalGreyUrl(String medalGreyUrl) {
        this.medalGreyUrl = medalGreyUrl;
    }

    public int getMedalId() {
        return medalId;
    }

    public void setMedalId(int medalId) {
        this.medalId = medalId;
    }

    public String getMedalName() {
        return medalName;
    }

    public void setMedalName(String medalName) {
        this.medalName = medalName;
    }

    public String getMedalRemark() {
        return medalRemark;
    }

    public void setMedalRemark(String medalRemark) {
        this.medalRemark = medalRemark;
    }

    public String getMedalShareUrl() {
        return medalShareUrl;
    }

    public void setMedalShareUrl(String medalShareUrl) {
        this.medalShareUrl = medalShareUrl;
    }

    public String getMedalShareWithoutQrcodeUrl() {
        return medalShareWithoutQrcodeUrl;
    }

    public void setMedalShareWithoutQrcodeUrl(String medalShareWithoutQrcodeUrl) {
        this.medalShareWithoutQrcodeUrl = medalShareWithoutQrcodeUrl;
    }

    public String getMedalType() {
        return medalType;
    }

    public void setMedalType(String medalType) {
        this.medalType = medalType;
    }

    public String getUserCurrentData() {
        return userCurrentData;
    }

    public void setUserCurrentData(String userCurrentData) {
        this.userCurrentData = userCurrentData;
    }

    public float getPriority() {
        return priority;
    }

    public void setPriority(float priority) {
        this.priority = priority;
    }

    /**
     * Float.compare gives a total order. For 1.5 against 2.0 it returns a negative value, so 1.5
     * comes first; -0.0 sorts before 0.0 and NaN after every number. Equal priorities return 0,
     * and a stable sort such as List.sort keeps such medals in their input order.
     */
    @Override
    public int compareTo(@NonNull MineMedalEntity entity) {
        // When a patch supports this call, its result is returned and the comparison below is
        // skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 13895, new Class[]{MineMedalEntity.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Sorts ascending by priority.
        return Float.compare(priority, entity.getPriority());
    }
}
