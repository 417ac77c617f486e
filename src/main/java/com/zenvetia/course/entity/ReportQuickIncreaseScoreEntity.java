/*
 * Turns a JSON array of first-level report nodes into a list of entities, and lets those entities
 * travel between Android components as a Parcelable. Each entity carries an id, a name, an
 * estimated score increase and its own list of last-level nodes. The public static parser builds
 * each first-level item and calls the private helper on that item's "lastLevelNodeList" array,
 * passing the same flag down so the helper can pick which JSON key fills each node's mastery
 * value. Every non-trivial method starts with a PatchProxy check; when a loaded patch reports
 * isSupported, its result is returned and the rest of the method is skipped.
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

/**
 * 学习报告 Entity
 */
@SuppressWarnings("unused")
public class ReportQuickIncreaseScoreEntity implements Parcelable{
    public static ChangeQuickRedirect changeQuickRedirect;
    private int firstLevelNodeId;
    private String firstLevelNodeName;
    private int estimateIncreaseScore;
    private List<LastLevelNodeListEntity> lastLevelNodeList;

    /**
     * Private, so outside code gets instances only from the parser, the Parcel constructor or
     * CREATOR.
     */
    private ReportQuickIncreaseScoreEntity(){
        super();
    }

    public ReportQuickIncreaseScoreEntity(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them (int, string, int, list);
        // changing one side without the other misreads every later field.
        firstLevelNodeId = in.readInt();
        firstLevelNodeName = in.readString();
        estimateIncreaseScore = in.readInt();
        // The field is always a fresh ArrayList here, so a list that was null when written comes
        // back empty instead of null.
        lastLevelNodeList = new ArrayList<>();
        in.readList(lastLevelNodeList, ReportQuickIncreaseScoreEntity.class.getClassLoader());
    }

