package com.melsanor.internal.imsdk.http.callback;

/**
 * Answer of one request of SimpleOKHttpManager, delivered on the main thread.
 */
public abstract class BaseCallback {

    public abstract void onError(int code, String error);

    public abstract void onResponse(String response);
}
