package router

import android.os.SystemClock

/**
 * Holds the shared throttle that lets a repeated user action (keyed by name) through at most once
 * in a given number of seconds.
 */
class ActionThrottle {

    class Throttle {
        private val lastAllowed = HashMap<String, Long>()

        @Synchronized
        fun allow(key: String, seconds: Int): Boolean {
            val now = SystemClock.elapsedRealtime()
            val last = lastAllowed[key]
            if (last != null && now - last < seconds * 1000L) {
                return false
            }
            lastAllowed[key] = now
            return true
        }
    }

    companion object {
        @JvmField
        val throttle = Throttle()
    }
}
