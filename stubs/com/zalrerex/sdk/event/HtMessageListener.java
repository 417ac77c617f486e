/* Stand-in for the Talk-fun (ZalreRex) live/playback SDK: custom room events (on(event, listener)). */
package com.zalrerex.sdk.event;

import org.json.JSONObject;

public interface HtMessageListener {
    void receiveBroadcast(JSONObject msg);
}
