/* Stand-in for the Talk-fun (ZalreRex) live/playback SDK: error event holder. */
package com.zalrerex.sdk.event;

public class ErrorEvent {
    public interface OnErrorListener {
        void error(int code, String message);
    }
}
