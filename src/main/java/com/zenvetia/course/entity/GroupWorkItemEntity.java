/*
 * Holds one paper entry from a grouped list and builds a flat list of such entries from JSON.
 * parseJSONArray walks each group, takes its sendDate as a tag, and passes every paperList element
 * to parseJSONObject, which fills a new entity through its setters. Because the class extends
 * BaseObservable and its getters are @Bindable, each setter stores its value and then calls
 * notifyPropertyChanged, so data-bound views re-read just that property. Each setter, both parsers
 * and toString first ask PatchProxy whether a patch replaces them, and if one does they return the
 * patch's result instead of running their own body.
 */
package com.zenvetia.course.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import bindings.BR;

public class GroupWorkItemEntity extends BaseObservable {

    /**
     * Static redirect that PatchProxy consults on every guarded call; while it holds no redirect,
     * each guard reports no patch and the method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Filled from the enclosing group's sendDate, not from the paper object, so every entity built
     * from one group carries the same tag.
     */
    private String tag;

    private String paperCode;

    private String paperName;

    private String type;

    private int roundId;

    private int groupId;

    /**
     * Read with optInt, like roundId, groupId and recordId, so a missing or non-numeric value
     * arrives as 0.
     */
    private int hasDone;

    private int recordId;


    @Bindable
    public int getGroupId() {
        return groupId;
    }

    @Bindable
    public int getHasDone() {
        return hasDone;
    }

    @Bindable
    public String getPaperCode() {
        return paperCode;
    }

    @Bindable
    public String getPaperName() {
        return paperName;
    }

    @Bindable
    public int getRecordId() {
        return recordId;
    }

    @Bindable
    public int getRoundId() {
        return roundId;
    }

    @Bindable
    public String getTag() {
        return tag;
    }

    @Bindable
    public String getType() {
        return type;
    }

    /**
     * All eight setters follow this pattern: a patch can take over and return early, which skips
     * both the store and the notification; otherwise the field is set and only observers of this
     * one property are told.
     */
    public void setGroupId(int groupId) {
        if (PatchProxy.proxy(new Object[]{new Integer(groupId)}, this, changeQuickRedirect, false, 20388, new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        this.groupId = groupId;
        notifyPropertyChanged(BR.groupId);
    }

    public void setHasDone(int hasDone) {
        if (PatchProxy.proxy(new Object[]{new Integer(hasDone)}, this, changeQuickRedirect, false, 20389, new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        this.hasDone = hasDone;
        notifyPropertyChanged(BR.hasDone);
    }

    public void setPaperCode(String paperCode) {
        if (PatchProxy.proxy(new Object[]{paperCode}, this, changeQuickRedirect, false, 20384, new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        this.paperCode = paperCode;
        notifyPropertyChanged(BR.paperCode);
    }

    public void setPaperName(String paperName) {
        if (PatchProxy.proxy(new Object[]{paperName}, this, changeQuickRedirect, false, 20385, new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        this.paperName = paperName;
        notifyPropertyChanged(BR.paperName);
    }

    public void setRecordId(int recordId) {
        if (PatchProxy.proxy(new Object[]{new Integer(recordId)}, this, changeQuickRedirect, false, 20390, new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        this.recordId = recordId;
        notifyPropertyChanged(BR.recordId);
    }

    public void setRoundId(int roundId) {
        if (PatchProxy.proxy(new Object[]{new Integer(roundId)}, this, changeQuickRedirect, false, 20387, new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        this.roundId = roundId;
        notifyPropertyChanged(BR.roundId);
    }

    public void setTag(String tag) {
        if (PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 20383, new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        this.tag = tag;
        notifyPropertyChanged(BR.tag);
    }

    public void setType(String type) {
        if (PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 20386, new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    /**
     * Flattens groups into one list in input order, with groups first and then papers within each
     * group; for example [{sendDate:"A", paperList:[p1,p2]}, {sendDate:"B", paperList:[]}] gives
     * two entities, both tagged "A".
     */
    public static List<GroupWorkItemEntity> parseJSONArray(JSONArray array){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{array}, null, changeQuickRedirect, true, 20392, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<GroupWorkItemEntity> groupWorkItemEntities = new ArrayList<>();
        // Null or empty input returns an empty mutable list rather than null, so callers can
        // iterate it or add to it without a check.
        if(array == null || array.length() == 0){
            return groupWorkItemEntities;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject jsonObject = array.optJSONObject(i);
            // Entries that are not JSON objects are dropped at the group level.
            if(jsonObject == null) {
                continue;
            }
            // optString gives "" when sendDate is absent, so the tag is then empty, not null.
            String tag = jsonObject.optString("sendDate");
            JSONArray paperList = jsonObject.optJSONArray("paperList");
            // A group with no paperList, or an empty one, adds nothing, and its sendDate is lost.
            if(paperList == null || paperList.length() == 0){
                continue;
            }
            for (int j = 0; j < paperList.length(); j ++) {
                // A paperList entry that is not an object still yields an entity, which
                // parseJSONObject returns blank, and that entity is added to the list.
                GroupWorkItemEntity entity = parseJSONObject(tag, paperList.optJSONObject(j));
                groupWorkItemEntities.add(entity);
            }
        }
        return groupWorkItemEntities;
    }

    /**
     * Copies the eight paper fields through the public setters, so each assignment also fires its
     * property notification, though a newly built entity has no observers yet.
     */
    private static GroupWorkItemEntity parseJSONObject(String tag, JSONObject json){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{tag, json}, null, changeQuickRedirect, true, 20393, new Class[]{String.class, JSONObject.class}, GroupWorkItemEntity.class);
        if (result.isSupported) {
            return (GroupWorkItemEntity) result.result;
        }
        GroupWorkItemEntity groupWorkItemEntity = new GroupWorkItemEntity();
        // For a null paper object the returned entity has a null tag, null strings and zero ids.
        if(json == null) {
            return groupWorkItemEntity;
        }
        groupWorkItemEntity.setTag(tag);
        // optString turns a missing key into "", so parsed strings are never null even when
        // absent.
        groupWorkItemEntity.setPaperCode(json.optString("paperCode"));
        groupWorkItemEntity.setPaperName(json.optString("paperName"));
        groupWorkItemEntity.setType(json.optString("type"));
        groupWorkItemEntity.setRoundId(json.optInt("roundId"));
        groupWorkItemEntity.setGroupId(json.optInt("groupId"));
        groupWorkItemEntity.setHasDone(json.optInt("hasDone"));
        groupWorkItemEntity.setRecordId(json.optInt("recordId"));
        return groupWorkItemEntity;
    }

    @Override
    public String toString() {
        // A patch may supply the whole string; otherwise all eight fields are listed in
        // declaration order.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20391, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return "GroupWorkItemEntity{" +
                "tag='" + tag + '\'' +
                ", paperCode='" + paperCode + '\'' +
                ", paperName='" + paperName + '\'' +
                ", type='" + type + '\'' +
                ", roundId=" + roundId +
                ", groupId=" + groupId +
                ", hasDone=" + hasDone +
                ", recordId=" + recordId +
                '}';
    }
}
