package com.zenvetia.core.net.OkHttp.callback;

/**
 * The "resultMessage" array of a response whose "rs" is 1 (parsing in
 * app.net.callback.JSONArrayCallback).
 */
public abstract class JSONArrayCallback extends app.net.callback.JSONArrayCallback {
}
