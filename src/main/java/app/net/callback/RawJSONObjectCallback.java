/*
 * Parses the whole response body into a JSONObject and returns it unchanged, with no "rs" check.
 * Because nothing is caught, a body that is not a JSON object throws JSONException to the caller.
 */
package app.net.callback;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import okhttp3.Response;

import org.json.JSONObject;

import com.zhy.http.okhttp.callback.Callback;

/**
 * 返回原始的JSONObject，数据没有任何处理
 */
public abstract class RawJSONObjectCallback extends Callback<JSONObject> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public JSONObject parseNetworkResponse(Response response, int id) throws Exception {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 14489, new Class[]{Response.class, int.class}, JSONObject.class);
        if (proxyResult.isSupported) {
            return (JSONObject) proxyResult.result;
        }

        // The body is consumed here, and an empty body is not a valid JSON object.
        String result = response.body().string();
        JSONObject jsonObject = new JSONObject(result);
        return jsonObject;
    }
}
