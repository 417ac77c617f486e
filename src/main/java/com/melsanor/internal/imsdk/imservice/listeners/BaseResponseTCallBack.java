package com.melsanor.internal.imsdk.imservice.listeners;

import com.melsanor.internal.imsdk.http.HttpConstants;

/**
 * Answer of an IM request that yields a model of type T.
 */
public abstract class BaseResponseTCallBack<T> {

    public abstract void onSuccess(T model);

    public abstract void onFailed(int code, String errorMsg);

    /** The request got no answer in time; reported as a failure unless overridden. */
    public void onTimeOut() {
        onFailed(HttpConstants.CODE_ERROR_OTHER, "request timeout");
    }
}
