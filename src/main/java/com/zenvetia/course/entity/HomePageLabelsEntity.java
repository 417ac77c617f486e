/*
 * Turns one JSON object for a home page into a flat holder of label values drawn from three
 * optional nested sections. parseJSONObject reads one top-level flag, then copies fields from
 * intelligentExerciseLabel, exerciseDataLabel and lastExerciseRecord, each only if that section is
 * an object. Fields from an absent section keep Java defaults (0 or null), while fields from a
 * present section get optString's "" or optInt's 0 for missing keys. This leaves two record ids
 * with -1 fallbacks that differ in when they apply. Unlike GroupWorkItemEntity it is not
 * observable: the setters store the value and nothing else.
 */
package com.zenvetia.course.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.json.JSONObject;

public class HomePageLabelsEntity {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Read from the root object, so it is set whenever json is non-null, whatever the nested
     * sections hold.
     */
    private int hasOldExerciseRecord;

    /**
     * -1 when intelligentExerciseLabel exists but lacks recordId; 0 when that section is missing
     * altogether, because the field then keeps its default.
     */
    private int recordId;

    private String recommendation;

    private int continousLearningDays;

    /**
     * Filled from intelligentExerciseLabel.winOverPercent, while topWinOverPercent below comes
     * from the same key in exerciseDataLabel; the two must not be swapped.
     */
    private String winOverPercent;

    private String level;

    private String levelImageUrl;

    private String levelUpPrompt;

    private String exerciseTotalTime;

    private int questionTotalNum;

    private String topWinOverPercent;

    private int wrongQuestionNum;

    private int recordNum;

    private String exerciseType;

    private int hasSubmit;

    private String recordName;

    /**
     * Taken from lastExerciseRecord.recordId and kept apart from recordId above; it is -1 whenever
     * that record or its id is missing, but 0 when json itself is null.
     */
    private int lastRecordId;


    public int getContinousLearningDays() {
        return continousLearningDays;
    }

    public String getExerciseTotalTime() {
        return exerciseTotalTime;
    }

    public String getExerciseType() {
        return exerciseType;
    }

    public int getHasOldExerciseRecord() {
        return hasOldExerciseRecord;
    }

    public int getHasSubmit() {
        return hasSubmit;
    }

