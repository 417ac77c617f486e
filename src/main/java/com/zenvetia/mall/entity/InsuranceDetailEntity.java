/*
 * Mutable holder for an insurance quote: an overall coverage, a premium, a firstProject number, a
 * flag saying whether insurance is supported, and a per-region breakdown. Each InsuranceInfoResult
 * in that list carries its own region id and name, a coverage and a maximum coverage, and a list
 * of SubjectResultEntity values. Every member is a plain getter or setter with no validation or
 * defaults beyond Java's zero, false and null, so callers must check the lists for null before
 * iterating.
 */
package com.zenvetia.mall.entity;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class InsuranceDetailEntity {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stored as a double, so amounts are subject to binary floating-point rounding.
     */
    private double coverage;
    private int firstProject;
    private boolean isSupportInsurance;
    private double premium;
    /**
     * Null until setRetrunInsuranceInfoByRegionList is called; the getter returns this same list
     * object, not a copy.
     */
    private List<InsuranceInfoResult> retrunInsuranceInfoByRegionList;

    /**
     * One entry per region; the outer entity only holds these in its list and applies no
     * region-level logic.
     */
    public static class InsuranceInfoResult {
        public static ChangeQuickRedirect changeQuickRedirect;
        private double coverage;
        /**
         * Held alongside coverage with nothing tying the two together, so no ordering between them
         * is enforced here.
         */
        private double maxCoverage;
        private int regionId;
        private String regionName;
        /**
         * Shared by reference like the outer list; changes made through the getter are visible to
         * every holder.
         */
        private List<SubjectResultEntity> subjectInfoList;

        public double getCoverage() {
            return this.coverage;
        }

        public double getMaxCoverage() {
            return this.maxCoverage;
        }

        public int getRegionId() {
            return this.regionId;
        }

        public String getRegionName() {
            return this.regionName;
        }

        public List<SubjectResultEntity> getSubjectInfoList() {
            return this.subjectInfoList;
        }

        public void setCoverage(double d) {
            this.coverage = d;
        }

        public void setMaxCoverage(double d) {
            this.maxCoverage = d;
        }

        public void setRegionId(int i) {
            this.regionId = i;
        }

        public void setRegionName(String str) {
            this.regionName = str;
        }

        public void setSubjectInfoList(List<SubjectResultEntity> list) {
            this.subjectInfoList = list;
        }
    }

    public double getCoverage() {
        return this.coverage;
    }

    public int getFirstProject() {
        return this.firstProject;
    }

    public double getPremium() {
        return this.premium;
    }

    public List<InsuranceInfoResult> getRetrunInsuranceInfoByRegionList() {
        return this.retrunInsuranceInfoByRegionList;
    }

    public boolean isSupportInsurance() {
        return this.isSupportInsurance;
    }

    public void setCoverage(double d) {
        this.coverage = d;
    }

    public void setFirstProject(int i) {
        this.firstProject = i;
    }

    public void setPremium(double d) {
        this.premium = d;
    }

    public void setRetrunInsuranceInfoByRegionList(List<InsuranceInfoResult> list) {
        this.retrunInsuranceInfoByRegionList = list;
    }

    public void setSupportInsurance(boolean z) {
        this.isSupportInsurance = z;
    }
}
