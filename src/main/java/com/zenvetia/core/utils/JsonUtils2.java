/*
 * Reads int, string and array fields from an org.json JSONObject without throwing. Each getter
 * falls back to a default when the object is null, the name is empty, the key is absent or its
 * value is JSON null. Every getter checks hasValue first and only then calls the matching opt
 * method. Each method first defers to PatchProxy.proxy, returning its result when supported.
 */
package com.zenvetia.core.utils;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils2 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean hasValue(JSONObject json, String name) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{json, name}, null, changeQuickRedirect, true, 17215, new Class[]{JSONObject.class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // A key mapped to JSONObject.NULL counts as absent, so {"a":null} gives false for "a".
        return json != null && !TextUtils.isEmpty(name) && (json.has(name) && !json.isNull(name));
    }

    public static int getInt(JSONObject json, String name) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{json, name}, null, changeQuickRedirect, true, 17216, new Class[]{JSONObject.class, String.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // A missing value and a stored 0 both give 0; use getIntOrDefault when the two must be
        // told apart.
        return getIntOrDefault(json, name, 0);
    }

    public static int getIntOrDefault(JSONObject json, String name, int defaultValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{json, name, new Integer(defaultValue)}, null, changeQuickRedirect, true, 17217, new Class[]{JSONObject.class, String.class, Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }

        if (hasValue(json, name)) {
            // Even when the key is present, optInt falls back to defaultValue if the value cannot
            // be read as a number.
            return json.optInt(name, defaultValue);
        }
        return defaultValue;
    }

    public static JSONArray getJsonArray(JSONObject json, String name) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{json, name}, null, changeQuickRedirect, true, 17227, new Class[]{JSONObject.class, String.class}, JSONArray.class);
        if (result.isSupported) {
            return (JSONArray) result.result;
        }
        if (hasValue(json, name)) {
            // Returns null both when the key is missing and when its value is not an array.
            return json.optJSONArray(name);
        }
        return null;
    }

    public static String getString(JSONObject json, String name) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{json, name}, null, changeQuickRedirect, true, 17224, new Class[]{JSONObject.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Missing values become the empty string.
        return getStringOrDefault(json, name, "");
    }

    public static String getStringOrDefault(JSONObject json, String name, String defaultValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{json, name, defaultValue}, null, changeQuickRedirect, true, 17225, new Class[]{JSONObject.class, String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (hasValue(json, name)) {
            // Non-string values are turned into text by optString, so 5 becomes "5".
            return json.optString(name, defaultValue);
        }
        return defaultValue;
    }
}
