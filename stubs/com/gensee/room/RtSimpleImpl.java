// Stand-in for the Gensee live/VOD SDK (com.gensee, live-video SDK, not served): the base of a live-room client: the room, video and network
// events it can handle, each doing nothing unless overridden.
package com.gensee.room;

import android.content.Context;
import com.gensee.routine.State;
import com.gensee.routine.UserInfo;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;

public abstract class RtSimpleImpl {
    private final RtSdk rtSdk = new RtSdk();

    private GSVideoView videoView;

    public RtSdk getRtSdk() {
        return rtSdk;
    }

    /** The view the room's video would be drawn in; this build receives no frames. */
    public void setVideoView(GSVideoView videoView) {
        this.videoView = videoView;
    }

    public void setGSDocViewGx(GSDocViewGx docView) {
        rtSdk.setGSDocViewGx(docView);
    }

    /** Initialises the session with the resolved room parameter; the session reports back through onInit. */
    public void joinWithParam(String domain, String rtParam) {
        rtSdk.initWithParam(domain, rtParam, this);
    }

    public abstract Context onGetContext();

    protected abstract void onVideoStart();

    protected abstract void onVideoEnd();

    public void onInit(boolean result) { }
    public void onJoin(boolean result) { }
    public void onRoomJoin(int result, UserInfo self, boolean svrFailover) { }
    public void onRoomLeave(int reason) { }
    public void onRoomPublish(State state) { }
    public void onRoomUserJoin(UserInfo userInfo) { }
    public void onRoomBroadcastMsg(String msg) { }
    public void onRoomPhoneCallingStatus(String phoneNumber, int reason, int status) { }
    public void onRoomPhoneServiceStatus(boolean available) { }
    public void onVideoActived(UserInfo user, boolean actived) { }
    public void onVideoDataRender(long userId, int width, int height, int frameFormat, float displayRatio, byte[] data) { }
    public void onVideoJoin(UserInfo user) { }
    public void onVideoLeave(long userId) { }
    public void onNetworkBandwidth(int bpsSend, int bpsRecv) { }
    public void onNetworkReport(byte level) { }
}
