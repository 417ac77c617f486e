/*
 * Provides empty defaults for promote notifications. Live sends one nullable Promote, while
 * playback sends a nullable array whose entries may also be null.
 */
package app.live.listener

import com.melsanor.melsanor_live_sdk.listener.PromotesListener
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Promote

open abstract class PromotesListenerAdapter : PromotesListener {
    // 直播的互评问卷通知
    override fun onLivePromotesNotify(promote: Promote?) {
    }

    // 回放互评问卷的通知
    override fun onPlaybackPromotesNotify(promotes: Array<Promote?>?) {
    }
}
