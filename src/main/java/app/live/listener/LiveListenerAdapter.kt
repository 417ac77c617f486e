/*
 * Supplies no-op bodies for the OnLiveListener callbacks: live begin, pause, continue and end,
 * SuiTangKao notices, websocket state changes and user count. Subclasses override only what they
 * need.
 */
package app.live.listener

import com.melsanor.melsanor_live_sdk.listener.OnLiveListener
import com.melsanor.melsanor_live_sdk.websocket.WebSocketClient
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.BeginLive
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.ContinueLive
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.EndLive
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PauseLive
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.SuiTangKaoNotify

open abstract class LiveListenerAdapter : OnLiveListener {
    override fun onBeginLive(beginLive: BeginLive) {
    }

    override fun onPauseLive(pauseLive: PauseLive) {

    }

    override fun onContinueLive(continueLive: ContinueLive) {

    }

    override fun onEndLive(endLive: EndLive) {
    }

    override fun onReceiveSuiTangKaoNotify(suiTangKaoNotify: SuiTangKaoNotify) {
    }

    /**
     * The IM and video sockets report their state through separate callbacks, so a subclass
     * tracking connectivity must override both.
     */
    override fun onImWebSocketStateChanged(state: WebSocketClient.State) {
    }

    override fun onVideoWebSocketStateChanged(state: WebSocketClient.State) {
    }

    override fun onUserCountChange(count: Int) {
    }
}
