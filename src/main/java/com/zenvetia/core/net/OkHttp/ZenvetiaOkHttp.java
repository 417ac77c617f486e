package com.zenvetia.core.net.OkHttp;

import com.zenvetia.core.net.NetUtil;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

/**
 * Entry point for the app's form requests: relative paths are joined to the mobile server root
 * (NetUtil.getFullUrl), and a post puts its parameters as one JSON "data" form part.
 */
public class ZenvetiaOkHttp {

    public static ZenvetiaPostFormBuilder post() {
        return new ZenvetiaPostFormBuilder();
    }

    public static GetBuilder get() {
        return new GetBuilder() {
            @Override
            public GetBuilder url(String url) {
                return super.url(url.startsWith("http") ? url : NetUtil.getFullUrl(url));
            }
        };
    }

    public static ImageBuilder postImage() {
        return new ImageBuilder();
    }

    /** Multipart upload of files, such as pictures. */
    public static class ImageBuilder extends PostFormBuilder {

        /** Marks the request with the "Unsafe" header, so it is sent as it is. */
        public ImageBuilder unSafe() {
            addHeader("Unsafe", "True");
            return this;
        }

        @Override
        public ImageBuilder url(String url) {
            super.url(url.startsWith("http") ? url : NetUtil.getFullUrl(url));
            return this;
        }
    }
}
