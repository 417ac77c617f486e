/* Stand-in for the melsanor live SDK (the own live/replay player): the room's init parameters plus
   how long the user has already watched (the replay resumes there). */
package com.melsanor.melsanor_live_sdk.websocket.packet.im;

import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlatformInitParam;

public class ExpandPlatformInitParam extends PlatformInitParam {
    private final long watchVideoDuration;

    public ExpandPlatformInitParam(PlatformInitParam param, long watchVideoDuration) {
        super(param.getSign(), param.getPartnerId(), param.getRoomId(), param.getUserId(), param.getUserName(),
                param.getUserRole(), param.getUserAvatar(), param.getTs());
        this.watchVideoDuration = watchVideoDuration;
    }

    public long getWatchVideoDuration() { return watchVideoDuration; }
}
