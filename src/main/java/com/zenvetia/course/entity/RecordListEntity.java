/*
 * Parses a JSON array of practice records into RecordListEntity objects, one per array slot, each
 * holding a record's name, type, date, sequence, time taken, question count and submit flag.
 * parseJSONArray loops by index and calls parseJSONObejct for every element, which reads eight
 * keys with org.json opt accessors, so a missing key becomes a default instead of an exception.
 * Nothing is sorted or filtered, so the list keeps the array's order even though each record also
 * carries a sequence value. Both parsers and toString let PatchProxy supply the result first.
 */
package com.zenvetia.course.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecordListEntity {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int hasSubmit;
    private int questionNum;
    private String recordDate;
    private int recordId;
    private String recordName;
    private String recordType;
    private int sequence;
    private int timeTakes;

    /**
     * Returns an empty ArrayList for null or zero-length input; otherwise it returns exactly
     * array.length() entries, e.g. a 3-element array whose middle slot is not an object yields 3
     * entities, the middle one blank.
     */
    public static List<RecordListEntity> parseJSONArray(JSONArray array) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{array}, (Object) null, changeQuickRedirect, true, 20469, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        ArrayList list = new ArrayList();
        int i = 0;
        if (array == null || array.length() == 0) {
            return list;
        }
        // The loop ends only through the return once index reaches array.length(); each pass
        // writes index + 1 back to i.
        while (true) {
            int index = i;
            if (index >= array.length()) {
                return list;
            }
            list.add(parseJSONObejct(array.optJSONObject(index)));
            i = index + 1;
        }
    }

    /**
     * recordId falls back to -1 when the key is missing, while sequence, timeTakes, questionNum
     * and hasSubmit fall back to 0; recordDate is kept as the raw string and is not parsed into a
     * date.
     */
    private static RecordListEntity parseJSONObejct(JSONObject object) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{object}, (Object) null, changeQuickRedirect, true, 20470, new Class[]{JSONObject.class}, RecordListEntity.class);
        if (result.isSupported) {
            return (RecordListEntity) result.result;
        }
        RecordListEntity entity = new RecordListEntity();
        // A null element gives an entity whose recordId is 0, not the -1 used for a present object
        // missing the key, and whose strings are null rather than empty.
        if (object == null) {
            return entity;
        }
        entity.setRecordType(object.optString("recordType"));
        entity.setRecordId(object.optInt("recordId", -1));
        entity.setRecordName(object.optString("recordName"));
        entity.setSequence(object.optInt("sequence"));
        entity.setRecordDate(object.optString("recordDate"));
        entity.setTimeTakes(object.optInt("timeTakes"));
        entity.setQuestionNum(object.optInt("questionNum"));
        entity.setHasSubmit(object.optInt("hasSubmit"));
        return entity;
    }

    public int getHasSubmit() {
        return this.hasSubmit;
    }

    public int getQuestionNum() {
        return this.questionNum;
    }

    public String getRecordDate() {
        return this.recordDate;
    }

    public int getRecordId() {
        return this.recordId;
    }

    public String getRecordName() {
        return this.recordName;
    }

    public String getRecordType() {
        return this.recordType;
    }

    public int getSequence() {
        return this.sequence;
    }

    public int getTimeTakes() {
        return this.timeTakes;
    }

    public void setHasSubmit(int hasSubmit) {
        this.hasSubmit = hasSubmit;
    }

    public void setQuestionNum(int questionNum) {
        this.questionNum = questionNum;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setTimeTakes(int timeTakes) {
        this.timeTakes = timeTakes;
    }

    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20468, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Null strings print as the text null, so a blank entity from a null element shows
        // recordId=0 and recordName='null'.
        return "RecordListEntity{recordType='" + this.recordType + '\'' + ", recordId=" + this.recordId + ", recordName='" + this.recordName + '\'' + ", sequence=" + this.sequence + ", recordDate='" + this.recordDate + '\'' + ", timeTakes=" + this.timeTakes + ", questionNum=" + this.questionNum + ", hasSubmit=" + this.hasSubmit + '}';
    }
}
