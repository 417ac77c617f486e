/*
 * Turns a JSON response body into the string under "resultMessage" and logs the raw body at error
 * level. The message goes to onMessage before the "rs" code is checked. Subclasses override
 * onMessage to see the message even when the call then fails, and override checkRSKey to change
 * which codes count as success.
 */
package app.net.callback;

import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import okhttp3.Response;

import org.json.JSONObject;

import com.zhy.http.okhttp.callback.Callback;

public abstract class DuoduoStringCallback extends Callback<String> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        // When PatchProxy reports the call as supported, its result is returned in place of the
        // parsing below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 14498, new Class[]{Response.class, int.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }

        String result = response.body().string();
        if (result != null) {
            Log.e("duoduo", "response: " + result);
        }

        final JSONObject jsonObject = new JSONObject(result);
        String message = "";
        try {
            // A missing or non-string "resultMessage" is swallowed, so onMessage is skipped and an
            // empty message is returned.
            message = jsonObject.getString("resultMessage");
            onMessage(message);
        } catch (Exception e) {
        }

        // This check runs after onMessage, so a body with "rs" 2 still delivers its message before
        // the bare Exception is thrown. A missing "rs" throws JSONException here.
        if (!checkRSKey(jsonObject.getInt("rs"))) {
            Exception e = new Exception();
            throw e;
        }
        return message;
    }

    public void onMessage(String message) {

    }

    public boolean checkRSKey(int n) {
        return n == 1;
    }
}
