/*
 * Sends GET and JSON POST requests through one shared OkHttpClient and reports each result to a
 * BaseCallback on the main thread. Building a request can fail at once, for example on a url
 * OkHttp cannot parse; that failure goes straight to deliverError. Otherwise the call runs
 * asynchronously, and its answer or failure is posted through mMainHandler. A null callback is
 * allowed and receives nothing.
 */
package com.melsanor.internal.imsdk.http;

import android.os.Handler;
import android.os.Looper;

import com.melsanor.internal.imsdk.http.callback.BaseCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The IM SDK's HTTP client: GET and JSON POST requests, answered on the main thread.
 */
public class SimpleOKHttpManager {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final SimpleOKHttpManager sInst = new SimpleOKHttpManager();

    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static SimpleOKHttpManager getInstance() {
        return sInst;
    }

    public void startGetRequest(String url, BaseCallback callback) {
        Request request;
        try {
            // A url OkHttp cannot parse throws here. The error is delivered through the main
            // handler and is not thrown to the caller.
            request = new Request.Builder().url(url).get().build();
        } catch (RuntimeException e) {
            deliverError(callback, HttpConstants.CODE_ERROR_OTHER, String.valueOf(e.getMessage()));
            return;
        }
        enqueue(request, callback);
    }

    public void startPostRequest(String url, String jsonBody, BaseCallback callback) {
        Request request;
        try {
            // A null body is sent as "{}".
            request = new Request.Builder().url(url)
                    .post(RequestBody.create(JSON, jsonBody == null ? "{}" : jsonBody)).build();
        } catch (RuntimeException e) {
            deliverError(callback, HttpConstants.CODE_ERROR_OTHER, String.valueOf(e.getMessage()));
            return;
        }
        enqueue(request, callback);
    }

    private void enqueue(Request request, final BaseCallback callback) {
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection and I/O failures report CODE_ERROR_OTHER; a null exception message
                // becomes the text "null".
                deliverError(callback, HttpConstants.CODE_ERROR_OTHER, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read fully on OkHttp's thread before posting, because string()
                // consumes it. For an error status the body is read and then dropped.
                final String body = response.body() != null ? response.body().string() : "";
                if (!response.isSuccessful()) {
                    // Any status outside 2xx reports CODE_ERROR_SERVER with the status in the
                    // message, for example "HTTP 404".
                    deliverError(callback, HttpConstants.CODE_ERROR_SERVER, "HTTP " + response.code());
                    return;
                }
                if (callback != null) {
                    mMainHandler.post(() -> callback.onResponse(body));
                }
            }
        });
    }

    private void deliverError(final BaseCallback callback, final int code, final String error) {
        if (callback != null) {
            mMainHandler.post(() -> callback.onError(code, error));
        }
    }
}
