package com.zenvetia.course.ui.video.newVideo

import app.log.AppLogger
import live.Logger2

class ChatEventListener: Logger2 {
    /**
     * Forwards the live SDK's log lines to the app log.
     */
    override fun debug(p0: String) {
        AppLogger.getInstance().printLog(p0)
    }

    override fun error(p0: String) {
        AppLogger.getInstance().printError(p0)
    }
}
