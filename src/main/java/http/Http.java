/*
 * Static entry point for the app's request builders; each factory returns a new builder, with no
 * state shared between them. PostBuilder sends query parameters, JsonBuilder sends a JSON "data"
 * field, and FileUploadBuilder sends multipart uploads.
 */
package http;

import com.zhy.http.okhttp.OkHttpUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class Http extends OkHttpUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Only subclasses can construct it; the factories below are static and need no instance.
     */
    protected Http() {
        super(null);
    }

    /**
     * PostBuilder builds on the library's GetBuilder, so its params travel in the URL query.
     */
    public static PostBuilder newPostBuilder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14444, new Class[0], PostBuilder.class);
        return proxy.isSupported ? (PostBuilder) proxy.result : new PostBuilder();
    }

    public static JsonBuilder newJsonBuilder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14445, new Class[0], JsonBuilder.class);
        return proxy.isSupported ? (JsonBuilder) proxy.result : new JsonBuilder();
    }

    /** the JSON-body request most callers build: the same as newJsonBuilder() */
    public static JsonBuilder request() {
        return newJsonBuilder();
    }

    public static FileUploadBuilder newFileBuilder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14446, new Class[0], FileUploadBuilder.class);
        return proxy.isSupported ? (FileUploadBuilder) proxy.result : new FileUploadBuilder();
    }
}
