package com.zenvetia.core.net.OkHttp.callback;

/**
 * The app's JSON-object callback: the "resultMessage" object of a response whose "rs" is 1 (the
 * parsing lives in app.net.callback.JSONObjectCallback).
 */
public abstract class JSONObjectCallback extends app.net.callback.JSONObjectCallback {
}
