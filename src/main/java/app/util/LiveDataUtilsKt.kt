/*
 * Wraps LiveData value access; setLiveValue uses setValue, so it must run on the main thread.
 */
package app.util

import androidx.lifecycle.MutableLiveData

fun <T : Any> MutableLiveData<T>.setLiveValue(t: T) {
    this.value = t
}

fun <T> MutableLiveData<T>.currentValue(): T? {
    return this.value
}
