/*
 * Builds Serializable subject summary records from JSON: id, name, and finished, test and total
 * counts. parseFromJsonArray makes one entity per array element through parseFromJsonObject.
 * parseFromJsonObject reads each key in its own try block and prints the stack trace of any
 * failure, leaving that field at its default.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubjectEntity implements Serializable{
    public static ChangeQuickRedirect changeQuickRedirect;
    private int finishedNum;
    private int subjectId;
    private String subjectName;
    private int testNum;
    private int totalNum;

    public int getFinishedNum() {
        return finishedNum;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public int getTestNum() {
        return testNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setTestNum(int testNum) {
        this.testNum = testNum;
    }

    public void setFinishedNum(int finishedNum) {
        this.finishedNum = finishedNum;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    /**@return 从jsonArray解析成学科基本信息实体类列表,数据为空时为空列表*/
    public static List<SubjectEntity> parseFromJsonArray(JSONArray jsonArray) throws JSONException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{jsonArray}, null, changeQuickRedirect, true, 14102, new Class[]{JSONArray.class}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        List<SubjectEntity> list = new ArrayList<>();
        // Null or empty input returns the new empty list, never null.
        if(jsonArray==null||jsonArray.length()<1)
            return list;
        // Per-key errors are caught inside parseFromJsonObject, but a non-object element makes
        // getJSONObject throw JSONException out of this method. That discards every entity parsed
        // so far.
        for(int i=0;i<jsonArray.length();i++){
            SubjectEntity entity = SubjectEntity.parseFromJsonObject(jsonArray.getJSONObject(i));
            // The entity is never null here, because getJSONObject either returns an object or
            // throws.
            list.add(entity);
        }
        return list;
    }
    /**@return 从jsonObject解析成学科基本信息实体类,数据为null时为null*/
    public static SubjectEntity parseFromJsonObject(JSONObject jsonObject){
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 14103, new Class[]{JSONObject.class}, SubjectEntity.class);
        if (proxy.isSupported) {
            return (SubjectEntity) proxy.result;
        }
        if(jsonObject==null)
            return null;
        // If "totalNum" is missing, totalNum stays 0 and the other four fields still fill.
        SubjectEntity subject = new SubjectEntity();
        try {
            subject.setFinishedNum(jsonObject.getInt("finishedNum"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            subject.setSubjectId(jsonObject.getInt("subjectId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            subject.setSubjectName(jsonObject.getString("subjectName"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            subject.setTotalNum(jsonObject.getInt("totalNum"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            subject.setTestNum(jsonObject.getInt("testNum"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return subject;
    }
}
