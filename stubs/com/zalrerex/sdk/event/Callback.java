/* Stand-in for the Talk-fun (ZalreRex) live/playback SDK: result callback of SDK calls. */
package com.zalrerex.sdk.event;

public interface Callback {
    void success(Object result);

    void failed(String message);
}
