package com.zenvetia.course.ui.video.newVideo

import app.log.AppLogger
import live.Logger2

class ChatEventListener: Logger2 {
    /**
     * A null message throws at !! and is not logged.
     */
    override fun debug(p0: String?) {
        AppLogger.getInstance().printLog(p0!!)
    }

    override fun error(p0: String?) {
        AppLogger.getInstance().printError(p0!!)
    }
}
