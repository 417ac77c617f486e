/*
 * Turns a JSON array of per-subject records into CurrentTermItemEntity objects, each holding a
 * subject name and id plus knowledge-node and question counts. getCurrentTermSubject walks the
 * array and passes each element to getCurrentTermSubjectEntity. That method copies the known keys
 * with optString and optInt, so a missing key gives "" or 0 instead of throwing. Both parsers and
 * toString first ask the Robust PatchProxy whether a patch takes over the call, and if so they
 * return its result unchanged.
 */
package com.zenvetia.course.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CurrentTermItemEntity {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class; nothing in this class
     * assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private String subjectName;
    private int subjectId;
    private int knowledgeNodeNum;
    private int hasDoneQuestionNum;
    /**
     * getCurrentTermSubjectEntity does not fill this field, so parsed items keep 0 here unless
     * setQuestionCollectionCount is called.
     */
    private int questionCollectionCount;
    private int totalQuestionNum;

    public static List<CurrentTermItemEntity> getCurrentTermSubject(JSONArray array) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{array}, null, changeQuickRedirect, true, 20290, new Class[]{JSONArray.class}, List.class);
        // When a patch handles this call, its result replaces the whole method body below.
        if (patchProxyResult.isSupported) {
            return (List<CurrentTermItemEntity>) patchProxyResult.result;
        }
        // A null array gives null rather than an empty list, so callers must null-check; an empty
        // array gives an empty list.
        if (array == null) return null;
        List<CurrentTermItemEntity> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // optJSONObject yields null for an element that is not an object, and the entity
            // parser turns null into a default entity, so the list keeps one entry per array
            // element in array order.
            list.add(getCurrentTermSubjectEntity(array.optJSONObject(i)));
        }
        return list;
    }

    public static CurrentTermItemEntity getCurrentTermSubjectEntity(JSONObject object) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{object}, null, changeQuickRedirect, true, 20291, new Class[]{JSONObject.class}, CurrentTermItemEntity.class);
        if (patchProxyResult.isSupported) {
            return (CurrentTermItemEntity) patchProxyResult.result;
        }
        CurrentTermItemEntity currentTermSubjectEntity = new CurrentTermItemEntity();
        // A null object yields an entity with a null name and all counts 0, not a null reference.
        if (object == null) return currentTermSubjectEntity;
        // optString gives "" and optInt gives 0 for a missing key; optInt also converts numeric
        // text, e.g. "subjectId":"7" stores 7.
        currentTermSubjectEntity.setSubjectName(object.optString("subjectName"));
        currentTermSubjectEntity.setSubjectId(object.optInt("subjectId"));
        currentTermSubjectEntity.setKnowledgeNodeNum(object.optInt("knowledgeNodeNum"));
        currentTermSubjectEntity.setHasDoneQuestionNum(object.optInt("hasDoneQuestionNum"));
        currentTermSubjectEntity.setTotalQuestionNum(object.optInt("totalQuestionNum"));
        return currentTermSubjectEntity;
    }

    @Override
    public String toString() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 20289, new Class[]{}, String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        return "CurrentTermItemEntity{" +
                "subjectName='" + subjectName + '\'' +
                ", subjectId=" + subjectId +
                ", knowledgeNodeNum=" + knowledgeNodeNum +
                ", hasDoneQuestionNum=" + hasDoneQuestionNum +
                ", questionCollectionCount=" + questionCollectionCount +
                ", totalQuestionNum=" + totalQuestionNum +
                '}';
    }

    public int getHasDoneQuestionNum() {
        return hasDoneQuestionNum;
    }

    public int getKnowledgeNodeNum() {
        return knowledgeNodeNum;
    }

    public int getQuestionCollectionCount() {
        return questionCollectionCount;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public int getTotalQuestionNum() {
        return totalQuestionNum;
    }

    public void setHasDoneQuestionNum(int hasDoneQuestionNum) {
        this.hasDoneQuestionNum = hasDoneQuestionNum;
    }

    public void setKnowledgeNodeNum(int knowledgeNodeNum) {
        this.knowledgeNodeNum = knowledgeNodeNum;
    }

    public void setQuestionCollectionCount(int questionCollectionCount) {
        this.questionCollectionCount = questionCollectionCount;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTotalQuestionNum(int totalQuestionNum) {
        this.totalQuestionNum = totalQuestionNum;
    }
}
