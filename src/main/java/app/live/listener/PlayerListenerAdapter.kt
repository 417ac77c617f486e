/*
 * Gives PlayerListener's buffering start, buffering end and video type change callbacks empty
 * bodies for selective overriding.
 */
package app.live.listener

import com.melsanor.melsanor_live_sdk.listener.PlayerListener

open abstract class PlayerListenerAdapter : PlayerListener {
    override fun onVideoBufferingStart() {
    }

    override fun onVideoBufferingEnd() {
    }

    override fun onVideoTypeChange(type: Int) {
    }
}
