/* Stand-in for the Talk-fun (ZalreRex) live/playback SDK: the lines offered. */
package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.NetWorkEntity;

public interface OnGetNetworkChoicesCallback {
    void onGetChoicesSuccess(NetWorkEntity network);

    void onGetChoicesError(String msg);
}
