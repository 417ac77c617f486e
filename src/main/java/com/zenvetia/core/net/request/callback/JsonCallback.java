package com.zenvetia.core.net.request.callback;

import com.zhy.http.okhttp.callback.Callback;

import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The portal's JSON callback: gives the "resultMessage" object of an {"rs":1,...} answer, as
 * app.net.callback.JSONObjectCallback reads it. Callers take it either as onResponse(JSONObject)
 * or as onResponse(Object).
 */
public abstract class JsonCallback extends Callback<Object> {

    private final app.net.callback.JSONObjectCallback portal = new app.net.callback.JSONObjectCallback() {
        @Override
        public void onResponse(JSONObject response, int id) {
            JsonCallback.this.onResponse(response, id);
        }
    };

    @Override
    public Object parseNetworkResponse(Response response, int id) throws Exception {
        return portal.parseNetworkResponse(response, id);
    }

    @Override
    public void onResponse(Object response, int id) {
        onResponse((JSONObject) response, id);
    }

    public void onResponse(JSONObject response, int id) {
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        portal.onError(call, e, id);
    }
}
