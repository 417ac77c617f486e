/*
 * Holds five free-text descriptive fields for a class product as plain strings behind getters and
 * setters. There is no parsing, validation or patch-proxy check here, so each value is whatever a
 * caller last set, and null until then.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;

public class ClassDetailProductBriefEntity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String applicationPeople;//适用人群
    private String classTypeFeature;//班型特点
    private String correspondingService;//对应服务
    /**
     * Stored as text, not a number, so any format a caller sets is kept exactly as given.
     */
    private String itemNo;//项目编号
    private String learningTarget;//学习目标

    public String getApplicationPeople() {
        return applicationPeople;
    }
    public void setApplicationPeople(String applicationPeople) {
        this.applicationPeople = applicationPeople;
    }

    public String getClassTypeFeature() {
        return classTypeFeature;
    }
    public void setClassTypeFeature(String classTypeFeature) {
        this.classTypeFeature = classTypeFeature;
    }

    public String getCorrespondingService() {
        return correspondingService;
    }
    public void setCorrespondingService(String correspondingService) {
        this.correspondingService = correspondingService;
    }

    public String getItemNo() {
        return itemNo;
    }
    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public String getLearningTarget() {
        return learningTarget;
    }
    public void setLearningTarget(String learningTarget) {
        this.learningTarget = learningTarget;
    }
}
