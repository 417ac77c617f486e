/*
 * Summarizes a learner's consecutive-study progress: days studied in a row, the share of
 * classmates beaten, the days left to the next level, and the list of levels. parseJsonObject
 * builds it from a JSON object and passes the "levelList" array to
 * NewQuestionLevelDetailEntity.getLevelsEntity to build the level list.
 */
package com.zenvetia.course.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import org.json.JSONObject;

public class NewQuestionLevelEntity {
    /**
     * 连续学习天数
     */
    private int continuousLearningDays;
    /**
     * 胜过的同学百分比
     */
    private String winOverPercent;
    /**
     * 距离下一等级完成需要的继续学习天数
     */
    private int nextLevelNeedDays;
    /**
     * 等级详细信息列表
     */
    private List<NewQuestionLevelDetailEntity> newQuestionLevelDetailEntities;
    /**
     * Patch hook checked by parseJsonObject before its own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Never returns null: a null input gives an entity with zero day counts, a null percent and a
     * null level list.
     */
    public static NewQuestionLevelEntity parseJsonObject(JSONObject jsonObject){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 20429, new Class[]{JSONObject.class}, NewQuestionLevelEntity.class);
        if (proxyResult.isSupported) {
            return (NewQuestionLevelEntity) proxyResult.result;
        }
        NewQuestionLevelEntity levelEntity = new NewQuestionLevelEntity();
        if(jsonObject == null){
            return levelEntity;
        }
        levelEntity.setContinuousLearningDays(jsonObject.optInt("continuousLearningDays"));
        // Kept as a string: optString turns a numeric JSON value such as 85 into "85", and a
        // missing key gives "".
        levelEntity.setWinOverPercent(jsonObject.optString("winOverPercent"));
        levelEntity.setNextLevelNeedDays(jsonObject.optInt("nextLevelNeedDays"));
        // The level list stays null when "levelList" is missing or not an array, because
        // optJSONArray then gives null and getLevelsEntity returns null for null.
        levelEntity.setNewQuestionLevelDetailEntities(NewQuestionLevelDetailEntity.getLevelsEntity(jsonObject.optJSONArray("levelList")));
        return levelEntity;
    }

    public int getContinuousLearningDays() {
        return continuousLearningDays;
    }

    public List<NewQuestionLevelDetailEntity> getNewQuestionLevelDetailEntities() {
        return newQuestionLevelDetailEntities;
    }

    public int getNextLevelNeedDays() {
        return nextLevelNeedDays;
    }

    public String getWinOverPercent() {
        return winOverPercent;
    }

    public void setContinuousLearningDays(int continuousLearningDays) {
        this.continuousLearningDays = continuousLearningDays;
    }

    public void setNewQuestionLevelDetailEntities(List<NewQuestionLevelDetailEntity> newQuestionLevelDetailEntities) {
        this.newQuestionLevelDetailEntities = newQuestionLevelDetailEntities;
    }

    public void setNextLevelNeedDays(int nextLevelNeedDays) {
        this.nextLevelNeedDays = nextLevelNeedDays;
    }

    public void setWinOverPercent(String winOverPercent) {
        this.winOverPercent = winOverPercent;
    }


}
