/* Stand-in for the Talk-fun (ZalreRex) SDK: what the local playback server answers. */
package com.zalrerex.sdk.offline.mode;

import java.io.InputStream;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

public class OfflineResponse {
    private NanoHTTPD.Response.Status status;
    private String mimeType;
    private InputStream data;
    private Map<String, String> headers;

    public void setStatus(NanoHTTPD.Response.Status status) { this.status = status; }

    public NanoHTTPD.Response.Status getStatus() { return status; }

    public void setMimeType(String mimeType) { this.mimeType = mimeType; }

    public String getMimeType() { return mimeType; }

    public void setData(InputStream data) { this.data = data; }

    public InputStream getData() { return data; }

    public void setHeaders(Map<String, String> headers) { this.headers = headers; }

    public Map<String, String> getHeaders() { return headers; }
}
