/*
 * Finds Throwable's addSuppressed and getSuppressed methods by reflection, once, when the nested
 * object is first used, and calls addSuppressed through the cached Method. If no matching
 * addSuppressed is found, addSuppressed here does nothing. The class also supplies the default
 * Random2 source, and both members are open so subclasses can replace them.
 */
package app.util2

import java.lang.reflect.Method
import random.PlatformRandom
import random.Random2

public open class ThrowableHelper internal constructor() {
    private object ThrowableMethods {
        @JvmField
        val addSuppressedMethod: Method?
        @JvmField
        val getSuppressedMethod: Method?

        init {
            var addSuppressedMethod: Method? = null
            var getSuppressedMethod: Method? = null
            for (item in Throwable::class.java.methods) {
                if (item.name == "addSuppressed" &&
                    (item.parameterTypes.single() == Throwable::class.java)
                ) {
                    addSuppressedMethod = item
                    break
                }
            }

            // Matched by name alone, unlike addSuppressed.
            for (item in Throwable::class.java.methods) {
                if (item.name == "getSuppressed") {
                    getSuppressedMethod = item
                    break
                }
            }

            this.getSuppressedMethod = getSuppressedMethod
            this.addSuppressedMethod = addSuppressedMethod
        }
    }

    public open fun addSuppressed(cause: Throwable, exception: Throwable) {
        ThrowableMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    /**
     * Each call creates a new PlatformRandom.
     */
    public open fun createDelegate(): Random2 = PlatformRandom()
}
