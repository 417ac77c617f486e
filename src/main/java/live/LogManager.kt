/*
 * Forwards each debug and error message to every registered Logger2 in registration order; with
 * none registered, messages go nowhere.
 */
package live

/**
 * 直播日志系统
 */
object LogManager : Logger2 {

    private val loggers = ArrayList<Logger2>()

    fun addLogger(log: Logger2) {
        loggers.add(log)
    }

    override fun debug(msg: String) = loggers.forEach {
        it.debug(msg)
    }

    override fun error(msg: String) = loggers.forEach {
        it.error(msg)
    }
}