    public int getLastRecordId() {
        return lastRecordId;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelImageUrl() {
        return levelImageUrl;
    }

    public String getLevelUpPrompt() {
        return levelUpPrompt;
    }

    public int getQuestionTotalNum() {
        return questionTotalNum;
    }

    public String getRecommendation() {
        return recommendation;
    }

    public int getRecordId() {
        return recordId;
    }

    public String getRecordName() {
        return recordName;
    }

    public int getRecordNum() {
        return recordNum;
    }

    public String getTopWinOverPercent() {
        return topWinOverPercent;
    }

    public String getWinOverPercent() {
        return winOverPercent;
    }

    public int getWrongQuestionNum() {
        return wrongQuestionNum;
    }

    /**
     * Setters are plain stores with no patch guard and no notification, so views built on this
     * class must be refreshed by the caller.
     */
    public void setContinousLearningDays(int continousLearningDays) {
        this.continousLearningDays = continousLearningDays;
    }

    public void setExerciseTotalTime(String exerciseTotalTime) {
        this.exerciseTotalTime = exerciseTotalTime;
    }

    public void setExerciseType(String exerciseType) {
        this.exerciseType = exerciseType;
    }

    public void setHasOldExerciseRecord(int hasOldExerciseRecord) {
        this.hasOldExerciseRecord = hasOldExerciseRecord;
    }

    public void setHasSubmit(int hasSubmit) {
        this.hasSubmit = hasSubmit;
    }

    public void setLastRecordId(int lastRecordId) {
        this.lastRecordId = lastRecordId;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelImageUrl(String levelImageUrl) {
        this.levelImageUrl = levelImageUrl;
    }

    public void setLevelUpPrompt(String levelUpPrompt) {
        this.levelUpPrompt = levelUpPrompt;
    }

    public void setQuestionTotalNum(int questionTotalNum) {
        this.questionTotalNum = questionTotalNum;
    }

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public void setRecordNum(int recordNum) {
        this.recordNum = recordNum;
    }

    public void setTopWinOverPercent(String topWinOverPercent) {
        this.topWinOverPercent = topWinOverPercent;
    }

    public void setWinOverPercent(String winOverPercent) {
        this.winOverPercent = winOverPercent;
    }

    public void setWrongQuestionNum(int wrongQuestionNum) {
        this.wrongQuestionNum = wrongQuestionNum;
    }

    /**
     * Callers always get an entity back, never null; which fields are meaningful depends on which
     * sections were present.
     */
    public static HomePageLabelsEntity parseJSONObject(JSONObject json){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{json}, null, changeQuickRedirect, true, 20395, new Class[]{JSONObject.class}, HomePageLabelsEntity.class);
        if (result.isSupported) {
            return (HomePageLabelsEntity) result.result;
        }
        HomePageLabelsEntity entity = new HomePageLabelsEntity();
        // A null root returns every field at its Java default, so lastRecordId is 0 here rather
        // than the -1 used below.
        if(json == null){
            return entity;
        }
        entity.setHasOldExerciseRecord(json.optInt("hasOldExerciseRecord"));

        // optJSONObject returns null for a missing key or a non-object value, and either case
        // skips the whole section.
        JSONObject intelligentExerciseLabel = json.optJSONObject("intelligentExerciseLabel");
        if(intelligentExerciseLabel != null) {
            // The explicit -1 fallback lets a present section with no id be told apart from id 0;
            // for {"intelligentExerciseLabel":{}} this gives recordId -1.
            entity.setRecordId(intelligentExerciseLabel.optInt("recordId", -1));
            entity.setRecommendation(intelligentExerciseLabel.optString("recommendation"));
            entity.setContinousLearningDays(intelligentExerciseLabel.optInt("continousLearningDays"));
            entity.setWinOverPercent(intelligentExerciseLabel.optString("winOverPercent"));
            entity.setLevel(intelligentExerciseLabel.optString("level"));
            entity.setLevelImageUrl(intelligentExerciseLabel.optString("levelImageUrl"));
            entity.setLevelUpPrompt(intelligentExerciseLabel.optString("levelUpPrompt"));
        }

        // Each of the five values here keeps its default when this section is absent.
        JSONObject exerciseDataLabel = json.optJSONObject("exerciseDataLabel");
        if(exerciseDataLabel != null) {
            entity.setExerciseTotalTime(exerciseDataLabel.optString("exerciseTotalTime"));
            entity.setQuestionTotalNum(exerciseDataLabel.optInt("questionTotalNum"));
            // Same JSON key as winOverPercent above, but from this section and into a different
            // field.
            entity.setTopWinOverPercent(exerciseDataLabel.optString("winOverPercent"));
            entity.setWrongQuestionNum(exerciseDataLabel.optInt("wrongQuestionNum"));
            entity.setRecordNum(exerciseDataLabel.optInt("recordNum"));
        }

        JSONObject lastExerciseRecord = json.optJSONObject("lastExerciseRecord");
        if(lastExerciseRecord != null) {
            entity.setExerciseType(lastExerciseRecord.optString("exerciseType"));
            entity.setHasSubmit(lastExerciseRecord.optInt("hasSubmit"));
            entity.setRecordName(lastExerciseRecord.optString("recordName"));
            // Uses the same -1 fallback as recordId, but unlike recordId the else branch below
            // also sets -1 when the section is missing.
            entity.setLastRecordId(lastExerciseRecord.optInt("recordId",-1));
        }else {
            // Without this branch a missing lastExerciseRecord would leave 0, which reads as a
            // real id.
            entity.setLastRecordId(-1);
        }

        return entity;
    }

    @Override
    public String toString() {
        // A patch may replace the text; otherwise all seventeen fields are listed in declaration
        // order.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20394, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return "HomePageLabelsEntity{" +
                "hasOldExerciseRecord=" + hasOldExerciseRecord +
                ", recordId=" + recordId +
                ", recommendation='" + recommendation + '\'' +
                ", continousLearningDays=" + continousLearningDays +
                ", winOverPercent='" + winOverPercent + '\'' +
                ", level='" + level + '\'' +
                ", levelImageUrl='" + levelImageUrl + '\'' +
                ", levelUpPrompt='" + levelUpPrompt + '\'' +
                ", exerciseTotalTime='" + exerciseTotalTime + '\'' +
                ", questionTotalNum=" + questionTotalNum +
                ", topWinOverPercent='" + topWinOverPercent + '\'' +
                ", wrongQuestionNum=" + wrongQuestionNum +
                ", recordNum=" + recordNum +
                ", exerciseType='" + exerciseType + '\'' +
                ", hasSubmit=" + hasSubmit +
                ", recordName='" + recordName + '\'' +
                ", lastRecordId=" + lastRecordId +
                '}';
    }
}
