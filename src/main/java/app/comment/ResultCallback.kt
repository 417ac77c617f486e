/*
 * Generic two-outcome callback; onError takes Any?, so failures may be any type.
 */
package app.comment

interface ResultCallback<T> {
    fun onResult(t: T)
    fun onError(e: Any?)
}
