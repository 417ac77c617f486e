/*
 * Parses a JSON array of ranking rows into ExamRankListEntity objects holding rank, student id and
 * name, total score and answer time. parseJSONArray is the public entry and calls the private
 * parseJSONObject once per element. Both first defer to the Robust PatchProxy when a patch handles
 * the call. Null or empty input yields an empty mutable list rather than null.
 */
package com.zenvetia.course.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExamRankListEntity {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int rank;
    private int stuId;
    private String stuName;
    private double totalScore;
    private int answerPaperTime;

    public static List<ExamRankListEntity> parseJSONArray(JSONArray jsonArray){
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{jsonArray}, null, changeQuickRedirect, true, 20333, new Class[]{JSONArray.class}, List.class);
        if (patchProxyResult.isSupported) {
            return (List<ExamRankListEntity>) patchProxyResult.result;
        }
        List<ExamRankListEntity> list=new ArrayList<>();
        // Null and empty arrays both return the fresh empty ArrayList, so callers can iterate
        // without a null check and may add to it.
        if (jsonArray==null||jsonArray.length()==0)return list;
        for (int i = 0; i < jsonArray.length(); i++) {
            // A non-object element comes back from optJSONObject as null and becomes a default
            // entity, so the row count matches the array length and list order follows array
            // order, not the rank value.
            list.add(parseJSONObject(jsonArray.optJSONObject(i)));
        }
        return list;
    }

    /**
     * Private, so it is reached only through parseJSONArray.
     */
    private static ExamRankListEntity parseJSONObject(JSONObject object) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{object}, null, changeQuickRedirect, true, 20334, new Class[]{JSONObject.class}, ExamRankListEntity.class);
        if (patchProxyResult.isSupported) {
            return (ExamRankListEntity) patchProxyResult.result;
        }
        ExamRankListEntity entity=new ExamRankListEntity();
        // A null object keeps rank, stuId and answerPaperTime at 0, stuName null and totalScore
        // 0.0.
        if (object==null)return entity;
        entity.setRank(object.optInt("rank"));
        entity.setStuId(object.optInt("stuId"));
        entity.setStuName(object.optString("stuName"));
        // A missing totalScore gives NaN from optDouble, while a missing stuName gives "" from
        // optString.
        entity.setTotalScore(object.optDouble("totalScore"));
        entity.setAnswerPaperTime(object.optInt("answerPaperTime"));
        return entity;
    }

    @Override
    public String toString() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 20332, new Class[]{}, String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        return "ExamRankListEntity{" +
                "rank=" + rank +
                ", stuId=" + stuId +
                ", stuName='" + stuName + '\'' +
                ", totalScore=" + totalScore +
                ", answerPaperTime=" + answerPaperTime +
                '}';
    }

    public int getAnswerPaperTime() {
        return answerPaperTime;
    }

    public int getRank() {
        return rank;
    }

    public int getStuId() {
        return stuId;
    }

    public String getStuName() {
        return stuName;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public void setAnswerPaperTime(int answerPaperTime) {
        this.answerPaperTime = answerPaperTime;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setStuId(int stuId) {
        this.stuId = stuId;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }

    public void setTotalScore(double totalScore) {
        this.totalScore = totalScore;
    }
}
