/*
 * Callback interface with separate hooks for a string result, a JSON result and an error.
 */
package app.net.callback;

import org.json.JSONObject;

public interface ResponseListener {
    void onStringResult(String result);

    void onJsonResult(JSONObject jsonObject);

    void onError();
}
