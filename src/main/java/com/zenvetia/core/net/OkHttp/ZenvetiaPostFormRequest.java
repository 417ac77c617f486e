/*
 * Builds the POST body for the app's form requests. With no parameters and no files it is an empty
 * url-encoded form; otherwise it is a multipart form with each parameter as a text part, followed
 * by each file as a file part. buildRequest then posts that body through the inherited request
 * builder.
 */
package com.zenvetia.core.net.OkHttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.request.OkHttpRequest;

import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A form post whose body is always multipart/form-data, as SecurityInterceptor expects: the value
 * of the first part is what it encrypts and signs.
 */
public class ZenvetiaPostFormRequest extends OkHttpRequest {

    /**
     * Files to upload; null and empty both count as having no files.
     */
    private final List<PostFormBuilder.FileInput> files;

    public ZenvetiaPostFormRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers,
                                   List<PostFormBuilder.FileInput> files, int id) {
        super(url, tag, params, headers, id);
        this.files = files;
    }

    @Override
    protected RequestBody buildRequestBody() {
        // Null and empty parameter maps are handled alike, so callers need not pass an empty map.
        boolean noParams = params == null || params.isEmpty();
        boolean noFiles = files == null || files.isEmpty();
        if (noParams && noFiles) {
            return new FormBody.Builder().build();
        }
        // Parameters are added before files, so when there are parameters the first part is a
        // parameter, taken in the map's iteration order.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (!noParams) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                builder.addFormDataPart(e.getKey(), e.getValue());
            }
        }
        if (!noFiles) {
            for (PostFormBuilder.FileInput f : files) {
                // The content type is guessed from the file name's extension; an unknown extension
                // gives null, which falls back to application/octet-stream.
                String type = URLConnection.getFileNameMap().getContentTypeFor(f.filename);
                builder.addFormDataPart(f.key, f.filename,
                        RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), f.file));
            }
        }
        return builder.build();
    }

    @Override
    protected Request buildRequest(RequestBody requestBody) {
        // The inherited builder already holds the url, tag and headers given to the constructor,
        // so they go with the post.
        return builder.post(requestBody).build();
    }
}
