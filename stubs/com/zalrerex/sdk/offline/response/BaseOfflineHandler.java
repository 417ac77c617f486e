/* Stand-in for the Talk-fun (ZalreRex) SDK: a handler of the local playback server; serve keeps the request, prepares and answers. */
package com.zalrerex.sdk.offline.response;

import com.zalrerex.sdk.offline.mode.OfflineRequest;
import com.zalrerex.sdk.offline.mode.OfflineResponse;

public abstract class BaseOfflineHandler {
    protected OfflineRequest request;

    public OfflineResponse serve(OfflineRequest request) {
        this.request = request;
        prepare();
        return serveFile();
    }

    void prepare() {
    }

    abstract OfflineResponse serveFile();
}
