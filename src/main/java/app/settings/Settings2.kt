package app.settings

/**
 * Holds three values that can be read anywhere but changed only inside this class.
 */
class Settings2 {
    var enabled: Boolean = false
        private set

    var level: Int = 0
        private set

    var weight: Float = 0f
        private set
}
