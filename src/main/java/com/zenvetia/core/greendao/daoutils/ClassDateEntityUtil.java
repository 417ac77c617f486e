/*
 * Turns a JSON array of yyyy-MM-dd date strings into ClassDateEntity objects, one per element,
 * each holding the parsed Date. The array loop passes each string to parseFromJsonString. Both
 * methods consult the Robust patch hook first.
 */
package com.zenvetia.core.greendao.daoutils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.ClassDateEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 上课日期转型为实体类的工具类
 */
public class ClassDateEntityUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * One formatter is shared by all callers. SimpleDateFormat keeps mutable state while parsing,
     * so every use must stay inside the synchronized block below.
     */
    private static final SimpleDateFormat TASK_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    public static List<ClassDateEntity> parseFromJsonArray(JSONArray jsonArray)
            throws JSONException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonArray}, null,
                changeQuickRedirect, true, 13670, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<ClassDateEntity> classDateEntityList = new ArrayList<>();
        // Null or empty input returns a new empty list.
        if (jsonArray == null || jsonArray.length() < 1) {
            return classDateEntityList;
        }

        for (int i = 0; i < jsonArray.length(); i++) {
            // getString throws JSONException for a null element, and that exception ends the whole
            // parse.
            classDateEntityList.add(parseFromJsonString(jsonArray.getString(i)));
        }

        return classDateEntityList;
    }

    /**
     * 从日期字符串解析ClassDateEntity
     */
    private static ClassDateEntity parseFromJsonString(String json) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{json}, null,
                changeQuickRedirect, true, 13671, new Class[]{String.class}, ClassDateEntity.class);
        if (result.isSupported) {
            return (ClassDateEntity) result.result;
        }
        if (json == null) {
            return null;
        }

        ClassDateEntity classDateEntity = new ClassDateEntity();

        try {
            synchronized (TASK_DATE_FORMAT) {
                // Parsing uses the default time zone and gives midnight of the given day. On
                // ParseException classDate is left unset, but the entity is still returned and
                // added to the list.
                classDateEntity.setClassDate(TASK_DATE_FORMAT.parse(json));
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return classDateEntity;
    }


}
