/*
 * Extends PostFormBuilder so chained setters return this type, relative URLs become full ones
 * through NetUtil, and typed values collect in one JSON object sent as the form field "data". Each
 * put call adds its key to the shared json and then writes the whole object's string under "data"
 * again. Files are also copied into this class's own FileInput list. build hands url, tag, params,
 * headers, that list and id to ZenvetiaPostFormRequest.
 */
package com.zenvetia.core.net.OkHttp;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.Log;

import com.zenvetia.core.net.NetUtil;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.CollectionUtil;
import com.zenvetia.core.utils.Utils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ZenvetiaPostFormBuilder extends PostFormBuilder {

    private static final String TAG = ZenvetiaPostFormBuilder.class.getSimpleName();

    /**
     * Collects the keys from every put call; created lazily by getJson.
     */
    protected JSONObject json;

    /**
     * build passes this list, not the parent's files.
     */
    private List<FileInput> files = new ArrayList<>();

    @Override
    public RequestCall build() {
        // Logs the parameter keys, or null when none were added.
        Log.i("G_C", "build: "+(params == null ? null : params.keySet().toString()));
        return new ZenvetiaPostFormRequest(url, tag, params, headers, files, id).build();
    }

    @Override
    public ZenvetiaPostFormBuilder id(int id) {
        super.id(id);
        return this;
    }

    @Override
    public ZenvetiaPostFormBuilder url(String url) {
        super.url(url.startsWith("http://") ? url : NetUtil.getFullUrl(url));
        return this;
    }

    @Override
    public ZenvetiaPostFormBuilder tag(Object tag) {
        super.tag(tag);
        return this;
    }

    @Override
    public ZenvetiaPostFormBuilder headers(Map<String, String> headers) {
        super.headers(headers);
        return this;
    }

    @Override
    public ZenvetiaPostFormBuilder addHeader(String key, String val) {
        super.addHeader(key, val);
        return this;
    }

    @Override
    public ZenvetiaPostFormBuilder files(String key, Map<String, File> files) {
        super.files(key, files);
        // Each map entry becomes a FileInput with the form key, its map key as filename, and the
        // file.
        for (String filename : files.keySet()) {
            this.files.add(new FileInput(key, filename, files.get(filename)));
        }
        return this;
    }

    @Override
    public ZenvetiaPostFormBuilder params(Map<String, String> params) {
        super.params(params);
        return this;
    }

    private JSONObject getJson() {
        if (json == null)
            json = new JSONObject();
        return json;
    }

    public ZenvetiaPostFormBuilder putJsonArray(String key, JSONArray params) {
        try {
            // Example: putJsonArray("a", arr) then putInt("b", 1) leaves "data" holding
            // {"a":[...],"b":1}.
            super.addParams("data", getJson().put(key, params).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public ZenvetiaPostFormBuilder putInt(String key, int params) {
        try {
            // A JSONException is printed, and the builder is returned without adding the key.
            super.addParams("data", getJson().put(key, params).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public ZenvetiaPostFormBuilder putParams(String key, int params) {
        // The int becomes a String before the Object overload, so 5 is stored as the JSON string
        // "5", unlike putInt.
        putParams(key, Integer.toString(params));
        return this;
    }

    public ZenvetiaPostFormBuilder putFloat(String key, float params) {
        try {
            super.addParams("data", getJson().put(key, params).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public ZenvetiaPostFormBuilder putParams(String key, float params) {
        putParams(key, Float.toString(params));
        return this;
    }

    public ZenvetiaPostFormBuilder putParams(String key, long params) {
        // Long.valueOf boxes the value, so it reaches the Object overload as a Long and is stored
        // as a JSON number, unlike the int, float and boolean overloads.
        putParams(key, Long.valueOf(params));
        return this;
    }

    public ZenvetiaPostFormBuilder putBoolean(String key, boolean params) {
        try {
            super.addParams("data", getJson().put(key, params).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public ZenvetiaPostFormBuilder putParams(String key, boolean params) {
        putParams(key, Boolean.toString(params));
        return this;
    }

    public ZenvetiaPostFormBuilder putParams(@NonNull JSONObject params) {
        // Sent as "data" directly and not merged into json, so a later put call writes "data"
        // again from json, which lacks these keys.
        super.addParams("data", params.toString());
        return this;
    }

    public ZenvetiaPostFormBuilder putParams(String key, Object params) {
        try {
            super.addParams("data", getJson().put(key, params).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public ZenvetiaPostFormBuilder putParams(@NonNull Map<String, ? extends String> params) {

        if (!CollectionUtil.isEmpty(params)) {

            for (Map.Entry<String, ? extends String> item : params.entrySet()) {
                // Each value goes through the Object overload and is stored as a JSON string.
                putParams(item.getKey(), item.getValue());
            }
        }

        return this;
    }

    public ZenvetiaPostFormBuilder addVersionInfo(Context context) {

        // Example: SDK 30 gives "Android-30".
        putParams("osVersion", "Android-" + android.os.Build.VERSION.SDK_INT);
        putParams("appVersion", Utils.getAppVersionName(context));
        putParams("channelCode", "CS_APP_ANDROID");

        return this;
    }
    public ZenvetiaPostFormBuilder addUserId(Context context) {

        // Stored in the JSON under "userId", like any other put.
        putParams("userId",AccountUtils.getIntUserId(context));

       return this;
    }

    /**
     * Marks the request with the "Unsafe" header.
     *
     * @return
     */
    public ZenvetiaPostFormBuilder unsafe (){
        // Only adds the header; nothing else in this builder reads it.
        super.addHeader("Unsafe", "True");
        return this;
    }


}
