package com.zenvetia.core.net.http.callback;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * The portal's JSON callback under the name its callers use (see request.callback.JsonCallback).
 * Its callers read the whole answer ("rs", "rsdesp", "resultMessage"), so it hands that on rather
 * than the resultMessage alone.
 */
public abstract class JsonResultCallback extends com.zenvetia.core.net.request.callback.JsonCallback {
    @Override
    public Object parseNetworkResponse(Response response, int id) throws Exception {
        return new JSONObject(response.body().string());
    }
}
