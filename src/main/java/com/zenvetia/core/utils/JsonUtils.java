/*
 * Converts between JSON text and Java objects with Gson, plus list and map helpers; each method
 * builds a fresh Gson per call, and the parsing ones share a "yyyy-MM-dd HH:mm:ss" date format and
 * complex map key handling. The parse methods return null for empty input or a caught parse error
 * instead of throwing, so callers must check the result. The short-named methods at the end only
 * forward to jsonToBean, jsonObjectToBean, toJson2 or fromJsonList.
 */
package com.zenvetia.core.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class JsonUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static <T> String listToJson(List<T> list) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 17173, new Class[]{List.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // An empty list gives "" rather than "[]".
        if (CollectionUtils2.isEmptyCollection(list)) {
            return "";
        }
        Gson create = new GsonBuilder().enableComplexMapKeySerialization().create();
        JsonArray jsonArray = new JsonArray();
        Iterator<T> it = list.iterator();
        while (it.hasNext()) {
            JsonElement jsonTree = create.toJsonTree(it.next());
            // toJsonTree turns a null element into JsonNull, so null entries still appear in the
            // array, e.g. [x, null] gives "[{...},null]".
            if (jsonTree != null) {
                jsonArray.add(jsonTree);
            }
        }
        return jsonArray.toString();
    }

    public static <T> String mapToJson(Map<String, T> map) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{map}, null, changeQuickRedirect, true, 17182, new Class[]{Map.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Unlike the other writers this uses a default Gson without complex map key serialization,
        // and a null map yields the text "null".
        return new Gson().toJson(map);
    }

    public static <T> String toJson2(T obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, null, changeQuickRedirect, true, 17171, new Class[]{Object.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (obj == null) {
            return null;
        }
        try {
            // Only JsonIOException is caught; other runtime errors from serialization reach the
            // caller.
            return new GsonBuilder().enableComplexMapKeySerialization().create().toJson(obj);
        } catch (JsonIOException e) {
            return null;
        }
    }

    public static <T> T jsonToBean(String str, Class<T> cls) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str, cls}, null, changeQuickRedirect, true, 17174, new Class[]{String.class, Class.class}, Object.class);
        if (proxy.isSupported) {
            return (T) proxy.result;
        }
        T t = null;
        if (!TextUtils.isEmpty(str) && cls != null) {
            try {
                // JsonSyntaxException extends JsonParseException, so malformed text lands in the
                // first catch and other parse failures in the second; either way t stays null.
                t = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").enableComplexMapKeySerialization().create().fromJson(str, cls);
            } catch (JsonSyntaxException e) {
                StringBuilder sb = new StringBuilder();
                sb.append("jsonToList: JsonSyntaxException error ");
                sb.append(e.toString());
            } catch (JsonParseException e2) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("jsonToList: JsonParseException error ");
                sb2.append(e2.toString());
            }
        }
        return t;
    }

    public static <T> T jsonObjectToBean(JSONObject jSONObject, Class<T> cls) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{jSONObject, cls}, null, changeQuickRedirect, true, 17177, new Class[]{JSONObject.class, Class.class}, Object.class);
        if (proxy.isSupported) {
            return (T) proxy.result;
        }
        if (jSONObject == null || cls == null) {
            return null;
        }
        return jsonToBean(jSONObject.toString(), cls);
    }

    // Parses the bean and replaces null String fields with "".
    public static <T> T jsonToBeanFillEmptyStrings(String str, Class<T> cls) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str, cls}, null, changeQuickRedirect, true, 17175, new Class[]{String.class, Class.class}, Object.class);
        if (proxy.isSupported) {
            return (T) proxy.result;
        }
        T t = null;
        if (!TextUtils.isEmpty(str) && cls != null) {
            try {
                t = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").enableComplexMapKeySerialization().create().fromJson(str, cls);
                if (t == null) {
                    return null;
                }
                // getDeclaredFields covers only fields declared on the runtime class itself, so
                // String fields inherited from a superclass stay null.
                for (Field field : t.getClass().getDeclaredFields()) {
                    field.setAccessible(true);
                    Type genericType = field.getGenericType();
                    // The type test matches plain String fields only; e.g. {"name":null,"age":3}
                    // parsed into a class with String name and int age keeps age 3 and sets name
                    // to "".
                    if (field.get(t) == null && genericType.toString().equals("class java.lang.String")) {
                        field.set(t, "");
                    }
                }
            } catch (JsonParseException e) {
            } catch (IllegalAccessException e2) {
                // An IllegalAccessException stops the loop and returns the bean with only the
                // earlier fields filled; a parse error leaves t null.
                e2.printStackTrace();
            }
        }
        return t;
    }

    public static <T> List<T> fromJsonList(String str, TypeToken<List<T>> typeToken) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str, typeToken}, null, changeQuickRedirect, true, 17178, new Class[]{String.class, TypeToken.class}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        List<T> list = null;
        if (!TextUtils.isEmpty(str) && typeToken != null) {
            try {
                // The TypeToken carries the element type, so Gson builds elements of that class
                // rather than generic maps.
                list = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").enableComplexMapKeySerialization().create().fromJson(str, typeToken.getType());
            } catch (JsonParseException e) {
            }
        }
        return list;
    }

    public static Map<String, Object> jsonToMap(String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 17180, new Class[]{String.class}, Map.class);
        if (proxy.isSupported) {
            return (Map) proxy.result;
        }
        Map<String, Object> map = null;
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            // With the raw HashMap class Gson picks value types itself: nested objects become
            // maps, arrays lists and numbers Double, so {"n":1} gives n = 1.0.
            map = (Map) new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").enableComplexMapKeySerialization().create().fromJson(str, HashMap.class);
        } catch (JsonParseException e) {
        }
        return map;
    }

    public static Map<String, String> toStringMap(Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, null, changeQuickRedirect, true, 17183, new Class[]{Object.class}, Map.class);
        if (proxy.isSupported) {
            return (Map) proxy.result;
        }
        if (obj == null) {
            return null;
        }
        // The object goes through toJson2, whose Gson leaves out null fields, so no JsonNull
        // values reach the loop below.
        String json2 = toJson2(obj);
        if (TextUtils.isEmpty(json2)) {
            return null;
        }
        HashMap hashMap = new HashMap();
        try {
            for (Map.Entry<String, JsonElement> entry : new JsonParser().parse(json2).getAsJsonObject().entrySet()) {
                // Nested objects are kept as their JSON text and other values use getAsString,
                // e.g. {"a":1,"b":{"c":2}} gives a = "1" and b = "{\"c\":2}".
                if (entry.getValue() instanceof JsonObject) {
                    hashMap.put(entry.getKey(), entry.getValue().toString());
                } else {
                    hashMap.put(entry.getKey(), entry.getValue().getAsString());
                }
            }
            return hashMap;
        } catch (JsonParseException | IllegalStateException e) {
            return hashMap;
        }
    }

    // The names other callers use for the conversions above.
    public static String toJson(Object obj) {
        return toJson2(obj);
    }

    public static String toJsonString(Object obj) {
        return toJson2(obj);
    }

    /**
     * Both fromJson overloads, like jsonToObj, choose by argument type: a String is parsed
     * directly, a JSONObject is first turned into its string form.
     */
    public static <T> T fromJson(String str, Class<T> cls) {
        return jsonToBean(str, cls);
    }

    public static <T> T fromJson(JSONObject jSONObject, Class<T> cls) {
        return jsonObjectToBean(jSONObject, cls);
    }

    public static <T> T jsonToObj(String str, Class<T> cls) {
        return jsonToBean(str, cls);
    }

    public static <T> T jsonToObj(JSONObject jSONObject, Class<T> cls) {
        return jsonObjectToBean(jSONObject, cls);
    }

    public static <T> T toJsonBean(String str, Class<T> cls) {
        return jsonToBean(str, cls);
    }

    public static <T> T parse(String str, Class<T> cls) {
        return jsonToBean(str, cls);
    }

    public static <T> List<T> jsonToList(String str, TypeToken<List<T>> typeToken) {
        return fromJsonList(str, typeToken);
    }

    public static <T> List<T> parseList(String str, TypeToken<List<T>> typeToken) {
        return fromJsonList(str, typeToken);
    }
}
