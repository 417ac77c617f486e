// Stand-in for okhttputils' RequestCall (com.zhy.http.okhttp, not served): one built request,
// run with execute(callback) and stopped with cancel().
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class RequestCall {
    private final OkHttpRequest okHttpRequest;
    private Call call;
    private long readTimeOut, writeTimeOut, connTimeOut;

    public RequestCall(OkHttpRequest request) {
        this.okHttpRequest = request;
    }

    public RequestCall readTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return this;
    }

    public RequestCall writeTimeOut(long writeTimeOut) {
        this.writeTimeOut = writeTimeOut;
        return this;
    }

    /** The OCR upload asks for cached/tagged calls; this client keeps neither, so the call runs as built. */
    public RequestCall withCache() {
        return this;
    }

    public RequestCall withTag() {
        return this;
    }

    public RequestCall connTimeOut(long connTimeOut) {
        this.connTimeOut = connTimeOut;
        return this;
    }

    public Call buildCall(Callback callback) {
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        // A timeout left at zero keeps the shared client's own value in this stub, unlike
        // okhttputils, which, once any timeout is set, builds a client with all three and gives
        // the unset ones its default.
        if (readTimeOut > 0 || writeTimeOut > 0 || connTimeOut > 0) {
            OkHttpClient.Builder b = client.newBuilder();
            if (readTimeOut > 0) b.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
            if (writeTimeOut > 0) b.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
            if (connTimeOut > 0) b.connectTimeout(connTimeOut, TimeUnit.MILLISECONDS);
            client = b.build();
        }
        call = client.newCall(okHttpRequest.generateRequest(callback));
        return call;
    }

    @SuppressWarnings("rawtypes")
    public void execute(Callback callback) {
        buildCall(callback);
        if (callback != null) callback.onBefore(call.request(), okHttpRequest.getId());
        OkHttpUtils.getInstance().execute(this, callback);
    }

    public Response execute() throws IOException {
        buildCall(null);
        return call.execute();
    }

    public Call getCall() {
        return call;
    }

    public OkHttpRequest getOkHttpRequest() {
        return okHttpRequest;
    }

    public void cancel() {
        if (call != null) call.cancel();
    }
}
