/*
 * Parses a JSON array of chapters into ChapterEntity objects and flattens each chapter's
 * second-level sections into one list of NodeEntity leaves. parseJSONArray maps each element
 * through parseJSONObject, which reads the chapter's id, name and counters. For each section,
 * parseJSONObject then calls NodeEntity.parseJSONArray with a label made of the section's sequence
 * and name joined by a full-width colon, together with that section's lastLevelNodeList array.
 * Only the two parsers and toString consult PatchProxy; the plain getters and setters just read or
 * assign their fields.
 */
package com.zenvetia.course.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChapterEntity {
	public static ChangeQuickRedirect changeQuickRedirect;

    private int firstLevelNodeId;
    private String firstLevelNodeSequence;
    private String firstLevelNodeName;
    private int questionCount;
    private int doneQuestionCount;
    private int questionCollectionCount;
    /**
     * Package-private. It stays null when the chapter has no sections; otherwise it holds the
     * leaves of all sections concatenated in section order.
     */
    List<NodeEntity> lastLevelNodeList;
    /**
     * Never set by the parser, so it starts false and changes only through setSelected.
     */
    private boolean isSelected;

    /**
     * Null or empty input yields an empty list. Null elements are not skipped: parseJSONObject
     * turns each into a default entity, so the result has the same length as the array.
     */
    public static List<ChapterEntity> parseJSONArray(JSONArray jsonArray) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonArray}, null, changeQuickRedirect, true, 20256, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<ChapterEntity> list = new ArrayList<>();
        if (jsonArray == null || jsonArray.length() == 0) return list;
        for (int i = 0; i < jsonArray.length(); i++) {
            list.add(parseJSONObject(jsonArray.optJSONObject(i)));
        }
        return list;
    }

    private static ChapterEntity parseJSONObject(JSONObject json) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{json}, null, changeQuickRedirect, true, 20257, new Class[]{JSONObject.class}, ChapterEntity.class);
        if (result.isSupported) {
            return (ChapterEntity) result.result;
        }
        ChapterEntity entity = new ChapterEntity();
        // Collects every section's leaves, and is attached to the entity only after all sections
        // are read.
        List<NodeEntity> tempList = new ArrayList<>();
        if (json == null) return entity;
        entity.setFirstLevelNodeId(json.optInt("firstLevelNodeId"));
        entity.setFirstLevelNodeSequence(json.optString("firstLevelNodeSequence"));
        entity.setFirstLevelNodeName(json.optString("firstLevelNodeName"));
        entity.setQuestionCount(json.optInt("questionCount"));
        entity.setDoneQuestionCount(json.optInt("doneQuestionCount"));
        entity.setQuestionCollectionCount(json.optInt("questionCollectionCount"));
        JSONArray secondLevelArray = json.optJSONArray("secondLevelNodeList");
        // Returning here leaves lastLevelNodeList null rather than empty, so callers of
        // getLastLevelNodeList must allow for null.
        if (secondLevelArray == null || secondLevelArray.length() == 0) return entity;
        for (int i = 0; i < secondLevelArray.length(); i++) {
            JSONObject secondLevelJsonObject = secondLevelArray.optJSONObject(i);
            // For example, a section with sequence 2.1 and name Limits gives the label 2.1：Limits.
            // The nodes returned for it are appended after those of earlier sections.
            tempList.addAll(NodeEntity.parseJSONArray(secondLevelJsonObject.optString("secondLevelNodeSequence") + "：" + secondLevelJsonObject.optString("secondLevelNodeName"), secondLevelJsonObject.optJSONArray("lastLevelNodeList")));
        }
        // Reached whenever the section array is non-empty, so the entity gets a list even if every
        // section yielded no nodes.
        entity.setLastLevelNodeList(tempList);
        return entity;
    }

    public int getFirstLevelNodeId() {
        return firstLevelNodeId;
    }

    public void setFirstLevelNodeId(int firstLevelNodeId) {
        this.firstLevelNodeId = firstLevelNodeId;
    }

    public String getFirstLevelNodeSequence() {
        return firstLevelNodeSequence;
    }

    public void setFirstLevelNodeSequence(String firstLevelNodeSequence) {
        this.firstLevelNodeSequence = firstLevelNodeSequence;
    }

    public String getFirstLevelNodeName() {
        return firstLevelNodeName;
    }

    public void setFirstLevelNodeName(String firstLevelNodeName) {
        this.firstLevelNodeName = firstLevelNodeName;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public int getDoneQuestionCount() {
        return doneQuestionCount;
    }

    public void setDoneQuestionCount(int doneQuestionCount) {
        this.doneQuestionCount = doneQuestionCount;
    }

    public int getQuestionCollectionCount() {
        return questionCollectionCount;
    }

    public void setQuestionCollectionCount(int questionCollectionCount) {
        this.questionCollectionCount = questionCollectionCount;
    }

    public List<NodeEntity> getLastLevelNodeList() {
        return lastLevelNodeList;
    }

    public void setLastLevelNodeList(List<NodeEntity> lastLevelNodeList) {
        this.lastLevelNodeList = lastLevelNodeList;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20255, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Includes isSelected and the nested node list, which is printed through NodeEntity's
        // toString.
        return "ChapterEntity{" +
                "firstLevelNodeId=" + firstLevelNodeId +
                ", firstLevelNodeSequence='" + firstLevelNodeSequence + '\'' +
                ", firstLevelNodeName='" + firstLevelNodeName + '\'' +
                ", questionCount=" + questionCount +
                ", doneQuestionCount=" + doneQuestionCount +
                ", lastLevelNodeList=" + lastLevelNodeList +
                ", isSelected=" + isSelected +
                ", questionCollectionCount=" + questionCollectionCount +
                '}';
    }
}
