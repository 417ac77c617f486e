package com.zenvetia.core.net.http.callback;

import org.json.JSONObject;

import okhttp3.Response;

/**
 * The portal's JSON callback under the name its callers use (see request.callback.JsonCallback),
 * for answers whose "resultMessage" is a list: it hands over that value as sent (a JSONArray).
 */
public abstract class ResultCallback extends com.zenvetia.core.net.request.callback.JsonCallback {

    @Override
    public Object parseNetworkResponse(Response response, int id) throws Exception {
        JSONObject body = new JSONObject(response.body().string());
        if (body.optInt("rs") != 1) {
            throw new Exception(body.optString("rsdesp", body.optString("resultMessage")));
        }
        return body.opt("resultMessage");
    }
}
