package com.zenvetia.core.net.request.callback;

import android.util.Log;

import com.zhy.http.okhttp.callback.Callback;

import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The portal's callback that hands over the whole JSON answer, as its caller (ForgetPwdActivity)
 * reads it: it takes "resultMessage" (the code sent) and "state" from the answer itself.
 */
public abstract class ResponseCallback extends Callback<Object> {

    @Override
    public Object parseNetworkResponse(Response response, int id) throws Exception {
        return new JSONObject(response.body().string());
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        if (e != null) {
            Log.e("ResponseCallback", "onError: " + e.getMessage());
        }
    }
}
