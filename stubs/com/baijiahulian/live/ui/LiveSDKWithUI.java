// Stand-in for the BaiJiaYun live UI SDK (com.baijiahulian.live.ui, live-video SDK, not served): entering a live
// classroom by its invite code and the student's nickname. This build has no live service: entering reports an error.
package com.baijiahulian.live.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LiveSDKWithUI {

    public interface LiveSDKEnterRoomListener {
        void onError(String msg);
    }

    public static void enterRoom(Context context, String code, String name, final LiveSDKEnterRoomListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError("live service not available");
            }
        });
    }
}
