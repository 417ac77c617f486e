package app.util

import android.util.Log
import androidx.lifecycle.MutableLiveData

/**
 * Writes the text to the debug log.
 */
fun String.log() {
    Log.d("zenvetia", this)
}

/**
 * setLiveValue with the LiveData passed first; main thread only.
 */
fun <T : Any> setLiveValue(data: MutableLiveData<T>, t: T) {
    data.setLiveValue(t)
}
