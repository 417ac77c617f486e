/*
 * Parses a response into the JSON object found under the key from getDataKey, after checkCode
 * accepts the "rs" field. Subclasses override getDataKey to read another field and checkCode to
 * change the success rule. A failing code with a message throws that message, while a failing code
 * with no message still yields the data. The private helpers write the request body out again for
 * the debug string built during parsing. onError logs the message when an exception is given.
 */
package app.net.callback;

import android.text.TextUtils;
import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import com.zhy.http.okhttp.callback.Callback;

public abstract class JSONObjectCallback extends Callback<JSONObject> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public JSONObject parseNetworkResponse(Response response, int id) throws Exception {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 14484, new Class[]{Response.class, int.class}, JSONObject.class);
        if (proxyResult.isSupported) {
            return (JSONObject) proxyResult.result;
        }

        // The body is consumed here, and every later step parses this one string.
        String result = response.body().string();
        new StringBuilder().append("url:       ").append(response.request().url());
        // Each parsed response calls getContentToEncrypt, which writes the request body into a new
        // buffer.
        new StringBuilder().append("data:      ").append(getContentToEncrypt(response.request()));
        new StringBuilder().append("response:  ").append(result);
        JSONObject jsonObject = new JSONObject(result);
        // Failure is judged from the whole object through checkCode. optString reads a non-string
        // message as its text form instead of throwing.
        if (!checkCode(jsonObject)) {
            String tmpMsg = "";
            if (jsonObject.has("resultMessage")) {
                tmpMsg = jsonObject.optString("resultMessage");
            }
            // When both fields exist, "rsdesp" wins. With both empty, no exception is thrown and
            // parsing continues to the data.
            if (jsonObject.has("rsdesp")) {
                tmpMsg = jsonObject.optString("rsdesp");
            }
            if (!TextUtils.isEmpty(tmpMsg)) {
                throw new Exception(tmpMsg);
            }
        }

        JSONObject data = null;
        try {
            // A missing key, or a value that is not an object, is swallowed and becomes an empty
            // JSONObject.
            data = jsonObject.getJSONObject(getDataKey());
        } catch (Exception e) {
        }

        if (data == null) {
            return new JSONObject();
        }

        return data;
    }

    /**
     * Overriding this changes only where the data is read, not which fields supply the error
     * message.
     */
    public String getDataKey() {
        return "resultMessage";
    }

    public boolean checkCode(JSONObject jsonObject) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jsonObject}, this, changeQuickRedirect, false, 14487, new Class[]{JSONObject.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // optInt gives 0 for a missing or non-numeric "rs", so such bodies count as failures here
        // rather than throwing as in the sibling callbacks.
        int rs = jsonObject.optInt("rs");
        return rs == 1;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 14488, new Class[]{Call.class, Exception.class, int.class}, void.class).isSupported) {
            return;
        }

        // A null exception is skipped, so getMessage is only called on a real exception.
        if (e != null) {
            String errMsg = e.getMessage();
            Log.e("JSONObjectCallback", "JSONObjectCallback onError : " + errMsg);
        }
    }

    /**
     * Builds a copy of the request, writes its body into a buffer and reads it as UTF-8. It
     * returns the literal "did not work" on IOException.
     */
    private static String bodyToString(final Request request) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{request}, null, changeQuickRedirect, true, 14486, new Class[]{Request.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }

        try {
            final Request copy = request.newBuilder().build();
            final okio.Buffer buffer = new okio.Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    /**
     * Uses the same rule as GsonBaseCallback: line index 4 of a multipart/form-data body split on
     * LF or CRLF, or an empty string otherwise. Unlike that version, it is an instance method and
     * PatchProxy gets this as the receiver.
     */
    private String getContentToEncrypt(final Request request) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 14485, new Class[]{Request.class}, String.class);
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
}
