/*
 * Supplies impl by calling get on PlatformRandomStorage at every access.
 */
package random

internal class PlatformRandom: AbstractRandom() {
    private val implStorage = PlatformRandomStorage()
    override val impl: java.util.Random get() = implStorage.get()
}
