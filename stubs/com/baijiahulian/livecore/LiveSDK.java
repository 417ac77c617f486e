// Stand-in for the BaiJiaYun live SDK (com.baijiahulian.livecore, live-video SDK, not served): entering a live room.
// This build has no live service: the room is created but its launch fails with an LPError.
package com.baijiahulian.livecore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.baijiahulian.livecore.context.LPConstants;
import com.baijiahulian.livecore.context.LPError;
import com.baijiahulian.livecore.context.LiveRoom;
import com.baijiahulian.livecore.launch.LPLaunchListener;

public class LiveSDK {
    public static LiveRoom enterRoom(Context context, long roomId, String userNumber, String userName,
                                     LPConstants.LPUserType userType, String avatar, String sign,
                                     final LPLaunchListener listener) {
        LiveRoom room = new LiveRoom(roomId);
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onLaunchError(new LPError(LPError.CODE_ERROR_NO_SERVICE, "live service not available"));
                }
            });
        }
        return room;
    }
}
