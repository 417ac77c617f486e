/*
 * Opens a ranged HTTP GET and hands back the live response body so the caller can stream bytes
 * from a given offset. One OkHttpClient is built lazily on the first call and reused by later
 * calls on the same instance. Failures come out as two checked exceptions: NotFoundException for a
 * missing resource and RequestException for everything else.
 */
package com.zenvetia.core.net;

import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.AppContextHolder;

import app.router.StringRes2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class StreamDownloader {
    public static ChangeQuickRedirect changeQuickRedirect;
    private OkHttpClient httpClient;

    /**
     * Both exception types are inner classes, so they can only be created with an enclosing
     * StreamDownloader instance.
     */
    public class NotFoundException extends Exception {
    }

    public class RequestException extends Exception {
        public RequestException(String message) {
            super(message);
        }
    }

    public interface ResultCallback<T> {
        void onSuccess(T result);

        void onError(int errCode);
    }

    public ResponseBody openStream(final String url, final long offset, final String fileName) throws RequestException, NotFoundException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url, new Long(offset), fileName}, this, changeQuickRedirect, false,
                14334, new Class[]{String.class, long.class, String.class}, ResponseBody.class);
        if (result.isSupported) {
            return (ResponseBody) result.result;
        }

        if (url == null || url.length() < 1) {
            throw new RequestException(AppContextHolder.getInstance().getString(StringRes2.core_net_error_url_empty));
        }
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(20000, TimeUnit.MILLISECONDS)
                    .build();
        }

        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.get();
        // The open-ended range asks for everything from offset on; for example, offset 1024 sends
        // bytes=1024-, and offset 0 requests the whole resource. When fileName is non-null, it is
        // sent as the Content-Type header.
        builder.addHeader("Range", "bytes=" + offset + "-");
        if (fileName != null) {
            builder.header("Content-Type", fileName);
        }
        Request request = builder.build();
        Response response = null;
        try {
            response = httpClient.newCall(request).execute();
            response.body().contentLength();
            String range = response.header("Range");
            Log.e("duoduo", "doGetCallForStream range:" + range);
        } catch (IOException e) {
            throw new RequestException(AppContextHolder.getInstance().getString(StringRes2.core_net_access_error) + "Unexpected code " + response);
        }
        if (response.isSuccessful()) {
            okhttp3.Response raw = response.networkResponse();
            String url_ = raw.request().url().toString();
            String subUrl = url_.substring(url_.length() - 14);
            // A final network URL ending in isLiveIdError= counts as a missing resource even with
            // a success status, and the response is closed before throwing.
            boolean isLiveIdError = subUrl.equals("isLiveIdError=");
            if (isLiveIdError) {
                response.close();
                throw new NotFoundException();
            }
            // The body is returned open, and the caller must close it to release the connection.
            return response.body();
        }
        response.close();
        // The response is closed first; then 404 maps to NotFoundException and any other status to
        // RequestException.
        if (response.code() == 404) {
            throw new NotFoundException();
        }
        throw new RequestException(AppContextHolder.getInstance().getString(StringRes2.core_net_access_error) + "Unexpected code " + response);
    }
}
