package com.zenvetia.core.net.request.callback;

import com.zhy.http.okhttp.callback.Callback;

import org.json.JSONArray;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The portal's JSON array callback: gives the "resultMessage" array of an {"rs":1,...} answer, as
 * app.net.callback.JSONArrayCallback reads it. Callers take it either as onResponse(JSONArray)
 * or as onResponse(Object).
 */
public abstract class JsonArrayCallback extends Callback<Object> {

    private final app.net.callback.JSONArrayCallback portal = new app.net.callback.JSONArrayCallback() {
        @Override
        public void onResponse(JSONArray response, int id) {
            JsonArrayCallback.this.onResponse(response, id);
        }
    };

    @Override
    public Object parseNetworkResponse(Response response, int id) throws Exception {
        return portal.parseNetworkResponse(response, id);
    }

    @Override
    public void onResponse(Object response, int id) {
        onResponse((JSONArray) response, id);
    }

    public void onResponse(JSONArray response, int id) {
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        portal.onError(call, e, id);
    }
}
