/*
 * Static entry points for portal requests. Each of the five post-style methods returns a fresh
 * HttpRequestBuilder through newRequest, so no builder state is shared between calls. get returns
 * ZenvetiaOkHttp's GetBuilder.
 */
package com.zenvetia.core.net.http;

import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zhy.http.okhttp.builder.GetBuilder;

/** A new portal request for each call: form posts (see request.RequestBuilder) and plain gets. */
public class HttpClient {

    public static HttpRequestBuilder newRequest() {
        return HttpRequestBuilder.create();
    }

    public static HttpRequestBuilder newBuilder() {
        return newRequest();
    }

    public static HttpRequestBuilder builder() {
        return newRequest();
    }

    public static HttpRequestBuilder create() {
        return newRequest();
    }

    public static HttpRequestBuilder post() {
        return newRequest();
    }

    public static GetBuilder get() {
        return ZenvetiaOkHttp.get();
    }
}
