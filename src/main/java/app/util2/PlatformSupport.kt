package app.util2

import app.compat.ThrowableCompat

/** The platform helpers in use (Random2.Default draws from its createDelegate()). */
internal object PlatformSupport {
    @JvmField
    val implementations: ThrowableHelper = ThrowableCompat()
}
