package com.zenvetia.core.net.request;

import com.zhy.http.okhttp.OkHttpUtils;

/** A new portal form request for each call (see RequestBuilder). */
public class HttpRequestBuilder extends RequestBuilder {

    public static HttpRequestBuilder create() {
        return new HttpRequestBuilder();
    }

    public static HttpRequestBuilder newBuilder() {
        return create();
    }

    public static HttpRequestBuilder newRequest() {
        return create();
    }

    public static HttpRequestBuilder postJson() {
        return create();
    }

    /** The client that runs the requests (cancelTag, plain posts of files). */
    public static OkHttpUtils getInstance() {
        return OkHttpUtils.getInstance();
    }
}
