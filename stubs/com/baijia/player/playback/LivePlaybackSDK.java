// Stand-in for the BaiJiaYun playback SDK (com.baijiahulian.player / com.baijia.player, video SDK, not served): creates playback rooms.
package com.baijia.player.playback;

import android.content.Context;
import com.baijiahulian.livecore.context.LPConstants;
import java.io.File;

public class LivePlaybackSDK {
    public static PBRoom newPlayBackRoom(Context context, long roomId, String token, LPConstants.LPDeployType deployType) {
        return new PBRoom(roomId);
    }

    public static PBRoom newPlayBackRoom(Context context, long roomId, LPConstants.LPDeployType deployType, File videoFile, File signalFile) {
        return new PBRoom(roomId);
    }
}
