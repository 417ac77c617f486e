/*
 * Contract that supplies remote SDP info for a URI and error code, plus a close notification.
 */
package player;

import com.tencent.thumbplayer.tcmedia.api.TPRemoteSdpInfo;

public interface RemoteSdpListener {
    TPRemoteSdpInfo getRemoteSdp(String uri, int errCode);
    void onClose();
}
