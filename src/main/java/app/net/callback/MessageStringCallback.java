/*
 * Returns the string under "resultMessage" of a response whose "rs" code passes checkRSKey.
 * Otherwise it always throws, using "rsdesp" or "resultMessage" as the message when either is
 * non-empty. The body is parsed twice: once to check the code and once to read the message.
 * onError only logs.
 */
package app.net.callback;

import android.text.TextUtils;
import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import com.zhy.http.okhttp.callback.Callback;

public abstract class MessageStringCallback extends Callback<String> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 14500, new Class[]{Response.class, int.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }

        String result = null;
        // A read failure is rethrown so that it reaches the error path.
        try {
            result = response.body().string();
        } catch (IOException e) {
            throw e;
        }
        // A null string returns null to the caller before any JSON parsing.
        if (result == null) {
            return null;
        }

        final JSONObject jsonObject = new JSONObject(result);

        // A missing or non-integer "rs" makes getInt throw JSONException before checkRSKey runs.
        boolean rs = checkRSKey(jsonObject.getInt("rs"));
        if (!rs) {
            String tmpMsg = "";
            if (jsonObject.has("resultMessage")) {
                tmpMsg = jsonObject.getString("resultMessage");
            }
            // "rsdesp" takes precedence over "resultMessage". When both are empty, the failure is
            // still raised, with no message.
            if (jsonObject.has("rsdesp")) {
                tmpMsg = jsonObject.getString("rsdesp");
            }
            if (!TextUtils.isEmpty(tmpMsg)) {
                throw new Exception(tmpMsg);
            }
            throw new Exception();
        }
        // A missing "resultMessage" is swallowed and yields an empty string. This read parses the
        // body a second time.
        String data = "";
        try {
            JSONObject json = new JSONObject(result);
            data = json.getString("resultMessage");
        } catch (JSONException e) {
        }
        new StringBuilder().append("response: ").append(result);
        return data;
    }

    /**
     * Success means exactly 1; subclasses override this to accept other codes.
     */
    public boolean checkRSKey(int n) {
        return n == 1;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 14501, new Class[]{Call.class, Exception.class, int.class}, void.class).isSupported) {
            return;
        }

        String errMsg = e.getMessage();
        Log.e("MessageStringCallBack", "MessageStringCallBack onError : " + errMsg);
    }
}
