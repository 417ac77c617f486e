/*
 * Closes a nullable Closeable. When a cause is pending, a failure during close is added to that
 * cause as suppressed instead of being thrown.
 */
package io.streams

import java.io.Closeable

fun Closeable?.closeFinally(cause: Throwable?) = when {
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
}
