/* Stand-in for the Talk-fun (ZalreRex) live/playback SDK: line switch result. */
package com.zalrerex.sdk.event;

public interface OnSetNetworkCallback {
    void onSwitchSuccess();

    void onSwitchError(String msg);
}
