package com.zenvetia.core.net

/**
 * Result of an asynchronous request: onSuccess with the parsed value, or onError with the cause.
 * onError passes the cause on to onFailure, which callers may override instead.
 */
abstract class ResultCallback<T> {
    abstract fun onSuccess(result: T)

    open fun onError(e: Exception) {
        onFailure(e)
    }

    open fun onFailure(e: Exception) {
    }
}
