package com.zenvetia.core.net.OkHttp.callback;

import org.json.JSONObject;

/** Result of a query that answers a JSON object, fails, or answers only a message. */
public interface CouponCallback {
    void onSuccess(JSONObject response);

    void onError();

    void onMessageResult(String msg);
}
