/*
 * Builds plain holders of paperCode, paperName, roundId and paperId from JSON, either one object
 * at a time or from a whole array. getGroupMessageEntitys walks the array, passes each element to
 * getGroupMessageEntity and keeps only the non-null results. Both static builders first give the
 * hot-patch redirect in changeQuickRedirect the chance to return a patched result.
 */
package com.zenvetia.core.greendao.imentity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.IKeepEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupMessageEntitiy implements IKeepEntity{
    public static ChangeQuickRedirect changeQuickRedirect;
    private String paperCode;
    private String paperId;
    private  String  paperName;
    private  int roundId;
    public  static List<GroupMessageEntitiy> getGroupMessageEntitiys(JSONArray jsonArray) {
        // Returns null, not an empty list, for a null or empty array. optJSONObject gives null for
        // an element that is not an object, and such elements are dropped, so an array of object,
        // 5, object yields a list of two.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonArray}, null, changeQuickRedirect, true, 14204, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        } else if (jsonArray == null || jsonArray.length() <= 0) {
            return null;
        } else {
            List<GroupMessageEntitiy> groupMessageEntitys = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                GroupMessageEntitiy paperMessageEntity = getGroupMessageEntity(jsonArray.optJSONObject(i));
                if (paperMessageEntity != null) {
                    groupMessageEntitys.add(paperMessageEntity);
                }
            }
            return groupMessageEntitys;
        }

    }
    public static GroupMessageEntitiy getGroupMessageEntity(JSONObject jsonObject) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 14205, new Class[]{JSONObject.class}, GroupMessageEntitiy.class);
        if (result.isSupported) {
            return (GroupMessageEntitiy) result.result;
        } else if (jsonObject == null) {
            return null;
        } else {
            // A missing key falls back to the opt defaults: an empty string for the three strings
            // and 0 for roundId.
            GroupMessageEntitiy groupMessageEntitiy = new GroupMessageEntitiy();
            groupMessageEntitiy.setPaperCode(jsonObject.optString("paperCode"));
            groupMessageEntitiy.setPaperName(jsonObject.optString("paperName"));
            groupMessageEntitiy.setRoundId(jsonObject.optInt("roundId"));
            groupMessageEntitiy.setPaperId(jsonObject.optString("paperId"));
            return groupMessageEntitiy;
        }
    }
    public String getPaperCode() {
        // The paperCode and paperName getters turn a null field into an empty string. getPaperId
        // returns its field unchanged, so it can be null on an instance that never went through
        // getGroupMessageEntity.
        return this.paperCode == null ? "" : this.paperCode;
    }
    public String getPaperId() {
        return this.paperId;
    }
    public String getPaperName() {
        return this.paperName == null ? "" : this.paperName;
    }
    public int getRoundId() {
        return this.roundId;
    }
    public void setPaperCode(String paperCode) {
        this.paperCode = paperCode;
    }
    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }
    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }
    public void setRoundId(int roundId) {
        this.roundId = roundId;
    }
}
