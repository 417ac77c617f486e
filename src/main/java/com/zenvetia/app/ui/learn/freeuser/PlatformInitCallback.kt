/*
 * Passes the platform init parameters it is invoked with, plus the activity's videoEntity, to
 * videoControl.initPlayer, and does nothing while videoControl is null.
 */
package com.zenvetia.app.ui.learn.freeuser

import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlatformInitParam

class PlatformInitCallback(
    private val activity: PrideTroCourseActivity
) : Function1<PlatformInitParam, Unit> {

    override fun invoke(param: PlatformInitParam) {
        activity.videoControl?.initPlayer(param, activity.videoEntity)
    }
}
