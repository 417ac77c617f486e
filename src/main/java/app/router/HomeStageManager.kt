package app.router

/**
 * Whether the launch stage has passed for the current user, so that the home requests that
 * depend on the user (the exam-process card) may go out: set going at launch, again after a login
 * or a verified identity.
 */
object HomeStageManager {

    object StageResponseCallback {
        @Volatile
        var isReady = false
            private set

        /** The user is known (launch done, login, identity checked): home data may be asked for. */
        @JvmStatic
        fun refresh() {
            isReady = true
        }

        internal fun clear() {
            isReady = false
        }
    }

    @JvmField
    val stageCallback = StageResponseCallback

    @JvmStatic
    val instance: HomeStageManager
        get() = this

    @JvmStatic
    fun start() {
        StageResponseCallback.refresh()
    }

    /** Another user signed in: what was asked for the previous one no longer counts. */
    @JvmStatic
    fun reset() {
        StageResponseCallback.clear()
        start()
    }
}
