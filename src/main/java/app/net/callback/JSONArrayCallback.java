/*
 * Parses a response into the JSON array under "resultMessage". When "rs" fails checkRSKey and the
 * body carries a non-empty message, that message is thrown as an exception. Subclasses override
 * checkRSKey to redefine success, and onError only logs the failure's message.
 */
package app.net.callback;

import android.text.TextUtils;
import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import com.zhy.http.okhttp.callback.Callback;

public abstract class JSONArrayCallback extends Callback<JSONArray> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public JSONArray parseNetworkResponse(Response response, int id) throws Exception {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 14482, new Class[]{Response.class, int.class}, JSONArray.class);
        if (proxyResult.isSupported) {
            return (JSONArray) proxyResult.result;
        }

        String result = response.body().string();
        new StringBuilder().append("response: ").append(result);
        JSONObject jsonObject = new JSONObject(result);
        int rs = jsonObject.getInt("rs");

        // A failing code with no message in either field falls through, so the caller still
        // receives an array. Here "rsdesp" overrides "resultMessage", the reverse of
        // GsonBaseCallback.
        if (!checkRSKey(rs)) {
            String tmpMsg = "";
            if (jsonObject.has("resultMessage")) {
                tmpMsg = jsonObject.getString("resultMessage");
            }
            if (jsonObject.has("rsdesp")) {
                tmpMsg = jsonObject.getString("rsdesp");
            }
            if (!TextUtils.isEmpty(tmpMsg)) {
                throw new Exception(tmpMsg);
            }
        }

        JSONArray data = null;
        try {
            // A missing or non-array "resultMessage", such as a string, is swallowed and replaced
            // by an empty JSONArray, so this path does not return null.
            data = jsonObject.getJSONArray("resultMessage");
        } catch (Exception e) {
        }

        if (data == null) {
            return new JSONArray();
        }

        return data;
    }

    public boolean checkRSKey(int n) {
        return n == 1;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 14483, new Class[]{Call.class, Exception.class, int.class}, void.class).isSupported) {
            return;
        }

        // This only logs the message; subclasses override onError to react to failures.
        String errMsg = e.getMessage();
        Log.e("JSONArrayCallback", "JSONArrayCallback onError : " + errMsg);
    }
}
