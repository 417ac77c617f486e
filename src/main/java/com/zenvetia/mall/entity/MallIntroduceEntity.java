/*
 * Carries introduction data for a study programme: degree level, enrolment details, required and
 * elective exam subjects, and a teacher list, with two static nested classes for the subject and
 * teacher entries. All state sits in plain fields read and written through accessors, with no
 * validation. The subject and teacher list getters never return null, substituting an empty list
 * when the field is unset. The other getters, including the two String list getters, return
 * whatever was stored, null included.
 */
package com.zenvetia.mall.entity;

import java.util.Collections;
import java.util.List;

public class MallIntroduceEntity {
    private String degree;//层次
    private String makingExplain;
    private String jobOrientation;//就业方向
    private String collegeExaminersName;//学历颁发高校
    private boolean ifHaveFreePackage;//是否有免费套餐课
    private boolean ifShowCard;//是否展示学员证
    private List<String> signUpTimeList;//报名时间
    private String signUpType;//招生方式
    private List<String> whichYearList;
    private String specialtyCode;//专业编号
    private List<Subject> requiredExamList;//所考科目，必考
    private List<Subject> selectExamList;//所考科目，选考
    private List<Teacher> teacherInfoList;

    public String getDegree() {
        return degree;
    }

    public String getMakingExplain() {
        return makingExplain;
    }

    public String getJobOrientation() {
        return jobOrientation;
    }

    public String getCollegeExaminersName() {
        return collegeExaminersName;
    }

    public boolean isIfHaveFreePackage() {
        return ifHaveFreePackage;
    }

    public boolean isIfShowCard() {
        return ifShowCard;
    }

    /**
     * Unlike the subject and teacher getters, this returns null when nothing was set, so callers
     * must check before looping. The same holds for getWhichYearList.
     */
    public List<String> getSignUpTimeList() {
        return signUpTimeList;
    }

    public String getSignUpType() {
        return signUpType;
    }

    public List<String> getWhichYearList() {
        return whichYearList;
    }

    /**
     * When the field is null, this returns Collections.emptyList(), which is shared and immutable:
     * callers can loop without a null check, but add or remove throws
     * UnsupportedOperationException. When the field is set, the stored list itself is returned, so
     * changes made through it alter this entity.
     */
    public List<Teacher> getTeacherInfoList() {
        return teacherInfoList == null ? Collections.<Teacher>emptyList() : teacherInfoList;
    }

    public String getSpecialtyCode() {
        return specialtyCode;
    }

    /**
     * Same null fallback as getTeacherInfoList. With requiredExamList unset, size() is 0 and a
     * for-each loop runs zero times.
     */
    public List<Subject> getRequiredExamList() {
        return requiredExamList == null ? Collections.<Subject>emptyList() : requiredExamList;
    }

    /**
     * Same empty-list fallback, applied to the elective subjects.
     */
    public List<Subject> getSelectExamList() {
        return selectExamList == null ? Collections.<Subject>emptyList() : selectExamList;
    }

    public void setCollegeExaminersName(String collegeExaminersName) {
        this.collegeExaminersName = collegeExaminersName;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public void setIfHaveFreePackage(boolean ifHaveFreePackage) {
        this.ifHaveFreePackage = ifHaveFreePackage;
    }

    public void setIfShowCard(boolean ifShowCard) {
        this.ifShowCard = ifShowCard;
    }

    public void setJobOrientation(String jobOrientation) {
        this.jobOrientation = jobOrientation;
    }

    public void setMakingExplain(String makingExplain) {
        this.makingExplain = makingExplain;
    }

    /**
     * Stores the caller's list reference as given; passing null makes getSignUpTimeList return
     * null again.
     */
    public void setSignUpTimeList(List<String> signUpTimeList) {
        this.signUpTimeList = signUpTimeList;
    }

    public void setSignUpType(String signUpType) {
        this.signUpType = signUpType;
    }

    public void setWhichYearList(List<String> whichYearList) {
        this.whichYearList = whichYearList;
    }

    public void setSpecialtyCode(String specialtyCode) {
        this.specialtyCode = specialtyCode;
    }

    /**
     * Accepts null, after which getSelectExamList reports an empty list instead of null.
     * requiredExamList and teacherInfoList behave the same way.
     */
    public void setSelectExamList(List<Subject> selectExamList) {
        this.selectExamList = selectExamList;
    }

    public void setRequiredExamList(List<Subject> requiredExamList) {
        this.requiredExamList = requiredExamList;
    }

    public void setTeacherInfoList(List<Teacher> teacherInfoList) {
        this.teacherInfoList = teacherInfoList;
    }

    /**
     * One exam subject entry, used by both requiredExamList and selectExamList. Being static, it
     * can be created without an enclosing MallIntroduceEntity. Its getters return the raw fields,
     * null when unset.
     */
    public static class Subject {
        private String accountKey;
        private String accountName;
        private String examination;

        public String getAccountKey() {
            return accountKey;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getExamination() {
            return examination;
        }

        public void setAccountKey(String accountKey) {
            this.accountKey = accountKey;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setExamination(String examination) {
            this.examination = examination;
        }
    }

    /**
     * One teacher entry for teacherInfoList, also static and with no null fallbacks. headImgUrl
     * and banner are held as plain strings and are not checked or parsed here.
     */
    public static class Teacher {
        private String teachingFeatures;
        private String headImgUrl;
        private String instructorName;
        private String banner;

        public String getTeachingFeatures() {
            return teachingFeatures;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getInstructorName() {
            return instructorName;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setTeachingFeatures(String teachingFeatures) {
            this.teachingFeatures = teachingFeatures;
        }

        public void setInstructorName(String instructorName) {
            this.instructorName = instructorName;
        }
    }
}
