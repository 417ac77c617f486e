package com.zenvetia.core.net.okhttp;

/** A new portal form request for each call (see request.RequestBuilder). */
public class HttpRequestBuilder extends com.zenvetia.core.net.request.HttpRequestBuilder {

    public static HttpRequestBuilder create() {
        return new HttpRequestBuilder();
    }

    public static HttpRequestBuilder newBuilder() {
        return create();
    }
}
