package com.zenvetia.core.net.request;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;

/**
 * A request's callback told in four steps: onStart before it is sent, onSuccess with the answer's
 * text, onFail with the status 0 (this callback is not told the HTTP status) and the error, onFinish
 * after either.
 */
public abstract class RequestListener extends StringCallback {

    public abstract void onStart();

    public abstract void onSuccess(String result);

    public abstract void onFail(int statusCode, String errorMessage);

    public abstract void onFinish();

    @Override
    public void onBefore(Request request, int id) {
        onStart();
    }

    @Override
    public void onResponse(String response, int id) {
        onSuccess(response);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        onFail(0, e == null ? null : e.getMessage());
    }

    @Override
    public void onAfter(int id) {
        onFinish();
    }
}
