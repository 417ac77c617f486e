/*
 * Describes one level on a ladder of consecutive-learning rewards and parses a list of such levels
 * from JSON. getLevelsEntity walks a JSON array and passes each element to the private
 * getgetLevelsDetailEntity, which fills one entity from a JSON object. Both check PatchProxy
 * first.
 */
package com.zenvetia.course.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewQuestionLevelDetailEntity {
    private String levelName;       //等级名称
    /**
     * Stored as an int read with optInt, so a missing key gives 0.
     */
    private int hasAcquired;      //是否已获取
    private String colorImageUrl;   //彩色图片链接地址
    private String grayImageUrl;    //灰色图片连接地址
    private int needContinousLearningDays; //需要连续学习天数
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * A null array returns null rather than an empty list, so callers must check for null; an
     * empty array returns an empty list.
     */
    public static List<NewQuestionLevelDetailEntity> getLevelsEntity(JSONArray jsonArray){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jsonArray}, null, changeQuickRedirect, true, 20427, new Class[]{JSONArray.class}, List.class);
        if (proxyResult.isSupported) {
            return (List<NewQuestionLevelDetailEntity>) proxyResult.result;
        }
        List<NewQuestionLevelDetailEntity> levels = null;
        if (jsonArray == null) {
            return null;
        }
        levels = new ArrayList<NewQuestionLevelDetailEntity>();
        for(int i = 0; i < jsonArray.length(); i ++){
            // optJSONObject returns null for an element that is not an object, and the helper then
            // returns null. The list can therefore hold nulls but always has the same length as
            // the array; for example, an object followed by the number 5 gives [entity, null].
            levels.add(getgetLevelsDetailEntity(jsonArray.optJSONObject(i)));
        }
        return levels;
    }

    /**
     * Returns null for a null object; otherwise reads each key with optString or optInt, so
     * missing strings become "" and missing ints become 0.
     */
    private static NewQuestionLevelDetailEntity getgetLevelsDetailEntity(JSONObject jsonObject){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 20428, new Class[]{JSONObject.class}, NewQuestionLevelDetailEntity.class);
        if (proxyResult.isSupported) {
            return (NewQuestionLevelDetailEntity) proxyResult.result;
        }
        if (jsonObject == null) {
            return null;
        }
        NewQuestionLevelDetailEntity entity = new NewQuestionLevelDetailEntity();
        entity.setLevelName(jsonObject.optString("levelName"));
        entity.setHasAcquired(jsonObject.optInt("hasAcquired"));
        entity.setColorImageUrl(jsonObject.optString("colorImageUrl"));
        entity.setGrayImageUrl(jsonObject.optString("grayImageUrl"));
        entity.setNeedContinousLearningDays(jsonObject.optInt("needContinousLearningDays"));
        return entity;
    }

    public String getColorImageUrl() {
        return colorImageUrl;
    }

    public String getGrayImageUrl() {
        return grayImageUrl;
    }

    public int getHasAcquired() {
        return hasAcquired;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getNeedContinousLearningDays() {
        return needContinousLearningDays;
    }

    public void setColorImageUrl(String colorImageUrl) {
        this.colorImageUrl = colorImageUrl;
    }

    public void setGrayImageUrl(String grayImageUrl) {
        this.grayImageUrl = grayImageUrl;
    }

    public void setHasAcquired(int hasAcquired) {
        this.hasAcquired = hasAcquired;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setNeedContinousLearningDays(int needContinousLearningDays) {
        this.needContinousLearningDays = needContinousLearningDays;
    }
}
