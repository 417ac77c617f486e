package com.melsanor.internal.imsdk.http.builder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON body of a POST request of the IM SDK.
 */
public class JSONRequestBodyBuilder {

    private final JSONObject mBody = new JSONObject();

    public JSONRequestBodyBuilder putParams(String key, Object value) {
        try {
            mBody.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public String build() {
        return mBody.toString();
    }
}
