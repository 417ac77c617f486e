/*
 * Represents one scoring point: its text, its maximum score and the score obtained. It can be
 * built from JSON and passed across Android Parcels. parseJsonArray maps each array element
 * through parseJsonObject, which treats pointContent and gotScore specially when the key is absent
 * or JSON null. The Parcel constructor and writeToParcel must handle the same three values in the
 * same order, and CREATOR connects them for the platform. Fields are public and are assigned
 * directly, not through setters.
 */
package com.zenvetia.course.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExamScorePointEntity implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stays 0.0 when the JSON lacks gotScore or holds null for it.
     */
    public double gotScore;
    public String pointContent;
    public double pointScore;

    /**
     * No-arg constructor used by parseJsonObject; the Parcel constructor below is the other way to
     * build an instance.
     */
    public ExamScorePointEntity(){}
    public static List<ExamScorePointEntity> parseJsonArray(JSONArray jsonArray){
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{jsonArray}, null, changeQuickRedirect, true, 20338, new Class[]{JSONArray.class}, List.class);
        if (patchProxyResult.isSupported) {
            return (List<ExamScorePointEntity>) patchProxyResult.result;
        }
        List<ExamScorePointEntity> scorePointEntities = new ArrayList<>();
        // Null input or an array of length 0 returns an empty ArrayList rather than null.
        if (jsonArray==null) return scorePointEntities;
        int length = jsonArray.length();
        if (length < 1) return scorePointEntities;
        for(int i=0;i<length;i++){
            // Each element maps to one entry; a non-object element reaches parseJsonObject as null
            // and becomes a default entity.
            scorePointEntities.add(parseJsonObject(jsonArray.optJSONObject(i)));
        }
        return scorePointEntities;
    }
    public static ExamScorePointEntity parseJsonObject(JSONObject jsonObject){
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 20337, new Class[]{JSONObject.class}, ExamScorePointEntity.class);
        if (patchProxyResult.isSupported) {
            return (ExamScorePointEntity) patchProxyResult.result;
        }
        ExamScorePointEntity scorePointEntity = new ExamScorePointEntity();
        if (jsonObject==null) return scorePointEntity;
        // isNull is true both for a missing key and for an explicit JSON null, and either case
        // stores "", so pointContent is non-null after a non-null object is parsed.
        if(!jsonObject.isNull("pointContent")){
            scorePointEntity.pointContent=jsonObject.optString("pointContent");
        }else{
            scorePointEntity.pointContent="";
        }
        // The guard keeps 0.0 for an absent or null gotScore instead of the NaN that optDouble
        // would return.
        if(!jsonObject.isNull("gotScore")){
            scorePointEntity.gotScore=jsonObject.optDouble("gotScore");
        }
        // Unguarded: a missing pointScore becomes NaN, e.g. {"pointContent":"a","gotScore":2}
        // yields gotScore 2.0 and pointScore NaN.
        scorePointEntity.pointScore=jsonObject.optDouble("pointScore");
        return scorePointEntity;
    }

    /**
     * Reads values in the exact order writeToParcel writes them: pointContent, gotScore,
     * pointScore. Reordering either side shifts every value that follows.
     */
    public ExamScorePointEntity(Parcel in) {
        pointContent = in.readString();
        gotScore = in.readDouble();
        pointScore = in.readDouble();
    }

    public static final Creator<ExamScorePointEntity> CREATOR = new Creator<ExamScorePointEntity>() {
        @Override
        public ExamScorePointEntity createFromParcel(Parcel in) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 20340, new Class[]{Parcel.class}, ExamScorePointEntity.class);
            if (patchProxyResult.isSupported) {
                return (ExamScorePointEntity) patchProxyResult.result;
            }
            return new ExamScorePointEntity(in);
        }

        @Override
        public ExamScorePointEntity[] newArray(int size) {
            return new ExamScorePointEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 20339, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The order must mirror the Parcel constructor above.
        dest.writeString(pointContent);
        dest.writeDouble(gotScore);
        dest.writeDouble(pointScore);
    }
}
