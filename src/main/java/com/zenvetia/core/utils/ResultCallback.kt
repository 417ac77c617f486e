/*
 * Single-method callback delivering one result of type T.
 */
package com.zenvetia.core.utils

abstract class ResultCallback<T> {
    abstract fun onResult(result: T)
}
