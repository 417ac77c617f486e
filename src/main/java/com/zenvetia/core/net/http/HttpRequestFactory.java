package com.zenvetia.core.net.http;

/** A new portal form request for each call (see request.RequestBuilder). */
public class HttpRequestFactory {

    public static HttpRequestBuilder newRequest() {
        return HttpRequestBuilder.create();
    }
}
