/* Stand-in for the Talk-fun (ZalreRex) SDK: a request to the local playback server (path and headers). */
package com.zalrerex.sdk.offline.mode;

import java.util.Map;

public class OfflineRequest {
    private final String path;
    private final Map<String, String> headers;

    public OfflineRequest(String path, Map<String, String> headers) {
        this.path = path;
        this.headers = headers;
    }

    public String getPath() { return path; }

    public Map<String, String> getHeaders() { return headers; }
}
