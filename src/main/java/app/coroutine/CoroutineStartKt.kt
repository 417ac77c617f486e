@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Use this function to start coroutine in a cancellable way, so that it can be cancelled
 * while waiting to be dispatched.
 */
internal fun Continuation<Unit>.startCoroutineCancellable(fatalCompletion: Continuation<*>) =
    runSafely(fatalCompletion) {
        // Dispatch goes through the context's interceptor, and resumeCancellableWith lets a
        // cancellation that arrives before dispatch skip the body.
        intercepted().resumeCancellableWith(Result.success(Unit))
    }

/**
 * Creates the coroutine for [receiver] and starts it in a cancellable way.
 */
internal fun <R, T> (suspend (R) -> T).startCoroutineCancellable(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) =
    runSafely(completion) {
        // onCancellation is passed on so it can run if the coroutine is cancelled before it
        // starts.
        createCoroutineUnintercepted(receiver, completion).intercepted()
            .resumeCancellableWith(Result.success(Unit), onCancellation)
    }

/**
 * Runs given block and completes completion with its exception if it occurs, then rethrows it.
 */
private inline fun runSafely(completion: Continuation<*>, block: () -> Unit) {
    // A failure while creating or dispatching reaches both the completion and the caller.
    try {
        block()
    } catch (e: Throwable) {
        completion.resumeWithError(e)
    }
}

/**
 * Resumes this continuation with the given exception and rethrows it.
 */
private fun Continuation<*>.resumeWithError(e: Throwable) {
    resumeWith(Result.failure(e))
    // Rethrown after resuming, so the caller's stack also sees the failure.
    throw e
}