    public static final Creator<ReportQuickIncreaseScoreEntity> CREATOR = new Creator<ReportQuickIncreaseScoreEntity>() {
        @Override
        public ReportQuickIncreaseScoreEntity createFromParcel(Parcel in) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in},this, changeQuickRedirect, false, 20475, new Class[]{Parcel.class}, ReportQuickIncreaseScoreEntity.class);
            if(result.isSupported){
                return (ReportQuickIncreaseScoreEntity) result.result;
            }
            return new ReportQuickIncreaseScoreEntity(in);
        }

        @Override
        public ReportQuickIncreaseScoreEntity[] newArray(int size) {
            return new ReportQuickIncreaseScoreEntity[size];
        }
    };

    /**
     * 获取一级节点列表
     */
    public static List<ReportQuickIncreaseScoreEntity> getReportQuickForService(JSONArray firstLevelNodeListArray, boolean technicalFlag){
        // The flag is boxed as a Byte of 1 or 0 only for the patch call; the parsing below uses
        // the original boolean.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{firstLevelNodeListArray, new Byte(technicalFlag ? (byte) 1:(byte) 0)},null, changeQuickRedirect, true, 20473, new Class[]{JSONArray.class, boolean.class}, List.class);
        if(result.isSupported){
            return (List<ReportQuickIncreaseScoreEntity>) result.result;
        }
        // A null or empty array yields null, not an empty list, so callers must check for null.
        if(firstLevelNodeListArray == null || firstLevelNodeListArray.length() <= 0){
            return null;
        }

        List<ReportQuickIncreaseScoreEntity> reportQuickList = new ArrayList<>();
        for(int i = 0; i < firstLevelNodeListArray.length(); i++){
            // Created before the null check and dropped when the entry is not a JSON object, so
            // such entries are skipped; for example, a three-element array whose middle element is
            // a number gives a two-item list.
            ReportQuickIncreaseScoreEntity reportQuickItem = new ReportQuickIncreaseScoreEntity();
            JSONObject itemJSON = firstLevelNodeListArray.optJSONObject(i);
            if(itemJSON != null){
                // Missing keys fall back to the org.json opt defaults instead of throwing, so a
                // partial object still produces an item.
                reportQuickItem.setEstimateIncreaseScore(itemJSON.optInt("estimateIncreaseScore"));
                reportQuickItem.setFirstLevelNodeId(itemJSON.optInt("firstLevelNodeId"));
                reportQuickItem.setFirstLevelNodeName(itemJSON.optString("firstLevelNodeName"));
                // Receives null rather than an empty list when the item has no "lastLevelNodeList"
                // array or an empty one.
                reportQuickItem.setLastLevelNodeList(
                        getLastLeveNodeListEntity(itemJSON.optJSONArray("lastLevelNodeList"), technicalFlag));
                reportQuickList.add(reportQuickItem);
            }
        }

        return reportQuickList;
    }

    /**
     * 获取二级节点列表
     */
    private static List<LastLevelNodeListEntity> getLastLeveNodeListEntity(JSONArray lastLevelNodeListArray, boolean technicalFlag){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{lastLevelNodeListArray, new Byte(technicalFlag ? (byte) 1:(byte) 0)},null, changeQuickRedirect, true, 20474, new Class[]{JSONArray.class, boolean.class}, List.class);
        if(result.isSupported){
            return (List<LastLevelNodeListEntity>) result.result;
        }
        // Same contract as the public parser: null or empty input returns null.
        if(lastLevelNodeListArray == null || lastLevelNodeListArray.length() <= 0){
            return null;
        }

        List<LastLevelNodeListEntity> lastLevelList = new ArrayList<>();
        for(int i = 0; i < lastLevelNodeListArray.length(); i++){
            // Entries that are not JSON objects are skipped here too, so positions in the result
            // may not match positions in the input.
            LastLevelNodeListEntity lastLevelItem = new LastLevelNodeListEntity();
            JSONObject itemJSON = lastLevelNodeListArray.optJSONObject(i);
            if(itemJSON != null){
                lastLevelItem.setLastLevelNodeExamineNum(itemJSON.optInt("lastLevelNodeExamineNum"));
                lastLevelItem.setLastLevelNodeExamineScore(itemJSON.optInt("lastLevelNodeExamineScore"));
                lastLevelItem.setLastLevelNodeId(itemJSON.optInt("lastLevelNodeId"));
                lastLevelItem.setLastLevelNodeName(itemJSON.optString("lastLevelNodeName"));
                // without the flag the mastery value is taken from the frequentness field
                if(technicalFlag){
                    // Both branches feed the same setter, so the stored mastery value keeps no
                    // record of which key it came from.
                    lastLevelItem.setLastLevelNodeMastery(itemJSON.optInt("lastLevelNodeMastery"));
                }else{
                    lastLevelItem.setLastLevelNodeMastery(itemJSON.optInt("lastLevelNodeFrequentness"));
                }
                lastLevelList.add(lastLevelItem);
            }
        }

        return lastLevelList;
    }

    public int getFirstLevelNodeId() {
        return firstLevelNodeId;
    }

    public String getFirstLevelNodeName() {
        return firstLevelNodeName;
    }

    public int getEstimateIncreaseScore() {
        return estimateIncreaseScore;
    }
    public List<LastLevelNodeListEntity> getLastLevelNodeList() {
        return lastLevelNodeList;
    }

    public void setFirstLevelNodeId(int firstLevelNodeId) {
        this.firstLevelNodeId = firstLevelNodeId;
    }

    public void setFirstLevelNodeName(String firstLevelNodeName) {
        this.firstLevelNodeName = firstLevelNodeName;
    }

    public void setEstimateIncreaseScore(int estimateIncreaseScore) {
        this.estimateIncreaseScore = estimateIncreaseScore;
    }

    public void setLastLevelNodeList(List<LastLevelNodeListEntity> lastLevelNodeList) {
        this.lastLevelNodeList = lastLevelNodeList;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20472, new Class[0], String.class);
        if(result.isSupported){
            return (String) result.result;
        }
        // The node list prints through its own toString, and shows as null when no list was set.
        return "ReportQuickIncreaseScoreEntity{" +
                "firstLevelNodeId=" + firstLevelNodeId +
                ", firstLevelNodeName='" + firstLevelNodeName + '\'' +
                ", estimateIncreaseScore=" + estimateIncreaseScore +
                ", lastLevelNodeList=" + lastLevelNodeList +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if(PatchProxy.proxy(new Object[]{dest,flags},this, changeQuickRedirect, false, 20471, new Class[]{Parcel.class, int.class}, void.class).isSupported){
            return;
        }
        // Order must match the Parcel constructor, and each list element must be a type
        // Parcel.writeList can marshal, or this throws at runtime.
        dest.writeInt(firstLevelNodeId);
        dest.writeString(firstLevelNodeName);
        dest.writeInt(estimateIncreaseScore);
        dest.writeList(lastLevelNodeList);
    }
}
