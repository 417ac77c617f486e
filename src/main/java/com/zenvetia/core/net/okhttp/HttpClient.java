package com.zenvetia.core.net.okhttp;

import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zhy.http.okhttp.builder.GetBuilder;

/** Plain gets; relative paths are joined to the mobile server. */
public class HttpClient {

    public static GetBuilder get() {
        return ZenvetiaOkHttp.get();
    }
}
