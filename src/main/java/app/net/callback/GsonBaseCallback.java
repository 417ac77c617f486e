/*
 * Shared parsing for callbacks that convert responses with Gson. extractResult reads the body,
 * rejects it unless "rs" passes checkRSKey, and returns the "resultMessage" element. resolveType
 * reports the type argument a subclass declares, and the shared gson instance does the conversion.
 * Subclasses such as JavaBeanCallback call extractResult and then gson.fromJson with resolveType.
 * The private helpers write the request body out again for the debug strings built in
 * extractResult.
 */
package app.net.callback;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import com.zhy.http.okhttp.callback.Callback;

/**
 * Base callback that checks the "rs" code of a response and hands the
 * "resultMessage" element to Gson for conversion.
 *
 * @param <T>
 */
public abstract class GsonBaseCallback<T> extends Callback<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public static JsonElement extractResult(Response response) throws Exception {
        // This method is static, so PatchProxy gets null as the receiver and true for the static
        // flag; a supported result is returned directly.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 14476, new Class[]{Response.class}, JsonElement.class);
        if (proxyResult.isSupported) {
            return (JsonElement) proxyResult.result;
        }
        // An OkHttp body can be consumed only once, so this string is the single copy the method
        // works from.
        String result = response.body().string();
        new StringBuilder().append("url:       ").append(response.request().url());
        new StringBuilder().append("data:      ").append(getContentToEncrypt(response.request()));
        new StringBuilder().append("response:  ").append(result);
        // This throws if the body is not a JSON object. A missing "rs" makes jo.get return null,
        // and getAsInt then fails.
        JsonObject jo = new JsonParser().parse(result).getAsJsonObject();
        if (!checkRSKey(jo.get("rs").getAsInt())) {
            String tmpMsg = "";
            // When both "rsdesp" and "resultMessage" are present, "resultMessage" wins because it
            // is checked last. With neither present, the exception carries an empty message.
            if (jo.has("rsdesp")) {
                tmpMsg = jo.get("rsdesp").getAsString();
            }
            if (jo.has("resultMessage")) {
                tmpMsg = jo.get("resultMessage").getAsString();
            }
            throw new Exception(tmpMsg);
        }

        JsonElement data = null;
        try {
            // JsonObject.get returns null for a missing key, and the code below turns that into an
            // empty JsonObject rather than an error.
            data = jo.get("resultMessage");
        } catch (Exception je) {
            je.printStackTrace();
        }

        if (data == null) {
            return new JsonObject();
        }

        return data;
    }

    /**
     * Every subclass shares this instance. Dates use the given pattern, and maps whose keys
     * serialize to objects or arrays are written as arrays of key-value pairs.
     */
    public static final Gson gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .enableComplexMapKeySerialization()
            .create();

    private static String bodyToString(final Request request) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{request}, null, changeQuickRedirect, true, 14478, new Class[]{Request.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }

        try {
            // The copy's body is written into an okio Buffer and read back as UTF-8. An
            // IOException yields the literal "did not work" instead of propagating.
            final Request copy = request.newBuilder().build();
            final okio.Buffer buffer = new okio.Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    /**
     * Returns line index 4 of a multipart/form-data body split on LF or CRLF. For example, lines
     * "--b", "h1", "h2", "", "v" give "v". It returns an empty string when there is no body, when
     * there are fewer than five lines, or for any other media type.
     */
    private static String getContentToEncrypt(final Request request) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{request}, null, changeQuickRedirect, true, 14477, new Class[]{Request.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }

        final RequestBody requestBody = request.body();
        if (requestBody == null) {// 请求体为空
            return "";
        }
        final MediaType mediaType = requestBody.contentType();

        String requestBodyString = bodyToString(request);

        String encryptString = "";

        if (mediaType.toString().contains("multipart/form-data")) {
            String regex = "\\r?\\n";// 匹配换行符
            String[] temp = requestBodyString.split(regex);
            if (temp.length > 4) {
                encryptString = temp[4];
            }
            return encryptString;
        }
        return encryptString;
    }

    /**
     * Success means exactly 1. Because the method is static, a subclass can only hide it, not
     * override it.
     */
    public static boolean checkRSKey(int rsValue) {
        return rsValue == 1;
    }

    public Type resolveType() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14479, new Class[0], Type.class);
        if (proxyResult.isSupported) {
            return (Type) proxyResult.result;
        }

        // This works only when the runtime class directly extends a parameterized subtype; for
        // example, new JavaBeanCallback<User>() {} yields User. A raw or indirect subclass makes
        // the ParameterizedType cast fail.
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
