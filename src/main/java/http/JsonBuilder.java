/*
 * Collects request fields into one JSON object and sends it, serialized, as the single form field
 * "data". Every put writes into the shared jsonParams object, then re-adds "data" with the whole
 * object so far. Helpers fill standard fields from UserPrefs and the device, and many alias
 * methods forward to putJson, putInt, putLong, putMap or tag. build() adds the appChannelCode
 * header and hands everything to MultipartRequest2. putRawData and putJsonObject set "data"
 * directly, so a put made after them rebuilds it from jsonParams.
 */
package http;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.net.NetworkUtils;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.AppUtils2;
import com.zenvetia.core.utils.UserPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonBuilder extends PostFormBuilder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds every key put so far, whichever put method or alias wrote it.
     */
    protected JSONObject jsonParams;
    private List<PostFormBuilder.FileInput> entries = new ArrayList();

    /**
     * Returns the same object on every call, creating it the first time.
     */
    private JSONObject getJsonParams() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14456, new Class[0], JSONObject.class);
        if (proxy.isSupported) {
            return (JSONObject) proxy.result;
        }
        if (this.jsonParams == null) {
            this.jsonParams = new JSONObject();
        }
        return this.jsonParams;
    }

    /**
     * appChannelCode is added at build time from NetEnv.getAppId(). The data field, other params
     * and headers go out as they were set.
     */
    @Override
    public com.zhy.http.okhttp.request.RequestCall build() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14447, new Class[0], com.zhy.http.okhttp.request.RequestCall.class);
        if (proxy.isSupported) {
            return (com.zhy.http.okhttp.request.RequestCall) proxy.result;
        }
        header("appChannelCode", NetEnv.getAppId());
        return new MultipartRequest2(this.url, this.tag, this.params, this.headers, this.entries, this.id).build();
    }

    public JsonBuilder setLocation(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 14470, new Class[]{Context.class}, JsonBuilder.class);
        if (proxy.isSupported) {
            return (JsonBuilder) proxy.result;
        }
        // stored as "longitude;latitude"
        String[] latLng = UserPrefs.getLatLng(context).split(";");
        String str = "";
        // Both coordinates stay "" unless the split gives at least two parts. For example,
        // "121.47;31.23" yields longitude "121.47" and latitude "31.23".
        String str2 = latLng.length > 1 ? latLng[0] : str;
        if (latLng.length > 1) {
            str = latLng[1];
        }
        // Four putJson calls, so data is rewritten four times and ends holding these four keys
        // plus any put earlier.
        putJson("province", UserPrefs.getProvinceName(context));
        putJson("city", UserPrefs.getCityName(context));
        putJson("latitude", str);
        putJson("longitude", str2);
        return this;
    }

    public JsonBuilder header(String key, String value) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 14453, new Class[]{String.class, String.class}, JsonBuilder.class);
        if (proxy.isSupported) {
            return (JsonBuilder) proxy.result;
        }
        super.addHeader(key, value);
        return this;
    }

    public JsonBuilder setUserId(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 14471, new Class[]{Context.class}, JsonBuilder.class);
        if (proxy.isSupported) {
            return (JsonBuilder) proxy.result;
        }
        // Goes through putInt, so the id is stored as a JSON string: 42 becomes "userId":"42".
        putInt("userId", UserPrefs.getUserId(context));
        return this;
    }

    public JsonBuilder addDeviceInfo(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 14469, new Class[]{Context.class}, JsonBuilder.class);
        if (proxy.isSupported) {
            return (JsonBuilder) proxy.result;
        }
        // Carries the API level, e.g. "Android-30" on API 30. channelCode below is always the
        // fixed "CS_APP_ANDROID".
        putJson("osVersion", "Android-" + Build.VERSION.SDK_INT);
        putJson("appVersion", AppUtils2.getAppVersion(context));
        putJson("channelCode", "CS_APP_ANDROID");
        return this;
    }

    /**
     * Hands the map to the parent's params. The override only narrows the return type, so the
     * chain stays on JsonBuilder.
     */
    @Override
    public JsonBuilder params(Map<String, String> params) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 14455, new Class[]{Map.class}, JsonBuilder.class);
        if (proxy.isSupported) {
            return (JsonBuilder) proxy.result;
        }
        super.params(params);
        return this;
    }

    /**
     * Stores a real JSON boolean (true), where putBoolean stores the string "true".
     */
    public JsonBuilder putJsonBoolean(String key, boolean value) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key, new Byte(value ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 14464, new Class[]{String.class, Boolean.TYPE}, JsonBuilder.class);
        if (proxy.isSupported) {
            return (JsonBuilder) proxy.result;
        }
        try {
            super.addParams("data", getJsonParams().put(key, value).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Stores a JSON number (7), where putInt stores the string "7".
     */
    public JsonBuilder putJsonInt(String key, int value) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key, new Integer(value)}, this, changeQuickRedirect, false, 14459, new Class[]{String.class, Integer.TYPE}, JsonBuilder.class);
        if (proxy.isSupported) {
            return (JsonBuilder) proxy.result;
        }
        try {
            super.addParams("data", getJsonParams().put(key, value).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Nests the array as a value, e.g. "ids":[1,2].
     */
    public JsonBuilder putJsonArray(String key, JSONArray jsonArray) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key, jsonArray}, this, changeQuickRedirect, false, 14457, new Class[]{String.class, JSONArray.class}, JsonBuilder.class);
        if (proxy.isSupported) {
            return (JsonBuilder) proxy.result;
        }
        try {
            super.addParams("data", getJsonParams().put(key, jsonArray).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Sets data to rawData exactly as given, bypassing jsonParams. Keys already put stay in
     * jsonParams and replace this text if any put runs afterwards.
     */
    public JsonBuilder putRawData(String rawData) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rawData}, this, changeQuickRedirect, false, 14458, new Class[]{String.class}, JsonBuilder.class);
        if (proxy.isSupported) {
            return (JsonBuilder) proxy.result;
        }
        super.addParams("data", rawData);
        return this;
    }

    /**
     * Stored as a string: 1.5f becomes "1.5".
     */
    public JsonBuilder putFloat(String key, float value) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key, new Float(value)}, this, changeQuickRedirect, false, 14462, new Class[]{String.class, Float.TYPE}, JsonBuilder.class);
        if (proxy.isSupported) {
            return (JsonBuilder) proxy.result;
        }
        putJson(key, Float.toString(value));
        return this;
    }

    public JsonBuilder putInt(String key, int value) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key, new Integer(value)}, this, changeQuickRedirect, false, 14460, new Class[]{String.class, Integer.TYPE}, JsonBuilder.class);
        if (proxy.isSupported) {
            return (JsonBuilder) proxy.result;
        }
        putJson(key, Integer.toString(value));
        return this;
    }

    public JsonBuilder putLong(String key, long value) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key, new Long(value)}, this, changeQuickRedirect, false, 14463, new Class[]{String.class, Long.TYPE}, JsonBuilder.class);
        if (proxy.isSupported) {
            return (JsonBuilder) proxy.result;
        }
        // Unlike putInt, the long is boxed and passed on unchanged, so 9000000000 stays a JSON
        // number.
        putJson(key, value);
        return this;
    }

    /**
     * Core of every put: adds or replaces key in jsonParams, then re-adds data with the full
     * object text. A repeated key keeps its last value. On Android, JSONObject.put with a null
     * value removes the key. A JSONException, such as for a NaN number, is printed and the builder
     * is returned unchanged.
     */
    public JsonBuilder putJson(String key, Object value) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 14467, new Class[]{String.class, Object.class}, JsonBuilder.class);
        if (proxy.isSupported) {
            return (JsonBuilder) proxy.result;
        }
        try {
            super.addParams("data", getJsonParams().put(key, value).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /** the name most callers use for putJson */
    public JsonBuilder putParams(String key, Object value) {
        return putJson(key, value);
    }

    public JsonBuilder putBoolean(String key, boolean value) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key, new Byte(value ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 14465, new Class[]{String.class, Boolean.TYPE}, JsonBuilder.class);
        if (proxy.isSupported) {
            return (JsonBuilder) proxy.result;
        }
        // Stores the string "true" or "false", not a JSON boolean.
        putJson(key, Boolean.toString(value));
        return this;
    }

    public JsonBuilder putMap(@NonNull Map<String, ? extends String> params) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 14468, new Class[]{Map.class}, JsonBuilder.class);
        if (proxy.isSupported) {
            return (JsonBuilder) proxy.result;
        }
        // An empty map leaves the builder unchanged. Otherwise each entry becomes a string value
        // through putJson, rebuilding data once per entry.
        if (!CollectionUtils2.isEmptyMap(params)) {
            for (Map.Entry<String, ? extends String> entry : params.entrySet()) {
                putJson(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }

    public JsonBuilder putJsonObject(@NonNull JSONObject params) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 14466, new Class[]{JSONObject.class}, JsonBuilder.class);
        if (proxy.isSupported) {
            return (JsonBuilder) proxy.result;
        }
        // Replaces data with this object's text, with no merge of keys put earlier. A later put
        // overwrites it again from jsonParams.
        super.addParams("data", params.toString());
        return this;
    }

    public JsonBuilder allowUnsafe() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14472, new Class[0], JsonBuilder.class);
        if (proxy.isSupported) {
            return (JsonBuilder) proxy.result;
        }
        super.addHeader("Unsafe", "True");
        return this;
    }

    public JsonBuilder url(String url) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 14449, new Class[]{String.class}, JsonBuilder.class);
        if (proxy.isSupported) {
            return (JsonBuilder) proxy.result;
        }
        // Any value starting with "http" is kept as given, so a relative path such as "httpdocs/a"
        // also counts as absolute here. urlWithScheme checks for the full scheme instead.
        if (!url.startsWith("http")) {
            url = NetworkUtils.buildUrl(url);
        }
        super.url(url);
        return this;
    }

    public JsonBuilder urlWithScheme(String url) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 14450, new Class[]{String.class}, JsonBuilder.class);
        if (proxy.isSupported) {
            return (JsonBuilder) proxy.result;
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = NetworkUtils.buildUrl(url);
        }
        super.url(url);
        return this;
    }

    // The names other callers use for the puts above.
    public JsonBuilder setUrl(String url) { return url(url); }
    public JsonBuilder addParam(String key, Object value) { return putJson(key, value); }
    public JsonBuilder putParam(String key, Object value) { return putJson(key, value); }
    public JsonBuilder param(String key, Object value) { return putJson(key, value); }
    public JsonBuilder putString(String key, String value) { return putJson(key, value); }
    public JsonBuilder addString(String key, String value) { return putJson(key, value); }
    public JsonBuilder addStringParam(String key, String value) { return putJson(key, value); }
    public JsonBuilder putStringParam(String key, String value) { return putJson(key, value); }
    public JsonBuilder putJsonParam(String key, Object value) { return putJson(key, value); }
    /**
     * Unlike putFloat, this passes the boxed Float to putJson, so the value is stored as a JSON
     * number rather than a string.
     */
    public JsonBuilder putFloatParams(String key, float value) { return putJson(key, value); }
    public JsonBuilder putJsonString(String key, Object value) { return putJson(key, value); }
    /**
     * These int aliases go through putInt, so the value is stored as a string.
     */
    public JsonBuilder addInt(String key, int value) { return putInt(key, value); }
    public JsonBuilder addIntParam(String key, int value) { return putInt(key, value); }
    public JsonBuilder putIntParam(String key, int value) { return putInt(key, value); }
    public JsonBuilder putIntParams(String key, int value) { return putInt(key, value); }
    /**
     * The long aliases go through putLong and keep the value numeric.
     */
    public JsonBuilder addLong(String key, long value) { return putLong(key, value); }
    public JsonBuilder addLongParam(String key, long value) { return putLong(key, value); }
    public JsonBuilder putLongParam(String key, long value) { return putLong(key, value); }
    public JsonBuilder putParams(@NonNull Map<String, ? extends String> params) { return putMap(params); }
    public JsonBuilder addParams(@NonNull Map<String, ? extends String> params) { return putMap(params); }
    /**
     * Has the same signature as the inherited addParams(String, String), so calls through this
     * builder put the pair into the JSON rather than a separate form field. putJson reaches the
     * parent with super.addParams, which keeps it from looping back here.
     */
    public JsonBuilder addParams(String key, String value) { return putJson(key, value); }

    /** the common fields (os and app version, channel) and the signed-in user's id */
    public JsonBuilder addCommonParams(Context context) { return addDeviceInfo(context); }
    /**
     * Adds userId as a string, the same as setUserId.
     */
    public JsonBuilder addUserParams(Context context) { return setUserId(context); }

    /** a JsonBuilder request is always a POST: callers that say so get the same builder */
    public JsonBuilder post() { return this; }

    /** the context a caller attaches tags the request, so that it can be cancelled with its screen */
    public JsonBuilder withContext(Context context) { return tag(context); }
    /**
     * Each alias ends in tag(context), so they all set the same single tag.
     */
    public JsonBuilder context(Context context) { return tag(context); }
    public JsonBuilder setContext(Context context) { return tag(context); }
    public JsonBuilder attachContext(Context context) { return tag(context); }
    public JsonBuilder bindContext(Context context) { return tag(context); }

    /**
     * Overridden only to return JsonBuilder, so the context aliases above can return it without a
     * cast.
     */
    @Override
    public JsonBuilder tag(Object tag) {
        super.tag(tag);
        return this;
    }

    /**
     * Returns JsonBuilder for chaining. header() and allowUnsafe call super.addHeader directly and
     * reach the same header map.
     */
    @Override
    public JsonBuilder addHeader(String key, String value) {
        super.addHeader(key, value);
        return this;
    }
}
