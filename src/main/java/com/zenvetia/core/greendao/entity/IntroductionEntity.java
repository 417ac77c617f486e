/*
 * Holds the description of one course: schedule strings, lesson text, teacher details and
 * live-stream identifiers, plus integer status codes. paremForJsonObject is the builder: it
 * creates an instance and fills each of the eighteen fields from a JSONObject, using "" or 0 for
 * missing keys. The rest of the class is plain getters and setters. It is Serializable, so the
 * whole object can travel wherever Java serialization is used.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Description: 课程介绍实体
 */

public class IntroductionEntity implements Serializable{
    /**
     * Handed to PatchProxy.proxy at the top of paremForJsonObject; when the result is supported,
     * that entity is returned instead of one parsed here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private int applyStatus;
    private int courseId;
    /**
     * Begin and end times are kept as the raw JSON strings, with no parsing into dates.
     */
    private String beginTime;
    private String endTime;
    private String lessonSeries;
    private String lessonName;
    private String lessonSource;
    private String lessonHarvest;
    private String lessonRemark;
    private int lessonDetailType;
    private int lessonStatus;
    private String lessonDetailUrl;
    private String teacherName;
    private String teacherImgUrl;
    private String teacherRemark;
    private String liveProvider;
    private String liveWebcastid;
    private String playWebcastid;

    /**
     * Static, so PatchProxy receives null where instance methods pass this. Its own body always
     * returns a new entity and never null.
     */
    public static  IntroductionEntity paremForJsonObject(JSONObject introductionObj){
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{introductionObj}, null, changeQuickRedirect, true, 13885, new Class[]{JSONObject.class}, IntroductionEntity.class);
        if (patchProxyResult.isSupported){
            return (IntroductionEntity) patchProxyResult.result;
        }
        IntroductionEntity introduction = new IntroductionEntity();
        // A null argument returns an entity with null strings and zero ints, unlike a JSONObject
        // missing every key, which yields empty strings and zeros.
        if(introductionObj == null) return introduction;
        // optInt falls back to 0 both when the key is absent and when its value cannot be read as
        // a number.
        introduction.setApplyStatus(introductionObj.optInt("applyStatus",0));
        // The course id comes from the key id, not courseId.
        introduction.setCourseId(introductionObj.optInt("id",0));
        introduction.setLessonDetailType(introductionObj.optInt("lessonDetailType",0));
        // optString with an explicit fallback stores "" for an absent key, so these fields are
        // non-null after parsing a non-null object.
        introduction.setLessonDetailUrl(introductionObj.optString("lessonDetailUrl",""));
        introduction.setLessonHarvest(introductionObj.optString("lessonHarvest",""));
        introduction.setLessonRemark(introductionObj.optString("lessonRemark",""));
        introduction.setTeacherName(introductionObj.optString("teacherName",""));
        introduction.setTeacherImgUrl(introductionObj.optString("teacherImgUrl",""));
        introduction.setLessonSeries(introductionObj.optString("lessonSeries",""));
        introduction.setLessonHarvest(introductionObj.optString("lessonHarvest",""));
        introduction.setLessonSource(introductionObj.optString("lessonSource",""));
        introduction.setTeacherRemark(introductionObj.optString("teacherRemark",""));
        introduction.setBeginTime(introductionObj.optString("beginTime",""));
        introduction.setEndTime(introductionObj.optString("endTime",""));
        introduction.setLessonName(introductionObj.optString("lessonName",""));
        introduction.setLessonStatus(introductionObj.optInt("lessonStatus",0));
        introduction.setLiveProvider(introductionObj.optString("liveProvider",""));
        // The one-argument optString also uses "" as its fallback, so these two fields behave like
        // the lines above.
        introduction.setLiveWebcastid(introductionObj.optString("liveWebcastid"));
        introduction.setPlayWebcastid(introductionObj.optString("playWebcastid"));
        // A new entity is created on each call, so later edits to it leave the JSONObject
        // untouched.
        return introduction;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getLessonDetailType() {
        return lessonDetailType;
    }

    public String getLessonDetailUrl() {
        return lessonDetailUrl;
    }

    public String getLessonHarvest() {
        return lessonHarvest;
    }

    public String getLessonName() {
        return lessonName;
    }

    public String getLessonRemark() {
        return lessonRemark;
    }

    public String getLessonSeries() {
        return lessonSeries;
    }

    public String getLessonSource() {
        return lessonSource;
    }

    public int getLessonStatus() {
        return lessonStatus;
    }

    public String getLiveProvider() {
        return liveProvider;
    }

    public String getLiveWebcastid() {
        return liveWebcastid;
    }

    public String getPlayWebcastid() {
        return playWebcastid;
    }

    public String getTeacherImgUrl() {
        return teacherImgUrl;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherRemark() {
        return teacherRemark;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLessonDetailType(int lessonDetailType) {
        this.lessonDetailType = lessonDetailType;
    }

    public void setLessonDetailUrl(String lessonDetailUrl) {
        this.lessonDetailUrl = lessonDetailUrl;
    }

    public void setLessonHarvest(String lessonHarvest) {
        this.lessonHarvest = lessonHarvest;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public void setLessonRemark(String lessonRemark) {
        this.lessonRemark = lessonRemark;
    }

    public void setLessonSeries(String lessonSeries) {
        this.lessonSeries = lessonSeries;
    }

    public void setLessonSource(String lessonSource) {
        this.lessonSource = lessonSource;
    }

    public void setLessonStatus(int lessonStatus) {
        this.lessonStatus = lessonStatus;
    }

    public void setLiveProvider(String liveProvider) {
        this.liveProvider = liveProvider;
    }

    public void setLiveWebcastid(String liveWebcastid) {
        this.liveWebcastid = liveWebcastid;
    }

    public void setPlayWebcastid(String playWebcastid) {
        this.playWebcastid = playWebcastid;
    }

    public void setTeacherImgUrl(String teacherImgUrl) {
        this.teacherImgUrl = teacherImgUrl;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTeacherRemark(String teacherRemark) {
        this.teacherRemark = teacherRemark;
    }
}
