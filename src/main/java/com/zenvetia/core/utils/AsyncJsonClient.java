/*
 * Sends JSON to a URL as an AES-encrypted POST body on a background pool and reports the outcome
 * through ResultCallback. One lazily created instance owns a three-thread executor and a single
 * OkHttpClient, so all postJson calls share the same timeouts and at most three requests run at
 * once while later ones wait in the executor's queue. The callback runs on the pool thread that
 * made the request, and each method first lets the Robust PatchProxy take the call over.
 */
package com.zenvetia.core.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import security.AesUtil;

/**
 * 使用固定大小的线程池和 OkHttpClient
 * 用于发送加密的 JSON 数据并通过回调处理响应结果
 */
public class AsyncJsonClient {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static volatile AsyncJsonClient instance;
    private ExecutorService executor;
    private OkHttpClient client;
    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    // 回调接口，用于处理请求结果
    public interface ResultCallback {
        /**
         * Receives the whole response body text, and only for a 2xx status.
         */
        void onSuccess(String result);
        /**
         * Carries no detail: it covers a non-2xx status and any exception during encryption, the
         * call or reading the body.
         */
        void onError();
    }

    // 私有构造函数，初始化线程池和 OkHttpClient
    private AsyncJsonClient() {
        this.executor = Executors.newFixedThreadPool(3);  // 设置固定大小为3的线程池
        this.client = new OkHttpClient.Builder()
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .writeTimeout(20000, TimeUnit.MILLISECONDS)
                .connectTimeout(20000, TimeUnit.MILLISECONDS)
                .build();
    }

    // 获取单例实例
    public static AsyncJsonClient getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 17813, new Class[0], AsyncJsonClient.class);
        if (result.isSupported) {
            return (AsyncJsonClient) result.result;
        }
        // Double-checked locking on the volatile instance, so the pool and client are created once
        // even when threads race here.
        if (instance == null) {
            synchronized (AsyncJsonClient.class) {
                if (instance == null) {
                    instance = new AsyncJsonClient();
                }
            }
        }
        return instance;
    }

    // 发送加密 JSON 数据的 post 请求
    public void postJson(final String url, final String json, final ResultCallback callback) {
        if (PatchProxy.proxy(new Object[]{url, json, callback}, this, changeQuickRedirect, false, 17814, new Class[]{String.class, String.class, ResultCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // submit returns at once, so postJson never waits on the network; every failure reaches
        // the caller through the callback, not through the returned Future.
        executor.submit(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17815, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                try {
                    // 加密 JSON 数据
                    String encryptJson = AesUtil.encrypt(json, AesUtil.secondaryKeyBytes);
                    // The encrypted text, not the original JSON, becomes the body, while the
                    // content type still declares JSON.
                    RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, encryptJson);

                    Request request = new Request.Builder()
                            .url(url)
                            .post(body)
                            .build();

                    // execute blocks this pool thread until a response arrives or one of the
                    // timeouts set in the constructor fires.
                    Response response = client.newCall(request).execute();
                    if (response.isSuccessful()) {
                        // string() reads the whole body into memory and closes it.
                        String responseData = response.body().string();
                        callback.onSuccess(responseData);
                    } else {
                        response.close();
                        callback.onError();
                    }
                } catch (Exception e) {
                    // onSuccess is called inside this try, so an exception thrown by the callback
                    // itself also ends here and leads to onError after onSuccess.
                    callback.onError();
                }
            }
        });
    }
}
