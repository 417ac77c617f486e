package com.zenvetia.core.net.request;

/** A new portal form request for each call (see RequestBuilder). */
public class HttpRequestFactory {

    public static HttpRequestBuilder create() {
        return HttpRequestBuilder.create();
    }

    public static HttpRequestBuilder newRequest() {
        return create();
    }

    public static HttpRequestBuilder builder() {
        return create();
    }

    public static HttpRequestBuilder newBuilder() {
        return create();
    }
}
