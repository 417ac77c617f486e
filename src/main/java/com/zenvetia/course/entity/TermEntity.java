/*
 * Parses a JSON array of terms, each with a term string and a subject list that
 * SubjectItemEntity.parseJSONArray builds. parseJSONArray returns an empty list for a null or
 * empty array, never null, and each element passes through parseJSONObject. A null element yields
 * an empty TermEntity rather than a null entry. The parsers and toString defer to PatchProxy first
 * when it reports support.
 */
package com.zenvetia.course.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TermEntity {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String term;
    private List<SubjectItemEntity> subjectList;

    public static List<TermEntity> parseJSONArray(JSONArray array) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{array}, null, changeQuickRedirect,
                true, 20541, new Class[]{JSONArray.class}, List.class);
        if (proxyResult.isSupported) {
            return (List<TermEntity>) proxyResult.result;
        }
       // The list is created before the check, so null or empty input gives an empty list.
       List<TermEntity> list = new ArrayList<>();
       if(array != null && array.length() != 0){
           for(int i = 0, size = array.length(); i < size; i++){
               // optJSONObject returns null for a non-object element, which parseJSONObject turns
               // into an empty entity.
               list.add(parseJSONObject(array.optJSONObject(i)));
           }
       }
       return list;
    }

    private static TermEntity parseJSONObject(JSONObject json){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{json}, null, changeQuickRedirect,
                true, 20542, new Class[]{JSONObject.class}, TermEntity.class);
        if (proxyResult.isSupported) {
            return (TermEntity) proxyResult.result;
        }
        TermEntity entity = new TermEntity();
        // Returning a blank entity keeps list entries non-null, but its term and subjectList stay
        // null.
        if(json == null){
            return entity;
        }
        entity.setTerm(json.optString("term"));
        // optJSONArray gives null when the key is missing or not an array; what happens then is up
        // to SubjectItemEntity.parseJSONArray.
        entity.setSubjectList(SubjectItemEntity.parseJSONArray(json.optJSONArray("subjectList")));
        return entity;
    }

    public List<SubjectItemEntity> getSubjectList() {
        return subjectList;
    }

    public String getTerm() {
        return term;
    }

    public void setSubjectList(List<SubjectItemEntity> subjectList) {
        this.subjectList = subjectList;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20540, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }

        // subjectList is printed through the list's own toString, so each SubjectItemEntity's
        // toString appears inline.
        return "TermEntity{" +
                "term='" + term + '\'' +
                ", subjectList=" + subjectList +
                '}';
    }
}
