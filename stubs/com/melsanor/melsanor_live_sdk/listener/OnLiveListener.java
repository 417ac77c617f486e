/* Stand-in for the melsanor live SDK (the own live/replay player): live room state. */
package com.melsanor.melsanor_live_sdk.listener;

import com.melsanor.melsanor_live_sdk.websocket.WebSocketClient;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.BeginLive;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.ContinueLive;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.EndLive;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PauseLive;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.SuiTangKaoNotify;

public interface OnLiveListener {
    void onBeginLive(BeginLive begin);

    void onPauseLive(PauseLive pause);

    void onContinueLive(ContinueLive cont);

    void onEndLive(EndLive end);

    void onUserCountChange(int count);

    void onReceiveSuiTangKaoNotify(SuiTangKaoNotify notify);

    void onVideoKickOutNotify(int reason);

    void onVideoWebSocketStateChanged(WebSocketClient.State state);

    void onImWebSocketStateChanged(WebSocketClient.State state);
}
