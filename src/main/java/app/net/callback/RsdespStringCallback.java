/*
 * Reads "rsdesp" from a JSON response body, passes it to onRsdesp, and returns it when "rs" passes
 * checkRSKey. Otherwise it throws a bare Exception.
 */
package app.net.callback;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import okhttp3.Response;

import org.json.JSONObject;

import com.zhy.http.okhttp.callback.Callback;

public abstract class RsdespStringCallback extends Callback<String> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 14499, new Class[]{Response.class, int.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }

        String result = response.body().string();
        if (result != null) {
            new StringBuilder().append("response: ").append(result);
        }

        final JSONObject jsonObject = new JSONObject(result);
        String message = "";
        try {
            // A missing "rsdesp" skips onRsdesp and leaves the result empty. The hook fires before
            // the code check, so it also runs for failed responses.
            message = jsonObject.getString("rsdesp");
            onRsdesp(message);
        } catch (Exception e) {
        }

        if (!checkRSKey(jsonObject.getInt("rs"))) {
            Exception e = new Exception();
            throw e;
        }
        return message;
    }

    public void onRsdesp(String rsdesp) {

    }

    public boolean checkRSKey(int n) {
        return n == 1;
    }
}
