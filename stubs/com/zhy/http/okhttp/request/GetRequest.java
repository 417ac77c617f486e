// Stand-in for okhttputils' GetRequest (com.zhy.http.okhttp, not served): params go into the query.
package com.zhy.http.okhttp.request;

import java.util.Map;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public class GetRequest extends OkHttpRequest {
    public GetRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers, int id) {
        super(url, tag, params, headers, id);
    }

    @Override
    protected RequestBody buildRequestBody() {
        return null;
    }

    @Override
    protected Request buildRequest(RequestBody requestBody) {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        if (params != null) for (Map.Entry<String, String> e : params.entrySet()) urlBuilder.addQueryParameter(e.getKey(), e.getValue());
        return builder.url(urlBuilder.build()).get().build();
    }
}
