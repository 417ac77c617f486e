/*
 * Turns org.json data into flat NodeEntity records. parseJSONArray walks the array and passes each
 * element, with one shared tag, to parseJSONObject, which copies seven keys into a new bean. Each
 * method with logic first asks Robust's PatchProxy, through changeQuickRedirect, whether a patch
 * handles the call. If so, it returns the patch's result instead of running its own body. Missing
 * keys fall back to org.json opt defaults, except recordId, which defaults to -1.
 */
package com.zenvetia.course.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NodeEntity {
    /**
     * Robust hook passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private int doneQuestionCount;
    private int hasSubmit;
    private int lastLevelNodeId;
    private String lastLevelNodeName;
    private int questionCollectionCount;
    private int questionCount;
    /**
     * Holds -1 when a parsed object lacks the key, but 0 for an entity built from a null object.
     */
    private int recordId;
    private String tag;

    /**
     * Its own body never returns null: a null or empty array gives an empty list. Each index
     * yields one entry, so the list size equals array.length(). An element that is not a JSON
     * object, like the 5 in [{...}, 5], becomes a blank entity with a null tag and recordId 0.
     */
    public static List<NodeEntity> parseJSONArray(String tag, JSONArray array) {
        // Passes null as the instance because the method is static, and returns the patch's list
        // whenever one is supported.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{tag, array}, (Object)null, changeQuickRedirect, true, 20436, new Class[]{String.class, JSONArray.class}, List.class);
        if(result.isSupported) {
            return (List)result.result;
        } else {
            List<NodeEntity> list = new ArrayList<>();
            if(array != null && array.length() != 0) {
                for(int i = 0; i < array.length(); ++i) {
                    list.add(parseJSONObject(tag, array.optJSONObject(i)));
                }
            }

            return list;
        }
    }

    /**
     * A null object yields an entity with no tag set. Only entities built from real objects carry
     * the caller's tag.
     */
    private static NodeEntity parseJSONObject(String tag, JSONObject object) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{tag, object}, (Object)null, changeQuickRedirect, true, 20437, new Class[]{String.class, JSONObject.class}, NodeEntity.class);
        if(result.isSupported) {
            return (NodeEntity)result.result;
        } else {
            NodeEntity entity = new NodeEntity();
            if(object == null) {
                return entity;
            } else {
                entity.setTag(tag);
                // optInt returns 0 and optString an empty string when a key is missing or cannot
                // be converted. Absent data therefore looks the same as those values.
                entity.setLastLevelNodeId(object.optInt("lastLevelNodeId"));
                entity.setLastLevelNodeName(object.optString("lastLevelNodeName"));
                entity.setQuestionCount(object.optInt("questionCount"));
                entity.setDoneQuestionCount(object.optInt("doneQuestionCount"));
                // The explicit -1 default separates a missing recordId from a stored 0. Example:
                // {"lastLevelNodeId":3} gives recordId -1, lastLevelNodeId 3 and questionCount 0.
                entity.setRecordId(object.optInt("recordId", -1));
                entity.setHasSubmit(object.optInt("hasSubmit"));
                entity.setQuestionCollectionCount(object.optInt("questionCollectionCount"));
                return entity;
            }
        }
    }

    public int getDoneQuestionCount() {
        return this.doneQuestionCount;
    }

    public int getHasSubmit() {
        return this.hasSubmit;
    }

    public int getLastLevelNodeId() {
        return this.lastLevelNodeId;
    }

    public String getLastLevelNodeName() {
        return this.lastLevelNodeName;
    }

    public int getQuestionCollectionCount() {
        return this.questionCollectionCount;
    }

    public int getQuestionCount() {
        return this.questionCount;
    }

    public int getRecordId() {
        return this.recordId;
    }

    public String getTag() {
        return this.tag;
    }

    public void setDoneQuestionCount(int doneQuestionCount) {
        this.doneQuestionCount = doneQuestionCount;
    }

    public void setHasSubmit(int hasSubmit) {
        this.hasSubmit = hasSubmit;
    }

    public void setLastLevelNodeId(int lastLevelNodeId) {
        this.lastLevelNodeId = lastLevelNodeId;
    }

    public void setLastLevelNodeName(String lastLevelNodeName) {
        this.lastLevelNodeName = lastLevelNodeName;
    }

    public void setQuestionCollectionCount(int questionCollectionCount) {
        this.questionCollectionCount = questionCollectionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        // Passes this as the instance because the method is not static. A supported patch supplies
        // the text; otherwise every field is listed in declaration-like order.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20435, new Class[0], String.class);
        return result.isSupported?(String)result.result:"NodeEntity{tag=\'" + this.tag + '\'' + ", lastLevelNodeId=" + this.lastLevelNodeId + ", lastLevelNodeName=\'" + this.lastLevelNodeName + '\'' + ", questionCount=" + this.questionCount + ", doneQuestionCount=" + this.doneQuestionCount + ", recordId=" + this.recordId + ", hasSubmit=" + this.hasSubmit + ", questionCollectionCount=" + this.questionCollectionCount + '}';
    }
}
