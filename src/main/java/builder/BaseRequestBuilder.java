package builder;

import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the app's request builders (app.http.ApiRequestBuilder, FormRequestBuilder): collects
 * url, headers, parameters and files; each subclass turns them into a request in build().
 */
public abstract class BaseRequestBuilder {
    protected String url;
    protected Object tag;
    protected Map<String, String> headers;
    protected Map<String, String> params;
    protected int id;

    public BaseRequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public BaseRequestBuilder addHeader(String key, String value) {
        if (headers == null) {
            headers = new LinkedHashMap<>();
        }
        headers.put(key, value);
        return this;
    }

    public BaseRequestBuilder addParams(String key, String value) {
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        params.put(key, value);
        return this;
    }

    public abstract BaseRequestBuilder addFile(String name, String filename, File file);

    public abstract RequestCall build();

    /** A file sent as one part of a multipart body. */
    public static class FormPart extends PostFormBuilder.FileInput {
        public FormPart(String key, String filename, File file) {
            super(key, filename, file);
        }
    }
}
