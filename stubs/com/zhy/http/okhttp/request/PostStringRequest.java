// Stand-in for okhttputils' PostStringRequest (com.zhy.http.okhttp, not served).
package com.zhy.http.okhttp.request;

import java.util.Map;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringRequest extends OkHttpRequest {
    private final String content;
    private final MediaType mediaType;

    public PostStringRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers,
            String content, MediaType mediaType, int id) {
        super(url, tag, params, headers, id);
        // Null content becomes an empty body here, while the library throws
        // IllegalArgumentException for it.
        this.content = content != null ? content : "";
        this.mediaType = mediaType != null ? mediaType : MediaType.parse("text/plain;charset=utf-8");
    }

    @Override
    protected RequestBody buildRequestBody() {
        return RequestBody.create(mediaType, content);
    }

    @Override
    protected Request buildRequest(RequestBody requestBody) {
        return builder.post(requestBody).build();
    }
}
