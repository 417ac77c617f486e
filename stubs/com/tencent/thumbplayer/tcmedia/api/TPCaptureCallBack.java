// Stand-in for Tencent ThumbPlayer (com.tencent.thumbplayer.tcmedia, player SDK, not served):
// the frame-capture callback type of the app's player interface.
package com.tencent.thumbplayer.tcmedia.api;

public interface TPCaptureCallBack {
}
